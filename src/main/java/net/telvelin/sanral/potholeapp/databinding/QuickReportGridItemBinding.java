/*
 * Binds the quick_report_grid_item layout to a LabelValue work type and a LabelValueClickListener.
 * The static inflate and bind factories create an instance for that layout, or attach one to an
 * existing view, through ViewDataBinding. The icon and label views are public fields. The two
 * bindable variables are held in protected fields, and their setters are abstract, so a subclass
 * decides how new values reach the views.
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
import net.telvelin.sanral.potholeapp.interfaces.LabelValueClickListener;
import net.telvelin.sanral.potholeapp.model.LabelValue;

public abstract class QuickReportGridItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvLabel;

  /**
   * Holds the last work type passed to setWorkType. It is null until one is set, and getWorkType
   * returns it unchanged.
   */
  @Bindable
  protected LabelValue mWorkType;

  /**
   * Holds the listener for clicks on the item. It stays null until setWorkTypeClickedListener is
   * called.
   */
  @Bindable
  protected LabelValueClickListener mWorkTypeClickedListener;

  protected QuickReportGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvLabel = tvLabel;
  }

  public abstract void setWorkType(@Nullable LabelValue workType);

  @Nullable
  public LabelValue getWorkType() {
    return mWorkType;
  }

  public abstract void setWorkTypeClickedListener(
      @Nullable LabelValueClickListener workTypeClickedListener);

  @Nullable
  public LabelValueClickListener getWorkTypeClickedListener() {
    return mWorkTypeClickedListener;
  }

  @NonNull
  public static QuickReportGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is the path for callers that have no
    // custom component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuickReportGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into the given parent and attaches only when attachToRoot is true.
    return ViewDataBinding.<QuickReportGridItemBinding>inflateInternal(inflater, R.layout.quick_report_grid_item, root, attachToRoot, component);
  }

  @NonNull
  public static QuickReportGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuickReportGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated detached and the caller must add
    // the root view itself.
    return ViewDataBinding.<QuickReportGridItemBinding>inflateInternal(inflater, R.layout.quick_report_grid_item, null, false, component);
  }

  public static QuickReportGridItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuickReportGridItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from quick_report_grid_item instead of inflating a new
    // one.
    return (QuickReportGridItemBinding)bind(component, view, R.layout.quick_report_grid_item);
  }
}
