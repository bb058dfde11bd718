/*
 * One process-wide set of LibraryVersion entries, reached through getInstance; readers only ever
 * get copies of it, never the live set.
 */
package app.registry;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The process-wide library versions, which VersionInfoComponent adds after the injected ones.
 */
final class VersionRegistry {
    private static final VersionRegistry INSTANCE = new VersionRegistry();

    private final Set<LibraryVersion> versions = new HashSet<>();

    private VersionRegistry() {}

    static VersionRegistry getInstance() {
        return INSTANCE;
    }

    /**
     * Copying under the instance lock lets callers iterate the result without holding the lock.
     */
    synchronized Set<LibraryVersion> getRegisteredVersions() {
        return Collections.unmodifiableSet(new HashSet<>(versions));
    }
}
