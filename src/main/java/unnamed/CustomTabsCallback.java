/*
 * Defines a Binder IPC callback interface and both of its ends. Stub receives transactions and
 * dispatches them to the abstract methods, while Proxy turns each method call into a transaction
 * on a remote IBinder. Every callback method has a fixed transaction code from 2 to 12. The Proxy
 * writes the interface token and then the arguments in exactly the order that the matching case in
 * onTransact reads them back. Nullable Parcelable arguments and the one return value go through
 * ParcelUtils, which prefixes a 0 or 1 presence marker. Most calls are one-way; onPostMessage,
 * onRelationshipCallback and runCustomCommand wait for a reply that carries an exception header.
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

public interface CustomTabsCallback extends IInterface {

    /**
     * Replacing '$' with '.' yields the same token that the Proxy writes as a literal. The two
     * must stay equal, or enforceInterface in onTransact rejects the call.
     */
    String DESCRIPTOR = "android$support$customtabs$ICustomTabsCallback".replace('$', '.');

    void sendExtraCallback(String callbackName, Bundle args) throws RemoteException;

    void onMessageChannelReady(Bundle extras) throws RemoteException;

    void onNavigationEvent(int navigationEvent, Bundle extras) throws RemoteException;

    void onPostMessage(String message, Bundle extras) throws RemoteException;

    void onRelationshipCallback(Bundle extras) throws RemoteException;

    void onPrefetchRequest(int relation, Uri originalUrl, boolean immediate, Bundle extras) throws RemoteException;

    void onPageMetrics(int offset, int pageHeight, int visibleTop, int visibleBottom, int navStart, Bundle extras) throws RemoteException;

    /**
     * The only call that returns data; its reply carries the Bundle after the exception header.
     */
    Bundle runCustomCommand(String commandName, Bundle args) throws RemoteException;

    void onSessionRequest(Bundle extras) throws RemoteException;

    void onSessionEnded(Bundle extras) throws RemoteException;

    void onTabStateChanged(int tabId, int state,  Bundle extras) throws RemoteException;

    /**
     * Calling attachInterface in the constructor registers this object under DESCRIPTOR. That is
     * what lets queryLocalInterface in asInterface find it when caller and implementation share a
     * process.
     */
    abstract class Stub extends Binder implements CustomTabsCallback {

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. When the binder is local it returns the object itself,
         * so calls skip parceling entirely; otherwise it returns a Proxy that marshals each call.
         */
        public static CustomTabsCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface localInterface = obj.queryLocalInterface(DESCRIPTOR);

                if (localInterface != null && localInterface instanceof CustomTabsCallback) {
                    return (CustomTabsCallback) localInterface;
                } else {
                    return new Stub.Proxy(obj);
                }
            }
        }

        @Override
        public IBinder asBinder() {
            return (IBinder) this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = DESCRIPTOR;
            // Calls in the user transaction range carry the interface token
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface(descriptor);
            }

            // INTERFACE_TRANSACTION lies outside the range checked above, so it is answered with
            // the descriptor without any token being read.
            if (code == IBinder.INTERFACE_TRANSACTION) {
                reply.writeString(descriptor);
                return true;
            } else {
                // Each case reads its arguments in the order its Proxy method writes them, so a
                // change on one side must be mirrored on the other. Codes with no case fall
                // through to Binder.onTransact.
                switch (code) {
                    case 2:
                        this.onNavigationEvent(data.readInt(), (Bundle) ParcelUtils.readParcelableValue(data, Bundle.CREATOR));
                        return true;
                    case 3:
                        this.sendExtraCallback(data.readString(), (Bundle) ParcelUtils.readParcelableValue(data, Bundle.CREATOR));
                        return true;
                    case 4:
                        this.onRelationshipCallback((Bundle) ParcelUtils.readParcelableValue(data, Bundle.CREATOR));
                        // Only cases 4, 5 and 7 write a reply, because only their Proxy methods
                        // make two-way calls and then call readException. The one-way cases write
                        // nothing, since their caller never reads a reply.
                        reply.writeNoException();
                        return true;
                    case 5:
                        this.onPostMessage(data.readString(), (Bundle) ParcelUtils.readParcelableValue(data, Bundle.CREATOR));
                        reply.writeNoException();
                        return true;
                    case 6:

                        // Java evaluates arguments left to right, so the parcel is consumed as
                        // int, Uri, a boolean stored as an int, then Bundle, matching the Proxy's
                        // write order. Any non-zero int means true.
                        this.onPrefetchRequest(data.readInt(), (Uri) ParcelUtils.readParcelableValue(data, Uri.CREATOR), (data.readInt() != 0), (Bundle) ParcelUtils.readParcelableValue(data, Bundle.CREATOR));

                        return true;
                    case 7:
                        Bundle _result = this.runCustomCommand(data.readString(), (Bundle) ParcelUtils.readParcelableValue(data, Bundle.CREATOR));
                        reply.writeNoException();
                        // A null result is written as the 0 marker alone.
                        ParcelUtils.writeParcelableValue(reply, _result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);

                        return true;
                    case 8:
                        this.onTabStateChanged(data.readInt(), data.readInt(), (Bundle) ParcelUtils.readParcelableValue(data, Bundle.CREATOR));
                        return true;
                    case 9:
                        this.onMessageChannelReady((Bundle) ParcelUtils.readParcelableValue(data, Bundle.CREATOR));
                        return true;
                    case 10:
                        // The five ints are read left to right as offset, pageHeight, visibleTop,
                        // visibleBottom and navStart, the same order in which Proxy.onPageMetrics
                        // writes them.
                        this.onPageMetrics(data.readInt(), data.readInt(), data.readInt(), data.readInt(), data.readInt(), (Bundle) ParcelUtils.readParcelableValue(data, Bundle.CREATOR));
                        return true;
                    case 11:
                        this.onSessionRequest((Bundle) ParcelUtils.readParcelableValue(data, Bundle.CREATOR));
                        return true;
                    case 12:
                        this.onSessionEnded((Bundle) ParcelUtils.readParcelableValue(data, Bundle.CREATOR));
                        return true;
                    default:
                        return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * Each method obtains a pooled Parcel, writes the token and arguments, and transacts. It
         * recycles the parcel in finally, so the parcel goes back to the pool even when transact
         * throws RemoteException.
         */
        public static class Proxy implements CustomTabsCallback {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public void sendExtraCallback(String commandName, Bundle args) throws RemoteException {
                // One-way methods obtain only a data parcel, because transact is given a null
                // reply parcel.
                Parcel _data = Parcel.obtain();

                try {
                    // This literal must equal DESCRIPTOR, because the Stub side enforces it with
                    // enforceInterface.
                    _data.writeInterfaceToken("android.support.customtabs.ICustomTabsCallback");
                    _data.writeString(commandName);
                    ParcelUtils.writeParcelableValue(_data, args, 0);
                    // One-way: transact returns without waiting, no reply parcel is needed, and
                    // failures on the receiving side are not reported back.
                    this.remote.transact(3, _data, (Parcel) null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }

            }

            @Override
            public void onMessageChannelReady(Bundle extras) throws RemoteException {
                Parcel _data = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("android.support.customtabs.ICustomTabsCallback");
                    ParcelUtils.writeParcelableValue(_data, extras, 0);
                    this.remote.transact(9, _data, (Parcel) null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onNavigationEvent(int navigationEvent, Bundle extras) throws RemoteException {
                Parcel _data = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("android.support.customtabs.ICustomTabsCallback");
                    _data.writeInt(navigationEvent);
                    ParcelUtils.writeParcelableValue(_data, extras, 0);
                    this.remote.transact(2, _data, (Parcel) null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onPostMessage(String message, Bundle extras) throws RemoteException {
                Parcel _data = Parcel.obtain();
                // Two-way call: transact blocks until the Stub side returns. readException then
                // rethrows, as a local exception, any exception the other side wrote into the
                // reply.
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("android.support.customtabs.ICustomTabsCallback");
                    _data.writeString(message);
                    ParcelUtils.writeParcelableValue(_data, extras, 0);
                    this.remote.transact(5, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onRelationshipCallback(Bundle extras) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("android.support.customtabs.ICustomTabsCallback");
                    ParcelUtils.writeParcelableValue(_data, extras, 0);
                    // Like onPostMessage, this waits for the reply, so the calling thread blocks
                    // until the implementation's method returns.
                    this.remote.transact(4, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onPrefetchRequest(int relation, Uri originalUrl, boolean immediate, Bundle extras) throws RemoteException {
                Parcel _data = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("android.support.customtabs.ICustomTabsCallback");
                    _data.writeInt(relation);
                    ParcelUtils.writeParcelableValue(_data, originalUrl, 0);
                    // Booleans travel as an int, 1 for true and 0 for false, and the Stub reads
                    // them back as readInt() != 0.
                    _data.writeInt(immediate ? 1 : 0);
                    ParcelUtils.writeParcelableValue(_data, extras, 0);
                    this.remote.transact(6, _data, (Parcel) null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }

            }

            @Override
            public IBinder asBinder() {
                // Returns the wrapped remote binder that every call of this Proxy is sent to.
                return this.remote;
            }

            @Override
            public void onPageMetrics(int offset, int pageHeight, int visibleTop, int visibleBottom, int navStart, Bundle extras) throws RemoteException {
                Parcel _data = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("android.support.customtabs.ICustomTabsCallback");
                    _data.writeInt(offset);
                    _data.writeInt(pageHeight);
                    _data.writeInt(visibleTop);
                    _data.writeInt(visibleBottom);
                    _data.writeInt(navStart);
                    ParcelUtils.writeParcelableValue(_data, extras, 0);
                    this.remote.transact(10, _data, (Parcel) null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }

            }

            @Override
            public Bundle runCustomCommand(String commandName, Bundle bundle) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                // _result is assigned only after readException succeeds. If it throws, the
                // exception propagates after the finally block and no value is returned.
                Bundle _result;
                try {
                    _data.writeInterfaceToken("android.support.customtabs.ICustomTabsCallback");
                    _data.writeString(commandName);
                    ParcelUtils.writeParcelableValue(_data, bundle, 0);
                    // readException must run before the result is read, because it consumes the
                    // exception header that comes first in the reply. The presence marker for the
                    // Bundle follows it.
                    this.remote.transact(7, _data, _reply, 0);
                    _reply.readException();
                    _result = (Bundle) ParcelUtils.readParcelableValue(_reply, Bundle.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            @Override
            public void onSessionRequest(Bundle extras) throws RemoteException {
                Parcel _data = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("android.support.customtabs.ICustomTabsCallback");
                    ParcelUtils.writeParcelableValue(_data, extras, 0);
                    this.remote.transact(11, _data, (Parcel) null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onSessionEnded(Bundle extras) throws RemoteException {
                Parcel _data = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("android.support.customtabs.ICustomTabsCallback");
                    ParcelUtils.writeParcelableValue(_data, extras, 0);
                    this.remote.transact(12, _data, (Parcel) null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onTabStateChanged(int tabId, int state,  Bundle extras) throws RemoteException {
                Parcel _data = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("android.support.customtabs.ICustomTabsCallback");
                    _data.writeInt(tabId);
                    _data.writeInt(state);
                    ParcelUtils.writeParcelableValue(_data, extras, 0);
                    this.remote.transact(8, _data, (Parcel) null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }
        }
    }

    /**
     * Encodes a possibly null Parcelable as an int marker followed by the object's own data. For
     * example, a null Bundle writes just 0, while a present Bundle writes 1 and then the Bundle's
     * contents.
     */
    class ParcelUtils {

        /**
         * Takes a raw Creator, so the result is an Object that callers cast, as onTransact does
         * for Bundle and Uri.
         */
        public static Object readParcelableValue(final Parcel parcel, final Parcelable.Creator creator) {
            return readNullableValue(parcel, creator);
        }

        public static void writeParcelableValue(final Parcel parcel, final Parcelable parcelable, final int n) {
            writeNullableValue(parcel, parcelable, n);
        }

        public static <T> T readNullableValue(final Parcel parcel, final Parcelable.Creator<T> creator) {
            // Any non-zero marker counts as present. With a 0 marker the creator is not called and
            // nothing further is read.
            if (parcel.readInt() != 0) {
                return creator.createFromParcel(parcel);
            }
            return null;
        }

        /**
         * The flags n pass straight to writeToParcel. onTransact passes
         * PARCELABLE_WRITE_RETURN_VALUE for the runCustomCommand result, and the Proxy passes 0
         * for arguments.
         */
        public static <T extends Parcelable> void writeNullableValue(final Parcel parcel, final T t, final int n) {
            if (t != null) {
                parcel.writeInt(1);
                t.writeToParcel(parcel, n);
            } else {
                parcel.writeInt(0);
            }
        }
    }
}
