/*
 * Declares typed references to the teacher home screen's views and inflates that screen through
 * the data-binding library. The views include a drawer, a collapsing toolbar, a bottom navigation
 * bar and a view pager. inflate resolves activity_teacher_home and returns the binding the library
 * creates for it. The click listener is a layout variable; setClickListener is left to the
 * concrete binding, which keeps the value in the clickListener field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.albevo.android.R;

public abstract class TeacherHomeBinding extends ViewDataBinding {
  /**
   * Written by the concrete binding's setClickListener; protected so that class can read it while
   * binding.
   */
  protected android.view.View.OnClickListener clickListener;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores each view as given; a subclass must pass the views in this parameter order.
   */
  protected TeacherHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, BottomNavigationView bottomNavigation,
      CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinator,
      DrawerLayout drawer, AppBarLayout appBar, LinearLayout container, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.bottomNavigation = bottomNavigation;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinator = coordinator;
    this.drawer = drawer;
    this.appBar = appBar;
    this.container = container;
    this.viewPager = viewPager;
  }

  @NonNull
  public static TeacherHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeacherHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated with no parent and not attached, so the caller must place the returned root, for
    // example with setContentView.
    return ViewDataBinding.<TeacherHomeBinding>inflateInternal(inflater, R.layout.activity_teacher_home, null, false, bindingComponent);
  }

  /**
   * Each concrete binding decides how the listener is stored and when it reaches the views.
   */
  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
