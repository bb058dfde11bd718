/*
 * Exposes the homework list screen's container layout, list and swipe-to-refresh view as public
 * final fields, and inflates that layout into a binding. A subclass maps the views and passes them
 * to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.albevo.android.R;

public abstract class FragHomeworkBinding extends ViewDataBinding {

    public final LinearLayout linearLayout;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Arguments must follow this order: linear layout, then list, then swipe refresh.
     */
    protected FragHomeworkBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout linearLayout
            , RecyclerView recyclerView
            , SwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, root, localFieldCount);
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    public static FragHomeworkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragHomeworkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // root supplies the layout params; the view is added to root only when attachToRoot is
        // true.
        return (FragHomeworkBinding) inflateInternal(inflater, R.layout.frag_homework, root, attachToRoot, bindingComponent);
    }
}
