/*
 * Declares the typed views of the adapter_file item: a main image, two action icons, a frame and
 * an upload progress bar. It also holds the click listener that AdapterFileBindingImpl spreads
 * onto the three images. inflate builds the item through the default component, and the subclass
 * it creates fills every field once in the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevo.android.R;

public abstract class AdapterFileBinding extends ViewDataBinding {


    public final AppCompatImageView actionImage;
    public final AppCompatImageView editImage;

    public final FrameLayout container;


    public final ProgressBar progressBar;


    /**
     * Written by setClickListener, which also queues a rebind so that the new listener reaches the
     * images.
     */
    protected View.OnClickListener clickListener;

    protected AdapterFileBinding(Object bindingComponent, View view, int localFieldCount,
                                 ImageView image,
                                 AppCompatImageView actionImage,
                                 AppCompatImageView editImage,
                                 FrameLayout container,
                                 ProgressBar progressBar) {

        super(bindingComponent, view, localFieldCount);
        this.image = image;
        this.actionImage = actionImage;
        this.editImage = editImage;
        this.container = container;
        this.progressBar = progressBar;
    }
    /**
     * Declared after the constructor, but assigned there first, like the other final fields.
     */
    public final ImageView image;


    /**
     * With attachToRoot false, root only supplies layout parameters and the view comes back
     * unattached.
     */
    public static AdapterFileBinding inflate(LayoutInflater inflater,
                                             ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static AdapterFileBinding inflate(LayoutInflater inflater,
                                             ViewGroup root, boolean attachToRoot, Object component) {
        return (AdapterFileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_file, root, attachToRoot, component);
    }

    /**
     * The implementation applies the listener to image, actionImage and editImage on the next
     * binding pass, not at once.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
