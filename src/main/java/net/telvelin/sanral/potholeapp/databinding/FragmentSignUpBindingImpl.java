/*
 * Connects the sign-up screen's layout to its data: four text fields, their error wrappers, two
 * buttons and an included toolbar. Setters store a value, set its bit in mDirtyFlags and request a
 * rebind. executeBindings then clears the bits and pushes only the changed values into the views.
 * Typing in a field takes the reverse path: the inverse listeners call the matching setter, and
 * the text callbacks forward the edit to the TextChangeListener. Button clicks reach the Listeners
 * object that is current at click time. Changes to the view model's loading state set a bit that
 * enables or disables both buttons.
 */
package net.telvelin.sanral.potholeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.telvelin.sanral.potholeapp.R;
import net.telvelin.sanral.potholeapp.util.StringUtils;

/**
 * Implements both callback listener interfaces so that one object receives every click and text
 * edit, told apart by the integer source id each callback was built with.
 */
public class FragmentSignUpBindingImpl extends FragmentSignUpBinding implements net.telvelin.sanral.potholeapp.generated.callback.OnClickListener.Listener, net.telvelin.sanral.potholeapp.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 16 is the number of binding slots; it must match the count given to mapBindings. The
        // root, at index 0, includes the toolbar layout, whose binding goes in slot 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {11},
            new int[] {R.layout.toolbar});
        // Views that have ids but no bound expressions get fixed slots 12 to 15, so the
        // constructor can cast them by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.svSignUpWrapper, 12);
        sViewsWithIds.put(R.id.tvTermsAndPolicy, 13);
        sViewsWithIds.put(R.id.mcbTermsAndPolicy, 14);
        sViewsWithIds.put(R.id.mcb18, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The six callback fields are created once in the constructor and never replaced. Each one
     * forwards to this object with its own source id.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback8;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback9;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback7;

    /**
     * mapBindings walks the inflated root and returns a 16-element array of views and the included
     * binding, ordered by the slot numbers in sIncludes and sViewsWithIds.
     */
    public FragmentSignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 is the number of observed fields. Field 0 is the toolbar and field 1 is the view
     * model; onFieldChange uses the same numbers. Each array index is cast to the view type the
     * superclass expects, so a slot and its cast must stay in step.
     */
    private FragmentSignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[15]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[14]
            , (android.widget.ScrollView) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (net.telvelin.sanral.potholeapp.databinding.ToolbarBinding) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tags of the bound views once mapBindings has found them and placed them in
        // their slots.
        this.btnAgreeAndContinue.setTag(null);
        this.btnCancel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tietEmail.setTag(null);
        this.tietFullName.setTag(null);
        this.tietPassword.setTag(null);
        this.tietPhone.setTag(null);
        this.tilEmailWrapper.setTag(null);
        this.tilFullNameWrapper.setTag(null);
        this.tilMobileNumberWrapper.setTag(null);
        this.tilPasswordWrapper.setTag(null);
        // Attaches the included toolbar binding to this one, so that invalidateAll,
        // hasPendingBindings, setLifecycleOwner and executeBindings below can reach it.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback11 = new net.telvelin.sanral.potholeapp.generated.callback.OnClickListener(this, 6);
        // Source ids: 1 is full name, 2 is email, 3 is phone, 4 is password (text changes), 5 is
        // agree-and-continue and 6 is cancel (clicks). The switches in the two _internalCallback
        // methods rely on these numbers.
        mCallback8 = new net.telvelin.sanral.potholeapp.generated.callback.OnTextChanged(this, 3);
        mCallback6 = new net.telvelin.sanral.potholeapp.generated.callback.OnTextChanged(this, 1);
        mCallback10 = new net.telvelin.sanral.potholeapp.generated.callback.OnClickListener(this, 5);
        mCallback9 = new net.telvelin.sanral.potholeapp.generated.callback.OnTextChanged(this, 4);
        mCallback7 = new net.telvelin.sanral.potholeapp.generated.callback.OnTextChanged(this, 2);
        // Called last, after every view and callback field is assigned, so that the first binding
        // pass has everything it reads.
        invalidateAll();
    }

    /**
     * Replaces every flag with the single 0x8000 bit. Each mask tested in executeBindings includes
     * 0x8000, so the next pass rebinds every view and installs the listeners. The toolbar is
     * invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Any set bit means this layout needs a pass. Otherwise the answer depends on the toolbar,
     * which counts as pending too.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a numeric variable id to its typed setter and returns false for any id not listed. A
     * value of the wrong type fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            setFullName((java.lang.String) variable);
        }
        else if (75 == variableId) {
            setPasswordError((java.lang.String) variable);
        }
        else if (100 == variableId) {
            setTextChangeListener((net.telvelin.sanral.potholeapp.fragment.SignUpFragment.TextChangeListener) variable);
        }
        else if (55 == variableId) {
            setListeners((net.telvelin.sanral.potholeapp.fragment.SignUpFragment.Listeners) variable);
        }
        else if (28 == variableId) {
            setEmail((java.lang.String) variable);
        }
        else if (31 == variableId) {
            setEmailError((java.lang.String) variable);
        }
        else if (63 == variableId) {
            setNameError((java.lang.String) variable);
        }
        else if (74 == variableId) {
            setPassword((java.lang.String) variable);
        }
        else if (77 == variableId) {
            setPhoneError((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setBirthDate((java.lang.String) variable);
        }
        else if (76 == variableId) {
            setPhone((java.lang.String) variable);
        }
        else if (105 == variableId) {
            setViewModel((net.telvelin.sanral.potholeapp.viewmodel.AuthViewModel) variable);
        }
        else if (8 == variableId) {
            setBirthDateError((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This is the pattern for most setters: store the value, OR its bit in under the lock, notify
     * observers of the property, then schedule a pass. For example, a new full name sets 0x4, and
     * the 0x8004 test in executeBindings then rewrites only tietFullName.
     */
    @Override
    public void setFullName(@Nullable java.lang.String FullName) {
        this.mFullName = FullName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setPasswordError(@Nullable java.lang.String PasswordError) {
        this.mPasswordError = PasswordError;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setTextChangeListener(@Nullable net.telvelin.sanral.potholeapp.fragment.SignUpFragment.TextChangeListener TextChangeListener) {
        this.mTextChangeListener = TextChangeListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setListeners(@Nullable net.telvelin.sanral.potholeapp.fragment.SignUpFragment.Listeners Listeners) {
        this.mListeners = Listeners;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setEmail(@Nullable java.lang.String Email) {
        this.mEmail = Email;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setEmailError(@Nullable java.lang.String EmailError) {
        this.mEmailError = EmailError;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setNameError(@Nullable java.lang.String NameError) {
        this.mNameError = NameError;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setPassword(@Nullable java.lang.String Password) {
        this.mPassword = Password;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setPhoneError(@Nullable java.lang.String PhoneError) {
        this.mPhoneError = PhoneError;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    /**
     * Only stores the value. No bit is set and no rebind is requested, and executeBindings never
     * reads mBirthDate.
     */
    @Override
    public void setBirthDate(@Nullable java.lang.String BirthDate) {
        this.mBirthDate = BirthDate;
    }
    @Override
    public void setPhone(@Nullable java.lang.String Phone) {
        this.mPhone = Phone;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    /**
     * updateRegistration starts observing the new view model as field 1, so its property changes
     * arrive in onChangeViewModel. Bit 0x2 then makes the next pass re-read its loading state.
     */
    @Override
    public void setViewModel(@Nullable net.telvelin.sanral.potholeapp.viewmodel.AuthViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    /**
     * Only stores the value. Nothing in executeBindings reads mBirthDateError.
     */
    @Override
    public void setBirthDateError(@Nullable java.lang.String BirthDateError) {
        this.mBirthDateError = BirthDateError;
    }

    /**
     * Passes the same owner on to the included toolbar, so both bindings follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot number given when observation was registered: 0 for the toolbar and
     * 1 for the view model. Any other slot reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((net.telvelin.sanral.potholeapp.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((net.telvelin.sanral.potholeapp.viewmodel.AuthViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 on the toolbar counts. It sets bit 0x1, and no mask in executeBindings tests
     * that bit.
     */
    private boolean onChangeToolbar(net.telvelin.sanral.potholeapp.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 marks the whole view model as changed (0x2). Field id 56 sets 0x4000, the bit for
     * the loading state. Both bits fall inside the 0xc002 mask, so either one re-evaluates whether
     * the buttons are enabled.
     */
    private boolean onChangeViewModel(net.telvelin.sanral.potholeapp.viewmodel.AuthViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies only the changes whose bits were set since the last pass, then runs the toolbar's
     * own pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter that runs during this pass sets
        // fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fullName = mFullName;
        java.lang.String passwordError = mPasswordError;
        java.lang.String email = mEmail;
        java.lang.String emailError = mEmailError;
        java.lang.String nameError = mNameError;
        java.lang.String password = mPassword;
        java.lang.String phoneError = mPhoneError;
        java.lang.String phone = mPhone;
        net.telvelin.sanral.potholeapp.viewmodel.AuthViewModel viewModel = mViewModel;
        boolean viewModelLoading = false;
        boolean nameErrorIsNotBlank = false;

        // Computed only when nameError changed or on a full pass, because that is the only time it
        // is used, in the 0x8100 block below.
        if ((dirtyFlags & 0x8100L) != 0) {
                // read StringUtils.isNotBlank(nameError)
                nameErrorIsNotBlank = StringUtils.isNotBlank(nameError);
        }
        // With no view model, loading stays false and negates to true. The buttons are then
        // enabled. If isLoading returns true, both buttons are disabled until loading ends.
        if ((dirtyFlags & 0xc002L) != 0) {
                // read viewModel.loading
                if (viewModel != null) {
                    viewModelLoading = viewModel.isLoading();
                }

                // read !(viewModel.loading)
                viewModelLoading = !viewModelLoading;
        }

        if ((dirtyFlags & 0xc002L) != 0) {
            this.btnAgreeAndContinue.setEnabled(viewModelLoading);
            this.btnCancel.setEnabled(viewModelLoading);
        }
        // Listeners are installed only on a full pass. The callbacks read mListeners and
        // mTextChangeListener when an event fires, so replacing those objects needs no rewiring,
        // and no mask tests their bits 0x10 and 0x20.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.btnAgreeAndContinue.setOnClickListener(mCallback10);
            this.btnCancel.setOnClickListener(mCallback11);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tietEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback7, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tietEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tietFullName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback6, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tietFullNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tietPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback9, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tietPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tietPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback8, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tietPhoneandroidTextAttrChanged);
        }
        // Example: after setEmail, dirtyFlags is 0x40, and 0x40 & 0x8040 is non-zero, so only this
        // setText runs among the text updates.
        if ((dirtyFlags & 0x8040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tietEmail, email);
        }
        if ((dirtyFlags & 0x8004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tietFullName, fullName);
        }
        if ((dirtyFlags & 0x8200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tietPassword, password);
        }
        // 0x9000 combines the phone bit 0x1000 with the full-pass bit 0x8000.
        if ((dirtyFlags & 0x9000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tietPhone, phone);
        }
        if ((dirtyFlags & 0x8080L) != 0) {
            this.tilEmailWrapper.setError(emailError);
        }
        // Only the full-name wrapper also toggles whether errors are enabled, using the blank
        // check computed above. The other wrappers only receive the error text.
        if ((dirtyFlags & 0x8100L) != 0) {
            this.tilFullNameWrapper.setError(nameError);
            this.tilFullNameWrapper.setErrorEnabled(nameErrorIsNotBlank);
        }
        if ((dirtyFlags & 0x8400L) != 0) {
            this.tilMobileNumberWrapper.setError(phoneError);
        }
        if ((dirtyFlags & 0x8008L) != 0) {
            this.tilPasswordWrapper.setError(passwordError);
        }
        // Runs the included toolbar's pending bindings as part of this pass.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 5 is agree-and-continue and source 6 is cancel. A click is ignored while
        // mListeners is null.
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                net.telvelin.sanral.potholeapp.fragment.SignUpFragment.Listeners listeners = mListeners;
                // listeners != null
                boolean listenersJavaLangObjectNull = false;

                // Reads the field once into a local, so the null check and the call use the same
                // reference even if setListeners runs in between.
                listenersJavaLangObjectNull = (listeners) != (null);
                if (listenersJavaLangObjectNull) {

                    listeners.agreeAndContinueButtonClicked();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                net.telvelin.sanral.potholeapp.fragment.SignUpFragment.Listeners listeners = mListeners;
                // listeners != null
                boolean listenersJavaLangObjectNull = false;

                listenersJavaLangObjectNull = (listeners) != (null);
                if (listenersJavaLangObjectNull) {

                    listeners.cancelButtonClicked();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // Sources 1 to 4 map to name, email, phone and password, and each calls the matching
        // listener method. The changed text and positions passed in are not used, and nothing
        // happens while mTextChangeListener is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                net.telvelin.sanral.potholeapp.fragment.SignUpFragment.TextChangeListener textChangeListener = mTextChangeListener;
                // textChangeListener != null
                boolean textChangeListenerJavaLangObjectNull = false;

                textChangeListenerJavaLangObjectNull = (textChangeListener) != (null);
                if (textChangeListenerJavaLangObjectNull) {

                    textChangeListener.onNameChanged();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                net.telvelin.sanral.potholeapp.fragment.SignUpFragment.TextChangeListener textChangeListener = mTextChangeListener;
                // textChangeListener != null
                boolean textChangeListenerJavaLangObjectNull = false;

                textChangeListenerJavaLangObjectNull = (textChangeListener) != (null);
                if (textChangeListenerJavaLangObjectNull) {

                    textChangeListener.emailChanged();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                net.telvelin.sanral.potholeapp.fragment.SignUpFragment.TextChangeListener textChangeListener = mTextChangeListener;
                // textChangeListener != null
                boolean textChangeListenerJavaLangObjectNull = false;

                textChangeListenerJavaLangObjectNull = (textChangeListener) != (null);
                if (textChangeListenerJavaLangObjectNull) {

                    textChangeListener.phoneChanged();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                net.telvelin.sanral.potholeapp.fragment.SignUpFragment.TextChangeListener textChangeListener = mTextChangeListener;
                // textChangeListener != null
                boolean textChangeListenerJavaLangObjectNull = false;

                textChangeListenerJavaLangObjectNull = (textChangeListener) != (null);
                if (textChangeListenerJavaLangObjectNull) {

                    textChangeListener.passwordChanged();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tietEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Two-way path for email: when the user edits tietEmail, the current text is read back and
        // passed to setEmail. That sets 0x40 and schedules a pass that writes the same value into
        // the view.
        @Override
        public void onChange() {
            // Inverse of email
            //         is setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tietEmail);

            setEmail(((java.lang.String) callbackArg_0));
        }
    };
    /**
     * Same two-way path for the full-name field, through setFullName and bit 0x4.
     */
    private androidx.databinding.InverseBindingListener tietFullNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of fullName
            //         is setFullName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tietFullName);

            setFullName(((java.lang.String) callbackArg_0));
        }
    };
    /**
     * Same two-way path for the password field, through setPassword and bit 0x200.
     */
    private androidx.databinding.InverseBindingListener tietPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of password
            //         is setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tietPassword);

            setPassword(((java.lang.String) callbackArg_0));
        }
    };
    /**
     * Same two-way path for the phone field, through setPhone and bit 0x1000.
     */
    private androidx.databinding.InverseBindingListener tietPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of phone
            //         is setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tietPhone);

            setPhone(((java.lang.String) callbackArg_0));
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): fullName
        flag 3 (0x8L): passwordError
        flag 4 (0x10L): textChangeListener
        flag 5 (0x20L): listeners
        flag 6 (0x40L): email
        flag 7 (0x80L): emailError
        flag 8 (0x100L): nameError
        flag 9 (0x200L): password
        flag 10 (0x400L): phoneError
        flag 12 (0x1000L): phone
        flag 14 (0x4000L): viewModel.loading
        flag 15 (0x8000L): invalidateAll
    flag mapping end*/
}
