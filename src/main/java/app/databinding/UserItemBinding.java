/*
 * Declares the views of a user list item: an image, a circular profile picture, a container and
 * two text views. It also declares a click listener variable, for which subclasses implement
 * setClickListener. The constructor only stores the views in argument order.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.albevo.android.utilities.elements.CircularImageView;

public abstract class UserItemBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setClickListener and read back when bindings run.
   */
  protected android.view.View.OnClickListener clickListener;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final CircularImageView profileImage;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView timestamp;

  protected UserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image, CircularImageView profileImage, LinearLayout container,
      TextView userName, TextView timestamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.profileImage = profileImage;
    this.container = container;
    this.userName = userName;
    this.timestamp = timestamp;
  }

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
