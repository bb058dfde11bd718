/*
 * Supplies the CreationExtras that a ViewModelLazy passes when it creates a view model, as a
 * zero-argument Kotlin function. It holds an optional producer and a lazy store owner that it
 * shares with the other providers. The owner is read through getValue only when the producer is
 * absent or returns null.
 */
package app.fragments;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    /**
     * May be null. OtpLoginFragment passes null, so for that fragment invoke always goes to the
     * owner.
     */
    final Function0 extrasProducer;
    final Lazy owner;

    public CreationExtrasProvider(Function0 extrasProducer, Lazy lazy) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.owner = lazy;
    }

    // Uses the producer's extras first, then the owner's defaults, then empty extras.
    @Override
    public final CreationExtras invoke() {
        CreationExtras extras;
        Function0 function0 = extrasProducer;
        if (function0 != null && (extras = (CreationExtras) function0.invoke()) != null) {
            return extras;
        }
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
        // An owner that lacks HasDefaultViewModelProviderFactory, or one that returns null
        // defaults, ends at CreationExtras.Empty, so the result is never null.
        HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
        CreationExtras defaultExtras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
        if (defaultExtras == null) {
            defaultExtras = CreationExtras.Empty.INSTANCE;
        }
        return defaultExtras;
    }
}
