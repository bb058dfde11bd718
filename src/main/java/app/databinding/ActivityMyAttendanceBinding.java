/*
 * Holds typed references to the views of the attendance screen layout, so callers need no repeated
 * id lookups. A caller either inflates the layout through an inflate overload or passes an already
 * inflated root to bind, and both paths end in bind. bind looks up each required child by id and
 * builds the immutable holder. A missing child aborts construction with a NullPointerException
 * that names the missing resource, so a layout edit that drops or renames one of these ids fails
 * at bind time instead of later.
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

public final class ActivityMyAttendanceBinding {
  /**
   * Returned by getRoot. It is the same object as coordinatorLayout, because bind casts the root
   * itself for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppCompatImageView imageNext;

  @NonNull
  public final AppCompatImageView imagePrevious;

  @NonNull
  public final LinearLayout parentInbox;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewChild;

  @NonNull
  public final TextView textTitle;

  private ActivityMyAttendanceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull AppCompatImageView imageNext,
      @NonNull AppCompatImageView imagePrevious, @NonNull LinearLayout parentInbox,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewChild,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.imageNext = imageNext;
    this.imagePrevious = imagePrevious;
    this.parentInbox = parentInbox;
    this.recyclerView = recyclerView;
    this.recyclerViewChild = recyclerViewChild;
    this.textTitle = textTitle;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand below. The parent, when given, still supplies
    // layout parameters, and the returned root stays the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.activity_my_attendance, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAttendanceBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below, with id still
    // holding the resource that was not found. For example, if the previous-image lookup fails, id
    // equals R.id.id_image_pre when the message is built.
    missingId: {
      // The root itself is the coordinator layout. A root of any other type makes this cast throw
      // ClassCastException before any lookup runs.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.id_image_next;
      AppCompatImageView imageNext = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageNext == null) {
        break missingId;
      }

      id = R.id.id_image_pre;
      AppCompatImageView imagePrevious = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imagePrevious == null) {
        break missingId;
      }

      id = R.id.id_parent_inbox;
      LinearLayout parentInbox = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (parentInbox == null) {
        break missingId;
      }

      id = R.id.id_recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.id_recycler_view_child;
      RecyclerView recyclerViewChild = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewChild == null) {
        break missingId;
      }

      id = R.id.id_text;
      TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ActivityMyAttendanceBinding((CoordinatorLayout) rootView, coordinatorLayout,
          imageNext, imagePrevious, parentInbox, recyclerView, recyclerViewChild, textTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
