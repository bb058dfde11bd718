package app.registry;

import android.content.Context;

import g5.q_2;

public class VersionComponentRegistrar {

    public interface ContextStringExtractor<T> {
        String extract(T content);
    }

    /**
     * Creates a component that provides the given version under the given name.
     *
     * @param componentName A tag for the registered version.
     * @param version       The version string.
     *
     */
    public static g5.d_2<?> createVersionComponent(String componentName, String version) {
        // The version is fixed when this is called and does not depend on any Context.
        return g5.d_2.g(LibraryVersion.create(componentName, version), LibraryVersion.class);
    }

    /**
     * Creates a component whose version is taken from the injected Context by the provided
     * extractor callback.
     *
     * @param componentName A string that identifies the registered component
     * @param extractor     Callback that should return a string to be used as version
     *
     */
    public static g5.d_2<?> createContextComponent(String componentName,
                                                      ContextStringExtractor<Context> extractor) {
        // Unlike createVersionComponent, the version is read from the injected Context each time
        // the component is built.
        return g5.d_2.h(LibraryVersion.class)
                .b(q_2.i(Context.class))
                .f(ContextualComponentFactory.create(componentName, extractor))
                .d();
    }
}
