/*
 * Reads a GithubCredential back from a safe parcel, keeping only field 1 as the token and stepping
 * over every other field.
 */
package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GithubCredentialCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String token = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                // If field 1 appears twice, the last value wins.
                token = SafeParcelReader.createString(parcel, header);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);
        // With no field 1, token is still null here and the GithubCredential constructor throws.
        return new GithubCredential(token);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GithubCredential[size];
    }
}
