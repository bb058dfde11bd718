/*
 * Binds activity_home, which also owns an included app-bar binding. mapBindings fills eight slots
 * and creates the AppBarLayoutBinding for slot 5 from sIncludes, while two plain child views are
 * wrapped by their own bind methods. Each lifecycle method also reaches the include: invalidateAll
 * invalidates it, hasPendingBindings reports its pending state, and executeBindings runs its
 * bindings after clearing this object's flags. The include is used without a null check, so slot 5
 * must be filled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.albevo.android.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are eight slots in total. setIncludes says the view in slot 1 contains one include
        // of include_app_bar_layout, whose binding goes into slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[]{"include_app_bar_layout"}, new int[]{5}, new int[]{R.layout.include_app_bar_layout});
        sViewsWithIds = new SparseIntArray();
        // Slots 6 and 7 are looked up by resource id.
        sViewsWithIds.put(R.id.id_view_pager, 6);
        sViewsWithIds.put(R.id.id_bottom_navigation, 7);
    }

    private final AppBarLayoutBinding includeAppBar;
    private final IncludeFrameLayoutBinding includeBottomNav;
    private final TextOnlyBinding includeDrawer;
    private long mDirtyFlags;

    public ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View contents, Object[] bindings) {
        // The order follows ActivityHomeBinding's parameters, not the slot numbers: slot 7 comes
        // first and slot 6 last.
        super(bindingComponent, contents, 0, (BottomNavigationView) bindings[7], (CoordinatorLayout) bindings[1], (DrawerLayout) bindings[0], (LinearLayout) bindings[2], (ViewPager) bindings[6]);
        mDirtyFlags = -1L;
        coordinatorLayout.setTag(null);
        drawerLayout.setTag(null);
        contentLayout.setTag(null);
        // mapBindings has already built this binding from sIncludes, so it is cast here rather
        // than created with bind.
        this.includeAppBar = (AppBarLayoutBinding) bindings[5];
        // Registers this object as the include's container, so a rebind the include requests is
        // routed through this binding.
        setContainedBinding(this.includeAppBar);
        this.includeBottomNav = bindings[4] != null ? IncludeFrameLayoutBinding.bind((View) bindings[4]) : null;
        this.includeDrawer = bindings[3] != null ? TextOnlyBinding.bind((View) bindings[3]) : null;
        setRootTag(contents);
        // Must follow the assignment of includeAppBar, because invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public void setListener(android.view.View.OnClickListener Listener) {
        this.listener = Listener;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings in the same pass, after this object's own flags are
        // cleared.
        executeBindingsOn(this.includeAppBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change pending only in the include still counts, so callers waiting on this binding
        // also wait for the app bar.
        if (this.includeAppBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // Marks the include dirty before scheduling, so the following pass rebinds both objects.
        this.includeAppBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
