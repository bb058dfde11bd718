/*
 * Binds activity_transport_web, which declares no variables. mapBindings fills six slots, with
 * slots 2 to 5 looked up by id through sViewsWithIds, and the private constructor passes them to
 * ActivityTransportWebBinding in its parameter order. The slot 1 view is wrapped by
 * IncludeFooterBinding.bind when present. invalidateAll sets the dirty flags and executeBindings
 * clears them without changing any view, so hasPendingBindings is true only between a request and
 * the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.albevo.android.R;

public class ActivityTransportWebBindingImpl extends ActivityTransportWebBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Resource id to slot; the WebView sits in slot 5, the highest index.
        sViewsWithIds.put(R.id.id_parent_app_bar, 2);
        sViewsWithIds.put(R.id.id_collapsing_app_bar, 3);
        sViewsWithIds.put(R.id.id_app_bar, 4);
        sViewsWithIds.put(R.id.id_web_view, 5);
    }

    private final IncludeFooterBinding includeProgress;
    private long mDirtyFlags;

    public ActivityTransportWebBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is the slot count, one more than the highest index used, 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityTransportWebBindingImpl(DataBindingComponent bindingComponent, View contents, Object[] bindings) {
        // Slot 0 is the CoordinatorLayout root, the Toolbar comes from slot 4 and the WebView from
        // slot 5.
        super(bindingComponent, contents, 0, (Toolbar) bindings[4], (CollapsingToolbarLayout) bindings[3], (CoordinatorLayout) bindings[0], (AppBarLayout) bindings[2], (WebView) bindings[5]);
        mDirtyFlags = -1L;
        // Clears the binding tag that mapBindings read from the root.
        coordinatorLayout.setTag(null);
        // A missing slot leaves includeProgress null instead of failing.
        this.includeProgress = bindings[1] != null ? IncludeFooterBinding.bind((View) bindings[1]) : null;
        setRootTag(contents);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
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
            // Any nonzero value keeps hasPendingBindings true until the next executeBindings pass.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
