/*
 * Throws a FileNotFoundException whose message is leftSide followed by the string form of
 * rightSide.
 */
package unnamed;

import java.io.FileNotFoundException;

public final class FileExceptionsKt {
    public static void throwFileNotFound(String leftSide, Object rightSide) {
        // The checked exception is thrown without a throws clause
        throw FileExceptionsKt.<RuntimeException>sneakyThrow(new FileNotFoundException(new StringBuilder(leftSide).append(rightSide).toString()));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so this cast does nothing and the original exception is thrown
        // unchanged.
        throw (T) thrown;
    }
}
