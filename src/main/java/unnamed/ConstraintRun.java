/*
 * Positions a BarrierWidget from the widgets it references, using a graph of LayoutNodes. apply()
 * picks one edge of each referenced child by barrier type and registers this run's start node as a
 * dependent of those edges. It also makes the barrier widget's own start and end nodes depend on
 * start. update() resolves start to the minimum or maximum of those edge values plus the margin,
 * and applyToWidget() copies that value to the widget's X or Y. clear() drops the group and resets
 * start.
 */
package unnamed;

import java.util.Iterator;

public class ConstraintRun extends LayoutRun {
    public ConstraintRun(Widget widget) {
        super(widget);
    }

    /**
     * Makes dependent depend on start: start lists it among its dependents and it lists start
     * among its targets. This is the same two-way link that apply() builds from each child edge to
     * start.
     */
    private void linkTarget(LayoutNode dependent) {
        start.dependents.add(dependent);
        dependent.targets.add(start);
    }

    @Override
    public void update(Dependent dependency) {
        BarrierWidget barrier = (BarrierWidget) widget;
        int barrierType = barrier.getBarrierType();
        Iterator iterator = start.targets.iterator();
        // min starts at -1 as an unset marker and max at 0, so with no targets types 0 and 2
        // resolve to margin - 1 and the others to the margin alone.
        int min = -1;
        int max = 0;

        while (iterator.hasNext()) {
            int value = ((LayoutNode) iterator.next()).value;
            if (min == -1 || value < min) {
                min = value;
            }

            if (max < value) {
                max = value;
            }
        }

        // Types 0 and 2 take the smallest edge and every other type the largest: targets 10 and 30
        // with margin 5 resolve to 15 for type 0 and 35 for type 1.
        if (barrierType != 0 && barrierType != 2) {
            start.resolve(max + barrier.getMargin());
        } else {
            start.resolve(min + barrier.getMargin());
        }
    }

    @Override
    public void apply() {
        if (widget instanceof BarrierWidget) {
            // Set for any BarrierWidget, even when the type matches none of 0 to 3 and no links
            // are made.
            start.delegateToRun = true;
            BarrierWidget barrier = (BarrierWidget) widget;
            int barrierType = barrier.getBarrierType();
            boolean allowsGone = barrier.allowsGoneWidget();
            int index = 0;
            // Type 0 uses each child's horizontal start (LEFT), 1 its horizontal end (RIGHT), 2
            // its vertical start (TOP) and 3 its vertical end (BOTTOM). A child with visibility 8
            // is left out unless allowsGoneWidget is true.
            if (barrierType != 0) {
                ConstraintRun run;
                Widget child;
                LayoutNode node;
                if (barrierType != 1) {
                    if (barrierType == 2) {
                        start.type = LayoutNode.Type.TOP;

                        for (run = this; index < barrier.widgetCount; ++index) {
                            child = barrier.widgets[index];
                            if (allowsGone || child.getVisibility() != 8) {
                                node = child.verticalRun.start;
                                node.dependents.add(start);
                                run.start.targets.add(node);
                            }
                        }

                        // The barrier's own vertical start and end nodes become dependents of
                        // start, the reverse direction from the child edges.
                        this.linkTarget(widget.verticalRun.start);
                        this.linkTarget(widget.verticalRun.end);
                    } else if (barrierType == 3) {
                        start.type = LayoutNode.Type.BOTTOM;

                        for (run = this; index < barrier.widgetCount; ++index) {
                            child = barrier.widgets[index];
                            if (allowsGone || child.getVisibility() != 8) {
                                node = child.verticalRun.end;
                                node.dependents.add(start);
                                run.start.targets.add(node);
                            }
                        }

                        this.linkTarget(widget.verticalRun.start);
                        this.linkTarget(widget.verticalRun.end);
                    }
                } else {
                    start.type = LayoutNode.Type.RIGHT;

                    for (run = this; index < barrier.widgetCount; ++index) {
                        child = barrier.widgets[index];
                        if (allowsGone || child.getVisibility() != 8) {
                            node = child.horizontalRun.end;
                            node.dependents.add(start);
                            run.start.targets.add(node);
                        }
                    }

                    this.linkTarget(widget.horizontalRun.start);
                    this.linkTarget(widget.horizontalRun.end);
                }
            } else {
                start.type = LayoutNode.Type.LEFT;

                for (ConstraintRun run = this; index < barrier.widgetCount; ++index) {
                    Widget child = barrier.widgets[index];
                    if (allowsGone || child.getVisibility() != 8) {
                        LayoutNode node = child.horizontalRun.start;
                        node.dependents.add(start);
                        run.start.targets.add(node);
                    }
                }

                this.linkTarget(widget.horizontalRun.start);
                this.linkTarget(widget.horizontalRun.end);
            }
        }
    }

    @Override
    public void applyToWidget() {
        if (widget instanceof BarrierWidget) {
            int barrierType = ((BarrierWidget) widget).getBarrierType();
            // Types 0 and 1 move the widget along X; types 2 and 3 and any other value set Y.
            if (barrierType != 0 && barrierType != 1) {
                widget.setY(start.value);
            } else {
                widget.setX(start.value);
            }
        }
    }

    /**
     * Detaches the run from its group and clears start before a new pass.
     */
    @Override
    public void clear() {
        group = null;
        start.clear();
    }

    @Override
    public boolean supportsWrapComputation() {
        return false;
    }
}
