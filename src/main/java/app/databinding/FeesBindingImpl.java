/*
 * Maps the fees screen's view tree into a 44-slot array and hands the slots to FeesBinding in the
 * order its constructor expects. Slots 6 to 43 come from an id table and slots 0 and 1 are found
 * by tag. Slot 5 holds an included app-bar layout kept as a contained data binding, and slots 2 to
 * 4 are wrapped in separate bindings when present. No expressions are bound: the single dirty bit
 * only records invalidation. Each pass clears that bit and forwards binding to the app bar, whose
 * invalidation and pending state are folded into this binding's.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.albevo.android.R;

public class FeesBindingImpl extends FeesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 44 is the slot count; only the root at slot 0 declares an include.
        sIncludes = new ViewDataBinding.IncludedLayouts(44);
        // Declares that the view at slot 0 contains include_app_bar_layout, whose binding goes in
        // slot 5, so mapBindings stores a nested binding there instead of a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"include_app_bar_layout"},
            new int[] {5},
            new int[] {R.layout.include_app_bar_layout});
        // Ids start at slot 6, after the slots 0 to 4 and the include at slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_image_profile, 6);
        sViewsWithIds.put(R.id.id_text_user_name, 7);
        sViewsWithIds.put(R.id.id_text_user_class, 8);
        sViewsWithIds.put(R.id.id_text_session, 9);
        sViewsWithIds.put(R.id.id_card_type, 10);
        sViewsWithIds.put(R.id.id_text_type, 11);
        sViewsWithIds.put(R.id.id_card_month_selection, 12);
        sViewsWithIds.put(R.id.id_text_month, 13);
        sViewsWithIds.put(R.id.id_card_custom, 14);
        sViewsWithIds.put(R.id.id_text_custom_title, 15);
        sViewsWithIds.put(R.id.id_card_parent, 16);
        sViewsWithIds.put(R.id.id_parent_pre_fees, 17);
        sViewsWithIds.put(R.id.id_text_pre_fees, 18);
        sViewsWithIds.put(R.id.id_parent_monthly_fees, 19);
        sViewsWithIds.put(R.id.id_text_monthly_fees, 20);
        sViewsWithIds.put(R.id.id_parent_transport_fees, 21);
        sViewsWithIds.put(R.id.id_text_transport_fees, 22);
        sViewsWithIds.put(R.id.id_parent_deduction, 23);
        sViewsWithIds.put(R.id.id_text_deduction, 24);
        sViewsWithIds.put(R.id.id_parent_fine, 25);
        sViewsWithIds.put(R.id.id_text_fine, 26);
        sViewsWithIds.put(R.id.id_parent_total_paid, 27);
        sViewsWithIds.put(R.id.id_text_total_fee_paid, 28);
        sViewsWithIds.put(R.id.id_parent_total_fee, 29);
        sViewsWithIds.put(R.id.id_text_total_fee, 30);
        sViewsWithIds.put(R.id.id_text_payable_amount, 31);
        sViewsWithIds.put(R.id.id_text_notes, 32);
        sViewsWithIds.put(R.id.id_card_parent_pre, 33);
        sViewsWithIds.put(R.id.id_parent_pre_bal, 34);
        sViewsWithIds.put(R.id.id_text_pre_bal, 35);
        sViewsWithIds.put(R.id.id_parent_pre_paid, 36);
        sViewsWithIds.put(R.id.id_text_pre_paid, 37);
        sViewsWithIds.put(R.id.id_parent_pre_total_fee, 38);
        sViewsWithIds.put(R.id.id_text_pre_total_fee, 39);
        sViewsWithIds.put(R.id.id_text_payable_amount_pre, 40);
        sViewsWithIds.put(R.id.id_card_parent_custom, 41);
        sViewsWithIds.put(R.id.id_recycler_view, 42);
        sViewsWithIds.put(R.id.id_text, 43);
    }
    // views
    @Nullable
    private final app.databinding.ProgressBarBinding includedProfile;
    /**
     * Wraps slot 4 when that slot was found; null otherwise.
     */
    @Nullable
    private final app.databinding.IncludeFrameLayoutBinding includedParent;
    /**
     * Wraps slot 3 when that slot was found; null otherwise.
     */
    @Nullable
    private final app.databinding.IncludeFooterBinding includedProgress;
    /**
     * Nested binding from slot 5. invalidateAll, hasPendingBindings and executeBindings use it
     * without a null check, so the include must be present in the layout.
     */
    @Nullable
    private final app.databinding.AppBarLayoutBinding includedAppBar;

    public FeesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 44 is one more than the highest id slot, 43.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private FeesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, then the views in the FeesBinding constructor's order. The slot
        // indices are not sequential: cardCustom is slot 14 and cardMonthSelection is slot 12.
        // Reordering either list silently mismatches fields and views wherever the types agree.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Slots 1 and 0 were found by tag, so their tags are cleared; id-mapped views keep theirs.
        this.cardHeader.setTag(null);
        this.coordinator.setTag(null);
        // Registers the app bar binding as a child of this one; the cast relies on slot 5 holding
        // a binding rather than a view.
        setContainedBinding(this.includedAppBar = (app.databinding.AppBarLayoutBinding) bindings[5]);
        // The three plain includes each use their own static bind, and each becomes null when its
        // slot is empty.
        this.includedProgress = (bindings[3] != null) ? app.databinding.IncludeFooterBinding.bind((android.view.View) bindings[3]) : null;
        this.includedParent = (bindings[4] != null) ? app.databinding.IncludeFrameLayoutBinding.bind((android.view.View) bindings[4]) : null;
        this.includedProfile = (bindings[2] != null) ? app.databinding.ProgressBarBinding.bind((android.view.View) bindings[2]) : null;
        setRootTag(root);
        // Marks this binding dirty and also invalidates the app bar, so the first pass binds both.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only one in use; assigning it replaces the all-ones initial
                // value.
                mDirtyFlags = 0x1L;
        }
        // Cascades so the app bar is rebound on the pass this binding schedules.
        includedAppBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the app bar counts as pending here even when this binding's own flag
        // is clear.
        if (includedAppBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing in this layout reads the flags, so they are only cleared before delegating.
            mDirtyFlags = 0;
        }
        // Runs the app bar's pending bindings as part of this pass.
        executeBindingsOn(includedAppBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local count 0), so nothing needs a response.
        return false;
    }
}
