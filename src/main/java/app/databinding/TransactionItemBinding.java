/*
 * Keeps typed references to a transaction row: the root layout and five text views, plus a click
 * listener field that the subclass applies to the root during binding. The subclass passes views
 * by position in its own order. inflate builds the row through the default binding component.
 */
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
 * Base binding for the adapter_transaction row; TransactionItemBindingImpl fills it and puts
 * clickListener on the root.
 */
public abstract class TransactionItemBinding extends ViewDataBinding {
    public final LinearLayout root;
    public final TextView textStatus;
    public final TextView textStudent;
    public final TextView textAmount;
    public final TextView textReceiptNo;
    public final TextView textType;

    /**
     * The subclass's executeBindings reads this and sets it on root only when dirty bit 0x2 or 0x4
     * is set. Assigning the field by itself sets no bit, so it waits for the next rebind.
     */
    protected View.OnClickListener clickListener;

    protected TransactionItemBinding(Object bindingComponent, View root, int localFieldCount,
            // In TransactionItemBindingImpl's order, which differs from the field order.
            LinearLayout rootLayout, TextView textAmount, TextView textReceiptNo, TextView textStatus,
            TextView textStudent, TextView textType) {
        super(bindingComponent, root, localFieldCount);
        // The View root argument goes only to the superclass; this field takes rootLayout.
        this.root = rootLayout;
        this.textStatus = textStatus;
        this.textStudent = textStudent;
        this.textAmount = textAmount;
        this.textReceiptNo = textReceiptNo;
        this.textType = textType;
    }

    public static TransactionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_transaction, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }
}
