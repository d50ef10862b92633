/*
 * Rebuilds a ut0 from a parcel laid out in SafeParcel form. It walks each field header up to the
 * end offset from the object header, reads an int and two strings by field id, and skips any other
 * id.
 */
package unnamed;

import ads_mobile_sdk.ut0;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ResultParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the end position of this object's data; the loop below must stop there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int intValue = 0;
        String firstString = null;
        String secondString = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            // Field 1 is the int, 2 the first string and 3 the second. Missing fields keep the
            // defaults 0 and null, and a repeated id overwrites the earlier value.
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                        continue;
                    }
                    secondString = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                firstString = SafeParcelReader.createString(parcel, header);
                continue;
            }
            intValue = SafeParcelReader.readInt(parcel, header);
        }
        // Throws if the read position stopped short of or went past the computed end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ut0(intValue, firstString, secondString);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ut0[i];
    }
}
