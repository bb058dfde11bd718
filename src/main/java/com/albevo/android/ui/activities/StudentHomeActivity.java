/*
 * Shows a student's home screen as a three-page ViewPager, driven both by a bottom navigation bar
 * and by a side drawer. onCreate inflates the layout only when the stored default user type is 2.
 * setupAppBar then connects the drawer's NavigationFrag to actionListener, and onHideProgress
 * fills the pager and links it to the bar. A bar tap sets the page through handleMenuItem, and
 * each page change marks the matching bar item through selectTab, which keeps the two in step.
 * Back steps to page 0 before the screen is left.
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

import app.databinding.StudentHomeBinding;

import actions.ActionType;

import app.fragments.DashboardFragment;
import app.fragments.FeesFragment;
import app.fragments.TimelineFragment;

import listeners.ResultListener;

import app.prefs.UserPrefs;

import app.ui2.BaseActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StudentHomeActivity extends BaseActivity implements View.OnClickListener {

    private StudentHomeBinding binding;
    private NavigationFrag navigationFrag;
    /**
     * ACTION_FEES opens page 1. Any other action opens page 1 for
     * user type 2 and page 2 otherwise.
     */
    private ResultListener actionListener = new ResultListener() {
        public void onAction(@NotNull ActionType any) {
            Intrinsics.checkNotNullParameter(any, "any");
            super.onAction(any);

            // The drawer closes before the page switch, whatever the action is.
            binding.drawer.closeDrawers();
            if (any == ActionType.ACTION_FEES) {
                binding.pager.setCurrentItem(1);
            } else {
                if (UserPrefs.factory.getInstance().getDefaultUserType() == 2) {
                    binding.pager.setCurrentItem(1);
                } else {
                    binding.pager.setCurrentItem(2);
                }
            }
        }
    };

    private final class StudentHomePagerAdapter extends FragmentPagerAdapter {

        public StudentHomePagerAdapter(@NotNull FragmentManager fm) {
            // Only the visible page's fragment is resumed.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            Intrinsics.checkNotNullParameter(fm, "fm");
        }

        
        @NotNull
        public Fragment getItem(int position) {

            // The user type is read again on every call. The layout exists only for type 2, so the
            // else branch applies here: position 0 gives DashboardFragment, and positions 1 and 2
            // both give TimelineFragment. FeesFragment comes only from type 1 at position 1.
            if (UserPrefs.factory.getInstance().getDefaultUserType() == 1) {
                if (position == 0) {
                    return new DashboardFragment();
                }
                if (position != 1) {
                    return new TimelineFragment();
                } else {
                    return new FeesFragment();
                }
            } else {
                if (position == 0) {
                    return new DashboardFragment();
                } else {
                    return new TimelineFragment();
                }

            }
        }

        public int getCount() {
            // Fixed at three pages for every user type, which matches the page indices 0 to 2 used
            // by the bar, the drawer and back handling.
            return 3;
        }
    }

    /**
     * The layout's click listener is this activity (set in onCreate), and clicks that reach it do
     * nothing.
     */
    public void onClick(View v) {
    }

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only user type 2 (student) gets a layout. For others the method returns before binding is
        // inflated.
        if (UserPrefs.factory.getInstance().getDefaultUserType() != 2) {
            return;
        }
        binding = StudentHomeBinding.inflate(LayoutInflater.from(this));
        binding.setClickListener(this);
        setContentView(binding.getRoot());

        // setupAppBar and onHideProgress both read binding, so they must follow the inflation
        // above.
        setupAppBar("MyEasyErp");

        onHideProgress();

        onSaveState();
    }

    private static final boolean handleMenuItem(StudentHomeActivity activity, MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");

        // Maps bar items to pages: home goes to 0, fees to 1, and any other item, such as the
        // timeline, to 2. Returning true lets the bar show the tapped item as selected.
        switch (menuItem.getItemId()) {

            case R.id.id_menu_fees:
                activity.binding.pager.setCurrentItem(1);
                return true;

            case R.id.id_menu_home:
                activity.binding.pager.setCurrentItem(0);
                return true;

            default:
                activity.binding.pager.setCurrentItem(2);
                return true;

        }

    }

    private void selectTab(int position) {
        // Reverses the mapping in handleMenuItem. Page 0 marks home, page 1 marks fees and any
        // other page marks the timeline, and each case sets the same white drawer background.
        switch (position) {

            case 0:
                binding.drawer.setBackgroundColor(ContextCompat.getColor(this, R.color.colorWhite));
                binding.bottomNavigation.setSelectedItemId(R.id.id_menu_home);
                break;

            case 1:

                binding.drawer.setBackgroundColor(ContextCompat.getColor(this, R.color.colorWhite));
                binding.bottomNavigation.setSelectedItemId(R.id.id_menu_fees);
                break;

            default:

                binding.drawer.setBackgroundColor(ContextCompat.getColor(this, R.color.colorWhite));
                binding.bottomNavigation.setSelectedItemId(R.id.id_menu_timeline);
                break;

        }
    }

    public void onHideProgress() {
        super.onHideProgress();

        // The fees item is removed before the listener is attached. Page 1 can still be reached
        // from the drawer or by swiping.
        binding.bottomNavigation.getMenu().removeItem(R.id.id_menu_fees);

        binding.bottomNavigation.setOnNavigationItemSelectedListener(item -> handleMenuItem(this, item));

        binding.pager.setAdapter(new StudentHomePagerAdapter(getSupportFragmentManager()));
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes and programmatic page changes both arrive here, so the bar follows the
                // pager either way.
                StudentHomeActivity.this.selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // A limit of 3 with only 3 pages keeps every page's fragment attached once it has been
        // created. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT still resumes only the visible page.
        binding.pager.setOffscreenPageLimit(3);
    }

    public void setupAppBar(@Nullable String title) {
        super.setupAppBar(title);
        // The drawer fragment may be missing from the layout. In that case the drawer is not
        // connected to the toolbar and actionListener is never set, so drawer actions change no
        // page.
        NavigationFrag navigationFrag = (NavigationFrag) getSupportFragmentManager().findFragmentById(R.id.id_frag_navigation);
        this.navigationFrag = navigationFrag;
        if (navigationFrag != null) {
            DrawerLayout drawerLayout = StudentHomeActivity.this.binding.drawer;
            Intrinsics.checkNotNullExpressionValue(drawerLayout, "binding.idDrawer");
            Toolbar toolbar = StudentHomeActivity.this.binding.toolbar;
            Intrinsics.checkNotNullExpressionValue(toolbar, "binding.idAppBar");
            navigationFrag.setupDrawer(drawerLayout, toolbar);
        }
        if (this.navigationFrag != null) {
            this.navigationFrag.setListener(actionListener);
        }
    }

    public void onBackPressed() {
        // Back first returns to page 0 and leaves the screen only from there. Without a layout,
        // for a user who is not a student, it leaves at once.
        if (binding != null && binding.pager.getCurrentItem() > 0) {
            binding.pager.setCurrentItem(0);
        } else {
            super.onBackPressed();
        }
    }
}
