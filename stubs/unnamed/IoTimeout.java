package unnamed;

/**
 * Stand-in for a renamed internal of Okio (okio.Timeout), which no served package holds under this name: the
 * time limits of an operation.
 */
public class IoTimeout {
}
