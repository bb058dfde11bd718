/*
 * Abstract safe-parcelable base type for auth results, adding no members.
 */
package auth.credential;

public abstract class AbstractAuthResult extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {

}
