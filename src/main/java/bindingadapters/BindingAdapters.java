/*
 * Sends data binding's android:text on a TextView with a String value to the library's own
 * TextView adapter.
 */
package bindingadapters;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The app's own binding adapters.
 */
public final class BindingAdapters {
    /**
     * Never instantiated; only the static adapter is used.
     */
    private BindingAdapters() {
    }

    @BindingAdapter("android:text")
    public static void setText(TextView view, String text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
