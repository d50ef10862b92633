/*
 * Binder interface for engagement-signal callbacks. asInterface turns a raw IBinder into this
 * interface. It returns the in-process implementation when the binder has one registered under
 * DESCRIPTOR, and otherwise a Proxy that only keeps the remote binder.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface EngagementSignalsCallback extends IInterface {
    /**
     * Built at class initialisation by replacing each '$' with '.', which gives the dotted
     * descriptor used for the local lookup.
     */
    public static final String DESCRIPTOR = "android$support$customtabs$IEngagementSignalsCallback".replace('$', '.');

    public static abstract class Stub extends Binder implements EngagementSignalsCallback {

        public static class Proxy implements EngagementSignalsCallback {

            public IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }
        }

        public static EngagementSignalsCallback asInterface(IBinder iBinder) {
            // A null binder yields null rather than a Proxy wrapping nothing.
            if (iBinder == null) {
                return null;
            }
            IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface(EngagementSignalsCallback.DESCRIPTOR);
            return (iInterfaceQueryLocalInterface == null || !(iInterfaceQueryLocalInterface instanceof EngagementSignalsCallback)) ? new Proxy(iBinder) : (EngagementSignalsCallback) iInterfaceQueryLocalInterface;
        }
    }
}
