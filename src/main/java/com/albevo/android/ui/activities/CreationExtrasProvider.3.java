package com.albevo.android.ui.activities;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
   final Function0<? extends CreationExtras> extrasProducer;
   final ComponentActivity activity;

   public CreationExtrasProvider(Function0<? extends CreationExtras> extrasProducer, ComponentActivity activity) {
      super(0);
      this.extrasProducer = extrasProducer;
      this.activity = activity;
   }

   /**
    * Uses extras from the producer when one is given and returns non-null. Otherwise it falls back
    * to the activity's defaults. VerificationActivity passes a null producer, so it always gets
    * the defaults.
    */
   @Override
   public final CreationExtras invoke() {
      Function0<? extends CreationExtras> producer = this.extrasProducer;
      if (producer != null) {
         CreationExtras extras = producer.invoke();
         if (extras != null) {
            return extras;
         }
      }
      return this.activity.getDefaultViewModelCreationExtras();
   }
}
