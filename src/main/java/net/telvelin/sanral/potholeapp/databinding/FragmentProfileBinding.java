/*
 * Ties the profile layout to code. The photo views, swipe-refresh layout, toolbar binding and
 * three text views are exposed as final fields. Four bindable variables, app version, refreshing
 * flag, listeners and view model, have abstract setters for the concrete binding to implement. The
 * static inflate and bind methods create or attach a binding for R.layout.fragment_profile; the
 * overloads without a component supply DataBindingUtil's default component.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.telvelin.sanral.potholeapp.R;
import net.telvelin.sanral.potholeapp.fragment.ProfileFragment;
import net.telvelin.sanral.potholeapp.viewmodel.ProfileViewModel;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProfilePhoto;

  @NonNull
  public final ImageView ivProfilePhotoBackground;

  @NonNull
  public final SwipeRefreshLayout srlRefreshLayout;

  /**
   * The included toolbar comes in as its own binding rather than a view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvCurrentCity;

  @NonNull
  public final TextView tvFullName;

  /**
   * A plain String held apart from the view model, so it must be supplied through setAppVersion.
   */
  @Bindable
  protected String mAppVersion;

  /**
   * A primitive, so it reads false until set and can never be null, unlike the other three
   * variables.
   */
  @Bindable
  protected boolean mIsRefreshing;

  @Bindable
  protected ProfileFragment.Listeners mListeners;

  @Bindable
  protected ProfileViewModel mViewModel;

  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProfilePhoto, ImageView ivProfilePhotoBackground,
      SwipeRefreshLayout srlRefreshLayout, ToolbarBinding toolbar, TextView tvAppVersion,
      TextView tvCurrentCity, TextView tvFullName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProfilePhoto = ivProfilePhoto;
    this.ivProfilePhotoBackground = ivProfilePhotoBackground;
    this.srlRefreshLayout = srlRefreshLayout;
    this.toolbar = toolbar;
    this.tvAppVersion = tvAppVersion;
    this.tvCurrentCity = tvCurrentCity;
    this.tvFullName = tvFullName;
  }

  public abstract void setAppVersion(@Nullable String appVersion);

  @Nullable
  public String getAppVersion() {
    return mAppVersion;
  }

  public abstract void setIsRefreshing(boolean isRefreshing);

  public boolean getIsRefreshing() {
    return mIsRefreshing;
  }

  public abstract void setListeners(@Nullable ProfileFragment.Listeners listeners);

  @Nullable
  public ProfileFragment.Listeners getListeners() {
    return mListeners;
  }

  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is not added to root; root only supplies layout params.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false return a detached view with no parent-derived layout
    // params.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that is already inflated. The cast assumes the view came from this same
    // layout.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
