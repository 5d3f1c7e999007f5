/*
 * Declares the binding for the sign-in layout. It holds typed references to the layout's buttons,
 * logo, login-option cards, text inputs and labels, plus @Bindable fields for a view model,
 * listeners, email, phone, password, their error strings and three sign-in-enabled flags. Values
 * go in through abstract setters that a subclass implements and come back out through the getters,
 * which return the stored field. Static inflate and bind methods create instances for
 * R.layout.fragment_sign_in; the overloads without a component use DataBindingUtil's default
 * component.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.telvelin.sanral.potholeapp.R;
import net.telvelin.sanral.potholeapp.fragment.SignInFragment;
import net.telvelin.sanral.potholeapp.viewmodel.AuthViewModel;

public abstract class FragmentSignInBinding extends ViewDataBinding {
  /**
   * The bindable fields are protected so the subclass setters can write them. Each getter returns
   * the field as it stands, which is null until its setter has run.
   */
  @Bindable
  protected AuthViewModel mViewModel;

  @Bindable
  protected SignInFragment.Listeners mListeners;

  @Bindable
  protected String mEmail;

  @Bindable
  protected String mEmailError;

  @Bindable
  protected String mPhone;

  @Bindable
  protected String mPhoneError;

  @Bindable
  protected String mPasswordError;

  @Bindable
  protected String mPassword;

  /**
   * The three sign-in flags default to false until their setters are called.
   */
  @Bindable
  protected boolean mIsFacebookSignInEnabled;

  @Bindable
  protected boolean mIsGoogleSignInEnabled;

  @Bindable
  protected boolean mIsAppleSignInEnabled;

  /**
   * The view references are final and assigned only in the constructor, from views the subclass
   * has already found in the layout.
   */
  @NonNull
  public final MaterialButton btnForgotPassword;

  @NonNull
  public final MaterialButton btnRegister;

  @NonNull
  public final MaterialButton btnSignIn;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final MaterialCardView mcvApple;

  @NonNull
  public final MaterialCardView mcvFacebook;

  @NonNull
  public final MaterialCardView mcvGoogle;

  @NonNull
  public final MaterialCardView mcvLogo;

  @NonNull
  public final TextInputEditText tietEmail;

  @NonNull
  public final TextInputEditText tietPassword;

  @NonNull
  public final TextInputLayout tilEmailPhoneWrapper;

  @NonNull
  public final TextInputLayout tilPasswordWrapper;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView tvSignIn;

  /**
   * _localFieldCount is the number of observable slots handed to ViewDataBinding. Each view
   * argument is stored in the field of the same name.
   */
  protected FragmentSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnForgotPassword, MaterialButton btnRegister, MaterialButton btnSignIn,
      ImageView ivLogo, MaterialCardView mcvApple, MaterialCardView mcvFacebook,
      MaterialCardView mcvGoogle, MaterialCardView mcvLogo, TextInputEditText tietEmail,
      TextInputEditText tietPassword, TextInputLayout tilEmailPhoneWrapper,
      TextInputLayout tilPasswordWrapper, TextView tvOr, TextView tvSignIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnForgotPassword = btnForgotPassword;
    this.btnRegister = btnRegister;
    this.btnSignIn = btnSignIn;
    this.ivLogo = ivLogo;
    this.mcvApple = mcvApple;
    this.mcvFacebook = mcvFacebook;
    this.mcvGoogle = mcvGoogle;
    this.mcvLogo = mcvLogo;
    this.tietEmail = tietEmail;
    this.tietPassword = tietPassword;
    this.tilEmailPhoneWrapper = tilEmailPhoneWrapper;
    this.tilPasswordWrapper = tilPasswordWrapper;
    this.tvOr = tvOr;
    this.tvSignIn = tvSignIn;
  }

  /**
   * Implementations are expected to store the value in mViewModel and schedule a rebind; the
   * getter below only reads the field.
   */
  public abstract void setViewModel(@Nullable AuthViewModel ViewModel);

  @Nullable
  public AuthViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListeners(@Nullable SignInFragment.Listeners listeners);

  @Nullable
  public SignInFragment.Listeners getListeners() {
    return mListeners;
  }

  public abstract void setEmail(@Nullable String Email);

  @Nullable
  public String getEmail() {
    return mEmail;
  }

  public abstract void setEmailError(@Nullable String EmailError);

  @Nullable
  public String getEmailError() {
    return mEmailError;
  }

  public abstract void setPhone(@Nullable String Phone);

  @Nullable
  public String getPhone() {
    return mPhone;
  }

  public abstract void setPhoneError(@Nullable String PhoneError);

  @Nullable
  public String getPhoneError() {
    return mPhoneError;
  }

  public abstract void setPasswordError(@Nullable String PasswordError);

  @Nullable
  public String getPasswordError() {
    return mPasswordError;
  }

  public abstract void setPassword(@Nullable String Password);

  @Nullable
  public String getPassword() {
    return mPassword;
  }

  public abstract void setIsFacebookSignInEnabled(boolean IsFacebookSignInEnabled);

  public boolean getIsFacebookSignInEnabled() {
    return mIsFacebookSignInEnabled;
  }

  public abstract void setIsGoogleSignInEnabled(boolean IsGoogleSignInEnabled);

  public boolean getIsGoogleSignInEnabled() {
    return mIsGoogleSignInEnabled;
  }

  public abstract void setIsAppleSignInEnabled(boolean IsAppleSignInEnabled);

  public boolean getIsAppleSignInEnabled() {
    return mIsAppleSignInEnabled;
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_sign_in under root and returns the binding for it;
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<FragmentSignInBinding>inflateInternal(inflater, R.layout.fragment_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent passed, the layout is inflated detached and unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attachToRoot mean the returned root view is not added to any
    // container.
    return ViewDataBinding.<FragmentSignInBinding>inflateInternal(inflater, R.layout.fragment_sign_in, null, false, component);
  }

  @NonNull
  public static FragmentSignInBinding bind(@NonNull View view) {
    // Binds to an existing view tree through the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding produced for the view is of another type.
    return (FragmentSignInBinding)bind(component, view, R.layout.fragment_sign_in);
  }
}
