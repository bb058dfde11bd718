/*
 * Gives typed access to the submission screen inflated from activity_add_submission. The screen
 * has a coordinator root, a frame, a description text and a list. It also has a submit button with
 * its own progress bar and an error text wrapped in a TextBinding. Both inflate methods pass no
 * parent, so the root comes back detached, and every field is set once in the protected
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.albevo.android.R;

public abstract class AddSubmissionBinding extends ViewDataBinding {

    /**
     * A TextBinding wrapper rather than a raw view. AddSubmissionBindingImpl passes null here when
     * the error view is missing from the layout.
     */
    public final TextBinding textErrorMedia;

    public final Button submitButton;



    public final CoordinatorLayout coordinator;


    public final FrameLayout frame;


    public final ProgressBar progressBar;


    public final RecyclerView recyclerView;


    public final TextView descriptionText;

    /**
     * The wrapped error text comes last in the parameters, although it is declared first among the
     * fields.
     */
    protected AddSubmissionBinding(Object bindingComponent, View view, int localFieldCount,
                                   Button submitButton,
                                   CoordinatorLayout coordinator,
                                   FrameLayout frame,
                                   ProgressBar progressBar,
                                   RecyclerView recyclerView,
                                   TextView descriptionText,
                                   TextBinding textErrorMedia) {
        super(bindingComponent, view, localFieldCount);
        this.submitButton = submitButton;
        this.coordinator = coordinator;
        this.frame = frame;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.descriptionText = descriptionText;
        this.textErrorMedia = textErrorMedia;
    }


    /**
     * Inflates with no parent and attachToRoot false, so no parent layout parameters are applied
     * to the root.
     */
    public static AddSubmissionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddSubmissionBinding inflate(LayoutInflater inflater, Object component) {
        return (AddSubmissionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_submission, null, false, component);
    }
}
