/*
 * Rebuilds a wt0 from a parcel in SafeParcelable layout, taking field 1 as an int and field 2 as a
 * byte array.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IntBytesParcelCreator implements Parcelable.Creator {
    public IntBytesParcelCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Values kept when the parcel lacks a field: a null array and 0.
        byte[] bytes = null;
        int i = 0;
        // End offset of this object; fields are read until the parcel position reaches it.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 2:
                    bytes = SafeParcelReader.createByteArray(parcel, readHeader);
                    break;
                default:
                    // Unknown field ids are skipped, so extra fields are passed over rather than
                    // read.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Throws if reading did not stop exactly at that end offset.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new ads_mobile_sdk.wt0(i, bytes);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ads_mobile_sdk.wt0[i];
    }
}
