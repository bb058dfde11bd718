/*
 * Builds the selection item binding from a 4-slot view array: the root layout in slot 0, the name
 * text in slot 1, and the two includes in slots 2 and 3, found by ID. Only the click listener is
 * applied, and only to the name text. setPosition stores its value without scheduling a rebind.
 * Flag bit 0 marks a listener change and bit 3 marks a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.albevo.android.R;

public class AdapterSelectionChildImpl extends AdapterSelectionChildBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, then is set to 8 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_view_left, 2);
        sViewsWithIds.put(R.id.id_view_right, 3);
    }

    public AdapterSelectionChildImpl(DataBindingComponent component, View view) {
        // The count 4 covers slots 0 through 3.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    private AdapterSelectionChildImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Each include is bound only when its view was found; otherwise it is passed as null.
        super(component, view, 0
                , (TextView) bindings[1]
                , bindings[2] != null ? RootViewBinding.bind((View) bindings[2]) : null
                , bindings[3] != null ? RootViewBinding.bind((View) bindings[3]) : null);
        this.textName.setTag(null);
        // The root layout is kept only so its mapping tag can be cleared.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a listener change during the pass
        // triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = this.clickListener;

        // bit 0: listener changed, bit 3: full rebind requested
        if ((dirtyFlags & 9) != 0) {
            // For example, after setClickListener before the first pass the flags are 8|1 = 9, and
            // 9 & 9 is nonzero, so the listener is applied; a null listener removes the callback.
            this.textName.setOnClickListener(listener);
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
            // Uses bit 3, not bit 1, to match the mask 9 (bits 0 and 3) tested in executeBindings.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        // Sets bit 0 after storing the listener, so the scheduled pass reads the new value.
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer position) {
        // Sets no flag and requests no rebind, so the position is only kept in the field for later
        // reads.
        this.position = position;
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
