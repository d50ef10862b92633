/*
 * Defines a Binder interface and both ends of its IPC. Stub turns incoming transactions into calls
 * on a local implementation, and Proxy turns calls into transactions on a remote binder. Both ends
 * agree on DESCRIPTOR as the interface token, on transaction codes 2 to 14 (one per method), and
 * on the order in which each method's arguments are written and read. Callers get an instance from
 * Stub.asInterface. Nullable Uri and Bundle values cross as an int presence flag plus the object,
 * through ParcelUtils, and each reply holds an exception header followed by the result.
 */
package unnamed;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import java.util.List;

public interface ICustomTabsService extends IInterface {
    /**
     * Built once, when the interface initializes, by turning each $ into a dot. Both processes
     * must produce the identical string, because enforceInterface compares it with the token Proxy
     * writes.
     */
    String DESCRIPTOR = "android$support$customtabs$ICustomTabsService".replace('$', '.');

    /**
     * Transaction 5. It is the only call without a callback: it sends the command name and a
     * Bundle and gets back a Bundle that may be null.
     */
    Bundle extraCommand(String commandName, Bundle args) throws RemoteException;

    /**
     * Transaction 10: the callback binder, then a Bundle that may be null.
     */
    boolean keepAlive(CustomTabsCallback callback, Bundle args) throws RemoteException;

    /**
     * Transaction 8. Unlike the other calls, it returns the service's int as is instead of a
     * boolean.
     */
    int postMessage(CustomTabsCallback callback, String message, Bundle extras) throws RemoteException;

    /**
     * Transaction 4: callback, Uri, Bundle, then the list of Bundles. A null Uri, Bundle or list
     * each arrives as null.
     */
    boolean prefetchUrls(CustomTabsCallback callback, Uri url, Bundle options, List<Bundle> otherLikelyBundles) throws RemoteException;

    /**
     * Transaction 14: callback, then a second binder passed through raw, then a Bundle.
     */
    boolean requestPostMessageChannel(CustomTabsCallback callback, IBinder postMessageSourceBinder, Bundle extras) throws RemoteException;

    /**
     * Transaction 2. It carries only the long, with no callback.
     */
    boolean warmup(long flags) throws RemoteException;

    /**
     * Transaction 3. It carries only the callback binder.
     */
    boolean newSession(CustomTabsCallback callback) throws RemoteException;

    /**
     * Transaction 12: callback, Uri, the int, then a Bundle.
     */
    boolean launchUrlWithPriority(CustomTabsCallback callback, Uri url, int priority, Bundle extras) throws RemoteException;

    /**
     * Transaction 7: callback and Uri, with no Bundle.
     */
    boolean isRelationshipValidated(CustomTabsCallback callback, Uri originAsUri) throws RemoteException;

    /**
     * Transaction 9: callback, the int, Uri, then a Bundle; here the int comes before the Uri.
     */
    boolean setToolbarActionButton(CustomTabsCallback callback, int size, Uri iconUri, Bundle extras) throws RemoteException;

    /**
     * Transaction 13: callback, then a Bundle.
     */
    boolean updateToolbarExtras(CustomTabsCallback callback, Bundle options) throws RemoteException;

    /**
     * Transaction 6: callback, then a Bundle.
     */
    boolean updateVisuals(CustomTabsCallback callback, Bundle args) throws RemoteException;

    /**
     * Transaction 11: callback, Uri, then a Bundle.
     */
    boolean verifyRelationship(CustomTabsCallback callback, Uri origin, Bundle args) throws RemoteException;



    /**
     * Base for the service side. An implementation extends it and supplies the interface methods,
     * and onTransact calls them with arguments rebuilt from each incoming Parcel.
     */
    abstract class Stub extends Binder implements ICustomTabsService {

        public Stub() {
            // Registers this object under DESCRIPTOR so that queryLocalInterface in asInterface
            // finds it for callers in the same process.
            attachInterface(this, ICustomTabsService.DESCRIPTOR);
        }

        /**
         * A null binder yields null. A same-process binder is returned directly with no parceling.
         * Any other binder is wrapped in Proxy.
         */
        public static ICustomTabsService asInterface(IBinder paramiBinder) {
            if (paramiBinder == null)
                return null;
            IInterface localIInterface = paramiBinder.queryLocalInterface(DESCRIPTOR);
            if ((localIInterface != null) && ((localIInterface instanceof ICustomTabsService)))
                return (ICustomTabsService) localIInterface;
            // A new Proxy is made on every call; nothing is cached.
            return new Stub.Proxy(paramiBinder);
        }

