/*
 * Binds the attendance card layout through the data-binding library. The static table places five
 * views by id into slots 1 to 5 of a six-slot array, and the private constructor passes them to
 * the parent. A single dirty flag tracks whether a rebind is pending. The layout declares no
 * variables, so a rebind only clears that flag and never changes the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public class AttendanceCardBinding extends AdapterAttendanceHorizontalBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 has no entry here. mapBindings fills it from the binding tag on the root card,
        // and this map supplies the other five slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.albevo.android.R.id.id_text_name, 1);
        sViewsWithIds.put(com.albevo.android.R.id.id_text_date_time, 2);
        sViewsWithIds.put(com.albevo.android.R.id.id_text_present, 3);
        sViewsWithIds.put(com.albevo.android.R.id.id_text_leaves, 4);
        // These slot numbers must match the casts in the constructor. For example, slot 1, the
        // name, is passed to the parent first, as its title.
        sViewsWithIds.put(com.albevo.android.R.id.id_text_absent, 5);
    }

    private final androidx.cardview.widget.CardView cardView;
    /**
     * Starts at -1 with every bit set. The constructor's invalidateAll then narrows it to the
     * single 0x1 bit.
     */
    private long dirtyFlags = -1L;

    public AttendanceCardBinding(androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // 6 is the slot count: slot 0 for the root card plus the five id slots listed above.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AttendanceCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: 1, 2, 3, 5,
        // 4, so the leaves count is the late text.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        // The root was found through its binding tag for slot 0. Clearing the tag afterwards frees
        // it for other uses.
        this.cardView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding has. Setting it marks everything stale, and
            // requestRebind then schedules executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock used by invalidateAll and executeBindings, so the
            // result is consistent with any write in progress.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No variables feed the views, so the pass only resets the flag to zero. This makes
            // hasPendingBindings return false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout defines no variables, so every variable id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
