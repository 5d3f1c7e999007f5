/*
 * Declares the typed binding for notification_item_row. It holds five view references (divider,
 * unread indicator image and three text views) and two bindable values, a Notification and a row
 * click listener. The setters are abstract so a subclass can mark which value changed and schedule
 * a rebind. The getters return the last stored value, or null before any set. The static inflate
 * and bind methods create instances. The overloads without a component pass DataBindingUtil's
 * default component to the overloads that take one.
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
import net.telvelin.sanral.potholeapp.interfaces.NotificationRowItemClickListener;
import net.telvelin.sanral.potholeapp.model.Notification;

public abstract class NotificationItemRowBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  /**
   * The subclass picks this image's icon and tint from the notification and its read state.
   */
  @NonNull
  public final ImageView ivUnreadIndicator;

  /**
   * Filled by a NotificationsInboxFragment helper from the whole Notification, not from a single
   * property.
   */
  @NonNull
  public final TextView tvNotificationAgoTimeText;

  /**
   * Also filled through a NotificationsInboxFragment helper that receives the whole Notification.
   */
  @NonNull
  public final TextView tvNotificationText;

  @NonNull
  public final TextView tvNotificationTitle;

  /**
   * Read only when a row click arrives. If it is null, the click is ignored.
   */
  @Bindable
  protected NotificationRowItemClickListener mListeners;

  /**
   * Source of every displayed value in the row. It may be null, in which case the row is drawn as
   * unread with no title.
   */
  @Bindable
  protected Notification mNotification;

  protected NotificationItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView ivUnreadIndicator, TextView tvNotificationAgoTimeText,
      TextView tvNotificationText, TextView tvNotificationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivUnreadIndicator = ivUnreadIndicator;
    this.tvNotificationAgoTimeText = tvNotificationAgoTimeText;
    this.tvNotificationText = tvNotificationText;
    this.tvNotificationTitle = tvNotificationTitle;
  }

  public abstract void setListeners(@Nullable NotificationRowItemClickListener listeners);

  @Nullable
  public NotificationRowItemClickListener getListeners() {
    return mListeners;
  }

  public abstract void setNotification(@Nullable Notification notification);

  @Nullable
  public Notification getNotification() {
    return mNotification;
  }

  @NonNull
  public static NotificationItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the row is inflated against root's layout params but is not added
    // to it.
    return ViewDataBinding.<NotificationItemRowBinding>inflateInternal(inflater, R.layout.notification_item_row, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller is responsible for adding the returned row to
    // a container.
    return ViewDataBinding.<NotificationItemRowBinding>inflateInternal(inflater, R.layout.notification_item_row, null, false, component);
  }

  public static NotificationItemRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationItemRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from notification_item_row, since the lookup is
    // keyed by that layout id.
    return (NotificationItemRowBinding)bind(component, view, R.layout.notification_item_row);
  }
}
