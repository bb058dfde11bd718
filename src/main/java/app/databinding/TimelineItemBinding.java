package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevo.android.R;

/**
 * Base binding for the adapter_timeline row: the notice's image, its body (textTitle) and the
 * "see more" toggle (textSubtitle).
 */
public abstract class TimelineItemBinding extends ViewDataBinding {
    public final ImageView idImage;
    public final TextView textTitle;
    public final TextView textSubtitle;

    protected TimelineItemBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView idImage, TextView textTitle, TextView textSubtitle) {
        super(bindingComponent, root, localFieldCount);
        this.idImage = idImage;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
    }

    /**
     * The subclass keeps the listener and puts it on the image, the body, the toggle and the
     * overflow image.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

    public static TimelineItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_timeline, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }
}
