/*
 * Declares a boolean-valued list on AbstractProtoList. Its constructor passes false to the same
 * superclass argument that ProtoArrayList fills from its isMutable flag.
 */
package unnamed;

import java.util.RandomAccess;

public final class BooleanArrayList extends AbstractProtoList<Boolean> implements Internal.ListAdapter, RandomAccess, RandomAccessMarker {

    public boolean getValue(int index) {
        throw null;
    }

    @Override
    public int size() {
        throw null;
    }

    public void addValue(boolean value) {
        throw null;
    }

    protected BooleanArrayList() {
        super(false);
    }

}
