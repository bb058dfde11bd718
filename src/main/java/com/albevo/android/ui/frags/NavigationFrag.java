package com.albevo.android.ui.frags;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

/**
 * Drawer menu that shows the signed-in user's header, shows or hides menu rows by user type, and
 * routes row clicks to screens or to the listener.
 */
public final class NavigationFrag extends BaseFragment implements View.OnClickListener
{
    public static final Companion Companion = new Companion();
    private NavigationFragmentBinding binding;
    private ActionBarDrawerToggle drawerToggle;
    private ResultListener listener;

    /**
     * Rebuilds the header and rows after the base handling, from whatever UserPrefs holds now.
     */
    @Override
    public void onResume() {
        super.onResume();
        this.onViewsReady();
    }

    /**
     * Can run many times, since every value is read fresh from UserPrefs. The binding outlives
     * view recreation, so a row the current branch does not set keeps its earlier state.
     */
    @Override
    public void onViewsReady() {
        super.onViewsReady();
        ((TextView)this.binding.getRoot().findViewById(R.id.id_text_version)).setText("v.2.2");
        final UserModel user = UserPrefs.factory.getInstance().getUser();
        AppUtils.INSTANCE.logDebug(user, "Jamun");
        // Branches on the default user type. Types other than 1, 2 and 3 match no case, so the
        // header and rows stay as they were.
        switch (UserPrefs.factory.getInstance().getDefaultUserType()) {
            case 3: {
                final NavigationFragmentBinding binding = this.binding;
                binding.profileImage.setImageResource(R.drawable.image_teachers);
                final NavigationFragmentBinding binding2 = this.binding;
                // As in the other branches, textRole holds a name and textName the account number.
                binding2.textRole.setText(user.getName());
                final NavigationFragmentBinding binding3 = this.binding;
                binding3.textName.setText(user.getAccountNo());
                final NavigationFragmentBinding binding4 = this.binding;
                final LinearLayout menuSubmission = binding4.menuSubmission;
                // Boolean.FALSE hides a row; Boolean.TRUE, setVisible's default flag, shows
                // it.
                AppUtils.INSTANCE.setVisible(menuSubmission, Boolean.FALSE);
                final NavigationFragmentBinding binding5 = this.binding;
                final LinearLayout menuProfile = binding5.menuProfile;
                AppUtils.INSTANCE.setVisible(menuProfile, Boolean.FALSE);
                final NavigationFragmentBinding binding6 = this.binding;
                final LinearLayout menuCalendar = binding6.menuCalendar;
                AppUtils.INSTANCE.setVisible(menuCalendar, Boolean.FALSE);
                final NavigationFragmentBinding binding7 = this.binding;
                final LinearLayout menuStudents = binding7.menuStudents;
                AppUtils.INSTANCE.setVisible(menuStudents, Boolean.FALSE);
                final NavigationFragmentBinding binding8 = this.binding;
                final LinearLayout menuSignOut = binding8.menuSignOut;
                AppUtils.INSTANCE.setVisible(menuSignOut, Boolean.FALSE);
                final NavigationFragmentBinding binding9 = this.binding;
                final LinearLayout menuLeaves = binding9.menuLeaves;
                AppUtils.INSTANCE.setVisible(menuLeaves, Boolean.TRUE);
                final NavigationFragmentBinding binding10 = this.binding;
                final LinearLayout menuClasses = binding10.menuClasses;
                AppUtils.INSTANCE.setVisible(menuClasses, Boolean.TRUE);
                break;
            }
            // This branch leaves menuProfile and menuCalendar untouched, so they keep the layout's
            // or a previous run's visibility.
            case 2: {
                final NavigationFragmentBinding binding11 = this.binding;
                binding11.textRole.setText(user.getName());
                final NavigationFragmentBinding binding12 = this.binding;
                binding12.textName.setText(user.getAccountNo());
                final NavigationFragmentBinding binding13 = this.binding;
                binding13.profileImage.setImageResource(R.drawable.image_boy);
                final NavigationFragmentBinding binding14 = this.binding;
                final LinearLayout menuSubmission2 = binding14.menuSubmission;
                AppUtils.INSTANCE.setVisible(menuSubmission2, Boolean.FALSE);
                final NavigationFragmentBinding binding15 = this.binding;
                final LinearLayout menuLeaves2 = binding15.menuLeaves;
                AppUtils.INSTANCE.setVisible(menuLeaves2, Boolean.FALSE);
                final NavigationFragmentBinding binding16 = this.binding;
                final LinearLayout menuClasses2 = binding16.menuClasses;
                AppUtils.INSTANCE.setVisible(menuClasses2, Boolean.FALSE);
                final NavigationFragmentBinding binding17 = this.binding;
                final LinearLayout menuStudents2 = binding17.menuStudents;
                AppUtils.INSTANCE.setVisible(menuStudents2, Boolean.FALSE);
                final NavigationFragmentBinding binding18 = this.binding;
                final LinearLayout menuSignOut2 = binding18.menuSignOut;
                AppUtils.INSTANCE.setVisible(menuSignOut2, Boolean.FALSE);
                break;
            }
            case 1: {
                final NavigationFragmentBinding binding19 = this.binding;
                binding19.profileImage.setImageResource(R.drawable.image_man);
                final NavigationFragmentBinding binding20 = this.binding;
                // Type 1 shows getFName() where the other types show getName().
                binding20.textRole.setText(user.getFName());
                final NavigationFragmentBinding binding21 = this.binding;
                binding21.textName.setText(user.getAccountNo());
                final NavigationFragmentBinding binding22 = this.binding;
                final LinearLayout menuProfile2 = binding22.menuProfile;
                AppUtils.INSTANCE.setVisible(menuProfile2, Boolean.TRUE);
                final NavigationFragmentBinding binding23 = this.binding;
                final LinearLayout menuSubmission3 = binding23.menuSubmission;
                AppUtils.INSTANCE.setVisible(menuSubmission3, Boolean.TRUE);
                final NavigationFragmentBinding binding24 = this.binding;
                final LinearLayout menuCalendar2 = binding24.menuCalendar;
                AppUtils.INSTANCE.setVisible(menuCalendar2, Boolean.TRUE);
                final NavigationFragmentBinding binding25 = this.binding;
                final LinearLayout menuStudents3 = binding25.menuStudents;
                AppUtils.INSTANCE.setVisible(menuStudents3, Boolean.TRUE);
                final NavigationFragmentBinding binding26 = this.binding;
                final LinearLayout menuSignOut3 = binding26.menuSignOut;
                AppUtils.INSTANCE.setVisible(menuSignOut3, Boolean.TRUE);
                final NavigationFragmentBinding binding27 = this.binding;
                final LinearLayout menuLeaves3 = binding27.menuLeaves;
                AppUtils.INSTANCE.setVisible(menuLeaves3, Boolean.FALSE);
                final NavigationFragmentBinding binding28 = this.binding;
                final LinearLayout menuClasses3 = binding28.menuClasses;
                AppUtils.INSTANCE.setVisible(menuClasses3, Boolean.FALSE);
                break;
            }
        }
        // Runs after the switch so it overrides it: the submission row stays only when the current
        // user type, not the default one, is 1.
        if (UserPrefs.factory.getInstance().getFeeSubmission() != 1) {
            final NavigationFragmentBinding binding29 = this.binding;
            final LinearLayout menuSubmission4 = binding29.menuSubmission;
            AppUtils.INSTANCE.setVisible(menuSubmission4, Boolean.FALSE);
        }
    }

