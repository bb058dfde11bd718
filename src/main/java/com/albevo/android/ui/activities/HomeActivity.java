/*
 * Main screen with a pager of Dashboard and Timeline pages, plus a Fees page for some users.
 * onCreate inflates the binding but does not show it. Instead it loads the session, and only on
 * success sets the content view, builds the bottom bar and pager in onHideProgress, runs
 * onSaveState, then wires the navigation drawer in setupAppBar. On failure it shows a snackbar and
 * a dialog whose OK button finishes the activity, and logs out if the status is unauthorized.
 * showPage keeps the pager page, bottom bar item and title in step. NavigationFrag drawer actions
 * come back through navigationListener.
 */
package com.albevo.android.ui.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;

import com.albevo.android.R;
import com.albevo.android.ui.frags.NavigationFrag;

import app.databinding.ActivityHomeBinding;
import app.dialog.JamunAlertDialog;
import app.fragments.DashboardFragment;
import app.fragments.FeesFragment;
import app.fragments.TimelineFragment;
import app.presenter.AccountPresenter;
import app.presentation.LogoutNavigator;
import app.prefs.UserPrefs;
import app.ui.AppUtils;
import app.ui2.BaseActivity;

import listeners.ResultListener;
import actions.ActionType;

public final class HomeActivity extends BaseActivity implements View.OnClickListener {
    private ActivityHomeBinding binding;
    private NavigationFrag navigationFragment;
    /**
     * Drawer actions: Fees goes to page 1. Other actions go to page 2, except page 1 when the
     * default user type is 2. With a two-page adapter, ViewPager clamps 2 to the last page, 1.
     */
    private ResultListener navigationListener = new ResultListener(){
        @Override
        public void onAction(ActionType object){
            Intrinsics.checkNotNullParameter(object, "any");
            super.onAction(object);
            // The drawer closes before the page changes.
            binding.drawerLayout.closeDrawers();
            if(object == ActionType.ACTION_FEES){
                binding.viewPager.setCurrentItem(1);
            }else if(UserPrefs.factory.getInstance().getDefaultUserType() != 2){
                binding.viewPager.setCurrentItem(2);
            }else{
                binding.viewPager.setCurrentItem(1);
            }
        }
    };

    /**
     * Static bridge the page change listener uses to reach the private showPage.
     */
    public static final void onPageChanged(HomeActivity activity, int pos){
        activity.showPage(pos);
    }

    private void fetchUserDetails(){
        AccountPresenter presenter = new AccountPresenter();
        presenter.loadSession(new ResultListener(){
            @Override
            public void onSuccess(Object object){
                super.onSuccess(object);
                // The binding becomes visible only now, so nothing of the home layout shows before
                // the session has loaded.
                HomeActivity.this.setContentView(binding.getRoot());
                // onHideProgress sets up the pager before setupAppBar wires the drawer to the same
                // binding.
                HomeActivity.this.onHideProgress();
                HomeActivity.this.onSaveState();
                HomeActivity.this.setupAppBar("MyEasyERP");

            }

            @Override
            public void onError(int statusCode, String message){
                super.onError(statusCode, message);
                AppUtils appUtils = AppUtils.INSTANCE;
                appUtils.showSnackbar(HomeActivity.this, "Please try again later.");
                JamunAlertDialog dialog = new JamunAlertDialog(HomeActivity.this);
                dialog.setMessage("Sorry, There is a network issue while fetching your details. Please contact to Admin.\n\nThanks.").setPositiveButton(R.string.string_button_name_ok, new AlertDismissListener(HomeActivity.this)).show();
                // An unauthorized status also logs out, on top of the dialog just shown.
                if(appUtils.isUnauthorized(statusCode)){
                    new LogoutNavigator().logoutToSchools(HomeActivity.this);
                }
            }
        });
    }

    private static boolean onNavItemSelected(HomeActivity activity, MenuItem menuItem){
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        // Home goes to page 0 and Fees to page 1. Any other item goes to page 2, which becomes
        // page 1 when only two pages exist.
        switch (menuItem.getItemId()){
            case R.id.id_menu_fees:
                activity.binding.viewPager.setCurrentItem(1);
                break;
            case R.id.id_menu_home:
                activity.binding.viewPager.setCurrentItem(0);
                break;
            default:
                activity.binding.viewPager.setCurrentItem(2);
        }
        // Returning true lets the bottom bar mark the tapped item as selected.
        return true;
    }

