/*
 * Placeholder screen that inflates its view binding, shows it and titles the app bar "Stay
 * tuned..". Back navigation behaves exactly as in the base activity.
 */
package com.albevo.android.ui.activities;

import android.os.Bundle;
import android.view.LayoutInflater;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.ActivityComingSoonBinding;
import app.ui2.BaseActivity;

public final class ComingSoonActivity extends BaseActivity {
    private ActivityComingSoonBinding binding;

    @Override
    public void onBackPressed(){
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle bundle){
        super.onCreate(bundle);
        // The binding is kept in a field, and its root becomes the content view.
        ActivityComingSoonBinding inflate = ActivityComingSoonBinding.inflate(LayoutInflater.from(this));
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026this@ComingSoonActivity))");
        this.binding = inflate;
        if(inflate == null)
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        setContentView(inflate.getRoot());
        setupAppBar("Stay tuned..");
    }
}
