/*
 * Positions a guideline by one of three exclusive modes (begin offset, end offset or percent)
 * through a single anchor that fills every anchor slot. Orientation 1 uses the left anchor and any
 * other value the top anchor. addToSolver turns the active mode, or a pending margin, into solver
 * rows against the parent's edges, and updateFromSolver turns the anchor's solved value into
 * position and size.
 */
package unnamed;

import java.util.HashMap;

public class Guideline extends Widget {
    /**
     * Set by setMargin and cleared once addToSolver has used the margin; while set, the guideline
     * reports itself resolved on both axes.
     */
    public boolean dirty;
    public int orientation = 0;
    public Anchor anchor = topAnchor;
    /**
     * -1 means unused; the setters leave at most one of percent, begin and end different from -1.
     */
    public float percent = -1;
    public int begin = -1;
    public int end = -1;
    public boolean allowBias = true;
    public int minimumPosition = 0;

    /**
     * Replaces the inherited anchor list with the top anchor alone and points every mListAnchors
     * slot at it, matching the default orientation 0.
     */
    public Guideline() {
        mAnchors.clear();
        mAnchors.add(anchor);
        for (int i = 0; i < mListAnchors.length; i++) {
            mListAnchors[i] = anchor;
        }
    }

    public void setMargin(int m) {
        anchor.setMargin(m);
        dirty = true;
    }

    /**
     * Negative values are ignored; otherwise begin replaces any end or percent, e.g.
     * setBeginPosition(20) leaves begin 20, end -1, percent -1.
     */
    public void setBeginPosition(int o) {
        if (o > -1) {
            percent = -1;
            begin = o;
            end = -1;
        }
    }

    public void setEndPosition(int position) {
        if (position > -1) {
            percent = -1;
            begin = -1;
            end = position;
        }
    }

    /**
     * Accepts any value above -1, so setPercent(0.5) stores 0.5 and clears begin and end, while -1
     * or lower changes nothing.
     */
    public void setPercent(float percent) {
        if (percent > -1) {
            this.percent = percent;
            begin = -1;
            end = -1;
        }
    }

    public Anchor getAnchor() {
        return anchor;
    }

    public int getOrientation() {
        return orientation;
    }

    /**
     * Rebuilds only on a real change, so the new anchor replaces the old one in mAnchors and in
     * every mListAnchors slot.
     */
    public void setOrientation(int m) {
        if (orientation == m) {
            return;
        }
        orientation = m;
        mAnchors.clear();
        if (orientation == 1) {
            anchor = leftAnchor;
        } else {
            anchor = topAnchor;
        }
        mAnchors.add(anchor);
        int len = mListAnchors.length;
        for (int i = 0; i < len; i++) {
            mListAnchors[i] = anchor;
        }
    }

    public int getBegin() {
        return begin;
    }

    public int getEnd() {
        return end;
    }

    public float getPercent() {
        return percent;
    }

    @Override
    public Anchor getAnchor(Anchor.Type type) {
        // Each case returns the anchor only when the orientation uses that side and otherwise
        // breaks out to return null, e.g. TOP with orientation 1 gives null.
        switch (type) {
            case LEFT:
            case RIGHT: {
                if (orientation == 1) {
                    return anchor;
                }
            }
            break;
            case TOP:
            case BOTTOM: {
                if (orientation == 0) {
                    return anchor;
                }
            }
            break;
        }
        return null;
    }

    @Override
    public boolean isResolvedHorizontally() {
        return dirty;
    }

    @Override
    public void addToSolver(LinearSystem system, boolean optimize) {
        if (getParent() == null) {
            return;
        }
        WidgetContainer constraintWidgetContainer = (WidgetContainer) getParent();
        Anchor left = constraintWidgetContainer.getAnchor(Anchor.Type.LEFT);
        Anchor right = constraintWidgetContainer.getAnchor(Anchor.Type.RIGHT);
        Widget parent = mParent;
        // parentResolved is true only when the parent wraps its content on this axis (index 0 for
        // orientation 1, index 1 for orientation 0) and gates the extra addGreaterThan rows at
        // strength 5.
        boolean parentResolved = parent != null && parent.mListDimensionBehaviors[0] == DimensionBehaviour.WRAP_CONTENT;
        // For orientation 0 the parent's top and bottom replace left and right, so below left and
        // right mean the start and end edges along the guideline's axis.
        if (orientation == 0) {
            left = constraintWidgetContainer.getAnchor(Anchor.Type.TOP);
            right = constraintWidgetContainer.getAnchor(Anchor.Type.BOTTOM);
            parent = mParent;
            parentResolved = parent != null && parent.mListDimensionBehaviors[1] == DimensionBehaviour.WRAP_CONTENT;
        }
        // A pending margin takes priority: the anchor variable is fixed to the margin value and
        // dirty is cleared, so the next call falls through to the begin, end or percent mode.
        if (dirty && anchor.hasMargin()) {
            Resolution begin = system.createObjectVariable(anchor);
            system.addEquality(begin, anchor.getMargin());
            if (this.begin != -1) {
                if (parentResolved) {
                    system.addGreaterThan(system.createObjectVariable(right), begin, 0, 5);
                }
            } else if (end != -1) {
                if (parentResolved) {
                    Resolution end = system.createObjectVariable(right);
                    system.addGreaterThan(begin, system.createObjectVariable(left), 0, 5);
                    system.addGreaterThan(end, begin, 0, 5);
                }
            }
            dirty = false;
        } else if (begin != -1) {
            Resolution begin = system.createObjectVariable(anchor);
            system.addEquality(begin, system.createObjectVariable(left), this.begin, 8);
            if (parentResolved) {
                system.addGreaterThan(system.createObjectVariable(right), begin, 0, 5);
            }
        } else if (end != -1) {
            Resolution begin = system.createObjectVariable(anchor);
            Resolution end = system.createObjectVariable(right);
            system.addEquality(begin, end, -this.end, 8);
            if (parentResolved) {
                system.addGreaterThan(begin, system.createObjectVariable(left), 0, 5);
                system.addGreaterThan(end, begin, 0, 5);
            }
        } else if (percent != -1) {
            system.addConstraint(LinearSystem.createRowDimensionPercent(system, system.createObjectVariable(anchor), system.createObjectVariable(right), percent));
        }
    }


    @Override
    public void updateFromSolver(LinearSystem system, boolean optimize) {
        if (getParent() == null) {
            return;
        }
        // Orientation 1 takes the solved value as x with zero width and the parent's height;
        // otherwise it becomes y with zero height and the parent's width.
        int cl = system.getObjectVariableValue(anchor);
        if (orientation == 1) {
            setX(cl);
            setY(0);
            setHeight(getParent().getHeight());
            setWidth(0);
        } else {
            setX(0);
            setY(cl);
            setWidth(getParent().getWidth());
            setHeight(0);
        }
    }

    @Override
    public boolean isResolvedVertically() {
        return dirty;
    }

    @Override
    public boolean allowedInBarrier() {
        return true;
    }

    @Override
    public void copy(Widget src, HashMap<Widget, Widget> map) {
        super.copy(src, map);
        // Copies the mode fields, then goes through setOrientation so the anchor lists are rebuilt
        // when the source has a different orientation.
        Guideline g = (Guideline) src;
        percent = g.percent;
        begin = g.begin;
        end = g.end;
        allowBias = g.allowBias;
        setOrientation(g.orientation);
    }
}
