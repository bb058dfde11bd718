/*
 * Gives typed access to the views of the submission list screen through view binding rather than
 * data binding. inflate creates the layout and hands its root to bind. bind looks up each required
 * child by id in a fixed order and fails on the first one missing, naming its resource in the
 * exception. The root is a CoordinatorLayout, returned by getRoot and also stored in the
 * coordinator field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.albevo.android.R;

public final class SubmissionListBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final LinearLayout parentInbox;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textSubmit;

  private SubmissionListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinator, @NonNull AppCompatImageView image,
      @NonNull LinearLayout parentInbox, @NonNull RecyclerView recyclerView,
      @NonNull TextView textSubmit) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.image = image;
    this.parentInbox = parentInbox;
    this.recyclerView = recyclerView;
    this.textSubmit = textSubmit;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubmissionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubmissionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false even when attaching, so the call returns the inflated root rather
    // than the parent; a non-null parent still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_submission_list, parent, false);
    // Attaching requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubmissionListBinding bind(@NonNull View rootView) {
    // A root that is not a CoordinatorLayout fails this cast before any lookup.
    CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

    int id;
    // id is updated before each lookup, so a break out of this block leaves it naming the view
    // that was not found. For example, if the recycler view is absent, the message names the
    // id_recycler_view resource.
    missingId: {
      id = R.id.id_image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.id_parent_inbox;
      LinearLayout parentInbox = ViewBindings.findChildViewById(rootView, id);
      if (parentInbox == null) {
        break missingId;
      }

      id = R.id.id_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.id_text_submit;
      TextView textSubmit = ViewBindings.findChildViewById(rootView, id);
      if (textSubmit == null) {
        break missingId;
      }

      return new SubmissionListBinding((CoordinatorLayout) rootView, coordinator, image,
          parentInbox, recyclerView, textSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
