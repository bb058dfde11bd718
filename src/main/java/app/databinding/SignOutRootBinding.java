/*
 * Holds a root view with no child bindings. bind rejects a null root before creating the wrapper.
 */
package app.databinding;

import android.view.View;

public final class SignOutRootBinding {
  private final View rootView;

  private SignOutRootBinding(View rootView) {
    this.rootView = rootView;
  }

  public static SignOutRootBinding bind(View rootView) {
    // A null root throws at once, with "rootView" as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SignOutRootBinding(rootView);
  }
}
