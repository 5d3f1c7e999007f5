/*
 * Declares the typed view handle for the activity_main layout: four view fields, six bindable
 * values, and the static inflate and bind entry points. Each setter is abstract and each getter
 * only returns the last stored field, so the subclass decides when and how the views change.
 * Callers push state through the setters, and the layout shows it on the next rebind. The
 * overloads without a component pass the default data-binding component, and every path is tied to
 * R.layout.activity_main.
 */
package net.telvelin.sanral.potholeapp.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import net.telvelin.sanral.potholeapp.R;
import net.telvelin.sanral.potholeapp.activity.MainActivity;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final View divider;

  @NonNull
  public final FragmentContainerView rootNavHost;

  @NonNull
  public final TextView tvVitalStatusNotification;

  /**
   * The bindable values are written only by the subclass setters; reading them through the getters
   * never triggers a rebind.
   */
  @Bindable
  protected boolean mIsLoading;

  @Bindable
  protected String mNotificationMessage;

  @Bindable
  protected boolean mShowNotification;

  @Bindable
  protected boolean mShowBottomNavigation;

  @Bindable
  protected ColorDrawable mNotificationColor;

  @Bindable
  protected MainActivity.BottomNavOnClickListener mBottomNavClickListener;

  /**
   * The subclass passes the views it found in the inflated tree; the count is forwarded unchanged
   * to ViewDataBinding.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNav, View divider, FragmentContainerView rootNavHost,
      TextView tvVitalStatusNotification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNav = bottomNav;
    this.divider = divider;
    this.rootNavHost = rootNavHost;
    this.tvVitalStatusNotification = tvVitalStatusNotification;
  }

  public abstract void setIsLoading(boolean isLoading);

  /**
   * Returns the field as last set, even if the views have not yet been refreshed with it.
   */
  public boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setNotificationMessage(String notificationMessage);

  public String getNotificationMessage() {
    return mNotificationMessage;
  }

  public abstract void setShowNotification(boolean showNotification);

  public boolean getShowNotification() {
    return mShowNotification;
  }

  public abstract void setShowBottomNavigation(boolean showBottomNavigation);

  public boolean getShowBottomNavigation() {
    return mShowBottomNavigation;
  }

  public abstract void setNotificationColor(ColorDrawable notificationColor);

  public ColorDrawable getNotificationColor() {
    return mNotificationColor;
  }

  public abstract void setBottomNavClickListener(
      MainActivity.BottomNavOnClickListener bottomNavClickListener);

  public MainActivity.BottomNavOnClickListener getBottomNavClickListener() {
    return mBottomNavClickListener;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and may be null.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Looks up the binding for a view already inflated from activity_main instead of inflating a new
   * one.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
