package com.albevo.android.ui.activities;

import kotlin.jvm.functions.Function0;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Gives ViewModelLazy the activity's default factory. The factory is read on each invoke, not when
 * this object is built, and only when the view model is first created. Used by
 * ChangePasswordActivity and VerificationActivity.
 */
public final class DefaultFactoryProvider extends Lambda<ViewModelProvider.Factory>
      implements Function0<ViewModelProvider.Factory> {
    final ComponentActivity activity;

    public DefaultFactoryProvider(ComponentActivity componentActivity){
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final ViewModelProvider.Factory invoke(){
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        // Throws if the activity returns null, so ViewModelLazy never gets a null factory.
        Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
    }
}
