package app.registry;

/**
 * A library's name with its version, as the version components provide it.
 */
final class LibraryVersion {
    private final String libraryName;
    private final String version;

    private LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        this.version = version;
    }

    static LibraryVersion create(String libraryName, String version) {
        return new LibraryVersion(libraryName, version);
    }

    String getLibraryName() {
        return libraryName;
    }

    String getVersion() {
        return version;
    }
}
