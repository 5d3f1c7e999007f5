/*
 * Declares the sign-up screen's binding surface: final references to its buttons, check boxes,
 * input fields and their wrapper layouts, an included toolbar binding, and thirteen bindable
 * values. The bindable values cover entered text, error texts, two listener holders and the view
 * model. Setters are abstract and left to a concrete subclass, while getters return the protected
 * fields that subclass writes. Instances come from the static inflate and bind methods, which pass
 * the fragment_sign_up layout to ViewDataBinding and return the result as this type.
 */
package net.telvelin.sanral.potholeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.telvelin.sanral.potholeapp.R;
import net.telvelin.sanral.potholeapp.fragment.SignUpFragment;
import net.telvelin.sanral.potholeapp.viewmodel.AuthViewModel;

public abstract class FragmentSignUpBinding extends ViewDataBinding {
    /**
     * View references are final and set once by the constructor, so they stay valid for the life
     * of the binding.
     */
    @NonNull
    public final MaterialButton btnAgreeAndContinue;
    @NonNull
    public final MaterialButton btnCancel;
    @NonNull
    public final MaterialCheckBox mcb18;
    @NonNull
    public final MaterialCheckBox mcbTermsAndPolicy;
    @NonNull
    public final ScrollView svSignUpWrapper;
    @NonNull
    public final TextInputEditText tietEmail;
    @NonNull
    public final TextInputEditText tietFullName;
    @NonNull
    public final TextInputEditText tietPassword;
    @NonNull
    public final TextInputEditText tietPhone;
    @NonNull
    public final TextInputLayout tilEmailWrapper;
    @NonNull
    public final TextInputLayout tilFullNameWrapper;
    @NonNull
    public final TextInputLayout tilMobileNumberWrapper;
    @NonNull
    public final TextInputLayout tilPasswordWrapper;
    /**
     * The toolbar is held as its own binding object, so its views are reached through toolbar and
     * not directly from this class.
     */
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final TextView tvTermsAndPolicy;
    /**
     * The bindable fields are protected so subclass setters can write them directly before
     * notifying and rebinding; until a setter runs, each holds null.
     */
    @Bindable
    protected String mFullName;
    @Bindable
    protected String mBirthDate;
    @Bindable
    protected String mEmail;
    @Bindable
    protected String mPhone;
    @Bindable
    protected String mPassword;
    @Bindable
    protected String mNameError;
    @Bindable
    protected String mBirthDateError;
    @Bindable
    protected String mEmailError;
    @Bindable
    protected String mPhoneError;
    @Bindable
    protected String mPasswordError;
    @Bindable
    protected SignUpFragment.TextChangeListener mTextChangeListener;
    @Bindable
    protected SignUpFragment.Listeners mListeners;
    @Bindable
    protected AuthViewModel mViewModel;
    /**
     * A subclass must pass the views in exactly this parameter order; several share a type, so a
     * swap would compile but bind the wrong view.
     */
    protected FragmentSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton btnAgreeAndContinue, MaterialButton btnCancel, MaterialCheckBox mcb18,
            MaterialCheckBox mcbTermsAndPolicy, ScrollView svSignUpWrapper,
            TextInputEditText tietEmail, TextInputEditText tietFullName,
            TextInputEditText tietPassword, TextInputEditText tietPhone,
            TextInputLayout tilEmailWrapper, TextInputLayout tilFullNameWrapper,
            TextInputLayout tilMobileNumberWrapper, TextInputLayout tilPasswordWrapper,
            ToolbarBinding toolbar, TextView tvTermsAndPolicy) {
        // _localFieldCount tells ViewDataBinding how many observable slots the subclass will use.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAgreeAndContinue = btnAgreeAndContinue;
        this.btnCancel = btnCancel;
        this.mcb18 = mcb18;
        this.mcbTermsAndPolicy = mcbTermsAndPolicy;
        this.svSignUpWrapper = svSignUpWrapper;
        this.tietEmail = tietEmail;
        this.tietFullName = tietFullName;
        this.tietPassword = tietPassword;
        this.tietPhone = tietPhone;
        this.tilEmailWrapper = tilEmailWrapper;
        this.tilFullNameWrapper = tilFullNameWrapper;
        this.tilMobileNumberWrapper = tilMobileNumberWrapper;
        this.tilPasswordWrapper = tilPasswordWrapper;
        this.toolbar = toolbar;
        this.tvTermsAndPolicy = tvTermsAndPolicy;
    }

    /**
     * Implemented by the subclass, which decides whether setting the value updates any view.
     */
    public abstract void setFullName(@Nullable String FullName);

    @Nullable
    public String getFullName() {
        // Returns the last value stored by the subclass setter, or null if none was set.
        return mFullName;
    }

    public abstract void setBirthDate(@Nullable String BirthDate);

    @Nullable
    public String getBirthDate() {
        return mBirthDate;
    }

    public abstract void setEmail(@Nullable String Email);

    @Nullable
    public String getEmail() {
        return mEmail;
    }

    public abstract void setPhone(@Nullable String Phone);

    @Nullable
    public String getPhone() {
        return mPhone;
    }

    public abstract void setPassword(@Nullable String Password);

    @Nullable
    public String getPassword() {
        return mPassword;
    }

    public abstract void setNameError(@Nullable String NameError);

    @Nullable
    public String getNameError() {
        return mNameError;
    }

    public abstract void setBirthDateError(@Nullable String BirthDateError);

    @Nullable
    public String getBirthDateError() {
        return mBirthDateError;
    }

    public abstract void setEmailError(@Nullable String EmailError);

    @Nullable
    public String getEmailError() {
        return mEmailError;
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

    /**
     * The listener holders are only stored here; how they are wired to views is up to the
     * subclass.
     */
    public abstract void setTextChangeListener(@Nullable SignUpFragment.TextChangeListener TextChangeListener);

    @Nullable
    public SignUpFragment.TextChangeListener getTextChangeListener() {
        return mTextChangeListener;
    }

    public abstract void setListeners(@Nullable SignUpFragment.Listeners Listeners);

    @Nullable
    public SignUpFragment.Listeners getListeners() {
        return mListeners;
    }

    public abstract void setViewModel(@Nullable AuthViewModel ViewModel);

    @Nullable
    public AuthViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_up, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_up, null, false, component);
    }

    @NonNull
    public static FragmentSignUpBinding bind(@NonNull View view) {
        // Binds to a view that was already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSignUpBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_sign_up.
        return (FragmentSignUpBinding)bind(component, view, R.layout.fragment_sign_up);
    }
}
