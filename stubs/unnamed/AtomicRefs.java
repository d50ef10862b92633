package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for a renamed internal of kotlinx.coroutines (atomicfu's AtomicRef value), which no served package
 * holds under this name: reads and writes an atomic reference.
 */
public final class AtomicRefs {
    public static Object get(AtomicReference<?> ref) {
        return ref.get();
    }

    public static void set(AtomicReference ref, Object value) {
        ref.set(value);
    }
}
