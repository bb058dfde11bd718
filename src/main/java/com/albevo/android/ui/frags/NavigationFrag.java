/*
 * Fills a navigation drawer: a header with a picture, two text lines and a version label, and a
 * set of menu rows whose visibility depends on the stored default user type and fee submission
 * flag. onViewsReady does this filling and runs again on every resume and after a RESULT_OK result
 * for request code 1, so the drawer follows changes to the stored user. Row taps reach onClick,
 * which does one of three things: opens an activity through the base class's result launcher,
 * forwards a timeline or fees action to the listener given to setListener, or asks before signing
 * out. The host must call setupDrawer with its DrawerLayout and Toolbar; the toggle made there is
 * kept so configuration changes can reach it.
 */
package com.albevo.android.ui.frags;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;

import com.albevo.android.R;
import com.albevo.android.jetpack.entities.UserModel;
import com.albevo.android.ui.activities.ChangePasswordActivity;
import com.albevo.android.ui.activities.ClassListActivity;
import com.albevo.android.ui.activities.HomeworkActivity;
import com.albevo.android.ui.activities.MyAttendanceActivity;
import com.albevo.android.ui.activities.MyHomeworkActivity;
import com.albevo.android.ui.activities.ReceiptHistoryActivity;
import com.albevo.android.ui.activities.SchoolDetailsActivity;
import com.albevo.android.ui.activities.TransactionHistoryActivity;

import app.ui.AppUtils;
import app.ui.FormViewHelper;
import app.ui2.BaseFragment;
import app.presentation.LogoutNavigator;
import app.prefs.UserPrefs;
import app.dialog.JamunAlertDialog;
import app.databinding.NavigationFragmentBinding;

import listeners.ResultListener;
import actions.ActionType;

