/*
 * Declares the binding for the dialog_forgot_password layout. It exposes the two buttons, the
 * email input wrapper and the title, plus three bindable values: email address text, error text,
 * and a ForgotPasswordDialogFragment.Listeners object that receives button taps. The email address
 * is two-way. The subclass writes edits back through setEmailAddress, so after binding,
 * getEmailAddress returns what the user typed. Instances come from the static inflate and bind
 * factories, which pass the layout id and the default or given component to ViewDataBinding.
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
import com.google.android.material.textfield.TextInputLayout;

import net.telvelin.sanral.potholeapp.R;
import net.telvelin.sanral.potholeapp.fragment.ForgotPasswordDialogFragment;

public abstract class DialogForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnLater;

  @NonNull
  public final MaterialButton btnReport;

  @NonNull
  public final TextInputLayout tilEmailWrapper;

  @NonNull
  public final TextView tvTitle;

  /**
   * Updated both by callers and by the edit text's text watcher in the subclass.
   */
  @Bindable
  protected String mEmailAddress;

  /**
   * Read at tap time by the subclass. While it is null, taps on either button do nothing.
   */
  @Bindable
  protected ForgotPasswordDialogFragment.Listeners mListeners;

  /**
   * A null or blank value leaves the wrapper's error display disabled. Non-blank text is both
   * enabled and shown.
   */
  @Bindable
  protected String mEmailError;

  protected DialogForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnLater, MaterialButton btnReport, TextInputLayout tilEmailWrapper,
      TextView tvTitle) {
    // The views arrive already resolved from the layout. No further lookup is done here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLater = btnLater;
    this.btnReport = btnReport;
    this.tilEmailWrapper = tilEmailWrapper;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass, which also calls it on every text change, so it must tolerate
   * repeated calls with the same value.
   */
  public abstract void setEmailAddress(@Nullable String emailAddress);

  @Nullable
  public String getEmailAddress() {
    return mEmailAddress;
  }

  public abstract void setListeners(@Nullable ForgotPasswordDialogFragment.Listeners listeners);

  @Nullable
  public ForgotPasswordDialogFragment.Listeners getListeners() {
    return mListeners;
  }

  /**
   * Callers set this to show or clear a validation message on tilEmailWrapper.
   */
  public abstract void setEmailError(@Nullable String emailError);

  @Nullable
  public String getEmailError() {
    return mEmailError;
  }

  @NonNull
  public static DialogForgotPasswordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogForgotPasswordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<DialogForgotPasswordBinding>inflateInternal(inflater, R.layout.dialog_forgot_password, parent, attachToParent, component);
  }

  @NonNull
  public static DialogForgotPasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogForgotPasswordBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates detached, with no parent, for use as a dialog's content view.
    return ViewDataBinding.<DialogForgotPasswordBinding>inflateInternal(inflater, R.layout.dialog_forgot_password, null, false, component);
  }

  @NonNull
  public static DialogForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogForgotPasswordBinding bind(@NonNull View view, Object component) {
    // The cast matches only a root view inflated from dialog_forgot_password.
    return (DialogForgotPasswordBinding)bind(component, view, R.layout.dialog_forgot_password);
  }
}
