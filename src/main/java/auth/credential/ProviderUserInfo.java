/*
 * Holds one provider's view of a user as seven values and lays them out for a parcel. Six are
 * plain strings kept in declaration order; the fourth value is a nested parcelable written between
 * them. CREATOR is the Parcelable creator that rebuilds an instance, and the package-private
 * constructor keeps creation inside this package.
 */
package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.internal.firebase_auth_api.go;

/**
 * One sign-in provider's details of a user, written under the field ids 1 to 7 that
 * ProviderUserInfoCreator reads; field 4 is the nested token response.
 */
public final class ProviderUserInfo extends AbstractSafeParcelable implements UserDetails {
    public static final Parcelable.Creator CREATOR = new ProviderUserInfoCreator();

    private final String str1;
    private final String str2;
    private final String str3;
    private final go tokenResponse;
    private final String str4;
    private final String str5;
    private final String str6;

    ProviderUserInfo(String str1, String str2, String str3, go tokenResponse, String str4, String str5, String str6) {
        this.str1 = str1;
        this.str2 = str2;
        this.str3 = str3;
        this.tokenResponse = tokenResponse;
        this.str4 = str4;
        this.str5 = str5;
        this.str6 = str6;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The start position lets finishObjectHeader fill in the object's length after all seven
        // fields.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, str1, false);
        SafeParcelWriter.writeString(parcel, 2, str2, false);
        SafeParcelWriter.writeString(parcel, 3, str3, false);
        // The caller's flags are passed on to the nested object; with writeNull false a null value
        // omits field 4.
        SafeParcelWriter.writeParcelable(parcel, 4, tokenResponse, flags, false);
        // After field 4 the ids run one past the string numbers: str4 is field 5, str6 is field 7.
        SafeParcelWriter.writeString(parcel, 5, str4, false);
        SafeParcelWriter.writeString(parcel, 6, str5, false);
        SafeParcelWriter.writeString(parcel, 7, str6, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
