/*
 * Declares the binding for the drop_down_item_places layout. It exposes a guideline, an icon and
 * three text views: address, distance and title. It also holds two bindable values, a geocode
 * Feature and a float distance, whose setters a concrete subclass implements. Instances are
 * created through the static inflate and bind factories, which pass the drop_down_item_places
 * layout id and the default or given component to ViewDataBinding.
 */
package net.telvelin.sanral.potholeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.telvelin.sanral.potholeapp.R;
import net.telvelin.sanral.potholeapp.model.geocodeapi.Feature;

/**
 * Bind a [Feature] and its distance.
 */
public abstract class DropDownItemPlacesBinding extends ViewDataBinding {
  @NonNull
  public final Guideline dividerGuideline;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvTitle;

  /**
   * Nullable, so the item can be bound before a Feature is available.
   */
  @Bindable
  protected Feature mFeature;

  /**
   * A primitive float, so it is never null. It holds 0 until setDistance is called.
   */
  @Bindable
  protected float mDistance;

  protected DropDownItemPlacesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline dividerGuideline, ImageView ivIcon, TextView tvAddress, TextView tvDistance,
      TextView tvTitle) {
    // _localFieldCount is how many observable objects the subclass may register. The views come
    // already resolved from the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerGuideline = dividerGuideline;
    this.ivIcon = ivIcon;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the subclass can schedule a rebind when the Feature changes.
   */
  public abstract void setFeature(@Nullable Feature feature);

  @Nullable
  public Feature getFeature() {
    return mFeature;
  }

  /**
   * Takes a primitive, so callers cannot clear the distance, only overwrite it.
   */
  public abstract void setDistance(float distance);

  public float getDistance() {
    return mDistance;
  }

  @NonNull
  public static DropDownItemPlacesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DropDownItemPlacesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<DropDownItemPlacesBinding>inflateInternal(inflater, R.layout.drop_down_item_places, parent, attachToParent, component);
  }

  @NonNull
  public static DropDownItemPlacesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DropDownItemPlacesBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates detached, as needed when an adapter creates drop-down rows itself.
    return ViewDataBinding.<DropDownItemPlacesBinding>inflateInternal(inflater, R.layout.drop_down_item_places, null, false, component);
  }

  @NonNull
  public static DropDownItemPlacesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DropDownItemPlacesBinding bind(@NonNull View view, Object component) {
    // The cast matches only a view inflated from drop_down_item_places.
    return (DropDownItemPlacesBinding)bind(component, view, R.layout.drop_down_item_places);
  }
}