        /**
         * The Stub is itself the Binder, so it returns this; Proxy returns its remote binder
         * instead.
         */
        public IBinder asBinder() {
            return this;
        }

        /**
         * paramInt1 is the transaction code, paramParcel1 the request, paramParcel2 the reply and
         * paramInt2 the call flags. Returns true once a listed code is handled. An exception
         * thrown by the implementation propagates out of this method.
         */
        public boolean onTransact(int paramInt1, Parcel paramParcel1, Parcel paramParcel2, int paramInt2) throws RemoteException {
            String str = ICustomTabsService.DESCRIPTOR;
            // Only codes from 1 to 16777215 have their token checked. For these, the request must
            // begin with DESCRIPTOR as written by writeInterfaceToken, or enforceInterface throws
            // SecurityException before any argument is read.
            if ((paramInt1 >= 1) && (paramInt1 <= 16777215))
                paramParcel1.enforceInterface(str);
            // This code lies outside that range, so it is answered without a token check: the
            // reply holds the descriptor string alone, with no exception header.
            if (paramInt1 == 1598968902) {
                paramParcel2.writeString(str);
                return true;
            }
            boolean bool;
            // Each case reads arguments in exactly the order Proxy writes them. writeNoException
            // goes before the result so the caller's readException sees success. Booleans travel
            // as int 1 or 0.
            switch (paramInt1) {
                // Any other code, 1 included, goes to Binder's own handling, and its result is
                // returned unchanged.
                default:
                    return super.onTransact(paramInt1, paramParcel1, paramParcel2, paramInt2);
                case 14:
                    // The second binder is passed on raw rather than wrapped with asInterface like
                    // the callback.
                    bool = requestPostMessageChannel(CustomTabsCallback.Stub.asInterface(paramParcel1.readStrongBinder()), paramParcel1.readStrongBinder(), (Bundle) ParcelUtils.readParcelable(paramParcel1, Bundle.CREATOR));
                    paramParcel2.writeNoException();
                    paramParcel2.writeInt((bool ? 1 : 0));
                    return true;
                case 13:
                    bool = updateToolbarExtras(CustomTabsCallback.Stub.asInterface(paramParcel1.readStrongBinder()), (Bundle) ParcelUtils.readParcelable(paramParcel1, Bundle.CREATOR));
                    paramParcel2.writeNoException();
                    paramParcel2.writeInt((bool ? 1 : 0));
                    return true;
                case 12:
                    // Reads Uri, int, then Bundle, in Proxy's write order. Reading in any other
                    // order would take the wrong bytes for every later value.
                    bool = launchUrlWithPriority(CustomTabsCallback.Stub.asInterface(paramParcel1.readStrongBinder()), (Uri) ParcelUtils.readParcelable(paramParcel1, Uri.CREATOR), paramParcel1.readInt(), (Bundle) ParcelUtils.readParcelable(paramParcel1, Bundle.CREATOR));
                    paramParcel2.writeNoException();
                    paramParcel2.writeInt((bool ? 1 : 0));
                    return true;
                case 11:
                    bool = verifyRelationship(CustomTabsCallback.Stub.asInterface(paramParcel1.readStrongBinder()), (Uri) ParcelUtils.readParcelable(paramParcel1, Uri.CREATOR), (Bundle) ParcelUtils.readParcelable(paramParcel1, Bundle.CREATOR));
                    paramParcel2.writeNoException();
                    paramParcel2.writeInt((bool ? 1 : 0));
                    return true;
                case 10:
                    bool = keepAlive(CustomTabsCallback.Stub.asInterface(paramParcel1.readStrongBinder()), (Bundle) ParcelUtils.readParcelable(paramParcel1, Bundle.CREATOR));
                    paramParcel2.writeNoException();
                    paramParcel2.writeInt((bool ? 1 : 0));
                    return true;
                case 9:
                    // Here the int is read before the Uri, which matches setToolbarActionButton's
                    // write order and is the reverse of case 12.
                    bool = setToolbarActionButton(CustomTabsCallback.Stub.asInterface(paramParcel1.readStrongBinder()), paramParcel1.readInt(), (Uri) ParcelUtils.readParcelable(paramParcel1, Uri.CREATOR), (Bundle) ParcelUtils.readParcelable(paramParcel1, Bundle.CREATOR));
                    paramParcel2.writeNoException();
                    paramParcel2.writeInt((bool ? 1 : 0));
                    return true;
                case 8:
                    // The int result goes back unchanged. paramInt1 is reused because the code is
                    // no longer needed.
                    paramInt1 = postMessage(CustomTabsCallback.Stub.asInterface(paramParcel1.readStrongBinder()), paramParcel1.readString(), (Bundle) ParcelUtils.readParcelable(paramParcel1, Bundle.CREATOR));
                    paramParcel2.writeNoException();
                    paramParcel2.writeInt(paramInt1);
                    return true;
                case 7:
                    bool = isRelationshipValidated(CustomTabsCallback.Stub.asInterface(paramParcel1.readStrongBinder()), (Uri) ParcelUtils.readParcelable(paramParcel1, Uri.CREATOR));
                    paramParcel2.writeNoException();
                    paramParcel2.writeInt((bool ? 1 : 0));
                    return true;
                case 6:
                    bool = updateVisuals(CustomTabsCallback.Stub.asInterface(paramParcel1.readStrongBinder()), (Bundle) ParcelUtils.readParcelable(paramParcel1, Bundle.CREATOR));
                    paramParcel2.writeNoException();
                    paramParcel2.writeInt((bool ? 1 : 0));
                    return true;
                case 5:
                    // No binder is read first, since this call has no callback; the name string
                    // comes first.
                    Bundle localBundle = extraCommand(paramParcel1.readString(), (Bundle) ParcelUtils.readParcelable(paramParcel1, Bundle.CREATOR));
                    paramParcel2.writeNoException();
                    // A null Bundle is written as the single int 0.
                    ParcelUtils.writeParcelable(paramParcel2, localBundle, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                case 4:
                    // createTypedArrayList undoes Proxy's writeTypedList. It reads a count, where
                    // -1 gives null, then a presence flag per element, so null entries stay null.
                    bool = prefetchUrls(CustomTabsCallback.Stub.asInterface(paramParcel1.readStrongBinder()), (Uri) ParcelUtils.readParcelable(paramParcel1, Uri.CREATOR), (Bundle) ParcelUtils.readParcelable(paramParcel1, Bundle.CREATOR), paramParcel1.createTypedArrayList(Bundle.CREATOR));
                    paramParcel2.writeNoException();
                    paramParcel2.writeInt((bool ? 1 : 0));
                    return true;
                case 3:
                    // A null callback binder comes back from readStrongBinder as null, and
                    // asInterface then passes null on to newSession.
                    bool = newSession(CustomTabsCallback.Stub.asInterface(paramParcel1.readStrongBinder()));
                    paramParcel2.writeNoException();
                    paramParcel2.writeInt((bool ? 1 : 0));
                    return true;
                case 2:
                    // The long is the only argument.
                    bool = warmup(paramParcel1.readLong());
                    paramParcel2.writeNoException();
                    paramParcel2.writeInt((bool ? 1 : 0));
                    return true;
            }
        }

        /**
         * Client end. Every method obtains two pooled Parcels and writes the DESCRIPTOR token and
         * its arguments. It then calls transact with flags 0 so the call waits for the reply, lets
         * readException rethrow anything the service reported, reads the result, and recycles both
         * Parcels in finally.
         */
        public static class Proxy implements ICustomTabsService {
            /**
             * Binder of the service. Every call is sent through it, and asBinder returns it.
             */
            public IBinder remote;

            public Proxy(IBinder paramiBinder) {
                remote = paramiBinder;
            }

            public IBinder asBinder() {
                return remote;
            }

            public boolean verifyRelationship(CustomTabsCallback paramCustomTabsCallback, Uri paramUri, Bundle paramBundle) throws RemoteException {
                boolean bool = false;
                Parcel localParcel1 = Parcel.obtain();
                Parcel localParcel2 = Parcel.obtain();
                try {
                    localParcel1.writeInterfaceToken(ICustomTabsService.DESCRIPTOR);
                    // writeStrongInterface writes the callback's binder, or a null binder when the
                    // callback is null.
                    localParcel1.writeStrongInterface(paramCustomTabsCallback);
                    ParcelUtils.writeParcelable(localParcel1, paramUri, 0);
                    ParcelUtils.writeParcelable(localParcel1, paramBundle, 0);
                    // Blocks until the service replies; transact throws RemoteException if the
                    // remote process has died.
                    remote.transact(11, localParcel1, localParcel2, 0);
                    // Must come before the result is read: it consumes the exception header and
                    // rethrows any exception the service wrote.
                    localParcel2.readException();
                    // Any nonzero int counts as true; the Stub writes 1 or 0.
                    if (localParcel2.readInt() != 0)
                        bool = true;
                    return bool;
                } finally {
                    // Runs on success and on every exception. The reply is recycled first, and
                    // neither Parcel may be touched after this.
                    localParcel2.recycle();
                    localParcel1.recycle();
                }
            }

            public int postMessage(CustomTabsCallback paramCustomTabsCallback, String paramString, Bundle paramBundle) throws RemoteException {
                Parcel localParcel1 = Parcel.obtain();
                Parcel localParcel2 = Parcel.obtain();
                try {
                    localParcel1.writeInterfaceToken(ICustomTabsService.DESCRIPTOR);
                    localParcel1.writeStrongInterface(paramCustomTabsCallback);
                    localParcel1.writeString(paramString);
                    ParcelUtils.writeParcelable(localParcel1, paramBundle, 0);
                    remote.transact(8, localParcel1, localParcel2, 0);
                    localParcel2.readException();
                    // Read into a local before finally recycles the reply.
                    int i = localParcel2.readInt();
                    return i;
                } finally {
                    localParcel2.recycle();
                    localParcel1.recycle();
                }
            }

            public boolean newSession(CustomTabsCallback paramCustomTabsCallback) throws RemoteException {
                boolean bool = false;
                Parcel localParcel1 = Parcel.obtain();
                Parcel localParcel2 = Parcel.obtain();
                try {
                    localParcel1.writeInterfaceToken(ICustomTabsService.DESCRIPTOR);
                    localParcel1.writeStrongInterface(paramCustomTabsCallback);
                    // Sends nothing but the token and the callback.
                    remote.transact(3, localParcel1, localParcel2, 0);
                    localParcel2.readException();
                    if (localParcel2.readInt() != 0)
                        bool = true;
                    return bool;
                } finally {
                    localParcel2.recycle();
                    localParcel1.recycle();
                }
            }

            public boolean warmup(long paramLong) throws RemoteException {
                boolean bool = false;
                Parcel localParcel1 = Parcel.obtain();
                Parcel localParcel2 = Parcel.obtain();
                try {
                    localParcel1.writeInterfaceToken(ICustomTabsService.DESCRIPTOR);
                    // No callback is written; the long follows the token directly.
                    localParcel1.writeLong(paramLong);
                    remote.transact(2, localParcel1, localParcel2, 0);
                    localParcel2.readException();
                    if (localParcel2.readInt() != 0)
                        bool = true;
                    return bool;
                } finally {
                    localParcel2.recycle();
                    localParcel1.recycle();
                }
            }

            public boolean keepAlive(CustomTabsCallback paramCustomTabsCallback, Bundle paramBundle) throws RemoteException {
                boolean bool = false;
                Parcel localParcel1 = Parcel.obtain();
                Parcel localParcel2 = Parcel.obtain();
                try {
                    localParcel1.writeInterfaceToken(ICustomTabsService.DESCRIPTOR);
                    localParcel1.writeStrongInterface(paramCustomTabsCallback);
                    // A null Bundle is written as the single int 0, which the Stub reads back as
                    // null.
                    ParcelUtils.writeParcelable(localParcel1, paramBundle, 0);
                    remote.transact(10, localParcel1, localParcel2, 0);
                    localParcel2.readException();
                    if (localParcel2.readInt() != 0)
                        bool = true;
                    return bool;
                } finally {
                    localParcel2.recycle();
                    localParcel1.recycle();
                }
            }

            public boolean isRelationshipValidated(CustomTabsCallback paramCustomTabsCallback, Uri paramUri) throws RemoteException {
                boolean bool = false;
                Parcel localParcel1 = Parcel.obtain();
                Parcel localParcel2 = Parcel.obtain();
                try {
                    localParcel1.writeInterfaceToken(ICustomTabsService.DESCRIPTOR);
                    localParcel1.writeStrongInterface(paramCustomTabsCallback);
                    // The Uri is the last value; no Bundle follows.
                    ParcelUtils.writeParcelable(localParcel1, paramUri, 0);
                    remote.transact(7, localParcel1, localParcel2, 0);
                    localParcel2.readException();
                    if (localParcel2.readInt() != 0)
                        bool = true;
                    return bool;
                } finally {
                    localParcel2.recycle();
                    localParcel1.recycle();
                }
            }

            public Bundle extraCommand(String paramString, Bundle paramBundle) throws RemoteException {
                Parcel localParcel1 = Parcel.obtain();
                Parcel localParcel2 = Parcel.obtain();
                try {
                    localParcel1.writeInterfaceToken(ICustomTabsService.DESCRIPTOR);
                    // No callback binder is written first, matching case 5 in onTransact.
                    localParcel1.writeString(paramString);
                    ParcelUtils.writeParcelable(localParcel1, paramBundle, 0);
                    remote.transact(5, localParcel1, localParcel2, 0);
                    localParcel2.readException();
                    // The Bundle is fully built before finally recycles the reply Parcel; a reply
                    // flag of 0 returns null.
                    return (Bundle) ParcelUtils.readParcelable(localParcel2, Bundle.CREATOR);
                } finally {
                    localParcel2.recycle();
                    localParcel1.recycle();
                }
            }

            public boolean prefetchUrls(CustomTabsCallback paramCustomTabsCallback, Uri paramUri, Bundle paramBundle, List<Bundle> paramList) throws RemoteException {
                boolean bool = false;
                Parcel localParcel1 = Parcel.obtain();
                Parcel localParcel2 = Parcel.obtain();
                try {
                    localParcel1.writeInterfaceToken(ICustomTabsService.DESCRIPTOR);
                    localParcel1.writeStrongInterface(paramCustomTabsCallback);
                    ParcelUtils.writeParcelable(localParcel1, paramUri, 0);
                    ParcelUtils.writeParcelable(localParcel1, paramBundle, 0);
                    // writeTypedList writes the size, or -1 for a null list, then a flag and the
                    // content for each element. This matches createTypedArrayList on the Stub
                    // side.
                    localParcel1.writeTypedList(paramList);
                    remote.transact(4, localParcel1, localParcel2, 0);
                    localParcel2.readException();
                    if (localParcel2.readInt() != 0)
                        bool = true;
                    return bool;
                } finally {
                    localParcel2.recycle();
                    localParcel1.recycle();
                }
            }

            public boolean updateVisuals(CustomTabsCallback paramCustomTabsCallback, Bundle paramBundle) throws RemoteException {
                boolean bool = false;
                Parcel localParcel1 = Parcel.obtain();
                Parcel localParcel2 = Parcel.obtain();
                try {
                    localParcel1.writeInterfaceToken(ICustomTabsService.DESCRIPTOR);
                    localParcel1.writeStrongInterface(paramCustomTabsCallback);
                    ParcelUtils.writeParcelable(localParcel1, paramBundle, 0);
                    remote.transact(6, localParcel1, localParcel2, 0);
                    localParcel2.readException();
                    if (localParcel2.readInt() != 0)
                        bool = true;
                    return bool;
                } finally {
                    localParcel2.recycle();
                    localParcel1.recycle();
                }
            }

            public boolean setToolbarActionButton(CustomTabsCallback paramCustomTabsCallback, int paramInt, Uri paramUri, Bundle paramBundle) throws RemoteException {
                boolean bool = false;
                Parcel localParcel1 = Parcel.obtain();
                Parcel localParcel2 = Parcel.obtain();
                try {
                    localParcel1.writeInterfaceToken(ICustomTabsService.DESCRIPTOR);
                    localParcel1.writeStrongInterface(paramCustomTabsCallback);
                    // The int comes right after the callback and before the Uri, whereas
                    // launchUrlWithPriority puts its int after the Uri.
                    localParcel1.writeInt(paramInt);
                    ParcelUtils.writeParcelable(localParcel1, paramUri, 0);
                    ParcelUtils.writeParcelable(localParcel1, paramBundle, 0);
                    remote.transact(9, localParcel1, localParcel2, 0);
                    localParcel2.readException();
                    if (localParcel2.readInt() != 0)
                        bool = true;
                    return bool;
                } finally {
                    localParcel2.recycle();
                    localParcel1.recycle();
                }
            }

            public boolean launchUrlWithPriority(CustomTabsCallback paramCustomTabsCallback, Uri paramUri, int paramInt, Bundle paramBundle) throws RemoteException {
                boolean bool = false;
                Parcel localParcel1 = Parcel.obtain();
                Parcel localParcel2 = Parcel.obtain();
                try {
                    localParcel1.writeInterfaceToken(ICustomTabsService.DESCRIPTOR);
                    localParcel1.writeStrongInterface(paramCustomTabsCallback);
                    ParcelUtils.writeParcelable(localParcel1, paramUri, 0);
                    // The priority sits between Uri and Bundle, the order case 12 reads.
                    localParcel1.writeInt(paramInt);
                    ParcelUtils.writeParcelable(localParcel1, paramBundle, 0);
                    remote.transact(12, localParcel1, localParcel2, 0);
                    localParcel2.readException();
                    if (localParcel2.readInt() != 0)
                        bool = true;
                    return bool;
                } finally {
                    localParcel2.recycle();
                    localParcel1.recycle();
                }
            }

            public boolean updateToolbarExtras(CustomTabsCallback paramCustomTabsCallback, Bundle paramBundle) throws RemoteException {
                boolean bool = false;
                Parcel localParcel1 = Parcel.obtain();
                Parcel localParcel2 = Parcel.obtain();
                try {
                    localParcel1.writeInterfaceToken(ICustomTabsService.DESCRIPTOR);
                    localParcel1.writeStrongInterface(paramCustomTabsCallback);
                    ParcelUtils.writeParcelable(localParcel1, paramBundle, 0);
                    remote.transact(13, localParcel1, localParcel2, 0);
                    localParcel2.readException();
                    if (localParcel2.readInt() != 0)
                        bool = true;
                    return bool;
                } finally {
                    localParcel2.recycle();
                    localParcel1.recycle();
                }
            }

            public boolean requestPostMessageChannel(CustomTabsCallback paramCustomTabsCallback, IBinder paramiBinder, Bundle paramBundle) throws RemoteException {
                boolean bool = false;
                Parcel localParcel1 = Parcel.obtain();
                Parcel localParcel2 = Parcel.obtain();
                try {
                    localParcel1.writeInterfaceToken(ICustomTabsService.DESCRIPTOR);
                    localParcel1.writeStrongInterface(paramCustomTabsCallback);
                    // Written as a plain binder, not an interface, so the service receives it raw.
                    localParcel1.writeStrongBinder(paramiBinder);
                    ParcelUtils.writeParcelable(localParcel1, paramBundle, 0);
                    remote.transact(14, localParcel1, localParcel2, 0);
                    localParcel2.readException();
                    if (localParcel2.readInt() != 0)
                        bool = true;
                    return bool;
                } finally {
                    localParcel2.recycle();
                    localParcel1.recycle();
                }
            }
        }
    }

