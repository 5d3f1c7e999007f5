/*
 * Two-way binding between the personal-information form and the view model's user, plus click and
 * validation hooks. Model changes set dirty bits under the object lock; requestRebind then
 * schedules executeBindings, which takes and clears the bits and updates only the views whose
 * masks match. View edits flow back through inverse listeners that write text into the user and
 * after-text callbacks 1 to 3 that run validation. Click callbacks 4 and 5 forward to the
 * fragment's listeners. The included toolbar binding follows each invalidate, pending check,
 * lifecycle change and execution.
 */
package net.telvelin.sanral.potholeapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentPersonalInformationBindingImpl extends FragmentPersonalInformationBinding implements net.telvelin.sanral.potholeapp.generated.callback.OnClickListener.Listener, net.telvelin.sanral.potholeapp.generated.callback.AfterTextChanged.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 11 entries. Root index 0 holds one include tagged "toolbar",
        // whose binding is placed at slot 9.
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {9},
            new int[] {net.telvelin.sanral.potholeapp.R.layout.toolbar});
        // The scroll view is found by its id rather than by a binding tag and lands in slot 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(net.telvelin.sanral.potholeapp.R.id.svSignUpWrapper, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback33;
    /**
     * Each callback carries a source id that the dispatch methods switch on: 1 full name, 2 email
     * and 3 mobile number for text, 4 update and 5 delete for clicks.
     */
    private final TextViewBindingAdapter.AfterTextChanged mCallback29;
    private final TextViewBindingAdapter.AfterTextChanged mCallback30;
    private final View.OnClickListener mCallback32;
    private final TextViewBindingAdapter.AfterTextChanged mCallback31;
    // Inverse Binding Event Handlers
    private InverseBindingListener tietEmailandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when tietEmail's text changes and copies the new text into the current user's
        // email. It does nothing if the view model or its user is null at that moment.
        @Override
        public void onChange() {
            // Inverse of viewModel.user.email
            //         is viewModel.getUser().setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tietEmail);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.user
            net.telvelin.sanral.potholeapp.model.User viewModelUser = null;
            // viewModel
            net.telvelin.sanral.potholeapp.viewmodel.PersonalInformationViewModel viewModel = mViewModel;
            // viewModel.user != null
            boolean viewModelUserJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUser = viewModel.getUser();

                viewModelUserJavaLangObjectNull = (viewModelUser) != (null);
                if (viewModelUserJavaLangObjectNull) {




                    viewModelUser.setEmail(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for tietFirstName, writing into the user's fullName.
     */
    private InverseBindingListener tietFirstNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.user.fullName
            //         is viewModel.getUser().setFullName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tietFirstName);
            // localize variables for thread safety
            // viewModel.user != null
            boolean viewModelUserJavaLangObjectNull = false;
            // viewModel.user
            net.telvelin.sanral.potholeapp.model.User viewModelUser = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            net.telvelin.sanral.potholeapp.viewmodel.PersonalInformationViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUser = viewModel.getUser();

                viewModelUserJavaLangObjectNull = (viewModelUser) != (null);
                if (viewModelUserJavaLangObjectNull) {




                    viewModelUser.setFullName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for tietMobileNumber, writing into the user's mobileNumber.
     */
    private InverseBindingListener tietMobileNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.user.mobileNumber
            //         is viewModel.getUser().setMobileNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tietMobileNumber);
            // localize variables for thread safety
            // viewModel.user != null
            boolean viewModelUserJavaLangObjectNull = false;
            // viewModel
            net.telvelin.sanral.potholeapp.viewmodel.PersonalInformationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.user
            net.telvelin.sanral.potholeapp.model.User viewModelUser = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUser = viewModel.getUser();

                viewModelUserJavaLangObjectNull = (viewModelUser) != (null);
                if (viewModelUserJavaLangObjectNull) {




                    viewModelUser.setMobileNumber(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentPersonalInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree, guided by sIncludes and sViewsWithIds, and fills
        // the 11-slot array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are passed: onFieldChange treats slot 0 as the toolbar binding and slot
        // 1 as the view model. Array slots map to fields by index, e.g. 8 is the delete button, 7
        // the update button and 9 the toolbar binding.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.ScrollView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (net.telvelin.sanral.potholeapp.databinding.ToolbarBinding) bindings[9]
            );
        // Layout tags only serve to locate views during mapBindings. Clearing them afterwards
        // leaves each view's tag free.
        this.btnDeleteAccount.setTag(null);
        this.btnUpdateProfile.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tietEmail.setTag(null);
        this.tietFirstName.setTag(null);
        this.tietMobileNumber.setTag(null);
        this.tilEmailWrapper.setTag(null);
        this.tilFullNameWrapper.setTag(null);
        this.tilMobileNumberWrapper.setTag(null);
        // Marks the toolbar as a child of this binding.
        setContainedBinding(this.toolbar);
        // Tags the root with this binding so a later bind or getBinding on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback33 = new net.telvelin.sanral.potholeapp.generated.callback.OnClickListener(this, 5);
        mCallback29 = new net.telvelin.sanral.potholeapp.generated.callback.AfterTextChanged(this, 1);
        mCallback30 = new net.telvelin.sanral.potholeapp.generated.callback.AfterTextChanged(this, 2);
        mCallback32 = new net.telvelin.sanral.potholeapp.generated.callback.OnClickListener(this, 4);
        mCallback31 = new net.telvelin.sanral.potholeapp.generated.callback.AfterTextChanged(this, 3);
        // Starts from a full rebind, so the first pass attaches listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is inside every view-update mask in executeBindings, so this single bit
                // refreshes all views and attaches the listeners and watchers. It replaces the
                // all-ones starting value.
                mDirtyFlags = 0x100L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding's bits are set or the toolbar has its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 55 and 105 come from the binding id table. Any other id returns false, telling the
        // caller this layout has no such variable.
        boolean variableSet = true;
        // 55: listeners
        if (55 == variableId) {
            setListeners((net.telvelin.sanral.potholeapp.fragment.PersonalInformationFragment.Listeners) variable);
        }
        // 105: viewModel
        else if (105 == variableId) {
            setViewModel((net.telvelin.sanral.potholeapp.viewmodel.PersonalInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListeners(@Nullable net.telvelin.sanral.potholeapp.fragment.PersonalInformationFragment.Listeners Listeners) {
        this.mListeners = Listeners;
        synchronized(this) {
            // Bit 0x4 schedules a rebind, but no mask in executeBindings tests it, because click
            // handlers read mListeners only when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    public void setViewModel(@Nullable net.telvelin.sanral.potholeapp.viewmodel.PersonalInformationViewModel ViewModel) {
        // Moves observation in slot 1 from the old view model to the new one, so property changes
        // reach onChangeViewModel. Passing null stops observation.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is part of every model mask (0x112, 0x10a, 0x142, 0x122, 0x182), so a new view
            // model re-reads the user, all three errors and the helper text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar binding observes with the same lifecycle owner.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A false return tells the caller that nothing needs rebinding.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((net.telvelin.sanral.potholeapp.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((net.telvelin.sanral.potholeapp.viewmodel.PersonalInformationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(net.telvelin.sanral.potholeapp.databinding.ToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Field id 0 means all properties changed and sets 0x1. Any other toolbar field id is
            // ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(net.telvelin.sanral.potholeapp.viewmodel.PersonalInformationViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the whole view model dirty with 0x2. Each named id below sets one
            // bit that only its own mask uses; for example, emailError sets 0x20, so of the view
            // blocks only the 0x122 one runs.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // fullNameError
            case 36: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // user
            case 103: {
                // 0x10 falls only in mask 0x112, so the three texts are re-read from the new user.
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // emailError
            case 31: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // emailHelperText
            case 32: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // phoneError
            case 77: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock. A change that arrives during the pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.telvelin.sanral.potholeapp.fragment.PersonalInformationFragment.Listeners listeners = mListeners;
        java.lang.String userEmail = null;
        boolean utilsIsNotBlankFullNameError = false;
        java.lang.String userFullName = null;
        java.lang.String viewModelPhoneError = null;
        java.lang.String viewModelFullNameError = null;
        boolean utilsIsBlankViewModelEmailHelperText = false;
        java.lang.String userMobileNumber = null;
        boolean utilsIsNotBlankViewModelPhoneError = false;
        net.telvelin.sanral.potholeapp.model.User viewModelUser = null;
        boolean utilsIsNotBlankViewModelEmailError = false;
        java.lang.String viewModelEmailHelperText = null;
        net.telvelin.sanral.potholeapp.viewmodel.PersonalInformationViewModel viewModel = mViewModel;
        java.lang.String viewModelEmailError = null;

        // 0x1fa covers every bit except 0x1 and 0x4, so a toolbar or listeners change alone reads
        // nothing from the view model. Each inner mask is 0x100|0x2 plus one field bit, e.g. 0x112
        // = 0x100|0x10|0x2 for the user.
        if ((dirtyFlags & 0x1faL) != 0) {






                // With a null view model or user, the three strings stay null and the setText
                // calls below empty the fields.
                if ((dirtyFlags & 0x112L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.user
                            viewModelUser = viewModel.getUser();
                        }
                    // read viewModel.user != null
                    boolean viewModelUserJavaLangObjectNull = (viewModelUser) != (null);
                    if (viewModelUserJavaLangObjectNull) {


                        // read viewModel.user.email
                        userEmail = viewModelUser.getEmail();
                        // read viewModel.user.mobileNumber
                        userMobileNumber = viewModelUser.getMobileNumber();
                        // read viewModel.user.fullName
                        userFullName = viewModelUser.getFullName();
                    }
                }
                if ((dirtyFlags & 0x10aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.fullNameError
                            viewModelFullNameError = viewModel.getFullNameError();
                        }
                    // read StringUtils.isNotBlank(viewModel.fullNameError)
                    utilsIsNotBlankFullNameError = net.telvelin.sanral.potholeapp.util.StringUtils.isNotBlank(viewModelFullNameError);
                }
                // Any non-blank helper text disables email editing below; null or blank enables
                // it.
                if ((dirtyFlags & 0x142L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.emailHelperText
                            viewModelEmailHelperText = viewModel.getEmailHelperText();
                        }
                    // read StringUtils.isBlank(viewModel.emailHelperText)
                    utilsIsBlankViewModelEmailHelperText = net.telvelin.sanral.potholeapp.util.StringUtils.isBlank(viewModelEmailHelperText);
                }
                if ((dirtyFlags & 0x122L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.emailError
                            viewModelEmailError = viewModel.getEmailError();
                        }
                    // read StringUtils.isNotBlank(viewModel.emailError)
                    utilsIsNotBlankViewModelEmailError = net.telvelin.sanral.potholeapp.util.StringUtils.isNotBlank(viewModelEmailError);
                }
                if ((dirtyFlags & 0x182L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.phoneError
                            viewModelPhoneError = viewModel.getPhoneError();
                        }
                    // read StringUtils.isNotBlank(viewModel.phoneError)
                    utilsIsNotBlankViewModelPhoneError = net.telvelin.sanral.potholeapp.util.StringUtils.isNotBlank(viewModelPhoneError);
                }
        }
        // Runs only on full invalidation, so watchers and click listeners are attached once rather
        // than on every property change.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btnDeleteAccount.setOnClickListener(mCallback33);
            this.btnUpdateProfile.setOnClickListener(mCallback32);
            // The library watcher calls the inverse listener from onTextChanged and the callback
            // from afterTextChanged, so the user already holds the new text when validation runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tietEmail, null, null, mCallback30, tietEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tietFirstName, null, null, mCallback29, tietFirstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tietMobileNumber, null, null, mCallback31, tietMobileNumberandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            // Email stays editable only while the helper text is blank.
            this.tietEmail.setEnabled(utilsIsBlankViewModelEmailHelperText);
            this.tilEmailWrapper.setHelperText(viewModelEmailHelperText);
        }
        if ((dirtyFlags & 0x112L) != 0) {

            // TextViewBindingAdapter.setText skips a field whose text already equals the value, so
            // echoing an edit back from the user does not reset the cursor or re-fire the watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tietEmail, userEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tietFirstName, userFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tietMobileNumber, userMobileNumber);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            // Error text and the error display are set together. A blank but non-null error is
            // assigned while the display stays off.
            this.tilEmailWrapper.setError(viewModelEmailError);
            this.tilEmailWrapper.setErrorEnabled(utilsIsNotBlankViewModelEmailError);
        }
        if ((dirtyFlags & 0x10aL) != 0) {

            this.tilFullNameWrapper.setError(viewModelFullNameError);
            this.tilFullNameWrapper.setErrorEnabled(utilsIsNotBlankFullNameError);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.tilMobileNumberWrapper.setError(viewModelPhoneError);
            this.tilMobileNumberWrapper.setErrorEnabled(utilsIsNotBlankViewModelPhoneError);
        }
        // The toolbar's pending bindings run after this layout's.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean listenersJavaLangObjectNull = false;
        // listeners != null
        boolean listenersJavaLangObjectNull1 = false;
        // listeners
        net.telvelin.sanral.potholeapp.fragment.PersonalInformationFragment.Listeners listeners = mListeners;



        // Case 5 comes from mCallback33 on btnDeleteAccount and case 4 from mCallback32 on
        // btnUpdateProfile. A null listeners object drops the click.
        switch(sourceId) {
            case 5: {
                listenersJavaLangObjectNull1 = (listeners) != (null);
                if (listenersJavaLangObjectNull1) {


                    listeners.deleteAccountButtonClicked();
                }
                break;
            }
            case 4: {
                listenersJavaLangObjectNull = (listeners) != (null);
                if (listenersJavaLangObjectNull) {


                    listeners.updateProfileButtonClicked();
                }
                break;
            }
        }
    }
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        net.telvelin.sanral.potholeapp.viewmodel.PersonalInformationViewModel viewModel = mViewModel;



        // Source ids 1, 2 and 3 come from the watchers on first name, email and mobile number.
        // Validation is skipped while no view model is set.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.validateFullName();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.validateEmail();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.validatePhone();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
