/*
 * Collects library versions into one space-separated name/version string for VersionInfoProvider.
 * getComponent declares a set dependency on LibraryVersion, so the factory receives all of the
 * container's versions; those are formatted once in the constructor and cached, while
 * VersionRegistry entries are formatted again on each getVersionInfo call.
 */
package app.registry;

import com.google.firebase.components.Dependency;

import java.util.Iterator;
import java.util.Set;

public class VersionInfoComponent implements VersionInfoProvider {
    private final String info;
    private final VersionRegistry infoSource;

    VersionInfoComponent(Set<LibraryVersion> versions, VersionRegistry infoSource) {
        this.info = formatLibraries(versions);
        this.infoSource = infoSource;
    }

    public static com.google.firebase.components.Component<VersionInfoProvider> getComponent() {
        return com.google.firebase.components.Component.builder(VersionInfoProvider.class)
                .add(Dependency.setOf(LibraryVersion.class))
                .factory(LibraryInfoFactory.getInstance())
                .build();
    }

    /**
     * Formats version info into a string.
     *
     * <p>Versions are formatted as library-name/version-number and are separated by a space. An
     * example of a formatted string with two versions is: "lib-one/1.0.0 lib-two/3.0.0".
     */
    private static String formatLibraries(Set<LibraryVersion> libraries) {
        StringBuilder sb = new StringBuilder();

        for (Iterator<LibraryVersion> iter = libraries.iterator();
             iter.hasNext() ; ) {
            LibraryVersion version = iter.next();

            sb.append(version.getLibraryName()).append('/').append(version.getVersion());

            // The separator is only added between entries, so one entry yields "a/1" with no
            // trailing space and an empty set yields an empty string.
            if (iter.hasNext()) {
                sb.append(' ');
            }
        }

        return sb.toString();
    }

    @Override
    public String getVersionInfo() {
        if (infoSource.getRegisteredVersions().isEmpty()) {
            return this.info;
        }
        // Example: a cached "lib-one/1.0.0" with registry entry lib-two/3.0.0 gives "lib-one/1.0.0
        // lib-two/3.0.0".
        return info + ' ' + formatLibraries(infoSource.getRegisteredVersions());
    }
}
