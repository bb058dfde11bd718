/*
 * A Provider whose target is attached once, after creation, through setDelegate; get forwards to
 * that target and throws IllegalStateException before then.
 */
package bytes;

import javax.inject.Provider;

public final class DeferredProvider implements Provider {
    private Provider delegate;

    /**
     * The cast fails for any Provider that is not a DeferredProvider, and a second call throws.
     */
    public static void setDelegate(Provider target, Provider newDelegate) {
        DeferredProvider self = (DeferredProvider) target;

        if (self.delegate != null) {
            throw new IllegalStateException();
        }

        self.delegate = newDelegate;
    }

    @Override
    public final Object get() {
        Provider delegate = this.delegate;

        if (delegate == null) {
            throw new IllegalStateException();
        }

        return delegate.get();
    }
}
