/*
 * Supplies the navigation actions available from the create-work-request screen. Six static
 * methods pass straight through to MainNavGraphDirections for actions shared across the graph. Two
 * build local actions: ChangeIssueLocation carries a required icon URL string and an optional
 * position, and WorkRequestCreated carries a required WorkRequest. Each local action keeps its
 * arguments in a string-keyed map, turns them into a Bundle in getArguments, and reports an R.id
 * action id that also feeds its equals and hashCode.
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
import net.telvelin.sanral.potholeapp.model.WorkRequest;

public class CreateWorkRequestFragmentDirections {
  /**
   * Private and empty, so the class is used only through its static methods.
   */
  private CreateWorkRequestFragmentDirections() {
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
    // The raw list is passed on unchanged.
    return MainNavGraphDirections.showImageViewer(images);
  }

  @NonNull
  public static MainNavGraphDirections.ViewReport viewReport(long reportId) {
    return MainNavGraphDirections.viewReport(reportId);
  }

  @NonNull
  public static NavDirections goToHomeScreen() {
    return MainNavGraphDirections.goToHomeScreen();
  }

  @NonNull
  public static MainNavGraphDirections.ShowFullScreenMessage showFullScreenMessage(
      @NonNull String header, @NonNull String message, @NonNull String nextDest) {
    // All three strings go through unchanged; null checking, if any, is left to
    // MainNavGraphDirections.
    return MainNavGraphDirections.showFullScreenMessage(header, message, nextDest);
  }

  @NonNull
  public static ChangeIssueLocation changeIssueLocation(@NonNull String mapIconUrl) {
    // Returns a fresh object on each call, so setters on it affect only that one navigation.
    return new ChangeIssueLocation(mapIconUrl);
  }

  @NonNull
  public static WorkRequestCreated workRequestCreated(@NonNull WorkRequest workRequest) {
    return new WorkRequestCreated(workRequest);
  }

  /**
   * "latLng" stays out of the map until setLatLng is called, while "mapIconUrl" is present from
   * construction on.
   */
  public static class ChangeIssueLocation implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * A null URL throws IllegalArgumentException, so no instance exists without an icon URL.
     */
    private ChangeIssueLocation(@NonNull String mapIconUrl) {
      if (mapIconUrl == null) {
        throw new IllegalArgumentException("Argument \"mapIconUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mapIconUrl", mapIconUrl);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ChangeIssueLocation setLatLng(@Nullable LatLng latLng) {
      this.arguments.put("latLng", latLng);
      return this;
    }

    @NonNull
    public ChangeIssueLocation setMapIconUrl(@NonNull String mapIconUrl) {
      if (mapIconUrl == null) {
        throw new IllegalArgumentException("Argument \"mapIconUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mapIconUrl", mapIconUrl);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("latLng")) {
        LatLng latLng = (LatLng) arguments.get("latLng");
        if (Parcelable.class.isAssignableFrom(LatLng.class) || latLng == null) {
          __result.putParcelable("latLng", (Parcelable) Parcelable.class.cast(latLng));
        } else if (Serializable.class.isAssignableFrom(LatLng.class)) {
          __result.putSerializable("latLng", (Serializable) Serializable.class.cast(latLng));
        } else {
          throw new UnsupportedOperationException(LatLng.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Writes the key even without a position, so the bundle always holds "latLng", mapped to
        // null.
        __result.putSerializable("latLng", null);
      }
      if (arguments.containsKey("mapIconUrl")) {
        String mapIconUrl = (String) arguments.get("mapIconUrl");
        __result.putString("mapIconUrl", mapIconUrl);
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
      return (String) arguments.get("mapIconUrl");
    }

    @Override
    public int getActionId() {
      return R.id.changeIssueLocation;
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
      ChangeIssueLocation that = (ChangeIssueLocation) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getLatLng() != null ? getLatLng().hashCode() : 0);
      result = 31 * result + (getMapIconUrl() != null ? getMapIconUrl().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ChangeIssueLocation(actionId=" + getActionId() + "){"
          + "latLng=" + getLatLng()
          + ", mapIconUrl=" + getMapIconUrl()
          + "}";
    }
  }

  /**
   * Holds exactly one value, which the constructor and setWorkRequest both refuse to take as null.
   */
  public static class WorkRequestCreated implements NavDirections {
    private final HashMap arguments = new HashMap();

    private WorkRequestCreated(@NonNull WorkRequest workRequest) {
      if (workRequest == null) {
        throw new IllegalArgumentException("Argument \"workRequest\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("workRequest", workRequest);
    }

    @NonNull
    public WorkRequestCreated setWorkRequest(@NonNull WorkRequest workRequest) {
      if (workRequest == null) {
        throw new IllegalArgumentException("Argument \"workRequest\" is marked as non-null but was passed a null value.");
      }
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
        // The branch depends on the class of WorkRequest, not the value: putParcelable if the
        // class implements Parcelable, otherwise putSerializable, else an
        // UnsupportedOperationException.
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
    @Nullable
    public WorkRequest getWorkRequest() {
      return (WorkRequest) arguments.get("workRequest");
    }

    @Override
    public int getActionId() {
      return R.id.workRequestCreated;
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
      WorkRequestCreated that = (WorkRequestCreated) object;
      if (arguments.containsKey("workRequest") != that.arguments.containsKey("workRequest")) {
        return false;
      }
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
      result = 31 * result + (getWorkRequest() != null ? getWorkRequest().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The request part of the text comes from WorkRequest.toString.
      return "WorkRequestCreated(actionId=" + getActionId() + "){"
          + "workRequest=" + getWorkRequest()
          + "}";
    }
  }
}
