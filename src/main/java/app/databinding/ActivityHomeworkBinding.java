/*
 * Holds typed handles for the views of activity_homework: twenty-one views plus one nested
 * ProgressBarBinding, all final and set once by the protected constructor. inflate forwards to
 * inflateWithComponent with the default DataBindingComponent, which inflates the layout without a
 * parent and casts the result to this class. A concrete subclass supplies the views in constructor
 * order and implements setListener to store into the protected listener field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.albevo.android.R;

public abstract class ActivityHomeworkBinding extends ViewDataBinding {
    public static ActivityHomeworkBinding inflate(LayoutInflater inflater) {
        // Uses the default component, so callers need no DataBindingComponent of their own.
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHomeworkBinding inflateWithComponent(LayoutInflater inflater, Object component) {
        // No parent is given and attachToRoot is false, so the caller attaches getRoot() itself.
        // The cast assumes the layout's binding class extends this one.
        return (ActivityHomeworkBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_homework, null, false, component);
    }

    /**
     * Implementations keep the value in the protected listener field.
     */
    public abstract void setListener(android.view.View.OnClickListener listener);

    public final Button submitButton;

    public final CoordinatorLayout coordinatorLayout;


    public final EditText inputEditText;


    public final FloatingActionButton addButton;


    public final FrameLayout contentContainer;


    public final ImageView iconImage;


    public final CardView cardDate;


    public final CardView cardClass;


    public final FrameLayout parentCreateHomework;


    public final CardView cardFile;


    public final LinearLayout summaryLayout;


    public final CardView cardSection;


    public final CardView cardSubject;


    /**
     * This is a ProgressBarBinding wrapper, not a view; its progressBar field gives the
     * ProgressBar.
     */
    public final ProgressBarBinding progressBinding;


    public final RecyclerView recyclerView;


    public final SwipeRefreshLayout refreshLayout;


    public final TextView textClass;


    public final TextView textDate;


    public final TextView textFile;


    public final TextView textSection;


    public final TextView textSubject;

    public final View divider;

    /**
     * Written by setListener implementations. Nothing in this class applies it to a view.
     */
    protected View.OnClickListener listener;

    /**
     * The parameters are positional. Two FrameLayouts and five CardViews sit close together, so a
     * swap still compiles but binds the wrong view to a field.
     */
    protected ActivityHomeworkBinding(Object component, View root, int localFieldCount, Button submitButton,
                                      CoordinatorLayout coordinatorLayout, EditText inputEditText, FloatingActionButton addButton,
                                      FrameLayout contentContainer, ImageView iconImage, CardView cardDate,
                                      CardView cardClass, FrameLayout parentCreateHomework, CardView cardFile, LinearLayout summaryLayout,
                                      CardView cardSection, CardView cardSubject, ProgressBarBinding progressBinding, RecyclerView recyclerView,
                                      SwipeRefreshLayout refreshLayout, TextView textClass, TextView textDate,
                                      TextView textFile, TextView textSection, TextView textSubject,
                                      View divider) {
        // localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
        super(component, root, localFieldCount);
        this.submitButton = submitButton;

        this.coordinatorLayout = coordinatorLayout;

        this.inputEditText = inputEditText;

        this.addButton = addButton;

        this.contentContainer = contentContainer;

        this.iconImage = iconImage;

        this.cardDate = cardDate;

        this.cardClass = cardClass;

        this.parentCreateHomework = parentCreateHomework;

        this.cardFile = cardFile;

        this.summaryLayout = summaryLayout;

        this.cardSection = cardSection;

        this.cardSubject = cardSubject;

        this.progressBinding = progressBinding;

        this.recyclerView = recyclerView;

        this.refreshLayout = refreshLayout;

        this.textClass = textClass;

        this.textDate = textDate;

        this.textFile = textFile;

        this.textSection = textSection;

        this.textSubject = textSubject;

        this.divider = divider;

    }
}
