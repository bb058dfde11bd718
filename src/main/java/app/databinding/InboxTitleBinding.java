/*
 * Binds an already-inflated inbox title layout without data binding. bind looks up the one
 * required child by id and returns a holder of typed references, or throws if that child is
 * absent.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.albevo.android.R;

public final class InboxTitleBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView textInboxTitle;

  private InboxTitleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull TextView textInboxTitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.textInboxTitle = textInboxTitle;
  }

  @NonNull
  public static InboxTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as the content layout, so rootView and contentLayout refer to the
      // same object; a root that is not a LinearLayout fails this cast.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.id_text_inbox_title;
      TextView textInboxTitle = ViewBindings.findChildViewById(rootView, id);
      if (textInboxTitle == null) {
        // Leaves the labeled block with id still naming the missing view, so the exception below
        // can report its resource name.
        break missingId;
      }

      return new InboxTitleBinding((LinearLayout) rootView, contentLayout, textInboxTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
