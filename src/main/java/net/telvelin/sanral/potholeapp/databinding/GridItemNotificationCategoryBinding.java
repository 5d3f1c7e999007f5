/*
 * Declares the view holder for one notification-category grid cell: an icon, a label, and two
 * bindable variables whose setters a subclass implements. The variables are the category shown and
 * the listener told when the cell is clicked. The static inflate and bind factories resolve
 * R.layout.grid_item_notification_category through ViewDataBinding. When no binding component is
 * given, the default one is used.
 */
package net.telvelin.sanral.potholeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.telvelin.sanral.potholeapp.R;
import net.telvelin.sanral.potholeapp.interfaces.NotificationCategoryClickListener;
import net.telvelin.sanral.potholeapp.model.NotificationCategory;

public abstract class GridItemNotificationCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvLabel;

  /**
   * The subclass reads this both when it binds the icon and label and when it forwards a click. It
   * is null until set.
   */
  @Bindable
  protected NotificationCategory mNotificationCategory;

  /**
   * Receives the category when the cell is clicked. While this is null, the subclass drops clicks.
   */
  @Bindable
  protected NotificationCategoryClickListener mOrgUnitClickedListener;

  protected GridItemNotificationCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvLabel = tvLabel;
  }

  public abstract void setNotificationCategory(@Nullable NotificationCategory notificationCategory);

  @Nullable
  public NotificationCategory getNotificationCategory() {
    return mNotificationCategory;
  }

  public abstract void setOrgUnitClickedListener(@Nullable NotificationCategoryClickListener orgUnitClickedListener);

  @Nullable
  public NotificationCategoryClickListener getOrgUnitClickedListener() {
    return mOrgUnitClickedListener;
  }

  /**
   * All four inflate overloads end in inflateInternal with the same layout id. The forms without a
   * parent pass null and false, so the cell is left detached.
   */
  @NonNull
  public static GridItemNotificationCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GridItemNotificationCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GridItemNotificationCategoryBinding>inflateInternal(inflater, R.layout.grid_item_notification_category, root, attachToRoot, component);
  }

  @NonNull
  public static GridItemNotificationCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GridItemNotificationCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GridItemNotificationCategoryBinding>inflateInternal(inflater, R.layout.grid_item_notification_category, null, false, component);
  }

  /**
   * Wraps an existing view. The cast in the deprecated overload assumes the view was inflated from
   * grid_item_notification_category.
   */
  public static GridItemNotificationCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GridItemNotificationCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (GridItemNotificationCategoryBinding)bind(component, view, R.layout.grid_item_notification_category);
  }
}
