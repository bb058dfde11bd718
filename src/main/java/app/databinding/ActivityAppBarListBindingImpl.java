/*
 * Binds the app-bar list layout to ClassListBinding's view fields. The constructor walks the
 * inflated tree once with ViewDataBinding.mapBindings, casts each slot of the resulting six-slot
 * array to the matching widget and hands them to the superclass. The layout declares no variables,
 * so the dirty flag only records that a pass is pending: executeBindings merely clears it, and
 * setVariable rejects every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.albevo.android.R;

public class ActivityAppBarListBindingImpl extends ClassListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the bindings array. Slot 0 holds the root coordinator,
        // so for example id_app_bar lands in bindings[3] and becomes the Toolbar argument below.
        sViewsWithIds.put(R.id.id_parent_app_bar, 1);
        sViewsWithIds.put(R.id.id_collapsing_app_bar, 2);
        sViewsWithIds.put(R.id.id_app_bar, 3);
        sViewsWithIds.put(R.id.id_frame, 4);
        sViewsWithIds.put(R.id.id_recycler_view, 5);
    }

    public ActivityAppBarListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAppBarListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.coordinator.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass. With no variables, that pass only resets mDirtyFlags
        // to zero, and hasPendingBindings reports true until then.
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
            mDirtyFlags = 1;
        }
        requestRebind();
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
