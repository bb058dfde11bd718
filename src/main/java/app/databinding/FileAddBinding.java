/*
 * Abstract data-binding holder for a file-add item. It exposes an image view with its frame layout
 * and carries a bindable click listener that the concrete subclass applies. inflate resolves the
 * file-add layout through the data-binding base, using the default binding component unless the
 * deprecated overload receives one.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FileAddBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final android.widget.ImageView imageView;
    // variables
    @Bindable
    protected android.view.View.OnClickListener clickListener;

    protected FileAddBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , android.widget.FrameLayout frameLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.frameLayout = frameLayout;
    }
    /**
     * The subclass stores the protected clickListener field and applies it on the next binding
     * pass, not immediately.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
    @NonNull
    public static FileAddBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FileAddBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FileAddBinding) ViewDataBinding.inflateInternal(inflater, com.albevo.android.R.layout.adapter_file_add, root, attachToRoot, bindingComponent);
    }

}
