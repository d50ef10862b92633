package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Stand-in for AndroidX Browser's ICustomTabsCallback under its shrunk name, which no served package holds
 * under this name. CustomTabsCallback is that interface and extends it; a.V(binder) is its Stub.asInterface.
 */
public interface zf0 extends IInterface {
    class a {
        public static zf0 V(IBinder binder) {
            return CustomTabsCallback.Stub.asInterface(binder);
        }
    }
}
