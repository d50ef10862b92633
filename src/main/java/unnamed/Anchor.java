/*
 * Represents one attachment point of a Widget (a side, a center, the baseline or NONE) and its
 * link to another anchor. connect and connectInternal check the pair with canConnect, then store
 * the target, the offset and the gone offset. They also add this anchor to the target's lazily
 * created dependents set; reset removes it again, so the target always knows who points at it.
 * getResolvedOffset picks 0, the gone offset or the plain offset from the visibility of both
 * widgets. notifyDependents walks those reverse links and hands each dependent widget to
 * DependencyGrouping.findDependents.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public class Anchor {
    public final Type type;
    public final Widget owner;
    /**
     * Anchors whose target is this one. The set is created on the first connect to this anchor and
     * set back to null by reset once it empties, so null means none.
     */
    public HashSet<Anchor> dependents = null;
    public Anchor target;
    public Resolution resolution;
    public int margin;
    public int offset = 0;
    /**
     * Integer.MIN_VALUE means no gone offset is set; any other value replaces offset while the
     * target's widget is gone.
     */
    public int goneOffset = Integer.MIN_VALUE;
    /**
     * While this is false, getMargin reports 0 whatever margin holds.
     */
    public boolean marginSet;

    public Anchor(Widget widget, Type type) {
        this.owner = widget;
        this.type = type;
    }

    /**
     * Connects with no gone offset and without forcing, so canConnect must accept the pair.
     */
    public boolean connect(Anchor target, int m) {
        return connectInternal(target, m, Integer.MIN_VALUE, false);
    }

    /**
     * A null anchor disconnects through reset and still returns true; otherwise forceConnect skips
     * canConnect. On success the anchor stores the target, the offset and the gone offset, and
     * joins the target's dependents; margin is left as it was. A rejected pair returns false and
     * changes nothing.
     */
    public boolean connectInternal(Anchor anchor, int m, int helperRuntime, boolean forceConnect) {
        if (anchor == null) {
            reset();
            return true;
        } else if (forceConnect || canConnect(anchor)) {
            this.target = anchor;
            if (this.target.dependents == null) {
                this.target.dependents = new HashSet<>();
            }
            HashSet<Anchor> hashSet = this.target.dependents;
            if (hashSet != null) {
                hashSet.add(this);
            }
            this.offset = m;
            this.goneOffset = helperRuntime;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Passes the owner widget of every anchor connected to this one, with the same arguments, to
     * DependencyGrouping.findDependents. Does nothing when there are no dependents.
     */
    public void notifyDependents(int i, ArrayList<SolverRow> solverRows, SolverRow solverRow) {
        HashSet<Anchor> hashSet = this.dependents;
        if (hashSet != null) {
            Iterator<Anchor> it = hashSet.iterator();
            while (it.hasNext()) {
                DependencyGrouping.findDependents(it.next().owner, i, solverRows, solverRow);
            }
        }
    }

    public HashSet<Anchor> getDependents() {
        return this.dependents;
    }

    public int getMargin() {
        return !this.marginSet ? 0 : this.margin;
    }

    /**
     * Example: with offset 16, goneOffset 4 and a target whose widget is gone, the result is 4. If
     * this anchor's own widget is gone, the result is 0 whatever the offsets.
     */
    public int getResolvedOffset() {
        // 8 is the "gone" visibility
        if (this.owner.getVisibility() == 8) {
            return 0;
        }
        if (this.goneOffset != Integer.MIN_VALUE) {
            Anchor anchor = this.target;
            if (anchor != null && anchor.owner.getVisibility() == 8) {
                return this.goneOffset;
            }
        }
        return this.offset;
    }

    /**
     * Returns the opposite side of the same widget, so LEFT gives the owner's rightAnchor.
     * Centers, the baseline and NONE have no opposite and give null.
     */
    public final Anchor getSideAnchor() {
        switch (this.type) {
            case CENTER:
            case BASELINE:
            case CENTER_X:
            case CENTER_Y:
            case NONE:
                return null;
            case LEFT:
                return this.owner.rightAnchor;
            case RIGHT:
                return this.owner.leftAnchor;
            case TOP:
                return this.owner.bottomAnchor;
            case BOTTOM:
                return this.owner.topAnchor;
            default:
                Assertions.fail(type.name());
                return null;
        }
    }

    public Widget getOwner() {
        return this.owner;
    }

    public Resolution getResolution() {
        return this.resolution;
    }

    public Anchor getTarget() {
        return this.target;
    }

    public Type getType() {
        return this.type;
    }

    /**
     * True as soon as one dependent anchor's opposite side is itself connected.
     */
    public boolean isDependentAnchored() {
        HashSet<Anchor> hashSet = this.dependents;
        if (hashSet == null) {
            return false;
        }
        Iterator<Anchor> it = hashSet.iterator();
        while (it.hasNext()) {
            if (it.next().getSideAnchor().isConnected()) {
                return true;
            }
        }
        return false;
    }

    public boolean hasDependents() {
        HashSet<Anchor> hashSet = this.dependents;
        if (hashSet == null) {
            return false;
        }
        return hashSet.size() > 0;
    }

    public boolean hasMargin() {
        return this.marginSet;
    }

    public boolean isConnected() {
        return this.target != null;
    }

    /**
     * Equal types match, except that BASELINE needs a baseline on both widgets. CENTER accepts any
     * other type except BASELINE, CENTER_X and CENTER_Y. A side accepts a side on its own axis,
     * and also the CENTER_X or CENTER_Y of a Guideline on that axis, so LEFT to a Guideline's
     * CENTER_X passes while LEFT to an ordinary widget's CENTER_X fails. BASELINE accepts anything
     * but LEFT and RIGHT. CENTER_X, CENTER_Y and NONE accept only their own type.
     */
    public boolean canConnect(Anchor anchor) {
        if (anchor == null) {
            return false;
        }
        Type type = anchor.getType();
        Type type2 = this.type;
        if (type == type2) {
            return type2 != Type.BASELINE || (anchor.getOwner().hasBaseline() && getOwner().hasBaseline());
        } else if (type2 == Type.CENTER) {
            return (type == Type.BASELINE || type == Type.CENTER_X || type == Type.CENTER_Y) ? false : true;
        } else {
            boolean sameAxis;
            switch (this.type) {
                case LEFT:
                case RIGHT:
                    sameAxis = (type == Type.LEFT || type == Type.RIGHT);
                    if (anchor.getOwner() instanceof Guideline) {
                        if (sameAxis) {
                            return true;
                        }
                        if (type == Type.CENTER_X) {
                            return true;
                        }
                        break;
                    }
                    return sameAxis;
                case TOP:
                case BOTTOM:
                    sameAxis = (type == Type.TOP || type == Type.BOTTOM);
                    if (anchor.getOwner() instanceof Guideline) {
                        if (sameAxis) {
                            return true;
                        }
                        if (type == Type.CENTER_Y) {
                            return true;
                        }
                        break;
                    } else {
                        return sameAxis;
                    }
                case BASELINE:
                    return (type == Type.LEFT || type == Type.RIGHT) ? false : true;
                case CENTER_X:
                case CENTER_Y:
                case NONE:
                    break;
                default:
                    Assertions.fail(this.type.name());
                    break;
            }
            return false;
        }
    }

    /**
     * Removes this anchor from its target's dependents and drops that set once it is empty. Then
     * it clears the target, both offsets, the margin and this anchor's own dependents set.
     */
    public void reset() {
        Anchor anchor = this.target;
        if (anchor != null) {
            HashSet<Anchor> hashSet = anchor.dependents;
            if (hashSet != null) {
                hashSet.remove(this);
                if (this.target.dependents.size() == 0) {
                    this.target.dependents = null;
                }
            }
        }
        this.dependents = null;
        this.target = null;
        this.margin = 0;
        this.goneOffset = Integer.MIN_VALUE;
        this.offset = 0;
        this.marginSet = false;
    }

    public void resetMargin() {
        this.margin = 0;
        this.marginSet = false;
    }

    /**
     * Reuses the existing Resolution through its reset, or creates an UNRESTRICTED one on the
     * first call.
     */
    public void createResolution(SolverSystem system) {
        Resolution resolution = this.resolution;
        if (resolution == null) {
            this.resolution = new Resolution(Resolution.Type.UNRESTRICTED, null);
        } else {
            resolution.reset();
        }
    }

    public void setMargin(int i) {
        this.margin = i;
        this.marginSet = true;
    }

    @Override
    public String toString() {
        return owner.getDebugName() + ":" + type.toString();
    }

    /**
     * Ignored while unconnected, so call it after connect; reset clears it again.
     */
    public void setGoneMargin(int i) {
        if (isConnected()) {
            this.goneOffset = i;
        }
    }

    public enum Type {
        NONE,
        LEFT,
        TOP,
        RIGHT,
        BOTTOM,
        BASELINE,
        CENTER,
        CENTER_X,
        CENTER_Y
    }
}
