/*
 * Holds one Button and the listener variable meant for it. The listener is protected so a
 * subclass's binding pass can apply it.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class SingleButtonBinding extends ViewDataBinding {


    protected View.OnClickListener mListener;

    public final Button button;

    protected SingleButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button
    ) {
        super((Object) _bindingComponent, _root, _localFieldCount);
        this.button = button;
    }
}
