/*
 * Declares the view handles of the activity_coming_soon layout and the inflate entry points that
 * build it. A subclass constructor fills the fields once, and they are never reassigned. inflate
 * routes through inflateWithComponent with the default DataBindingComponent. inflateInternal then
 * inflates the layout with no parent and attachToRoot false, so the caller must attach getRoot()
 * itself, for example through setContentView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.albevo.android.R;

public abstract class ActivityComingSoonBinding extends ViewDataBinding {


    public final CoordinatorLayout rootLayout;
    public final FrameLayout frameLayout;
    public final LinearLayout parentLayout;
    public final TextView textTitle;

    protected ActivityComingSoonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CoordinatorLayout rootLayout
        , FrameLayout frameLayout
        , LinearLayout parentLayout
        , TextView textTitle
    ) {
        // The local field count is passed through unchanged; the shown subclass passes 0, meaning
        // there are no observable fields to track.
        super((Object) _bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.frameLayout = frameLayout;
        this.parentLayout = parentLayout;
        this.textTitle = textTitle;
    }

    public static ActivityComingSoonBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityComingSoonBinding inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityComingSoonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_coming_soon, null, false, bindingComponent);
    }
}
