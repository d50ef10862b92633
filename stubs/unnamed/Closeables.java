package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/**
 * Stand-in for a renamed internal of Kotlin (kotlin.io.CloseableKt.closeFinally), which no served package
 * holds under this name: the real one, which it calls.
 */
public final class Closeables {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
