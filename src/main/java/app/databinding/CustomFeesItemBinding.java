package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevo.android.R;

/**
 * Base binding for the adapter_custom_fees row: a custom fee's name, amounts, due date and its
 * "pay" text (textAmount).
 */
public abstract class CustomFeesItemBinding extends ViewDataBinding {
    public final TextView textAmount;
    public final TextView textDue;
    public final TextView textDueDate;
    public final TextView textName;
    public final TextView textPaid;

    protected CustomFeesItemBinding(Object bindingComponent, View root, int localFieldCount,
            TextView textAmount, TextView textDue, TextView textDueDate, TextView textName,
            TextView textPaid) {
        super(bindingComponent, root, localFieldCount);
        this.textAmount = textAmount;
        this.textDue = textDue;
        this.textDueDate = textDueDate;
        this.textName = textName;
        this.textPaid = textPaid;
    }

    /**
     * The subclass keeps the listener and puts it on the pay text.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

    public static CustomFeesItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_custom_fees, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }
}
