/*
 * Holds and converts the arguments of the notification-settings screen, whose only argument,
 * "notificationCategory", is required and non-null. fromBundle and fromSavedStateHandle build an
 * instance from incoming state and reject a missing or null category. toBundle and
 * toSavedStateHandle write the category back out. The Builder creates or copies instances; its map
 * is copied on build, so the built object stays fixed.
 */
package net.telvelin.sanral.potholeapp.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import net.telvelin.sanral.potholeapp.model.NotificationCategory;

public class NotificationSettingFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; instances built by the factories or the Builder always hold a non-null
   * category.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two static factories, which fill the map right after.
   */
  private NotificationSettingFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private NotificationSettingFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static NotificationSettingFragmentArgs fromBundle(@NonNull Bundle bundle) {
    NotificationSettingFragmentArgs __result = new NotificationSettingFragmentArgs();
    // The class loader is set so the bundle can unparcel the app's NotificationCategory class and
    // not just framework types.
    bundle.setClassLoader(NotificationSettingFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("notificationCategory")) {
      NotificationCategory notificationCategory;
      // This checks the declared type, not the value, and fails before reading if the type can't
      // be stored in a Bundle.
      if (Parcelable.class.isAssignableFrom(NotificationCategory.class) || Serializable.class.isAssignableFrom(NotificationCategory.class)) {
        notificationCategory = (NotificationCategory) bundle.get("notificationCategory");
      } else {
        throw new UnsupportedOperationException(NotificationCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (notificationCategory == null) {
        throw new IllegalArgumentException("Argument \"notificationCategory\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("notificationCategory", notificationCategory);
    } else {
      // There is no default value, so a bundle without the key is rejected outright.
      throw new IllegalArgumentException("Required argument \"notificationCategory\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static NotificationSettingFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    NotificationSettingFragmentArgs __result = new NotificationSettingFragmentArgs();
    // A SavedStateHandle returns stored objects directly, so no Parcelable or Serializable type
    // check is needed here.
    if (savedStateHandle.contains("notificationCategory")) {
      NotificationCategory notificationCategory;
      notificationCategory = savedStateHandle.get("notificationCategory");
      if (notificationCategory == null) {
        throw new IllegalArgumentException("Argument \"notificationCategory\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("notificationCategory", notificationCategory);
    } else {
      throw new IllegalArgumentException("Required argument \"notificationCategory\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public NotificationCategory getNotificationCategory() {
    // Safe to treat as non-null for instances from the factories or the Builder, since each path
    // rejects null.
    return (NotificationCategory) arguments.get("notificationCategory");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    // The key is only written when present, so a round trip through fromBundle gives the same
    // category back.
    if (arguments.containsKey("notificationCategory")) {
      NotificationCategory notificationCategory = (NotificationCategory) arguments.get("notificationCategory");
      if (Parcelable.class.isAssignableFrom(NotificationCategory.class) || notificationCategory == null) {
        __outBundle.putParcelable("notificationCategory", (Parcelable) Parcelable.class.cast(notificationCategory));
      } else if (Serializable.class.isAssignableFrom(NotificationCategory.class)) {
        __outBundle.putSerializable("notificationCategory", (Serializable) Serializable.class.cast(notificationCategory));
      } else {
        throw new UnsupportedOperationException(NotificationCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __outBundle;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // This does the same as toBundle but targets a SavedStateHandle, whose keys match what
    // fromSavedStateHandle reads.
    SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
    if (arguments.containsKey("notificationCategory")) {
      NotificationCategory notificationCategory = (NotificationCategory) arguments.get("notificationCategory");
      if (Parcelable.class.isAssignableFrom(NotificationCategory.class) || notificationCategory == null) {
        __outSavedStateHandle.set("notificationCategory", (Parcelable) Parcelable.class.cast(notificationCategory));
      } else if (Serializable.class.isAssignableFrom(NotificationCategory.class)) {
        __outSavedStateHandle.set("notificationCategory", (Serializable) Serializable.class.cast(notificationCategory));
      } else {
        throw new UnsupportedOperationException(NotificationCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __outSavedStateHandle;
  }

  @Override
  @SuppressWarnings("RedundantIfStatement")
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    NotificationSettingFragmentArgs that = (NotificationSettingFragmentArgs) object;
    // Unlike the actions, equality here ignores any action id and depends only on the category.
    if (arguments.containsKey("notificationCategory") != that.arguments.containsKey("notificationCategory")) {
      return false;
    }
    if (getNotificationCategory() != null ? !getNotificationCategory().equals(that.getNotificationCategory()) : that.getNotificationCategory() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: a category whose hashCode is 5 gives 31 * 1 + 5 = 36; a null category gives 31.
    result = 31 * result + (getNotificationCategory() != null ? getNotificationCategory().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "NotificationSettingFragmentArgs{"
        + "notificationCategory=" + getNotificationCategory()
        + "}";
  }

  /**
   * The Builder offers a way to make args by hand, starting from a category or from existing args.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(NotificationSettingFragmentArgs original) {
      // This copies the original's map, so changing the builder leaves the original untouched.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull NotificationCategory notificationCategory) {
      if (notificationCategory == null) {
        throw new IllegalArgumentException("Argument \"notificationCategory\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("notificationCategory", notificationCategory);
    }

    @NonNull
    public NotificationSettingFragmentArgs build() {
      // Each build copies the current map, so one builder can produce several independent
      // instances.
      NotificationSettingFragmentArgs result = new NotificationSettingFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setNotificationCategory(@NonNull NotificationCategory notificationCategory) {
      // This repeats the constructor's run-time null check, because the annotation alone doesn't
      // enforce it.
      if (notificationCategory == null) {
        throw new IllegalArgumentException("Argument \"notificationCategory\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("notificationCategory", notificationCategory);
      return this;
    }

    @NonNull
    public NotificationCategory getNotificationCategory() {
      return (NotificationCategory) arguments.get("notificationCategory");
    }
  }
}
