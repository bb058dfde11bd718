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

/**
 * Base type for the homework screen. The subclass passes views in constructor order, so adding a
 * view means changing that order and every call to match.
 */
public abstract class ActivityHomeworkBinding extends ViewDataBinding {
    public static ActivityHomeworkBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHomeworkBinding inflateWithComponent(LayoutInflater inflater, Object component) {
        // Returns a detached root with no parent. The caller attaches it, and until then layout_
        // attributes on the root are not applied.
        return (ActivityHomeworkBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_homework, null, false, component);
    }

    /**
     * The listener is stored in the protected field for the subclass to bind.
     */
    public abstract void setListener(android.view.View.OnClickListener listener);

    public final Button submitButton;

    public final CoordinatorLayout coordinatorLayout;


    public final EditText inputEditText;


    public final FloatingActionButton addButton;


    public final FrameLayout contentContainer;


    public final ImageView iconImage;


    public final CardView firstCard;


    public final CardView secondCard;


    public final FrameLayout thirdContainer;


    public final CardView fourthCard;


    public final LinearLayout summaryLayout;


    public final CardView fifthCard;


    public final CardView sixthCard;


    /**
     * This is not a view. It is the plain view binding of an included progress bar layout, built
     * by ProgressBarBinding.bind.
     */
    public final ProgressBarBinding progressBinding;


    public final RecyclerView recyclerView;


    public final SwipeRefreshLayout refreshLayout;


    public final TextView titleText;


    public final TextView subtitleText;


    public final TextView dueDateText;


    public final TextView statusText;


    public final TextView countText;

    /**
     * Typed as a plain View, so no narrower cast is needed for it.
     */
    public final View divider;

    protected View.OnClickListener listener;

    /**
     * The parameters are positional. Two FrameLayouts and six CardViews sit close together, so a
     * swap still compiles but binds the wrong view to a field.
     */
    protected ActivityHomeworkBinding(Object component, View root, int version, Button submitButton,
                                      CoordinatorLayout coordinatorLayout, EditText inputEditText, FloatingActionButton addButton,
                                      FrameLayout contentContainer, ImageView iconImage, CardView firstCard,
                                      CardView secondCard, FrameLayout thirdContainer, CardView fourthCard, LinearLayout summaryLayout,
                                      CardView fifthCard, CardView sixthCard, ProgressBarBinding progressBinding, RecyclerView recyclerView,
                                      SwipeRefreshLayout refreshLayout, TextView titleText, TextView subtitleText,
                                      TextView dueDateText, TextView statusText, TextView countText,
                                      View divider) {
        super(component, root, version);
        this.submitButton = submitButton;

        this.coordinatorLayout = coordinatorLayout;

        this.inputEditText = inputEditText;

        this.addButton = addButton;

        this.contentContainer = contentContainer;

        this.iconImage = iconImage;

        this.firstCard = firstCard;

        this.secondCard = secondCard;

        this.thirdContainer = thirdContainer;

        this.fourthCard = fourthCard;

        this.summaryLayout = summaryLayout;

        this.fifthCard = fifthCard;

        this.sixthCard = sixthCard;

        this.progressBinding = progressBinding;

        this.recyclerView = recyclerView;

        this.refreshLayout = refreshLayout;

        this.titleText = titleText;

        this.subtitleText = subtitleText;

        this.dueDateText = dueDateText;

        this.statusText = statusText;

        this.countText = countText;

        this.divider = divider;

    }
}
