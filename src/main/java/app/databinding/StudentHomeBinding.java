/*
 * Typed fields for the student home screen inflated from activity_student_home. They cover a
 * drawer, a coordinator, an app bar with a collapsing bar and a toolbar, a LinearLayout container,
 * a ViewPager and a bottom navigation view, plus a protected click listener. inflate goes through
 * the default component with no parent, so the root comes back detached. The subclass that the
 * layout maps to fills every view once in the protected constructor, and it decides how
 * setClickListener reaches the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.albevo.android.R;

public abstract class StudentHomeBinding extends ViewDataBinding {



    public final BottomNavigationView bottomNavigation;


    public final CollapsingToolbarLayout collapsingToolbar;


    public final CoordinatorLayout coordinator;


    public final DrawerLayout drawer;

    public final AppBarLayout appBar;


    public final LinearLayout container;

    /**
     * Protected so that an implementation of setClickListener can store the listener and read it
     * while binding.
     */
    protected View.OnClickListener clickListener;

    public final ViewPager pager;


    public final Toolbar toolbar;
    /**
     * Views arrive in the order toolbar, bottom navigation, collapsing bar, coordinator, drawer,
     * app bar, container, pager, which differs from the field declaration order.
     */
    protected StudentHomeBinding(Object bindingComponent, View view, int localFieldCount,
                                 Toolbar toolbar,
                                 BottomNavigationView bottomNavigation,
                                 CollapsingToolbarLayout collapsingToolbar,
                                 CoordinatorLayout coordinator,
                                 DrawerLayout drawer,
                                 AppBarLayout appBar,
                                 LinearLayout container,
                                 ViewPager pager) {
        super(bindingComponent, view, localFieldCount);
        this.toolbar = toolbar;
        this.bottomNavigation = bottomNavigation;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinator = coordinator;
        this.drawer = drawer;
        this.appBar = appBar;
        this.container = container;
        this.pager = pager;
    }


    /**
     * Passes no parent and attachToRoot false, so no parent layout parameters are applied.
     */
    public static StudentHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StudentHomeBinding inflate(LayoutInflater inflater, Object component) {
        // The cast holds only if the binding class registered for activity_student_home extends
        // this type.
        return (StudentHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_student_home, null, false, component);
    }

    /**
     * Abstract, so when and where the listener is applied is left to the implementing class.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
