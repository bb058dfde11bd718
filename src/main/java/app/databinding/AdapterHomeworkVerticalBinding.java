package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.albevo.android.R;

/**
 * Base binding for the vertical homework row: two cards, two images, a content layout and six text
 * views, with a click listener variable.
 */
public abstract class AdapterHomeworkVerticalBinding extends ViewDataBinding {


    /**
     * Holds the listener passed to setListener; the subclass applies it when bindings execute.
     */
    protected View.OnClickListener mListener;

    public final CardView cardFirst;
    public final CardView cardSecond;
    public final AppCompatImageView imageIcon;
    public final AppCompatImageView imageSecond;
    public final LinearLayout layoutContent;
    public final TextView textSubject;
    public final TextView textTimestamp;
    public final TextView textAssignDate;
    public final TextView textClass;
    public final TextView textDueDate;
    public final TextView textStatus;

    /**
     * Subclasses pass views in exactly this order; all eleven fields are final and set once.
     */
    protected AdapterHomeworkVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardFirst
        , CardView cardSecond
        , AppCompatImageView imageIcon
        , AppCompatImageView imageSecond
        , LinearLayout layoutContent
        , TextView textSubject
        , TextView textTimestamp
        , TextView textAssignDate
        , TextView textClass
        , TextView textDueDate
        , TextView textStatus
    ) {
        super((Object) _bindingComponent, _root, _localFieldCount);
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.imageIcon = imageIcon;
        this.imageSecond = imageSecond;
        this.layoutContent = layoutContent;
        this.textSubject = textSubject;
        this.textTimestamp = textTimestamp;
        this.textAssignDate = textAssignDate;
        this.textClass = textClass;
        this.textDueDate = textDueDate;
        this.textStatus = textStatus;
    }

    /** Set listener to control view actions */
    public abstract void setListener(View.OnClickListener listener);

    /**
     * Uses the default binding component. With attachToRoot true, the view is added to root;
     * otherwise root only supplies layout params.
     */
    public static AdapterHomeworkVerticalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterHomeworkVerticalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only while R.layout.adapter_homework_vertical maps to this binding type.
        return (AdapterHomeworkVerticalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_homework_vertical, root, attachToRoot, bindingComponent);
    }
}
