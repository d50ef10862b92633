package unnamed;

import java.io.File;

/**
 * Stand-in for a renamed internal of Okio (okio.Path), which no served package holds under this name: a file
 * system path; Factory makes one from a File.
 */
public final class FilePath {
    public static final Factory FACTORY = new Factory();

    public static final class Factory {
        public static FilePath fromFileWithDefaults(Factory factory, File file, boolean normalize, int defaults,
                Object marker) {
            // Throws here, unlike Okio, which builds the path.
            throw new UnsupportedOperationException();
        }
    }
}
