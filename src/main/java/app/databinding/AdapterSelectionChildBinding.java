/*
 * Exposes a selection item's name text and its left and right included bindings. It also holds a
 * click listener and a position that a subclass stores. Items are created through the static
 * inflate methods.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevo.android.R;

public abstract class AdapterSelectionChildBinding extends ViewDataBinding {

    /**
     * Protected so the subclass can read it in executeBindings; set only through setClickListener.
     */
    protected View.OnClickListener clickListener;
    public final TextView textName;
    /**
     * Null when the included view is absent from the layout, as is includeRight.
     */
    public final RootViewBinding includeLeft;
    /**
     * Boxed, so it can be null until setPosition is called.
     */
    protected Integer position;
    public final RootViewBinding includeRight;

    protected AdapterSelectionChildBinding(Object bindingComponent, View root, int localFieldCount
            , TextView textName
            , RootViewBinding includeLeft
            , RootViewBinding includeRight) {
        super(bindingComponent, root, localFieldCount);
        this.textName = textName;
        this.includeLeft = includeLeft;
        this.includeRight = includeRight;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setPosition(Integer position);

    public static AdapterSelectionChildBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterSelectionChildBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The item is added to root only when attachToRoot is true; otherwise root is used just to
        // resolve layout params.
        return (AdapterSelectionChildBinding) inflateInternal(inflater, R.layout.adapter_selection_child, root, attachToRoot, bindingComponent);
    }
}
