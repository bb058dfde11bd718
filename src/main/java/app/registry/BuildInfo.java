package app.registry;

public final class BuildInfo {

    /** Returns the version string, or null when its class is not available at runtime. */
    public static String getVersion() {
        // Only NoClassDefFoundError is caught; any other error propagates.
        try {
            return kotlin.KotlinVersion.CURRENT.toString();
        } catch (NoClassDefFoundError ignored) {
            return null;
        }
    }

}
