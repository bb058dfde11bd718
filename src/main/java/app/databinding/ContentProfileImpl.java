/*
 * Binds a profile layout to the fields of FragHomeBinding and applies one click listener to seven
 * views: two cards, the avatar image and four linear sections. The constructor maps 10 slots, with
 * the root scroll view in slot 0 kept privately. setListener sets flag bit 0 and invalidateAll
 * sets bit 1. executeBindings clears both bits under the lock and reassigns the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.albevo.android.R;
import com.albevo.android.utilities.elements.CircularImageView;

public class ContentProfileImpl extends FragHomeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, then is set to 2 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    private final NestedScrollView mboundView0;

    static {
        // Only the name text (slot 8) and the list (slot 9) are found by ID; slots 0 to 7 are
        // located through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_text_name, 8);
        sViewsWithIds.put(R.id.id_recycler_view, 9);
    }

    public ContentProfileImpl(DataBindingComponent component, View view) {
        // The count 10 covers slots 0 through 9.
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, sIncludes, sViewsWithIds));
    }

    private ContentProfileImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Each cast must match the view type in that slot of the layout, and the arguments must
        // follow the superclass parameter order.
        super(component, view, 0, (CardView) bindings[7]
                , (CardView) bindings[6]
                , (CircularImageView) bindings[1]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[2]
                , (RecyclerView) bindings[9]
                , (TextView) bindings[8]);
        // Clears the mapping tags on the seven clickable views now that the fields hold them.
        this.profileCard.setTag(null);
        this.summaryCard.setTag(null);
        this.avatarImage.setTag(null);
        this.headerLayout.setTag(null);
        this.attendanceLayout.setTag(null);
        this.feesLayout.setTag(null);
        this.noticeLayout.setTag(null);
        // The root scroll view is kept only to clear its tag.
        this.mboundView0 = (NestedScrollView) bindings[0];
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
        // If the listener is null, the click callbacks are removed from all seven views.
        View.OnClickListener listener = this.listener;

        // bit 0: listener changed, bit 1: full rebind requested
        if ((dirtyFlags & 3) != 0) {
            // Runs for flags 1, 2 or 3, since each of these ANDed with 3 is nonzero.
            this.profileCard.setOnClickListener(listener);
            this.summaryCard.setOnClickListener(listener);
            this.avatarImage.setOnClickListener(listener);
            this.headerLayout.setOnClickListener(listener);
            this.attendanceLayout.setOnClickListener(listener);
            this.feesLayout.setOnClickListener(listener);
            this.noticeLayout.setOnClickListener(listener);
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
            // Assigns rather than ORs; bit 1 alone makes the next pass reapply the listener.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setListener(View.OnClickListener listener) {
        // Stores the listener before setting bit 0, so the scheduled pass applies the new value.
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The listener can be set only through setListener, because every variable ID is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
