/*
 * Builds the navigation actions for the notification-categories screen. Its own action,
 * NotificationCategoriesToNotificationSettings, carries one required NotificationCategory to the
 * settings screen. There, NotificationSettingFragmentArgs.fromBundle reads the category back under
 * the same "notificationCategory" key. The remaining static methods hand graph-wide actions to
 * MainNavGraphDirections unchanged. Arguments are held in a private HashMap, and equals, hashCode
 * and toString read through it.
 */
package net.telvelin.sanral.potholeapp.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import net.telvelin.sanral.potholeapp.MainNavGraphDirections;
import net.telvelin.sanral.potholeapp.R;
import net.telvelin.sanral.potholeapp.model.NotificationCategory;

public class NotificationCategoriesFragmentDirections {
  /**
   * The constructor is private; only the static factories are used.
   */
  private NotificationCategoriesFragmentDirections() {
  }

  /**
   * The category is required here, unlike the optional setters on other actions, because the
   * settings screen throws without it.
   */
  public static NotificationCategoriesToNotificationSettings notificationCategoriesToNotificationSettings(
      @NonNull NotificationCategory notificationCategory) {
    return new NotificationCategoriesToNotificationSettings(notificationCategory);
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

  public static class NotificationCategoriesToNotificationSettings implements NavDirections {
    /**
     * Always holds the "notificationCategory" key, since the constructor puts it and the setter
     * only replaces it.
     */
    private final HashMap arguments = new HashMap();

    private NotificationCategoriesToNotificationSettings(
        @NonNull NotificationCategory notificationCategory) {
      // @NonNull is only an annotation; this check is what stops a null at run time, before it
      // could reach the destination and fail there.
      if (notificationCategory == null) {
        throw new IllegalArgumentException("Argument \"notificationCategory\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("notificationCategory", notificationCategory);
    }

    /**
     * Replaces the category with the same null check, so the map never holds a null value after
     * construction.
     */
    public NotificationCategoriesToNotificationSettings setNotificationCategory(
        @NonNull NotificationCategory notificationCategory) {
      if (notificationCategory == null) {
        throw new IllegalArgumentException("Argument \"notificationCategory\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("notificationCategory", notificationCategory);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // The key is only written when present; because the constructor always sets it, the bundle
      // in practice always has it.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("notificationCategory")) {
        NotificationCategory notificationCategory = (NotificationCategory) arguments.get("notificationCategory");
        // The Parcelable branch is tried first; the Serializable branch is used only for types
        // that aren't Parcelable.
        if (Parcelable.class.isAssignableFrom(NotificationCategory.class) || notificationCategory == null) {
          __outBundle.putParcelable("notificationCategory", (Parcelable) Parcelable.class.cast(notificationCategory));
        } else if (Serializable.class.isAssignableFrom(NotificationCategory.class)) {
          __outBundle.putSerializable("notificationCategory", (Serializable) Serializable.class.cast(notificationCategory));
        } else {
          // Only reached when NotificationCategory is neither Parcelable nor Serializable; such a
          // type can't travel in a Bundle.
          throw new UnsupportedOperationException(NotificationCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @NonNull
    public NotificationCategory getNotificationCategory() {
      // Never null for an instance built through the factory, because the constructor and the
      // setter both reject null.
      return (NotificationCategory) arguments.get("notificationCategory");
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
      NotificationCategoriesToNotificationSettings that = (NotificationCategoriesToNotificationSettings) object;
      // Both sides always hold the key, so in practice the category comparison below decides
      // equality.
      if (arguments.containsKey("notificationCategory") != that.arguments.containsKey("notificationCategory")) {
        return false;
      }
      if (getNotificationCategory() != null ? !getNotificationCategory().equals(that.getNotificationCategory()) : that.getNotificationCategory() != null) {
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
      // The hash is 31 * (31 * 1 + categoryHash) + actionId, or 31 * 31 + actionId for a null
      // category; it depends on NotificationCategory.hashCode.
      result = 31 * result + (getNotificationCategory() != null ? getNotificationCategory().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NotificationCategoriesToNotificationSettings(actionId=" + getActionId() + "){"
          + "notificationCategory=" + getNotificationCategory()
          + "}";
    }

    @Override
    public int getActionId() {
      // This id must match the action in the navigation graph, or NavController.navigate cannot
      // find the move.
      return R.id.notificationCategoriesToNotificationSettings;
    }
  }
}
