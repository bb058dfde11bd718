/*
 * Login screen that takes a user number and a password, checks them locally, and sends them
 * through an AccountViewModel scoped to this fragment. A submit click must pass online and busy
 * checks before attemptLogin runs. attemptLogin validates the input, marks the fragment busy,
 * shows a loading state on the submit button and calls login, and both callbacks clear busy and
 * hide that state. On success it launches a home activity chosen by the stored default user type
 * and finishes the host with RESULT_OK. setUserType switches which bottom link is visible, and
 * onDestroyView cancels pending requests.
 */
package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;

import com.albevo.android.R;
import com.albevo.android.jetpack.entities.LoginModel;
import com.albevo.android.ui.activities.HomeActivity;
import com.albevo.android.ui.activities.StudentHomeActivity;
import com.albevo.android.ui.activities.TeacherHomeActivity;
import com.albevo.android.ui.activities.WebViewTransportActivity;

import actions.ActionType;
import app.databinding.PasswordLoginBinding;
import listeners.ResultListener;
import app.presentation.BrowserLauncher;
import app.prefs.UserPrefs;
import app.ui.AppUtils;
import app.ui.FormViewHelper;
import app.ui2.BaseFragment;
import app.viewmodel.AccountViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

public final class LoginFragment extends BaseFragment implements View.OnClickListener {
   /**
    * A value of 1 makes onRefreshed treat the user as a parent. After the view exists, only
    * setUserType changes it.
    */
   private int userType;
   private boolean isParentUser;
   private boolean passwordVisible;
   /**
    * Set in onViewCreated, and until then setUserType ignores its argument.
    */
   private boolean viewCreated;
   /**
    * Optional. Only clearFields uses it, and a missing listener just skips the callback.
    */
   private ResultListener resultListener;
   /**
    * Inflated once in onCreateView and then kept, so methods that touch it must not run before the
    * first onCreateView.
    */
   private PasswordLoginBinding binding;
   /**
    * One model is reused for every attempt, and each attempt overwrites its number and password
    * first. All its fields start at their defaults.
    */
   private final LoginModel loginModel = new LoginModel();
   private final Lazy viewModel$delegate;
   private final Lazy loadingDialog$delegate;

