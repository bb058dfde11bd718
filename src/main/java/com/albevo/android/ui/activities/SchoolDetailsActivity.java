/*
 * Shows the stored school's name, code, address, website, affiliation and mail id on a static
 * layout. onCreate loads the school from UserPrefs before onInitViews copies its fields into the
 * six TextViews, so the screen shows the stored school rather than the empty model the field
 * starts with.
 */
package com.albevo.android.ui.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;


import com.albevo.android.R;

import app.ui2.BaseActivity;
import app.prefs.UserPrefs;
import school.SchoolModel;

public final class SchoolDetailsActivity extends BaseActivity {

   private SchoolModel school = new SchoolModel(
           null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131071, null);

   @Override
   public void onInitViews() {
      super.onInitViews();
      SchoolModel schoolModel = this.school;
      TextView textView = findViewById(R.id.id_text_school_name);
      textView.setText(schoolModel.getName());

      textView = findViewById(R.id.id_text_school_code);
      textView.setText(schoolModel.getCode());

      textView = findViewById(R.id.id_text_school_address);
      // The address view shows the model's location.
      textView.setText(schoolModel.getLocation());

      textView = findViewById(R.id.id_text_school_website);
      textView.setText(schoolModel.getWebsite());

      textView = findViewById(R.id.id_text_school_affiliation);
      textView.setText(schoolModel.getAffiliation());

      textView = findViewById(R.id.id_text_school_mail);
      textView.setText(schoolModel.getMailId());

   }

   @Override
   protected void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_school_details);

      // Must run before onInitViews, which reads this field.
      this.school = UserPrefs.factory.getInstance().getSchool();
      this.setupAppBar("My School");
      this.onInitViews();
   }

}
