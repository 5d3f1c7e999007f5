/*
 * Moves the report's position ("latLng") and address ("address") between a Bundle, a
 * SavedStateHandle, a Builder and typed getters. When reading, each key must be present or
 * IllegalArgumentException is thrown, but a null value is accepted and kept. Every public way of
 * creating an instance puts both keys, so toBundle and toSavedStateHandle always write both.
 * equals and hashCode compare both values.
 */
package net.telvelin.sanral.potholeapp.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import com.google.android.gms.maps.model.LatLng;

/**
 * Arguments of the work-type search: the report's position and address. Both are required keys
 * but either may be null, as the quick-report grid passes whatever location it has.
 */
public class SearchWorkTypeFragmentArgs implements NavArgs {
  /**
   * Holds "latLng" and "address"; a key mapped to null still counts as present.
   */
  private final HashMap arguments = new HashMap();

  private SearchWorkTypeFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SearchWorkTypeFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SearchWorkTypeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SearchWorkTypeFragmentArgs __result = new SearchWorkTypeFragmentArgs();
    // LatLng comes from the Play services maps library, so the bundle needs this class's loader to
    // unparcel it.
    bundle.setClassLoader(SearchWorkTypeFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("latLng")) {
      LatLng latLng;
      // LatLng implements Parcelable, so this check passes and the exception branch is not
      // reached.
      if (Parcelable.class.isAssignableFrom(LatLng.class) || Serializable.class.isAssignableFrom(LatLng.class)) {
        latLng = (LatLng) bundle.get("latLng");
      } else {
        throw new UnsupportedOperationException(LatLng.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // Unlike "user" in the personal-information arguments, a null position is stored rather than
      // rejected; only a missing key is an error.
      __result.arguments.put("latLng", latLng);
    } else {
      throw new IllegalArgumentException("Required argument \"latLng\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("address")) {
      String address;
      // Bundle.getString returns null when the key holds something other than a String, so a
      // wrongly typed address becomes null here instead of throwing.
      address = bundle.getString("address");
      __result.arguments.put("address", address);
    } else {
      throw new IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SearchWorkTypeFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    SearchWorkTypeFragmentArgs __result = new SearchWorkTypeFragmentArgs();
    if (savedStateHandle.contains("latLng")) {
      LatLng latLng;
      // A stored value of another type fails with ClassCastException on this assignment.
      latLng = savedStateHandle.get("latLng");
      __result.arguments.put("latLng", latLng);
    } else {
      throw new IllegalArgumentException("Required argument \"latLng\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("address")) {
      String address;
      address = savedStateHandle.get("address");
      __result.arguments.put("address", address);
    } else {
      throw new IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public LatLng getLatLng() {
    // Null either when no position was passed or when null was passed explicitly; callers must
    // handle both.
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
      // Because LatLng is Parcelable, putParcelable is used on every call, null included.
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
      // putString takes null as a value, so a null address still writes the key and fromBundle
      // accepts it.
      __result.putString("address", address);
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
    }
    if (arguments.containsKey("address")) {
      String address = (String) arguments.get("address");
      // Writes the key even for a null address, so fromSavedStateHandle finds it present.
      __result.set("address", address);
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
    SearchWorkTypeFragmentArgs that = (SearchWorkTypeFragmentArgs) object;
    // Key presence is compared before the value, so two instances with both addresses null are
    // equal only if both have the key.
    if (arguments.containsKey("latLng") != that.arguments.containsKey("latLng")) {
      return false;
    }
    if (getLatLng() != null ? !getLatLng().equals(that.getLatLng()) : that.getLatLng() != null) {
      return false;
    }
    if (arguments.containsKey("address") != that.arguments.containsKey("address")) {
      return false;
    }
    // Null-safe: two null addresses match, while a null and a non-null address do not.
    if (getAddress() != null ? !getAddress().equals(that.getAddress()) : that.getAddress() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Both values null give 31 * 1 + 0 = 31, then 31 * 31 + 0 = 961.
    result = 31 * result + (getLatLng() != null ? getLatLng().hashCode() : 0);
    result = 31 * result + (getAddress() != null ? getAddress().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SearchWorkTypeFragmentArgs{"
        + "latLng=" + getLatLng()
        + ", address=" + getAddress()
        + "}";
  }

  /**
   * Builds or edits an argument set; unlike the personal-information Builder, it accepts null for
   * both values.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SearchWorkTypeFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Both values are set here, so a built instance always has both keys even if no setter is
     * called.
     */
    @SuppressWarnings("unchecked")
    public Builder(@Nullable LatLng latLng, @Nullable String address) {
      this.arguments.put("latLng", latLng);
      this.arguments.put("address", address);
    }

    @NonNull
    public SearchWorkTypeFragmentArgs build() {
      // The new instance copies the map, so later setter calls on this builder do not reach it.
      SearchWorkTypeFragmentArgs result = new SearchWorkTypeFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setLatLng(@Nullable LatLng latLng) {
      // Replaces any earlier position; null is stored, not ignored.
      this.arguments.put("latLng", latLng);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setAddress(@Nullable String address) {
      // Replaces any earlier address; null is stored as well.
      this.arguments.put("address", address);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public LatLng getLatLng() {
      // Returns what the builder holds so far, which may be null.
      return (LatLng) arguments.get("latLng");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getAddress() {
      return (String) arguments.get("address");
    }
  }
}
