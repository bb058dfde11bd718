/*
 * Concrete binding for the leaves layout. It maps twelve views by id into slots 4 to 15 of a
 * sixteen-slot array, and takes slots 0 to 3 from binding tags. The private constructor passes
 * thirteen of those views to the parent in the parent's parameter order. It keeps the root frame
 * and two included bindings privately. The layout has no variables, so a rebind only clears the
 * single dirty flag.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.albevo.android.R;

public class LeavesDetailBinding extends LeavesActivityBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must agree with the indexes read in the private constructor. For
        // example, slot 15, id_button_submit, becomes the button argument.
        sViewsWithIds.put(R.id.id_parent_app_bar, 4);
        sViewsWithIds.put(R.id.id_collapsing_app_bar, 5);
        sViewsWithIds.put(R.id.id_app_bar, 6);
        sViewsWithIds.put(R.id.id_frame, 7);
        sViewsWithIds.put(R.id.id_parent_child, 8);
        sViewsWithIds.put(R.id.id_text_child, 9);
        sViewsWithIds.put(R.id.id_parent_start_date, 10);
        sViewsWithIds.put(R.id.id_text_start_date, 11);
        sViewsWithIds.put(R.id.id_parent_end_date, 12);
        sViewsWithIds.put(R.id.id_text_end_date, 13);
        sViewsWithIds.put(R.id.id_edit_message, 14);
        sViewsWithIds.put(R.id.id_button_submit, 15);
    }

    /**
     * Bound from slot 3. It stays null when that slot is empty.
     */
    private final IncludeFooterBinding progressInclude;
    private final FrameLayout contentFrame;
    /**
     * Bound from slot 2 using ProgressBarBinding. It stays null when that slot is empty.
     */
    private final ProgressBarBinding childInclude;
    private long dirtyFlags = -1L;

    public LeavesDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // 16 slots: 0 to 3 come from binding tags and 4 to 15 come from the id map above.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private LeavesDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The toolbar argument is slot 6 (id_app_bar), and the appBarLayout argument is slot 4
        // (id_parent_app_bar). Slot 0 becomes the coordinator, whose tag is cleared below.
        super(bindingComponent, root, 0
                , (Toolbar) bindings[6]
                , (Button) bindings[15]
                , (CollapsingToolbarLayout) bindings[5]
                , (CoordinatorLayout) bindings[0]
                , (EditText) bindings[14]
                , (FrameLayout) bindings[7]
                , (AppBarLayout) bindings[4]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[13]
                , (TextView) bindings[11]
        );
        // Slot 0 was found through its binding tag. Clearing the tag leaves it free for other
        // uses, and the same is done for contentFrame.
        this.coordinator.setTag(null);
        // The null check turns a missing included view into a null field instead of a failed bind.
        this.progressInclude = (bindings[3] != null) ? IncludeFooterBinding.bind((View) bindings[3]) : null;
        this.contentFrame = (FrameLayout) bindings[1];
        this.contentFrame.setTag(null);
        this.childInclude = (bindings[2] != null) ? ProgressBarBinding.bind((View) bindings[2]) : null;

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag in this binding, and requestRebind schedules executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views, so this only resets the flag under the shared lock.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared for this layout, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
