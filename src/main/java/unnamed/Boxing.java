/*
 * Wraps primitives in boxed objects: int, long and double get a new instance on every call,
 * booleans one of two shared constants.
 */
package unnamed;

public final class Boxing {
    public static final Integer boxInt(int value) {
        return new Integer(value);
    }

    public static final Long boxLong(long value) {
        return new Long(value);
    }

    public static final Double boxDouble(double value) {
        return new Double(value);
    }

    public static final Boolean boxBoolean(boolean value) {
        return value ? Boolean.TRUE : Boolean.FALSE;
    }
}
