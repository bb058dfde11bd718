/*
 * Declares the binding for one adapter_receipt item. It holds typed handles for the root
 * LinearLayout and four TextViews, plus a ReceiptModel field and a listener field that subclasses
 * read when binding. inflate takes a parent and an attach flag and forwards them, with the default
 * DataBindingComponent, to inflateWithComponent, which inflates adapter_receipt and casts the
 * result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.albevo.android.R;

public abstract class AdapterReceiptBinding extends androidx.databinding.ViewDataBinding {
    public static AdapterReceiptBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterReceiptBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Passes root and attachToRoot straight to inflation. With attachToRoot false, root only
        // supplies layout params.
        return (AdapterReceiptBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.adapter_receipt, root, attachToRoot, component);
    }

    /**
     * Subclasses store the model in the protected field below and schedule a rebind.
     */
    public abstract void setModel(com.albevo.android.jetpack.entities.ReceiptModel model);

    public final LinearLayout rootLayout;


    public final TextView receiptNumberText;

    protected View.OnClickListener listener;

    protected com.albevo.android.jetpack.entities.ReceiptModel model;

    public final TextView dateText;


    public final TextView studentText;


    public final TextView amountText;

    protected AdapterReceiptBinding(Object component, View root, int version, LinearLayout rootLayout,
                                    TextView receiptNumberText, TextView dateText, TextView studentText, TextView amountText) {
        // version is passed to ViewDataBinding as its local field count.
        super(component, root, version);
        this.rootLayout = rootLayout;

        this.receiptNumberText = receiptNumberText;

        this.dateText = dateText;

        this.studentText = studentText;

        this.amountText = amountText;
    }
}
