/*
 * Fills ActivityComingSoonBinding's fields from the inflated layout and owns one nested
 * data-binding layout plus two plain view bindings. The nested app-bar binding is registered as
 * contained, and invalidateAll, hasPendingBindings and executeBindings each forward to it, so this
 * binding's pass is what runs the child's. The two plain bindings are wrapped around raw views and
 * take no part in the rebind cycle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.albevo.android.R;

public class ActivityComingSoonBindingImpl extends ActivityComingSoonBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds;

    static {
        // Declares that, inside the view at slot 0, the include_app_bar_layout include yields a
        // binding object stored at slot 3 of the seven-slot array rather than a View.
        sIncludes.setIncludes(0, new String[] {"include_app_bar_layout"}, new int[] {3}, new int[] {R.layout.include_app_bar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_frame, 4);
        sViewsWithIds.put(R.id.id_parent_inbox, 5);
        sViewsWithIds.put(R.id.id_text_inbox_title, 6);
    }
    private final AppBarLayoutBinding includedAppBar;
    private final app.databinding.TextOnlyBinding includedText;
    private final app.databinding.IncludeFooterBinding includedProgress;

    public ActivityComingSoonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityComingSoonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout.setTag(null);
        // The cast holds only because the include entry above puts a binding, not a view, at slot
        // 3. setContainedBinding links that binding to this one, so its rebinds are driven from
        // here.
        this.includedAppBar = (AppBarLayoutBinding) bindings[3];
        setContainedBinding(this.includedAppBar);
        // Slots 1 and 2 hold raw views. If either is absent from the inflated tree, the field
        // stays null instead of throwing.
        this.includedText = bindings[1] != null ? app.databinding.TextOnlyBinding.bind((View) bindings[1]) : null;
        this.includedProgress = bindings[2] != null ? app.databinding.IncludeFooterBinding.bind((View) bindings[2]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedAppBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        includedAppBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includedAppBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
