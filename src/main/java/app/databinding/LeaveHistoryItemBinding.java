/*
 * Declares the view references of the leave-history list item and inflates that item through the
 * data-binding library. inflate resolves the adapter_leave_history layout and returns the binding
 * the library creates for it, so callers get the concrete subclass without naming it. A click
 * listener is held in a protected field for the subclass; this class declares no setter for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevo.android.R;

public abstract class LeaveHistoryItemBinding extends ViewDataBinding {
  /**
   * Protected so the concrete binding can store the listener it binds to views.
   */
  protected android.view.View.OnClickListener clickListener;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textTeacher;

  @NonNull
  public final TextView textReason;

  protected LeaveHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView textTitle, TextView textStatus, TextView textDate,
      TextView textTeacher, TextView textReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.textTitle = textTitle;
    this.textStatus = textStatus;
    this.textDate = textDate;
    this.textTeacher = textTeacher;
    this.textReason = textReason;
  }

  @NonNull
  public static LeaveHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component from DataBindingUtil. With attachToRoot true the
    // inflated tree is added to root, so root must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeaveHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LeaveHistoryItemBinding>inflateInternal(inflater, R.layout.adapter_leave_history, root, attachToRoot, bindingComponent);
  }
}
