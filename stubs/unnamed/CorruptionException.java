package unnamed;

import java.io.IOException;

/**
 * Stand-in for a renamed internal of AndroidX DataStore (androidx.datastore.core.CorruptionException), which
 * no served package holds under this name: a data file that can't be read.
 */
public class CorruptionException extends IOException {
    public CorruptionException(String message, Throwable cause) {
        super(message, cause);
    }
}
