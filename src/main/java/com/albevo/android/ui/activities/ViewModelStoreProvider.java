package com.albevo.android.ui.activities;

import kotlin.jvm.functions.Function0;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Gives ViewModelLazy the activity's store. The ViewModel lives as long as this store, across
 * configuration changes. Used by ChangePasswordActivity, SchoolsActivity and VerificationActivity.
 */
public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity componentActivity){
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final ViewModelStore invoke(){
        ViewModelStore store = this.activity.getViewModelStore();
        // A null store throws here and not later inside ViewModelLazy.
        Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
        return store;
    }
}
