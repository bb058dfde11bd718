package com.albevo.android.ui.activities;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0 extrasProducer;
    final ComponentActivity activity;

    public CreationExtrasProvider(Function0 extrasProducer, ComponentActivity activity) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.activity = activity;
    }

    public final CreationExtras invoke() {
        CreationExtras defaultCreationExtras;
        Function0 function0 = this.extrasProducer;
        // Uses the producer's extras only when both the producer and its result are non-null.
        // Otherwise it falls back to the activity defaults, which is always the case for
        // SchoolsActivity.
        return (function0 == null || (defaultCreationExtras = (CreationExtras) function0.invoke()) == null) ? this.activity.getDefaultViewModelCreationExtras() : defaultCreationExtras;
    }
}
