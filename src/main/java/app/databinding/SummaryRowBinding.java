/*
 * Abstract data-binding holder for a row of three text views (label, value and extra), which a
 * concrete subclass fills from its mapped views and exposes as public final fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryRowBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView textLabel;
    @NonNull
    public final android.widget.TextView textValue;
    @NonNull
    public final android.widget.TextView textExtra;

    protected SummaryRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textLabel
        , android.widget.TextView textValue
        , android.widget.TextView textExtra
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textLabel = textLabel;
        this.textValue = textValue;
        this.textExtra = textExtra;
    }
}
