/*
 * Wraps a FrameLayout root as a view binding; rootFrame and frame refer to the same view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import java.util.Objects;

public final class IncludeFrameLayoutBinding {

    private final FrameLayout rootFrame;

    public final FrameLayout frame;

    private IncludeFrameLayoutBinding(FrameLayout rootFrame
            , FrameLayout frame
    ) {
        this.rootFrame = rootFrame;
        this.frame = frame;
    }


    public static IncludeFrameLayoutBinding bind(View rootView) {
        // A null root fails here with "rootView" as the message; a root that is not a FrameLayout
        // fails at the cast.
        Objects.requireNonNull(rootView, "rootView");

        FrameLayout frame = (FrameLayout) rootView;

        return new IncludeFrameLayoutBinding((FrameLayout) rootView, frame
        );
    }
}
