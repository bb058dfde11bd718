package app.presentation;

import android.app.Activity;

import com.google.android.material.appbar.AppBarLayout;
import com.albevo.android.R;

/**
 * Utility helper to attach an offset listener to the app's {@link AppBarLayout}
 * and report its collapse progress and collapsed / expanded state changes.
 */
public final class AppBarScrollHelper {
    public static final AppBarScrollHelper INSTANCE = new AppBarScrollHelper();

    private AppBarScrollHelper() {
        // Prevent instantiation
    }

    // Listener that reports the normalized collapse progress (0..1)
    public interface ScrollProgressListener {
        /**
         * Called when the app bar offset has changed.
         *
         * @param progress the scrolled offset divided by the total scroll range
         */
        void onScrollProgress(float progress);
    }

    // Listener that reports when the toolbar has collapsed or expanded
    public interface CollapseStateListener {
        void onCollapsed();

        void onExpanded();
    }

    /**
     * Attach a {@link AppBarLayout.OnOffsetChangedListener} to the app bar layout
     * found in the provided activity. The helper computes a progress value from the
     * offset and the total scroll range and compares it with the collapse threshold.
     *
     * @param activity            the host activity containing the app bar layout.
     * @param collapseThreshold   threshold between 0.0 and 1.0 that indicates when the
     *                            toolbar should be considered collapsed.
     * @param collapseStateListener callback to fire when collapsed / expanded state changes.
     * @param scrollProgressListener callback to receive the progress fraction (0..1).
     * @return the {@link AppBarLayout} instance found in the activity.
     */
    public final AppBarLayout attach(
            Activity activity,
            double collapseThreshold,
            CollapseStateListener collapseStateListener,
            ScrollProgressListener scrollProgressListener
    ) {
        // The activity must contain a view with id_parent_app_bar. Otherwise findViewById returns
        // null and the listener call throws.
        AppBarLayout appBarLayout = activity.findViewById(R.id.id_parent_app_bar);
        // Stores this app bar's collapsed state to avoid repeated callbacks
        boolean[] isCollapsed = {false};
        // AppBarLayout.OnOffsetChangedListener is a functional interface (single abstract method)
        appBarLayout.addOnOffsetChangedListener((bar, verticalOffset) -> {
            // Calculate progress based on how far the appbar has scrolled.
            float progress = Math.abs((float) verticalOffset) / bar.getTotalScrollRange();

            // The >= means reaching the threshold exactly counts as collapsed. Listeners fire only
            // when the state flips, not on every offset change.
            if (progress >= collapseThreshold) {
                if (!isCollapsed[0]) {
                    isCollapsed[0] = true;
                    if (collapseStateListener != null) {
                        collapseStateListener.onCollapsed();
                    }
                }
            } else {
                if (isCollapsed[0]) {
                    isCollapsed[0] = false;
                    if (collapseStateListener != null) {
                        collapseStateListener.onExpanded();
                    }
                }
            }

            // Progress is reported on every offset change, after any collapse or expand callback
            // has run.
            if (scrollProgressListener != null) {
                // provide normalized progress (0..1) to caller
                scrollProgressListener.onScrollProgress(progress);
            }
        });

        return appBarLayout;
    }
}
