/*
 * Adds suppressed exceptions through reflection, using Throwable methods that are looked up once
 * when the nested SuppressedMethods class initialises. addSuppressed calls the cached method if it
 * was found and does nothing otherwise. createDelegate returns a new DefaultRandomSource on each
 * call.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Collections;

import kotlin.jvm.internal.Intrinsics;

public class SuppressedExceptionHelper {
    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            Method method = SuppressedMethods.addSuppressedMethod;
            if (method != null) {
                method.invoke(cause, exception);
            }
        } catch (Throwable thrown) {
            // Exceptions from invoke are rethrown unchanged rather than unwrapped, including an
            // InvocationTargetException that wraps a failure inside addSuppressed.
            throw rethrow(thrown);
        }
    }

    public RandomSource createDelegate() {
        return new DefaultRandomSource();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime. The RuntimeException return
        // type exists only so callers can write throw rethrow(...); the method never returns
        // normally.
        throw (T) thrown;
    }

    public static final class SuppressedMethods {

        public static final Method addSuppressedMethod;

        public static final Method getSuppressedMethod;

        public static final SuppressedExceptionHelper.SuppressedMethods INSTANCE;

        static {
            SuppressedExceptionHelper.SuppressedMethods methodsCache = new SuppressedExceptionHelper.SuppressedMethods();
            // INSTANCE is assigned before the scan below runs.
            INSTANCE = methodsCache;

            Method[] methods = Throwable.class.getMethods();

            Method method;

            int i = 0;
            int length = methods.length;

            // Scans for the first addSuppressed whose parameter list equals exactly
            // [Throwable.class]. The loop ends with method holding that match, or null once the
            // array is exhausted.
            while(true) {
                method = null;
                if (i >= length) {
                    method = null;
                    break;
                }

                method = methods[i];
                if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                    Class[] paramTypes = method.getParameterTypes();

                    if (Intrinsics.areEqual(ArrayUtils.toList(paramTypes), Collections.singletonList(Throwable.class))) {
                        break;
                    }
                }

                i++;
            }

            addSuppressedMethod = method;

            method = null;
            // getSuppressed is matched by name alone, taking the first public method with that
            // name.
            for (Method it : methods) {
                if (Intrinsics.areEqual(it.getName(), "getSuppressed")) {
                    method = it;
                    break;
                }
            }

            getSuppressedMethod = method;
        }

    }
}
