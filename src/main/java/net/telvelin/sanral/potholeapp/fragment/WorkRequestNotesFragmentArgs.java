/*
 * Holds the notes screen's one required argument, a work request, and converts it between a
 * Bundle, a SavedStateHandle and this typed object. The value is kept in a map under
 * "workRequest". The two factory methods fill that map and reject a missing or null value, and the
 * two converters write it back out. The Builder collects a value that build copies into a new
 * instance. equals, hashCode and toString all depend only on that one entry.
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

public class WorkRequestNotesFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; only "workRequest" is ever read or written.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Left empty for fromBundle and fromSavedStateHandle, which add the value themselves.
   */
  private WorkRequestNotesFragmentArgs() {
  }

  private WorkRequestNotesFragmentArgs(HashMap argumentsMap) {
    // Copies the entries rather than keeping the Builder's map, so the Builder can change
    // afterwards without affecting this instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static WorkRequestNotesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WorkRequestNotesFragmentArgs __result = new WorkRequestNotesFragmentArgs();
    // The class loader is set before reading, so the bundle can restore the WorkRequest object
    // from its stored form.
    bundle.setClassLoader(WorkRequestNotesFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("workRequest")) {
      // This depends only on WorkRequest's type, so within one build the same branch is taken on
      // every call.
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
  public static WorkRequestNotesFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    WorkRequestNotesFragmentArgs __result = new WorkRequestNotesFragmentArgs();
    if (savedStateHandle.contains("workRequest")) {
      // Reads the value through the handle's generic get. A missing key and a null value fail with
      // the same messages as in fromBundle.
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
    // Both factories and both Builder constructors reject null, so instances built through them
    // always hold a value here.
    return (WorkRequest) arguments.get("workRequest");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("workRequest")) {
      WorkRequest workRequest = (WorkRequest) arguments.get("workRequest");
      // A null value takes the Parcelable branch too. Class.cast(null) yields null, so the key is
      // stored with a null value.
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
      // Uses the same branch order as toBundle: Parcelable type or null first, then Serializable,
      // and otherwise it throws.
      if (Parcelable.class.isAssignableFrom(WorkRequest.class) || workRequest == null) {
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
    WorkRequestNotesFragmentArgs that = (WorkRequestNotesFragmentArgs) object;
    // Instances are unequal when only one of them has the key, regardless of values.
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
    // A null value gives 31 * 1 + 0 = 31. A work request hashing to 7 gives 31 + 7 = 38.
    result = 31 * result + (getWorkRequest() != null ? getWorkRequest().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WorkRequestNotesFragmentArgs{"
        + "workRequest=" + getWorkRequest()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(WorkRequestNotesFragmentArgs original) {
      // Copies the original's entries, so changes made through this Builder leave the original
      // untouched.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull WorkRequest workRequest) {
      if (workRequest == null) {
        throw new IllegalArgumentException("Argument \"workRequest\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("workRequest", workRequest);
    }

    @NonNull
    public WorkRequestNotesFragmentArgs build() {
      // The constructor copies the map again, so later setWorkRequest calls do not change
      // instances already built.
      WorkRequestNotesFragmentArgs result = new WorkRequestNotesFragmentArgs(arguments);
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
