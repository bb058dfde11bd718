/*
 * Marker interface that only extends SafeParcelable and adds no methods.
 */
package auth.credential;

public interface AuthUserMarker extends com.google.android.gms.common.internal.safeparcel.SafeParcelable {
}
