/*
 * Abstract data-binding holder for the branch-name dialog. It keeps the layout's two buttons,
 * divider, text input and its wrapper, a label and a title as final fields, and stores two
 * bindable variables: a devNumber string and an EditDevBranchDialogFragment.Listeners callback
 * object. A subclass implements the setters, binds devNumber both ways with the text input, and
 * routes button clicks to the listeners. The static inflate overloads inflate
 * R.layout.dialog_dev_branch_name through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap a view that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import net.telvelin.sanral.potholeapp.dialog.EditDevBranchDialogFragment;

public abstract class DialogDevBranchNameBinding extends ViewDataBinding {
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
  public final TextView tvDevLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the text shown in tietDescription. The subclass also writes it when the user edits the
   * field, so getDevNumber returns the latest edited text.
   */
  @Bindable
  protected String mDevNumber;

  /**
   * Receives cancel and done clicks in the subclass; while it is null, clicks are ignored.
   */
  @Bindable
  protected EditDevBranchDialogFragment.Listeners mListeners;

  /**
   * The seven views arrive from the subclass's mapped bindings array in this parameter order.
   */
  protected DialogDevBranchNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancel, MaterialButton btnDone, View divider,
      TextInputEditText tietDescription, TextInputLayout tilDescriptionWrapper,
      TextView tvDevLabel, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.divider = divider;
    this.tietDescription = tietDescription;
    this.tilDescriptionWrapper = tilDescriptionWrapper;
    this.tvDevLabel = tvDevLabel;
    this.tvTitle = tvTitle;
  }

  /**
   * getDevNumber reads mDevNumber, so an implementation must assign that field.
   */
  public abstract void setDevNumber(@Nullable String devNumber);

  @Nullable
  public String getDevNumber() {
    return mDevNumber;
  }

  /**
   * getListeners reads mListeners, so an implementation must assign that field.
   */
  public abstract void setListeners(@Nullable EditDevBranchDialogFragment.Listeners listeners);

  @Nullable
  public EditDevBranchDialogFragment.Listeners getListeners() {
    return mListeners;
  }

  @NonNull
  public static DialogDevBranchNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDevBranchNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogDevBranchNameBinding>inflateInternal(inflater, R.layout.dialog_dev_branch_name, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDevBranchNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDevBranchNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, leaving placement to the caller.
    return ViewDataBinding.<DialogDevBranchNameBinding>inflateInternal(inflater, R.layout.dialog_dev_branch_name, null, false, component);
  }

  @NonNull
  public static DialogDevBranchNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDevBranchNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view using this layout's id and casts the result to this type.
    return (DialogDevBranchNameBinding)bind(component, view, R.layout.dialog_dev_branch_name);
  }
}
