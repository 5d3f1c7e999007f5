/*
 * Base type for a photo row: it holds the image and add-placeholder views, plus the image path,
 * card elevation, placeholder flag, image count and click listener as bindable fields. Every
 * setter is abstract and every getter returns the stored field, so a concrete subclass decides
 * which changes reach the views. The inflate overloads use inflateInternal and the bind overloads
 * use ViewDataBinding.bind, all with the work_request_item_row_photo layout and, unless one is
 * given, the default binding component.
 */
package net.telvelin.sanral.potholeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.telvelin.sanral.potholeapp.R;
import net.telvelin.sanral.potholeapp.interfaces.ImageClickedListener;

public abstract class WorkRequestItemRowPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView tvAddPlaceholder;

  @Bindable
  protected String mImagePath;

  @Bindable
  protected float mCardElevation;

  /**
   * Chooses which of the two image views is meant to show: the photo or the add placeholder.
   */
  @Bindable
  protected boolean mIsPlaceHolder;

  @Bindable
  protected int mImageCount;

  /**
   * Receives the image path when the row is clicked.
   */
  @Bindable
  protected ImageClickedListener mListeners;

  /**
   * The two image views arrive already resolved from the layout.
   */
  protected WorkRequestItemRowPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage, ImageView tvAddPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvAddPlaceholder = tvAddPlaceholder;
  }

  public abstract void setImagePath(@Nullable String imagePath);

  @Nullable
  public String getImagePath() {
    return mImagePath;
  }

  public abstract void setCardElevation(float cardElevation);

  public float getCardElevation() {
    return mCardElevation;
  }

  public abstract void setIsPlaceHolder(boolean isPlaceHolder);

  public boolean getIsPlaceHolder() {
    return mIsPlaceHolder;
  }

  public abstract void setImageCount(int imageCount);

  public int getImageCount() {
    return mImageCount;
  }

  public abstract void setListeners(@Nullable ImageClickedListener listeners);

  @Nullable
  public ImageClickedListener getListeners() {
    return mListeners;
  }

  @NonNull
  public static WorkRequestItemRowPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkRequestItemRowPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the caller adds the row
    // itself.
    return ViewDataBinding.<WorkRequestItemRowPhotoBinding>inflateInternal(inflater, R.layout.work_request_item_row_photo, root, attachToRoot, component);
  }

  @NonNull
  public static WorkRequestItemRowPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkRequestItemRowPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<WorkRequestItemRowPhotoBinding>inflateInternal(inflater, R.layout.work_request_item_row_photo, null, false, component);
  }

  public static WorkRequestItemRowPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkRequestItemRowPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of this photo layout.
    return (WorkRequestItemRowPhotoBinding)bind(component, view, R.layout.work_request_item_row_photo);
  }
}
