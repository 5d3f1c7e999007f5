/*
 * Builds the navigation actions that can start from the quick-report grid screen. Three actions
 * are defined here as NavDirections classes, each holding its arguments in a raw HashMap keyed by
 * argument name. getArguments copies those entries into a Bundle, and getActionId names the
 * navigation action. The remaining factories return the global actions unchanged, so the grid can
 * reach them through this one class. Equality and hashing cover the argument values and the action
 * id, so two actions built with the same values compare equal.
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
import net.telvelin.sanral.potholeapp.model.LabelValue;
import net.telvelin.sanral.potholeapp.model.WorkRequest;

/**
 * Navigation actions available from the quick-report grid. searchWorkType, createReport and
 * quickLogWorkRequestCreated belong to this screen; the rest forward to the global actions in
 * MainNavGraphDirections.
 */
public class CreateWorkRequestOrgUnitsGridFragmentDirections {
  /**
   * The private constructor leaves the static factory methods as the only entry points.
   */
  private CreateWorkRequestOrgUnitsGridFragmentDirections() {
  }

  /**
   * Both arguments are required but may be null: the grid passes whatever location it has.
   */
  @NonNull
  public static SearchWorkType searchWorkType(@Nullable LatLng latLng, @Nullable String address) {
    // Nothing is checked here, so either argument can be null and both keys are still recorded.
    return new SearchWorkType(latLng, address);
  }

  /**
   * Throws IllegalArgumentException for a null latLng or address.
   */
  @NonNull
  public static CreateReport createReport(@NonNull LatLng latLng, @NonNull String address) {
    // The null checks run in the CreateReport constructor, latLng before address, so with both
    // null the latLng message is the one thrown.
    return new CreateReport(latLng, address);
  }

  @NonNull
  public static QuickLogWorkRequestCreated quickLogWorkRequestCreated(
      @NonNull WorkRequest workRequest) {
    // A null workRequest makes the constructor throw IllegalArgumentException before any action
    // exists.
    return new QuickLogWorkRequestCreated(workRequest);
  }

  @NonNull
  public static NavDirections requireAuthentication() {
    // Delegates to the global action, so the same action id and arguments result whichever screen
    // calls it.
    return MainNavGraphDirections.requireAuthentication();
  }

  @NonNull
  public static MainNavGraphDirections.ShowOrgUnits showOrgUnits() {
    return MainNavGraphDirections.showOrgUnits();
  }

  @NonNull
  public static MainNavGraphDirections.ShowImageViewer showImageViewer(
      @NonNull ArrayList images) {
    // The untyped list is handed to the global action as it is; its element type is not checked
    // here.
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
    // All three strings may be null; the global action decides how they are stored.
    return MainNavGraphDirections.showFullScreenMessage(title, message, buttonText);
  }

