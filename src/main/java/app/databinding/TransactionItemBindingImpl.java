/*
 * Concrete binding for a transaction row. mapBindings fills seven slots, and the constructor hands
 * the row root and five text views to the parent and binds an included progress view when present.
 * executeBindings reads and clears dirtyFlags under the lock and, when a masked bit is set,
 * attaches the inherited click listener to the row root.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.albevo.android.R;

public class TransactionItemBindingImpl extends TransactionItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.id_text_receipt_no, 2);
        sViewsWithIds.put(R.id.id_text_student, 3);
        sViewsWithIds.put(R.id.id_text_type, 4);
        sViewsWithIds.put(R.id.id_text_amount, 5);
        sViewsWithIds.put(R.id.id_text_status, 6);
    }
    // views
    @Nullable
    private final ProgressRootBinding includedBinding;

    public TransactionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the row root and 1 the included progress view. Slots 2 to 6 are the receipt
        // number, student, type, amount and status text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TransactionItemBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.root.setTag(null);
        // Null when slot 1 is empty, so includedBinding needs a null check before use.
        this.includedBinding = bindings[1] != null ? ProgressRootBinding.bind((android.view.View) bindings[1]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 marks a full rebind. It lies inside the 0x6 mask tested in executeBindings, so
            // every invalidation reapplies the listener.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListenerVal = this.clickListener;
        // A fresh instance has flags 0x4 here, so the first pass sets whatever listener the
        // inherited field holds at that time, null unless already assigned.
        if ((dirtyFlags & 0x6L) != 0) {
            this.root.setOnClickListener(clickListenerVal);
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
