/*
 * Binds the support form's views to its bindable values and carries user edits and events back to
 * SupportFragment.Listeners. Each setter stores its value, sets one bit in mDirtyFlags under the
 * object lock, notifies property observers and requests a rebind. executeBindings then snapshots
 * and clears those bits and updates only the views whose masks match. Typed text flows back
 * through the inverse-binding listeners into the same setters. After-text, click and item-click
 * events reach the three _internalCallback methods by source id and are forwarded to the current
 * Listeners. The included toolbar binding is invalidated, rebound and given the lifecycle owner
 * together with this one.
 */
package net.telvelin.sanral.potholeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.telvelin.sanral.potholeapp.R;

/**
 * A single object implements all three Listener interfaces, so every callback instance built in
 * the constructor calls back into it. The int source id carried by each callback tells the
 * handlers which view fired.
 */
public class FragmentSupportBindingImpl extends FragmentSupportBinding implements net.telvelin.sanral.potholeapp.generated.callback.AfterTextChanged.Listener, net.telvelin.sanral.potholeapp.generated.callback.OnClickListener.Listener, net.telvelin.sanral.potholeapp.generated.callback.OnItemClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has fourteen binding slots. The root in slot 0 declares one include, the
        // toolbar layout, which is placed into slot 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {13},
            new int[] {R.layout.toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The editable inputs stay private. Which inverse listener calls which setter shows their
     * roles: slot 2 is contact name, 4 is contact number, 6 is email, 8 is the subject dropdown
     * and 10 is the message.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView10;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView6;
    @NonNull
    private final com.google.android.material.textfield.MaterialAutoCompleteTextView mboundView8;
    // listeners
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback59;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback62;
    private final android.view.View.OnClickListener mCallback63;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback60;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback58;
    /**
     * mCallback61 handles item clicks on the subject dropdown (source id 4). The after-text
     * callbacks use ids 1, 2, 3 and 5, and the close-button click uses id 6.
     */
    private final android.widget.AdapterView.OnItemClickListener mCallback61;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView10androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMessage
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            // Typing in the message field arrives here through the text watcher installed in
            // executeBindings. setMessage then sets bit 0x20, so the next pass matches mask 0x4020
            // and writes the same text back to mboundView10.
            setMessage(text);
        }
    };
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mContactName
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            setContactName(text);
        }
    };
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mContactNumber
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            setContactNumber(text);
        }
    };
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mEmailAddress
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            setEmailAddress(text);
        }
    };
    private androidx.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mSubject
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // The subject field is kept in sync only through this listener. Its after-text slot is
            // null in executeBindings, so Listeners gets no notice of subject edits.
            setSubject(text);
        }
    };

    public FragmentSupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a fourteen-element array using the include table; the
        // private constructor then casts the slots it needs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means the toolbar is the only observed child, with local id 0,
        // which onFieldChange handles. The slot indices chosen here fix which view each public
        // base-class field refers to.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (net.telvelin.sanral.potholeapp.databinding.ToolbarBinding) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        // This clears the tag that mapBindings used to find the view, so the view's tag is empty
        // once binding starts.
        this.btnClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.google.android.material.textfield.TextInputEditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tilContactNameWrapper.setTag(null);
        this.tilContactNumberWrapper.setTag(null);
        this.tilEmailWrapper.setTag(null);
        this.tilMessageWrapper.setTag(null);
        this.tilSubjectWrapper.setTag(null);
        // The toolbar is registered as a contained binding, which ties it to this binding as its
        // container.
        setContainedBinding(this.toolbar);
        this.tvInstruction.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new net.telvelin.sanral.potholeapp.generated.callback.AfterTextChanged(this, 2);
        mCallback62 = new net.telvelin.sanral.potholeapp.generated.callback.AfterTextChanged(this, 5);
        // Each callback is given this binding and a source id, and these ids are what the
        // _internalCallback switch statements test. The text-field ids 1, 2, 3 and 5 map to
        // contact name, contact number, email and message.
        mCallback63 = new net.telvelin.sanral.potholeapp.generated.callback.OnClickListener(this, 6);
        mCallback60 = new net.telvelin.sanral.potholeapp.generated.callback.AfterTextChanged(this, 3);
        mCallback58 = new net.telvelin.sanral.potholeapp.generated.callback.AfterTextChanged(this, 1);
        mCallback61 = new net.telvelin.sanral.potholeapp.generated.callback.OnItemClickListener(this, 4);
        // This is called last, once every field and callback exists, so the first executeBindings
        // pass can touch all views and install every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4000 is the invalidate-all bit, and every mask in executeBindings includes it,
                // so the next pass runs every branch. Assigning rather than OR-ing replaces the
                // all-ones starting value.
                mDirtyFlags = 0x4000L;
        }
        // The included toolbar is invalidated as well, so both layouts refresh together.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included toolbar also counts as pending for this binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // variableId values are the generated BR ids of the layout variables
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller can tell the variable does not belong to this
        // layout. A value of the wrong type throws ClassCastException, and a null passed for id 50
        // throws NullPointerException when it is unboxed.
        if (29 == variableId) {
            setEmailAddress((java.lang.String) variable);
        }
        else if (96 == variableId) {
            setSubject((java.lang.String) variable);
        }
        else if (16 == variableId) {
            setContactName((java.lang.String) variable);
        }
        else if (50 == variableId) {
            setIsUserLoggedIn((boolean) variable);
        }
        else if (60 == variableId) {
            setMessage((java.lang.String) variable);
        }
        else if (98 == variableId) {
            setSubjectError((java.lang.String) variable);
        }
        else if (18 == variableId) {
            setContactNumber((java.lang.String) variable);
        }
        else if (55 == variableId) {
            setListeners((net.telvelin.sanral.potholeapp.fragment.SupportFragment.Listeners) variable);
        }
        else if (97 == variableId) {
            setSubjectDropDownAdapter((android.widget.ArrayAdapter) variable);
        }
        else if (17 == variableId) {
            setContactNameError((java.lang.String) variable);
        }
        else if (61 == variableId) {
            setMessageError((java.lang.String) variable);
        }
        else if (30 == variableId) {
            setEmailAddressError((java.lang.String) variable);
        }
        else if (19 == variableId) {
            setContactNumberError((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEmailAddress(@Nullable java.lang.String EmailAddress) {
        // The pattern shared by every setter: store the value, then OR one bit under the lock.
        // notifyPropertyChanged uses the same id that setVariable accepts, here 29. In this case
        // bit 0x2 later matches mask 0x4002 and refreshes mboundView6.
        this.mEmailAddress = EmailAddress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setSubject(@Nullable java.lang.String Subject) {
        this.mSubject = Subject;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    public void setContactName(@Nullable java.lang.String ContactName) {
        this.mContactName = ContactName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setIsUserLoggedIn(boolean IsUserLoggedIn) {
        // Bit 0x10 drives only the enabled state of the contact-name, contact-number and email
        // inputs.
        this.mIsUserLoggedIn = IsUserLoggedIn;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setMessage(@Nullable java.lang.String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public void setSubjectError(@Nullable java.lang.String SubjectError) {
        this.mSubjectError = SubjectError;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    public void setContactNumber(@Nullable java.lang.String ContactNumber) {
        this.mContactNumber = ContactNumber;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setListeners(@Nullable net.telvelin.sanral.potholeapp.fragment.SupportFragment.Listeners Listeners) {
        // Bit 0x100 is not tested by any mask in executeBindings. The callbacks read mListeners at
        // the moment an event fires, so a new Listeners object takes effect on the next event
        // without any view change.
        this.mListeners = Listeners;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    public void setSubjectDropDownAdapter(@Nullable android.widget.ArrayAdapter SubjectDropDownAdapter) {
        // Bit 0x200 makes the next pass call setAdapter on the subject dropdown with this value,
        // which may be null.
        this.mSubjectDropDownAdapter = SubjectDropDownAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    public void setContactNameError(@Nullable java.lang.String ContactNameError) {
        // Bits 0x400, 0x800, 0x1000 and 0x2000 each drive one wrapper's setError and
        // setErrorEnabled, the latter from StringUtils.isNotBlank of the same string.
        this.mContactNameError = ContactNameError;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setMessageError(@Nullable java.lang.String MessageError) {
        this.mMessageError = MessageError;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    public void setEmailAddressError(@Nullable java.lang.String EmailAddressError) {
        this.mEmailAddressError = EmailAddressError;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setContactNumberError(@Nullable java.lang.String ContactNumberError) {
        this.mContactNumberError = ContactNumberError;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is forwarded so the included toolbar observes the same owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the toolbar, the only observed field. Any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((net.telvelin.sanral.potholeapp.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(net.telvelin.sanral.potholeapp.databinding.ToolbarBinding Toolbar, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true, which asks for a rebind. Other property
        // ids from the toolbar are ignored here.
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
        // Flags are snapshotted and cleared under the same lock the setters use. A setter that
        // runs during this pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the flags are cleared. A value set between the clear and these
        // reads is both applied now and flagged again.
        java.lang.String emailAddress = mEmailAddress;
        java.lang.String subject = mSubject;
        java.lang.String contactName = mContactName;
        boolean isUserLoggedIn = mIsUserLoggedIn;
        java.lang.String message = mMessage;
        java.lang.String subjectError = mSubjectError;
        java.lang.String contactNumber = mContactNumber;
        android.widget.ArrayAdapter subjectDropDownAdapter = mSubjectDropDownAdapter;
        java.lang.String contactNameError = mContactNameError;
        java.lang.String messageError = mMessageError;
        java.lang.String emailAddressError = mEmailAddressError;
        java.lang.String contactNumberError = mContactNumberError;
        boolean booleanIsUserLoggedInMboundView2MboundView4MboundView6 = false;
        boolean subjectErrorMboundView8FromMBooleanUtilsIsNotBlank = false;
        boolean contactNameErrorTilContactNameWrapperFromMBooleanUtilsIsNotBlank = false;
        boolean messageEMPTYMessageErrorTilMessageWrapperErrorEnabled = false;
        boolean emailAddressErrorTilEmailWrapperFromMBooleanUtilsIsNotBlank = false;
        boolean contactNumberErrorTilContactNumberWrapperFromMBooleanUtilsIsNotBlank = false;

        // Worked example: setIsUserLoggedIn(true) sets 0x10, so dirtyFlags & 0x4010 is nonzero,
        // the computed value is false, and the three contact inputs are disabled further down.
        if ((dirtyFlags & 0x4010L) != 0) {
                // contact fields are only editable while no user is logged in
                booleanIsUserLoggedInMboundView2MboundView4MboundView6 = !isUserLoggedIn;
        }
        if ((dirtyFlags & 0x4040L) != 0) {
                // The derived booleans are computed only when their flag or invalidate-all is set.
                // Otherwise they stay false but are also never applied, because the same mask
                // guards their use.
                subjectErrorMboundView8FromMBooleanUtilsIsNotBlank = net.telvelin.sanral.potholeapp.util.StringUtils.isNotBlank(subjectError);
        }
        if ((dirtyFlags & 0x4400L) != 0) {
                contactNameErrorTilContactNameWrapperFromMBooleanUtilsIsNotBlank = net.telvelin.sanral.potholeapp.util.StringUtils.isNotBlank(contactNameError);
        }
        if ((dirtyFlags & 0x4800L) != 0) {
                messageEMPTYMessageErrorTilMessageWrapperErrorEnabled = net.telvelin.sanral.potholeapp.util.StringUtils.isNotBlank(messageError);
        }
        if ((dirtyFlags & 0x5000L) != 0) {
                emailAddressErrorTilEmailWrapperFromMBooleanUtilsIsNotBlank = net.telvelin.sanral.potholeapp.util.StringUtils.isNotBlank(emailAddressError);
        }
        if ((dirtyFlags & 0x6000L) != 0) {
                contactNumberErrorTilContactNumberWrapperFromMBooleanUtilsIsNotBlank = net.telvelin.sanral.potholeapp.util.StringUtils.isNotBlank(contactNumberError);
        }
        // This setup runs only on invalidate-all. It installs the close-button click, the
        // item-click listener and a text watcher on each input that pairs an after-text callback
        // with the inverse listener. The subject watcher gets no after-text callback.
        if ((dirtyFlags & 0x4000L) != 0) {
                this.btnClose.setOnClickListener(mCallback63);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback62, mboundView10androidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback58, mboundView2androidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback59, mboundView4androidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback60, mboundView6androidTextAttrChanged);
                this.mboundView8.setOnItemClickListener(mCallback61);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
                // The instruction text is parsed as HTML from a string resource and set only on a
                // full invalidation, since it depends on no variable.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInstruction, android.text.Html.fromHtml(this.tvInstruction.getResources().getString(R.string.support_instruction_message)));
        }
        if ((dirtyFlags & 0x4020L) != 0) {
                // Writing the message here after the watcher setup means the inverse listener can
                // fire for this write as well, routing the text back into setMessage.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, message);
        }
        if ((dirtyFlags & 0x4010L) != 0) {
                this.mboundView2.setEnabled(booleanIsUserLoggedInMboundView2MboundView4MboundView6);
                this.mboundView4.setEnabled(booleanIsUserLoggedInMboundView2MboundView4MboundView6);
                this.mboundView6.setEnabled(booleanIsUserLoggedInMboundView2MboundView4MboundView6);
        }
        if ((dirtyFlags & 0x4008L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, contactName);
        }
        if ((dirtyFlags & 0x4080L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, contactNumber);
        }
        if ((dirtyFlags & 0x4002L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, emailAddress);
        }
        if ((dirtyFlags & 0x4004L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, subject);
        }
        if ((dirtyFlags & 0x4200L) != 0) {
                this.mboundView8.setAdapter(subjectDropDownAdapter);
        }
        if ((dirtyFlags & 0x4400L) != 0) {
                // Worked example: setContactNameError(e) sets 0x400, so both calls run, showing e
                // and enabling the error state only when StringUtils.isNotBlank(e) is true.
                this.tilContactNameWrapper.setError(contactNameError);
                this.tilContactNameWrapper.setErrorEnabled(contactNameErrorTilContactNameWrapperFromMBooleanUtilsIsNotBlank);
        }
        if ((dirtyFlags & 0x6000L) != 0) {
                this.tilContactNumberWrapper.setError(contactNumberError);
                this.tilContactNumberWrapper.setErrorEnabled(contactNumberErrorTilContactNumberWrapperFromMBooleanUtilsIsNotBlank);
        }
        if ((dirtyFlags & 0x5000L) != 0) {
                this.tilEmailWrapper.setError(emailAddressError);
                this.tilEmailWrapper.setErrorEnabled(emailAddressErrorTilEmailWrapperFromMBooleanUtilsIsNotBlank);
        }
        if ((dirtyFlags & 0x4800L) != 0) {
                this.tilMessageWrapper.setError(messageError);
                this.tilMessageWrapper.setErrorEnabled(messageEMPTYMessageErrorTilMessageWrapperErrorEnabled);
        }
        if ((dirtyFlags & 0x4040L) != 0) {
                this.tilSubjectWrapper.setError(subjectError);
                this.tilSubjectWrapper.setErrorEnabled(subjectErrorMboundView8FromMBooleanUtilsIsNotBlank);
        }
        // The included toolbar's own pending bindings are executed at the end of every pass,
        // whichever flags were set.
        executeBindingsOn(toolbar);
    }
    // callback impls
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable editable) {
        // mListeners is read once, and every case does nothing while it is null. Ids 4 and 6 never
        // come here because they belong to the item-click and click callbacks.
        net.telvelin.sanral.potholeapp.fragment.SupportFragment.Listeners listeners = mListeners;

        switch(sourceId) {
            case 1: {
                if (listeners != null) {
                    listeners.onContactNameChanged();
                }
                break;
            }
            case 2: {
                if (listeners != null) {
                    listeners.onContactNumberChanged();
                }
                break;
            }
            case 3: {
                if (listeners != null) {
                    listeners.onEmailChanged();
                }
                break;
            }
            case 5: {
                if (listeners != null) {
                    listeners.onMessageChanged();
                }
                break;
            }
        }
    }
    /**
     * sourceId is not checked because the close button (id 6) is the only click source. It
     * forwards to onSendButtonClicked whenever listeners is set.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        net.telvelin.sanral.potholeapp.fragment.SupportFragment.Listeners listeners = mListeners;
        // listeners != null
        boolean listenersJavaLangObjectNull = false;


        listenersJavaLangObjectNull = (listeners) != (null);
        if (listenersJavaLangObjectNull) {


            listeners.onSendButtonClicked();
        }
    }
    /**
     * The subject dropdown (id 4) is the only source here. The clicked position and id are not
     * passed on, so the handler learns only that an item was clicked.
     */
    public final void _internalCallbackOnItemClick(int sourceId , android.widget.AdapterView parent, android.view.View view, int position, long id) {
        // listeners != null
        boolean listenersJavaLangObjectNull = false;
        net.telvelin.sanral.potholeapp.fragment.SupportFragment.Listeners listeners = mListeners;



        listenersJavaLangObjectNull = (listeners) != (null);
        if (listenersJavaLangObjectNull) {


            listeners.subjectDropDownClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): emailAddress
        flag 2 (0x4L): subject
        flag 3 (0x8L): contactName
        flag 4 (0x10L): isUserLoggedIn
        flag 5 (0x20L): message
        flag 6 (0x40L): subjectError
        flag 7 (0x80L): contactNumber
        flag 8 (0x100L): listeners
        flag 9 (0x200L): subjectDropDownAdapter
        flag 10 (0x400L): contactNameError
        flag 11 (0x800L): messageError
        flag 12 (0x1000L): emailAddressError
        flag 13 (0x2000L): contactNumberError
        flag 14 (0x4000L): invalidateAll
    flag mapping end*/
}
