/*
 * Binds the schools screen from a seven-slot view map. Slots 3 to 6 come from ids and fill the
 * parent's app bar views and list, and slot 0 is the root coordinator. Slots 1 and 2 hold a footer
 * include and a version text include, each bound on its own. Nothing is bound from variables, so
 * the three dirty-flag methods only set, clear and read one flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.albevo.android.R;

public class SchoolsBindingImpl extends SchoolsBinding  {


    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = null;
    }

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 3 because slots 0 to 2 are filled from layout tags.
        sViewsWithIds.put(R.id.id_parent_app_bar, 3);
        sViewsWithIds.put(R.id.id_collapsing_app_bar, 4);
        sViewsWithIds.put(R.id.id_app_bar, 5);
        sViewsWithIds.put(R.id.id_recycler_view, 6);
    }


    private final IncludeFooterBinding includeFooter;

    private final TextVersionBinding includeVersion;


    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 1.
     */
    private long mDirtyFlags = -1L;

    public SchoolsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 7 is the array size, one more than the highest slot, 6.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private SchoolsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slots go 5, 4, 0, 3, 6 to match the parent's order: id_app_bar is the Toolbar and
        // id_parent_app_bar is the AppBarLayout.
        super(bindingComponent, view, 0,(Toolbar) objects[5],(CollapsingToolbarLayout) objects[4],(CoordinatorLayout) objects[0],(AppBarLayout) objects[3],(RecyclerView) objects[6]);

        this.coordinator.setTag(null);

        // A null slot, meaning the include is absent, leaves the field null instead of failing in
        // bind.
        this.includeFooter = objects[1] != null ? IncludeFooterBinding.bind((View) objects[1]) : null;

        this.includeVersion = objects[2] != null ? TextVersionBinding.bind((View) objects[2]) : null;
        setRootTag(view);
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions exist, so a pass only clears the flag that hasPendingBindings reads.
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
