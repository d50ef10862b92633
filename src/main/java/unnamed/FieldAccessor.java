/*
 * Declares operations on a field of an object addressed by a long offset.
 */
package unnamed;

import java.util.List;

public interface FieldAccessor {
    public abstract void makeImmutable(Object message, long fieldOffset);

    public abstract <L> void copyObjectField(Object destination, Object source, long pos);

    public abstract <L> List<L> getListField(Object message, long fieldOffset);
}