    /**
     * Only request code 1 with RESULT_OK (-1) refreshes the drawer; other codes and cancelled
     * results leave it unchanged.
     */
    @Override
    public void onActivityResultHandled(final int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResultHandled(requestCode, resultCode, intent);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            this.onViewsReady();
        }
    }

    /**
     * May stay null, in which case the timeline and fees rows do nothing.
     */
    public final void setListener(final ResultListener listener) {
        this.listener = listener;
    }

    /**
     * Needs an attached fragment, since requireActivity throws otherwise. The toggle is kept so
     * configuration changes can be forwarded to it.
     */
    public final void setupDrawer(final DrawerLayout drawerLayout, final Toolbar toolbar) {
        final FragmentActivity activity = this.requireActivity();
        final ActionBarDrawerToggle drawerToggle = new DrawerToggle(drawerLayout, toolbar, activity);
        this.drawerToggle = drawerToggle;
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();
    }

    /**
     * Plain screens set intent and share one launch at the end, while homework and attendance
     * screens launch inside their case. Timeline and fees go to the listener, and sign-out asks
     * first. Unknown ids leave intent null and do nothing.
     */
    @Override
    public void onClick(final View view) {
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
                final ResultListener listener = this.listener;
                if (listener == null) {
                    break;
                }
                listener.onAction(ActionType.ACTION_TIMELINE);
                break;
            }
            // There are no braces here, but the break after show() ends this case, so nothing
            // falls through.
            case R.id.id_parent_button_sign_out:
                new JamunAlertDialog(this.requireActivity()).setMessage(R.string.string_dialog_message_logout).setPositiveButton(R.string.string_button_name_yes, new JamunAlertDialog.ButtonClickListener() {
                    @Override
                    public void onClick(final JamunAlertDialog jamunAlertDialog) {
                        // The dialog is dismissed before the progress bar appears and logout
                        // starts.
                        jamunAlertDialog.dismiss();
                        final FragmentActivity activity = NavigationFrag.this.requireActivity();
                        final View rootView = NavigationFrag.this.requireView();
                        final FormViewHelper formViewHelper = new FormViewHelper(activity, rootView);
                        // shows the sign-out progress bar while logging out
                        formViewHelper.showLoading(null,
                                (ProgressBar) NavigationFrag.this.binding.getRoot()
                                .findViewById(R.id.id_progress_bar_sign_out), false);
                        // Logout starts only after the progress bar is shown; choosing "no thanks"
                        // or dismissing the dialog skips both.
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
                // Launched through the same launcher as the shared intent at the end, just without
                // setting intent.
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
        // Set only by the plain-screen cases; listener, dialog and direct launches leave it null.
        if (intent != null) {
            BaseFragment.getResultLauncher$default(this, null, 1, null).launch(intent);
        }
    }

    /**
     * Before setupDrawer runs there is no toggle, and the change is ignored.
     */
    @Override
    public void onConfigurationChanged(final Configuration configuration) {
        super.onConfigurationChanged(configuration);
        final ActionBarDrawerToggle drawerToggle = this.drawerToggle;
        if (drawerToggle != null) {
            drawerToggle.onConfigurationChanged(configuration);
        }
    }

    /**
     * The binding is inflated once and reused on later calls, so a recreated view returns the same
     * hierarchy with its row visibility intact. The click listener is set again each time.
     */
    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        if (this.binding == null) {
            // attachToRoot is false because the container adds the returned view itself.
            this.binding = NavigationFragmentBinding.inflate(LayoutInflater.from(this.requireContext()), viewGroup, false);
        }
        this.binding.setClickListener(this);
        return this.binding.getRoot();
    }

    public static final class Companion
    {
        private Companion() {
        }
    }
}
