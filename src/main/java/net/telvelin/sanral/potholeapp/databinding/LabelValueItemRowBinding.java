/*
 * Declares the typed binding for the label_value_item_row layout. It holds two view references and
 * two bindable values, a LabelValue and a click listener. The setters are abstract, so a subclass
 * can record what changed and schedule a rebind. The getters return whatever was last stored, or
 * null before any set. Callers get an instance from the static inflate or bind methods and then
 * set both values. The overloads without a component pass DataBindingUtil's default component on
 * to the overloads that take one.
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

public abstract class LabelValueItemRowBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvCityName;

  /**
   * Last value given to setLabelValue. The subclass reads it both when rewriting the row text and
   * when it dispatches a click.
   */
  @Bindable
  protected LabelValue mLabelValue;

  /**
   * Last listener given to setListeners. While it is null, the subclass drops row clicks.
   */
  @Bindable
  protected LabelValueClickListener mListeners;

  protected LabelValueItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView tvCityName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.tvCityName = tvCityName;
  }

  public abstract void setLabelValue(@Nullable LabelValue labelValue);

  @Nullable
  public LabelValue getLabelValue() {
    return mLabelValue;
  }

  public abstract void setListeners(@Nullable LabelValueClickListener listeners);

  @Nullable
  public LabelValueClickListener getListeners() {
    return mListeners;
  }

  @NonNull
  public static LabelValueItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LabelValueItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the row is inflated against root's layout params but is not added
    // to it.
    return ViewDataBinding.<LabelValueItemRowBinding>inflateInternal(inflater, R.layout.label_value_item_row, root, attachToRoot, component);
  }

  @NonNull
  public static LabelValueItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LabelValueItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned row has no parent and the caller must add it
    // somewhere.
    return ViewDataBinding.<LabelValueItemRowBinding>inflateInternal(inflater, R.layout.label_value_item_row, null, false, component);
  }

  public static LabelValueItemRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LabelValueItemRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from label_value_item_row, because the lookup is
    // keyed by that layout id.
    return (LabelValueItemRowBinding)bind(component, view, R.layout.label_value_item_row);
  }
}
