package auth.credential;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * A sign-in credential that travels in a parcel. Each kind names its sign-in method.
 */
public abstract class Credential extends AbstractSafeParcelable {
    public abstract String getSignInMethod();

    public abstract Credential withoutToken();
}
