/*
 * Declares the binding for the activity_login layout: a coordinator, three cards and two text
 * views held as public final fields. Subclasses supply the views through the protected
 * constructor. The static inflate methods create the layout with the default or a given component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevo.android.R;

public abstract class LoginActivityBinding extends ViewDataBinding {
    public final CoordinatorLayout coordinator;
    public final CardView cardAttendance;
    public final TextView textSubtitle;
    public final TextView textTitle;
    public final CardView cardSubmissions;
    public final CardView cardReports;

    /**
     * Views must be passed in this order: the three cards first, then the coordinator, then title
     * before subtitle.
     */
    protected LoginActivityBinding(Object bindingComponent
            , View root
            , int localFieldCount
            , CardView cardAttendance
            , CardView cardSubmissions
            , CardView cardReports
            , CoordinatorLayout coordinator
            , TextView textTitle
            , TextView textSubtitle) {
        super(bindingComponent, root, localFieldCount);

        this.cardAttendance = cardAttendance;
        this.cardSubmissions = cardSubmissions;
        this.cardReports = cardReports;
        this.coordinator = coordinator;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
    }

    public static LoginActivityBinding inflate(LayoutInflater inflater) {
        // Falls back to the library's default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginActivityBinding inflate(LayoutInflater inflater
            , Object component) {
        // Inflates with no parent and without attaching. The caller must add the root to a view
        // hierarchy itself.
        return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater
        , R.layout.activity_login, null, false, component);
    }
}
