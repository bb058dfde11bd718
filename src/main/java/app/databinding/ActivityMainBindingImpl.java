/*
 * Maps the main layout's twelve binding slots onto StudentHomeBinding's widgets and wraps four
 * included views in their own view bindings. No view is bound to data: executeBindings only clears
 * the dirty flag. The click listener is stored in the inherited field without touching any view.
 * The invalidateAll call at the end of construction schedules that empty pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.albevo.android.R;

public class ActivityMainBindingImpl extends StudentHomeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 7 to 11. Slots 0 to 6 are not listed here: 0 is the DrawerLayout root,
        // 1 the coordinator, 2 the container, and 3 to 6 the included views.
        sViewsWithIds.put(R.id.id_parent_app_bar, 7);
        sViewsWithIds.put(R.id.id_collapsing_app_bar, 8);
        sViewsWithIds.put(R.id.id_app_bar, 9);
        sViewsWithIds.put(R.id.id_view_pager, 10);
        sViewsWithIds.put(R.id.id_bottom_navigation, 11);
    }
    private final app.databinding.IncludeFrameLayoutBinding includedToolbar;
    private final app.databinding.IncludeFooterBinding includedProgress;
    private final app.databinding.SingleViewBinding includedNavigation;
    private final app.databinding.TextOnlyBinding includedText;

    public ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[11]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        this.coordinator.setTag(null);
        // Resets the tags of the three views that are found without an id entry, leaving getTag
        // free for other use.
        this.drawer.setTag(null);
        this.container.setTag(null);
        // Each include is wrapped only when its slot is non-null, so no bind call ever receives a
        // null view; otherwise the field stays null.
        this.includedToolbar = bindings[5] != null ? app.databinding.IncludeFrameLayoutBinding.bind((View) bindings[5]) : null;
        this.includedProgress = bindings[6] != null ? app.databinding.IncludeFooterBinding.bind((View) bindings[6]) : null;
        this.includedNavigation = bindings[3] != null ? app.databinding.SingleViewBinding.bind((View) bindings[3]) : null;
        this.includedText = bindings[4] != null ? app.databinding.TextOnlyBinding.bind((View) bindings[4]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings runs and
            // zeroes it.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        // Only stores the listener. No dirty bit is raised, no rebind is requested, and
        // executeBindings does not read it, so no view receives it from this class.
        this.clickListener = ClickListener;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
