/*
 * Adapts any no-argument producer into a ViewModelStoreOwner source by casting its result. A
 * producer that returns a non-owner fails only when invoke runs.
 */
package app.fragments;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerSupplier extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
   final Function0 producer;

   public ViewModelOwnerSupplier(Function0 producer) {
      super(0);
      this.producer = producer;
   }

   @Override
   public final ViewModelStoreOwner invoke() {
      return (ViewModelStoreOwner)this.producer.invoke();
   }

}
