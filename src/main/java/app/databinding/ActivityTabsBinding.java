/*
 * Holds the tab layout's three widgets, a parent LinearLayout, a TabLayout and a ViewPager2, which
 * a subclass supplies once at construction. The class declares no inflate helpers, so instances
 * are created only through a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityTabsBinding extends ViewDataBinding {


    public final LinearLayout parentLayout;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    protected ActivityTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout parentLayout
        , TabLayout tabLayout
        , ViewPager2 viewPager
    ) {
        super((Object) _bindingComponent, _root, _localFieldCount);
        this.parentLayout = parentLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
