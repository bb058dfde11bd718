package app.registry;

import android.content.Context;

final class ContextualComponentFactory implements g5.h_2 {
    private final String componentName;

    private final VersionComponentRegistrar.ContextStringExtractor extractor;

    private ContextualComponentFactory(
            String componentName,
            VersionComponentRegistrar.ContextStringExtractor extractor) {
        this.componentName = componentName;
        this.extractor = extractor;
    }

    /**
     * The extractor is stored as a raw type, so its parameter type is not checked here.
     */
    public static g5.h_2 create(String componentName,
                                           VersionComponentRegistrar.ContextStringExtractor extractor) {
        return new ContextualComponentFactory(componentName, extractor);
    }

    @Override
    public Object a(g5.e_2 container) {
        // The extractor is called each time the factory runs, not when the factory is created.
        return LibraryVersion.create(componentName, extractor.extract(container.a(Context.class)));
    }
}
