/*
 * Builds the verification binding from a 19-slot view array and binds the optional progress, error
 * and version includes. It registers the included app bar as a contained binding. One click
 * listener is applied to the submit button, the error text and the resend text. setClickListener
 * sets flag bit 0 and invalidateAll sets bit 1. executeBindings clears the flags under the lock,
 * applies the listener, then rebinds the app bar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.albevo.android.R;

public class ActivityVerificationImpl extends ActivityVerificationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, then is set to 2 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    private final LinearLayout mboundView0;
    private final FrameLayout mboundView1;
    private final FrameLayout mboundView2;
    private final AppBarLayoutBinding mboundView21;
    private final ProgressBarBinding mboundView3;
    private final TextVersionBinding mboundView31;

    static {
        // The size 19 covers slots 0 to 18; the app bar include sits in slot 11 under the root
        // slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(
                0,
                new String[]{"include_app_bar_layout"},
                new int[]{11},
                new int[]{R.layout.include_app_bar_layout});
        sViewsWithIds = new SparseIntArray();
        // Slots 7 and 8 are bound as included layouts, not plain views, when the superclass
        // arguments are built.
        sViewsWithIds.put(R.id.id_text_error, 7);
        sViewsWithIds.put(R.id.id_progress_bar_resend, 8);
        sViewsWithIds.put(R.id.id_text_description, 12);
        sViewsWithIds.put(R.id.id_code_one, 13);
        sViewsWithIds.put(R.id.id_code_two, 14);
        sViewsWithIds.put(R.id.id_code_three, 15);
        sViewsWithIds.put(R.id.id_code_four, 16);
        sViewsWithIds.put(R.id.id_code_five, 17);
        sViewsWithIds.put(R.id.id_code_six, 18);
    }

    public ActivityVerificationImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 19, sIncludes, sViewsWithIds));
    }

    private ActivityVerificationImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slots map to fields as follows: 17 to codeFive, 16 to codeFour, 13 to codeOne, 18 to
        // codeSix, 15 to codeThree and 14 to codeTwo. This matches the ID map, where code_one is
        // 13 and code_six is 18.
        super(component, view, 0
                , (Button) bindings[6]
                , (EditText) bindings[17]
                , (EditText) bindings[16]
                , (EditText) bindings[13]
                , (EditText) bindings[18]
                , (EditText) bindings[15]
                , (EditText) bindings[14]
                , (CoordinatorLayout) bindings[0]
                , bindings[8] != null ? ProgressBarBinding.bind((View) bindings[8]) : null
                , (TextView) bindings[4]
                , (TextView) bindings[12]
                , bindings[7] != null ? TextBinding.bind((View) bindings[7]) : null
                , (TextView) bindings[2]);
        // Clears the tags used to locate these views, now that the fields hold them.
        this.buttonSubmit.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.textError.setTag(null);
        this.textResend.setTag(null);
        // The app bar arrives from mapBindings as a ready binding; setContainedBinding ties its
        // updates to this binding.
        this.mboundView21 = (AppBarLayoutBinding) bindings[11];
        setContainedBinding(this.mboundView21);
        // Bound only when the included view exists; otherwise the field stays null.
        this.mboundView31 = bindings[10] != null ? TextVersionBinding.bind((View) bindings[10]) : null;
        this.mboundView0 = (LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[3];
        this.mboundView1.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[5];
        this.mboundView2.setTag(null);
        this.mboundView3 = bindings[9] != null ? ProgressBarBinding.bind((View) bindings[9]) : null;
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a listener change made during binding
            // triggers a later pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // If the listener is null, the click callbacks are removed from all three views.
        View.OnClickListener listener = clickListener;

        // bit 0: listener changed, bit 1: full rebind requested
        if ((dirtyFlags & 3) != 0) {
            // Reached for flags 1 (listener set), 2 (full rebind) or 3 (both), since each of these
            // ANDed with 3 is nonzero.
            buttonSubmit.setOnClickListener(listener);
            textError.setOnClickListener(listener);
            textResend.setOnClickListener(listener);
        }

        // Runs any pending bindings of the included app bar after the local views are updated.
        executeBindingsOn(mboundView21);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // A pending pass in the app bar also counts as pending here.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 1 alone forces the listener to be reapplied.
            mDirtyFlags = 2;
        }
        // Marks the app bar dirty too, so a full rebind reaches it.
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // Stores the listener before setting bit 0, so the next executeBindings reads the new
        // value; notifyPropertyChanged(1) tells observers that it changed.
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable ID is rejected; the listener can be set only through setClickListener.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
