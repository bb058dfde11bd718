/*
 * Implements the teacher homework item, where both cards share one click listener that setListener
 * stores and flags and executeBindings later applies to each card. mapBindings returns a
 * seven-slot array. The two cards sit at slots 0 and 1, which are not in the id table, and the
 * remaining widgets are at id slots 2 to 6.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.albevo.android.R;

public class AdapterHomeworkTeacherBindingImpl extends AdapterHomeworkTeacherBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_image, 2);
        sViewsWithIds.put(R.id.id_text_subject, 3);
        sViewsWithIds.put(R.id.id_text_timestamp, 4);
        sViewsWithIds.put(R.id.id_text_assign_date, 5);
        sViewsWithIds.put(R.id.id_text_class, 6);
    }

    public AdapterHomeworkTeacherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterHomeworkTeacherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.cardFirst.setTag(null);
        this.cardSecond.setTag(null);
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
    public void setListener(android.view.View.OnClickListener Listener) {
        // The field is written before the flag is raised, so the pass scheduled below reads the
        // new value.
        this.mListener = Listener;
        synchronized(this) {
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
            // Snapshot, then clear under the lock, so changes made after this point raise new bits
            // and trigger another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener listener = mListener;
        // Either bit suffices. The initial flags are all ones, invalidateAll leaves 0x2 and
        // setListener adds 0x1, and each gives a nonzero result against 0x3. Both cards always
        // receive the same listener, possibly null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.cardFirst.setOnClickListener(listener);
            this.cardSecond.setOnClickListener(listener);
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
