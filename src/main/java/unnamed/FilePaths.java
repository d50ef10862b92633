/*
 * Turns a File into an OkioPath through its canonical absolute path.
 */
package unnamed;

import java.io.File;

public final class FilePaths {
    public static final OkioPath toPath(File file) {
        try {
            // getCanonicalFile resolves "." and ".." and can throw IOException, which sneakyThrow
            // rethrows without declaring it.
            String absolutePath = file.getCanonicalFile().getAbsolutePath();
            return OkioPaths.of(absolutePath);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
