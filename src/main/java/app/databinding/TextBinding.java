/*
 * Wraps a view that is itself a TextView; bind throws NullPointerException on null and
 * ClassCastException on any other view type.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public final class TextBinding {
    private final TextView textView;

    private TextBinding(TextView textView) {
        this.textView = textView;
    }

    public static TextBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new TextBinding((TextView) rootView);
    }
}