    /**
     * Keeps the bottom bar selection and the title in step with the pager page. Page 1 is labelled
     * Fees only when the default user type and the fee-submission flag are both 1, and Timeline
     * otherwise.
     */
    private void showPage(int pos){
        switch (pos){
            case 0:
                binding.drawerLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorWhite));
                binding.bottomNavigation.setSelectedItemId(R.id.id_menu_home);
                this.setupAppBar("MyEasyERP");
                break;
            case 1:
                // Example: with user type 2, or type 1 and flag 0, only two pages exist, and page
                // 1 selects the timeline item with the title "Timeline".
                if(UserPrefs.factory.getInstance().getDefaultUserType() != 1 || UserPrefs.factory.getInstance().getFeeSubmission() != 1){
                    binding.drawerLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorWhite));
                    binding.bottomNavigation.setSelectedItemId(R.id.id_menu_timeline);
                    this.setupAppBar("Timeline");
                }else{
                    binding.drawerLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorWhite));
                    binding.bottomNavigation.setSelectedItemId(R.id.id_menu_fees);
                    this.setupAppBar("Fees");
                }
                break;
            default:
                binding.drawerLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorWhite));
                binding.bottomNavigation.setSelectedItemId(R.id.id_menu_timeline);
                setupAppBar("Timeline");
                break;
        }
    }

    @Override
    public void onHideProgress(){
        super.onHideProgress();
        // Wired before the fees item is removed. Only when both the user type and the fee-submission
        // flag are 1, as the pager adapter has a Fees page then, is there a fees tab.
        binding.bottomNavigation.setOnNavigationItemSelectedListener(item -> onNavItemSelected(this, item));
        if(UserPrefs.factory.getInstance().getDefaultUserType() != 1 || UserPrefs.factory.getInstance().getFeeSubmission() != 1){
            binding.bottomNavigation.getMenu().removeItem(R.id.id_menu_fees);
        }
        // The adapter is set after the menu is trimmed, so bar items and pages agree from the
        // first display.
        binding.viewPager.setAdapter(new HomeActivity.HomePagerAdapter(this.getSupportFragmentManager()));
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener(){
            @Override
            public void onPageSelected(int i){
                HomeActivity.onPageChanged(HomeActivity.this, i);
            }

            @Override
            public void onPageScrolled(int i, float v, int i1){

            }

            @Override
            public void onPageScrollStateChanged(int i){
            }
        });
        // A limit of 3 keeps every page (at most three) created while the user swipes between
        // them.
        binding.viewPager.setOffscreenPageLimit(3);
    }

    @Override
    public void setupAppBar(String s){
        super.setupAppBar(s);
        // Called on every page change, so the drawer is set up and the listener reattached each
        // time the title changes.
        this.navigationFragment = (NavigationFrag)getSupportFragmentManager().findFragmentById(R.id.id_frag_navigation);
        NavigationFrag frag = this.navigationFragment;
        if(frag != null){
            DrawerLayout layout = binding.drawerLayout;
            Intrinsics.checkNotNullExpressionValue(layout, "binding.idDrawer");
            View view1 = binding.getRoot().findViewById(R.id.id_app_bar);
            Intrinsics.checkNotNullExpressionValue(view1, "binding.root.findViewById(R.id.id_app_bar)");
            frag.setupDrawer(layout, (Toolbar)view1);
        }
        frag = this.navigationFragment;
        if(frag != null){
            frag.setListener(this.navigationListener);
        }
    }

    @Override
    public void onBackPressed(){
        // Back from any page after the first returns to page 0. Only on the first page does it
        // leave the activity.
        if(binding.viewPager.getCurrentItem() > 0){
            binding.viewPager.setCurrentItem(0);
        }else{
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view){
    }

    @Override
    protected void onCreate(Bundle bundle){
        super.onCreate(bundle);
        ActivityHomeBinding inflate = ActivityHomeBinding.inflate(LayoutInflater.from(this));
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(this@HomeActivity))");
        this.binding = inflate;
        // The binding's listener is this activity.
        inflate.setListener(this);
        fetchUserDetails();
    }

    /**
     * Pages are Dashboard, Fees and Timeline only when both the default user type and the
     * fee-submission flag are 1. Otherwise they are Dashboard and Timeline.
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page.
     */
    private final class HomePagerAdapter extends FragmentPagerAdapter {
        public HomePagerAdapter(FragmentManager fm){
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            Intrinsics.checkNotNullParameter(fm, "fm");
        }

        @Override
        public int getCount(){
            UserPrefs.UserPrefsFactory userPrefs = UserPrefs.factory;
            // User type and flag are read from UserPrefs on every call, not cached. Type 1 with
            // flag 1 gives 3 pages, anything else gives 2.
            return userPrefs.getInstance().getDefaultUserType() == 1 && userPrefs.getInstance().getFeeSubmission() == 1 ? 3 : 2;
        }

        @Override
        public Fragment getItem(int position){
            Fragment result;
            UserPrefs.UserPrefsFactory userPrefs = UserPrefs.factory;
            if(userPrefs.getInstance().getDefaultUserType() == 1 && userPrefs.getInstance().getFeeSubmission() == 1){
                switch(position){
                    case 0:
                        result = new DashboardFragment();
                        break;
                    case 1:
                        result = new FeesFragment();
                        break;
                    default:
                        result = new TimelineFragment();
                        break;
                }
            }else{
                // In the two-page layout, position 0 is Dashboard and any other position is
                // Timeline.
                result = position != 0 ? new TimelineFragment() : new DashboardFragment();
            }
            return result;
        }
    }
}
