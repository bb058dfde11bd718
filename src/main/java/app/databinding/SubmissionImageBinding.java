/*
 * Wraps the submission image layout, a CardView root holding one required image view. inflate
 * builds the views and calls bind. bind returns the wrapper or throws, naming the missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.albevo.android.R;

public final class SubmissionImageBinding {
  private final CardView rootView;

  public final AppCompatImageView idImage;

  private SubmissionImageBinding(CardView rootView,
      AppCompatImageView idImage) {
    this.rootView = rootView;
    this.idImage = idImage;
  }

  public CardView getRoot() {
    return rootView;
  }

  public static SubmissionImageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. The root is added
    // afterwards if requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_submission_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SubmissionImageBinding bind(View rootView) {
    int id;
    // A break out of this block skips the return and reaches the throw. id still holds the id that
    // was looked up.
    missingId: {
      id = R.id.id_image;
      AppCompatImageView idImage = ViewBindings.findChildViewById(rootView, id);
      if (idImage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView. Any other type throws
      // ClassCastException.
      return new SubmissionImageBinding((CardView) rootView, idImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
