/*
 * Concrete binding for the notice list screen. mapBindings fills five slots, and the constructor
 * passes the root, container and recycler view to the parent. It keeps an included app bar as a
 * contained data binding and an included footer as a nullable holder. Invalidation, pending checks
 * and binding passes all forward to the app bar binding; the screen itself has no expressions, so
 * its own dirty flag is only set and cleared.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.albevo.android.R;

public class NoticeListBindingImpl extends NoticeListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
            , new String[] {"include_app_bar_layout"}
            , new int[] {2}
            , new int[] {com.albevo.android.R.layout.include_app_bar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_recycler_view, 3);
        sViewsWithIds.put(R.id.id_parent_inbox, 4);
    }
    // views
    @Nullable
    private final IncludeFooterBinding includedFooter;
    @NonNull
    private final AppBarLayoutBinding appBarLayoutBinding;

    public NoticeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root coordinator layout, 1 the footer view, 2 the app bar binding from the
        // include table, 3 the recycler view and 4 the linear layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NoticeListBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.coordinatorLayout.setTag(null);
        this.appBarLayoutBinding = (AppBarLayoutBinding) bindings[2];
        setContainedBinding(this.appBarLayoutBinding);
        // Left null when slot 1 is empty, so users of includedFooter must check it.
        this.includedFooter = bindings[1] != null ? IncludeFooterBinding.bind((android.view.View) bindings[1]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // Cascading here keeps the included app bar in step with a full refresh of this screen.
        appBarLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (appBarLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs any pending bindings of the app bar within this pass.
        executeBindingsOn(appBarLayoutBinding);
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
