/*
 * Declares typed fields for an item inflated from adapter_homework_horizontal: a card, an image
 * and five text views named for title, date, subject, teacher and status. It also has a protected
 * click listener slot. inflate goes through the default component to build the binding class for
 * that layout, and that class passes its views to the protected constructor, which stores each one
 * once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevo.android.R;

public abstract class AdapterHomeworkBinding extends ViewDataBinding {


    public final CardView card;


    public final AppCompatImageView image;


    public final TextView titleText;


    public final TextView dateText;


    public final TextView subjectText;


    public final TextView teacherText;


    public final TextView statusText;

    /**
     * Protected so that an implementation of setClickListener can store the listener and read it
     * back while binding.
     */
    protected View.OnClickListener clickListener;

    protected AdapterHomeworkBinding(Object bindingComponent, View view, int localFieldCount,
                                     CardView card,
                                     AppCompatImageView image,
                                     TextView titleText,
                                     TextView dateText,
                                     TextView subjectText,
                                     TextView teacherText,
                                     TextView statusText) {
        super(bindingComponent, view, localFieldCount);
        this.card = card;
        this.image = image;
        this.titleText = titleText;
        this.dateText = dateText;
        this.subjectText = subjectText;
        this.teacherText = teacherText;
        this.statusText = statusText;
    }


    /**
     * With attachToRoot false, root only supplies layout parameters and the item comes back
     * unattached.
     */
    public static AdapterHomeworkBinding inflate(LayoutInflater inflater,
                                                 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static AdapterHomeworkBinding inflate(LayoutInflater inflater,
                                                 ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only if the binding class registered for this layout extends this type.
        return (AdapterHomeworkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_homework_horizontal, root, attachToRoot, component);
    }

    /**
     * Left abstract, so the effect on the card or other views depends on the implementing class.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

}
