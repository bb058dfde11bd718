/*
 * Binds a list item with seven slots: the LinearLayout root in slot 0, a child view in slot 1
 * wrapped by ProgressRootBinding.bind, and five TextViews looked up by id. executeBindings copies
 * and clears the dirty flags under the lock. When bit 0x2 or bit 0x4 is set, it applies the
 * inherited clickListener to the container. invalidateAll sets bit 0x4, so the first pass after
 * construction applies the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.albevo.android.R;

public class LeaveHistoryItemBindingImpl extends LeaveHistoryItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_text_receipt_no, 2);
        sViewsWithIds.put(R.id.id_text_student, 3);
        sViewsWithIds.put(R.id.id_text_type, 4);
        sViewsWithIds.put(R.id.id_text_amount, 5);
        sViewsWithIds.put(R.id.id_text_status, 6);
    }


    private final ProgressRootBinding includeAmount;
    private long mDirtyFlags;

    public LeaveHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots, indices 0 to 6, with 2 to 6 taken from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LeaveHistoryItemBindingImpl(DataBindingComponent bindingComponent, View contents, Object[] bindings) {
        // The order follows LeaveHistoryItemBinding's constructor, not the slot numbers: slot 5
        // comes second and slot 2 third.
        super(bindingComponent, contents, 0, (LinearLayout) bindings[0], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[4]);
        mDirtyFlags = -1L;
        container.setTag(null);
        // A null slot 1 leaves includeAmount null instead of calling bind.
        this.includeAmount = bindings[1] != null ? ProgressRootBinding.bind((View) bindings[1]) : null;
        setRootTag(contents);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear happen under one lock, so a bit set during this pass triggers another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the check and the assignment use the same value; a null listener is passed
        // on as is.
        final android.view.View.OnClickListener clickListenerObj = clickListener;
        // After invalidateAll the flags are 4, and 4 & 6 = 4, so the listener is set.
        if ((dirtyFlags & 0x6L) != 0) {
            container.setOnClickListener(clickListenerObj);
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
            // 4 is the bit the listener check in executeBindings tests.
            mDirtyFlags = 4;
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
