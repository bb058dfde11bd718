package app.registry;

import android.content.Context;

import com.google.firebase.components.Dependency;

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
    public static com.google.firebase.components.Component<?> createVersionComponent(String componentName, String version) {
        // The version is fixed when this is called and does not depend on any Context.
        return com.google.firebase.components.Component.intoSet(LibraryVersion.create(componentName, version), LibraryVersion.class);
    }

    /**
     * Creates a component whose version is taken from the injected Context by the provided
     * extractor callback.
     *
     * @param componentName A string that identifies the registered component
     * @param extractor     Callback that should return a string to be used as version
     *
     */
    public static com.google.firebase.components.Component<?> createContextComponent(String componentName,
                                                      ContextStringExtractor<Context> extractor) {
        // Unlike createVersionComponent, the version is read from the injected Context each time
        // the component is built.
        return com.google.firebase.components.Component.intoSetBuilder(LibraryVersion.class)
                .add(Dependency.required(Context.class))
                .factory(ContextualComponentFactory.create(componentName, extractor))
                .build();
    }
}
