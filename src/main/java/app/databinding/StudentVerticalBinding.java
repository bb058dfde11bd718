/*
 * Declares the binding for adapter_student_vertical: a card root, profile image, selection frame
 * and two text views. It also declares a click listener that subclasses store through
 * setClickListener. The static inflate methods create the layout under an optional parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevo.android.R;

public abstract class StudentVerticalBinding extends ViewDataBinding {
    public final TextView textName;
    public final TextView textClass;
    public final FrameLayout parentSelection;
    public final AppCompatImageView imageProfile;
    public final CardView cardRoot;

    /**
     * Stored by the subclass's setClickListener and applied during executeBindings.
     */
    protected View.OnClickListener clickListener;

    /**
     * Subclasses must pass the image first and the name last. This differs from the field order.
     */
    protected StudentVerticalBinding(Object bindingComponent
            , View root
            , int localFieldCount
            , AppCompatImageView imageProfile
            , CardView cardRoot
            , FrameLayout parentSelection
            , TextView textClass
            , TextView textName) {
        super(bindingComponent, root, localFieldCount);

        this.textName = textName;
        this.textClass = textClass;
        this.parentSelection = parentSelection;
        this.imageProfile = imageProfile;
        this.cardRoot = cardRoot;
    }

    /**
     * Implementations store the listener and schedule a rebind that applies it.
     */
    public abstract void setClickListener(View.OnClickListener val);

    public static StudentVerticalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StudentVerticalBinding inflate(LayoutInflater inflater
            , ViewGroup root
            , boolean attachToRoot
            , Object component) {
        // root may be null, and attachToRoot decides whether the inflated view is added to it.
        return ViewDataBinding.<StudentVerticalBinding>inflateInternal(inflater, R.layout.adapter_student_vertical, root, attachToRoot, component);
    }
}
