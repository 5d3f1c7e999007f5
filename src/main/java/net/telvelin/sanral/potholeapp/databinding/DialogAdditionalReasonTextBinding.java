/*
 * Declares the binding for the additional-reason dialog layout. It holds seven views from
 * dialog_additional_reason_text and four bound values: a closing flag, the selected reason, the
 * typed additional reason and a listener set. DialogAdditionalReasonTextBindingImpl implements the
 * four setters, builds the title, reason line and description text from these values, and copies
 * edits in the description back into the additional reason. Instances come from the inflate
 * overloads or from bind on an inflated view, and both paths resolve the same layout resource.
 */
package net.telvelin.sanral.potholeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.telvelin.sanral.potholeapp.R;
import net.telvelin.sanral.potholeapp.dialog.AdditionalReasonTextFragment;
import net.telvelin.sanral.potholeapp.model.LabelValue;

public abstract class DialogAdditionalReasonTextBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final View divider;

  @NonNull
  public final TextInputEditText tietDescription;

  @NonNull
  public final TextInputLayout tilDescriptionWrapper;

  @NonNull
  public final TextView tvSelectedReason;

  @NonNull
  public final TextView tvTitle;

  /**
   * Picks the title wording in the subclass, "closing" when true and "escalating" when false; it
   * defaults to false.
   */
  @Bindable
  protected boolean mIsClosing;

  @Bindable
  protected LabelValue mSelectedReason;

  /**
   * Kept in step with tietDescription in both directions, so getAdditionalReason returns the
   * latest edit.
   */
  @Bindable
  protected String mAdditionalReason;

  @Bindable
  protected AdditionalReasonTextFragment.Listeners mListeners;

  /**
   * The view fields are final and set once from views the subclass found; divider has no bound
   * value but is still exposed.
   */
  protected DialogAdditionalReasonTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCancel, MaterialButton btnDone, View divider,
      TextInputEditText tietDescription, TextInputLayout tilDescriptionWrapper,
      TextView tvSelectedReason, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.divider = divider;
    this.tietDescription = tietDescription;
    this.tilDescriptionWrapper = tilDescriptionWrapper;
    this.tvSelectedReason = tvSelectedReason;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the subclass can flag the title for redraw; a plain field write would not update
   * the view.
   */
  public abstract void setIsClosing(boolean isClosing);

  public boolean getIsClosing() {
    return mIsClosing;
  }

  public abstract void setSelectedReason(@Nullable LabelValue selectedReason);

  @Nullable
  public LabelValue getSelectedReason() {
    return mSelectedReason;
  }

  public abstract void setAdditionalReason(@Nullable String additionalReason);

  @Nullable
  public String getAdditionalReason() {
    return mAdditionalReason;
  }

  public abstract void setListeners(@Nullable AdditionalReasonTextFragment.Listeners listeners);

  @Nullable
  public AdditionalReasonTextFragment.Listeners getListeners() {
    return mListeners;
  }

  @NonNull
  public static DialogAdditionalReasonTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; attachToRoot controls whether root receives
    // the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAdditionalReasonTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAdditionalReasonTextBinding>inflateInternal(inflater, R.layout.dialog_additional_reason_text, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAdditionalReasonTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAdditionalReasonTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned root to a container itself.
    return ViewDataBinding.<DialogAdditionalReasonTextBinding>inflateInternal(inflater, R.layout.dialog_additional_reason_text, null, false, component);
  }

  @NonNull
  public static DialogAdditionalReasonTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAdditionalReasonTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds for a view inflated from dialog_additional_reason_text.
    return (DialogAdditionalReasonTextBinding)bind(component, view, R.layout.dialog_additional_reason_text);
  }
}
