/*
 * Supplies the navigation actions reachable from the profile screen as static factories. Each
 * factory either wraps a fixed action ID in ActionOnlyNavDirections or delegates to the matching
 * global action in MainNavGraphDirections. The one action with its own argument,
 * ShowPersonalInformation, keeps a required User in a map and turns it into a Bundle when the
 * navigator asks for arguments.
 */
package net.telvelin.sanral.potholeapp.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import net.telvelin.sanral.potholeapp.MainNavGraphDirections;
import net.telvelin.sanral.potholeapp.R;
import net.telvelin.sanral.potholeapp.model.User;

public class ProfileFragmentDirections {
  /**
   * Private constructor: the class only holds static factories.
   */
  private ProfileFragmentDirections() {
  }

  public static NavDirections openMyIssues() {
    return new ActionOnlyNavDirections(R.id.openMyIssues);
  }

  public static MainNavGraphDirections.ShowOrgUnits showOrgUnits() {
    return MainNavGraphDirections.showOrgUnits();
  }

  public static MainNavGraphDirections.ViewReport viewReport(long reportId) {
    return MainNavGraphDirections.viewReport(reportId);
  }

  /**
   * The list is passed through untyped to the global image-viewer action.
   */
  public static MainNavGraphDirections.ShowImageViewer showImageViewer(ArrayList images) {
    return MainNavGraphDirections.showImageViewer(images);
  }

  public static NavDirections viewNotificationsInbox() {
    return new ActionOnlyNavDirections(R.id.viewNotificationsInbox);
  }

  public static NavDirections goToHomeScreen() {
    return MainNavGraphDirections.goToHomeScreen();
  }

  public static ProfileFragmentDirections.ShowPersonalInformation showPersonalInformation(
      @NonNull User user) {
    return new ProfileFragmentDirections.ShowPersonalInformation(user);
  }

  public static NavDirections profileToNotificationCategories() {
    return new ActionOnlyNavDirections(R.id.profileToNotificationCategories);
  }

  public static NavDirections profileToSupport() {
    return new ActionOnlyNavDirections(R.id.profileToSupport);
  }

  public static MainNavGraphDirections.ShowFullScreenMessage showFullScreenMessage(@Nullable String title,
      @NonNull String body, @NonNull String buttonText) {
    return MainNavGraphDirections.showFullScreenMessage(title, body, buttonText);
  }

  public static NavDirections requireAuthentication() {
    return MainNavGraphDirections.requireAuthentication();
  }

  /**
   * Holds its arguments in a map under the key "user". Two instances are equal when they carry
   * equal users and the same action ID.
   */
  public static class ShowPersonalInformation implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ShowPersonalInformation(@NonNull User user) {
      // Null is rejected at runtime because the @NonNull annotation alone does not stop a null
      // being passed.
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user", user);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ShowPersonalInformation setUser(@NonNull User user) {
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      // Replaces the stored user and returns this, so calls can be chained after the factory.
      this.arguments.put("user", user);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so changes made through setUser show up in later
      // calls.
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("user")) {
        User user = (User) arguments.get("user");
        // The choice depends on the User class, not the instance, so it is the same for every
        // call. A null user also takes the Parcelable branch and is stored as a null Parcelable.
        if (Parcelable.class.isAssignableFrom(User.class) || user == null) {
          __outArguments.putParcelable("user", Parcelable.class.cast(user));
        } else if (Serializable.class.isAssignableFrom(User.class)) {
          __outArguments.putSerializable("user", Serializable.class.cast(user));
        } else {
          throw new UnsupportedOperationException(User.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outArguments;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.showPersonalInformation;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public User getUser() {
      return (User) arguments.get("user");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ShowPersonalInformation that = (ShowPersonalInformation) object;
      // Key presence is compared first, so an instance without a user never equals one with a
      // user.
      if (arguments.containsKey("user") != that.arguments.containsKey("user")) {
        return false;
      }
      if (getUser() != null ? !getUser().equals(that.getUser()) : that.getUser() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines the fields as equals does. For a user hash h and action ID a the result is 31 ×
      // (31 + h) + a, that is 961 + 31h + a.
      int result = 1;
      result = 31 * result + (getUser() != null ? getUser().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ShowPersonalInformation(actionId=" + getActionId() + "){"
          + "user=" + getUser()
          + "}";
    }
  }
}
