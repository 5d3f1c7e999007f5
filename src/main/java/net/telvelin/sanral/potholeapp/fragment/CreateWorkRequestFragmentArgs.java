/*
 * Holds the three navigation arguments for the create-work-request screen (a map position, an
 * address string and an optional work type) in one string-keyed map, and converts them to and from
 * a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle read the keys "latLng",
 * "address" and "workType". They reject a missing or null position or address and store null when
 * the work type is absent. toBundle and toSavedStateHandle write the same keys back out. The
 * nested Builder fills its own map, and build() copies it into a new instance, so later builder
 * calls leave a built object unchanged.
 */
package net.telvelin.sanral.potholeapp.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;
import java.util.HashMap;

import net.telvelin.sanral.potholeapp.model.LabelValue;

public class CreateWorkRequestFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; the getters cast each value back to its type, so anything put under a
   * key must be of that key's type.
   */
  private final HashMap arguments = new HashMap();

  private CreateWorkRequestFragmentArgs() {
  }

  /**
   * Copies the entries, so the caller's map and this instance stay independent; Builder.build()
   * relies on this.
   */
  private CreateWorkRequestFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static CreateWorkRequestFragmentArgs fromBundle(Bundle bundle) {
    CreateWorkRequestFragmentArgs __result = new CreateWorkRequestFragmentArgs();
    // Lets the bundle load the classes of the Parcelable values it reads back.
    bundle.setClassLoader(CreateWorkRequestFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("latLng")) {
      LatLng latLng;
      // The check is on the class, not the value, so the branch is fixed by the type; LatLng
      // implements Parcelable, so the cast path is the one taken.
      if (Parcelable.class.isAssignableFrom(LatLng.class) || Serializable.class.isAssignableFrom(LatLng.class)) {
        latLng = (LatLng) bundle.get("latLng");
      } else {
        throw new UnsupportedOperationException(LatLng.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (latLng == null) {
        throw new IllegalArgumentException("Argument \"latLng\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("latLng", latLng);
    } else {
      throw new IllegalArgumentException("Required argument \"latLng\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("address")) {
      String address;
      address = bundle.getString("address");
      if (address == null) {
        throw new IllegalArgumentException("Argument \"address\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("address", address);
    } else {
      throw new IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("workType")) {
      LabelValue workType;
      // Unlike the two required keys, a present but null work type is accepted and stored as is.
      if (Parcelable.class.isAssignableFrom(LabelValue.class) || Serializable.class.isAssignableFrom(LabelValue.class)) {
        workType = (LabelValue) bundle.get("workType");
      } else {
        throw new UnsupportedOperationException(LabelValue.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("workType", workType);
    } else {
      __result.arguments.put("workType", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  @NonNull
  public static CreateWorkRequestFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CreateWorkRequestFragmentArgs __result = new CreateWorkRequestFragmentArgs();
    if (savedStateHandle.contains("latLng")) {
      LatLng latLng;
      latLng = savedStateHandle.get("latLng");
      if (latLng == null) {
        throw new IllegalArgumentException("Argument \"latLng\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("latLng", latLng);
    } else {
      throw new IllegalArgumentException("Required argument \"latLng\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("address")) {
      String address;
      address = savedStateHandle.get("address");
      if (address == null) {
        throw new IllegalArgumentException("Argument \"address\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("address", address);
    } else {
      throw new IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("workType")) {
      LabelValue workType;
      workType = savedStateHandle.get("workType");
      __result.arguments.put("workType", workType);
    } else {
      __result.arguments.put("workType", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public LatLng getLatLng() {
    return (LatLng) arguments.get("latLng");
  }

  @SuppressWarnings("unchecked")
  public String getAddress() {
    return (String) arguments.get("address");
  }

  @SuppressWarnings("unchecked")
  public LabelValue getWorkType() {
    return (LabelValue) arguments.get("workType");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("latLng")) {
      LatLng latLng = (LatLng) arguments.get("latLng");
      // A null value is routed to putParcelable, where casting null succeeds whatever the type.
      if (Parcelable.class.isAssignableFrom(LatLng.class) || latLng == null) {
        __result.putParcelable("latLng", (Parcelable) Parcelable.class.cast(latLng));
      } else if (Serializable.class.isAssignableFrom(LatLng.class)) {
        __result.putSerializable("latLng", (Serializable) Serializable.class.cast(latLng));
      } else {
        throw new UnsupportedOperationException(LatLng.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("address")) {
      String address = (String) arguments.get("address");
      __result.putString("address", address);
    }
    if (arguments.containsKey("workType")) {
      LabelValue workType = (LabelValue) arguments.get("workType");
      if (Parcelable.class.isAssignableFrom(LabelValue.class) || workType == null) {
        __result.putParcelable("workType", (Parcelable) Parcelable.class.cast(workType));
      } else if (Serializable.class.isAssignableFrom(LabelValue.class)) {
        __result.putSerializable("workType", (Serializable) Serializable.class.cast(workType));
      } else {
        throw new UnsupportedOperationException(LabelValue.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("workType", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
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
    }
    if (arguments.containsKey("address")) {
      String address = (String) arguments.get("address");
      __result.set("address", address);
    }
    if (arguments.containsKey("workType")) {
      LabelValue workType = (LabelValue) arguments.get("workType");
      if (Parcelable.class.isAssignableFrom(LabelValue.class) || workType == null) {
        __result.set("workType", (Parcelable) Parcelable.class.cast(workType));
      } else if (Serializable.class.isAssignableFrom(LabelValue.class)) {
        __result.set("workType", (Serializable) Serializable.class.cast(workType));
      } else {
        throw new UnsupportedOperationException(LabelValue.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("workType", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CreateWorkRequestFragmentArgs that = (CreateWorkRequestFragmentArgs) object;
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
    if (arguments.containsKey("workType") != that.arguments.containsKey("workType")) {
      return false;
    }
    if (getWorkType() != null ? !getWorkType().equals(that.getWorkType()) : that.getWorkType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getLatLng() != null ? getLatLng().hashCode() : 0);
    result = 31 * result + (getAddress() != null ? getAddress().hashCode() : 0);
    result = 31 * result + (getWorkType() != null ? getWorkType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CreateWorkRequestFragmentArgs{"
        + "latLng=" + getLatLng()
        + ", address=" + getAddress()
        + ", workType=" + getWorkType()
        + "}";
  }

  /**
   * Starts either from the two required values or from a copy of an existing instance. The work
   * type stays out of the map until setWorkType is called.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * The first null found throws, so no builder is ever returned without both required values.
     */
    public Builder(LatLng latLng, String address) {
      if (latLng == null) {
        throw new IllegalArgumentException("Argument \"latLng\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("latLng", latLng);
      if (address == null) {
        throw new IllegalArgumentException("Argument \"address\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("address", address);
    }

    @SuppressWarnings("unchecked")
    public Builder(CreateWorkRequestFragmentArgs original) {
      // Copies the entries, so setters on this builder don't change the original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CreateWorkRequestFragmentArgs build() {
      // The constructor copies the map, so the builder can keep changing and be built again
      // without affecting this result.
      CreateWorkRequestFragmentArgs result = new CreateWorkRequestFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setLatLng(@NonNull LatLng latLng) {
      if (latLng == null) {
        throw new IllegalArgumentException("Argument \"latLng\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("latLng", latLng);
      return this;
    }

    @NonNull
    public Builder setAddress(@NonNull String address) {
      if (address == null) {
        throw new IllegalArgumentException("Argument \"address\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("address", address);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setWorkType(@Nullable LabelValue workType) {
      this.arguments.put("workType", workType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public LatLng getLatLng() {
      return (LatLng) arguments.get("latLng");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAddress() {
      return (String) arguments.get("address");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public LabelValue getWorkType() {
      return (LabelValue) arguments.get("workType");
    }
  }
}
