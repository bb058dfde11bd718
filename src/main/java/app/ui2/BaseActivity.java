/*
 * A base activity that tracks network connectivity, routes activity results to an overridable
 * handler, and configures a toolbar whose shadow follows the app bar's collapse state. A
 * connectivity receiver is registered in onStart and unregistered in onStop, and it updates the
 * connected flag that checkConnection reads. onCreate registers one result launcher;
 * getResultLauncher records the request code that the launcher's callback later passes to
 * onActivityResultHandled. Subclasses override the empty hook methods.
 */
package app.ui2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import kotlin.jvm.internal.Intrinsics;

import com.albevo.android.R;

import app.dialog.JamunAlertDialog;
import app.presentation.AppBarScrollHelper;
import app.ui.AppUtils;

public class BaseActivity extends androidx.appcompat.app.AppCompatActivity {
    /**
     * Starts true so checkConnection passes before onCreate samples the network; each connectivity
     * broadcast then overwrites it.
     */
    private boolean connected = true;
    private boolean dirty;
    private boolean uploading;
    private boolean syncing;
    /**
     * Holds only the code from the most recent getResultLauncher call, so two launches before a
     * result arrives both report the second code.
     */
    private int requestCode;
    private androidx.activity.result.ActivityResultLauncher<Intent> activityLauncher;

