package unnamed;

/**
 * Stand-in for a renamed internal of Okio (okio.Path), which no served package holds under this name: a file
 * system path.
 */
public final class OkioPath {
}
