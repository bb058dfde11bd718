package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

public final class TokenCredentialCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int u = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
        String string = null;
        while (parcel.dataPosition() < u) {
            int n = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readHeader(parcel);
            // Only field 1 is kept and other ids are skipped. If field 1 is absent, the
            // constructor receives null.
            if (com.google.android.gms.common.internal.safeparcel.SafeParcelReader.getFieldId(n) != 1) {
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, n);
            } else {
                string = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, n);
            }
        }

        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, u);

        return new TokenCredential(string);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TokenCredential[size];
    }
}
