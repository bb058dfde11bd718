/*
 * Hosts the password and OTP login fragments for the module chosen on the previous screen, and
 * switches between them. onCreate reads the module type, stores it as the user kind, inflates the
 * layout and, through initFragments, runs onDataReady. onDataReady places both fragments in their
 * containers and gives them the shared fragmentListener. The fragments report which login mode
 * they want through that listener, which shows one container and hides the other. One second after
 * setup, the module type is also passed to the password fragment.
 */
package com.albevo.android.ui.activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import com.albevo.android.R;

import app.ui2.BaseActivity;
import app.databinding.LoginRootBinding;
import actions.ActionType;
import app.fragments.LoginFragment;
import app.fragments.OtpLoginFragment;
import listeners.ResultListener;
import app.prefs.UserPrefs;
import app.ui.AppUtils;

public final class LoginRootActivity extends BaseActivity {

   private int moduleType;
   private LoginRootBinding binding;

   @NonNull
   public static final LoginRootActivity.Companion Companion = new LoginRootActivity.Companion((DefaultConstructorMarker)null);

   /**
    * Shared by both fragments, so either one can switch the screen; it only toggles container
    * visibility and never replaces fragments.
    */
   private ResultListener fragmentListener = new ResultListener() {
      @Override
      public void onAction(@NotNull ActionType any) {

         Intrinsics.checkNotNullParameter(any, "any");
         super.onAction(any);
         // The fragments send ACTION_OTP or ACTION_PASSWORD.
         // the fragment to show is made visible (setVisible's default)
         if (any == ActionType.ACTION_OTP) {
            AppUtils appUtils = AppUtils.INSTANCE;
            FragmentContainerView container = binding.otpLoginFragment;
            Intrinsics.checkNotNullExpressionValue(container, "binding.idFragLoginWithOtp");
            appUtils.setVisible(container, Boolean.TRUE);
            container = binding.passwordLoginFragment;
            Intrinsics.checkNotNullExpressionValue(container, "binding.idFragLoginWithPassword");
            appUtils.setVisible(container, Boolean.FALSE);
         } else {
            AppUtils appUtils = AppUtils.INSTANCE;
            FragmentContainerView container = binding.otpLoginFragment;
            Intrinsics.checkNotNullExpressionValue(container, "binding.idFragLoginWithOtp");
            appUtils.setVisible(container, Boolean.FALSE);
            container = binding.passwordLoginFragment;
            Intrinsics.checkNotNullExpressionValue(container, "binding.idFragLoginWithPassword");
            appUtils.setVisible(container, Boolean.TRUE);
         }

      }
   };

   private static final void applyModuleType(LoginFragment passwordLoginFragment, LoginRootActivity this$0) {
      Intrinsics.checkNotNullParameter(passwordLoginFragment, "$passwordLoginFrag");
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      passwordLoginFragment.setUserType(this$0.moduleType);

   }

   private static final void initFragments(LoginRootActivity this$0) {

      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.onHideProgress();
      this$0.onDataReady();
   }

   @Override
   public void onDataReady() {

      super.onDataReady();
      final LoginFragment passwordLoginFragment = new LoginFragment();
      OtpLoginFragment otpLoginFragment = new OtpLoginFragment();
      // Each replace is committed separately; commit() only schedules the transaction, so the
      // fragments are not yet attached when the listeners are set below.
      this.getSupportFragmentManager().beginTransaction().replace(R.id.id_frag_login_with_password, passwordLoginFragment, "Password").commit();
      this.getSupportFragmentManager().beginTransaction().replace(R.id.id_frag_login_with_otp, otpLoginFragment, "OTP").commit();

      otpLoginFragment.setListener(this.fragmentListener);
      passwordLoginFragment.setResultListener(fragmentListener);

      final LoginRootActivity activity = this;
      Handler handler = new Handler(Looper.getMainLooper());
      // setUserType is applied 1000 ms later, by which time the scheduled transactions have had a
      // chance to run on the main thread.
      handler.postDelayed(()-> {
         applyModuleType(passwordLoginFragment,activity);
      }, 1000L);

   }

   @Override
   protected void onCreate(@Nullable Bundle savedInstanceState) {

      super.onCreate(savedInstanceState);
      // Defaults to 0 when the extra is missing; LoginActivity passes 1, 2 or 3.
      moduleType = this.getIntent().getIntExtra("intent_module_type", 0);
      UserPrefs.factory.getInstance().setUserKind(moduleType);
      LoginRootBinding inflated =LoginRootBinding.inflate(LayoutInflater.from(this));
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(LayoutInflater.from(this))");
      binding = inflated;
      this.setContentView(binding.getRoot());

      AppUtils appUtils = AppUtils.INSTANCE;
      appUtils.setStatusBarWhite(getWindow());
      LoginRootActivity activity = this;
      // onCreate already runs on the main thread, so runOnUiThread runs initFragments at once,
      // after setContentView has put the containers in place.
      this.runOnUiThread(() -> initFragments(activity));

   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }

}
