/*
 * Registers itself as the fee card's binding and does nothing else. It exposes no views and binds
 * no values, so callers work with the root view directly.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds adapter_fees_horizontal, a fee card; nothing in it is bound or looked up through the binding.
 */
public class AdapterFeesHorizontalBinding extends ViewDataBinding {

    public AdapterFeesHorizontalBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The tag that databinding used to find the layout is cleared before setRootTag stores
        // this binding on the root.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever pending, so executePendingBindings has no work to do.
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