    /**
     * A class nested in an interface is implicitly public and static. Its helpers fix the
     * nullable-Parcelable format that Proxy and Stub share.
     */
    class ParcelUtils {
        public ParcelUtils() {
        }

        /**
         * Reads the flag int. A value of 0 gives null without touching the Creator; any other
         * value builds the object from the data that follows. Using this where no flag was written
         * would shift every later read.
         */
        public static <T> T readNullableParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
            if (parcel.readInt() != 0) {
                return (T) creator.createFromParcel(parcel);
            }
            return null;
        }

        /**
         * Example: a null Bundle writes the single int 0, and a non-null one writes 1 followed by
         * its own content via writeToParcel with flags.
         */
        public static <T extends Parcelable> void writeNullableParcelable(Parcel parcel, T val, int flags) {
            if (val != null) {
                parcel.writeInt(1);
                val.writeToParcel(parcel, flags);
            } else {
                parcel.writeInt(0);
            }
        }

        /**
         * Untyped entry point; callers cast the result to the Creator's type.
         */
        public static Object readParcelable(Parcel parcel, Parcelable.Creator<?> creator) {
            return readNullableParcelable(parcel, (Parcelable.Creator<?>) creator);
        }

        /**
         * Same format as writeNullableParcelable, for any Parcelable.
         */
        public static void writeParcelable(Parcel dest, Parcelable toWrite, int flags) {
            writeNullableParcelable(dest, (Parcelable) toWrite, flags);
        }
    }
}
