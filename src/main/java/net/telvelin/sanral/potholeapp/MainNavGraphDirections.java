/*
 * Builds the NavDirections objects passed to navigate for six actions. Two take no arguments and
 * return an ActionOnlyNavDirections; the other four return a builder whose private constructor
 * stores required arguments and whose chainable setters store optional ones, all in one raw
 * HashMap keyed by argument name. getArguments converts that map into a Bundle, picking putString,
 * putLong, putParcelable or putSerializable by type, and NavController reads it together with
 * getActionId. equals, hashCode and toString all read the same map through the getters, and equals
 * also requires the same keys to have been set.
 */
package net.telvelin.sanral.potholeapp;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import net.telvelin.sanral.potholeapp.model.Image;

/**
 * The main graph's global actions. Every screen's own *Directions class forwards to these, so the
 * destinations and argument rules are defined once, here.
 */
public class MainNavGraphDirections {
  /**
   * Never instantiated; only the static factories and nested classes are used.
   */
  private MainNavGraphDirections() {
  }

  @NonNull
  public static NavDirections requireAuthentication() {
    // Carries just the action id; ActionOnlyNavDirections returns an empty Bundle for its
    // arguments.
    return new ActionOnlyNavDirections(R.id.requireAuthentication);
  }

  /**
   * Home on a cleared back stack (the action pops the whole graph).
   */
  @NonNull
  public static NavDirections goToHomeScreen() {
    // Same argument-free form as requireAuthentication; how the back stack is popped is decided by
    // the action behind R.id.goToHomeScreen, not by this object.
    return new ActionOnlyNavDirections(R.id.goToHomeScreen);
  }

  /**
   * Both arguments of the quick-report grid are optional; unset ones reach it as null.
   */
  @NonNull
  public static ShowOrgUnits showOrgUnits() {
    // Starts with an empty map; chain setLatLng and setAddress on the result before navigating.
    return new ShowOrgUnits();
  }

  @NonNull
  public static ShowImageViewer showImageViewer(@NonNull ArrayList<Image> images) {
    // A null list fails here with IllegalArgumentException, before navigate is reached.
    return new ShowImageViewer(images);
  }

  @NonNull
  public static ViewReport viewReport(long workRequestId) {
    // Only the required id is taken here; call setCityId, setService or setType on the result for
    // the rest.
    return new ViewReport(workRequestId);
  }

  @NonNull
  public static ShowFullScreenMessage showFullScreenMessage(@Nullable String title,
      @Nullable String message, @Nullable String buttonText) {
    // Each value is stored even when null, so all three keys exist from the start.
    return new ShowFullScreenMessage(title, message, buttonText);
  }

  /**
   * Action to the quick-report grid with an optional start position and address.
   */
  public static class ShowOrgUnits implements NavDirections {
    /**
     * Raw map from argument name to value; the unchecked casts in the getters rely on every setter
     * storing its own type under its key.
     */
    private final HashMap arguments = new HashMap();

