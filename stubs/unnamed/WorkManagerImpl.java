package unnamed;

import android.content.Context;

import androidx.work.Configuration;

/**
 * Stand-in for a renamed internal of AndroidX Work (androidx.work.impl.WorkManagerImpl), which no served
 * package holds under this name: the WorkManager implementation.
 */
public abstract class WorkManagerImpl extends WorkManager {
    /**
     * Throws here; AndroidX returns the initialized singleton.
     */
    public static WorkManagerImpl getInstance(Context context) {
        throw new UnsupportedOperationException();
    }

    public static void initialize(Context context, Configuration configuration) {
        throw new UnsupportedOperationException();
    }
}
