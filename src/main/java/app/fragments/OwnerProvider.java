/*
 * Adapts any zero-argument function into one that returns a ViewModelStoreOwner by invoking it and
 * casting the result; a result that is not an owner fails at invoke.
 */
package app.fragments;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    final Function0 owner;

    public OwnerProvider(Function0 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) owner.invoke();
    }
}