public final class NavigationFrag extends BaseFragment implements View.OnClickListener
{
    public static final Companion Companion = new Companion();
    private NavigationFragmentBinding binding;
    /**
     * Null until setupDrawer runs; onConfigurationChanged then forwards nothing.
     */
    private ActionBarDrawerToggle drawerToggle;
    /**
     * Null until setListener is called; while null, timeline and fees taps do nothing.
     */
    private ResultListener listener;

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on each resume picks up user or flag changes made while another screen was in
        // front.
        this.onViewsReady();
    }

    @Override
    public void onViewsReady() {
        super.onViewsReady();
        ((TextView)this.binding.getRoot().findViewById(R.id.id_text_version)).setText("v.2.2");
        final UserModel user = UserPrefs.factory.getInstance().getUser();
        AppUtils.INSTANCE.logDebug(user, "Jamun");
        // A type other than 1, 2 or 3 changes nothing, so the header and rows keep what the layout
        // or an earlier call set.
        switch (UserPrefs.factory.getInstance().getDefaultUserType()) {
            // Type 3 shows the leaves and classes rows and hides the others it names; textRole
            // gets the name and textName the account number.
            case 3: {
                binding.profileImage.setImageResource(R.drawable.image_teachers);
                binding.textRole.setText(user.getName());
                binding.textName.setText(user.getAccountNo());
                // false hides a row; true, setVisible's default flag, shows it.
                AppUtils.INSTANCE.setVisible(binding.menuSubmission, false);
                AppUtils.INSTANCE.setVisible(binding.menuProfile, false);
                AppUtils.INSTANCE.setVisible(binding.menuCalendar, false);
                AppUtils.INSTANCE.setVisible(binding.menuStudents, false);
                AppUtils.INSTANCE.setVisible(binding.menuSignOut, false);
                AppUtils.INSTANCE.setVisible(binding.menuLeaves, true);
                AppUtils.INSTANCE.setVisible(binding.menuClasses, true);
                break;
            }
            // Type 2 hides five rows but leaves the profile and calendar rows untouched, so they
            // keep the visibility from the layout or an earlier pass.
            case 2: {
                binding.textRole.setText(user.getName());
                binding.textName.setText(user.getAccountNo());
                binding.profileImage.setImageResource(R.drawable.image_boy);
                AppUtils.INSTANCE.setVisible(binding.menuSubmission, false);
                AppUtils.INSTANCE.setVisible(binding.menuLeaves, false);
                AppUtils.INSTANCE.setVisible(binding.menuClasses, false);
                AppUtils.INSTANCE.setVisible(binding.menuStudents, false);
                AppUtils.INSTANCE.setVisible(binding.menuSignOut, false);
                break;
            }
            // Type 1 fills textRole from getFName rather than getName, shows the profile,
            // submission, calendar, students and sign-out rows, and hides leaves and classes.
            case 1: {
                binding.profileImage.setImageResource(R.drawable.image_man);
                binding.textRole.setText(user.getFName());
                binding.textName.setText(user.getAccountNo());
                AppUtils.INSTANCE.setVisible(binding.menuProfile, true);
                AppUtils.INSTANCE.setVisible(binding.menuSubmission, true);
                AppUtils.INSTANCE.setVisible(binding.menuCalendar, true);
                AppUtils.INSTANCE.setVisible(binding.menuStudents, true);
                AppUtils.INSTANCE.setVisible(binding.menuSignOut, true);
                AppUtils.INSTANCE.setVisible(binding.menuLeaves, false);
                AppUtils.INSTANCE.setVisible(binding.menuClasses, false);
                break;
            }
        }
        // Runs after the switch so it overrides it: the submission row stays only when the fee
        // submission flag is 1.
        if (UserPrefs.factory.getInstance().getFeeSubmission() != 1) {
            AppUtils.INSTANCE.setVisible(binding.menuSubmission, false);
        }
    }

    @Override
    public void onActivityResultHandled(final int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResultHandled(requestCode, resultCode, intent);
        // Any other request code, or a cancelled result, leaves the drawer as it is.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            this.onViewsReady();
        }
    }

    public final void setListener(final ResultListener listener) {
        this.listener = listener;
    }

    /**
     * requireActivity throws if the fragment is not attached, so the host calls this only after
     * attaching it. Adding the toggle as a drawer listener lets it follow the drawer as it slides,
     * and syncState matches the indicator to the drawer's current open or closed state.
     */
    public final void setupDrawer(final DrawerLayout drawerLayout, final Toolbar toolbar) {
        final FragmentActivity activity = this.requireActivity();
        final ActionBarDrawerToggle drawerToggle = new DrawerToggle(drawerLayout, toolbar, activity);
        this.drawerToggle = drawerToggle;
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();
    }

    @Override
    public void onClick(final View view) {
        // Set only by the cases that open a screen through the shared launch at the end; the other
        // cases act on their own and leave it null.
        Intent intent = null;
        switch (view.getId()) {
            default: {
                break;
            }
            case R.id.id_parent_button_transaction: {
                intent = new Intent(this.getContext(), TransactionHistoryActivity.class);
                break;
            }
            case R.id.id_parent_button_timeline: {
                // A null listener simply drops the tap.
                final ResultListener listener = this.listener;
                if (listener == null) {
                    break;
                }
                listener.onAction(ActionType.ACTION_TIMELINE);
                break;
            }
            case R.id.id_parent_button_sign_out:
                // Clicking yes dismisses the dialog, shows the sign-out progress bar, then calls
                // logoutToSchools; "no thanks" only dismisses it.
                new JamunAlertDialog(this.requireActivity()).setMessage(R.string.string_dialog_message_logout).setPositiveButton(R.string.string_button_name_yes, new JamunAlertDialog.ButtonClickListener() {
                    @Override
                    public void onClick(final JamunAlertDialog jamunAlertDialog) {
                        jamunAlertDialog.dismiss();
                        final FragmentActivity activity = NavigationFrag.this.requireActivity();
                        final View rootView = NavigationFrag.this.requireView();
                        final FormViewHelper formViewHelper = new FormViewHelper(activity, rootView);
                        // shows the sign-out progress bar while logging out
                        formViewHelper.showLoading(null,
                                (ProgressBar) NavigationFrag.this.binding.getRoot()
                                .findViewById(R.id.id_progress_bar_sign_out), false);
                        new LogoutNavigator().logoutToSchools(NavigationFrag.this.requireActivity());
                    }
                }).setDismissButton(R.string.string_button_name_no_thanks).setDismissible().show();
                break;
            case R.id.id_parent_button_school_info: {
                intent = new Intent(this.getContext(), SchoolDetailsActivity.class);
                break;
            }
            case R.id.id_parent_button_receipt: {
                intent = new Intent(this.getContext(), ReceiptHistoryActivity.class);
                break;
            }
            case R.id.id_parent_button_homework_upload: {
                // Homework, homework upload and both attendance rows launch here directly and
                // leave intent null, so the block after the switch does not launch a second time.
                BaseFragment.getResultLauncher$default(this, null, 1, null).launch(new Intent(this.getContext(), HomeworkActivity.class));
                break;
            }
            case R.id.id_parent_button_homework: {
                BaseFragment.getResultLauncher$default(this, null, 1, null).launch(new Intent(this.getContext(), MyHomeworkActivity.class));
                break;
            }
            case R.id.id_parent_button_fees: {
                final ResultListener listener2 = this.listener;
                if (listener2 == null) {
                    break;
                }
                listener2.onAction(ActionType.ACTION_FEES);
                break;
            }
            case R.id.id_parent_button_change_password: {
                intent = new Intent(this.getContext(), ChangePasswordActivity.class);
                break;
            }
            case R.id.id_parent_button_attendance_mark: {
                BaseFragment.getResultLauncher$default(this, null, 1, null).launch(new Intent(this.getContext(), ClassListActivity.class));
                break;
            }
            case R.id.id_parent_button_attendance: {
                BaseFragment.getResultLauncher$default(this, null, 1, null).launch(new Intent(this.getContext(), MyAttendanceActivity.class));
                break;
            }
        }
        // Reached by every case; the launch happens only when a case above set intent.
        if (intent != null) {
            BaseFragment.getResultLauncher$default(this, null, 1, null).launch(intent);
        }
    }

    @Override
    public void onConfigurationChanged(final Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Passing configuration changes to the toggle keeps its indicator consistent after
        // rotation or other changes.
        final ActionBarDrawerToggle drawerToggle = this.drawerToggle;
        if (drawerToggle != null) {
            drawerToggle.onConfigurationChanged(configuration);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // The binding outlives a destroyed view, so it is inflated only the first time. With
        // attachToRoot false, the container only supplies layout parameters and the fragment
        // system adds the view.
        if (this.binding == null) {
            this.binding = NavigationFragmentBinding.inflate(LayoutInflater.from(this.requireContext()), viewGroup, false);
        }
        // Set on every call, even when the binding is reused, so taps on the drawer rows always
        // reach onClick.
        this.binding.setClickListener(this);
        return this.binding.getRoot();
    }

    /**
     * Holds no members and has only a private constructor; the single instance is the static
     * Companion field.
     */
    public static final class Companion
    {
        private Companion() {
        }
    }
}
