/*
 * Declares the view holder for one image-viewer row: its image view and a single bindable image
 * path whose setter a subclass implements. The inflate and bind factories resolve
 * R.layout.image_viewer_item_row through ViewDataBinding. When no binding component is given, the
 * default one is used.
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

public abstract class ImageViewerItemRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  /**
   * The subclass hands this path to the image adapter on each rebind. It is null until set.
   */
  @Bindable
  protected String mImagePath;

  protected ImageViewerItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  public abstract void setImagePath(@Nullable String imagePath);

  @Nullable
  public String getImagePath() {
    return mImagePath;
  }

  /**
   * The overloads without a component argument use DataBindingUtil's default component. Those
   * without a parent inflate the row detached.
   */
  @NonNull
  public static ImageViewerItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageViewerItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImageViewerItemRowBinding>inflateInternal(inflater, R.layout.image_viewer_item_row, root, attachToRoot, component);
  }

  @NonNull
  public static ImageViewerItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageViewerItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImageViewerItemRowBinding>inflateInternal(inflater, R.layout.image_viewer_item_row, null, false, component);
  }

  /**
   * Wraps an existing view. The cast in the two-argument form assumes the view came from
   * image_viewer_item_row.
   */
  public static ImageViewerItemRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageViewerItemRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImageViewerItemRowBinding)bind(component, view, R.layout.image_viewer_item_row);
  }
}
