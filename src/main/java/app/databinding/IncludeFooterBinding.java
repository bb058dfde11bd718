package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

/**
 * The full-screen progress overlay that the screens include at their foot; they show and hide it
 * by its id, id_parent_progress_bar_full.
 */
public final class IncludeFooterBinding {
    private final FrameLayout rootView;

    private IncludeFooterBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    public static IncludeFooterBinding bind(View rootView) {
        return new IncludeFooterBinding((FrameLayout) rootView);
    }
}
