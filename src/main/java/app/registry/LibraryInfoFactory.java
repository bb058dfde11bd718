package app.registry;

final class LibraryInfoFactory implements g5.h_2 {
    /**
     * The factory has no state, so one shared instance serves every container.
     */
    private static final LibraryInfoFactory INSTANCE = new LibraryInfoFactory();
    private LibraryInfoFactory() {}

    public static g5.h_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(g5.e_2 container) {
        return new VersionInfoComponent(container.b(LibraryVersion.class),
                VersionRegistry.getInstance());
    }
}
