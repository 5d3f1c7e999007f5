/*
 * Holds the map screen's navigation arguments in a string-keyed map: an optional LatLng under
 * "latLng" and a required non-null icon URL under "mapIconUrl". fromBundle and
 * fromSavedStateHandle parse incoming state. They throw IllegalArgumentException when the URL is
 * absent or null, and record an explicit null when latLng is absent. toBundle and
 * toSavedStateHandle write the map back out. Builder starts from a URL or an existing instance,
 * and build copies its map into a new instance, so later builder changes never reach arguments
 * already built.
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

public class CreateIssueMapFragmentArgs implements NavArgs {
  /**
   * A key is present only once it has been set. The getters cast whatever is stored and return
   * null for a missing key.
   */
  private final HashMap arguments = new HashMap();

  private CreateIssueMapFragmentArgs() {
  }

  /**
   * Copies the entries, so the caller's map can change afterwards without affecting this instance.
   */
  private CreateIssueMapFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CreateIssueMapFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CreateIssueMapFragmentArgs __result = new CreateIssueMapFragmentArgs();
    // Gives the bundle the app's class loader so it can find the LatLng class when it unparcels
    // the value.
    bundle.setClassLoader(CreateIssueMapFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("latLng")) {
      LatLng latLng;
      // LatLng implements Parcelable, so this check passes and the exception branch is not
      // reached.
      if (Parcelable.class.isAssignableFrom(LatLng.class) || Serializable.class.isAssignableFrom(LatLng.class)) {
        latLng = (LatLng) bundle.get("latLng");
      } else {
        throw new UnsupportedOperationException(LatLng.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("latLng", latLng);
    } else {
      // A missing latLng is stored as an explicit null. containsKey is then true, and toBundle
      // writes the key.
      __result.arguments.put("latLng", null);
    }
    if (bundle.containsKey("mapIconUrl")) {
      String mapIconUrl;
      mapIconUrl = bundle.getString("mapIconUrl");
      if (mapIconUrl == null) {
        // A key that is present but null is rejected in the same way as an absent one.
        throw new IllegalArgumentException("Argument \"mapIconUrl\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mapIconUrl", mapIconUrl);
    } else {
      throw new IllegalArgumentException("Required argument \"mapIconUrl\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CreateIssueMapFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CreateIssueMapFragmentArgs __result = new CreateIssueMapFragmentArgs();
    if (savedStateHandle.contains("latLng")) {
      LatLng latLng;
      // The generic get is unchecked, so a stored value of another type would fail with a
      // ClassCastException at this assignment.
      latLng = savedStateHandle.get("latLng");
      __result.arguments.put("latLng", latLng);
    } else {
      __result.arguments.put("latLng", null);
    }
    if (savedStateHandle.contains("mapIconUrl")) {
      String mapIconUrl;
      mapIconUrl = savedStateHandle.get("mapIconUrl");
      if (mapIconUrl == null) {
        throw new IllegalArgumentException("Argument \"mapIconUrl\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mapIconUrl", mapIconUrl);
    } else {
      throw new IllegalArgumentException("Required argument \"mapIconUrl\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public LatLng getLatLng() {
    return (LatLng) arguments.get("latLng");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getMapIconUrl() {
    // Non-null for instances made by fromBundle, fromSavedStateHandle or the URL-taking Builder.
    // Builder(original) carries whatever the original held.
    return (String) arguments.get("mapIconUrl");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("latLng")) {
      LatLng latLng = (LatLng) arguments.get("latLng");
      // A null latLng also takes the Parcelable branch, because Parcelable.class.cast(null)
      // returns null, so a null value is written under the key.
      if (Parcelable.class.isAssignableFrom(LatLng.class) || latLng == null) {
        __result.putParcelable("latLng", (Parcelable) Parcelable.class.cast(latLng));
      } else if (Serializable.class.isAssignableFrom(LatLng.class)) {
        __result.putSerializable("latLng", (Serializable) Serializable.class.cast(latLng));
      } else {
        throw new UnsupportedOperationException(LatLng.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Reached only for instances whose map never got a latLng key. The key is still written, as
      // null.
      __result.putSerializable("latLng", null);
    }
    // The URL is written only if its key exists. It is skipped, not rejected, when absent.
    if (arguments.containsKey("mapIconUrl")) {
      String mapIconUrl = (String) arguments.get("mapIconUrl");
      __result.putString("mapIconUrl", mapIconUrl);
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
    if (arguments.containsKey("mapIconUrl")) {
      String mapIconUrl = (String) arguments.get("mapIconUrl");
      __result.set("mapIconUrl", mapIconUrl);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CreateIssueMapFragmentArgs that = (CreateIssueMapFragmentArgs) object;
    // Key presence is compared before the values, so an absent latLng and an explicit null are
    // unequal here, although hashCode gives 0 for both.
    if (arguments.containsKey("latLng") != that.arguments.containsKey("latLng")) {
      return false;
    }
    if (getLatLng() != null ? !getLatLng().equals(that.getLatLng()) : that.getLatLng() != null) {
      return false;
    }
    if (arguments.containsKey("mapIconUrl") != that.arguments.containsKey("mapIconUrl")) {
      return false;
    }
    if (getMapIconUrl() != null ? !getMapIconUrl().equals(that.getMapIconUrl()) : that.getMapIconUrl() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines the values with multiplier 31. With both values null the result is 31 * (31 * 1 +
    // 0) + 0 = 961.
    result = 31 * result + (getLatLng() != null ? getLatLng().hashCode() : 0);
    result = 31 * result + (getMapIconUrl() != null ? getMapIconUrl().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CreateIssueMapFragmentArgs{"
        + "latLng=" + getLatLng()
        + ", mapIconUrl=" + getMapIconUrl()
        + "}";
  }

  /**
   * Builds arguments for navigating to the map screen. The URL-taking constructor makes the URL
   * mandatory from the start.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull String mapIconUrl) {
      if (mapIconUrl == null) {
        throw new IllegalArgumentException("Argument \"mapIconUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mapIconUrl", mapIconUrl);
    }

    public Builder(@NonNull CreateIssueMapFragmentArgs original) {
      // Copies the original's map, so changes made through this builder leave the original
      // untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CreateIssueMapFragmentArgs build() {
      // The constructor copies the map, so one builder can produce several independent instances.
      CreateIssueMapFragmentArgs result = new CreateIssueMapFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setLatLng(@Nullable LatLng latLng) {
      this.arguments.put("latLng", latLng);
      return this;
    }

    @NonNull
    public Builder setMapIconUrl(@NonNull String mapIconUrl) {
      // Rejects null at set time, so build never produces an instance holding a null URL from this
      // path.
      if (mapIconUrl == null) {
        throw new IllegalArgumentException("Argument \"mapIconUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mapIconUrl", mapIconUrl);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public LatLng getLatLng() {
      return (LatLng) arguments.get("latLng");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMapIconUrl() {
      return (String) arguments.get("mapIconUrl");
    }
  }
}