    private ShowOrgUnits() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ShowOrgUnits setLatLng(@Nullable LatLng latLng) {
      // Storing null still adds the key, so setLatLng(null) and never calling it differ for equals
      // though not for hashCode.
      this.arguments.put("latLng", latLng);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ShowOrgUnits setAddress(@Nullable String address) {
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
        // The test is on the declared class, not on the value: when LatLng is Parcelable the
        // Serializable branch is never tried, and a null value takes this branch regardless and is
        // stored as a null Parcelable.
        if (Parcelable.class.isAssignableFrom(LatLng.class) || latLng == null) {
          __result.putParcelable("latLng", (Parcelable) Parcelable.class.cast(latLng));
        } else if (Serializable.class.isAssignableFrom(LatLng.class)) {
          __result.putSerializable("latLng", (Serializable) Serializable.class.cast(latLng));
        } else {
          throw new UnsupportedOperationException(LatLng.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Unset arguments are still written as null, so the grid always finds both keys.
        __result.putSerializable("latLng", null);
      }
      if (arguments.containsKey("address")) {
        String address = (String) arguments.get("address");
        // A null address and an unset one both end up as a null string under this key.
        __result.putString("address", address);
      } else {
        __result.putString("address", null);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public LatLng getLatLng() {
      // Returns null both when unset and when set to null; only containsKey on the map tells the
      // two apart.
      return (LatLng) arguments.get("latLng");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getAddress() {
      return (String) arguments.get("address");
    }

    @Override
    public int getActionId() {
      return R.id.showOrgUnits;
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
      ShowOrgUnits that = (ShowOrgUnits) object;
      // Key presence is compared before values, so one object built with setLatLng(null) and one
      // without the call are unequal even though both getters return null and both hashCodes
      // match.
      if (arguments.containsKey("latLng") != that.arguments.containsKey("latLng")) {
        return false;
      }
      // Equal when both are null, otherwise decided by LatLng.equals.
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
      // Each field is folded in with multiplier 31 and null counts as 0; key presence is left out,
      // which is allowed because equals is the stricter test, so equal objects still hash alike.
      result = 31 * result + (getLatLng() != null ? getLatLng().hashCode() : 0);
      result = 31 * result + (getAddress() != null ? getAddress().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ShowOrgUnits(actionId=" + getActionId() + "){"
          + "latLng=" + getLatLng()
          + ", address=" + getAddress()
          + "}";
    }
  }

  /**
   * Action to the full-screen image viewer. The list is required and never null.
   */
  public static class ShowImageViewer implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ShowImageViewer(@NonNull ArrayList<Image> images) {
      // With the same check in setImages, the images key is present and non-null for the object's
      // whole life, so getArguments writes it on every call.
      if (images == null) {
        throw new IllegalArgumentException("Argument \"images\" is marked as non-null but was passed a null value.");
      }
      // The caller's list is stored by reference, so changes made to it later show up in
      // getArguments, equals and hashCode.
      this.arguments.put("images", images);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ShowImageViewer setImages(@NonNull ArrayList<Image> images) {
      if (images == null) {
        throw new IllegalArgumentException("Argument \"images\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("images", images);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("images")) {
        ArrayList<Image> images = (ArrayList<Image>) arguments.get("images");
        // ArrayList is Serializable, not Parcelable, so the list and its Images are serialized.
        if (Parcelable.class.isAssignableFrom(ArrayList.class) || images == null) {
          __result.putParcelable("images", (Parcelable) Parcelable.class.cast(images));
        } else if (Serializable.class.isAssignableFrom(ArrayList.class)) {
          __result.putSerializable("images", (Serializable) Serializable.class.cast(images));
        } else {
          throw new UnsupportedOperationException(ArrayList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ArrayList<Image> getImages() {
      // The unchecked cast holds because only the constructor and setImages write this key, each
      // with an ArrayList<Image>.
      return (ArrayList<Image>) arguments.get("images");
    }

    @Override
    public int getActionId() {
      return R.id.showImageViewer;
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
      ShowImageViewer that = (ShowImageViewer) object;
      if (arguments.containsKey("images") != that.arguments.containsKey("images")) {
        return false;
      }
      // ArrayList.equals compares element by element with each element's equals, so two distinct
      // lists with equal contents match.
      if (getImages() != null ? !getImages().equals(that.getImages()) : that.getImages() != null) {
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
      // A list's hashCode depends on its elements, so altering the list after this object is put
      // in a hash-based collection changes its hash.
      result = 31 * result + (getImages() != null ? getImages().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ShowImageViewer(actionId=" + getActionId() + "){"
          + "images=" + getImages()
          + "}";
    }
  }

  /**
   * Action to the report detail. workRequestId is required; cityId, service and type are optional.
   */
  public static class ViewReport implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ViewReport(long workRequestId) {
      // Autoboxed to Long in the map; the getter unboxes it again.
      this.arguments.put("workRequestId", workRequestId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ViewReport setWorkRequestId(long workRequestId) {
      this.arguments.put("workRequestId", workRequestId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ViewReport setCityId(@Nullable Long cityId) {
      this.arguments.put("cityId", cityId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ViewReport setService(@Nullable String service) {
      this.arguments.put("service", service);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ViewReport setType(@Nullable String type) {
      this.arguments.put("type", type);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("workRequestId")) {
        // Unboxes the stored Long; the constructor set the key from a primitive value, so this
        // cannot meet null.
        long workRequestId = (long) arguments.get("workRequestId");
        __result.putLong("workRequestId", workRequestId);
      }
      // The graph declares cityId as a long so that deep links can parse it, and a long argument
      // may not hold null: it is written only when set to a value. ViewWorkRequestFragmentArgs
      // reads an absent cityId as null.
      if (arguments.containsKey("cityId") && arguments.get("cityId") != null) {
        Long cityId = (Long) arguments.get("cityId");
        // putLong unboxes cityId, which the non-null test above keeps from throwing
        // NullPointerException after setCityId(null).
        __result.putLong("cityId", cityId);
      }
      if (arguments.containsKey("service")) {
        String service = (String) arguments.get("service");
        __result.putString("service", service);
      } else {
        // An unset service is written as an explicit null string, whereas an unset cityId leaves
        // its key out of the Bundle.
        __result.putString("service", null);
      }
      if (arguments.containsKey("type")) {
        String type = (String) arguments.get("type");
        __result.putString("type", type);
      } else {
        __result.putString("type", null);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public long getWorkRequestId() {
      // The key was set by the constructor, so the unboxing here does not meet a missing value.
      return (long) arguments.get("workRequestId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Long getCityId() {
      // Null for both an unset cityId and setCityId(null); getArguments leaves the key out in both
      // cases.
      return (Long) arguments.get("cityId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getService() {
      return (String) arguments.get("service");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getType() {
      return (String) arguments.get("type");
    }

    @Override
    public int getActionId() {
      return R.id.viewReport;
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
      ViewReport that = (ViewReport) object;
      if (arguments.containsKey("workRequestId") != that.arguments.containsKey("workRequestId")) {
        return false;
      }
      // Both objects came through the constructor, so the presence test above passes and this
      // primitive comparison decides.
      if (getWorkRequestId() != that.getWorkRequestId()) {
        return false;
      }
      if (arguments.containsKey("cityId") != that.arguments.containsKey("cityId")) {
        return false;
      }
      if (getCityId() != null ? !getCityId().equals(that.getCityId()) : that.getCityId() != null) {
        return false;
      }
      if (arguments.containsKey("service") != that.arguments.containsKey("service")) {
        return false;
      }
      if (getService() != null ? !getService().equals(that.getService()) : that.getService() != null) {
        return false;
      }
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
        return false;
      }
      if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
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
      // Folds the 64-bit id into 32 bits as Long.hashCode does, by XOR of the high and low halves:
      // for id 0x100000001 the XOR is 0x100000000, whose low 32 bits give 0.
      result = 31 * result + (int) (getWorkRequestId() ^ (getWorkRequestId() >>> 32));
      result = 31 * result + (getCityId() != null ? getCityId().hashCode() : 0);
      result = 31 * result + (getService() != null ? getService().hashCode() : 0);
      result = 31 * result + (getType() != null ? getType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ViewReport(actionId=" + getActionId() + "){"
          + "workRequestId=" + getWorkRequestId()
          + ", cityId=" + getCityId()
          + ", service=" + getService()
          + ", type=" + getType()
          + "}";
    }
  }

  /**
   * Action to the full-screen message. All three texts are required arguments that may be null.
   */
  public static class ShowFullScreenMessage implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ShowFullScreenMessage(@Nullable String title, @Nullable String message,
        @Nullable String buttonText) {
      // All three keys go in at construction and the setters only replace them, so every
      // containsKey test in this class is true.
      this.arguments.put("title", title);
      this.arguments.put("message", message);
      this.arguments.put("buttonText", buttonText);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ShowFullScreenMessage setTitle(@Nullable String title) {
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ShowFullScreenMessage setMessage(@Nullable String message) {
      this.arguments.put("message", message);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ShowFullScreenMessage setButtonText(@Nullable String buttonText) {
      this.arguments.put("buttonText", buttonText);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        // The title key is written on every call, with a null value when no title was given.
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

    @Override
    public int getActionId() {
      return R.id.showFullScreenMessage;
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
      ShowFullScreenMessage that = (ShowFullScreenMessage) object;
      // Presence matches between any two instances, since each holds all three keys; the value
      // comparisons decide.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
      result = 31 * result + (getButtonText() != null ? getButtonText().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ShowFullScreenMessage(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", message=" + getMessage()
          + ", buttonText=" + getButtonText()
          + "}";
    }
  }
}
