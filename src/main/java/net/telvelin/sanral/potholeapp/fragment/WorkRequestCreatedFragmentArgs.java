/*
 * Holds the confirmation screen's one required argument, a work request, and converts it between a
 * Bundle, a SavedStateHandle and this typed object. The value lives in a map under the key
 * "workRequest". fromBundle and fromSavedStateHandle fill that map and reject a missing or null
 * value, while toBundle and toSavedStateHandle write it back out. The Builder prepares a map that
 * build copies into a new instance. Equality and hashing depend only on that single entry.
 */
package net.telvelin.sanral.potholeapp.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import net.telvelin.sanral.potholeapp.model.WorkRequest;

public class WorkRequestCreatedFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; "workRequest" is the only key any method here reads or writes.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Left empty for the two factory methods, which put the value into the map themselves.
   */
  private WorkRequestCreatedFragmentArgs() {
  }

  private WorkRequestCreatedFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to the Builder's map do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static WorkRequestCreatedFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WorkRequestCreatedFragmentArgs __result = new WorkRequestCreatedFragmentArgs();
    // The class loader is set before reading, so the bundle can rebuild the WorkRequest object
    // from its stored form.
    bundle.setClassLoader(WorkRequestCreatedFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("workRequest")) {
      // This test checks the WorkRequest class, not the value, so within one build it always takes
      // the same branch.
      if (Parcelable.class.isAssignableFrom(WorkRequest.class) || Serializable.class.isAssignableFrom(WorkRequest.class)) {
        WorkRequest workRequest = (WorkRequest) bundle.get("workRequest");
        if (workRequest == null) {
          throw new IllegalArgumentException("Argument \"workRequest\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("workRequest", workRequest);
      } else {
        throw new UnsupportedOperationException(WorkRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"workRequest\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static WorkRequestCreatedFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    WorkRequestCreatedFragmentArgs __result = new WorkRequestCreatedFragmentArgs();
    if (savedStateHandle.contains("workRequest")) {
      // Reads the value through the handle's generic get. A missing key and a null value are
      // rejected with the same two errors that fromBundle uses.
      WorkRequest workRequest = savedStateHandle.get("workRequest");
      if (workRequest == null) {
        throw new IllegalArgumentException("Argument \"workRequest\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("workRequest", workRequest);
    } else {
      throw new IllegalArgumentException("Required argument \"workRequest\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public WorkRequest getWorkRequest() {
    // Every way of building an instance here refuses null, so instances made through them always
    // hold a value under this key.
    return (WorkRequest) arguments.get("workRequest");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("workRequest")) {
      WorkRequest workRequest = (WorkRequest) arguments.get("workRequest");
      // A null value also takes the Parcelable path. Class.cast(null) returns null, so the bundle
      // stores the key with a null value.
      if (Parcelable.class.isAssignableFrom(WorkRequest.class) || workRequest == null) {
        __result.putParcelable("workRequest", Parcelable.class.cast(workRequest));
      } else if (Serializable.class.isAssignableFrom(WorkRequest.class)) {
        __result.putSerializable("workRequest", Serializable.class.cast(workRequest));
      } else {
        throw new UnsupportedOperationException(WorkRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("workRequest")) {
      WorkRequest workRequest = (WorkRequest) arguments.get("workRequest");
      if (Parcelable.class.isAssignableFrom(WorkRequest.class) || workRequest == null) {
        // Chooses the same way as toBundle: a Parcelable type or a null value is stored as
        // Parcelable, and otherwise the value is stored as Serializable.
        __result.set("workRequest", Parcelable.class.cast(workRequest));
      } else if (Serializable.class.isAssignableFrom(WorkRequest.class)) {
        __result.set("workRequest", Serializable.class.cast(workRequest));
      } else {
        throw new UnsupportedOperationException(WorkRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    WorkRequestCreatedFragmentArgs that = (WorkRequestCreatedFragmentArgs) object;
    // Two instances are unequal when only one of them holds the key, before their values are
    // compared.
    if (arguments.containsKey("workRequest") != that.arguments.containsKey("workRequest")) {
      return false;
    }
    if (getWorkRequest() != null ? !getWorkRequest().equals(that.getWorkRequest()) : that.getWorkRequest() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With the usual 31-multiplier scheme, a null value gives 31 * 1 + 0 = 31, and a work request
    // whose hashCode is 5 gives 31 + 5 = 36.
    result = 31 * result + (getWorkRequest() != null ? getWorkRequest().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WorkRequestCreatedFragmentArgs{"
        + "workRequest=" + getWorkRequest()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so setting a new value here leaves the original instance
     * unchanged.
     */
    public Builder(WorkRequestCreatedFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull WorkRequest workRequest) {
      if (workRequest == null) {
        throw new IllegalArgumentException("Argument \"workRequest\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("workRequest", workRequest);
    }

    @NonNull
    public WorkRequestCreatedFragmentArgs build() {
      // The constructor copies the map again, so reusing this Builder after build does not change
      // instances already built.
      WorkRequestCreatedFragmentArgs result = new WorkRequestCreatedFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setWorkRequest(@NonNull WorkRequest workRequest) {
      if (workRequest == null) {
        throw new IllegalArgumentException("Argument \"workRequest\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("workRequest", workRequest);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public WorkRequest getWorkRequest() {
      return (WorkRequest) arguments.get("workRequest");
    }
  }
}
