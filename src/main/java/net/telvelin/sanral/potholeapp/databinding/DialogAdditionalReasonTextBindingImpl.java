/*
 * Drives the additional-reason dialog. Each of the four setters stores its value, sets one bit in
 * mDirtyFlags and requests a rebind, and executeBindings later clears the bits and rebuilds only
 * the texts whose inputs changed. The bits are 0x1 listeners, 0x2 isClosing, 0x4 additionalReason,
 * 0x8 selectedReason and 0x10 full rebind. Cancel and Done reach the listeners through callbacks
 * with source ids 1 and 2, and typing in the description flows back into additionalReason through
 * an inverse listener that calls setAdditionalReason. Nothing is observed, so values change only
 * through the setters.
 */
package net.telvelin.sanral.potholeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import net.telvelin.sanral.potholeapp.R;

public class DialogAdditionalReasonTextBindingImpl extends DialogAdditionalReasonTextBinding implements net.telvelin.sanral.potholeapp.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // divider has an id but no bound expression, so mapBindings puts it in slot 7, after the seven
    // bound views in slots 0 to 6.
    sViewsWithIds.put(R.id.divider, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public DialogAdditionalReasonTextBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the seven bound views plus divider.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private DialogAdditionalReasonTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable slots, which is why onFieldChange never has anything to handle.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (com.google.android.material.button.MaterialButton) bindings[6]
        , (android.view.View) bindings[7]
        , (com.google.android.material.textfield.TextInputEditText) bindings[4]
        , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.btnCancel.setTag(null);
    this.btnDone.setTag(null);
    // The root is bound here but is not exposed as a public field.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tietDescription.setTag(null);
    this.tilDescriptionWrapper.setTag(null);
    this.tvSelectedReason.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // listeners
    mCallback23 = new net.telvelin.sanral.potholeapp.generated.callback.OnClickListener(this, 2);
    // Id 2 goes to Done and id 1 to Cancel, matching the cases in _internalCallbackOnClick.
    mCallback22 = new net.telvelin.sanral.potholeapp.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is part of every mask in executeBindings, so this bit alone redoes every text and
        // listener.
        mDirtyFlags = 0x10L;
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
    // Maps each variable id to its typed setter, and an unknown id returns false. Id 44 unboxes
    // its value, so it must be a Boolean.
    if (55 == variableId) {
      setListeners((net.telvelin.sanral.potholeapp.dialog.AdditionalReasonTextFragment.Listeners) variable);
    }
    else if (44 == variableId) {
      setIsClosing((boolean) variable);
    }
    else if (3 == variableId) {
      setAdditionalReason((java.lang.String) variable);
    }
    else if (88 == variableId) {
      setSelectedReason((net.telvelin.sanral.potholeapp.model.LabelValue) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListeners(@Nullable net.telvelin.sanral.potholeapp.dialog.AdditionalReasonTextFragment.Listeners Listeners) {
    this.mListeners = Listeners;
    synchronized(this) {
      // Bit 0x1 appears in no executeBindings mask, because the buttons read mListeners when
      // clicked.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }
  @Override
  public void setIsClosing(boolean IsClosing) {
    this.mIsClosing = IsClosing;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }
  @Override
  public void setAdditionalReason(@Nullable java.lang.String AdditionalReason) {
    this.mAdditionalReason = AdditionalReason;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  @Override
  public void setSelectedReason(@Nullable net.telvelin.sanral.potholeapp.model.LabelValue SelectedReason) {
    this.mSelectedReason = SelectedReason;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(88);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no change is ever reported here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the flags under the lock lets a setter that runs mid-pass schedule
      // another pass.
      mDirtyFlags = 0;
    }
    net.telvelin.sanral.potholeapp.dialog.AdditionalReasonTextFragment.Listeners listeners = mListeners;
    boolean isClosing = mIsClosing;
    java.lang.String additionalReason = mAdditionalReason;
    net.telvelin.sanral.potholeapp.model.LabelValue selectedReason = mSelectedReason;
    java.lang.String isDoingInt = null;
    java.lang.CharSequence fromHtmlTvSelectedReasonResourcesGetStringRStringSelectedReasonSelectedReasonGetLabel = null;
    java.lang.String selectedReasonGetLabel = null;

    // Example: isClosing true makes the title "Additional information for closing", and false
    // makes it "Additional information for escalating".
    if ((dirtyFlags & 0x12L) != 0) {



            if (isClosing) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }


            // read isDoingInt = "Additional information for " + ((isClosing) ? ("closing") : ("escalating"))
            isDoingInt = "Additional information for " + (((isClosing) ? ("closing") : ("escalating")));
    }
    // The formatted resource string goes through Html.fromHtml, so markup in it shows as styled
    // text.
    if ((dirtyFlags & 0x18L) != 0) {



            // A null reason leaves the label null, and that null is still passed to getString as
            // the format argument.
            if (selectedReason != null) {
                // read selectedReason.label
                selectedReasonGetLabel = selectedReason.getLabel();
            }


            // read Html.fromHtml(tvSelectedReason.getResources().getString(R.string.selected_reason, selectedReason.label))
            fromHtmlTvSelectedReasonResourcesGetStringRStringSelectedReasonSelectedReasonGetLabel = android.text.Html.fromHtml(tvSelectedReason.getResources().getString(R.string.selected_reason, selectedReasonGetLabel));
    }

    // Runs only on a full rebind. It wires both buttons, installs the text watcher that drives the
    // inverse listener, and sets the error to an empty string.
    if ((dirtyFlags & 0x10L) != 0) {

        this.btnCancel.setOnClickListener(mCallback22);
        this.btnDone.setOnClickListener(mCallback23);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tietDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tietDescriptionandroidTextAttrChanged);
        this.tilDescriptionWrapper.setError("");
    }
    // Shares bit 0x4 with the inverse listener: an edit calls setAdditionalReason, which leads
    // back here. TextViewBindingAdapter.setText skips text equal to what is shown, so the round
    // trip does not rewrite the field.
    if ((dirtyFlags & 0x14L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tietDescription, additionalReason);
    }
    if ((dirtyFlags & 0x18L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectedReason, fromHtmlTvSelectedReasonResourcesGetStringRStringSelectedReasonSelectedReasonGetLabel);
    }
    if ((dirtyFlags & 0x12L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, isDoingInt);
    }
  }
  // callback impls
  private final android.view.View.OnClickListener mCallback23;
  private final android.view.View.OnClickListener mCallback22;

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 2: {
        // localize variables for thread safety
        // listeners
        net.telvelin.sanral.potholeapp.dialog.AdditionalReasonTextFragment.Listeners listeners = mListeners;
        // listeners != null
        boolean listenersJavaLangObjectNull = false;



        listenersJavaLangObjectNull = (listeners) != (null);
        // Done is ignored until listeners are set.
        if (listenersJavaLangObjectNull) {


            listeners.onDoneClicked();
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        // listeners
        net.telvelin.sanral.potholeapp.dialog.AdditionalReasonTextFragment.Listeners listeners = mListeners;
        // listeners != null
        boolean listenersJavaLangObjectNull = false;



        listenersJavaLangObjectNull = (listeners) != (null);
        // Cancel likewise does nothing until listeners are set.
        if (listenersJavaLangObjectNull) {


            listeners.onCancelClicked();
        }
        break;
      }
    }
  }
  // two-way binding: copies the edited description text back into additionalReason
  private InverseBindingListener tietDescriptionandroidTextAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Reads the current text as a String and stores it through the setter, so
          // getAdditionalReason and observers of property 3 see each edit.
          java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tietDescription);
          // localize variables for thread safety
          // additionalReason
          java.lang.String additionalReason = mAdditionalReason;

          DialogAdditionalReasonTextBindingImpl.this.setAdditionalReason(callbackArg0);
      }
  };
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
