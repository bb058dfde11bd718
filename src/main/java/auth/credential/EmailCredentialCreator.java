/*
 * Rebuilds an EmailCredential from a safe parcel by reading tagged fields up to the object's end
 * offset and passing them to its constructor. Field ids 1 to 4 are the email, password, link and
 * tenant id strings, and 5 is the linking flag; a field that is absent stays null or false.
 */
package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class EmailCredentialCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // This returns the offset just past this object, which bounds the loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String email = null;
        String password = null;
        String link = null;
        String tenantId = null;
        boolean forLinking = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    email = SafeParcelReader.createString(parcel, header);
                    continue;
                case 2:
                    password = SafeParcelReader.createString(parcel, header);
                    continue;
                case 3:
                    link = SafeParcelReader.createString(parcel, header);
                    continue;
                case 4:
                    tenantId = SafeParcelReader.createString(parcel, header);
                    continue;
                case 5:
                    forLinking = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                default:
                    // Unknown ids are stepped over by their recorded size, so a parcel with extra
                    // fields still reads; a repeated id overwrites the earlier value.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
            }
        }

        // This fails if reading stopped anywhere other than the end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);

        return new EmailCredential(email, password, link, tenantId, forLinking);
    }

    @Override
    public final Object[] newArray(int size) {
        // Used by Parcelable's typed-array support; the new array holds only nulls.
        return new EmailCredential[size];
    }
}
