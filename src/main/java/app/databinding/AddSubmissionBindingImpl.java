/*
 * Builds the submission binding from an eleven-slot view map. Slot 5 is a nested binding for
 * include_app_bar_layout, and slots 3 and 4 are include roots bound directly. The app bar binding
 * is registered as contained, so invalidateAll, executeBindings and hasPendingBindings each
 * forward to it. The form binds no values of its own; its flag only marks that a pass is due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.albevo.android.R;

public class AddSubmissionBindingImpl extends AddSubmissionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {

        // 11 is the slot count. setIncludes tells mapBindings that the view in slot 0 holds
        // include_app_bar_layout, and that its binding belongs in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,new String[]{"include_app_bar_layout"},new int[]{5},new int[]{R.layout.include_app_bar_layout});
    }

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // id_text_error_media takes slot 2, which the constructor wraps in a TextBinding.
        sViewsWithIds.put(R.id.id_text_error_media, 2);
        sViewsWithIds.put(R.id.id_frame, 6);
        sViewsWithIds.put(R.id.id_text_description, 7);
        sViewsWithIds.put(R.id.id_recycler_view, 8);
        sViewsWithIds.put(R.id.id_button_submit, 9);
        sViewsWithIds.put(R.id.id_progress_bar_submit, 10);
    }

    /**
     * Unlike the footer and progress includes, this is a full data binding from mapBindings, so it
     * is run, checked and invalidated along with this one.
     */
    private final AppBarLayoutBinding includeAppBar;
    private long mDirtyFlags = -1L;
    private final IncludeFooterBinding includeFooter;
    private final ProgressBarBinding includeProgressBar;
    private final LinearLayout container;


    public AddSubmissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private AddSubmissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slot 2 (id_text_error_media) is wrapped in a TextBinding to become textErrorMedia, which
        // is null if that view is absent.
        super(bindingComponent, view, 0,(Button) objects[9],(CoordinatorLayout) objects[0],(FrameLayout) objects[6],(ProgressBar) objects[10],(RecyclerView) objects[8],(TextView) objects[7],objects[2] != null ? TextBinding.bind((View) objects[2]) : null);

        this.coordinator.setTag(null);

        // Read without a null check; invalidateAll and hasPendingBindings call methods on it
        // directly.
        this.includeAppBar = (AppBarLayoutBinding) objects[5];
        // Makes this binding the child's container, so rebind requests from the child are routed
        // through this binding.
        setContainedBinding(this.includeAppBar);

        this.includeFooter = objects[3] != null? IncludeFooterBinding.bind((View) objects[3]) : null;

        this.includeProgressBar = objects[4] != null? ProgressBarBinding.bind((View) objects[4]) : null;

        this.container = (LinearLayout) objects[1];
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;

        }
        // The child runs even though this binding sets nothing, so the app bar include refreshes
        // in the same pass.
        ViewDataBinding.executeBindingsOn(this.includeAppBar);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // A pending child counts as pending here, so a check for outstanding bindings also covers
        // the app bar.
        if (includeAppBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // The child is marked dirty too, so the next pass, which runs the child, fully rebinds it.
        includeAppBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
