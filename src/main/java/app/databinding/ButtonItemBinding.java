/*
 * Holds the button of a button item, plus the listener and label text that ButtonItemBindingImpl
 * applies to it when it binds.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonItemBinding extends ViewDataBinding {


    public final Button button;

    protected View.OnClickListener clickListener;
    protected String text;

    protected ButtonItemBinding(Object bindingComponent, View view, int localFieldCount,
                                Button button) {
        super(bindingComponent, view, localFieldCount);
        this.button = button;
    }
}
