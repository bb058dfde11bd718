/*
 * Binds an item layout that declares no variables. mapBindings fills four slots, with slots 1 to 3
 * found by id. The private constructor passes the image and the two text views to
 * ImageTextItemBinding and keeps the slot 0 FrameLayout as a private root. The dirty flags only
 * track whether a pass is due, and executeBindings clears them without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.albevo.android.R;

public class ImageTextItemBindingImpl extends ImageTextItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_image, 1);
        sViewsWithIds.put(R.id.id_text_title, 2);
        sViewsWithIds.put(R.id.id_text_description, 3);
    }

    private final FrameLayout rootLayout;
    private long mDirtyFlags;

    public ImageTextItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: slot 0 is the root and slots 1 to 3 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ImageTextItemBindingImpl(DataBindingComponent bindingComponent, View contents, Object[] bindings) {
        // Slot 3 is passed before slot 2, so the superclass receives the id_text_description view
        // ahead of the id_text_title view.
        super(bindingComponent, contents, 0, (AppCompatImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        mDirtyFlags = -1L;
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the binding tag that mapBindings read from the root.
        this.rootLayout.setTag(null);
        setRootTag(contents);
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
            // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist here, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
