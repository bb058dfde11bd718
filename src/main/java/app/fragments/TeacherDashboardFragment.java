/*
 * Dashboard of four cards, each opening its own activity through the result launcher that
 * BaseFragment provides. The binding is inflated once and kept, so a recreated view reuses the
 * same view tree. The fragment registers itself as the binding's click listener on every
 * onCreateView, and onClick maps the clicked view's id to a target activity.
 */
package app.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.jvm.internal.Intrinsics;

import com.albevo.android.R;
import com.albevo.android.ui.activities.ClassListActivity;
import com.albevo.android.ui.activities.ComingSoonActivity;
import com.albevo.android.ui.activities.HomeworkActivity;
import com.albevo.android.ui.activities.LeavesHistoryActivity;

import app.databinding.FragTeacherHomeBinding;
import app.ui2.BaseFragment;

public final class TeacherDashboardFragment extends BaseFragment implements View.OnClickListener {
   private FragTeacherHomeBinding binding;

   public TeacherDashboardFragment() {
   }

   @Override
   public void onClick(View v) {
      // A null view fails this check, so callers must pass the clicked view.
      Intrinsics.checkNotNullParameter(v, "v");
      ActivityResultLauncher launcher;
      Intent intent;
      switch(v.getId()) {
      case R.id.id_card_attendance:
         // Mask 1 leaves getResultLauncher's first argument at its default. The same applies in every
         // case below.
         launcher = getResultLauncher$default(this, null, 1, null);
         intent = new Intent(this.getContext(), ClassListActivity.class);
         break;
      case R.id.id_card_complained:
         launcher = getResultLauncher$default(this, null, 1, null);
         // The complaint card opens ComingSoonActivity, not a screen of its own.
         intent = new Intent(this.getContext(), ComingSoonActivity.class);
         break;
      case R.id.id_card_homework:
         launcher = getResultLauncher$default(this, null, 1, null);
         intent = new Intent(this.getContext(), HomeworkActivity.class);
         break;
      case R.id.id_card_leave_parent:
         launcher = getResultLauncher$default(this, null, 1, null);
         intent = new Intent(this.getContext(), LeavesHistoryActivity.class);
         break;
      // Ids other than the four cards return without launching anything, so a click on any other
      // view bound to this listener is ignored.
      default:
         return;
      }

      launcher.launch(intent);
   }

   @Override
   public void onViewCreated(View view, Bundle savedState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedState);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Inflation happens only on the first call. Later calls return the same root, so the view is
      // not inflated again after onDestroyView.
      if (this.binding == null) {
         FragTeacherHomeBinding inflated = FragTeacherHomeBinding.inflate(LayoutInflater.from(this.requireContext()), container, false);
         Intrinsics.checkNotNullExpressionValue(inflated, "inflate(\n               …      false\n            )");
         this.binding = inflated;
      }

      // Set on every call, unlike LoginFragment, which sets it only when inflating.
      this.binding.setClickListener(this);
      View root = this.binding.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "binding.root");
      return root;
   }

}
