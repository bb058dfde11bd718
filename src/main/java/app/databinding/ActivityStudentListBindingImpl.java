/*
 * Builds ActivityStudentListBinding from an inflated student-list layout. One mapBindings pass
 * fills a twelve-slot array; nine slots become the superclass widgets, and three hold included
 * views that are wrapped in their own view bindings. There are no variables or observables, so the
 * dirty-flag cycle only meets ViewDataBinding's contract: executeBindings clears the flag and
 * binds nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.albevo.android.R;

public class ActivityStudentListBindingImpl extends ActivityStudentListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Id table for slots 4 to 11. For example, id_text_mark_attendance maps to 11, which is
        // passed as textMarkAttendance, the last constructor argument. Slots 0 to 3 are the root
        // and the three includes.
        sViewsWithIds.put(R.id.id_parent_app_bar, 4);
        sViewsWithIds.put(R.id.id_collapsing_app_bar, 5);
        sViewsWithIds.put(R.id.id_app_bar, 6);
        sViewsWithIds.put(R.id.id_frame, 7);
        sViewsWithIds.put(R.id.id_recycler_view, 8);
        sViewsWithIds.put(R.id.id_parent_button, 9);
        sViewsWithIds.put(R.id.id_text_select_all, 10);
        sViewsWithIds.put(R.id.id_text_mark_attendance, 11);
    }
    private final app.databinding.InboxTitleBinding includedHeader;
    private final app.databinding.IncludeFrameLayoutBinding includedToolbar;
    private final app.databinding.IncludeFooterBinding includedProgress;

    public ActivityStudentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityStudentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so the slots appear out of sequence:
        // Toolbar from 6, collapsing toolbar 5, root 0, frame 7, app bar 4.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.rootLayout.setTag(null);
        // A null slot means the include was not found during mapping. The field is then left null,
        // and any later use must check for that.
        this.includedHeader = bindings[1] != null ? app.databinding.InboxTitleBinding.bind((View) bindings[1]) : null;
        this.includedToolbar = bindings[2] != null ? app.databinding.IncludeFrameLayoutBinding.bind((View) bindings[2]) : null;
        this.includedProgress = bindings[3] != null ? app.databinding.IncludeFooterBinding.bind((View) bindings[3]) : null;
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
            // Starts a pass that only zeroes the flag again; hasPendingBindings reports true until
            // it runs.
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
