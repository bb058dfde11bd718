/*
 * Binds a list item layout with two clickable cards to one click listener. The public constructor
 * maps the inflated view tree into a 13-slot array. The private constructor hands those slots to
 * the superclass, keeps two extra views itself, and then marks everything dirty. setListener
 * stores the listener and sets a dirty bit. On the next pass executeBindings copies and clears
 * mDirtyFlags under the object lock and, if either bit was set, attaches the listener to both
 * cards; no other view is touched by binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.albevo.android.R;

public class AssignmentItemBindingImpl extends AdapterHomeworkVerticalBinding  {

    /**
     * No included layouts are declared for this layout, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots 4 to 12 of the array that mapBindings returns; slots 0 to 3 are
     * not listed here and are found by the views' binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_parent_student, 4);
        sViewsWithIds.put(R.id.id_image_profile, 5);
        sViewsWithIds.put(R.id.id_text_user_name, 6);
        sViewsWithIds.put(R.id.id_image, 7);
        sViewsWithIds.put(R.id.id_text_subject, 8);
        sViewsWithIds.put(R.id.id_text_timestamp, 9);
        sViewsWithIds.put(R.id.id_text_assign_date, 10);
        sViewsWithIds.put(R.id.id_text_teacher, 11);
        sViewsWithIds.put(R.id.id_text_status, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout parentLayout;
    /**
     * Present only when slot 3 was found in the tree; otherwise null.
     */
    @Nullable
    private final app.databinding.ProgressRootBinding includedLayout;

    public AssignmentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 13 must be one more than the highest slot index used, which is 12 in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AssignmentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange has nothing
        // to react to. Each cast picks a slot by index, and several arguments share a type, so
        // swapping two of them would still compile but wire the wrong view to a field.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // Only the views found by tag have their tags reset; views found by id keep theirs.
        this.cardFirst.setTag(null);
        this.cardSecond.setTag(null);
        this.parentLayout = (android.widget.LinearLayout) bindings[1];
        this.parentLayout.setTag(null);
        // Slot 3 is wrapped by its own static bind rather than registered as a contained binding,
        // so its state takes no part in this binding's dirty flags.
        this.includedLayout = (bindings[3] != null) ? app.databinding.ProgressRootBinding.bind((android.view.View) bindings[3]) : null;
        setRootTag(root);
        // Sets the flags to 0x2 and schedules the first pass, so the listener, still null here, is
        // applied on that pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending listener bit; executeBindings
                // still reapplies the listener because it treats 0x2 as a reason to do so.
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
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Sets only the listener bit; for example, after the constructor the flags are 0x2,
            // and this call makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the same lock means a setListener that arrives during
            // this pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so both cards receive the same listener even if setListener runs
        // meanwhile.
        android.view.View.OnClickListener listener = mListener;


        // Mask 0x3 covers the listener bit and the full-invalidation bit: with flags 0x3 from the
        // example above, 0x3 & 0x3 is nonzero and both cards are updated, while flags 0 skip the
        // block.
        if ((dirtyFlags & 0x3L) != 0) {

            this.cardFirst.setOnClickListener(listener);
            this.cardSecond.setOnClickListener(listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted through this generic path, so the listener can only be set
        // through setListener.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields passed to the superclass, no observed object exists whose change
        // would need handling.
        return false;
    }
}
