/*
 * Wraps the calendar date layout, a FrameLayout root holding one required text view. inflate
 * builds the views and then calls bind, which looks up the child by id. bind fails with a message
 * naming the missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.albevo.android.R;

public final class CalendarDateBinding {
  private final FrameLayout rootView;

  public final TextView idText;

  private CalendarDateBinding(FrameLayout rootView,
      TextView idText) {
    this.rootView = rootView;
    this.idText = idText;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static CalendarDateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the parent only supplies layout params. The root is
    // added to the parent afterwards, and only on request. With attachToParent true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.adapter_calendar_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CalendarDateBinding bind(View rootView) {
    int id;
    // A break out of this labelled block skips the return and reaches the throw. At that point id
    // still holds the id that was not found.
    missingId: {
      id = R.id.id_text;
      TextView idText = ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout. Any other root type throws
      // ClassCastException.
      return new CalendarDateBinding((FrameLayout) rootView, idText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
