/*
 * Carries an email sign-in's address, password, link, tenant id and linking flag across a parcel.
 * The package-private constructor limits creation to this package, and CREATOR is the Parcelable
 * creator used to rebuild one.
 */
package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The email sign-in details, written under the field ids that EmailCredentialCreator reads.
 */
public final class EmailCredential extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new EmailCredentialCreator();

    private final String email;
    private final String password;
    private final String link;
    private final String tenantId;
    private final boolean forLinking;

    EmailCredential(String email, String password, String link, String tenantId, boolean forLinking) {
        this.email = email;
        this.password = password;
        this.link = link;
        this.tenantId = tenantId;
        this.forLinking = forLinking;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The header's start position is kept so finishObjectHeader can write the object's total
        // length back there once every field is in.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // With writeNull false, a null string leaves its field out of the parcel entirely.
        SafeParcelWriter.writeString(parcel, 1, email, false);
        SafeParcelWriter.writeString(parcel, 2, password, false);
        SafeParcelWriter.writeString(parcel, 3, link, false);
        SafeParcelWriter.writeString(parcel, 4, tenantId, false);
        SafeParcelWriter.writeBoolean(parcel, 5, forLinking);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
