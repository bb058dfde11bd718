package auth.credential;

import javax.annotation.Nullable;

abstract public class ProviderInfo extends safeparcel.AbstractSafeParcelable {

    /**
     * May return null; check the result before use.
     */
    @Nullable
    public abstract json.JsonResponse getPhotoUrl();

}
