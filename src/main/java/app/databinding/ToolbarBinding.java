package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

/**
 * A dialog's title bar, included at its top.
 */
public final class ToolbarBinding {
    private final Toolbar rootView;

    private ToolbarBinding(Toolbar rootView) {
        this.rootView = rootView;
    }

    public static ToolbarBinding bind(View rootView) {
        return new ToolbarBinding((Toolbar) rootView);
    }
}
