/*
 * Runs the change-password screen. onCreate sets the layout and app bar, then calls onSaveState,
 * which attaches a text watcher and the submit click handler. Submitting first validates the field
 * through FormViewHelper. Only when it is valid does the screen hide the keyboard, mark itself
 * uploading, show loading on the button and call the view model. Both result callbacks clear the
 * uploading state and hide the loading. An error also shows its message, and a 401 logs the user
 * out to the schools screen. The view model and the form helper are each created on first access.
 */
package com.albevo.android.ui.activities;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;

import com.albevo.android.R;

import app.presentation.LogoutNavigator;
import app.ui.AppUtils;
import app.ui.FormViewHelper;
import app.ui2.BaseActivity;
import app.viewmodel.AccountViewModel;

import kotlin.text.StringsKt;

import listeners.ResultListener;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Single-field form that trims the password, sends it to AccountViewModel.changePassword and
 * closes the screen on success.
 */
public final class ChangePasswordActivity extends BaseActivity {
    /**
     * ViewModelLazy resolves AccountViewModel from this activity's store on the first getValue. It
     * uses the default factory and, since the extras producer is null, the default creation
     * extras.
     */
    private final Lazy viewModel;
    /**
     * Built on first use and bound to this activity.
     */
    private final Lazy formHelper = LazyKt.lazy(new FormHelperInitializer());

    public ChangePasswordActivity() {
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(AccountViewModel.class), new ViewModelStoreProvider(this), new DefaultFactoryProvider(this), new CreationExtrasProvider(null, this));
    }

    /**
     * The anonymous ResultListener goes through this static accessor to reach the private
     * getFormHelper.
     */
    public static final FormViewHelper formHelperOf(ChangePasswordActivity activity){
        return activity.getFormHelper();
    }

    private FormViewHelper getFormHelper() {
        return (FormViewHelper)formHelper.getValue();
    }

    private AccountViewModel getViewModel(){
        return (AccountViewModel)viewModel.getValue();
    }

    private static void onSubmitClicked(ChangePasswordActivity changePasswordActivity, View v){
        Intrinsics.checkNotNullParameter(changePasswordActivity, "this$0");
        // The change is sent only when validatePassword returns true. An invalid field just leaves
        // the error shown by validateInput.
        if(changePasswordActivity.validatePassword())
            changePasswordActivity.submitPasswordChange();
    }

    private void submitPasswordChange(){
        AppUtils.INSTANCE.hideKeyboard(this);
        setUploading(true);
        FormViewHelper formHelper = getFormHelper();
        formHelper.showLoading(findViewById(R.id.id_button_submit), null, false);
        // The text is trimmed before sending, so "  abc123 " is sent as "abc123".
        getViewModel().changePassword(StringsKt.trim(((EditText)findViewById(R.id.id_edit_password)).getText().toString()).toString(), new ResultListener(){
            @Override
            public void onSuccess(Object o){
                super.onSuccess(o);
                setUploading(false);
                FormViewHelper formHelper = ChangePasswordActivity.formHelperOf(ChangePasswordActivity.this);
                formHelper.hideLoading(ChangePasswordActivity.this.findViewById(R.id.id_button_submit), false);
                AppUtils.INSTANCE.showToast(ChangePasswordActivity.this, "Password changed successfully");
                // Finishing after the toast closes the screen and returns to the previous one.
                ChangePasswordActivity.this.finish();
            }

            @Override
            public void onError(int statusCode, String message){
                super.onError(statusCode, message);
                setUploading(false);
                AppUtils.INSTANCE.showSnackbar(ChangePasswordActivity.this, message);
                FormViewHelper formHelper = ChangePasswordActivity.formHelperOf(ChangePasswordActivity.this);
                formHelper.hideLoading(ChangePasswordActivity.this.findViewById(R.id.id_button_submit), false);
                // A 401 logs out after the loading state has been cleared.
                if(statusCode == 401){
                    new LogoutNavigator().logoutToSchools(ChangePasswordActivity.this);
                }
            }
        });
    }

    @Override
    public void onSaveState(){
        // Must run after setContentView, since it looks up views from the layout.
        super.onSaveState();
        ((EditText)findViewById(R.id.id_edit_password)).addTextChangedListener(new TextWatcher(){
            @Override
            public void afterTextChanged(Editable editable){
                Intrinsics.checkNotNullParameter(editable, "s");
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3){
                Intrinsics.checkNotNullParameter(charSequence, "s");
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3){
                // Any character change hides the error text, so the message from a failed check
                // disappears once the user types.
                Intrinsics.checkNotNullParameter(charSequence, "s");
                AppUtils appUtils = AppUtils.INSTANCE;
                View findViewById = ChangePasswordActivity.this.findViewById(R.id.id_text_error_password);
                Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.id_text_error_password)");
                appUtils.setVisible(findViewById, false);
            }
        });
        ((Button)findViewById(R.id.id_button_submit)).setOnClickListener(view -> {
                    onSubmitClicked(ChangePasswordActivity.this, view);
                }
        );
    }

    public boolean validatePassword(){
        FormViewHelper formHelper = getFormHelper();
        View findViewById = findViewById(R.id.id_edit_password);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.id_edit_password)");
        // true means the password failed the check
        if(formHelper.validateInput((EditText)findViewById, 6, (TextView)findViewById(R.id.id_text_error_password), null)){
            // The error text is left for validateInput to show. The value 6 is passed to it
            // unchanged.
            return false;
        }
        AppUtils appUtils = AppUtils.INSTANCE;
        View findViewById2 = findViewById(R.id.id_text_error_password);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.id_text_error_password)");
        // When the input passes, any earlier error text is hidden.
        appUtils.setVisible(findViewById2, false);
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        setupAppBar(getString(R.string.string_activity_name_change_password));
        // Listeners are attached here, once the layout exists.
        onSaveState();
    }

    /**
     * Supplies the form helper to LazyKt.lazy. super(0) declares a function that takes no
     * arguments.
     */
    private final class FormHelperInitializer extends Lambda<FormViewHelper> implements Function0<FormViewHelper> {
        FormHelperInitializer(){
            super(0);
        }

        @Override
        public final FormViewHelper invoke() {
            return new FormViewHelper(ChangePasswordActivity.this, null);
        }
    }
}
