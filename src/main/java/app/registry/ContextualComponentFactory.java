/*
 * Builds a LibraryVersion only when the container requests it. The name is fixed at construction,
 * and the version string is computed at that moment by passing the container's Context to the
 * extractor.
 */
package app.registry;

import android.content.Context;

final class ContextualComponentFactory implements com.google.firebase.components.ComponentFactory {
    private final String componentName;

    private final VersionComponentRegistrar.ContextStringExtractor extractor;

    private ContextualComponentFactory(
            String componentName,
            VersionComponentRegistrar.ContextStringExtractor extractor) {
        this.componentName = componentName;
        this.extractor = extractor;
    }

    public static com.google.firebase.components.ComponentFactory create(String componentName,
                                           VersionComponentRegistrar.ContextStringExtractor extractor) {
        return new ContextualComponentFactory(componentName, extractor);
    }

    @Override
    public Object create(com.google.firebase.components.ComponentContainer container) {
        // The Context must be resolvable from the container, which is why createContextComponent
        // declares it as a required dependency.
        return LibraryVersion.create(componentName, extractor.extract(container.get(Context.class)));
    }
}
