/*
 * Static helper that returns the given JobServiceEngine's IBinder by calling its getBinder method.
 */
package unnamed;

import android.app.job.JobServiceEngine;
import android.os.IBinder;

import androidx.core.app.JobIntentService;

public final class JobBinderHelper {
    public static IBinder toBinder(JobServiceEngine engine) {
        return engine.getBinder();
    }
}
