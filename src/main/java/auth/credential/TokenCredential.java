/*
 * Wraps a single token string so it can be sent in a parcel; the package-private constructor
 * limits creation to this package.
 */
package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A credential of one token, written as field 1, which TokenCredentialCreator reads.
 */
public final class TokenCredential extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new TokenCredentialCreator();

    private final String token;

    TokenCredential(String token) {
        this.token = token;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The start is kept so finishObjectHeader can write the length back; a null token leaves
        // field 1 out.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, token, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
