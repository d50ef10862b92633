package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Stand-in for a renamed internal of ConstraintLayout's solver (ConstraintWidget), which no served package
 * holds under this name: a widget with its four side anchors, its anchor lists, its parent and its horizontal
 * and vertical runs.
 */
public class Widget {
    /**
     * Null here; ConstraintWidget creates each side anchor on construction.
     */
    public Anchor leftAnchor;
    public Anchor topAnchor;
    public Anchor rightAnchor;
    public Anchor bottomAnchor;
    public ArrayList<Anchor> mAnchors;
    public Anchor[] mListAnchors;
    public DimensionBehaviour[] mListDimensionBehaviors;
    public Widget mParent;
    public LayoutRun horizontalRun;
    public LayoutRun verticalRun;

    public Widget getParent() {
        return mParent;
    }

    public int getVisibility() {
        throw new UnsupportedOperationException();
    }

    public boolean hasBaseline() {
        throw new UnsupportedOperationException();
    }

    public String getDebugName() {
        throw new UnsupportedOperationException();
    }

    /**
     * Throws here, as do all methods but getParent; ConstraintWidget returns its stored sizes.
     */
    public int getWidth() {
        throw new UnsupportedOperationException();
    }

    public int getHeight() {
        throw new UnsupportedOperationException();
    }

    public void setX(int x) {
        throw new UnsupportedOperationException();
    }

    public void setY(int y) {
        throw new UnsupportedOperationException();
    }

    public void setWidth(int width) {
        throw new UnsupportedOperationException();
    }

    public void setHeight(int height) {
        throw new UnsupportedOperationException();
    }

    public Anchor getAnchor(Anchor.Type type) {
        throw new UnsupportedOperationException();
    }

    public boolean isResolvedHorizontally() {
        throw new UnsupportedOperationException();
    }

    public boolean isResolvedVertically() {
        throw new UnsupportedOperationException();
    }

    public boolean allowedInBarrier() {
        throw new UnsupportedOperationException();
    }

    public void addToSolver(LinearSystem system, boolean optimize) {
        throw new UnsupportedOperationException();
    }

    public void updateFromSolver(LinearSystem system, boolean optimize) {
        throw new UnsupportedOperationException();
    }

    public void copy(Widget src, HashMap<Widget, Widget> map) {
        throw new UnsupportedOperationException();
    }

    /**
     * Only WRAP_CONTENT here; ConstraintLayout also has FIXED, MATCH_CONSTRAINT and MATCH_PARENT.
     */
    public enum DimensionBehaviour {
        WRAP_CONTENT
    }
}
