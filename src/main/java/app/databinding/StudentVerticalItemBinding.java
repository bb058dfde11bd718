/*
 * Concrete binding for the student card. It maps four views by id into slots 1 to 4, takes the
 * root card from slot 0 by its tag, and passes all five to the parent. The click listener set
 * through setClickListener is put on the root card during executeBindings. This happens when
 * either the listener changed or the whole binding was invalidated.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.albevo.android.R;

public class StudentVerticalItemBinding extends StudentVerticalBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_image_profile, 1);
        sViewsWithIds.put(R.id.id_text_name, 2);
        sViewsWithIds.put(R.id.id_text_class, 3);
        sViewsWithIds.put(R.id.id_parent_selection, 4);
    }

    /**
     * Bit 0x1 marks a changed listener, and bit 0x2 marks a full invalidate.
     */
    private long dirtyFlags = -1L;

    public StudentVerticalItemBinding(androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private StudentVerticalItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent: image is slot 1, card slot 0, selection slot 4, class
        // slot 3, name slot 2.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (CardView) bindings[0]
                , (FrameLayout) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // The card was found through its binding tag in slot 0. Clearing the tag leaves it free
        // for other uses.
        this.cardRoot.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidate bit, so the listener is reapplied on the next pass.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under one lock. A flag set by another thread after the
            // copy survives for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;

        // The 0x3 mask reacts to either bit. For example, a fresh invalidate gives 0x2 & 0x3 = 2,
        // which is not zero, so the card gets the current listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.cardRoot.setOnClickListener(clickListener);
        }
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // The field is written before the flag is raised, so a pass that sees the flag also reads
        // the new listener.
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        // Notifies observers of property id 1, then schedules the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are exposed here, so every id is rejected. The listener is set only through
        // setClickListener.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
