/*
 * Concrete binding for the recycler layout. It fills a five-slot array in which slot 4 comes from
 * the id of the recycler view, and slots 0 to 3 come from binding tags. Only the recycler view
 * goes to the parent. The root frame and three included bindings are kept privately. With no
 * variables, a rebind only clears the single dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.albevo.android.R;

public class RecyclerBindingImpl extends RecyclerBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The only id-mapped view. Slots 0 to 3 rely on binding tags in the layout.
        sViewsWithIds.put(R.id.id_recycler_view, 4);
    }

    /**
     * Bound from slot 1. This field and the two other includes stay null when their slot is empty.
     */
    private final ProgressBarBinding progressInclude;
    private final FrameLayout frameLayout;
    private final IncludeFrameLayoutBinding swipeInclude;
    private final InboxTitleBinding inboxInclude;
    private long dirtyFlags = -1L;

    public RecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Five slots: the root frame, three includes and the recycler view.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
        this.progressInclude = (bindings[1] != null) ? ProgressBarBinding.bind((View) bindings[1]) : null;
        this.frameLayout = (FrameLayout) bindings[0];
        // Slot 0 was found through its binding tag. Clearing the tag leaves it free for other
        // uses.
        this.frameLayout.setTag(null);
        this.swipeInclude = (bindings[2] != null) ? IncludeFrameLayoutBinding.bind((View) bindings[2]) : null;
        this.inboxInclude = (bindings[3] != null) ? InboxTitleBinding.bind((View) bindings[3]) : null;

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag here, and requestRebind schedules executeBindings.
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
            // No variables feed the views, so this only resets the flag under the shared lock.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist for this layout, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
