/*
 * Binds the status_item_row layout to a Status object. The static inflate and bind factories
 * create an instance through ViewDataBinding or attach one to an existing view. The description
 * TextView is exposed as a public field, and setStatus is abstract so a subclass decides how the
 * value reaches the views.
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
import net.telvelin.sanral.potholeapp.model.Status;

public abstract class StatusItemRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvStatusDescription;

  /**
   * Holds the last Status passed to setStatus. It is null until set, and getStatus returns it
   * unchanged.
   */
  @Bindable
  protected Status mStatus;

  protected StatusItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvStatusDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    // Only the description view is public; the layout's other bound views are kept by the
    // subclass.
    this.tvStatusDescription = tvStatusDescription;
  }

  public abstract void setStatus(@Nullable Status status);

  @Nullable
  public Status getStatus() {
    return mStatus;
  }

  @NonNull
  public static StatusItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the overloads that take a component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatusItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StatusItemRowBinding>inflateInternal(inflater, R.layout.status_item_row, root, attachToRoot, component);
  }

  @NonNull
  public static StatusItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatusItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must attach the returned root.
    return ViewDataBinding.<StatusItemRowBinding>inflateInternal(inflater, R.layout.status_item_row, null, false, component);
  }

  public static StatusItemRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatusItemRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from status_item_row.
    return (StatusItemRowBinding)bind(component, view, R.layout.status_item_row);
  }
}
