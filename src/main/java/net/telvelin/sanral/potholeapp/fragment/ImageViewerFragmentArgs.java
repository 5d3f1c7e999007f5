/*
 * Reads, writes and compares the image viewer's one argument, an ArrayList of Image stored under
 * "images". fromBundle, fromSavedStateHandle, the Builder's list constructor and setImages all
 * throw IllegalArgumentException on null, so instances made through them hold a list. The HashMap
 * keeps only a reference to that list. Copying the map between Builder and args shares the same
 * list object, and getImages hands that object out.
 */
package net.telvelin.sanral.potholeapp.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import net.telvelin.sanral.potholeapp.model.Image;

/**
 * Holds the image viewer's single required argument: the list of images to page through, never
 * null. ArrayList is Serializable, so the list travels serialized in the Bundle.
 */
public class ImageViewerFragmentArgs implements NavArgs {
  /**
   * Maps "images" to the list. Once built, the only entry it ever has is that key.
   */
  private final HashMap arguments = new HashMap();

  private ImageViewerFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ImageViewerFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ImageViewerFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ImageViewerFragmentArgs __result = new ImageViewerFragmentArgs();
    bundle.setClassLoader(ImageViewerFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("images")) {
      ArrayList<Image> images;
      // ArrayList implements Serializable, so this condition is always true and the exception
      // branch cannot be reached.
      if (Parcelable.class.isAssignableFrom(ArrayList.class) || Serializable.class.isAssignableFrom(ArrayList.class)) {
        // An unchecked cast: element types are not checked here, and a value that is not an
        // ArrayList throws ClassCastException.
        images = (ArrayList<Image>) bundle.get("images");
      } else {
        throw new UnsupportedOperationException(ArrayList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but null is rejected just like a missing key, only with a different
      // message.
      if (images == null) {
        throw new IllegalArgumentException("Argument \"images\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("images", images);
    } else {
      throw new IllegalArgumentException("Required argument \"images\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ImageViewerFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    ImageViewerFragmentArgs __result = new ImageViewerFragmentArgs();
    if (savedStateHandle.contains("images")) {
      ArrayList<Image> images;
      // The generic get is assigned to an ArrayList, so a value of another type throws
      // ClassCastException here.
      images = savedStateHandle.get("images");
      if (images == null) {
        throw new IllegalArgumentException("Argument \"images\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("images", images);
    } else {
      throw new IllegalArgumentException("Required argument \"images\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ArrayList<Image> getImages() {
    // Returns the stored list itself, so changes a caller makes to it are seen through these args
    // and their Builders.
    return (ArrayList<Image>) arguments.get("images");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("images")) {
      ArrayList<Image> images = (ArrayList<Image>) arguments.get("images");
      // ArrayList is not Parcelable, so a non-null list takes the Serializable branch. Only a null
      // list, which the checks elsewhere keep out, would go through putParcelable.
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
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("images")) {
      ArrayList<Image> images = (ArrayList<Image>) arguments.get("images");
      // Same branch choice as toBundle. A non-null list is set as a Serializable.
      if (Parcelable.class.isAssignableFrom(ArrayList.class) || images == null) {
        __result.set("images", (Parcelable) Parcelable.class.cast(images));
      } else if (Serializable.class.isAssignableFrom(ArrayList.class)) {
        __result.set("images", (Serializable) Serializable.class.cast(images));
      } else {
        throw new UnsupportedOperationException(ArrayList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    ImageViewerFragmentArgs that = (ImageViewerFragmentArgs) object;
    // After the presence check, ArrayList.equals compares the elements in order with Image.equals.
    if (arguments.containsKey("images") != that.arguments.containsKey("images")) {
      return false;
    }
    if (getImages() != null ? !getImages().equals(that.getImages()) : that.getImages() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // ArrayList.hashCode combines the element hashes, so changing the shared list changes this
    // hash.
    result = 31 * result + (getImages() != null ? getImages().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ImageViewerFragmentArgs{"
        + "images=" + getImages()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ImageViewerFragmentArgs original) {
      // Copies the map entries, but the list is shared with the original args.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ArrayList<Image> images) {
      // The NonNull annotation is not enforced at runtime, so null is rejected explicitly here.
      if (images == null) {
        throw new IllegalArgumentException("Argument \"images\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("images", images);
    }

    @NonNull
    public ImageViewerFragmentArgs build() {
      // The map is copied into the new args, but the list object stays shared with this Builder.
      ImageViewerFragmentArgs result = new ImageViewerFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setImages(@NonNull ArrayList<Image> images) {
      // Same runtime null check as the constructor, so a Builder never holds a null list.
      if (images == null) {
        throw new IllegalArgumentException("Argument \"images\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("images", images);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ArrayList<Image> getImages() {
      return (ArrayList<Image>) arguments.get("images");
    }
  }
}
