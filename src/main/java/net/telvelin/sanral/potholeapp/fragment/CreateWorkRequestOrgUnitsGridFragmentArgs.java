/*
 * Holds the two optional navigation arguments of the quick-report grid screen, a LatLng location
 * and an address string, in a map keyed by "latLng" and "address". Instances are made from a
 * Bundle, from a SavedStateHandle, or through Builder. Each can be turned back into either form.
 * Any key absent from the source is stored as null, so both getters can return null. equals
 * compares both key presence and value, while hashCode uses the values only.
 */
package net.telvelin.sanral.potholeapp.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;
import java.util.HashMap;

public class CreateWorkRequestOrgUnitsGridFragmentArgs implements NavArgs {
  /**
   * The key strings must match in every converter, getter and Builder setter, or values written
   * under one name are read back as null.
   */
  private final HashMap arguments = new HashMap();

  private CreateWorkRequestOrgUnitsGridFragmentArgs() {
  }

  private CreateWorkRequestOrgUnitsGridFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CreateWorkRequestOrgUnitsGridFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CreateWorkRequestOrgUnitsGridFragmentArgs __result = new CreateWorkRequestOrgUnitsGridFragmentArgs();
    // Sets the class loader so that a parcelled LatLng stored in the bundle can be read back.
    bundle.setClassLoader(CreateWorkRequestOrgUnitsGridFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("latLng")) {
      // Checked against the LatLng class itself, not the stored value. The exception branch is
      // taken only if that type is neither Parcelable nor Serializable.
      if (Parcelable.class.isAssignableFrom(LatLng.class) || Serializable.class.isAssignableFrom(LatLng.class)) {
        LatLng latLng = (LatLng) bundle.get("latLng");
        __result.arguments.put("latLng", latLng);
      } else {
        throw new UnsupportedOperationException(LatLng.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key still creates an entry, so the key-presence test in equals sees it as set.
      __result.arguments.put("latLng", null);
    }
    if (bundle.containsKey("address")) {
      String address;
      address = bundle.getString("address");
      __result.arguments.put("address", address);
    } else {
      __result.arguments.put("address", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CreateWorkRequestOrgUnitsGridFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CreateWorkRequestOrgUnitsGridFragmentArgs __result = new CreateWorkRequestOrgUnitsGridFragmentArgs();
    // Values are read from the handle as stored, with no type check before they are kept.
    if (savedStateHandle.contains("latLng")) {
      LatLng latLng;
      latLng = savedStateHandle.get("latLng");
      __result.arguments.put("latLng", latLng);
    } else {
      __result.arguments.put("latLng", null);
    }
    if (savedStateHandle.contains("address")) {
      String address;
      address = savedStateHandle.get("address");
      __result.arguments.put("address", address);
    } else {
      __result.arguments.put("address", null);
    }
    return __result;
  }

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

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("latLng")) {
      LatLng latLng = (LatLng) arguments.get("latLng");
      // A null location also takes the putParcelable path and is written as a null entry.
      if (Parcelable.class.isAssignableFrom(LatLng.class) || latLng == null) {
        __result.putParcelable("latLng", (Parcelable) Parcelable.class.cast(latLng));
      } else if (Serializable.class.isAssignableFrom(LatLng.class)) {
        __result.putSerializable("latLng", (Serializable) Serializable.class.cast(latLng));
      } else {
        throw new UnsupportedOperationException(LatLng.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // With no entry in the map, a null value is still written, so the key is always present in
      // the result.
      __result.putSerializable("latLng", null);
    }
    if (arguments.containsKey("address")) {
      String address = (String) arguments.get("address");
      __result.putString("address", address);
    } else {
      __result.putString("address", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("latLng")) {
      LatLng latLng = (LatLng) arguments.get("latLng");
      if (Parcelable.class.isAssignableFrom(LatLng.class) || latLng == null) {
        __result.set("latLng", (Parcelable) Parcelable.class.cast(latLng));
      } else if (Serializable.class.isAssignableFrom(LatLng.class)) {
        __result.set("latLng", (Serializable) Serializable.class.cast(latLng));
      } else {
        throw new UnsupportedOperationException(LatLng.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("latLng", null);
    }
    if (arguments.containsKey("address")) {
      String address = (String) arguments.get("address");
      __result.set("address", address);
    } else {
      __result.set("address", null);
    }
    return __result;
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
    CreateWorkRequestOrgUnitsGridFragmentArgs that = (CreateWorkRequestOrgUnitsGridFragmentArgs) object;
    // Presence counts as well as value. For example, Builder() with no setLatLng call lacks the
    // key, while fromBundle on an empty bundle stores it as null. Those two are not equal even
    // though both getLatLng calls return null.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines both values with the factor 31. With both values null the result is 31*(31*1+0)+0 =
    // 961.
    result = 31 * result + (getLatLng() != null ? getLatLng().hashCode() : 0);
    result = 31 * result + (getAddress() != null ? getAddress().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CreateWorkRequestOrgUnitsGridFragmentArgs{"
        + "latLng=" + getLatLng()
        + ", address=" + getAddress()
        + "}";
  }

  /**
   * Fluent setters return the builder so calls chain before build().
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(CreateWorkRequestOrgUnitsGridFragmentArgs original) {
      // Copies the original's entries, so edits on the builder leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public CreateWorkRequestOrgUnitsGridFragmentArgs build() {
      // The private constructor copies the map with putAll, so later setter calls on this builder
      // do not change an instance already built.
      CreateWorkRequestOrgUnitsGridFragmentArgs result = new CreateWorkRequestOrgUnitsGridFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setLatLng(@Nullable LatLng latLng) {
      this.arguments.put("latLng", latLng);
      return this;
    }

    @NonNull
    public Builder setAddress(@Nullable String address) {
      this.arguments.put("address", address);
      return this;
    }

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
  }
}
