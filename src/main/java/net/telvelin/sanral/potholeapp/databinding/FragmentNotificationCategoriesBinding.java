/*
 * Declares the view fields and bindable state for the notification-categories screen: a category
 * list, an included toolbar and a subtitle, plus an adapter, listeners, a refresh listener and a
 * refreshing flag. Subclasses implement the setters so that a change reaches the views. The static
 * inflate and bind methods create an instance for the fragment_notification_categories layout,
 * either from a new inflation or from an existing view.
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
import androidx.recyclerview.widget.RecyclerView;

import net.telvelin.sanral.potholeapp.adapter.NotificationCategoriesAdapter;
import net.telvelin.sanral.potholeapp.fragment.NotificationCategoriesFragment;

public abstract class FragmentNotificationCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMunicipalServiceCategories;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvMunicipalServiceCategoriesSubtitle;

  @Bindable
  protected NotificationCategoriesAdapter mMunicipalServiceCategoriesAdapter;

  @Bindable
  protected NotificationCategoriesFragment.Listeners mListeners;

  @Bindable
  protected NotificationCategoriesFragment.SwipeRefreshListener mRefreshListener;

  @Bindable
  protected boolean mIsRefreshing;

  /**
   * The local field count tells the base class how many observed objects the subclass will
   * register.
   */
  protected FragmentNotificationCategoriesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvMunicipalServiceCategories, ToolbarBinding toolbar,
      TextView tvMunicipalServiceCategoriesSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMunicipalServiceCategories = rvMunicipalServiceCategories;
    this.toolbar = toolbar;
    this.tvMunicipalServiceCategoriesSubtitle = tvMunicipalServiceCategoriesSubtitle;
  }

  public abstract void setMunicipalServiceCategoriesAdapter(
      @Nullable NotificationCategoriesAdapter municipalServiceCategoriesAdapter);

  @Nullable
  public NotificationCategoriesAdapter getMunicipalServiceCategoriesAdapter() {
    return mMunicipalServiceCategoriesAdapter;
  }

  public abstract void setListeners(@Nullable NotificationCategoriesFragment.Listeners listeners);

  @Nullable
  public NotificationCategoriesFragment.Listeners getListeners() {
    return mListeners;
  }

  public abstract void setRefreshListener(
      @Nullable NotificationCategoriesFragment.SwipeRefreshListener refreshListener);

  @Nullable
  public NotificationCategoriesFragment.SwipeRefreshListener getRefreshListener() {
    return mRefreshListener;
  }

  public abstract void setIsRefreshing(boolean isRefreshing);

  public boolean getIsRefreshing() {
    return mIsRefreshing;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the new view is added to
   * root, as with LayoutInflater.
   */
  @NonNull
  public static FragmentNotificationCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding the base class creates for it, cast to this
    // type.
    return ViewDataBinding.<FragmentNotificationCategoriesBinding>inflateInternal(inflater, net.telvelin.sanral.potholeapp.R.layout.fragment_notification_categories, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentNotificationCategoriesBinding>inflateInternal(inflater, net.telvelin.sanral.potholeapp.R.layout.fragment_notification_categories, null, false, component);
  }

  /**
   * Binds a view that is already inflated from this layout, using the default component.
   */
  public static FragmentNotificationCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationCategoriesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_notification_categories, because the layout id
    // passed selects which binding is built.
    return (FragmentNotificationCategoriesBinding)bind(component, view, net.telvelin.sanral.potholeapp.R.layout.fragment_notification_categories);
  }
}