  /**
   * Action to the full report form. latLng and address are required and never null; workType is
   * optional and set through setWorkType.
   */
  public static class CreateReport implements NavDirections {
    /**
     * Whether a key is present matters apart from its value: equals compares presence, and
     * getArguments skips absent keys except workType.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private CreateReport(@NonNull LatLng latLng, @NonNull String address) {
      // A null here throws IllegalArgumentException at the call site, which the callers catch.
      if (latLng == null) {
        // The exception escapes the constructor, so no half-built action reaches the caller.
        throw new IllegalArgumentException("Argument \"latLng\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("latLng", latLng);
      if (address == null) {
        throw new IllegalArgumentException("Argument \"address\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("address", address);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public CreateReport setLatLng(@NonNull LatLng latLng) {
      // Setters repeat the constructor's null check and return this, so calls can be chained after
      // the factory.
      if (latLng == null) {
        throw new IllegalArgumentException("Argument \"latLng\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("latLng", latLng);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public CreateReport setAddress(@NonNull String address) {
      if (address == null) {
        throw new IllegalArgumentException("Argument \"address\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("address", address);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public CreateReport setWorkType(@Nullable LabelValue workType) {
      // Putting null still records the key, so after setWorkType(null) containsKey is true even
      // though getWorkType returns null, the same as when it was never set.
      this.arguments.put("workType", workType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("latLng")) {
        LatLng latLng = (LatLng) arguments.get("latLng");
        // The branch is chosen from the declared class, not from the object. A null value always
        // goes through putParcelable and so lands as a null entry under the key. A type that is
        // neither Parcelable nor Serializable fails only here, when the Bundle is built.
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
        // Strings go straight into the Bundle; the constructor and setters make sure this is not
        // null.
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
        // An unset workType is still written as null, so the form always finds the key.
        __result.putSerializable("workType", null);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public LatLng getLatLng() {
      // Returns the stored reference; it is never null here because every write path checks it.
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
      // Returns null both when workType was never set and when it was set to null.
      return (LabelValue) arguments.get("workType");
    }

    @Override
    public int getActionId() {
      // The action id is a generated resource constant tied to this navigation action.
      return R.id.createReport;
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
      CreateReport that = (CreateReport) object;
      // Each argument is checked first for presence, then for value with a null-aware equals, and
      // the action id comes last.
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
      // Presence is compared before values: an action built with setWorkType(null) and one where
      // workType was never set both return null from getWorkType, but they are not equal because
      // only one holds the key.
      if (arguments.containsKey("workType") != that.arguments.containsKey("workType")) {
        return false;
      }
      if (getWorkType() != null ? !getWorkType().equals(that.getWorkType()) : that.getWorkType() != null) {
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
      // The hash folds each value in with factor 31, counting null as 0; it ignores key presence,
      // so the two unequal cases above share a hash, which equals allows.
      result = 31 * result + (getLatLng() != null ? getLatLng().hashCode() : 0);
      result = 31 * result + (getAddress() != null ? getAddress().hashCode() : 0);
      result = 31 * result + (getWorkType() != null ? getWorkType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints null alike for unset and null arguments.
      return "CreateReport(actionId=" + getActionId() + "){"
          + "latLng=" + getLatLng()
          + ", address=" + getAddress()
          + ", workType=" + getWorkType()
          + "}";
    }
  }

  /**
   * Action to the work-type search. Both keys are always written, possibly as null.
   */
  public static class SearchWorkType implements NavDirections {
    /**
     * The constructor puts both keys and they can only be replaced, never removed, so every
     * presence check in this class is true.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private SearchWorkType(@Nullable LatLng latLng, @Nullable String address) {
      this.arguments.put("latLng", latLng);
      this.arguments.put("address", address);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public SearchWorkType setLatLng(@Nullable LatLng latLng) {
      this.arguments.put("latLng", latLng);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public SearchWorkType setAddress(@Nullable String address) {
      this.arguments.put("address", address);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("latLng")) {
        LatLng latLng = (LatLng) arguments.get("latLng");
        // latLng may be null here and is then written as a null Parcelable entry.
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
        // A null address is written as a null string entry rather than left out.
        __result.putString("address", address);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public LatLng getLatLng() {
      // Either getter can return null, since the factory and the setters accept null.
      return (LatLng) arguments.get("latLng");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getAddress() {
      return (String) arguments.get("address");
    }

    @Override
    public int getActionId() {
      return R.id.searchWorkType;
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
      SearchWorkType that = (SearchWorkType) object;
      // Since both keys are always present, equality comes down to the two values and the action
      // id.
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
      // With both arguments null the result is ((1 × 31 + 0) × 31 + 0) × 31 + actionId, which is
      // 29791 + actionId.
      result = 31 * result + (getLatLng() != null ? getLatLng().hashCode() : 0);
      result = 31 * result + (getAddress() != null ? getAddress().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "SearchWorkType(actionId=" + getActionId() + "){"
          + "latLng=" + getLatLng()
          + ", address=" + getAddress()
          + "}";
    }
  }

  /**
   * Action shown after a quick report is logged. It carries the single required WorkRequest.
   */
  public static class QuickLogWorkRequestCreated implements NavDirections {
    /**
     * Holds a single key, set by the checked constructor, so getArguments always writes
     * workRequest.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private QuickLogWorkRequestCreated(@NonNull WorkRequest workRequest) {
      if (workRequest == null) {
        throw new IllegalArgumentException("Argument \"workRequest\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("workRequest", workRequest);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public QuickLogWorkRequestCreated setWorkRequest(@NonNull WorkRequest workRequest) {
      if (workRequest == null) {
        throw new IllegalArgumentException("Argument \"workRequest\" is marked as non-null but was passed a null value.");
      }
      // The replacement is checked like the original, so the key never holds null.
      this.arguments.put("workRequest", workRequest);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("workRequest")) {
        WorkRequest workRequest = (WorkRequest) arguments.get("workRequest");
        // As above, the declared class picks Parcelable or Serializable, and an unsupported type
        // throws when the Bundle is built.
        if (Parcelable.class.isAssignableFrom(WorkRequest.class) || workRequest == null) {
          __result.putParcelable("workRequest", (Parcelable) Parcelable.class.cast(workRequest));
        } else if (Serializable.class.isAssignableFrom(WorkRequest.class)) {
          __result.putSerializable("workRequest", (Serializable) Serializable.class.cast(workRequest));
        } else {
          throw new UnsupportedOperationException(WorkRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public WorkRequest getWorkRequest() {
      // Never null, because only checked writes reach the map.
      return (WorkRequest) arguments.get("workRequest");
    }

    @Override
    public int getActionId() {
      return R.id.quickLogWorkRequestCreated;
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
      QuickLogWorkRequestCreated that = (QuickLogWorkRequestCreated) object;
      if (arguments.containsKey("workRequest") != that.arguments.containsKey("workRequest")) {
        return false;
      }
      // Equality rests on WorkRequest.equals and the action id; the null branches are never taken
      // because the key never holds null.
      if (getWorkRequest() != null ? !getWorkRequest().equals(that.getWorkRequest()) : that.getWorkRequest() != null) {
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
      // With one argument the hash is (31 + workRequest.hashCode()) × 31 + actionId.
      result = 31 * result + (getWorkRequest() != null ? getWorkRequest().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "QuickLogWorkRequestCreated(actionId=" + getActionId() + "){"
          + "workRequest=" + getWorkRequest()
          + "}";
    }
  }
}
