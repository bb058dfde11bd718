package auth.credential;

/**
 * What a signed-in user and each of the user's providers have in common.
 */
public interface UserDetails {
}
