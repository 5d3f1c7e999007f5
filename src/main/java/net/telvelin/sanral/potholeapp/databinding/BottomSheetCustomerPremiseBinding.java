/*
 * Declares the typed view handle for the bottom_sheet_customer_premise layout: four views, four
 * bindable values, and the inflate and bind entry points. The setters are abstract and the getters
 * return the stored fields. A caller sets the distance text, address, LatLng and listener, and the
 * subclass pushes them into the views and into its click handling. Every inflate and bind path is
 * tied to R.layout.bottom_sheet_customer_premise, and the overloads without a component use the
 * default data-binding component.
 */
package net.telvelin.sanral.potholeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.model.LatLng;

import net.telvelin.sanral.potholeapp.R;
import net.telvelin.sanral.potholeapp.interfaces.CustomerPremiseBottomSheetListener;

public abstract class BottomSheetCustomerPremiseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBackground;

  @NonNull
  public final TextView tvCustomerPremiseAddress;

  @NonNull
  public final TextView tvCustomerPremiseDistance;

  @NonNull
  public final TextView tvCustomerPremiseTitle;

  /**
   * No view displays mLatLng or mListener; they are read only when the action button is clicked.
   */
  @Bindable
  protected String mDistanceText;

  @Bindable
  protected LatLng mLatLng;

  @Bindable
  protected CustomerPremiseBottomSheetListener mListener;

  @Bindable
  protected String mCustomerPremiseAddress;

  /**
   * Receives the views the subclass found; clBackground is the root view in that lookup.
   */
  protected BottomSheetCustomerPremiseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBackground, TextView tvCustomerPremiseAddress,
      TextView tvCustomerPremiseDistance, TextView tvCustomerPremiseTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBackground = clBackground;
    this.tvCustomerPremiseAddress = tvCustomerPremiseAddress;
    this.tvCustomerPremiseDistance = tvCustomerPremiseDistance;
    this.tvCustomerPremiseTitle = tvCustomerPremiseTitle;
  }

  public abstract void setDistanceText(String distanceText);

  public String getDistanceText() {
    return mDistanceText;
  }

  /**
   * Stores the position that is handed to the listener on click; setting it changes no view.
   */
  public abstract void setLatLng(LatLng latLng);

  public LatLng getLatLng() {
    return mLatLng;
  }

  public abstract void setListener(CustomerPremiseBottomSheetListener listener);

  public CustomerPremiseBottomSheetListener getListener() {
    return mListener;
  }

  public abstract void setCustomerPremiseAddress(String customerPremiseAddress);

  public String getCustomerPremiseAddress() {
    return mCustomerPremiseAddress;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and may be null.
   */
  @NonNull
  public static BottomSheetCustomerPremiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetCustomerPremiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetCustomerPremiseBinding>inflateInternal(inflater, R.layout.bottom_sheet_customer_premise, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view.
   */
  @NonNull
  public static BottomSheetCustomerPremiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetCustomerPremiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetCustomerPremiseBinding>inflateInternal(inflater, R.layout.bottom_sheet_customer_premise, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static BottomSheetCustomerPremiseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetCustomerPremiseBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetCustomerPremiseBinding)bind(component, view, R.layout.bottom_sheet_customer_premise);
  }
}
