/*
 * Abstract data-binding holder for the image-upload confirmation dialog. It keeps the layout's
 * cancel and done buttons, divider, image view, message and title as final fields, and stores two
 * bindable variables: the Image being confirmed and a ConfirmImageUploadDialogFragment.Listeners
 * callback object. A subclass implements the two setters and turns them into view updates and
 * click handling. The static inflate overloads inflate R.layout.dialog_confirm_image_upload
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already
 * inflated. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package net.telvelin.sanral.potholeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import net.telvelin.sanral.potholeapp.R;
import net.telvelin.sanral.potholeapp.dialog.ConfirmImageUploadDialogFragment;
import net.telvelin.sanral.potholeapp.model.Image;

public abstract class DialogConfirmImageUploadBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only by the subclass's setImage; getImage returns it unchanged, null until set.
   */
  @Bindable
  protected Image mImage;

  /**
   * Receives the cancel and done button clicks in the subclass; while it is null, clicks are
   * ignored.
   */
  @Bindable
  protected ConfirmImageUploadDialogFragment.Listeners mListeners;

  /**
   * The six views arrive from the subclass's mapped bindings array in this parameter order.
   */
  protected DialogConfirmImageUploadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCancel, MaterialButton btnDone, View divider,
      ImageView ivImage, TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.divider = divider;
    this.ivImage = ivImage;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  /**
   * getImage reads mImage, so an implementation must assign that field.
   */
  public abstract void setImage(@Nullable Image image);

  @Nullable
  public Image getImage() {
    return mImage;
  }

  /**
   * getListeners reads mListeners, so an implementation must assign that field.
   */
  public abstract void setListeners(@Nullable ConfirmImageUploadDialogFragment.Listeners listeners);

  @Nullable
  public ConfirmImageUploadDialogFragment.Listeners getListeners() {
    return mListeners;
  }

  @NonNull
  public static DialogConfirmImageUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmImageUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogConfirmImageUploadBinding>inflateInternal(inflater, R.layout.dialog_confirm_image_upload, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfirmImageUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmImageUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, leaving placement of the root view to the
    // caller.
    return ViewDataBinding.<DialogConfirmImageUploadBinding>inflateInternal(inflater, R.layout.dialog_confirm_image_upload, null, false, component);
  }

  @NonNull
  public static DialogConfirmImageUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmImageUploadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view using this layout's id and casts the result to this type.
    return (DialogConfirmImageUploadBinding)bind(component, view, R.layout.dialog_confirm_image_upload);
  }
}
