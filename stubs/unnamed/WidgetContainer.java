package unnamed;

/**
 * Stand-in for a renamed internal of ConstraintLayout's solver (ConstraintWidgetContainer), which no served
 * package holds under this name: the widget that holds the others.
 */
public class WidgetContainer extends Widget {
}
