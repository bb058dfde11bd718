/*
 * Typed fields for the schools screen inflated from activity_schools: a coordinator root, an app
 * bar with a collapsing bar and a toolbar, and a list. inflate passes no parent and attachToRoot
 * false, so the root comes back detached. SchoolsBindingImpl supplies the five views to the
 * protected constructor, which assigns each final field once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.albevo.android.R;

public abstract class SchoolsBinding extends ViewDataBinding {



    public final Toolbar toolbar;


    public final CollapsingToolbarLayout collapsingToolbar;


    public final CoordinatorLayout coordinator;


    public final AppBarLayout appBar;


    public final RecyclerView recyclerView;

    /**
     * Parameter order is toolbar, collapsing bar, coordinator, app bar, list; SchoolsBindingImpl
     * passes its slots in this order.
     */
    protected SchoolsBinding(Object bindingComponent, View view, int localFieldCount,
                             Toolbar toolbar,
                             CollapsingToolbarLayout collapsingToolbar,
                             CoordinatorLayout coordinator,
                             AppBarLayout appBar,
                             RecyclerView recyclerView) {
        super(bindingComponent, view, localFieldCount);
        this.toolbar = toolbar;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinator = coordinator;
        this.appBar = appBar;
        this.recyclerView = recyclerView;
    }


    public static SchoolsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SchoolsBinding inflate(LayoutInflater inflater, Object component) {
        // The deprecated overload passes the component, a plain Object, straight to
        // inflateInternal.
        return (SchoolsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_schools, null, false, component);
    }
}
