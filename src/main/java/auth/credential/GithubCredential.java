/*
 * Credential holding one non-empty GitHub access token with the sign-in method "github.com". It
 * writes the token as safe-parcel field 1, which GithubCredentialCreator reads back through
 * CREATOR, and toTokenResponse copies the token into a go object.
 */
package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.go;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class GithubCredential extends Credential {
    public static final Parcelable.Creator<GithubCredential> CREATOR = new GithubCredentialCreator();

    private String accessToken;

    GithubCredential(String accessToken) {
        // checkNotEmpty rejects null and "", so a parcel without field 1 fails here when the
        // creator builds the object.
        this.accessToken = Preconditions.checkNotEmpty(accessToken);
    }

    public static go toTokenResponse(GithubCredential credential, String str) {
        Preconditions.checkNotNull(credential);
        // The token goes in the second slot, "github.com" in the third and str in the seventh;
        // every other slot is null.
        return new go(null, credential.accessToken, credential.getSignInMethod(), null, null, null, str, null, null);
    }

    @Override
    public String getSignInMethod() {
        return "github.com";
    }

    @Override
    public final Credential withoutToken() {
        // Returns a new credential that carries the same access token.
        return new GithubCredential(this.accessToken);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);

        SafeParcelWriter.writeString(parcel, 1, this.accessToken, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
