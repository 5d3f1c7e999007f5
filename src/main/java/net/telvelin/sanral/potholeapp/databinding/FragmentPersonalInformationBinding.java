/*
 * Ties the personal-information layout to code. Each form view is exposed as a final field, and
 * the binding holds two bindable variables, a listeners object and a view model, whose setters are
 * abstract and left to the concrete binding. The static inflate and bind methods are the entry
 * points. Each overload without a component argument passes DataBindingUtil's default component to
 * its deprecated twin, so every path ends in a binding for R.layout.fragment_personal_information.
 */
package net.telvelin.sanral.potholeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.telvelin.sanral.potholeapp.R;
import net.telvelin.sanral.potholeapp.fragment.PersonalInformationFragment;
import net.telvelin.sanral.potholeapp.viewmodel.PersonalInformationViewModel;

public abstract class FragmentPersonalInformationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDeleteAccount;

  @NonNull
  public final MaterialButton btnUpdateProfile;

  @NonNull
  public final ScrollView svSignUpWrapper;

  @NonNull
  public final TextInputEditText tietEmail;

  @NonNull
  public final TextInputEditText tietFirstName;

  @NonNull
  public final TextInputEditText tietMobileNumber;

  @NonNull
  public final TextInputLayout tilEmailWrapper;

  @NonNull
  public final TextInputLayout tilFullNameWrapper;

  @NonNull
  public final TextInputLayout tilMobileNumberWrapper;

  /**
   * The included toolbar layout arrives as its own binding, not a plain view, so the concrete
   * binding forwards invalidation, pending checks, lifecycle owner and execution to it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Click handlers read this at the moment of a click, so a new listeners object takes effect
   * without waiting for a binding pass.
   */
  @Bindable
  protected PersonalInformationFragment.Listeners mListeners;

  /**
   * Source of the form's texts, errors and helper text. While it is null, bound values resolve to
   * null and the text-edit callbacks skip their work.
   */
  @Bindable
  protected PersonalInformationViewModel mViewModel;

  protected FragmentPersonalInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnDeleteAccount, MaterialButton btnUpdateProfile,
      ScrollView svSignUpWrapper, TextInputEditText tietEmail, TextInputEditText tietFirstName,
      TextInputEditText tietMobileNumber, TextInputLayout tilEmailWrapper,
      TextInputLayout tilFullNameWrapper, TextInputLayout tilMobileNumberWrapper,
      ToolbarBinding toolbar) {
    // The local field count sizes the slots for observed objects; the concrete binding passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteAccount = btnDeleteAccount;
    this.btnUpdateProfile = btnUpdateProfile;
    this.svSignUpWrapper = svSignUpWrapper;
    this.tietEmail = tietEmail;
    this.tietFirstName = tietFirstName;
    this.tietMobileNumber = tietMobileNumber;
    this.tilEmailWrapper = tilEmailWrapper;
    this.tilFullNameWrapper = tilFullNameWrapper;
    this.tilMobileNumberWrapper = tilMobileNumberWrapper;
    this.toolbar = toolbar;
  }

  public abstract void setListeners(@Nullable PersonalInformationFragment.Listeners listeners);

  @Nullable
  public PersonalInformationFragment.Listeners getListeners() {
    return mListeners;
  }

  public abstract void setViewModel(@Nullable PersonalInformationViewModel viewModel);

  @Nullable
  public PersonalInformationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is not added to root; root only supplies layout
    // params, as LayoutInflater does.
    return ViewDataBinding.<FragmentPersonalInformationBinding>inflateInternal(inflater, R.layout.fragment_personal_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false return a detached view with no parent-derived layout
    // params.
    return ViewDataBinding.<FragmentPersonalInformationBinding>inflateInternal(inflater, R.layout.fragment_personal_information, null, false, component);
  }

  public static FragmentPersonalInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view that is already inflated. The cast assumes the view was inflated from
    // this same layout.
    return (FragmentPersonalInformationBinding)bind(component, view, R.layout.fragment_personal_information);
  }
}
