/*
 * Abstract safe-parcelable factor entry whose only method returns a JSON object or null.
 */
package auth.credential;

import javax.annotation.Nullable;

abstract public class MultiFactorInfo extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {

    @Nullable
    public abstract org.json.JSONObject getPhotoUrl();

}
