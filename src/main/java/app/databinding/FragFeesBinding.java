/*
 * Wraps the views of frag_fees through view lookups rather than data binding. inflate builds the
 * layout, adds it to the parent if asked, and hands it to bind. bind looks up each required child
 * by id and builds the object only when all six are found. A labeled block lets any failed lookup
 * jump straight to one error path, where id still holds the id that failed. The fields are fixed
 * after construction, and getRoot exposes the FrameLayout root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.albevo.android.R;

public final class FragFeesBinding {
    private final FrameLayout rootLayout;

    public final LinearLayout parentLayout;

    public final LinearLayout parentFeesDoneLayout;

    public final LinearLayout parentFeesDueLayout;

    public final RecyclerView recyclerView;

    public final TextView dueAmountText;

    public final TextView dueDateText;

    private FragFeesBinding(FrameLayout rootLayout, LinearLayout parentLayout,
                            LinearLayout parentFeesDoneLayout, LinearLayout parentFeesDueLayout,
                            RecyclerView recyclerView, TextView dueAmountText,
                            TextView dueDateText) {
        this.rootLayout = rootLayout;
        this.parentLayout = parentLayout;
        this.parentFeesDoneLayout = parentFeesDoneLayout;
        this.parentFeesDueLayout = parentFeesDueLayout;
        this.recyclerView = recyclerView;
        this.dueAmountText = dueAmountText;
        this.dueDateText = dueDateText;
    }

    public FrameLayout getRoot() {
        return rootLayout;
    }

    public static FragFeesBinding inflate(LayoutInflater inflater,
                                          ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so parent only supplies layout params; attaching is
        // done separately below.
        View root = inflater.inflate(R.layout.frag_fees, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragFeesBinding bind(View rootView) {
        int id;
        // Breaking out of this block skips the return and lands on the error path after it.
        missingId:
        {
            // id is reassigned before each lookup so the error path knows which one failed.
            // Because the lookups run in this order, the first missing view is the one reported.
            id = R.id.id_parent;
            LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
            if (parentLayout == null) {
                break missingId;
            }

            id = R.id.id_parent_fees_done;
            LinearLayout parentFeesDoneLayout = ViewBindings.findChildViewById(rootView, id);
            if (parentFeesDoneLayout == null) {
                break missingId;
            }

            id = R.id.id_parent_fees_due;
            LinearLayout parentFeesDueLayout = ViewBindings.findChildViewById(rootView, id);
            if (parentFeesDueLayout == null) {
                break missingId;
            }

            id = R.id.id_recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.id_text_due_amount;
            TextView dueAmountText = ViewBindings.findChildViewById(rootView, id);
            if (dueAmountText == null) {
                break missingId;
            }

            id = R.id.id_text_due_date;
            TextView dueDateText = ViewBindings.findChildViewById(rootView, id);
            if (dueDateText == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the inflated root is not a FrameLayout.
            return new FragFeesBinding((FrameLayout) rootView, parentLayout, parentFeesDoneLayout,
                    parentFeesDueLayout, recyclerView, dueAmountText, dueDateText);
        }
        // For example, if id_parent_fees_due is absent, id was set to it just before the break, so
        // the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
