/*
 * Subclass of BooleanBase<BooleanValue> whose no-argument constructor always passes false to the
 * superclass.
 */
package unnamed;

public final class FalseDefaultController extends BooleanBase<BooleanValue> {
    public FalseDefaultController() {
        super(false);
    }
}
