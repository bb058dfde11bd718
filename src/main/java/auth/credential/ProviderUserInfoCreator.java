/*
 * Rebuilds a ProviderUserInfo from a safe parcel. Fields 1 to 3 and 5 to 7 are strings, field 4 is
 * a nested go object, and all seven are passed to the constructor in field-id order. Reading stops
 * at the end offset from the object header, and any missing field reaches the constructor as null.
 */
package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.firebase_auth_api.go;

public final class ProviderUserInfoCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str1 = null;
        String str2 = null;
        String str3 = null;
        go tokenResponse = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    str1 = SafeParcelReader.createString(parcel, header);
                    continue;
                case 2:
                    str2 = SafeParcelReader.createString(parcel, header);
                    continue;
                case 3:
                    str3 = SafeParcelReader.createString(parcel, header);
                    continue;
                case 4:
                    // The nested object is decoded by go's own CREATOR from the bytes recorded for
                    // this field.
                    tokenResponse = SafeParcelReader.createParcelable(parcel, header, go.CREATOR);
                    continue;
                case 5:
                    str4 = SafeParcelReader.createString(parcel, header);
                    continue;
                case 6:
                    str5 = SafeParcelReader.createString(parcel, header);
                    continue;
                case 7:
                    str6 = SafeParcelReader.createString(parcel, header);
                    continue;
                default:
                    // Other ids are skipped by their size, so they never shift the seven values
                    // above.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
            }
        }
        // This throws if the loop did not land exactly on the object's end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The order matters: str4 to str6 come from fields 5 to 7 and follow the token response
        // from field 4.
        return new ProviderUserInfo(str1, str2, str3, tokenResponse, str4, str5, str6);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ProviderUserInfo[size];
    }
}
