/*
 * Binds the work_request_item_row layout to a WorkRequest and a WorkRequestClickListener. The
 * static inflate and bind factories create an instance through ViewDataBinding or attach one to an
 * existing view. Twelve views of the row are exposed as public final fields: icons, text views, a
 * progress indicator, a wrapper layout and a divider. The two variables are held in protected
 * bindable fields, and their setters are abstract, so a subclass decides how each value reaches
 * the views.
 */
package net.telvelin.sanral.potholeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import net.telvelin.sanral.potholeapp.R;
import net.telvelin.sanral.potholeapp.interfaces.WorkRequestClickListener;
import net.telvelin.sanral.potholeapp.model.WorkRequest;

public abstract class WorkRequestItemRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivWorkTypeIcon;

  /**
   * Typed as a ConstraintLayout, so callers can use its constraint API directly without casting.
   */
  @NonNull
  public final ConstraintLayout llWorkTypeWrapper;

  /**
   * This is a Material LinearProgressIndicator rather than a plain ProgressBar, so code that
   * drives it uses that widget's API.
   */
  @NonNull
  public final LinearProgressIndicator pbStatus;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBulletSeparator;

  @NonNull
  public final TextView tvCreatedDate;

  @NonNull
  public final TextView tvEscalated;

  @NonNull
  public final TextView tvOrgUnitDescription;

  @NonNull
  public final TextView tvStatusDescription;

  @NonNull
  public final TextView tvWorkType;

  /**
   * Held as a plain View, so widget-specific methods are not available without a cast.
   */
  @NonNull
  public final View vDivider;

  /**
   * Holds the click listener variable. It is null until setListeners is called, and getListeners
   * returns the stored value.
   */
  @Bindable
  protected WorkRequestClickListener mListeners;

  /**
   * Holds the row's data variable. It is null until setWorkRequest is called, and getWorkRequest
   * returns it unchanged.
   */
  @Bindable
  protected WorkRequest mWorkRequest;

  protected WorkRequestItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ImageView ivWorkTypeIcon, ConstraintLayout llWorkTypeWrapper,
      LinearProgressIndicator pbStatus, TextView tvAddress, TextView tvBulletSeparator,
      TextView tvCreatedDate, TextView tvEscalated, TextView tvOrgUnitDescription,
      TextView tvStatusDescription, TextView tvWorkType, View vDivider) {
    // _localFieldCount is passed through unchanged. Each view argument is stored in the field of
    // the same name, so callers must pass the views in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivWorkTypeIcon = ivWorkTypeIcon;
    this.llWorkTypeWrapper = llWorkTypeWrapper;
    this.pbStatus = pbStatus;
    this.tvAddress = tvAddress;
    this.tvBulletSeparator = tvBulletSeparator;
    this.tvCreatedDate = tvCreatedDate;
    this.tvEscalated = tvEscalated;
    this.tvOrgUnitDescription = tvOrgUnitDescription;
    this.tvStatusDescription = tvStatusDescription;
    this.tvWorkType = tvWorkType;
    this.vDivider = vDivider;
  }

  /**
   * Abstract here; the concrete binding decides how the listener is applied to the row.
   */
  public abstract void setListeners(@Nullable WorkRequestClickListener listeners);

  @Nullable
  public WorkRequestClickListener getListeners() {
    return mListeners;
  }

  /**
   * Abstract here; the concrete binding decides which views change when a new WorkRequest arrives.
   */
  public abstract void setWorkRequest(@Nullable WorkRequest workRequest);

  @Nullable
  public WorkRequest getWorkRequest() {
    return mWorkRequest;
  }

  @NonNull
  public static WorkRequestItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the overloads that take a component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkRequestItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates work_request_item_row into the given parent and attaches only when attachToRoot is
    // true.
    return ViewDataBinding.<WorkRequestItemRowBinding>inflateInternal(inflater, R.layout.work_request_item_row, root, attachToRoot, component);
  }

  @NonNull
  public static WorkRequestItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkRequestItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the returned root to a parent.
    return ViewDataBinding.<WorkRequestItemRowBinding>inflateInternal(inflater, R.layout.work_request_item_row, null, false, component);
  }

  public static WorkRequestItemRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkRequestItemRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from work_request_item_row; the cast assumes the view belongs
    // to that layout.
    return (WorkRequestItemRowBinding)bind(component, view, R.layout.work_request_item_row);
  }
}
