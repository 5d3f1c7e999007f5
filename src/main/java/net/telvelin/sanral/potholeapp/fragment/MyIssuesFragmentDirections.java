/*
 * Builds the navigation actions that the my-issues screen can start. It has one action of its own,
 * ShowCreateReportOrgUnits, which carries an optional location and address, and static methods
 * that hand graph-wide actions straight to MainNavGraphDirections. A caller takes the returned
 * NavDirections, may fill it through the chained setters, and passes it to a NavController. The
 * NavController then reads getActionId and getArguments to move to the destination.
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

public class MyIssuesFragmentDirections {
  /**
   * The constructor is private, so the class is only used through its static factory methods.
   */
  private MyIssuesFragmentDirections() {
  }

  /**
   * Each call returns a new, empty action, so setters on one instance never affect another.
   */
  public static ShowCreateReportOrgUnits showCreateReportOrgUnits() {
    return new ShowCreateReportOrgUnits();
  }

  public static NavDirections requireAuthentication() {
    return MainNavGraphDirections.requireAuthentication();
  }

  public static MainNavGraphDirections.ShowOrgUnits showOrgUnits() {
    return MainNavGraphDirections.showOrgUnits();
  }

  public static MainNavGraphDirections.ShowImageViewer showImageViewer(
      @NonNull ArrayList images) {
    return MainNavGraphDirections.showImageViewer(images);
  }

  public static MainNavGraphDirections.ViewReport viewReport(long id) {
    return MainNavGraphDirections.viewReport(id);
  }

  public static NavDirections goToHomeScreen() {
    return MainNavGraphDirections.goToHomeScreen();
  }

  public static MainNavGraphDirections.ShowFullScreenMessage showFullScreenMessage(
      @NonNull String title, @NonNull String message, @NonNull String buttonText) {
    return MainNavGraphDirections.showFullScreenMessage(title, message, buttonText);
  }

  public static class ShowCreateReportOrgUnits implements NavDirections {
    /**
     * Maps argument names ("latLng", "address") to values; whether a key is present, apart from
     * its value, matters to equals.
     */
    private final HashMap arguments = new HashMap();

    private ShowCreateReportOrgUnits() {
    }

    /**
     * Returns this so calls can be chained; a null is stored as a present key with a null value.
     */
    public ShowCreateReportOrgUnits setLatLng(LatLng latLng) {
      this.arguments.put("latLng", latLng);
      return this;
    }

    public ShowCreateReportOrgUnits setAddress(String address) {
      this.arguments.put("address", address);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // The bundle always gets both keys: a value the caller never set is written as null, so the
      // destination always finds the key.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("latLng")) {
        LatLng latLng = (LatLng) arguments.get("latLng");
        // The null check means a null location goes through putParcelable even if LatLng were only
        // Serializable, so a cast can't fail on null.
        if (Parcelable.class.isAssignableFrom(LatLng.class) || latLng == null) {
          __outBundle.putParcelable("latLng", (Parcelable) Parcelable.class.cast(latLng));
        } else if (Serializable.class.isAssignableFrom(LatLng.class)) {
          __outBundle.putSerializable("latLng", (Serializable) Serializable.class.cast(latLng));
        } else {
          // Only reached when LatLng is neither Parcelable nor Serializable; the action can't be
          // put into a Bundle then.
          throw new UnsupportedOperationException(LatLng.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __outBundle.putSerializable("latLng", null);
      }
      if (arguments.containsKey("address")) {
        __outBundle.putString("address", (String) arguments.get("address"));
      } else {
        __outBundle.putString("address", null);
      }
      return __outBundle;
    }

    @Nullable
    public LatLng getLatLng() {
      // Returns null both when the setter was never called and when it was called with null.
      return (LatLng) arguments.get("latLng");
    }

    @Nullable
    public String getAddress() {
      return (String) arguments.get("address");
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ShowCreateReportOrgUnits that = (ShowCreateReportOrgUnits) object;
      // Key presence is compared first. An action whose setLatLng was given null is therefore not
      // equal to one that never called setLatLng, even though getArguments gives both the same
      // bundle.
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
      // getActionId returns a fixed id, so this test only tells actions apart if a subclass
      // changes it.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Uses the usual 31-multiplier hash. With nothing set: 1 → 31 → 961 → 961*31 + actionId. Key
      // presence is left out, so actions that are unequal only by presence share a hash, which
      // hashCode allows.
      int result = 1;
      result = 31 * result + (getLatLng() != null ? getLatLng().hashCode() : 0);
      result = 31 * result + (getAddress() != null ? getAddress().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ShowCreateReportOrgUnits(actionId=" + getActionId() + "){"
          + "latLng=" + getLatLng()
          + ", address=" + getAddress()
          + "}";
    }

    @Override
    public int getActionId() {
      // The destination that this action leads to comes from the navigation graph resource id.
      return R.id.showCreateReportOrgUnits;
    }
  }
}
