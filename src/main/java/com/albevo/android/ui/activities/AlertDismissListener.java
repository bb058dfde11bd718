/*
 * Positive-button handler for HomeActivity's network-error dialog: it dismisses the dialog and
 * then finishes the activity, so the user leaves the home screen.
 */
package com.albevo.android.ui.activities;

import app.dialog.JamunAlertDialog;

import kotlin.jvm.internal.Intrinsics;

public final class AlertDismissListener implements JamunAlertDialog.ButtonClickListener {
    final HomeActivity activity;

    AlertDismissListener(HomeActivity homeActivity){
        this.activity = homeActivity;
    }

    @Override
    public void onClick(JamunAlertDialog jamunAlertDialog){
        Intrinsics.checkNotNullParameter(jamunAlertDialog, "jamunAlertDialog");
        jamunAlertDialog.dismiss();
        this.activity.finish();
    }
}
