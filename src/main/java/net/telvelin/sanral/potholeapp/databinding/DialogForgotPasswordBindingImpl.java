/*
 * Drives the forgot-password dialog. It copies the email text and error into the input views, and
 * routes both button taps and text edits back out. Bits in mDirtyFlags record what changed: 0x1
 * email address, 0x2 listeners, 0x4 error, 0x8 full invalidate. executeBindings applies only the
 * steps whose bits are set. Button clicks go through two numbered callbacks into
 * _internalCallbackOnClick, which forwards them to the current Listeners. Typing fires an inverse
 * listener that stores the new text with setEmailAddress. Nothing is observed, so every change
 * must come through a setter.
 */
package net.telvelin.sanral.potholeapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.telvelin.sanral.potholeapp.R;
import net.telvelin.sanral.potholeapp.util.StringUtils;

public class DialogForgotPasswordBindingImpl extends DialogForgotPasswordBinding implements net.telvelin.sanral.potholeapp.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The title is mapped by id into slot 5. The other five views are found through their binding
    // tags.
    sViewsWithIds.put(R.id.tvTitle, 5);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final com.google.android.material.textfield.TextInputEditText mboundView2;
  // listeners
  private final android.view.View.OnClickListener mCallback54;
  private final android.view.View.OnClickListener mCallback55;
  // Inverse Binding Event Handlers
  private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of emailAddress
      //         is setEmailAddress((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
      // localize variables for thread safety
      // emailAddress
      java.lang.String viewModelEmailAddress = mEmailAddress;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      DialogForgotPasswordBindingImpl viewModel = DialogForgotPasswordBindingImpl.this;



      // viewModel is this binding itself, so the check always passes and every edit is stored.
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {




        viewModel.setEmailAddress(((java.lang.String) (callbackArg_0)));
      }
    }
  };

  /**
   * All bits set, so a rebind is pending from the start. invalidateAll then replaces the mask with
   * 0x8.
   */
  private long mDirtyFlags = -1L;
  public DialogForgotPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six view slots: root, wrapper, edit text, both buttons and title.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DialogForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed fields, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (com.google.android.material.textfield.TextInputLayout) bindings[1]
        , (android.widget.TextView) bindings[5]
        );
    this.btnLater.setTag(null);
    this.btnReport.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
    this.mboundView2.setTag(null);
    this.tilEmailWrapper.setTag(null);
    setRootTag(root);
    // listeners
    mCallback54 = new net.telvelin.sanral.potholeapp.generated.callback.OnClickListener(this, 1);
    // The source ids 1 and 2 let one callback method tell the two buttons apart.
    mCallback55 = new net.telvelin.sanral.potholeapp.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 matches every test in executeBindings (0x8, 0x9, 0xc), so one full pass also attaches
      // the click listeners and the text watcher.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 29: emailAddress
    if (29 == variableId) {
      setEmailAddress((java.lang.String) variable);
    }
    // 55: listeners
    else if (55 == variableId) {
      setListeners((net.telvelin.sanral.potholeapp.fragment.ForgotPasswordDialogFragment.Listeners) variable);
    }
    // 31: emailError
    else if (31 == variableId) {
      setEmailError((java.lang.String) variable);
    }
    else {
      // Ids other than 29, 55 and 31 report false and leave the binding untouched.
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setEmailAddress(@Nullable java.lang.String EmailAddress) {
    this.mEmailAddress = EmailAddress;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }
  @Override
  public void setListeners(@Nullable net.telvelin.sanral.potholeapp.fragment.ForgotPasswordDialogFragment.Listeners Listeners) {
    this.mListeners = Listeners;
    synchronized(this) {
      // No executeBindings step tests 0x2 alone. A new listeners object still takes effect,
      // because the callbacks read mListeners when a button is tapped.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }
  @Override
  public void setEmailError(@Nullable java.lang.String EmailError) {
    this.mEmailError = EmailError;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Take-and-clear under the lock. Setters called during this pass mark the next pass dirty.
      mDirtyFlags = 0;
    }
    java.lang.String viewModelEmailAddress = mEmailAddress;
    net.telvelin.sanral.potholeapp.fragment.ForgotPasswordDialogFragment.Listeners viewModelListeners = mListeners;
    boolean stringUtilsIsNotBlankViewModelEmailError = false;
    java.lang.String viewModelEmailError = mEmailError;

    // 0xc is the error bit or a full invalidate. The blank check runs only when the error view
    // will be updated.
    if ((dirtyFlags & 0xcL) != 0) {
        // read StringUtils.isNotBlank(emailError)
        stringUtilsIsNotBlankViewModelEmailError = StringUtils.isNotBlank(viewModelEmailError);
    }
    // Runs only on a full invalidate. Because the constructor invalidates, the listeners and the
    // text watcher are attached once, on the first pass.
    if ((dirtyFlags & 0x8L) != 0) {

        this.btnLater.setOnClickListener(mCallback54);
        this.btnReport.setOnClickListener(mCallback55);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
    }
    if ((dirtyFlags & 0x9L) != 0) {

        // 0x9 is the email bit or a full invalidate. A typed edit therefore also passes through
        // here on the following rebind.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEmailAddress);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        // For example, an error of "  " is blank, so error display is turned off. An error of
        // "Invalid email" turns it on and shows the text.
        this.tilEmailWrapper.setErrorEnabled(stringUtilsIsNotBlankViewModelEmailError);
        this.tilEmailWrapper.setError(viewModelEmailError);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Unknown source ids fall through and do nothing.
    switch(sourceId) {
      case 1: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        net.telvelin.sanral.potholeapp.fragment.ForgotPasswordDialogFragment.Listeners viewModel = mListeners;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          // btnLater, source 1. The tap is ignored while mListeners is null.
          viewModel.cancelButtonClicked();
        }
        break;
      }
      case 2: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        net.telvelin.sanral.potholeapp.fragment.ForgotPasswordDialogFragment.Listeners viewModel = mListeners;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          // btnReport, source 2. The listeners object decides what the current email address is
          // used for.
          viewModel.sendPasswordResetEmail();
        }
        break;
      }
    }
  }
}
