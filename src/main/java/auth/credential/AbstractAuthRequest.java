package auth.credential;

/**
 * Adds no members; it only groups request types.
 */
abstract public class AbstractAuthRequest extends safeparcel.AbstractSafeParcelable {

}
