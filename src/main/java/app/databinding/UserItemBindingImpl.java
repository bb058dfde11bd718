/*
 * Binds a user list item so that one click listener handles taps on its image, profile picture and
 * container. The constructor maps the tree into six slots, clears the tags of the four views found
 * by tag and marks everything dirty. setClickListener stores the listener and sets bit 0x1, and
 * invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock and reapplies
 * the listener to the three views whenever either bit was set. The two text views are never
 * touched by binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.albevo.android.R;

public class UserItemBindingImpl extends UserItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two text views are found by id, in slots 4 and 5; slots 0 to 3 come from
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_text_user_name, 4);
        sViewsWithIds.put(R.id.id_text_timestamp, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public UserItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UserItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the image and slot 1 the profile picture, so the casts are not in slot order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.albevo.android.utilities.elements.CircularImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.image.setTag(null);
        this.profileImage.setTag(null);
        this.container.setTag(null);
        // The root LinearLayout at slot 0 is kept here rather than in the superclass.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending listener bit; executeBindings
                // still reapplies the listener for 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // For example, with flags 0x2 left from the constructor, this makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a listener set during this pass raises a
            // fresh bit and is applied on a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null listener is passed through as is, which removes the views' click listeners.
        android.view.View.OnClickListener clickListener = this.clickListener;


        // Either bit triggers the update: 0x2 after construction, 0x1 after setClickListener on an
        // item already bound, or 0x3 when both happen before one pass.
        if ((dirtyFlags & 0x3L) != 0) {

            this.image.setOnClickListener(clickListener);
            this.profileImage.setOnClickListener(clickListener);
            this.container.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The listener is set only through setClickListener; every id passed here is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
