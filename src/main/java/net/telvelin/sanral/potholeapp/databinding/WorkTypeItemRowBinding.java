/*
 * Declares the row binding for the work_type_item_row layout: it holds the row's two text views
 * and two bindable variables, a LabelValue work type and a click listener. Static inflate and bind
 * methods build an instance from the layout resource or from a view that is already inflated. The
 * setters are abstract, and WorkTypeItemRowBindingImpl implements them and writes the values into
 * the views.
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

import net.telvelin.sanral.potholeapp.R;
import net.telvelin.sanral.potholeapp.interfaces.LabelValueClickListener;
import net.telvelin.sanral.potholeapp.model.LabelValue;

public abstract class WorkTypeItemRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOrgUnitDescription;

  @NonNull
  public final TextView tvWorkType;

  /**
   * The implementing class reads this only when the row is clicked, not while views are bound.
   */
  @Bindable
  protected LabelValueClickListener mClickListener;

  @Bindable
  protected LabelValue mWorkType;

  protected WorkTypeItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOrgUnitDescription, TextView tvWorkType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOrgUnitDescription = tvOrgUnitDescription;
    this.tvWorkType = tvWorkType;
  }

  /**
   * Implementations store the listener, mark it dirty and request a rebind; getClickListener just
   * returns the stored value.
   */
  public abstract void setClickListener(@Nullable LabelValueClickListener clickListener);

  @Nullable
  public LabelValueClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setWorkType(@Nullable LabelValue workType);

  @Nullable
  public LabelValue getWorkType() {
    return mWorkType;
  }

  @NonNull
  public static WorkTypeItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default binding component DataBindingUtil holds, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkTypeItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WorkTypeItemRowBinding>inflateInternal(inflater, R.layout.work_type_item_row, root, attachToRoot, component);
  }

  @NonNull
  public static WorkTypeItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkTypeItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the row is inflated detached, and the caller
    // must add it to a parent.
    return ViewDataBinding.<WorkTypeItemRowBinding>inflateInternal(inflater, R.layout.work_type_item_row, null, false, component);
  }

  public static WorkTypeItemRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkTypeItemRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root inflated from work_type_item_row, since the result is cast to
    // this row binding.
    return (WorkTypeItemRowBinding)bind(component, view, R.layout.work_type_item_row);
  }
}
