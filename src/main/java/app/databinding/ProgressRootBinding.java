/*
 * Wraps a root view that has no child bindings, checking only that the view exists.
 */
package app.databinding;

import android.view.View;

public final class ProgressRootBinding {
  private final View rootView;

  private ProgressRootBinding(View rootView) {
    this.rootView = rootView;
  }

  public static ProgressRootBinding bind(View rootView) {
    // A null root fails at once with "rootView" as the exception message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ProgressRootBinding(rootView);
  }
}
