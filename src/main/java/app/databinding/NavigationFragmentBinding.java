/*
 * Declares the navigation fragment binding: a profile image, fourteen menu rows, four text views
 * and an included progress binding, all as public final fields. It also declares a click listener
 * that subclasses store through setClickListener. The static inflate methods create
 * frag_navigation under an optional parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevo.android.R;
import com.albevo.android.utilities.elements.CircularImageView;

public abstract class NavigationFragmentBinding extends ViewDataBinding {
    public final CircularImageView profileImage;
    public final ProgressBarBinding progressInclude;
    public final LinearLayout menuCalendar;
    public final LinearLayout menuHelp;
    public final LinearLayout menuLeaves;
    public final LinearLayout menuHome;
    public final LinearLayout menuAttendance;
    public final LinearLayout menuReports;
    public final TextView textName;
    public final TextView textRole;
    public final TextView textEmail;
    public final LinearLayout menuSubmission;
    public final LinearLayout menuMessages;
    public final LinearLayout menuStudents;
    public final LinearLayout menuSettings;
    public final LinearLayout menuClasses;
    public final LinearLayout menuStatus;
    public final TextView textVersion;
    public final LinearLayout menuProfile;
    public final LinearLayout menuSignOut;

    /**
     * Set by the subclass's setClickListener. The subclass reads it during executeBindings to wire
     * the views.
     */
    protected View.OnClickListener clickListener;

    /**
     * Subclasses must follow this parameter order, which differs from the field order.
     * progressInclude comes between menuSignOut and textName.
     */
    protected NavigationFragmentBinding(Object bindingComponent
            , View root
            , int localFieldCount
            , CircularImageView profileImage
            , LinearLayout menuHome
            , LinearLayout menuProfile
            , LinearLayout menuLeaves
            , LinearLayout menuStatus
            , LinearLayout menuAttendance
            , LinearLayout menuSubmission
            , LinearLayout menuCalendar
            , LinearLayout menuClasses
            , LinearLayout menuStudents
            , LinearLayout menuReports
            , LinearLayout menuMessages
            , LinearLayout menuSettings
            , LinearLayout menuHelp
            , LinearLayout menuSignOut
            , ProgressBarBinding progressInclude
            , TextView textName
            , TextView textEmail
            , TextView textRole
            , TextView textVersion) {
        super(bindingComponent, root, localFieldCount);

        this.profileImage = profileImage;
        this.menuHome = menuHome;
        this.menuProfile = menuProfile;
        this.menuLeaves = menuLeaves;
        this.menuStatus = menuStatus;
        this.menuAttendance = menuAttendance;
        this.menuSubmission = menuSubmission;
        this.menuCalendar = menuCalendar;
        this.menuClasses = menuClasses;
        this.menuStudents = menuStudents;
        this.menuReports = menuReports;
        this.menuMessages = menuMessages;
        this.menuSettings = menuSettings;
        this.menuHelp = menuHelp;
        this.menuSignOut = menuSignOut;
        this.progressInclude = progressInclude;
        this.textName = textName;
        this.textEmail = textEmail;
        this.textRole = textRole;
        this.textVersion = textVersion;
    }

    /**
     * Implementations store the listener and schedule a rebind that applies it to the views.
     */
    public abstract void setClickListener(View.OnClickListener val);

    public static NavigationFragmentBinding inflate(LayoutInflater inflater
            , ViewGroup root
            , boolean attachToRoot) {
        // Uses the library's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NavigationFragmentBinding inflate(LayoutInflater inflater
            , ViewGroup root
            , boolean attachToRoot
            , Object component) {
        // root may be null, in which case nothing is attached and no parent layout params are
        // applied.
        return ViewDataBinding.<NavigationFragmentBinding>inflateInternal(inflater, R.layout.frag_navigation, root, attachToRoot, component);
    }
}
