/*
 * Declares typed handles for activity_transport_web: five final views, among them a WebView and
 * the app-bar containers, set once through the protected constructor. inflate forwards to
 * inflateWithComponent with the default DataBindingComponent, which inflates the layout without a
 * parent and casts the result to this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.albevo.android.R;

public abstract class ActivityTransportWebBinding extends ViewDataBinding {
    public static ActivityTransportWebBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTransportWebBinding inflateWithComponent(LayoutInflater inflater, Object component) {
        // Nothing attaches the inflated root, so the caller does it with getRoot(). The cast
        // relies on the layout's binding class extending this one.
        return (ActivityTransportWebBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_transport_web, null, false, component);
    }

    public final Toolbar toolbar;


    public final CollapsingToolbarLayout collapsingToolbar;


    public final CoordinatorLayout coordinatorLayout;


    public final AppBarLayout appBar;


    public final WebView webView;

    /**
     * The arguments are positional and two of them are app-bar containers, so swapping them still
     * compiles but binds the wrong view.
     */
    protected ActivityTransportWebBinding(Object component, View root, int version, Toolbar toolbar,
                                          CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinatorLayout,
                                          AppBarLayout appBar, WebView webView) {
        // version is passed to ViewDataBinding as its local field count.
        super(component, root, version);
        this.toolbar = toolbar;

        this.collapsingToolbar = collapsingToolbar;

        this.coordinatorLayout = coordinatorLayout;

        this.appBar = appBar;

        this.webView = webView;
    }
}
