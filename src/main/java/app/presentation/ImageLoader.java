package app.presentation;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.albevo.android.R;
import com.albevo.android.utilities.MyApplication;

/**
 * Simple centralized image loader utility that wraps Glide usage
 * and applies consistent caching strategies and placeholders.
 */
public final class ImageLoader {
    public static final ImageLoader INSTANCE = new ImageLoader();

    private ImageLoader() {
        // Prevent instantiation
    }

    /**
     * Loads an image from the given URL into the provided ImageView
     * with default caching and a placeholder.
     *
     * @param imageView the target ImageView
     * @param url       the image URL to load
     */
    public final void loadImage(ImageView imageView, String url) {
        // The application context ties the request to the app's lifecycle rather than a screen's,
        // so the load is not cleared when an activity stops.
        Context context = MyApplication.Companion.getInstance().getApplicationContext();

        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.placeholder_rectangle)
                .into(imageView);
    }

    /**
     * Loads an image from the given URL into the provided ImageView
     * with a custom placeholder and its own caching strategy.
     *
     * @param imageView        the target ImageView
     * @param url              the image URL to load
     * @param placeholderResId resource id for placeholder drawable
     */
    public final void loadImageWithPlaceholder(ImageView imageView, String url, int placeholderResId) {
        // A null URL returns without touching the view, so no placeholder is set and any earlier
        // image stays.
        if (url != null) {
            Context context = MyApplication.Companion.getInstance().getApplicationContext();
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .placeholder(placeholderResId)
                    .into(imageView);
        }
    }
}
