package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevo.android.R;

/**
 * Base binding for the adapter_transaction row; TransactionItemBindingImpl fills it and puts clickListener
 * on the root.
 */
public abstract class TransactionItemBinding extends ViewDataBinding {
    public final LinearLayout root;
    public final TextView textAmount;
    public final TextView textBalance;
    public final TextView textDate;
    public final TextView textDescription;
    public final TextView textType;

    protected View.OnClickListener clickListener;

    protected TransactionItemBinding(Object bindingComponent, View root, int localFieldCount,
            // In TransactionItemBindingImpl's order (id_text_amount, _receipt_no, _status, _student, _type),
            // which TransactionAdapter fills by content.
            LinearLayout rootLayout, TextView textDate, TextView textDescription, TextView textAmount,
            TextView textBalance, TextView textType) {
        super(bindingComponent, root, localFieldCount);
        this.root = rootLayout;
        this.textAmount = textAmount;
        this.textBalance = textBalance;
        this.textDate = textDate;
        this.textDescription = textDescription;
        this.textType = textType;
    }

    public static TransactionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_transaction, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }
}
