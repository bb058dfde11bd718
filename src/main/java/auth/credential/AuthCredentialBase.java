/*
 * Abstract subtype of Credential that adds nothing to it.
 */
package auth.credential;

abstract public class AuthCredentialBase extends Credential {
}
