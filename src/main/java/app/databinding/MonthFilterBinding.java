/*
 * Concrete binding for the month filter screen, built on MonthListBinding. The static tables
 * describe one included app bar at slot 2, plus a radio group and twelve month radio buttons at
 * slots 3 to 15. The constructor passes the mapped root and radio views up, keeps the app bar as a
 * contained data binding and binds the footer as a nullable holder. Invalidation, pending checks
 * and binding passes cascade to the included app bar, so it is refreshed whenever this screen is.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MonthFilterBinding extends MonthListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots in total. For layout index 0, the root, the include named
        // include_app_bar_layout goes to slot 2 and is inflated from that layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0
            , new String[] {"include_app_bar_layout"}
            , new int[] {2}
            , new int[] {com.albevo.android.R.layout.include_app_bar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.albevo.android.R.id.id_radio_group, 3);
        sViewsWithIds.put(com.albevo.android.R.id.id_radio_apr, 4);
        sViewsWithIds.put(com.albevo.android.R.id.id_radio_may, 5);
        sViewsWithIds.put(com.albevo.android.R.id.id_radio_jun, 6);
        sViewsWithIds.put(com.albevo.android.R.id.id_radio_jul, 7);
        sViewsWithIds.put(com.albevo.android.R.id.id_radio_aug, 8);
        sViewsWithIds.put(com.albevo.android.R.id.id_radio_sep, 9);
        sViewsWithIds.put(com.albevo.android.R.id.id_radio_oct, 10);
        sViewsWithIds.put(com.albevo.android.R.id.id_radio_nov, 11);
        sViewsWithIds.put(com.albevo.android.R.id.id_radio_dec, 12);
        sViewsWithIds.put(com.albevo.android.R.id.id_radio_jan, 13);
        sViewsWithIds.put(com.albevo.android.R.id.id_radio_feb, 14);
        sViewsWithIds.put(com.albevo.android.R.id.id_radio_mar, 15);
    }
    // views
    @Nullable
    private final IncludeFooterBinding includedProgress;
    @NonNull
    private final AppBarLayoutBinding includedAppBar;

    public MonthFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root coordinator layout, 1 the footer view, 2 the app bar binding, 3 the
        // radio group, and 4 to 15 the radio buttons with ids from apr through mar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MonthFilterBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[9]
            );
        this.root.setTag(null);
        this.includedAppBar = (AppBarLayoutBinding) bindings[2];
        // Registers the app bar as a child binding, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.includedAppBar);
        this.includedProgress = bindings[1] != null ? IncludeFooterBinding.bind((android.view.View) bindings[1]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // Without this call, a full refresh here would leave the included app bar's flags
        // untouched.
        includedAppBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when either this binding or the included app bar has changes not
        // yet applied.
        if (includedAppBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs the app bar's pending bindings as part of this pass. This layout binds no
        // expressions of its own, so clearing its flag is all it does.
        executeBindingsOn(includedAppBar);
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
