/*
 * Binds one button inside a FrameLayout. Each pass applies the stored click listener and a label
 * taken from the text field, using a string resource when text is null. Three dirty bits are
 * tested. invalidateAll sets bit 4, which lies inside both masks, so the first pass sets both the
 * listener and the label. The progress bar include is bound once in the constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.albevo.android.R;

public class ButtonItemBindingImpl extends ButtonItemBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {

        // No includes are declared, so the three slots come only from layout tags: root at 0,
        // button at 1, progress include at 2.
        sIncludes = null;
    }

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    private final ProgressBarBinding includeProgressBar;


    private final FrameLayout container;


    /**
     * Starts with all bits set; the constructor's invalidateAll sets it to 4.
     */
    private long mDirtyFlags = -1L;

    public ButtonItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ButtonItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0,(Button) objects[1]);

        this.button.setTag(null);

        this.container = (FrameLayout) objects[0];
        this.container.setTag(null);

        this.includeProgressBar = objects[2] != null? ProgressBarBinding.bind((View) objects[2]) : null;
        setRootTag(view);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        android.view.View.OnClickListener clickListener;
        java.lang.String text;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;

        }
        clickListener = this.clickListener;
        text = this.text;

        boolean hasText = false;
        // Mask 6 tests bits 2 and 4. With flags at 4 after invalidateAll, 4 & 6 = 4, so text is
        // checked.
        long textDirty = dirtyFlags & 6;
        if (textDirty != 0) {

            hasText = text != null;

            if (textDirty != 0) {
                if (hasText) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
        }
        java.lang.String label = null;

        // Same mask as textDirty, so the label is rebuilt exactly when text was checked.
        long labelDirty = dirtyFlags & 6;
        if (labelDirty != 0) {

                // without a text the button falls back to the default "add" label
                label = hasText ? text : button.getResources().getString(R.string.string_button_name_add);
        }
        // Mask 5 tests bits 1 and 4. For example, flags 4 give 4 & 5 = 4, so a full invalidate
        // reapplies the listener.
        if ((dirtyFlags & 5) != 0) {

            this.button.setOnClickListener(clickListener);
        }
        if (labelDirty != 0) {

            // TextViewBindingAdapter.setText returns early when the new text has the same contents
            // as the current one.
            TextViewBindingAdapter.setText(this.button, label);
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
