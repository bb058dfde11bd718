/*
 * Binds a homework list item in which the root CardView is the only view that receives data: the
 * click listener given to setClickListener. The setter records bit 0x1 and invalidateAll records
 * bit 0x2. executeBindings snapshots and clears both under the lock, then reapplies the listener
 * when either bit was set. The other six widgets are only looked up and handed to
 * AdapterHomeworkBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.albevo.android.R;

public class AdapterHomeworkBindingImpl extends AdapterHomeworkBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_image_classes, 1);
        sViewsWithIds.put(R.id.id_text_subject, 2);
        sViewsWithIds.put(R.id.id_text_timestamp, 3);
        sViewsWithIds.put(R.id.id_text_assign_date, 4);
        sViewsWithIds.put(R.id.id_text_teacher, 5);
        sViewsWithIds.put(R.id.id_text_submit_date, 6);
    }

    public AdapterHomeworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterHomeworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.card.setTag(null);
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
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 marks the listener as changed. notifyPropertyChanged then informs observers
            // of property id 1, and requestRebind schedules the pass that applies the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Mask 0x3 covers both the listener bit and the invalidate-all bit. After setClickListener
        // the flags are 0x1; after invalidateAll they are 0x2. Either value ANDed with 0x3 is
        // nonzero, so the card gets the listener, while a second pass with flags 0 skips it. A
        // null listener is passed through as is.
        if ((dirtyFlags & 0x3L) != 0) {
            this.card.setOnClickListener(clickListener);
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
