package unnamed;

/**
 * Stand-in for a renamed internal of ConstraintLayout's solver (Barrier), which no served package holds under
 * this name: a barrier over widgetCount widgets.
 */
public class BarrierWidget extends Widget {
    public Widget[] widgets;
    public int widgetCount;

    public int getBarrierType() {
        throw new UnsupportedOperationException();
    }

    public int getMargin() {
        throw new UnsupportedOperationException();
    }

    public boolean allowsGoneWidget() {
        throw new UnsupportedOperationException();
    }
}
