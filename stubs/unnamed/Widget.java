package unnamed;

/**
 * Stand-in for a renamed internal of ConstraintLayout's solver (ConstraintWidget), which no served package
 * holds under this name: a widget; ResultCallback only names the type.
 */
public class Widget {
}
