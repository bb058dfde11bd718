/*
 * Shows a ten-digit number form, checks the number and asks AccountViewModel to request a one-time
 * code, then opens VerificationActivity with the same LoginModel. The submit button and the
 * keyboard Done action both lead to attemptLogin, which is guarded by validation, connectivity and
 * the busy flag. The busy flag is set before the request and cleared by either callback and by
 * every activity result. A result with code 1 can prefill the number from a Credential, and an OK
 * result with code 2 closes the host activity with RESULT_OK. The view model and the loading
 * helper are created lazily on first use, and the helper needs an attached activity because it
 * calls requireActivity.
 */
package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import com.google.android.gms.auth.api.credentials.Credential;
import com.albevo.android.R;
import com.albevo.android.jetpack.entities.LoginModel;
import com.albevo.android.ui.activities.VerificationActivity;

import app.viewmodel.AccountViewModel;

import kotlin.text.StringsKt;

import app.ui.AppUtils;
import app.ui.FormViewHelper;
import app.ui2.BaseFragment;
import app.databinding.OtpLoginFragmentBinding;
import app.presentation.BrowserLauncher;

import listeners.ResultListener;
import actions.ActionType;
import kotlin.jvm.functions.Function0;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * The fragment is set as the binding's click listener at inflation, and onClick acts only on the
 * submit button id.
 */
