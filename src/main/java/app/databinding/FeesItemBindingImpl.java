/*
 * Concrete binding for the fee row. mapBindings collects the views into a twelve-slot array, and
 * the constructor passes them to the parent's public fields. A dirty-flag bitmask decides when the
 * click listener is pushed to the card: bit 0x1 marks a new listener from setClickListener, and
 * bit 0x2 marks a full invalidation. executeBindings takes and clears both bits under the lock
 * and, if either is set, applies the listener to the card only.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.albevo.android.R;

public class FeesItemBindingImpl extends FeesItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.id_image_profile, 3);
        sViewsWithIds.put(R.id.id_text_user_name, 4);
        sViewsWithIds.put(R.id.id_text_user_class, 5);
        sViewsWithIds.put(R.id.id_text_session, 6);
        sViewsWithIds.put(R.id.id_text_monthly_fees, 7);
        sViewsWithIds.put(R.id.id_text_custom_fees, 8);
        sViewsWithIds.put(R.id.id_text_previous_bal, 9);
        sViewsWithIds.put(R.id.id_text_due_date, 10);
        sViewsWithIds.put(R.id.id_text_no_dues, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutFees;
    @Nullable
    private final ProgressRootBinding includedLayout;

    public FeesItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 (card) and 1 (inner linear layout) are tagged views. Slot 2 is the view bound
        // below as the included progress layout, and slots 3 to 11 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FeesItemBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.cardFee.setTag(null);
        this.layoutFees = (android.widget.LinearLayout) bindings[1];
        this.layoutFees.setTag(null);
        // Left null when slot 2 is empty, so any use of includedLayout needs a null check.
        this.includedLayout = bindings[2] != null ? ProgressRootBinding.bind((android.view.View) bindings[2]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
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
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and clear the flags, so
            // the bit is not lost between the two.
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 1; requestRebind then schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListenerVal = this.clickListener;
        // The 0x3 mask covers both bits. A fresh instance has flags 0x2, so the first pass sets
        // whatever listener is held, null until setClickListener runs; after setClickListener
        // alone the flags are 0x1.
        if ((dirtyFlags & 0x3L) != 0) {
            this.cardFee.setOnClickListener(clickListenerVal);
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
