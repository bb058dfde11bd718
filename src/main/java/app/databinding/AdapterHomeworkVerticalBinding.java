/*
 * Declares the widgets of the vertical homework item layout: two cards, two images, a content
 * LinearLayout and six text views. It also declares an abstract setListener for the one listener
 * variable. A subclass assigns every widget in the constructor and applies the listener in its
 * binding pass. inflate forwards the parent and attachToRoot unchanged and resolves the layout
 * through inflateInternal with the default DataBindingComponent.
 */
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

public abstract class AdapterHomeworkVerticalBinding extends ViewDataBinding {


    /**
     * Protected so the implementing subclass can read it in its binding pass; it stays null until
     * setListener is called.
     */
    protected View.OnClickListener mListener;

    public final CardView cardFirst;
    public final CardView cardSecond;
    public final AppCompatImageView imageIcon;
    public final AppCompatImageView imageProfile;
    public final LinearLayout layoutContent;
    public final TextView textAssignDate;
    public final TextView textStatus;
    public final TextView textSubject;
    public final TextView textTeacher;
    public final TextView textTimestamp;
    public final TextView textUserName;

    protected AdapterHomeworkVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardFirst
        , CardView cardSecond
        , AppCompatImageView imageIcon
        , AppCompatImageView imageProfile
        , LinearLayout layoutContent
        , TextView textAssignDate
        , TextView textStatus
        , TextView textSubject
        , TextView textTeacher
        , TextView textTimestamp
        , TextView textUserName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.imageIcon = imageIcon;
        this.imageProfile = imageProfile;
        this.layoutContent = layoutContent;
        this.textAssignDate = textAssignDate;
        this.textStatus = textStatus;
        this.textSubject = textSubject;
        this.textTeacher = textTeacher;
        this.textTimestamp = textTimestamp;
        this.textUserName = textUserName;
    }

    /** Set listener to control view actions */
    public abstract void setListener(View.OnClickListener listener);

    /**
     * Passing the parent with attachToRoot false lets the inflated root take the parent's layout
     * params without being added to the parent.
     */
    public static AdapterHomeworkVerticalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterHomeworkVerticalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_homework_vertical, root, attachToRoot, bindingComponent);
    }
}
