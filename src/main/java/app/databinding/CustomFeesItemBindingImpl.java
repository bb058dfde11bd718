/*
 * Finds the five texts of a custom fee row by id in slots 1 to 5, with the root in slot 0, and
 * hands them to CustomFeesItemBinding in its parameter order. Nothing is bound by expression; the
 * only behavior is routing clicks to the pay text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.albevo.android.R;

/**
 * Binds adapter_custom_fees; the click listener goes on the pay text.
 */
public class CustomFeesItemBindingImpl extends CustomFeesItemBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_text_amount, 1);
        sViewsWithIds.put(R.id.id_text_due, 2);
        sViewsWithIds.put(R.id.id_text_due_date, 3);
        sViewsWithIds.put(R.id.id_text_name, 4);
        sViewsWithIds.put(R.id.id_text_paid, 5);
    }

    public CustomFeesItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots cover indices 0 to 5, and the root takes slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private CustomFeesItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base order: amount, due, due date, name, paid. That matches slots 1
        // to 5 in sViewsWithIds. All are TextViews, so a wrong index would still compile.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5]);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // The listener is applied at once, so it works on a freshly inflated row. Null removes the
        // handler.
        this.textAmount.setOnClickListener(clickListener);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // No dirty state is tracked, so there is never a pending bind.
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
