/*
 * Declares the leaves screen binding for the data-binding library, holding thirteen views as
 * public final fields. A concrete subclass maps the layout's views into slots and passes them up
 * through the protected constructor. The static inflate methods build the layout and return
 * whichever binding the library creates for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.albevo.android.R;

public abstract class LeavesActivityBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final Toolbar toolbar;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final CoordinatorLayout coordinator;
    public final EditText messageEdit;
    public final Button button;
    public final FrameLayout frame;
    public final LinearLayout parentChild;
    public final TextView textChild;
    public final LinearLayout parentStartDate;
    public final TextView textStartDate;
    public final LinearLayout parentEndDate;
    public final TextView textEndDate;

    /**
     * Subclasses must pass views in this parameter order, which differs from the field declaration
     * order. For example, appBarLayout comes seventh here but is stored as appBar.
     */
    protected LeavesActivityBinding(Object bindingComponent
            , View root
            , int localFieldCount
            , Toolbar toolbar
            , Button button
            , CollapsingToolbarLayout collapsingToolbar
            , CoordinatorLayout coordinator
            , EditText messageEdit
            , FrameLayout frame
            , AppBarLayout appBarLayout
            , LinearLayout parentChild
            , LinearLayout parentEndDate
            , LinearLayout parentStartDate
            , TextView textChild
            , TextView textEndDate
            , TextView textStartDate) {
        // localFieldCount sets how many observable fields the library tracks for this binding.
        super(bindingComponent
                , root
                , localFieldCount
        );

        this.toolbar = toolbar;
        this.button = button;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinator = coordinator;
        this.messageEdit = messageEdit;
        this.frame = frame;
        this.appBar = appBarLayout;
        this.parentChild = parentChild;
        this.parentEndDate = parentEndDate;
        this.parentStartDate = parentStartDate;
        this.textChild = textChild;
        this.textEndDate = textEndDate;
        this.textStartDate = textStartDate;
    }

    public static LeavesActivityBinding inflate(LayoutInflater inflater) {
        // Uses the process-wide default binding component and delegates to the deprecated
        // overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LeavesActivityBinding inflate(LayoutInflater inflater,
                                                Object component) {
        // Inflates with no parent and without attaching. The root's layout params from the XML are
        // therefore not applied until the caller adds the root to a container.
        return ViewDataBinding.<LeavesActivityBinding>inflateInternal(inflater, R.layout.activity_leaves, null, false, component);
    }
}
