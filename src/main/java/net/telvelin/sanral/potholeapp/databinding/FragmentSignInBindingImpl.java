/*
 * Keeps the sign-in screen's views in step with a set of bound values: email, password, their
 * error texts, three social sign-in switches and a click-listener holder. Each tracked setter
 * stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits under the lock, then touches only the views whose mask overlaps them.
 * Typing in the email or password field flows back through the inverse listeners into setEmail or
 * setPassword. Button clicks come back through _internalCallbackOnClick to whatever listeners
 * object is current. The 0x800 bit, set by invalidateAll, forces every view to update and is the
 * only path that attaches the click listeners and text watchers.
 */
package net.telvelin.sanral.potholeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.telvelin.sanral.potholeapp.R;

/**
 * Implements the click-callback Listener so the three button wrappers built in the constructor can
 * route clicks back into _internalCallbackOnClick.
 */
public class FragmentSignInBindingImpl extends FragmentSignInBinding implements net.telvelin.sanral.potholeapp.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views 12 to 15 are located by resource id and stored at those indices of the bindings
        // array; mapBindings is given 16 slots, so the valid indices run from 0 to 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mcvLogo, 12);
        sViewsWithIds.put(R.id.ivLogo, 13);
        sViewsWithIds.put(R.id.tvSignIn, 14);
        sViewsWithIds.put(R.id.tvOr, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The text view at slot 11, whose visibility follows whether any social sign-in is enabled.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    /**
     * Each wrapper pairs this binding with a source id; see the constructor for which id goes to
     * which button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tietEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every text change in tietEmail and pushes the current text into setEmail, which
        // marks bit 0x200 and requests a rebind; the following pass then writes mEmail back to the
        // field.
        @Override
        public void onChange() {
            // Inverse of email
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tietEmail);
            // localize variables for thread safety
            java.lang.String email = mEmail;
            // Going through the setter rather than assigning mEmail keeps the dirty bit and
            // property notification in step with the view.
            setEmail(callbackArg_0);
        }
    };
    private androidx.databinding.InverseBindingListener tietPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same two-way path as the email listener, using setPassword and bit 0x10.
        @Override
        public void onChange() {
            // Inverse of password
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tietPassword);
            // localize variables for thread safety
            java.lang.String password = mPassword;
            setPassword(callbackArg_0);
        }
    };

    public FragmentSignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 16-slot array, using sViewsWithIds for
        // slots 12 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, id 0, which onFieldChange handles. The array indices
        // must match the parent's parameter order; two casts of the same type in swapped order
        // would silently bind the wrong view.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags that mapBindings used to find these views, leaving the views' tags free.
        this.btnForgotPassword.setTag(null);
        this.btnRegister.setTag(null);
        this.btnSignIn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mcvApple.setTag(null);
        this.mcvFacebook.setTag(null);
        this.mcvGoogle.setTag(null);
        this.tietEmail.setTag(null);
        this.tietPassword.setTag(null);
        this.tilEmailPhoneWrapper.setTag(null);
        this.tilPasswordWrapper.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        // listeners
        mCallback43 = new net.telvelin.sanral.potholeapp.generated.callback.OnClickListener(this, 2);
        // Source ids 1, 2 and 3 are the ones switched on in _internalCallbackOnClick;
        // executeBindings attaches id 1 to forgot-password, 2 to sign-in and 3 to register.
        mCallback42 = new net.telvelin.sanral.potholeapp.generated.callback.OnClickListener(this, 1);
        mCallback44 = new net.telvelin.sanral.potholeapp.generated.callback.OnClickListener(this, 3);
        // Overwrites the all-ones initial flag value with 0x800, so the first executeBindings is a
        // full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which is enough because every view mask tested in
                // executeBindings includes 0x800, so any pending single bits are covered.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, whether it came from a setter, a field change or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id routes to the setter that passes the same number to notifyPropertyChanged; for
        // example, 75 goes to setPasswordError.
        if (75 == variableId) {
            setPasswordError((java.lang.String) variable);
        }
        else if (45 == variableId) {
            // The boolean ids unbox the argument, so passing null for them throws
            // NullPointerException.
            setIsFacebookSignInEnabled((boolean) variable);
        }
        else if (31 == variableId) {
            setEmailError((java.lang.String) variable);
        }
        else if (74 == variableId) {
            setPassword((java.lang.String) variable);
        }
        else if (77 == variableId) {
            setPhoneError((java.lang.String) variable);
        }
        else if (76 == variableId) {
            setPhone((java.lang.String) variable);
        }
        else if (43 == variableId) {
            setIsAppleSignInEnabled((boolean) variable);
        }
        else if (55 == variableId) {
            setListeners((net.telvelin.sanral.potholeapp.fragment.SignInFragment.Listeners) variable);
        }
        else if (28 == variableId) {
            setEmail((java.lang.String) variable);
        }
        else if (46 == variableId) {
            setIsGoogleSignInEnabled((boolean) variable);
        }
        else if (105 == variableId) {
            setViewModel((net.telvelin.sanral.potholeapp.viewmodel.AuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // False means the id is not one of the eleven handled here, and no state was changed.
            return variableSet;
    }

    @Override
    public void setPasswordError(@Nullable java.lang.String PasswordError) {
        // Every tracked setter follows this order: store, mark its bit under the lock, notify,
        // request a rebind. For example, setPasswordError("x") sets bit 0x2, and the next pass
        // matches only mask 0x802, so only tilPasswordWrapper is updated.
        this.mPasswordError = PasswordError;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setIsFacebookSignInEnabled(boolean IsFacebookSignInEnabled) {
        this.mIsFacebookSignInEnabled = IsFacebookSignInEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setEmailError(@Nullable java.lang.String EmailError) {
        this.mEmailError = EmailError;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setPassword(@Nullable java.lang.String Password) {
        this.mPassword = Password;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setPhoneError(@Nullable java.lang.String PhoneError) {
        // Stores the value only; no dirty bit is set and no rebind is requested.
        this.mPhoneError = PhoneError;
    }
    @Override
    public void setPhone(@Nullable java.lang.String Phone) {
        this.mPhone = Phone;
    }
    @Override
    public void setIsAppleSignInEnabled(boolean IsAppleSignInEnabled) {
        this.mIsAppleSignInEnabled = IsAppleSignInEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setListeners(@Nullable net.telvelin.sanral.potholeapp.fragment.SignInFragment.Listeners Listeners) {
        this.mListeners = Listeners;
        synchronized(this) {
            // Bit 0x100 appears in no mask in executeBindings. The click handler reads mListeners
            // at click time, so a new listeners object takes effect without any view update.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setEmail(@Nullable java.lang.String Email) {
        this.mEmail = Email;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setIsGoogleSignInEnabled(boolean IsGoogleSignInEnabled) {
        this.mIsGoogleSignInEnabled = IsGoogleSignInEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable net.telvelin.sanral.potholeapp.viewmodel.AuthViewModel ViewModel) {
        // Stores the reference only, without a dirty bit, notification or rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view-model slot reserved by the constructor. Returning false for
        // other ids means nothing needs rebinding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((net.telvelin.sanral.potholeapp.viewmodel.AuthViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(net.telvelin.sanral.potholeapp.viewmodel.AuthViewModel ViewModel, int fieldId) {
        // Only property id 0 marks bit 0x1 and returns true; any other property id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter running during this pass sets
            // its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the fields into locals once gives the whole pass one consistent set of values,
        // even if a setter runs meanwhile.
        java.lang.String passwordError = mPasswordError;
        boolean isFacebookSignInEnabled = mIsFacebookSignInEnabled;
        java.lang.String emailError = mEmailError;
        java.lang.String password = mPassword;
        boolean isAppleSignInEnabled = mIsAppleSignInEnabled;
        net.telvelin.sanral.potholeapp.fragment.SignInFragment.Listeners listeners = mListeners;
        java.lang.String email = mEmail;
        boolean isGoogleSignInEnabled = mIsGoogleSignInEnabled;

        boolean passwordErrorNotBlank = false;
        int isFacebookSignInEnabledViewGONEViewVISIBLE = 0;
        boolean emailErrorNotBlank = false;
        int isAppleSignInEnabledViewGONEViewVISIBLE = 0;
        int isGoogleSignInEnabledViewGONEViewVISIBLE = 0;
        boolean isFacebookOrAppleSignInEnabled = false;
        boolean isAnySignInEnabled = false;
        int isAnySignInEnabledViewGONEViewVISIBLE = 0;

        // Runs on a full rebind or when the password-error bit 0x2 is set.
        if ((dirtyFlags & 0x802L) != 0) {

        passwordErrorNotBlank = net.telvelin.sanral.potholeapp.util.StringUtils.isNotBlank(passwordError);
        }
        if ((dirtyFlags & 0x804L) != 0) {

        // Bits 0x40000 and 0x80000 record, on the local copy only, which branch the Facebook flag
        // took; they never reach mDirtyFlags.
        if((dirtyFlags & 0x804L) != 0) {
            if(isFacebookSignInEnabled) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
        }
        isFacebookSignInEnabledViewGONEViewVISIBLE = ((isFacebookSignInEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x808L) != 0) {

        emailErrorNotBlank = net.telvelin.sanral.potholeapp.util.StringUtils.isNotBlank(emailError);
        }
        // Mask 0xc84 covers the Apple, Facebook and Google bits plus the full bit, because the
        // "or" text depends on all three switches; Apple's own card needs only 0x880.
        if ((dirtyFlags & 0xc84L) != 0) {

        if((dirtyFlags & 0x880L) != 0) {
            if(isAppleSignInEnabled) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
        if((dirtyFlags & 0xc84L) != 0) {
            if(isAppleSignInEnabled) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
        }
        if((dirtyFlags & 0x880L) != 0) {
            isAppleSignInEnabledViewGONEViewVISIBLE = ((isAppleSignInEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        }
        if ((dirtyFlags & 0xc00L) != 0) {

        if((dirtyFlags & 0xc00L) != 0) {
            if(isGoogleSignInEnabled) {
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x400000L;
            }
        }
        isGoogleSignInEnabledViewGONEViewVISIBLE = ((isGoogleSignInEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Bit 0x100000 is set above only when Apple sign-in is off and the "or" inputs changed, so
        // the Facebook flag then decides the combined result.
        if ((dirtyFlags & 0x100000L) != 0) {

        if((dirtyFlags & 0x804L) != 0) {
            if(isFacebookSignInEnabled) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
        }
        }
        // Example: Apple false, Facebook true, Google false gives true here, then
        // isAnySignInEnabled true and mboundView11 VISIBLE; all three false gives GONE.
        if ((dirtyFlags & 0xc84L) != 0) {
        // isFacebookSignInEnabled || isAppleSignInEnabled
        isFacebookOrAppleSignInEnabled = isAppleSignInEnabled || isFacebookSignInEnabled;

        if((dirtyFlags & 0xc84L) != 0) {
            if(isFacebookOrAppleSignInEnabled) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
        }
        }
        // Bit 0x10000 is set only when neither Facebook nor Apple is on, leaving Google alone to
        // decide.
        if ((dirtyFlags & 0x10000L) != 0) {

        if((dirtyFlags & 0xc00L) != 0) {
            if(isGoogleSignInEnabled) {
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x400000L;
            }
        }
        }
        if ((dirtyFlags & 0xc84L) != 0) {
        // the "or" text is shown while any social sign-in is enabled
        isAnySignInEnabled = isFacebookOrAppleSignInEnabled || isGoogleSignInEnabled;

        if((dirtyFlags & 0xc84L) != 0) {
            if(isAnySignInEnabled) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
        isAnySignInEnabledViewGONEViewVISIBLE = ((isAnySignInEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x800L) != 0) {

            // Listeners and watchers are attached only on a full pass, so later single-value
            // changes do not reattach them. Each watcher has only its inverse listener non-null,
            // so text changes just feed the setters.
            this.btnForgotPassword.setOnClickListener(mCallback42);
            this.btnRegister.setOnClickListener(mCallback44);
            this.btnSignIn.setOnClickListener(mCallback43);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tietEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tietEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tietPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tietPasswordandroidTextAttrChanged);
            // The email field's input type is set once per full pass, only on SDK level 3 or
            // higher.
            if (getBuildSdkInt() >= 3) {

                this.tietEmail.setInputType(0x00000021);
            }
        }
        if ((dirtyFlags & 0xc84L) != 0) {

            // Updated whenever any of the three switches or the full bit changed, using the result
            // computed in the 0xc84 block.
            this.mboundView11.setVisibility(isAnySignInEnabledViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x880L) != 0) {

            this.mcvApple.setVisibility(isAppleSignInEnabledViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x804L) != 0) {

            this.mcvFacebook.setVisibility(isFacebookSignInEnabledViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            this.mcvGoogle.setVisibility(isGoogleSignInEnabledViewGONEViewVISIBLE);
        }
        // Rewrites the field only on a full pass or when setEmail marked bit 0x200, including
        // calls that come from the inverse listener.
        if ((dirtyFlags & 0xa00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tietEmail, email);
        }
        if ((dirtyFlags & 0x810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tietPassword, password);
        }
        if ((dirtyFlags & 0x808L) != 0) {

            // The error text and its enabled state come from the same string, so a blank error
            // hides the message row per StringUtils.isNotBlank.
            this.tilEmailPhoneWrapper.setError(emailError);
            this.tilEmailPhoneWrapper.setErrorEnabled(emailErrorNotBlank);
        }
        if ((dirtyFlags & 0x802L) != 0) {

            this.tilPasswordWrapper.setError(passwordError);
            this.tilPasswordWrapper.setErrorEnabled(passwordErrorNotBlank);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listeners
        net.telvelin.sanral.potholeapp.fragment.SignInFragment.Listeners listeners = mListeners;
        // listeners != null
        boolean listenersJavaLangObjectNull = false;



        // sourceId comes from the wrapper that received the click; an id outside 1 to 3 matches no
        // case and does nothing.
        switch(sourceId) {
            case 1: {
                // listeners
                listeners = mListeners;
                // listeners != null
                listenersJavaLangObjectNull = (listeners) != (null);
                // A null listeners object makes the click a no-op instead of a crash.
                if (listenersJavaLangObjectNull) {


                    listeners.passwordResetButtonClicked();
                }
                break;
            }
            case 2: {
                // listeners != null
                listenersJavaLangObjectNull = (listeners) != (null);
                if (listenersJavaLangObjectNull) {


                    // Id 2 is the wrapper attached to btnSignIn.
                    listeners.signInButtonClicked();
                }
                break;
            }
            case 3: {
                // listeners != null
                listenersJavaLangObjectNull = (listeners) != (null);
                if (listenersJavaLangObjectNull) {


                    // Id 3 is the wrapper attached to btnRegister.
                    listeners.createAccountButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag: one bit per variable, 0x800L requests a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
