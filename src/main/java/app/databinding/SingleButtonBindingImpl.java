/*
 * Binds a FrameLayout root, a Button and an included view wrapped in ProgressBarBinding, and
 * applies the inherited listener to the button during executeBindings. With no id table, all three
 * slots come from mapBindings' tag lookup. No setter here marks the listener dirty, so the button
 * receives whatever mListener holds whenever a pass runs with a bit in 0x3 set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SingleButtonBindingImpl extends SingleButtonBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final android.widget.FrameLayout frameContainer;
    private final app.databinding.ProgressBarBinding includedButton;

    public SingleButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SingleButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            );
        this.button.setTag(null);
        this.frameContainer = (android.widget.FrameLayout) bindings[0];
        this.frameContainer.setTag(null);
        // Slot 2 holds the included view, which is wrapped only when present.
        this.includedButton = bindings[2] != null ? app.databinding.ProgressBarBinding.bind((View) bindings[2]) : null;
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
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener listener = mListener;
        // invalidateAll leaves 0x2, so each invalidation reapplies mListener. If mListener is
        // null, this removes any listener from the button.
        if ((dirtyFlags & 0x3L) != 0) {
            this.button.setOnClickListener(listener);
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
