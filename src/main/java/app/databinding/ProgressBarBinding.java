/*
 * Wraps a view that is itself a ProgressBar. bind rejects null, casts the view, and stores it in
 * both fields, so progressBar and the private root refer to one object.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

public final class ProgressBarBinding {
    private final ProgressBar rootBar;

    public final ProgressBar progressBar;

    private ProgressBarBinding(ProgressBar rootBar, ProgressBar progressBar) {
        this.rootBar = rootBar;
        this.progressBar = progressBar;
    }

    public static ProgressBarBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view is not a ProgressBar.
        ProgressBar progressBar = (ProgressBar) rootView;

        return new ProgressBarBinding((ProgressBar) rootView, progressBar);
    }
}
