package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

public final class TokenCredentialCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int u = safeparcel.SafeParcelReader.validateObjectHeader(parcel);
        String string = null;
        while (parcel.dataPosition() < u) {
            int n = safeparcel.SafeParcelReader.readHeader(parcel);
            // Only field 1 is kept and other ids are skipped. If field 1 is absent, the
            // constructor receives null.
            if (safeparcel.SafeParcelReader.getFieldId(n) != 1) {
                safeparcel.SafeParcelReader.skipUnknownField(parcel, n);
            } else {
                string = safeparcel.SafeParcelReader.createString(parcel, n);
            }
        }

        safeparcel.SafeParcelReader.ensureAtEnd(parcel, u);

        return new TokenCredential(string);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TokenCredential[size];
    }
}
