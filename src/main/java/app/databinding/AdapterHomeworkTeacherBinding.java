/*
 * Declares the widgets of the teacher homework item layout and a single listener variable that a
 * subclass must apply to views. inflate forwards the parent and attachToRoot unchanged. Passing
 * the parent with false gives the item its parent's layout params without attaching it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.albevo.android.R;

public abstract class AdapterHomeworkTeacherBinding extends ViewDataBinding {


    /**
     * Read by the subclass's executeBindings. It is written only through setListener, which also
     * marks it dirty.
     */
    protected View.OnClickListener mListener;

    public final CardView cardFirst;
    public final CardView cardSecond;
    public final AppCompatImageView imageIcon;
    public final TextView textAssignDate;
    public final TextView textClass;
    public final TextView textSubject;
    public final TextView textTimestamp;

    protected AdapterHomeworkTeacherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardFirst
        , CardView cardSecond
        , AppCompatImageView imageIcon
        , TextView textAssignDate
        , TextView textClass
        , TextView textSubject
        , TextView textTimestamp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.imageIcon = imageIcon;
        this.textAssignDate = textAssignDate;
        this.textClass = textClass;
        this.textSubject = textSubject;
        this.textTimestamp = textTimestamp;
    }

    /** Set listener to control view actions */
    public abstract void setListener(View.OnClickListener listener);

    public static AdapterHomeworkTeacherBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterHomeworkTeacherBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The deprecated overload lets a caller supply a DataBindingComponent other than the
        // default; the shorter overload passes the default one.
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_homework_teacher, root, attachToRoot, bindingComponent);
    }
}
