/*
 * Wraps the inflated homework-creation layout in typed view fields and keeps one click listener
 * attached to nine of its views. The constructor takes a 26-slot array from mapBindings and passes
 * the typed entries to the superclass. It then clears the mapping tags and registers the included
 * app bar as a contained binding. A dirty-flag mask guarded by the instance lock records pending
 * work: setListener sets bit 0 and invalidateAll sets bit 1. executeBindings clears both bits,
 * reassigns the listener, then rebinds the app bar. hasPendingBindings reports pending work in
 * this binding or in the app bar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.albevo.android.R;

public class ActivityCreateHomeworkImpl extends ActivityHomeworkBinding {

    /**
     * Lists the included layouts and their slots: the app bar layout sits in slot 14 and is nested
     * under the root slot 0.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to slots in the bindings array, so views that carry no binding tag can still
     * be placed by their ID.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 2.
     */
    private long mDirtyFlags = -1L;

    private final FrameLayout mboundView0;
    private final AppBarLayoutBinding mboundView1;
    private final ProgressBarBinding mboundView12;
    private final IncludeFooterBinding mboundView13;

    static {
        // The size 26 matches the count passed to mapBindings, because the slots run from 0 to 25.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(
                0,
                new String[]{"include_app_bar_layout"},
                new int[]{14},
                new int[]{R.layout.include_app_bar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_progress_bar_button, 12);
        sViewsWithIds.put(R.id.id_swipe_refresh, 15);
        sViewsWithIds.put(R.id.id_frame, 16);
        sViewsWithIds.put(R.id.id_recycler_view, 17);
        sViewsWithIds.put(R.id.id_parent_create_homework, 18);
        sViewsWithIds.put(R.id.id_text_class, 19);
        sViewsWithIds.put(R.id.id_text_section, 20);
        sViewsWithIds.put(R.id.id_text_file, 21);
        sViewsWithIds.put(R.id.id_text_subject, 22);
        sViewsWithIds.put(R.id.id_text_date, 23);
        sViewsWithIds.put(R.id.id_edit_details, 24);
        sViewsWithIds.put(R.id.id_parent_inbox, 25);
    }

    public ActivityCreateHomeworkImpl(DataBindingComponent component, View view) {
        // mapBindings walks the view tree once and fills each slot with the view or included
        // binding found there; slots with no matching view stay null.
        this(component, view, ViewDataBinding.mapBindings(component, view, 26, sIncludes, sViewsWithIds));
    }

    private ActivityCreateHomeworkImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Each cast must match the view type at that slot in the layout, or construction fails
        // with a ClassCastException.
        super(component, view, 0
                , (Button) bindings[9]
                , (CoordinatorLayout) bindings[0]
                , (EditText) bindings[24]
                , (FloatingActionButton) bindings[10]
                , (FrameLayout) bindings[16]
                , (ImageView) bindings[2]
                , (CardView) bindings[7]
                , (CardView) bindings[3]
                , (FrameLayout) bindings[18]
                , (CardView) bindings[5]
                , (LinearLayout) bindings[25]
                , (CardView) bindings[4]
                , (CardView) bindings[6]
                , bindings[12] != null ? ProgressBarBinding.bind((View) bindings[12]) : null
                , (RecyclerView) bindings[17]
                , (SwipeRefreshLayout) bindings[15]
                , (TextView) bindings[19]
                , (TextView) bindings[23]
                , (TextView) bindings[21]
                , (TextView) bindings[20]
                , (TextView) bindings[22]
                , (View) bindings[1]);
        // Clears the tags that data binding used to locate these views, now that the references
        // are held in fields.
        this.submitButton.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.addButton.setTag(null);
        this.iconImage.setTag(null);
        this.cardDate.setTag(null);
        this.cardClass.setTag(null);
        this.cardFile.setTag(null);
        this.cardSection.setTag(null);
        this.cardSubject.setTag(null);
        this.divider.setTag(null);
        // mapBindings delivers the included app bar as a ready binding object, and
        // setContainedBinding ties it to this binding so it is rebound along with it.
        this.mboundView1 = (AppBarLayoutBinding) bindings[14];
        setContainedBinding(this.mboundView1);
        // Optional layouts are bound only when their view was found; otherwise the field stays
        // null.
        this.mboundView12 = bindings[11] != null ? ProgressBarBinding.bind((View) bindings[11]) : null;
        this.mboundView13 = bindings[13] != null ? IncludeFooterBinding.bind((View) bindings[13]) : null;
        this.mboundView0 = (FrameLayout) bindings[8];
        this.mboundView0.setTag(null);

        // Stores this binding on the root view so that DataBindingUtil.getBinding can find it from
        // the view.
        setRootTag(view);
        // Sets bit 1 so the first executeBindings assigns the listener even if setListener is
        // never called.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setListener call during binding sets a
        // fresh bit and is handled by the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the snapshot; if the listener is null, the click callbacks are removed from
        // every view below.
        View.OnClickListener listener = this.listener;

        // bit 0: listener changed, bit 1: full rebind requested
        if ((dirtyFlags & 3) != 0) {
            this.submitButton.setOnClickListener(listener);
            this.addButton.setOnClickListener(listener);
            this.iconImage.setOnClickListener(listener);
            this.cardDate.setOnClickListener(listener);
            this.cardClass.setOnClickListener(listener);
            this.cardFile.setOnClickListener(listener);
            this.cardSection.setOnClickListener(listener);
            this.cardSubject.setOnClickListener(listener);
            this.divider.setOnClickListener(listener);
        }

        // Runs the app bar's own pending bindings after this binding's views are updated.
        executeBindingsOn(mboundView1);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // A full rebind marks the app bar as well, so pending work there also counts as pending
        // here.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing; bit 1 alone is enough because executeBindings handles bits
            // 0 and 1 the same way.
            mDirtyFlags = 2;
        }

        // Marks the included app bar dirty too, so a full rebind reaches it.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public void setListener(View.OnClickListener listener) {
        // Stores the listener first, then sets bit 0; for example, if this call comes before the
        // first pass, the flags become 2|1 = 3 and the test against 3 passes.
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The listener can be set only through setListener, because every variable ID is rejected
        // here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding tracks no observable fields (the local field count is 0), so no field change
        // triggers a rebind.
        return false;
    }
}
