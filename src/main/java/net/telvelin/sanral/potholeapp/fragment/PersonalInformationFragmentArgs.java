/*
 * Moves the "user" argument between a Bundle, a SavedStateHandle, a Builder and a typed getter.
 * fromBundle and fromSavedStateHandle throw IllegalArgumentException when the key is missing or
 * holds null, and the Builder rejects null too, so every instance made through these paths holds a
 * User. PersonalInformationFragment reads it once through fromBundle(getArguments()).getUser().
 * equals and hashCode compare only that user.
 */
package net.telvelin.sanral.potholeapp.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import net.telvelin.sanral.potholeapp.model.User;

/**
 * Holds the single required argument of the personal-information screen: the signed-in user,
 * never null.
 */
public class PersonalInformationFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; "user" is the only key ever put, which is what makes the unchecked
   * casts to User in the getters hold.
   */
  private final HashMap arguments = new HashMap();

  private PersonalInformationFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PersonalInformationFragmentArgs(HashMap argumentsMap) {
    // Copies the entries into this instance's own map, so later setUser calls on the Builder that
    // built it do not change the built arguments.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PersonalInformationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PersonalInformationFragmentArgs __result = new PersonalInformationFragmentArgs();
    // The bundle must unparcel User, an app class, so it is given this class's loader before get
    // is called.
    bundle.setClassLoader(PersonalInformationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("user")) {
      User user;
      // This tests User's type, not the value, so the branch taken is the same on every call; if
      // User implemented neither interface, every read of a present key would throw.
      if (Parcelable.class.isAssignableFrom(User.class) || Serializable.class.isAssignableFrom(User.class)) {
        user = (User) bundle.get("user");
      } else {
        throw new UnsupportedOperationException(User.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("user", user);
    } else {
      throw new IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PersonalInformationFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    PersonalInformationFragmentArgs __result = new PersonalInformationFragmentArgs();
    if (savedStateHandle.contains("user")) {
      User user;
      // No class-loader or type check is done here; a stored value that is not a User fails with
      // ClassCastException on this assignment.
      user = savedStateHandle.get("user");
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("user", user);
    } else {
      throw new IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public User getUser() {
    // Never null for instances from fromBundle, fromSavedStateHandle or the Builder, since all
    // three reject a null user.
    return (User) arguments.get("user");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("user")) {
      User user = (User) arguments.get("user");
      // Parcelable is tried first, so a User implementing both interfaces is written with
      // putParcelable.
      if (Parcelable.class.isAssignableFrom(User.class) || user == null) {
        __result.putParcelable("user", (Parcelable) Parcelable.class.cast(user));
      } else if (Serializable.class.isAssignableFrom(User.class)) {
        __result.putSerializable("user", (Serializable) Serializable.class.cast(user));
      } else {
        throw new UnsupportedOperationException(User.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("user")) {
      User user = (User) arguments.get("user");
      if (Parcelable.class.isAssignableFrom(User.class) || user == null) {
        __result.set("user", (Parcelable) Parcelable.class.cast(user));
      } else if (Serializable.class.isAssignableFrom(User.class)) {
        __result.set("user", (Serializable) Serializable.class.cast(user));
      } else {
        throw new UnsupportedOperationException(User.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    PersonalInformationFragmentArgs that = (PersonalInformationFragmentArgs) object;
    if (arguments.containsKey("user") != that.arguments.containsKey("user")) {
      return false;
    }
    // Null-safe comparison of the two users through User.equals.
    if (getUser() != null ? !getUser().equals(that.getUser()) : that.getUser() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1, so a user whose hash is 5 gives 31 + 5 = 36, and a null user gives 31.
    result = 31 * result + (getUser() != null ? getUser().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PersonalInformationFragmentArgs{"
        + "user=" + getUser()
        + "}";
  }

  /**
   * Either copies an existing set of arguments or starts from a user, so a built instance always
   * has a non-null "user".
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull PersonalInformationFragmentArgs original) {
      // The entries are copied, so setUser on this builder leaves the original arguments
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull User user) {
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user", user);
    }

    @NonNull
    public PersonalInformationFragmentArgs build() {
      PersonalInformationFragmentArgs result = new PersonalInformationFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setUser(@NonNull User user) {
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user", user);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public User getUser() {
      return (User) arguments.get("user");
    }
  }
}
