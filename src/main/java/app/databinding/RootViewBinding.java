/*
 * Wraps a root view with no child bindings and only checks that it is present.
 */
package app.databinding;

import android.view.View;

public final class RootViewBinding {
  private final View rootView;

  private RootViewBinding(View rootView) {
    this.rootView = rootView;
  }

  public static RootViewBinding bind(View rootView) {
    // A null root throws at once, with "rootView" as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RootViewBinding(rootView);
  }
}
