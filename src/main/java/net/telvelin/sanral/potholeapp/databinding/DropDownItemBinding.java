/*
 * Declares the binding for the drop_down_item layout. It holds that layout's single TextView and a
 * bindable text string. The subclass implements setText, which stores the string and schedules a
 * rebind that copies it into tvItem. Instances are created through the static inflate and bind
 * factories, which pass the drop_down_item layout id and a binding component to ViewDataBinding.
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

/**
 * Bind the text of a [TextView] to the instance [text].
 */
public abstract class DropDownItemBinding extends ViewDataBinding {
  /**
   * The layout's only view, which also serves as its root, so the item consists of this text view
   * alone.
   */
  @NonNull
  public final TextView tvItem;

  /**
   * Read back by getText. It is written only through setText, so that the view is refreshed.
   */
  @Bindable
  protected String mText;

  protected DropDownItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvItem) {
    // _localFieldCount tells the base class how many observable objects the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItem = tvItem;
  }

  /**
   * Abstract so the subclass can mark the binding dirty and request a rebind together with storing
   * the value.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static DropDownItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DropDownItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<DropDownItemBinding>inflateInternal(inflater, R.layout.drop_down_item, parent, attachToParent, component);
  }

  @NonNull
  public static DropDownItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DropDownItemBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent the root is returned detached, as an adapter building list rows would need.
    return ViewDataBinding.<DropDownItemBinding>inflateInternal(inflater, R.layout.drop_down_item, null, false, component);
  }

  @NonNull
  public static DropDownItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DropDownItemBinding bind(@NonNull View view, Object component) {
    // The cast matches only a view inflated from drop_down_item.
    return (DropDownItemBinding)bind(component, view, R.layout.drop_down_item);
  }
}
