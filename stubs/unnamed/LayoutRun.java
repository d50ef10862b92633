package unnamed;

/**
 * Stand-in for a renamed internal of ConstraintLayout's solver (WidgetRun), which no served package holds
 * under this name: the run of one widget along one axis, from start to end.
 */
public abstract class LayoutRun implements Dependent {
    public Widget widget;
    public Object group;
    /**
     * Null here, unlike WidgetRun, which creates its start and end nodes.
     */
    public LayoutNode start;
    public LayoutNode end;

    public LayoutRun(Widget widget) {
        this.widget = widget;
    }

    public abstract void apply();

    public abstract void applyToWidget();

    public abstract void clear();

    public abstract boolean supportsWrapComputation();
}
