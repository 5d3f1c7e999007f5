/*
 * Turns choices made on the home screen into NavDirections objects that a NavController can
 * follow. Two action classes keep their own argument map and action id and convert the map into a
 * Bundle in getArguments. ShowQuickLogWorkTypes and ViewWorkRequest write their unset optional
 * strings and LatLng as explicit null entries, but leave cityId out entirely. equals, hashCode and
 * toString of both actions include the action id, so actions with equal arguments but different
 * ids do not compare equal.
 */
package net.telvelin.sanral.potholeapp.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import net.telvelin.sanral.potholeapp.MainNavGraphDirections;
import net.telvelin.sanral.potholeapp.R;

/**
 * Navigation actions available from the map (home) screen. showQuickLogWorkTypes and
 * viewWorkRequest belong to this screen; the rest forward to the global actions in
 * MainNavGraphDirections.
 */
public class HomeFragmentDirections {
  /**
   * Private so the class only serves as a holder of static factories.
   */
  private HomeFragmentDirections() {
  }

  /**
   * Both arguments are optional. A fresh instance has neither set, and the grid reads them as null.
   */
  @NonNull
  public static ShowQuickLogWorkTypes showQuickLogWorkTypes() {
    return new ShowQuickLogWorkTypes();
  }

  @NonNull
  public static ViewWorkRequest viewWorkRequest(long workRequestId) {
    // workRequestId is passed through the constructor because it is the one argument that has no
    // default. cityId, service and type are added afterwards through the chained setters.
    return new ViewWorkRequest(workRequestId);
  }

  @NonNull
  public static NavDirections requireAuthentication() {
    return MainNavGraphDirections.requireAuthentication();
  }

  @NonNull
  public static MainNavGraphDirections.ShowOrgUnits showOrgUnits() {
    return MainNavGraphDirections.showOrgUnits();
  }

  @NonNull
  public static MainNavGraphDirections.ShowImageViewer showImageViewer(
      @NonNull ArrayList images) {
    // The image viewer rejects a missing or null list when it reads its arguments
    // (ImageViewerFragmentArgs.fromBundle), so the list passed here must not be null by the time
    // the screen opens.
    return MainNavGraphDirections.showImageViewer(images);
  }

  @NonNull
  public static MainNavGraphDirections.ViewReport viewReport(long workRequestId) {
    return MainNavGraphDirections.viewReport(workRequestId);
  }

  @NonNull
  public static NavDirections goToHomeScreen() {
    return MainNavGraphDirections.goToHomeScreen();
  }

  @NonNull
  public static MainNavGraphDirections.ShowFullScreenMessage showFullScreenMessage(
      @Nullable String title, @Nullable String message, @Nullable String buttonText) {
    // The message screen treats all three keys as required but accepts null values, and it falls
    // back to the "OK" string when buttonText is blank.
    return MainNavGraphDirections.showFullScreenMessage(title, message, buttonText);
  }

  /**
   * Action to the quick-report grid for a point on the map.
   */
  public static class ShowQuickLogWorkTypes implements NavDirections {
    /**
     * Holds only the keys whose setters were called. A key set to null counts as present in
     * equals.
     */
    private final HashMap arguments = new HashMap();

