/*
 * Abstract safe-parcelable base type for auth requests, with no members of its own.
 */
package auth.credential;

abstract public class AbstractAuthRequest extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {

}
