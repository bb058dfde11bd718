/*
 * Shows a teacher's home screen as a two-page ViewPager, dashboard then timeline, kept in step
 * with a bottom navigation bar and a side drawer. Unlike the student screen there is no user-type
 * check, so onCreate always inflates the layout. It then wires the drawer through setupAppBar and
 * the pager through onHideProgress. A bar tap sets the page through handleMenuItem, each page
 * change marks the bar through selectTab, and the drawer's NavigationFrag reports actions to
 * actionListener.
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

import app.databinding.TeacherHomeBinding;

import actions.ActionType;

import app.fragments.TeacherDashboardFragment;
import app.fragments.TimelineFragment;

import listeners.ResultListener;

import app.ui2.BaseActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TeacherHomeActivity extends BaseActivity implements View.OnClickListener {

    private TeacherHomeBinding binding;
    private NavigationFrag navigationFrag;

    private ResultListener actionListener = new ResultListener() {
        public void onAction(@NotNull ActionType any) {
            Intrinsics.checkNotNullParameter(any, "any");
            super.onAction(any);

            // Every drawer action closes the drawer. Only ACTION_TIMELINE also switches to page 1;
            // any other action leaves the current page as it is.
            binding.drawer.closeDrawers();
            if (any == ActionType.ACTION_TIMELINE) {
                binding.viewPager.setCurrentItem(1);
            }
        }
    };

    private final class TeacherHomePagerAdapter extends FragmentPagerAdapter {

        public TeacherHomePagerAdapter(@NotNull FragmentManager fm) {
            // Only the visible page's fragment is resumed.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            Intrinsics.checkNotNullParameter(fm, "fm");
        }

        @NotNull
        public Fragment getItem(int position) {
            // Position 0 is the dashboard and every other position is the timeline. With a count
            // of 2, only position 1 reaches the second branch.
            if (position == 0) {
                return new TeacherDashboardFragment();
            }
            return new TimelineFragment();
        }

        public int getCount() {
            return 2;
        }

    }

    /**
     * Layout clicks routed to this activity (set in onCreate) have no effect.
     */
    public void onClick(View v) {
    }

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TeacherHomeBinding.inflate(LayoutInflater.from(this));
        binding.setClickListener(this);
        setContentView(binding.getRoot());

        // setupAppBar and onHideProgress read binding, so they run after setContentView.
        setupAppBar("MyEasyErp Teacher");

        onHideProgress();

        onSaveState();
    }

    private static final boolean handleMenuItem(TeacherHomeActivity activity, MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");

        int page = 0;
        // The home item selects page 0 and any other item, such as the timeline, selects page 1.
        // Returning true lets the bar show the item as selected.
        if (menuItem.getItemId() == R.id.id_menu_home) {

            page = 0;
        } else {

            page = 1;
        }
        activity.binding.viewPager.setCurrentItem(page);
        return true;
    }

    private void selectTab(int position) {
        int selectedItemId = 0;
        // Reverses that mapping: page 0 marks home and any other page marks the timeline. Both
        // cases set the same white drawer background.
        if (position == 0) {
            binding.drawer.setBackgroundColor(ContextCompat.getColor(this, R.color.colorWhite));
            selectedItemId = R.id.id_menu_home;
        } else {

            binding.drawer.setBackgroundColor(ContextCompat.getColor(this, R.color.colorWhite));
            selectedItemId = R.id.id_menu_timeline;
        }

        binding.bottomNavigation.setSelectedItemId(selectedItemId);
    }

    public void onHideProgress() {
        super.onHideProgress();

        binding.bottomNavigation.setOnNavigationItemSelectedListener(item -> handleMenuItem(this, item));

        binding.viewPager.setAdapter(new TeacherHomePagerAdapter(getSupportFragmentManager()));
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                TeacherHomeActivity.this.selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // A limit of 2 covers both pages, so both fragments stay attached once they have been
        // created, while only the visible one is resumed.
        binding.viewPager.setOffscreenPageLimit(2);
    }

    public void setupAppBar(@Nullable String title) {
        super.setupAppBar(title);
        // If the drawer fragment is not found, the drawer is not wired and actionListener is never
        // attached.
        NavigationFrag navigationFrag = (NavigationFrag) getSupportFragmentManager().findFragmentById(R.id.id_frag_navigation);
        this.navigationFrag = navigationFrag;
        if (navigationFrag != null) {
            DrawerLayout drawerLayout = TeacherHomeActivity.this.binding.drawer;
            Intrinsics.checkNotNullExpressionValue(drawerLayout, "binding.idDrawer");
            Toolbar toolbar = TeacherHomeActivity.this.binding.toolbar;
            Intrinsics.checkNotNullExpressionValue(toolbar, "binding.idAppBar");
            navigationFrag.setupDrawer(drawerLayout, toolbar);
        }
        if (this.navigationFrag != null) {
            this.navigationFrag.setListener(actionListener);
        }
    }

    public void onBackPressed() {
        // binding is always inflated in onCreate here, so no null check is made. Back returns to
        // page 0 first and leaves the screen only from there.
        if (binding.viewPager.getCurrentItem() > 0) {
            binding.viewPager.setCurrentItem(0);
        } else {
            super.onBackPressed();
        }
    }
}