public final class OtpLoginFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Inflated once in onCreateView and kept for the fragment's life, so the listener wiring and
     * input access below need the view to have been created first.
     */
    private OtpLoginFragmentBinding binding;
    /**
     * One LoginModel for the whole fragment: attemptLogin overwrites its number before each
     * request, and the same object is put into the VerificationActivity intent.
     */
    private final LoginModel loginModel = new LoginModel();
    private boolean isViewCreated = false;
    /**
     * Built on the first showLoading or hideLoading call from the host activity; the default lazy
     * mode synchronises that first creation.
     */
    private final Lazy loader = LazyKt.lazy(new Function0<FormViewHelper>() {
        @Override
        public FormViewHelper invoke() {
            FragmentActivity activity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            return new FormViewHelper(activity, null);
        }
    });
    /**
     * Stays null until setListener is called, and onClearClicked skips the callback while it is
     * null.
     */
    private ResultListener listener;
    private final Lazy viewModel;

    public OtpLoginFragment() {
        // The view model is scoped to this fragment as its own store owner.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(new FragmentProvider(this)));
        // Nothing is built here. The first getValue resolves the owner once (without locking,
        // given NONE) and looks up or creates AccountViewModel in that owner's store, and later
        // calls return the same instance.
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(AccountViewModel.class),
                new ViewModelStoreProvider(owner), new ViewModelFactoryProvider(this, owner), new CreationExtrasProvider(null, owner));
    }

    /**
     * Empties the number field and reports ACTION_PASSWORD to the listener; onDataLoaded binds it
     * to the timer text.
     */
    private static final void onClearClicked(OtpLoginFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.binding.otpInput.getText().clear();
        ResultListener resultListener = this$0.listener;
        if (resultListener != null) {
            resultListener.onAction(ActionType.ACTION_PASSWORD);
        }
    }

    /**
     * Opens a fixed page in a browser only while the fragment has a context; onDataLoaded binds it
     * to the resend text.
     */
    private static final void openTerms(OtpLoginFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Context context = this$0.getContext();
        if (context != null) {
            BrowserLauncher.INSTANCE.openUrl(context, "https://vendor.example/terms.html");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Refreshes when any result came back, granted or denied. An empty array, which a
        // cancelled request gives, does nothing.
        if (true ^ (grantResults.length == 0)) {
            onRefreshed();
        }
    }

    @Override
    public void onDataLoaded() {
        // Done on the keyboard submits just as the button does; returning false for other actions
        // leaves them to the default handling.
        binding.otpInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId != EditorInfo.IME_ACTION_DONE) {
                    return false;
                }
                attemptLogin();
                return true;
            }
        });
        binding.textTimer.setOnClickListener(v -> onClearClicked(this, v));
        binding.textResend.setOnClickListener(v -> openTerms(this, v));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        // Listeners are attached only after super.onViewCreated, once the binding's views exist.
        onDataLoaded();

        ((TextView) view.findViewById(R.id.id_text_version)).setText("v.2.2");
    }

    @Override
    public void onActivityResultHandled(int requestCode, int resultCode, Intent data) {
        super.onActivityResultHandled(requestCode, resultCode, data);
        // Busy is cleared for every result, including request codes this method does not handle,
        // so submission is re-enabled either way.
        setBusy(false);
        // Request code 1 carries a Credential extra. Code 2 is the VerificationActivity launch
        // from attemptLogin.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                Credential credential = null;
                if (data != null) {
                    credential = (Credential) data.getParcelableExtra("com.google.android.gms.credentials.Credential");
                }
                if (credential != null) {
                    String id = credential.getId();
                    Intrinsics.checkNotNullExpressionValue(id, "credential.id");
                    // Prefixed numbers keep only their last ten digits and are submitted right away
                    if (StringsKt.startsWith(id, "0", false) || StringsKt.startsWith(credential.getId(), "+91", false) || StringsKt.startsWith(credential.getId(), "91", false)) {
                        // Example: "+919876543210" has 13 characters, substring(3) gives
                        // "9876543210", and attemptLogin then runs its own validation on it.
                        binding.otpInput.setText(credential.getId().substring(credential.getId().length() - 10));
                        attemptLogin();
                    } else {
                        // Any other id is filled in with "+91" removed and is left for the user to
                        // submit.
                        binding.otpInput.setText(StringsKt.replace(credential.getId(), "+91", "", false));
                    }
                    AppUtils appUtils = AppUtils.INSTANCE;
                    FragmentActivity activity = requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    // The keyboard is hidden after either prefill branch.
                    appUtils.hideKeyboard(activity);
                }
            }
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            Activity activity = getActivity();
            if (activity != null) {
                // The host is given RESULT_OK before finish so that its caller sees success;
                // without setResult the caller would get RESULT_CANCELED.
                activity.setResult(Activity.RESULT_OK);
            }
            Activity hostActivity = getActivity();
            if (hostActivity != null) {
                hostActivity.finish();
            }
        }
    }

    /**
     * A later call replaces the earlier listener; until the first call, clear clicks reach no one.
     */
    public final void setListener(ResultListener resultListener) {
        Intrinsics.checkNotNullParameter(resultListener, "listener");
        this.listener = resultListener;
    }

    /**
     * Returns true only for trimmed input of exactly ten characters that does not start with 0.
     * For example, " 9876543210 " passes, while "0987654321" and "98765" fail with a snackbar. The
     * keyboard is hidden in both cases.
     */
    public boolean validateNumber() {
        AppUtils appUtils = AppUtils.INSTANCE;
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        appUtils.hideKeyboard(activity);
        if (TextUtils.isEmpty(StringsKt.trim(binding.otpInput.getText().toString()).toString()) || StringsKt.startsWith(StringsKt.trim(binding.otpInput.getText().toString()).toString(), "0", false) || StringsKt.trim(binding.otpInput.getText().toString()).toString().length() != 10) {
            FragmentActivity hostActivity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(hostActivity, "requireActivity()");
            appUtils.showSnackbar(hostActivity, "Please enter valid number.");
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Taps are ignored without feedback while offline or while a request is pending;
        // attemptLogin checks both conditions again.
        if (isOnline()) {
            if (!isBusy()) {
                if (view.getId() == R.id.id_button_submit) {
                    AppUtils appUtils = AppUtils.INSTANCE;
                    Context context = requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    appUtils.playBounceAnimation(context, view);
                    attemptLogin();
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflation and the click-listener wiring happen only once per fragment instance; if the
        // view is recreated, the same root is returned.
        if (this.binding == null) {
            OtpLoginFragmentBinding inflate = OtpLoginFragmentBinding.inflate(LayoutInflater.from(requireContext()), container, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               \u2026      false\n            )");
            this.binding = inflate;
            inflate.setClickListener(this);
        }
        View root = this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onDestroy() {
        // Pending requests are cancelled before the fragment goes away. If no request ever ran,
        // this first access creates the view model just to cancel.
        getLoginViewModel().cancelRequests();
        super.onDestroy();
    }

    /**
     * Both getters force their lazy on first call.
     */
    private final FormViewHelper getLoaderInstance() {
        return (FormViewHelper) loader.getValue();
    }

    private final AccountViewModel getLoginViewModel() {
        return (AccountViewModel) viewModel.getValue();
    }

    private final void attemptLogin() {
        // Because of the short-circuit order, validation runs first, so its snackbar appears even
        // when the device is offline or a request is busy.
        if (validateNumber() && isOnline() && !isBusy()) {
            // Set before the request so that a second tap or Done press during the call is
            // rejected.
            setBusy(true);
            AppUtils appUtils = AppUtils.INSTANCE;
            FragmentActivity activity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            appUtils.hideKeyboard(activity);
            FormViewHelper loaderInstance = getLoaderInstance();
            View findViewById = binding.getRoot().findViewById(R.id.id_button_submit);
            // The second and third optional arguments keep their defaults.
            loaderInstance.showLoading(findViewById, null, false);
            // Stores the trimmed text, the same value validateNumber just accepted.
            loginModel.setNumber(StringsKt.trim(binding.otpInput.getText().toString()).toString());
            // Both callbacks clear busy and hide the loader on the submit button; only success
            // moves on to verification.
            getLoginViewModel().requestOtp(loginModel, new ResultListener() {

                @Override
                public void onSuccess(Object model) {
                    super.onSuccess(model);
                    OtpLoginFragment.this.setBusy(false);
                    FormViewHelper loaderInstance = OtpLoginFragment.this.getLoaderInstance();
                    View findViewById = binding.getRoot().findViewById(R.id.id_button_submit);
                    // The second optional argument keeps its default.
                    loaderInstance.hideLoading(findViewById, false);
                    // Launches verification under request code 2; an OK result for that code later
                    // finishes the host activity in onActivityResultHandled.
                    OtpLoginFragment.this.getResultLauncher(2).launch(new Intent(OtpLoginFragment.this.getContext(), VerificationActivity.class).putExtra("intent_model", loginModel));
                }

                @Override
                public void onError(int errorCode, String error) {
                    super.onError(errorCode, error);
                    AppUtils appUtils = AppUtils.INSTANCE;
                    FragmentActivity activity = OtpLoginFragment.this.getActivity();
                    // Requires the fragment to still be attached when the error arrives, since the
                    // snackbar needs the activity.
                    Intrinsics.checkNotNull(activity);
                    appUtils.showSnackbar(activity, error);
                    OtpLoginFragment.this.setBusy(false);
                    FormViewHelper loaderInstance = OtpLoginFragment.this.getLoaderInstance();
                    View findViewById = binding.getRoot().findViewById(R.id.id_button_submit);
                    loaderInstance.hideLoading(findViewById, false);
                }
            });
        }
    }

}
