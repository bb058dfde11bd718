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
 * Base binding for the adapter_timeline row: the notice's image, its body (textDesc) and the
 * "see more" toggle (textSeeMore).
 */
public abstract class TimelineItemBinding extends ViewDataBinding {
    public final ImageView image;
    public final TextView textDesc;
    public final TextView textSeeMore;

    protected TimelineItemBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView image, TextView textDesc, TextView textSeeMore) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.textDesc = textDesc;
        this.textSeeMore = textSeeMore;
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
