/*
 * A stateless singleton factory that builds a VersionInfoComponent from every LibraryVersion in
 * the container's set plus the shared VersionRegistry.
 */
package app.registry;

final class LibraryInfoFactory implements com.google.firebase.components.ComponentFactory {
    private static final LibraryInfoFactory INSTANCE = new LibraryInfoFactory();
    private LibraryInfoFactory() {}

    public static com.google.firebase.components.ComponentFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public Object create(com.google.firebase.components.ComponentContainer container) {
        return new VersionInfoComponent(container.setOf(LibraryVersion.class),
                VersionRegistry.getInstance());
    }
}
