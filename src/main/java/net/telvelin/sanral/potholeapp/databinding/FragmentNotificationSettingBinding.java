/*
 * Declares the views and bindable state for the notification-settings screen: five material
 * switches, an included toolbar and two subtitles, plus a notification category and the fragment's
 * listeners. A subclass implements the two setters so that a change reaches the views. The static
 * inflate and bind methods produce an instance for the fragment_notification_setting layout, from
 * a new inflation or from an existing view.
 */
package net.telvelin.sanral.potholeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import net.telvelin.sanral.potholeapp.fragment.NotificationSettingFragment;
import net.telvelin.sanral.potholeapp.model.NotificationCategory;

public abstract class FragmentNotificationSettingBinding extends ViewDataBinding {
  @NonNull
  public final SwitchMaterial smEmail;

  @NonNull
  public final SwitchMaterial smEscalatedByMe;

  @NonNull
  public final SwitchMaterial smLoggedByMe;

  @NonNull
  public final SwitchMaterial smNearMe;

  @NonNull
  public final SwitchMaterial smUpVotedByMe;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvEmailNotificationSubtitle;

  @NonNull
  public final TextView tvPushNotificationSubtitle;

  @Bindable
  protected NotificationCategory mNotificationCategory;

  @Bindable
  protected NotificationSettingFragment.Listeners mListeners;

  /**
   * Every view reference is final and set once here. The local field count tells the base class
   * how many observed objects the subclass will register.
   */
  protected FragmentNotificationSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchMaterial smEmail, SwitchMaterial smEscalatedByMe,
      SwitchMaterial smLoggedByMe, SwitchMaterial smNearMe, SwitchMaterial smUpVotedByMe,
      ToolbarBinding toolbar, TextView tvEmailNotificationSubtitle,
      TextView tvPushNotificationSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smEmail = smEmail;
    this.smEscalatedByMe = smEscalatedByMe;
    this.smLoggedByMe = smLoggedByMe;
    this.smNearMe = smNearMe;
    this.smUpVotedByMe = smUpVotedByMe;
    this.toolbar = toolbar;
    this.tvEmailNotificationSubtitle = tvEmailNotificationSubtitle;
    this.tvPushNotificationSubtitle = tvPushNotificationSubtitle;
  }

  public abstract void setNotificationCategory(@Nullable NotificationCategory notificationCategory);

  @Nullable
  public NotificationCategory getNotificationCategory() {
    return mNotificationCategory;
  }

  public abstract void setListeners(@Nullable NotificationSettingFragment.Listeners listeners);

  @Nullable
  public NotificationSettingFragment.Listeners getListeners() {
    return mListeners;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the new view is added to
   * root, as with LayoutInflater.
   */
  @NonNull
  public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding the base class builds for it, cast to this type.
    return ViewDataBinding.<FragmentNotificationSettingBinding>inflateInternal(inflater, net.telvelin.sanral.potholeapp.R.layout.fragment_notification_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself.
    return ViewDataBinding.<FragmentNotificationSettingBinding>inflateInternal(inflater, net.telvelin.sanral.potholeapp.R.layout.fragment_notification_setting, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FragmentNotificationSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from fragment_notification_setting, since the layout id
    // passed selects which binding is created.
    return (FragmentNotificationSettingBinding)bind(component, view, net.telvelin.sanral.potholeapp.R.layout.fragment_notification_setting);
  }
}
