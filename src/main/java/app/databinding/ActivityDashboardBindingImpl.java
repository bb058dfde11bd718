/*
 * Builds the binding for a layout with ten slots. The public constructor has
 * ViewDataBinding.mapBindings collect the views into an array; slots 5 to 9 come from
 * sViewsWithIds. The private constructor hands those slots to TeacherHomeBinding in that class's
 * parameter order and wraps two plain child views with their own bind methods. mDirtyFlags is the
 * only state the binding methods share: invalidateAll sets it, hasPendingBindings reads it, and
 * executeBindings clears it without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.albevo.android.R;

public class ActivityDashboardBindingImpl extends TeacherHomeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each resource id to its slot in the bindings array. The length 10 passed to
        // mapBindings must stay above the highest index used here, which is 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_parent_app_bar, 5);
        sViewsWithIds.put(R.id.id_collapsing_app_bar, 6);
        sViewsWithIds.put(R.id.id_app_bar, 7);
        sViewsWithIds.put(R.id.id_view_pager, 8);
        sViewsWithIds.put(R.id.id_bottom_navigation, 9);
    }

    private final IncludeFrameLayoutBinding includeBottomNav;
    private final TextOnlyBinding includeDrawer;
    private long mDirtyFlags;

    public ActivityDashboardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityDashboardBindingImpl(DataBindingComponent bindingComponent, View contents, Object[] bindings) {
        // The casts are positional: slot 0 is the DrawerLayout root and slot 7 is the Toolbar.
        // Renumbering a slot in sViewsWithIds means changing it here as well.
        super(bindingComponent, contents, 0, (Toolbar) bindings[7], (BottomNavigationView) bindings[9], (CollapsingToolbarLayout) bindings[6], (CoordinatorLayout) bindings[1], (DrawerLayout) bindings[0], (AppBarLayout) bindings[5], (LinearLayout) bindings[2], (ViewPager) bindings[8]);
        // Every bit starts set, and the invalidateAll call at the end of the constructor replaces
        // this with 2.
        mDirtyFlags = -1L;
        coordinator.setTag(null);
        drawer.setTag(null);
        container.setTag(null);
        // Slots 3 and 4 can be null when mapBindings found no view for them; the wrappers then
        // stay null instead of bind being called.
        this.includeBottomNav = bindings[4] != null ? IncludeFrameLayoutBinding.bind((View) bindings[4]) : null;
        this.includeDrawer = bindings[3] != null ? TextOnlyBinding.bind((View) bindings[3]) : null;
        setRootTag(contents);
        // Runs last, so the first scheduled pass sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener Listener) {
        // Stores the listener in the inherited field without marking anything dirty or requesting
        // a rebind.
        this.clickListener = Listener;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until the next executeBindings pass
            // clears it.
            mDirtyFlags = 2;
        }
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
