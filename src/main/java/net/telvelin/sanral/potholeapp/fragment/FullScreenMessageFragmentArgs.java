/*
 * Holds the full-screen message screen's three string arguments in one map under the keys "title",
 * "message" and "buttonText". fromBundle and fromSavedStateHandle fill that map, and toBundle and
 * toSavedStateHandle write it back out. The Builder assembles the same map, and build copies it
 * into a new instance. The getters read straight from the map, and equals, hashCode and toString
 * go through those getters, so a key stored with a null value reads the same as a missing key
 * everywhere except equals.
 */
package net.telvelin.sanral.potholeapp.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the full-screen message: title, message and button text. All three are required
 * keys, and each may be null.
 */
public class FullScreenMessageFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value. Whether a key is present is tracked apart from its value:
   * equals compares presence as well as value.
   */
  private final HashMap arguments = new HashMap();

  private FullScreenMessageFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private FullScreenMessageFragmentArgs(HashMap argumentsMap) {
    // HashMap.putAll copies the entries, so setter calls on a Builder after build() do not reach
    // this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FullScreenMessageFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FullScreenMessageFragmentArgs __result = new FullScreenMessageFragmentArgs();
    // Sets this class's loader on the bundle before any value is read from it.
    bundle.setClassLoader(FullScreenMessageFragmentArgs.class.getClassLoader());
    // The keys are checked in a fixed order (title, then message, then buttonText), and the first
    // missing one throws. A bundle that lacks both title and buttonText fails on title.
    if (bundle.containsKey("title")) {
      String title;
      // Bundle.getString returns null when the key maps to something other than a String, so a
      // wrongly typed value becomes null here instead of failing.
      title = bundle.getString("title");
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("message")) {
      String message;
      message = bundle.getString("message");
      __result.arguments.put("message", message);
    } else {
      throw new IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("buttonText")) {
      String buttonText;
      buttonText = bundle.getString("buttonText");
      __result.arguments.put("buttonText", buttonText);
    } else {
      throw new IllegalArgumentException("Required argument \"buttonText\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FullScreenMessageFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    FullScreenMessageFragmentArgs __result = new FullScreenMessageFragmentArgs();
    // Same three presence checks as fromBundle, made against a SavedStateHandle, with no class
    // loader step.
    if (savedStateHandle.contains("title")) {
      String title;
      // The generic get is assigned to a String, so a value of another type throws
      // ClassCastException here rather than turning into null as it does in fromBundle.
      title = savedStateHandle.get("title");
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("message")) {
      String message;
      message = savedStateHandle.get("message");
      __result.arguments.put("message", message);
    } else {
      throw new IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("buttonText")) {
      String buttonText;
      buttonText = savedStateHandle.get("buttonText");
      __result.arguments.put("buttonText", buttonText);
    } else {
      throw new IllegalArgumentException("Required argument \"buttonText\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getTitle() {
    // Returns null both for an unset key and for a key set to null. Instances made by fromBundle
    // or fromSavedStateHandle always have all three keys.
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getMessage() {
    return (String) arguments.get("message");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getButtonText() {
    return (String) arguments.get("buttonText");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Only keys present in the map are written, but a key mapped to null is still written as an
    // entry. Because of that, fromBundle reads the bundle back without throwing, since containsKey
    // is true.
    Bundle __result = new Bundle();
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    }
    if (arguments.containsKey("message")) {
      String message = (String) arguments.get("message");
      __result.putString("message", message);
    }
    if (arguments.containsKey("buttonText")) {
      String buttonText = (String) arguments.get("buttonText");
      __result.putString("buttonText", buttonText);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle: each present key is set, including those whose value is null.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.set("title", title);
    }
    if (arguments.containsKey("message")) {
      String message = (String) arguments.get("message");
      __result.set("message", message);
    }
    if (arguments.containsKey("buttonText")) {
      String buttonText = (String) arguments.get("buttonText");
      __result.set("buttonText", buttonText);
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
    FullScreenMessageFragmentArgs that = (FullScreenMessageFragmentArgs) object;
    // An instance whose title key maps to null is not equal to one that lacks the key, even though
    // getTitle returns null for both.
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (arguments.containsKey("message") != that.arguments.containsKey("message")) {
      return false;
    }
    if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
      return false;
    }
    if (arguments.containsKey("buttonText") != that.arguments.containsKey("buttonText")) {
      return false;
    }
    if (getButtonText() != null ? !getButtonText().equals(that.getButtonText()) : that.getButtonText() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the three values with multiplier 31, counting null as 0. With all three null the
    // result is 1, then 31, 961, and finally 29791. Key presence is left out, which stays
    // consistent with equals because equal instances always have equal values.
    int result = 1;
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
    result = 31 * result + (getButtonText() != null ? getButtonText().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FullScreenMessageFragmentArgs{"
        + "title=" + getTitle()
        + ", message=" + getMessage()
        + ", buttonText=" + getButtonText()
        + "}";
  }

  /**
   * Separate mutable map that is only turned into an args instance by build().
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull FullScreenMessageFragmentArgs original) {
      // Copies the original's entries, so setters on this Builder leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    /**
     * All three keys are put even when their values are null. Built args therefore always pass the
     * presence checks of fromBundle after a toBundle round trip.
     */
    @SuppressWarnings("unchecked")
    public Builder(@Nullable String title, @Nullable String message, @Nullable String buttonText) {
      this.arguments.put("title", title);
      this.arguments.put("message", message);
      this.arguments.put("buttonText", buttonText);
    }

    @NonNull
    public FullScreenMessageFragmentArgs build() {
      // The constructor copies the map, so one Builder can go on being changed and build several
      // independent instances.
      FullScreenMessageFragmentArgs result = new FullScreenMessageFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTitle(@Nullable String title) {
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setMessage(@Nullable String message) {
      this.arguments.put("message", message);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setButtonText(@Nullable String buttonText) {
      this.arguments.put("buttonText", buttonText);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getMessage() {
      return (String) arguments.get("message");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getButtonText() {
      return (String) arguments.get("buttonText");
    }
  }
}
