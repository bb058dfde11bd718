/*
 * Exposes the student-list layout's widgets as public final fields, plus inflate helpers: the app
 * bar, collapsing toolbar, frame, list, a LinearLayout and two text views. A subclass constructor
 * supplies every widget in this constructor's parameter order, which need not match the slot order
 * of the inflated tree. inflate uses the default DataBindingComponent, and the deprecated overload
 * lets a caller pass another one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.albevo.android.R;

public abstract class ActivityStudentListBinding extends ViewDataBinding {


    /**
     * Each field is assigned once in the constructor and stays tied to its inflated view for the
     * binding's lifetime.
     */
    public final Toolbar toolbar;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final CoordinatorLayout rootLayout;
    public final FrameLayout frameLayout;
    public final AppBarLayout appBar;
    public final LinearLayout parentButton;
    public final RecyclerView recyclerView;
    public final TextView textSelectAll;
    public final TextView textMarkAttendance;

    protected ActivityStudentListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Toolbar toolbar
        , CollapsingToolbarLayout collapsingToolbar
        , CoordinatorLayout rootLayout
        , FrameLayout frameLayout
        , AppBarLayout appBar
        , LinearLayout parentButton
        , RecyclerView recyclerView
        , TextView textSelectAll
        , TextView textMarkAttendance
    ) {
        super((Object) _bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.collapsingToolbar = collapsingToolbar;
        this.rootLayout = rootLayout;
        this.frameLayout = frameLayout;
        this.appBar = appBar;
        this.parentButton = parentButton;
        this.recyclerView = recyclerView;
        this.textSelectAll = textSelectAll;
        this.textMarkAttendance = textMarkAttendance;
    }

    public static ActivityStudentListBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityStudentListBinding inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so no parent layout params are
        // applied. The caller must attach the returned root itself, typically through
        // setContentView.
        return (ActivityStudentListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_student_list, null, false, bindingComponent);
    }
}
