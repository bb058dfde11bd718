/*
 * Builds the launcher binding from a 7-slot view array and binds an optional version-text include.
 * It has no variables or listeners, so its dirty flags only record that the first pass has not run
 * yet. executeBindings just clears those flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.albevo.android.R;

public class ActivityLauncherImpl extends ActivityLauncherBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1, is set to 1 by the constructor's invalidateAll, and is set to 0 by the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    private final TextVersionBinding mboundView2;

    static {
        sIncludes = null;
        // Slots 2 to 6 are found by ID. Slot 0 holds the root coordinator and slot 1 holds the
        // version include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_linear_connection, 2);
        sViewsWithIds.put(R.id.id_text_content, 3);
        sViewsWithIds.put(R.id.id_button_try_again, 4);
        sViewsWithIds.put(R.id.id_linear_parent, 5);
        sViewsWithIds.put(R.id.id_progress_bar, 6);
    }

    public ActivityLauncherImpl(DataBindingComponent component, View view) {
        // The count 7 covers slots 0 through 6, the highest slot used.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, sIncludes, sViewsWithIds));
    }

    private ActivityLauncherImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0
                , (Button) bindings[4]
                , (CoordinatorLayout) bindings[0]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[5]
                , (ProgressBar) bindings[6]
                , (TextView) bindings[3]);
        // Bound only when the included view is present; otherwise the field stays null.
        this.mboundView2 = bindings[1] != null ? TextVersionBinding.bind((View) bindings[1]) : null;
        this.coordinatorLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no values to push into views, so clearing the flags is all that is needed
            // for hasPendingBindings to return false afterwards.
            mDirtyFlags = 0;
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
            // Any nonzero value marks a pass as pending; 1 is the only bit used.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every ID is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
