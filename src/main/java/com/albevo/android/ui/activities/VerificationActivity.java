/*
 * Runs the one-time-code step of a login: the user fills six single-character boxes, the code is
 * stored on the LoginModel passed in the intent, and AccountViewModel.login is called, opening
 * HomeActivity on success. onCreate inflates the binding, then calls onPermissionsChecked (phone
 * label and resend countdown), onSaveState (box listeners) and onRefresh (SMS autofill). The
 * uploading flag is set before each network request and cleared in its callbacks, so only one
 * request runs at a time. The shared countDownTimer is created in onPermissionsChecked, restarted
 * after a resend and cancelled in onDestroyCleanup.
 */
package com.albevo.android.ui.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelLazy;

import app.ui2.BaseActivity;

import listeners.ResultListener;

import com.albevo.android.R;
import com.albevo.android.jetpack.entities.LoginModel;
import com.albevo.android.jetpack.receivers.SMSReceiver;

import app.databinding.ActivityVerificationBinding;

import app.dialog.JamunAlertDialog;

import app.ui.AppUtils;
import app.ui.FormViewHelper;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.viewmodel.AccountViewModel;

public final class VerificationActivity
    extends BaseActivity
    implements View.OnClickListener {

    /**
     * Lazy initializer for the LoginModel. It first runs when getLoginModel is called, and
     * onPermissionsChecked does that during onCreate.
     */
    final class LoginModelInitializer
        extends Lambda<LoginModel>
        implements Function0<LoginModel> {
        LoginModelInitializer() {
            super(0);
        }

        @Override
        public final LoginModel invoke() {
            Parcelable parcelableExtra = getIntent().getParcelableExtra("intent_model");
            // An intent without the "intent_model" extra throws NullPointerException here, so the
            // screen cannot start without a model.
            Objects.requireNonNull(parcelableExtra);
            return (LoginModel) parcelableExtra;
        }
    }

    /**
     * Lazy initializer for the form helper, built once for this activity on first use.
     */
    final class ViewHelperInitializer
        extends Lambda<FormViewHelper>
        implements Function0<FormViewHelper> {
        ViewHelperInitializer() {
            super(0);
        }

        @Override
        public final FormViewHelper invoke() {
            return new FormViewHelper(VerificationActivity.this, null);
        }
    }

    /**
     * Set at the start of onCreate; every listener and callback below reads it, so nothing here
     * may run before inflation.
     */
    private ActivityVerificationBinding binding;
    /**
     * Assigned in onPermissionsChecked during onCreate, so resendOtp and onDestroyCleanup can use
     * it without a null check.
     */
    private CountDownTimer countDownTimer;
    /**
     * One model instance is shared: verifyOtp writes the code onto it and passes the same object
     * to login.
     */
    private final Lazy<LoginModel> loginModelDelegate = LazyKt.lazy(new LoginModelInitializer());
    private final Lazy<FormViewHelper> viewHelperDelegate = LazyKt.lazy(new ViewHelperInitializer());
    /**
     * The view model is created on first getValue from the activity's store, factory and extras
     * providers, so it outlives configuration changes like any ViewModel.
     */
    private final Lazy<AccountViewModel> viewModelDelegate = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(AccountViewModel.class), new ViewModelStoreProvider(this),
            new DefaultFactoryProvider(this), new CreationExtrasProvider(null, this));

    // Backspace on an OTP box clears it, or moves focus to the previous box when it is already empty.
    private final View.OnKeyListener otpKeyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
            // Only the delete key's key-down acts, so one press does one thing.
            if (keyCode == KeyEvent.KEYCODE_DEL && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                // Every branch returns true, which consumes the key press so the default delete
                // does not also run. Example: with codeFour empty, backspace there moves focus to
                // codeThree and leaves codeThree's text alone.
                if (view.equals(binding.codeFive)) {
                    if (binding.codeFive.getText().length() == 0) {
                        binding.codeFour.requestFocus();
                    } else {
                        binding.codeFive.setText("");
                    }
                    return true;
                }
                if (view.equals(binding.codeFour)) {
                    if (binding.codeFour.getText().length() == 0) {
                        binding.codeThree.requestFocus();
                    } else {
                        binding.codeFour.setText("");
                    }
                    return true;
                }
                if (view.equals(binding.codeThree)) {
                    if (binding.codeThree.getText().length() == 0) {
                        binding.codeTwo.requestFocus();
                    } else {
                        binding.codeThree.setText("");
                    }
                    return true;
                }
                if (view.equals(binding.codeTwo)) {
                    if (binding.codeTwo.getText().length() == 0) {
                        binding.codeOne.requestFocus();
                    } else {
                        binding.codeTwo.setText("");
                    }
                    return true;
                }
            }
            // Other keys, and key-up events, fall through to the view's default handling.
            return false;
        }
    };

    /**
     * Asks the view model to send a new code, showing a progress bar in place of the resend text
     * until a callback arrives.
     */
    private final void resendOtp() {
        // A second tap while a request is running, or a tap without a connection, does nothing.
        if (checkConnection() && !isUploading()) {
            setUploading(true);
            getViewHelper().showLoading(binding.textResend,
                    (ProgressBar) binding.getRoot().findViewById(R.id.id_progress_bar_resend), Boolean.TRUE);
            getViewModel().requestOtp(getLoginModel(), new ResultListener() {
                @Override
                public void onSuccess(Object obj) {
                    super.onSuccess(obj);
                    setUploading(false);
                    getViewHelper().hideLoading(binding.textResend, false);
                    // Restarts the 30-second countdown from the beginning, which disables resend
                    // again until it finishes.
                    countDownTimer.start();
                }

                @Override
                public void onError(int code, String message) {
                    super.onError(code, message);
                    setUploading(false);
                    // On failure the countdown is not restarted, so resend stays enabled for
                    // another try.
                    getViewHelper().hideLoading(binding.textResend, false);
                }
            });
        }
    }

    /**
     * Called from login's success callback; it clears the busy flag, returns RESULT_OK to the
     * caller and closes this screen after launching HomeActivity.
     */
    private final void navigateHome() {
        setUploading(false);
        setResult(RESULT_OK);
        getViewHelper().hideLoading(null, false);
        // Launches through the base activity's result launcher with its default arguments.
        BaseActivity.getResultLauncher$default(this, null, 1, null).launch(new Intent(this, HomeActivity.class));
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Joins the six boxes into one code and submits it with the login model.
     */
    private final void verifyOtp() {
        // isOtpValid runs first, so the boxes are checked even when offline or while a request is
        // already running.
        if (isOtpValid() && checkConnection() && !isUploading()) {
            setUploading(true);
            AppUtils.INSTANCE.hideKeyboard(this);
            getViewHelper().showLoading(null, null, false);
            LoginModel loginModel = getLoginModel();
            // Example: boxes 4, 8, 1, 5, 0, 2 give the code "481502"; order follows codeOne to
            // codeSix.
            StringBuilder sb = new StringBuilder();
            sb.append(binding.codeOne.getText());
            sb.append(binding.codeTwo.getText());
            sb.append(binding.codeThree.getText());
            sb.append(binding.codeFour.getText());
            sb.append(binding.codeFive.getText());
            loginModel.setOtp(sb.append(binding.codeSix.getText()).toString());
            // login reads the model that was just updated, since getLoginModel returns the same
            // lazily held instance.
            getViewModel().login(getLoginModel(), new ResultListener() {
                @Override
                public void onSuccess(Object obj) {
                    super.onSuccess(obj);
                    navigateHome();
                }

                @Override
                public void onError(int code, String message) {
                    super.onError(code, message);
                    // Clearing the flag lets the user edit the boxes and submit again; the entered
                    // digits are kept.
                    setUploading(false);
                    AppUtils.INSTANCE.showSnackbar(VerificationActivity.this, message);
                    getViewHelper().hideLoading(
                            binding.getRoot().findViewById(R.id.id_button_submit), false);
                }
            });
        }
    }

    /**
     * Enables the SMSReceiver component through its helper; it is called after an autofilled code
     * is submitted.
     */
    private final void startSmsListener() {
        SMSReceiver.helper.enableComponent(this, SMSReceiver.class);
    }

    private final LoginModel getLoginModel() {
        return loginModelDelegate.getValue();
    }

    private final FormViewHelper getViewHelper() {
        return viewHelperDelegate.getValue();
    }

    private final AccountViewModel getViewModel() {
        return viewModelDelegate.getValue();
    }

    /**
     * Wires the six boxes: typing advances focus, the last box submits, and the middle four get
     * the backspace handler.
     */
    @Override
    public void onSaveState() {
        super.onSaveState();
        // Each filled box moves focus to the next; the last one submits.
        binding.codeOne.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Only a non-empty box moves focus, so clearing a box with backspace does not jump
                // forward.
                if (charSequence.length() > 0) {
                    binding.codeTwo.requestFocus();
                }
            }
        });
        binding.codeTwo.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (charSequence.length() > 0) {
                    binding.codeThree.requestFocus();
                }
            }
        });
        binding.codeThree.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (charSequence.length() > 0) {
                    binding.codeFour.requestFocus();
                }
            }
        });
        binding.codeFour.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (charSequence.length() > 0) {
                    binding.codeFive.requestFocus();
                }
            }
        });
        binding.codeFive.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (charSequence.length() > 0) {
                    binding.codeSix.requestFocus();
                }
            }
        });
        binding.codeSix.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // A character in the last box submits at once; verifyOtp itself rejects the code
                // if an earlier box is empty.
                if (charSequence.length() > 0) {
                    verifyOtp();
                }
            }
        });
        // The keyboard's Done action on the last box also submits, covering the case where it
        // already holds a character.
        binding.codeSix.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                verifyOtp();
                return true;
            }
            return false;
        });
        // codeOne and codeSix get no key listener, so backspace there uses the default behaviour
        // only.
        binding.codeTwo.setOnKeyListener(otpKeyListener);
        binding.codeThree.setOnKeyListener(otpKeyListener);
        binding.codeFour.setOnKeyListener(otpKeyListener);
        binding.codeFive.setOnKeyListener(otpKeyListener);
    }

    /**
     * Starts the SMS retriever and fills the boxes from a received code.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        SMSReceiver.helper.startSmsRetriever(this, new SMSReceiver.OtpListener() {
            @Override
            public void onOtpReceived(String messageText) {
                // Assumes the received text has at least six characters; a shorter one makes
                // substring throw. Each setText fires that box's watcher, so focus walks forward
                // and the sixth box triggers verifyOtp.
                binding.codeOne.setText(messageText.substring(0, 1));
                binding.codeTwo.setText(messageText.substring(1, 2));
                binding.codeThree.setText(messageText.substring(2, 3));
                binding.codeFour.setText(messageText.substring(3, 4));
                binding.codeFive.setText(messageText.substring(4, 5));
                binding.codeSix.setText(messageText.substring(5, 6));
                // This direct call comes after the watcher's verifyOtp has set the busy flag, so
                // it only submits if that earlier attempt did not start a request.
                verifyOtp();
                startSmsListener();
            }
        });
    }

    /**
     * Shows the target number and starts the resend countdown that disables the resend text until
     * it ends.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void onPermissionsChecked() {
        super.onPermissionsChecked();
        binding.textDescription.setText(getString(R.string.string_label_default_country_code) + " "
                + getLoginModel().getNumber());
        // Resend stays disabled for 30 seconds while the remaining time is shown.
        CountDownTimer timer = new CountDownTimer(30000L, 1000L) {
            // After 30 seconds the resend text becomes tappable again in the primary colour.
            @Override
            public void onFinish() {
                binding.textResend.setEnabled(true);
                binding.textResend.setTextColor(ContextCompat.getColor(VerificationActivity.this,
                        R.color.colorPrimary));
                binding.textResend.setText(getString(R.string.string_button_name_resend_otp));
            }

            @Override
            public void onTick(long millisUntilFinished) {
                binding.textResend.setTextColor(ContextCompat.getColor(VerificationActivity.this,
                        R.color.colorTextPrimaryLight));
                // Remaining time is shown in whole seconds by integer division: 29,400 ms left
                // shows 29.
                binding.textResend.setText(getString(R.string.string_label_resend_otp)
                        + " " + millisUntilFinished / 1000 + " Seconds.");
                binding.textResend.setEnabled(false);
            }
        }.start();
        // Kept so resendOtp can restart it and onDestroyCleanup can cancel it.
        countDownTimer = timer;
    }

    /**
     * For request code 2 this screen returns RESULT_OK and closes; other codes only reach the base
     * handling.
     */
    @Override
    public void onActivityResultHandled(int requestCode, int resultCode, Intent intent) {
        super.onActivityResultHandled(requestCode, resultCode, intent);
        if (requestCode == 2) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * The code is valid only when validateInput returns false for all six boxes, each checked
     * against the shared error text view.
     */
    public boolean isOtpValid() {
        if (getViewHelper().validateInput(binding.codeOne, 0,
                (TextView) binding.getRoot().findViewById(R.id.id_text_error), null)) {
            return false;
        }
        if (getViewHelper().validateInput(binding.codeTwo, 0,
                (TextView) binding.getRoot().findViewById(R.id.id_text_error), null)) {
            return false;
        }
        if (getViewHelper().validateInput(binding.codeThree, 0,
                (TextView) binding.getRoot().findViewById(R.id.id_text_error), null)) {
            return false;
        }
        if (getViewHelper().validateInput(binding.codeFour, 0,
                (TextView) binding.getRoot().findViewById(R.id.id_text_error), null)) {
            return false;
        }
        if (getViewHelper().validateInput(binding.codeFive, 0,
                (TextView) binding.getRoot().findViewById(R.id.id_text_error), null)) {
            return false;
        }
        // Boxes are checked in order and the method stops at the first box where validateInput
        // returns true, so later boxes are not checked.
        return !getViewHelper().validateInput(binding.codeSix, 0,
                (TextView) binding.getRoot().findViewById(R.id.id_text_error), null);
    }

    @Override
    public void onBackPressed() {
        handleBackPressed();
    }

    /**
     * Every click is ignored while a request is running, including the back confirmation.
     */
    @Override
    public void onClick(View view) {
        if (!isUploading()) {
            int id = view.getId();
            // The toolbar home button asks for confirmation before leaving; submit and resend go
            // to their own methods.
            if (id != R.id.home) {
                if (id != R.id.id_button_submit) {
                    if (id == R.id.id_text_button_resend) {
                        resendOtp();
                    }
                } else {
                    verifyOtp();
                }
            } else {
                new JamunAlertDialog(this).setMessage("Are you sure want to go back ?")
                        .setPositiveButton(R.string.string_button_name_yes, new JamunAlertDialog.ButtonClickListener() {
                    @Override
                    public void onClick(JamunAlertDialog jamunAlertDialog) {
                        jamunAlertDialog.dismiss();
                        onDestroyCleanup();
                        // Cleanup runs right away and finish is posted 100 ms later on the main
                        // looper, after the dialog has been dismissed.
                        new Handler(Looper.getMainLooper()).postDelayed(() -> VerificationActivity.this.finish(), 100L);
                    }
                }).setDismissButton(R.string.string_button_name_no_thanks).setDismissible().show();
            }
        }
    }

    /**
     * Order matters: the binding must exist before the setup hooks run, and onPermissionsChecked
     * creates the timer before any resend callback could restart it.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = ActivityVerificationBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        binding.setClickListener(this);
        setupAppBar(null);
        onPermissionsChecked();
        onSaveState();
        onRefresh();
    }

    /**
     * Cancels the countdown so its ticks stop writing to the views after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        onDestroyCleanup();
    }

    /**
     * Any menu item, including home, goes through the back handling before the base class sees it.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        onBackPressed();
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Cancels the countdown; both onDestroy and the back confirmation call this.
     */
    @Override
    public void onDestroyCleanup() {
        super.onDestroyCleanup();
        countDownTimer.cancel();
    }
}
