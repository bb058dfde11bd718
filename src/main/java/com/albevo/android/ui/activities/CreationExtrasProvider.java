package com.albevo.android.ui.activities;

import kotlin.jvm.functions.Function0;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Gives ViewModelLazy its creation extras, either from the optional producer or from the
 * activity's defaults.
 */
public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0<? extends CreationExtras> extrasProducer;
    final ComponentActivity activity;

    public CreationExtrasProvider(Function0<? extends CreationExtras> function0, ComponentActivity componentActivity){
        super(0);
        this.extrasProducer = function0;
        this.activity = componentActivity;
    }

    @Override
    public final CreationExtras invoke(){
        Function0<? extends CreationExtras> function0 = this.extrasProducer;
        // A null producer, or a producer that returns null, falls back to the activity defaults.
        // ChangePasswordActivity, SchoolsActivity and VerificationActivity pass null, so they always
        // get the defaults.
        CreationExtras invoke = function0 != null ? function0.invoke() : null;
        if(invoke != null)
            return invoke;
        CreationExtras extras = this.activity.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(extras, "this.defaultViewModelCreationExtras");
        return extras;
    }
}
