/*
 * Splash screen that waits for a network connection and then routes the user to their first
 * screen. onCreate builds the view, wires the retry button and schedules a refresh after 500 ms.
 * onResume and the retry button both go through updateSplashVisibility, which either shows the
 * connection panel or queues navigateRunnable for 2000 ms. When that fires, navigateToNextScreen
 * picks the next activity from the login state and the stored user type, launches it and finishes
 * this one. The shared handler and runnable let back presses and repeated resumes cancel a pending
 * navigation.
 */
package com.albevo.android.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.jvm.internal.Intrinsics;

import com.albevo.android.R;
import com.albevo.android.utilities.MyApplication;

import app.ui2.BaseActivity;
import app.databinding.ActivityLauncherBinding;
import app.prefs.UserPrefs;
import app.ui.AppUtils;

public final class LauncherActivity extends BaseActivity {

   private ActivityLauncherBinding binding;
   private Handler handler   = new Handler(Looper.getMainLooper());
   /**
    * Kept as one instance because removeCallbacks only drops posts of this exact Runnable; a new
    * lambda each time could not be cancelled.
    */
   private Runnable navigateRunnable =  () -> onDelayedNavigate(this);

   private final void navigateToNextScreen() {

      Intent intent;
      ActivityResultLauncher launcher;
      // the launcher is obtained with its default argument
      if (MyApplication.Companion.isLoggedIn()) {
         // Example: a stored type of 3 opens TeacherHomeActivity, 2 opens StudentHomeActivity, and
         // any other value, such as 0 or 1, falls through to HomeActivity.
         int userType = UserPrefs.factory.getInstance().getDefaultUserType();
         switch (userType) {
            case 3:
               launcher = BaseActivity.getResultLauncher$default(this, null, 1, null);
               intent = new Intent(this, TeacherHomeActivity.class);
               break;
            case 2:
               launcher = BaseActivity.getResultLauncher$default(this, null, 1, null);
               intent = new Intent(this, StudentHomeActivity.class);
               break;

            default:
               launcher = BaseActivity.getResultLauncher$default(this, null, 1, null);
               intent = new Intent(this, HomeActivity.class);
         }
      } else {
         launcher = BaseActivity.getResultLauncher$default(this, null, 1, null);
         intent = new Intent(this, SchoolsActivity.class);
      }

      launcher.launch(intent);
      // Finishing removes the splash from the back stack, so pressing back on the next screen does
      // not return here.
      this.finish();
   }

   private final void updateSplashVisibility() {

      // Clearing any queued navigation first means a second resume or retry restarts the 2000 ms
      // wait instead of queueing a second launch.
      onDestroyCleanup();
      if (checkConnection()) {

         binding.linearConnection.setVisibility(View.GONE);
         binding.linearParent.setVisibility(View.VISIBLE);
         handler.postDelayed(navigateRunnable, 2000L);

      } else {

         binding.linearConnection.setVisibility(View.VISIBLE);
         binding.linearParent.setVisibility(View.GONE);
      }
   }

   private final void setupListeners() {

      LauncherActivity activity = this;
      binding.button.setOnClickListener((view) -> onRetryClicked(activity, view));
   }

   private static final void onRetryClicked(LauncherActivity this$0, View view) {

      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.updateSplashVisibility();
   }

   private static final void onDelayFinished(LauncherActivity this$0) {

      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.onRefresh();
   }

   private static final void onDelayedNavigate(LauncherActivity this$0) {

      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.navigateToNextScreen();
   }

   @Override
   public void onBackPressed() {

      super.onBackPressed();
      // Cancels the pending navigation so the next screen is not launched after the user has
      // backed out.
      onDestroyCleanup();
   }

   @Override
   protected void onCreate(Bundle bundle) {

      super.onCreate(bundle);
      ActivityLauncherBinding inflated = ActivityLauncherBinding.inflate(LayoutInflater.from(this));
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(LayoutInflater.f\u2026m(this@LauncherActivity))");
      binding = inflated;
      this.setContentView(binding.getRoot());

      AppUtils appUtils = AppUtils.INSTANCE;
      appUtils.setStatusBar(getWindow(), R.color.colorWhite);
      onPermissionsChecked();

      setupListeners();

      LauncherActivity activity = this;
      handler.postDelayed(() -> onDelayFinished(activity), 500L);

      TextView version = findViewById(R.id.id_text_version);
      version.setText("v.2.2");
   }

   @Override
   protected void onResume() {

      super.onResume();
      updateSplashVisibility();
   }

   @Override
   public void onDestroyCleanup() {
      handler.removeCallbacks(navigateRunnable);
   }
}
