/*
 * Wraps the class item layout, a LinearLayout root with two required text views. bind looks up
 * each child in turn and returns a binding only when both are found. Otherwise it throws, naming
 * the first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.albevo.android.R;

public final class ClassItemBinding {
  private final LinearLayout rootView;

  /**
   * Refers to the same view as rootView, because bind passes the root for both.
   */
  public final LinearLayout container;

  public final TextView idText;

  public final TextView idTextNotation;

  private ClassItemBinding(LinearLayout rootView,
      LinearLayout container, TextView idText,
      TextView idTextNotation) {
    this.rootView = rootView;
    this.container = container;
    this.idText = idText;
    this.idTextNotation = idTextNotation;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ClassItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately after inflation, so the parent only supplies layout params. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ClassItemBinding bind(View rootView) {
    LinearLayout container = (LinearLayout) rootView;

    int id;
    missingId: {
      // id is reassigned before each lookup. On failure it names the view that was missing. For
      // example, if id_text is found but id_text_notation is not, the message names
      // id_text_notation.
      id = R.id.id_text;
      TextView idText = ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.id_text_notation;
      TextView idTextNotation = ViewBindings.findChildViewById(rootView, id);
      if (idTextNotation == null) {
        break missingId;
      }

      return new ClassItemBinding((LinearLayout) rootView, container, idText, idTextNotation);
    }
    // getResourceName turns the numeric id back into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
