/*
 * Rebuilds a vm2 from a SafeParcel-encoded Parcel. It reads fields up to the end offset given by
 * the object header, then checks that reading stopped exactly there.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PayloadCreator implements Parcelable.Creator {
    // Reads SafeParcel fields 1 (int), 2 (byte[]) and 3 (int); unknown fields are skipped
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Fields missing from the parcel keep these defaults of 0 and null, and a repeated field
        // keeps its last value.
        int leadingValue = 0;
        byte[] payload = null;
        int trailingValue = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, readHeader);
                        continue;
                    }
                    trailingValue = SafeParcelReader.readInt(parcel, readHeader);
                    continue;
                }
                payload = SafeParcelReader.createByteArray(parcel, readHeader);
                continue;
            }
            leadingValue = SafeParcelReader.readInt(parcel, readHeader);
        }
        // Throws unless the read position equals the end recorded in the header.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // The byte array comes first in the constructor, ahead of fields 1 and 3.
        return new ads_mobile_sdk.vm2(payload, leadingValue, trailingValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ads_mobile_sdk.vm2[size];
    }
}
