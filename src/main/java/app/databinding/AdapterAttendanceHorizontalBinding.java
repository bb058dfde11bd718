/*
 * Holds the five text views of a horizontal attendance row and inflates that row under a given
 * parent. A subclass supplies the views through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevo.android.R;

public abstract class AdapterAttendanceHorizontalBinding extends ViewDataBinding {

    public final TextView textTitle;
    public final TextView textSubtitle;
    public final TextView textAbsent;
    public final TextView textPresent;
    public final TextView textLate;

    /**
     * The parameter order is title, subtitle, present, absent, late, which differs from the field
     * order. Arguments must follow this list, or the present and absent views are swapped.
     */
    protected AdapterAttendanceHorizontalBinding(Object bindingComponent, View root, int localFieldCount
            , TextView textTitle
            , TextView textSubtitle
            , TextView textPresent
            , TextView textAbsent
            , TextView textLate) {
        super(bindingComponent, root, localFieldCount);
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.textPresent = textPresent;
        this.textAbsent = textAbsent;
        this.textLate = textLate;
    }

    public static AdapterAttendanceHorizontalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterAttendanceHorizontalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // root supplies the layout params for the row; the row is added to root only when
        // attachToRoot is true.
        return (AdapterAttendanceHorizontalBinding) inflateInternal(inflater, R.layout.adapter_attendance_horizontal, root, attachToRoot, bindingComponent);
    }
}
