/*
 * Declares the binding for the support form layout. It holds typed references to the close button,
 * the five text-input wrappers, the included toolbar and the instruction text, along with the
 * bindable form values and an error string for each field. Each value has a getter that returns
 * its protected field and an abstract setter, so the concrete subclass decides how a change is
 * stored and pushed to the views. Every static inflate and bind overload resolves to
 * R.layout.fragment_support through ViewDataBinding, and the overloads without a component pass
 * DataBindingUtil's default component.
 */
package net.telvelin.sanral.potholeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import net.telvelin.sanral.potholeapp.R;
import net.telvelin.sanral.potholeapp.fragment.SupportFragment;

/**
 * Callers hold this abstract type and do not see the implementation class. A view that the form
 * needs to read or change must appear here as a public final field or a bindable value.
 */
public abstract class FragmentSupportBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final TextInputLayout tilContactNameWrapper;

  @NonNull
  public final TextInputLayout tilContactNumberWrapper;

  @NonNull
  public final TextInputLayout tilEmailWrapper;

  @NonNull
  public final TextInputLayout tilMessageWrapper;

  @NonNull
  public final TextInputLayout tilSubjectWrapper;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvInstruction;

  /**
   * These bindable fields are only written by the subclass setters, which also flag the change and
   * request a rebind. The getters below just return whatever was last set, which is null or false
   * before any setter runs.
   */
  @Bindable
  protected ArrayAdapter mSubjectDropDownAdapter;

  @Bindable
  protected String mSubjectError;

  @Bindable
  protected SupportFragment.Listeners mListeners;

  @Bindable
  protected String mMessageError;

  @Bindable
  protected String mContactNumber;

  @Bindable
  protected String mMessage;

  @Bindable
  protected String mContactName;

  @Bindable
  protected boolean mIsUserLoggedIn;

  @Bindable
  protected String mEmailAddress;

  @Bindable
  protected String mContactNameError;

  @Bindable
  protected String mContactNumberError;

  @Bindable
  protected String mEmailAddressError;

  @Bindable
  protected String mSubject;

  /**
   * The arguments arrive already cast from the subclass's bindings array, and _localFieldCount
   * tells the base class how many observed fields to track. None of the view fields can be
   * reassigned later.
   */
  protected FragmentSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnClose, TextInputLayout tilContactNameWrapper,
      TextInputLayout tilContactNumberWrapper, TextInputLayout tilEmailWrapper,
      TextInputLayout tilMessageWrapper, TextInputLayout tilSubjectWrapper, ToolbarBinding toolbar,
      TextView tvInstruction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.tilContactNameWrapper = tilContactNameWrapper;
    this.tilContactNumberWrapper = tilContactNumberWrapper;
    this.tilEmailWrapper = tilEmailWrapper;
    this.tilMessageWrapper = tilMessageWrapper;
    this.tilSubjectWrapper = tilSubjectWrapper;
    this.toolbar = toolbar;
    this.tvInstruction = tvInstruction;
  }

  /**
   * This is abstract so that assigning a value always goes through the subclass bookkeeping; a
   * plain field write would never reach the views.
   */
  public abstract void setSubjectDropDownAdapter(@Nullable ArrayAdapter subjectDropDownAdapter);

  @Nullable
  public ArrayAdapter getSubjectDropDownAdapter() {
    return mSubjectDropDownAdapter;
  }

  public abstract void setSubjectError(@Nullable String subjectError);

  @Nullable
  public String getSubjectError() {
    return mSubjectError;
  }

  public abstract void setListeners(@Nullable SupportFragment.Listeners listeners);

  @Nullable
  public SupportFragment.Listeners getListeners() {
    return mListeners;
  }

  public abstract void setMessageError(@Nullable String messageError);

  @Nullable
  public String getMessageError() {
    return mMessageError;
  }

  public abstract void setContactNumber(@Nullable String contactNumber);

  @Nullable
  public String getContactNumber() {
    return mContactNumber;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  public abstract void setContactName(@Nullable String contactName);

  @Nullable
  public String getContactName() {
    return mContactName;
  }

  /**
   * The value is a primitive boolean, so it is false until set, and the getter below can never
   * return null.
   */
  public abstract void setIsUserLoggedIn(boolean isUserLoggedIn);

  public boolean getIsUserLoggedIn() {
    return mIsUserLoggedIn;
  }

  public abstract void setEmailAddress(@Nullable String emailAddress);

  @Nullable
  public String getEmailAddress() {
    return mEmailAddress;
  }

  public abstract void setContactNameError(@Nullable String contactNameError);

  @Nullable
  public String getContactNameError() {
    return mContactNameError;
  }

  public abstract void setContactNumberError(@Nullable String contactNumberError);

  @Nullable
  public String getContactNumberError() {
    return mContactNumberError;
  }

  public abstract void setEmailAddressError(@Nullable String emailAddressError);

  @Nullable
  public String getEmailAddressError() {
    return mEmailAddressError;
  }

  public abstract void setSubject(@Nullable String subject);

  @Nullable
  public String getSubject() {
    return mSubject;
  }

  /**
   * The view is attached to root only when attachToRoot is true. The call delegates to the
   * component overload with the default component.
   */
  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.fragment_support and returns the binding that matches it.
   * Passing a different layout would fail the cast to this type.
   */
  @Deprecated
  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSupportBinding>inflateInternal(inflater, R.layout.fragment_support, root, attachToRoot, component);
  }

  /**
   * This inflates with no parent and no attachment, so the caller is responsible for adding the
   * root view somewhere.
   */
  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSupportBinding>inflateInternal(inflater, R.layout.fragment_support, null, false, component);
  }

  /**
   * This wraps a view that has already been inflated from fragment_support rather than inflating a
   * new one.
   */
  @NonNull
  public static FragmentSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from R.layout.fragment_support, because the lookup
    // is keyed by that layout id.
    return (FragmentSupportBinding)bind(component, view, R.layout.fragment_support);
  }
}
