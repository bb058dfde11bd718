/*
 * Declares the typed view handles and inflation entry points for activity_home. inflate forwards
 * to inflateWithComponent with the default DataBindingComponent, which inflates the layout with no
 * parent and casts the result to this type. A concrete subclass implements setListener and fills
 * the five final view fields through the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.albevo.android.R;

public abstract class ActivityHomeBinding extends androidx.databinding.ViewDataBinding {
    public static ActivityHomeBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHomeBinding inflateWithComponent(LayoutInflater inflater, Object component) {
        // There is no parent and attachToRoot is false, so the caller attaches getRoot() itself.
        // The cast assumes the layout's binding class extends this one.
        return (ActivityHomeBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_home, null, false, component);
    }

    /**
     * Implementations keep the value in the protected listener field below.
     */
    public abstract void setListener(android.view.View.OnClickListener listener);

    public final BottomNavigationView bottomNavigation;


    public final CoordinatorLayout coordinatorLayout;


    public final DrawerLayout drawerLayout;


    public final LinearLayout contentLayout;


    public final ViewPager viewPager;

    protected View.OnClickListener listener;

    protected ActivityHomeBinding(Object component, View root, int version,
                                  BottomNavigationView bottomNavigation, CoordinatorLayout coordinatorLayout,
                                  DrawerLayout drawerLayout, LinearLayout contentLayout,
                                  ViewPager viewPager) {
        // version is passed to ViewDataBinding as its local field count; the subclass shown passes
        // 0.
        super(component, root, version);
        this.bottomNavigation = bottomNavigation;

        this.coordinatorLayout = coordinatorLayout;

        this.drawerLayout = drawerLayout;

        this.contentLayout = contentLayout;

        this.viewPager = viewPager;
    }
}
