/*
 * Connects the inflated receipt-history screen to typed fields. mapBindings fills a twelve-slot
 * view array. The constructor casts the root and slots 4 to 11 into the parent's fields, and wraps
 * slots 1 to 3 in three include bindings. No values are pushed into views, so invalidateAll sets a
 * single dirty flag and schedules a pass, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.albevo.android.R;

/**
 * Binding for activity_receipt, the list screen of the receipts and of the leaves. Its
 * layout has no binding expressions, so it only tracks whether a rebind is pending.
 */
public class ActivityReceiptHistoryBindingImpl extends ActivityReceiptHistoryBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array from mapBindings. Slots 0 to 3 are filled from
     * layout tags, so these ids start at 4.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_parent_app_bar, 4);
        sViewsWithIds.put(R.id.id_collapsing_app_bar, 5);
        sViewsWithIds.put(R.id.id_app_bar, 6);
        sViewsWithIds.put(R.id.id_frame, 7);
        sViewsWithIds.put(R.id.id_recycler_view, 8);
        sViewsWithIds.put(R.id.id_parent_button, 9);
        sViewsWithIds.put(R.id.id_text_select_all, 10);
        sViewsWithIds.put(R.id.id_text_mark_attendance, 11);
    }

    private final InboxTitleBinding includeInbox;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 1.
     */
    private long mDirtyFlags = -1L;
    private final IncludeFrameLayoutBinding includeLoading;
    private final IncludeFooterBinding includeProgress;


    public ActivityReceiptHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 12 is the array size, one more than the highest slot, 11.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }


    private ActivityReceiptHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slots follow the parent's parameter order: Toolbar id_app_bar (6), collapsing bar (5),
        // root coordinator (0), frame (7), AppBarLayout id_parent_app_bar (4), LinearLayout
        // id_parent_button (9), list (8), then the mark-attendance (11) and select-all (10) texts.
        super(bindingComponent, view, 0,(Toolbar) objects[6],(CollapsingToolbarLayout) objects[5],(CoordinatorLayout) objects[0],(FrameLayout) objects[7],(AppBarLayout) objects[4],(LinearLayout) objects[9],(RecyclerView) objects[8],(TextView) objects[11],(TextView) objects[10]);

        // Clears the binding tag that mapBindings used to find this view.
        this.coordinator.setTag(null);

        // If the include is absent from the inflated layout, its slot is null and this field stays
        // null instead of failing in bind.
        this.includeInbox = objects[1] != null? InboxTitleBinding.bind((View) objects[1]) : null;

        this.includeLoading = objects[2] != null? IncludeFrameLayoutBinding.bind((View) objects[2]) : null;

        this.includeProgress = objects[3] != null? IncludeFooterBinding.bind((View) objects[3]) : null;
        // Stores this binding on the root view, so a later lookup by that view returns this
        // instance.
        setRootTag(view);
        invalidateAll();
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
            mDirtyFlags = 1;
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
