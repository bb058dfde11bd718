/*
 * Lets the user pick one of three modules before logging in, and reports back whether the login
 * succeeded. Each card opens LoginRootActivity through the base class's result launcher and passes
 * 1, 2 or 3 as intent_module_type. onActivityResultHandled then closes this screen with RESULT_OK
 * when that activity succeeded, so the caller sees success only after a completed login.
 * onSaveState is called from onCreate after the binding is set, because the listeners are attached
 * to bound views.
 */
package com.albevo.android.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.albevo.android.R;

import app.ui2.BaseActivity;
import app.databinding.LoginActivityBinding;
import app.ui.AppUtils;

public final class LoginActivity extends BaseActivity {

   private LoginActivityBinding binding;
   @NonNull
   public static final LoginActivity.Companion Companion = new LoginActivity.Companion((DefaultConstructorMarker)null);

   /**
    * The three click handlers differ only in the module number they pass: the attendance card
    * passes 1, submissions passes 2 and reports passes 3.
    */
   private static final void onModuleOneClicked(LoginActivity this$0, View view) {

      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.getResultLauncher(2).launch(new Intent(this$0, LoginRootActivity.class).putExtra("intent_module_type", 1));
   }

   private static final void onModuleTwoClicked(LoginActivity this$0, View view) {

      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.getResultLauncher(2).launch(new Intent(this$0, LoginRootActivity.class).putExtra("intent_module_type", 2));
   }

   private static final void onModuleThreeClicked(LoginActivity this$0, View view) {

      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.getResultLauncher(2).launch(new Intent(this$0, LoginRootActivity.class).putExtra("intent_module_type", 3));
   }

   @Override
   public void onSaveState() {

      super.onSaveState();

      LoginActivity activity = this;
      binding.cardAttendance.setOnClickListener((view) -> onModuleOneClicked(activity, view));
      binding.cardSubmissions.setOnClickListener((view) -> onModuleTwoClicked(activity, view));
      binding.cardReports.setOnClickListener((view) -> onModuleThreeClicked(activity, view));
   }

   @Override
   public void onActivityResultHandled(int requestCode, int resultCode, @Nullable Intent data) {

      super.onActivityResultHandled(requestCode, resultCode, data);
      // Any other result, such as a cancelled login, leaves this screen open so another module can
      // be chosen.
      if (resultCode == Activity.RESULT_OK) {
         setResult(Activity.RESULT_OK);
         this.finish();
      }
   }

   @Override
   public void onBackPressed() {

      super.onBackPressed();
      setResult(Activity.RESULT_CANCELED);
   }

   @Override
   protected void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      LoginActivityBinding inflated = LoginActivityBinding.inflate(LayoutInflater.from(this));
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(LayoutInflater.from(this))");
      binding = inflated;
      this.setContentView(binding.getRoot());

      AppUtils appUtils = AppUtils.INSTANCE;
      appUtils.setStatusBarWhite(getWindow());
      onSaveState();

      TextView version = findViewById(R.id.id_text_version);
      version.setText("v.2.2");
   }

   /**
    * Holds no members; the public constructor only delegates to the private one.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
