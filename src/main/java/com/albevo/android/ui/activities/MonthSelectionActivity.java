/*
 * Shows the months as radio buttons, preselects the month passed in and returns the one the user
 * picks. onCreate reads the current month from the intent_id extra, builds the view, preselects a
 * button in onPermissionsChecked, and only then attaches the change listener in onSaveState.
 * Picking a month stores the button's text and goes back. Every back press, whether from a pick or
 * from the user, returns RESULT_OK with the month under MONTH.
 */
package com.albevo.android.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

import app.ui2.BaseActivity;
import app.databinding.MonthListBinding;
import ui.MonthFormatter;

public final class MonthSelectionActivity extends BaseActivity {
   private MonthListBinding binding;
   /**
    * Overwritten in onCreate by the intent extra before any use.
    */
   private String selectedMonth = "april";

    private final void returnSelectedMonth() {

        Intent intent = new Intent();
        intent.putExtra("MONTH", selectedMonth);
        setResult(RESULT_OK, intent);
    }

   private static final void onMonthChecked(MonthSelectionActivity this$0, RadioGroup group, int checkedId) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      // Stores the button's displayed text, not the value that came in, so the result follows the
      // layout's labels.
      this$0.selectedMonth =((RadioButton)this$0.findViewById(checkedId)).getText().toString();
      this$0.onBackPressed();
   }

   @Override
   public void onSaveState() {

      super.onSaveState();

      MonthSelectionActivity activity = this;
      binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> onMonthChecked(activity, group, checkedId));
   }

   @Override
   public void onPermissionsChecked() {

      super.onPermissionsChecked();
      String monthName = MonthFormatter.instance.formatMonth(this.selectedMonth);
      RadioButton radioButton ;
      // Compares the formatted name with each button's label in turn; for example, if it equals
      // radioMar's text, radioMar is checked. A name that matches no label checks radioAug.
      if (Intrinsics.areEqual(monthName, binding.radioJan.getText())) {
         radioButton = binding.radioJan;
      }else if (Intrinsics.areEqual(monthName, binding.radioSep.getText())) {
         radioButton = binding.radioSep;
      } else if (Intrinsics.areEqual(monthName, binding.radioJul.getText())) {
         radioButton = binding.radioJul;
      } else if (Intrinsics.areEqual(monthName, binding.radioJun.getText())) {
         radioButton = binding.radioJun;
      } else if (Intrinsics.areEqual(monthName, binding.radioFeb.getText())) {
         radioButton = binding.radioFeb;
      } else if (Intrinsics.areEqual(monthName, binding.radioDec.getText())) {
         radioButton = binding.radioDec;
      } else if (Intrinsics.areEqual(monthName, binding.radioNov.getText())) {
         radioButton = binding.radioNov;
      } else if (Intrinsics.areEqual(monthName, binding.radioOct.getText())) {
         radioButton = binding.radioOct;
      } else if (Intrinsics.areEqual(monthName, binding.radioMar.getText())) {
         radioButton = binding.radioMar;
      } else if (Intrinsics.areEqual(monthName, binding.radioMay.getText())) {
         radioButton = binding.radioMay;
      } else if (Intrinsics.areEqual(monthName, binding.radioApr.getText())) {
         radioButton = binding.radioApr;
      } else {
         radioButton = binding.radioAug;
      }
      radioButton.setChecked(true);
   }

   @Override
   public void onBackPressed() {

      // The result has to be set before super.onBackPressed finishes the activity, or it would not
      // reach the caller.
      this.returnSelectedMonth();
      super.onBackPressed();
   }

   @Override
   protected void onCreate(@Nullable Bundle savedInstanceState) {

      super.onCreate(savedInstanceState);
      selectedMonth = this.getIntent().getStringExtra("intent_id");
      // Throws if the extra is missing, so callers must pass a month.
      Intrinsics.checkNotNull(selectedMonth);
      LayoutInflater layoutInflater = LayoutInflater.from(this);
      MonthListBinding inflated = MonthListBinding.inflate(layoutInflater);
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(LayoutInflater.from(this))");
      binding = inflated;
      binding.executePendingBindings();
      this.setContentView(binding.getRoot());
      this.setupAppBar("Choose month");
      // Preselecting before the listener is attached keeps setChecked from firing onMonthChecked
      // and closing the screen at once.
      onPermissionsChecked();
      this.onSaveState();
   }

}
