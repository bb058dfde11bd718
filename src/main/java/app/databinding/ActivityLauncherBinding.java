/*
 * Exposes the launcher screen's views as public final fields and inflates that layout into a
 * binding. A subclass maps the view tree and passes each view to the protected constructor.
 * Callers get an instance through inflate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevo.android.R;

public abstract class ActivityLauncherBinding extends ViewDataBinding {

    public final Button button;

    public final CoordinatorLayout coordinatorLayout;

    public final LinearLayout linearConnection;

    public final LinearLayout linearParent;

    public final ProgressBar progressBar;

    public final TextView textContent;

    /**
     * Stores each view exactly as the subclass passes it; the local field count says how many
     * observable fields the superclass tracks.
     */
    protected ActivityLauncherBinding(Object bindingComponent, View root, int localFieldCount
            , Button button
            , CoordinatorLayout coordinatorLayout
            , LinearLayout linearConnection
            , LinearLayout linearParent
            , ProgressBar progressBar
            , TextView textContent) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.coordinatorLayout = coordinatorLayout;
        this.linearConnection = linearConnection;
        this.linearParent = linearParent;
        this.progressBar = progressBar;
        this.textContent = textContent;
    }

    public static ActivityLauncherBinding inflate(LayoutInflater inflater) {
        // Uses the default component registered with DataBindingUtil, which is null unless one has
        // been set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLauncherBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and does not attach the result, so the caller must add getRoot
        // to a container or set it as content. The cast relies on the layout resolving to a
        // subclass of this type.
        return (ActivityLauncherBinding) inflateInternal(inflater, R.layout.activity_launcher, null, false, bindingComponent);
    }
}
