package unnamed;

/**
 * Stand-in for a renamed internal of a library (a load error), which no served package holds under this name:
 * the error a widget load reports.
 */
public class WidgetLoadError {
}
