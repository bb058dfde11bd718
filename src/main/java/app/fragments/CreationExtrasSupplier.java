/*
 * Supplies the CreationExtras for a lazily created ViewModel. A non-null result from the optional
 * producer wins. Otherwise the extras come from the shared owner when it implements
 * HasDefaultViewModelProviderFactory, and CreationExtras.Empty is the last fallback, so invoke
 * never returns null.
 */
package app.fragments;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasSupplier extends Lambda<CreationExtras> implements Function0<CreationExtras> {
   final Function0 producer;
   final Lazy owner;

   public CreationExtrasSupplier(Function0 producer, Lazy owner) {
      super(0);
      this.producer = producer;
      this.owner = owner;
   }

   @Override
   public final CreationExtras invoke() {
      CreationExtras extras;
      if (this.producer != null) {
         extras = (CreationExtras)this.producer.invoke();
         if (extras != null) {
            return extras;
         }
      }

      // getValue resolves the shared owner lazy on first use. LoginFragment passes a null
      // producer, so there this path always runs.
      ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) this.owner.getValue());
      HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)storeOwner : null;
      if (factoryOwner != null) {
         extras = factoryOwner.getDefaultViewModelCreationExtras();
      } else {
         extras = null;
      }

      if (extras == null) {
         extras = CreationExtras.Empty.INSTANCE;
      }

      return extras;
   }

}
