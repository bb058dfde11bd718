package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

public final class EmailCredentialCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
        String str1 = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        // Field 5 defaults to false when the parcel lacks it.
        boolean temp = false;
        // Fields may arrive in any order. Unknown ids are skipped, and missing strings stay null.
        while (parcel.dataPosition() < end) {
            int header = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readHeader(parcel);
            switch (com.google.android.gms.common.internal.safeparcel.SafeParcelReader.getFieldId(header)) {
                case 1:
                    str1 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                    continue;
                case 2:
                    str2 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                    continue;
                case 3:
                    str3 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                    continue;
                case 4:
                    str4 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                    continue;
                case 5:
                    temp = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, header);
                    continue;
                default:
                    com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
            }
        }

        // This runs only after every field is consumed, so the position can be compared with the
        // end offset.
        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);

        return new EmailCredential(str1, str2, str3, str4, temp);
    }

    @Override
    public final Object[] newArray(int size) {
        return new EmailCredential[size];
    }
}