   public LoginFragment() {
      this.userType = 1;

      // Builds the loading helper from the host activity. requireActivity throws if the fragment
      // is detached when getLoadingDialog is first called, and later calls reuse the first
      // instance.
      class LoadingDialogSupplier extends Lambda<FormViewHelper> implements Function0<FormViewHelper> {
         LoadingDialogSupplier() {
            super(0);
         }

         @Override
         public final FormViewHelper invoke() {
            FragmentActivity activity = LoginFragment.this.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            return new FormViewHelper(activity, null);
         }
      }

      // Uses the default synchronized lazy, unlike the owner lazy below.
      this.loadingDialog$delegate = LazyKt.lazy(new LoadingDialogSupplier());
      // The fragment itself becomes the ViewModelStoreOwner: FragmentSupplier returns this, and
      // the owner lazy resolves it once without locking. That one lazy is shared by the store,
      // factory and extras suppliers, so all three read the same owner, and ViewModelLazy creates
      // or fetches the AccountViewModel only on the first getValue.
      FragmentSupplier ownerProducer = new FragmentSupplier(this);
      Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerSupplier(ownerProducer));
      this.viewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(AccountViewModel.class), new ViewModelStoreSupplier(owner), new ViewModelFactorySupplier(this, owner), new CreationExtrasSupplier(null, owner));
   }

   private final FormViewHelper getLoadingDialog() {
      return (FormViewHelper)this.loadingDialog$delegate.getValue();
   }

   private final AccountViewModel getViewModel() {
      return (AccountViewModel)this.viewModel$delegate.getValue();
   }

   /**
    * Hides the keyboard first, then shows a snackbar for the first failing field. Both values are
    * trimmed, so whitespace-only input counts as empty, and the password needs 6 characters.
    */
   public boolean validateInputs() {
      AppUtils utils = AppUtils.INSTANCE;
      FragmentActivity activity = this.requireActivity();
      Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
      utils.hideKeyboard(activity);
      FragmentActivity messageActivity;
      String message;
      // For example, a number of three spaces trims to empty and fails here. A password of "12345
      // " trims to five characters and fails the next check. The number is checked before the
      // password, so only one message shows.
      if (!TextUtils.isEmpty(StringsKt.trim(this.binding.numberField.getText().toString()).toString())) {
         if (StringsKt.trim(this.binding.passwordField.getText().toString()).toString().length() >= 6) {
            return true;
         }

         messageActivity = this.requireActivity();
         Intrinsics.checkNotNullExpressionValue(messageActivity, "requireActivity()");
         message = "Please enter correct password.";
      } else {
         messageActivity = this.requireActivity();
         Intrinsics.checkNotNullExpressionValue(messageActivity, "requireActivity()");
         message = "Please enter correct user id.";
      }

      utils.showSnackbar(messageActivity, message);
      return false;
   }

   private final void attemptLogin() {
      // validateInputs runs first, so it hides the keyboard and may show its snackbar even when
      // offline or busy. The && stops before isOnline when the input is invalid.
      if (this.validateInputs() && this.isOnline() && !this.isBusy()) {
         // Set before the request so further submits are refused until a callback clears it.
         this.setBusy(true);
         AppUtils utils = AppUtils.INSTANCE;
         FragmentActivity activity = this.requireActivity();
         Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
         utils.hideKeyboard(activity);
         // Passes the submit button and leaves the two trailing options at their defaults.
         this.getLoadingDialog().showLoading(this.binding.getRoot().findViewById(R.id.id_button_submit), null, false);
         // Stores the same trimmed values that validateInputs checked, not the raw text.
         this.loginModel.setNumber(StringsKt.trim(this.binding.numberField.getText().toString()).toString());
         this.loginModel.setPassword(StringsKt.trim(this.binding.passwordField.getText().toString()).toString());
         this.getViewModel().login(this.loginModel, new ResultListener() {
            @Override
            public void onSuccess(Object result) {
               super.onSuccess(result);
               // Busy is cleared first here, as in onError, so every finished request releases the
               // guard.
               LoginFragment.this.setBusy(false);
               LoginFragment.this.getLoadingDialog().hideLoading(LoginFragment.this.binding.getRoot().findViewById(R.id.id_button_submit), false);
               ActivityResultLauncher launcher;
               Intent intent;
               // The destination follows the stored default user type, not this fragment's
               // userType. A value of 1 opens HomeActivity, 2 StudentHomeActivity, and anything
               // else TeacherHomeActivity.
               if (UserPrefs.factory.getInstance().getDefaultUserType() == 1) {
                  launcher = BaseFragment.getResultLauncher$default(LoginFragment.this, null, 1, null);
                  intent = new Intent(LoginFragment.this.getContext(), HomeActivity.class);
               } else if (UserPrefs.factory.getInstance().getDefaultUserType() == 2) {
                  launcher = BaseFragment.getResultLauncher$default(LoginFragment.this, null, 1, null);
                  intent = new Intent(LoginFragment.this.getContext(), StudentHomeActivity.class);
               } else {
                  launcher = BaseFragment.getResultLauncher$default(LoginFragment.this, null, 1, null);
                  intent = new Intent(LoginFragment.this.getContext(), TeacherHomeActivity.class);
               }

               launcher.launch(intent);
               Activity activity = LoginFragment.this.getActivity();
               if (activity != null) {
                  // Set before finish so the caller receives it.
                  activity.setResult(Activity.RESULT_OK);
               }

               // Read again rather than reused. Both reads are null-checked, so a detached
               // fragment skips setResult and finish.
               Activity hostActivity = LoginFragment.this.getActivity();
               if (hostActivity != null) {
                  hostActivity.finish();
               }

            }

            @Override
            public void onError(int error, String message) {
               super.onError(error, message);
               LoginFragment.this.setBusy(false);
               AppUtils utils = AppUtils.INSTANCE;
               FragmentActivity activity = LoginFragment.this.getActivity();
               // As in onSuccess, a fragment detached before the error arrived shows nothing.
               if (activity != null) {
                  utils.showSnackbar(activity, message);
               }
               // Here the loading state is hidden last, and in onSuccess first. Either way, the
               // submit button leaves its loading state.
               LoginFragment.this.getLoadingDialog().hideLoading(LoginFragment.this.binding.getRoot().findViewById(R.id.id_button_submit), false);
            }
         });
      }

   }

   /**
    * Clears both fields, then reports ACTION_OTP to the result listener if one was set.
    * onDataLoaded wires this to textSignIn, and the view argument is unused.
    */
   private final void clearFields(View it) {
      this.binding.passwordField.getText().clear();
      this.binding.numberField.getText().clear();
      if (this.resultListener != null) {
         this.resultListener.onAction(ActionType.ACTION_OTP);
      }

   }

   /**
    * Opens the terms page in a browser through BrowserLauncher, and does nothing when the fragment
    * has no context. onDataLoaded wires this to textSignInOtp.
    */
   private final void openTermsPage(View it) {
      Context context = this.getContext();
      if (context != null) {
         BrowserLauncher.INSTANCE.openUrl(context, "https://portal.example/terms.html");
      }

   }

   /**
    * Starts WebViewTransportActivity through BaseFragment's result launcher. It is wired to
    * textTransport, which onRefreshed shows only when userType is not 1.
    */
   private final void openWebPage(View it) {
      BaseFragment.getResultLauncher$default(this, null, 1, null).launch(new Intent(this.getContext(), WebViewTransportActivity.class));
   }

   /**
    * Toggles masking on passwordField and swaps the eye icon to match. The first tap makes the text
    * visible because passwordVisible starts false.
    */
   private final void togglePasswordVisibility(View it) {
      this.passwordVisible = !this.passwordVisible;
      if (this.passwordVisible) {
         this.binding.passwordField.setTransformationMethod(null);
         this.binding.eyeIcon.setImageResource(R.drawable.image_eye_visible);
      } else {
         this.binding.passwordField.setTransformationMethod(new PasswordTransformationMethod());
         this.binding.eyeIcon.setImageResource(R.drawable.image_eye_invisible);
      }

   }

   /**
    * Only the submit button is handled, and only while online and not busy. A null view or any
    * other id is ignored, and attemptLogin repeats the online and busy checks.
    */
   @Override
   public void onClick(View v) {
      if (this.isOnline()) {
         if (!this.isBusy()) {
            // Boxing lets a null view give a null id, which the next test rejects.
            Integer viewId = v != null ? v.getId() : null;
            if (viewId != null && viewId == R.id.id_button_submit) {
               AppUtils utils = AppUtils.INSTANCE;
               Context context = this.requireContext();
               Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
               utils.playBounceAnimation(context, v);
               attemptLogin();
            }
         }
      }
   }

   /**
    * Recomputes isParentUser from userType and applies it to the two bottom links. It needs the
    * binding, so it must run after onCreateView.
    */
   @Override
   public void onRefreshed() {
      super.onRefreshed();
      // Exactly one of the two links is shown.
      isParentUser = userType == 1;
      this.binding.textSignIn.setVisibility(this.isParentUser ? View.VISIBLE : View.GONE);
      this.binding.textTransport.setVisibility(this.isParentUser ? View.GONE : View.VISIBLE);
   }

   @Override
   public void onViewCreated(View view, Bundle savedState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedState);
      // The refresh runs before viewCreated is set, so it applies the initial userType of 1.
      // onDataLoaded then attaches the link click listeners.
      this.onRefreshed();
      this.viewCreated = true;
      this.onDataLoaded();
      ((TextView)view.findViewById(R.id.id_text_version)).setText("v.2.2");
   }

   /**
    * Attaches four click handlers: the eye icon toggles masking, textSignIn clears the fields,
    * textSignInOtp opens the terms page and textTransport opens the web page. Calling it again
    * replaces each earlier listener.
    */
   @Override
   public void onDataLoaded() {
      super.onDataLoaded();
      this.binding.eyeIcon.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            togglePasswordVisibility(view);
         }
      });
      this.binding.textSignIn.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            clearFields(view);
         }
      });
      this.binding.textSignInOtp.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            openTermsPage(view);
         }
      });
      this.binding.textTransport.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            openWebPage(view);
         }
      });
   }

   /**
    * Requires a non-null listener and replaces any earlier one.
    */
   public final void setResultListener(ResultListener listener) {
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.resultListener = listener;
   }

   /**
    * Calls made before onViewCreated are dropped rather than stored, so an early value is lost and
    * userType keeps its current value.
    */
   public final void setUserType(int userType) {
      if (this.viewCreated) {
         this.userType = userType;
         this.onRefreshed();
      }

   }

   @Override
   public void onDestroyView() {
      // Cancels the view model's requests before the base class tears down the view.
      this.getViewModel().cancelRequests();
      super.onDestroyView();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Inflates only once. When the view is recreated, the same binding and root are returned,
      // and the click listener set here stays attached.
      if (this.binding == null) {
         PasswordLoginBinding inflated = PasswordLoginBinding.inflate(LayoutInflater.from(this.requireContext()), container, false);
         Intrinsics.checkNotNullExpressionValue(inflated, "inflate(\n               …      false\n            )");
         this.binding = inflated;
         this.binding.setClickListener(this);
      }

      View root = this.binding.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "binding.root");
      return root;
   }

}
