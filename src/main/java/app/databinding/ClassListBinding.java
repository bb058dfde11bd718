/*
 * Typed fields for the class list screen inflated from activity_class_list: a coordinator root
 * with an app bar, a collapsing bar and a toolbar, a frame and a list. Both inflate methods end in
 * inflateInternal with no parent and attachToRoot false, so the caller gets a detached root. The
 * cast succeeds only when the layout's binding class extends this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.albevo.android.R;

public abstract class ClassListBinding extends ViewDataBinding {


    public final Toolbar toolbar;


    public final CollapsingToolbarLayout collapsingToolbar;


    public final CoordinatorLayout coordinator;


    public final FrameLayout frame;


    public final AppBarLayout appBar;


    public final RecyclerView recyclerView;

    /**
     * All six views are stored once here; the fields are final and cannot be replaced after
     * construction.
     */
    protected ClassListBinding(Object bindingComponent, View view, int localFieldCount,
                               Toolbar toolbar,
                               CollapsingToolbarLayout collapsingToolbar,
                               CoordinatorLayout coordinator,
                               FrameLayout frame,
                               AppBarLayout appBar,
                               RecyclerView recyclerView) {
        super(bindingComponent, view, localFieldCount);
        this.toolbar = toolbar;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinator = coordinator;
        this.frame = frame;
        this.appBar = appBar;
        this.recyclerView = recyclerView;
    }


    /**
     * Uses the default component from DataBindingUtil, so no component needs to be passed.
     */
    public static ClassListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClassListBinding inflate(LayoutInflater inflater, Object component) {
        // The deprecated overload takes the component as a plain Object and hands it to
        // inflateInternal unchanged.
        return (ClassListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_class_list, null, false, component);
    }
}
