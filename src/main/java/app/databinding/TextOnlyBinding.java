/*
 * Wraps a layout whose root is itself a TextView. bind requires a non-null view, casts it to
 * TextView, and uses it as both the root and textValue.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import java.util.Objects;

public final class TextOnlyBinding {

    private final TextView textRoot;

    public final TextView textValue;

    private TextOnlyBinding(TextView textRoot,
            TextView textValue) {
        this.textRoot = textRoot;
        this.textValue = textValue;
    }

    public static TextOnlyBinding bind(View view) {
        Objects.requireNonNull(view, "rootView");
        TextView textView = (TextView) view;
        return new TextOnlyBinding(textView, textView);
    }
}
