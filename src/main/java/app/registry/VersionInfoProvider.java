package app.registry;

/**
 * Gives the registered library versions as one string.
 */
public interface VersionInfoProvider {
    String getVersionInfo();
}
