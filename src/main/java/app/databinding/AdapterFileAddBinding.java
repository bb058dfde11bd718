/*
 * Finds the tile's image by id in slot 1 and the root FrameLayout by its tag in slot 0, and passes
 * both to FileAddBinding. No values are bound, so setClickListener is the only behavior, and it
 * attaches the listener at once rather than on a rebind pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.albevo.android.R;

/**
 * Binds adapter_file_add, the "add a file" tile: the whole tile takes the click listener.
 */
public class AdapterFileAddBinding extends FileAddBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_image, 1);
    }

    public AdapterFileAddBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots cover index 0 for the tagged root and index 1 for id_image. A smaller count
        // would leave no room for slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private AdapterFileAddBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The frame is slot 0, the root found by its tag, not by an id.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (FrameLayout) bindings[0]);
        this.frameLayout.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        // The listener is applied immediately, so it works without a pending bind. Passing null
        // removes the click handler.
        this.frameLayout.setOnClickListener(clickListener);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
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
