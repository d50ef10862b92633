package unnamed;

import java.util.AbstractList;

/**
 * Stand-in for a renamed internal of protobuf-lite (com.google.protobuf.AbstractProtobufList), which no
 * served package holds under this name: a list that can be made read-only.
 */
public abstract class AbstractProtoList<E> extends AbstractList<E> {
    private final boolean isMutable;

    public AbstractProtoList(boolean isMutable) {
        this.isMutable = isMutable;
    }

    public void ensureMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    public AbstractProtoList<E> copyWithCapacity(int capacity) {
        throw new UnsupportedOperationException();
    }

    @Override
    public E get(int index) {
        throw new UnsupportedOperationException();
    }
}