    /**
     * Calls getResultLauncher, using request code 0 when bit 0 of defaultMask is set.
     */
    public static androidx.activity.result.ActivityResultLauncher getResultLauncher$default(BaseActivity activity, Integer startActivityForResultRequestCode, int defaultMask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: launcher");
        }
        // Example: defaultMask 1 ignores the passed code and uses 0; defaultMask 0 passes the
        // given code through, and that code must then be non-null.
        return activity.getResultLauncher((defaultMask & 1) != 0 ? Integer.valueOf(0) : startActivityForResultRequestCode);
    }

    public void onInitViews() {}
    public void showEmptyState(boolean isEmpty) {}
    public void onDataReady() {}
    public void onSaveState() {}
    public void onRefresh() {}
    public void onShowProgress() {}
    public void onHideProgress() {}
    public void onPermissionsChecked() {}
    public void onLoadFailed() {}

    public final boolean checkConnection() {
        if (!connected) {
            // The snackbar is shown as a side effect, but false is still returned so callers can
            // abort their action.
            AppUtils.INSTANCE.showSnackbar(this, getString(R.string.string_message_check_connection));
        }
        return connected;
    }

    public final boolean isDirty() {
        return dirty;
    }

    public final boolean isUploading() {
        return uploading;
    }

    public final androidx.activity.result.ActivityResultLauncher<Intent> getResultLauncher(Integer startActivityForResultRequestCode) {
        // Throws on a null code. The code is stored before the launcher is returned, so the caller
        // must launch after this call for the callback to report that code.
        Intrinsics.checkNotNull(startActivityForResultRequestCode);
        this.requestCode = startActivityForResultRequestCode;
        return this.activityLauncher;
    }

    /**
     *  Override this function to receive the startActivityForResult reply
     * @param request initial request code
     * @param result request result
     * @param data result data
     */
    public void onActivityResultHandled(int request, int result, Intent data) {}

    public void setupToolbar(Toolbar toolbar, String aTitle) {
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");
        setSupportActionBar(toolbar);
        // getSupportActionBar is read only after setSupportActionBar, so it reflects the given
        // toolbar.
        configureActionBar(getSupportActionBar(), aTitle);
    }

    public void setupAppBar(String aTitle) {
        // Requires the current layout to contain a Toolbar with id id_app_bar.
        setupToolbar(findViewById(R.id.id_app_bar), aTitle);
    }

    public final boolean isSyncing() {
        return syncing;
    }

    public final void setUploading(boolean value) {
        this.uploading = value;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // get connection state
        this.connected = AppUtils.INSTANCE.isNetworkAvailable(this);
        // This registration has to happen in onCreate, before the activity is started. The
        // callback reads requestCode when the result is delivered, not when the launch is made.
        this.activityLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), result ->
                onActivityResultHandled(requestCode, result.getResultCode(), result.getData()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy. handleBackPressed also calls this before finishing, so an
        // override can run twice in that exit path.
        onDestroyCleanup();
    }

    public void onDestroyCleanup() {}

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == android.R.id.home) {
            // Treats the up button as back navigation, then still defers to super and returns its
            // result.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {
        super.onStart();
        registerConnectivityReceiver();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the registration in onStart, so the receiver only receives broadcasts between
        // onStart and onStop.
        unregisterReceiver(connectivityReceiver);
    }

    /**
     * Registered in onStart of Activity. This handles connectivity change event.
     */
    private BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(intent, "intent");
            // Re-queries network availability instead of reading the intent's extras.
            setConnected(AppUtils.INSTANCE.isNetworkAvailable(BaseActivity.this));
        }
    };

    private void registerConnectivityReceiver() {
        IntentFilter filter  = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectivityReceiver, filter);
    }

    /**
     * This function shows a confirmation dialog before exiting activity, if the isDirty is set true.
     */
    public final void handleBackPressed() {
        if (this.isDirty()) {
            // While uploading is set, the message and positive label switch to the upload
            // variants; otherwise a plain go-back confirmation is shown.
            JamunAlertDialog jamunAlertDialog = (new JamunAlertDialog(this)).setMessage(isUploading() ? R.string.string_dialog_message_uploading : R.string.string_dialog_message_go_back).setPositiveButton(isUploading() ? R.string.string_button_name_upload_exit : R.string.string_button_name_yes, new JamunAlertDialog.ButtonClickListener() {
                @Override
                public void onClick(JamunAlertDialog jamunAlertDialog) {
                    Intrinsics.checkNotNullParameter(jamunAlertDialog, "jamunAlertDialog");
                    jamunAlertDialog.dismiss();
                    onDestroyCleanup();
                    Handler handler = new Handler(Looper.getMainLooper());
                    // Finishing is posted 100 ms later on the main looper, after the dialog has
                    // been dismissed and cleanup has run.
                    handler.postDelayed(() -> finish(), 100L);
                }
            });
            jamunAlertDialog.setDismissButton(R.string.string_button_name_no_thanks).setDismissible().show();
        } else {
            super.onBackPressed();
        }
    }

    private void configureActionBar(androidx.appcompat.app.ActionBar actionBar, String title) {
        // The status bar is set to white even when there is no action bar.
        AppUtils.INSTANCE.setStatusBarWhite(getWindow());

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // A null title hides the title area instead of showing an empty title.
            if (title != null) {
                actionBar.setTitle(title);
                actionBar.setDisplayShowTitleEnabled(true);
            } else {
                actionBar.setDisplayShowTitleEnabled(false);
            }
        }

        // The shadow view is hidden when the helper reports a collapse and shown again on
        // expansion; layouts without id_view_shadow are left untouched.
        AppBarScrollHelper.INSTANCE.attach(this, 0.9,
                new AppBarScrollHelper.CollapseStateListener() {
                    @Override
                    public void onCollapsed() {
                        View view = findViewById(R.id.id_view_shadow);
                        if (view != null) {
                            AppUtils.INSTANCE.setVisible(view, Boolean.FALSE);
                        }
                    }

                    @Override
                    public void onExpanded() {
                        View view = findViewById(R.id.id_view_shadow);
                        if (view != null) {
                            AppUtils.INSTANCE.setVisible(view, Boolean.TRUE);
                        }
                    }
                }, null);
    }

    /**
     * Called from the connectivity receiver. It shows no message; only checkConnection does.
     */
    public void setConnected(boolean value) {
        this.connected = value;
    }
}
