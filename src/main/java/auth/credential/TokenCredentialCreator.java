/*
 * Reads a TokenCredential from a safe parcel, taking field 1 as its token string and skipping all
 * other fields until the object's end.
 */
package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TokenCredentialCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String token = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                token = SafeParcelReader.createString(parcel, header);
            }
        }

        // This throws if the parser is not exactly at the end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);

        // A parcel without field 1 passes a null token to the constructor.
        return new TokenCredential(token);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TokenCredential[size];
    }
}
