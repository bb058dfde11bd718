/*
 * Holds the views of activity_receipt as final fields, so a screen reaches its toolbar, list and
 * action texts without lookups. ActivityReceiptHistoryBindingImpl resolves each view from its
 * mapped slots and passes them to the constructor in this order. Instances come from inflate,
 * which returns whatever binding the databinding mapper picks for the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.albevo.android.R;

/**
 * Base binding for activity_receipt, the list screen of the receipts and of the leaves:
 * ActivityReceiptHistoryBindingImpl fills it.
 */
public abstract class ActivityReceiptHistoryBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final CoordinatorLayout coordinator;
    public final FrameLayout progressBar;
    public final AppBarLayout appBar;
    public final LinearLayout parentInbox;
    public final RecyclerView recyclerView;
    public final TextView textMarkAttendance;
    public final TextView textSelectAll;

    /**
     * The subclass must pass views in exactly this order. The two TextViews share a type, so
     * swapping textMarkAttendance and textSelectAll would still compile but bind the wrong views.
     */
    protected ActivityReceiptHistoryBinding(Object bindingComponent, View root, int localFieldCount,
            Toolbar toolbar, CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinator,
            FrameLayout progressBar, AppBarLayout appBar, LinearLayout parentInbox,
            RecyclerView recyclerView, TextView textMarkAttendance, TextView textSelectAll) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinator = coordinator;
        this.progressBar = progressBar;
        this.appBar = appBar;
        this.parentInbox = parentInbox;
        this.recyclerView = recyclerView;
        this.textMarkAttendance = textMarkAttendance;
        this.textSelectAll = textSelectAll;
    }

    /**
     * Inflates with no parent and without attaching, so the caller installs the root view itself.
     * The result is cast to this type, so the layout must map to a subclass of it.
     */
    public static ActivityReceiptHistoryBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_receipt, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
