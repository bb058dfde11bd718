/*
 * Abstract contract for a signed-in user. It covers identity fields, per-provider UserDetails, a
 * refresh token, a token response of type fn with a getter and a setter, and multi-factor data
 * through MultiFactorInfoList. withProviderData and copy both return an AuthUser, so an
 * implementation may return either a new object or a changed one.
 */
package auth.credential;

import java.util.List;

abstract public class AuthUser extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable implements UserDetails {


    public abstract String getUid();

    public abstract String getEmail();

    public abstract List<? extends UserDetails> getProviderData();

    public abstract List<String> getProviderIds();

    public abstract AuthUser withProviderData( List<? extends UserDetails> provider);

    public abstract AuthUser copy();

    public abstract com.google.android.gms.internal.firebase_auth_api.fn getTokenResponse();

    public abstract void setTokenResponse(com.google.android.gms.internal.firebase_auth_api.fn response);

    public abstract String getRefreshToken();


    public abstract String getDisplayName();

    public abstract boolean isAnonymous();

    public abstract MultiFactorInfoList getMetadata();

    public abstract void setEnrolledFactors(List<MultiFactorInfo> enrolledFactors);
}