    private ShowQuickLogWorkTypes() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ShowQuickLogWorkTypes setLatLng(@Nullable LatLng latLng) {
      // Storing null still creates the key, so getArguments then takes the null-Parcelable path.
      this.arguments.put("latLng", latLng);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ShowQuickLogWorkTypes setAddress(@Nullable String address) {
      this.arguments.put("address", address);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // If setLatLng was never called, the else branch below still writes a null entry. The
      // destination therefore always finds the "latLng" key, either with a point or with null.
      if (arguments.containsKey("latLng")) {
        LatLng latLng = (LatLng) arguments.get("latLng");
        // A null value takes the Parcelable branch and is written as an explicit null entry.
        if (Parcelable.class.isAssignableFrom(LatLng.class) || latLng == null) {
          __result.putParcelable("latLng", (Parcelable) Parcelable.class.cast(latLng));
        } else if (Serializable.class.isAssignableFrom(LatLng.class)) {
          __result.putSerializable("latLng", (Serializable) Serializable.class.cast(latLng));
        } else {
          throw new UnsupportedOperationException(LatLng.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Unset and set-to-null both end up as a "latLng" entry holding null; they differ only in
        // which put method writes it.
        __result.putSerializable("latLng", null);
      }
      if (arguments.containsKey("address")) {
        String address = (String) arguments.get("address");
        __result.putString("address", address);
      } else {
        // address behaves the same way: an unset address and a null address give the same bundle
        // entry.
        __result.putString("address", null);
      }
      return __result;
    }

    /**
     * Returns null when setLatLng was never called, because HashMap.get returns null for an absent
     * key.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public LatLng getLatLng() {
      return (LatLng) arguments.get("latLng");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getAddress() {
      return (String) arguments.get("address");
    }

    @Override
    public int getActionId() {
      // The resource id that the navigation graph uses to find this action's destination.
      return R.id.showQuickLogWorkTypes;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ShowQuickLogWorkTypes that = (ShowQuickLogWorkTypes) object;
      // Only here does unset differ from set-to-null. Two actions that produce identical bundles
      // can still be unequal if one called setLatLng(null).
      if (arguments.containsKey("latLng") != that.arguments.containsKey("latLng")) {
        return false;
      }
      if (getLatLng() != null ? !getLatLng().equals(that.getLatLng()) : that.getLatLng() != null) {
        return false;
      }
      if (arguments.containsKey("address") != that.arguments.containsKey("address")) {
        return false;
      }
      if (getAddress() != null ? !getAddress().equals(that.getAddress()) : that.getAddress() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Null values count as 0 and the action id is folded in last. Key presence is not hashed.
      result = 31 * result + (getLatLng() != null ? getLatLng().hashCode() : 0);
      result = 31 * result + (getAddress() != null ? getAddress().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ShowQuickLogWorkTypes(actionId=" + getActionId() + "){"
          + "latLng=" + getLatLng()
          + ", address=" + getAddress()
          + "}";
    }
  }

  /**
   * Action to the report detail from a map marker. workRequestId is required; cityId, service and
   * type are optional.
   */
  public static class ViewWorkRequest implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ViewWorkRequest(long workRequestId) {
      // Autoboxed into a Long, because the map holds only objects.
      this.arguments.put("workRequestId", workRequestId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ViewWorkRequest setWorkRequestId(long workRequestId) {
      this.arguments.put("workRequestId", workRequestId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ViewWorkRequest setCityId(@Nullable Long cityId) {
      this.arguments.put("cityId", cityId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ViewWorkRequest setService(@Nullable String service) {
      this.arguments.put("service", service);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ViewWorkRequest setType(@Nullable String type) {
      this.arguments.put("type", type);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("workRequestId")) {
        // The (long) cast from Object unboxes the stored Long.
        long workRequestId = (long) arguments.get("workRequestId");
        __result.putLong("workRequestId", workRequestId);
      }
      // cityId is a long in the graph (so deep links can parse it) and may not be null there: it
      // is written only when set to a value, and the detail screen reads an absent one as null.
      if (arguments.containsKey("cityId") && arguments.get("cityId") != null) {
        Long cityId = (Long) arguments.get("cityId");
        // Unboxes the Long. Because of the null check just above, this line is reached only with a
        // value.
        __result.putLong("cityId", cityId);
      }
      if (arguments.containsKey("service")) {
        String service = (String) arguments.get("service");
        __result.putString("service", service);
      } else {
        // An unset service is written as an explicit null entry. type below is handled the same
        // way.
        __result.putString("service", null);
      }
      if (arguments.containsKey("type")) {
        String type = (String) arguments.get("type");
        __result.putString("type", type);
      } else {
        __result.putString("type", null);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public long getWorkRequestId() {
      // The constructor always stores this key, so the unboxing cast never meets a missing value
      // here.
      return (long) arguments.get("workRequestId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Long getCityId() {
      // Null when cityId was never set or was set to null. In both cases getArguments leaves
      // cityId out.
      return (Long) arguments.get("cityId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getService() {
      return (String) arguments.get("service");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getType() {
      return (String) arguments.get("type");
    }

    @Override
    public int getActionId() {
      return R.id.viewWorkRequest;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ViewWorkRequest that = (ViewWorkRequest) object;
      if (arguments.containsKey("workRequestId") != that.arguments.containsKey("workRequestId")) {
        return false;
      }
      // Compared as primitives. Both sides always hold the key, so the presence check above never
      // decides on its own.
      if (getWorkRequestId() != that.getWorkRequestId()) {
        return false;
      }
      // An unset cityId and one set to null are unequal here, even though both give the same
      // bundle.
      if (arguments.containsKey("cityId") != that.arguments.containsKey("cityId")) {
        return false;
      }
      if (getCityId() != null ? !getCityId().equals(that.getCityId()) : that.getCityId() != null) {
        return false;
      }
      if (arguments.containsKey("service") != that.arguments.containsKey("service")) {
        return false;
      }
      if (getService() != null ? !getService().equals(that.getService()) : that.getService() != null) {
        return false;
      }
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
        return false;
      }
      if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the 64-bit id into an int by XOR-ing its high and low halves, the same way
      // Long.hashCode does. An id of 5 contributes 5, because its high half is 0.
      result = 31 * result + (int) (getWorkRequestId() ^ (getWorkRequestId() >>> 32));
      result = 31 * result + (getCityId() != null ? getCityId().hashCode() : 0);
      result = 31 * result + (getService() != null ? getService().hashCode() : 0);
      result = 31 * result + (getType() != null ? getType().hashCode() : 0);
      // Adding the action id keeps hashCode consistent with equals, which also compares it.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ViewWorkRequest(actionId=" + getActionId() + "){"
          + "workRequestId=" + getWorkRequestId()
          + ", cityId=" + getCityId()
          + ", service=" + getService()
          + ", type=" + getType()
          + "}";
    }
  }
}
