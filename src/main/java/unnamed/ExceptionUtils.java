package unnamed;

import java.security.GeneralSecurityException;

/**
 * Throws a checked exception without declaring it. The catch only exists so the exception passes
 * through rethrow.
 */
public final class ExceptionUtils {

    /**
     * Throws a GeneralSecurityException with the given message and cause without declaring it.
     */
    public static void wrapChecked(String message, Throwable cause) {
        try {
            throw new GeneralSecurityException(message, cause);
        } catch (Throwable throwable) {
            throw ExceptionUtils.rethrow(throwable);
        }
    }

    /**
     * T is inferred as an unchecked type at the call site, so the compiler accepts the checked
     * throw without a throws clause.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
