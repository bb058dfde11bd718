/*
 * Wraps one view as both the root and its only field. bind throws a NullPointerException naming
 * rootView for null input, and otherwise stores the same view twice.
 */
package app.databinding;

import android.view.View;

public final class SingleViewBinding {
  private final View rootView;

  public final View view;

  private SingleViewBinding(View rootView, View view) {
    this.rootView = rootView;
    this.view = view;
  }

  public static SingleViewBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SingleViewBinding(rootView, rootView);
  }
}
