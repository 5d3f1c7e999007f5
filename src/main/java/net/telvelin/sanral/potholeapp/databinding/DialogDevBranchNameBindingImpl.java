/*
 * Concrete binding for the branch-name dialog that keeps devNumber and the tietDescription text in
 * step both ways. executeBindings writes devNumber into the field whenever it changes. On a full
 * invalidation it also installs a text watcher whose inverse listener calls setDevNumber with the
 * edited text, together with cancel and done click listeners with source ids 1 and 2. Changed
 * inputs are tracked as bits in mDirtyFlags, which executeBindings takes and clears under the
 * lock. Clicks arrive in _internalCallbackOnClick, which calls the current listeners object if one
 * is set. Nothing is registered for observation, so only the setters and text edits mark work.
 */
package net.telvelin.sanral.potholeapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.telvelin.sanral.potholeapp.R;

public class DialogDevBranchNameBindingImpl extends DialogDevBranchNameBinding implements net.telvelin.sanral.potholeapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These views are placed by id at indices 4 to 7; indices 0 to 3 are the root, text input
        // and the two buttons.
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tilDescriptionWrapper, 5);
        sViewsWithIds.put(R.id.tvDevLabel, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Done-button listener, created with source id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    /**
     * Cancel-button listener, created with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    /**
     * Runs on each text change: it reads the field's text and stores it through setDevNumber,
     * which marks bit 0x1 and requests a rebind. That rebind writes the same text back with
     * setText, so the edit loop stops only if writing back unchanged text leaves the field alone.
     */
    private androidx.databinding.InverseBindingListener tietDescriptionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // push the edited text back into devNumber
            String tietDescriptionandroidTextAttrChangedTietDescriptiongetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tietDescription);
            setDevNumber(tietDescriptionandroidTextAttrChangedTietDescriptiongetText);
        }
    };

    private long mDirtyFlags = -1L;

    public DialogDevBranchNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, covering the root plus seven views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogDevBranchNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: neither the string nor the listeners object is observed.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.view.View) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.btnCancel.setTag(null);
        this.btnDone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tietDescription.setTag(null);
        setRootTag(root);
        mCallback36 = new net.telvelin.sanral.potholeapp.generated.callback.OnClickListener(this, 2);
        mCallback35 = new net.telvelin.sanral.potholeapp.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first pass installs the listeners and the watcher and
        // writes the initial text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, tested alone for the listeners and inside the 0x5
                // mask for the text.
                mDirtyFlags = 0x4L;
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
        // Id 24 goes to setDevNumber and 55 to setListeners; any other id returns false.
        if (24 == variableId) {
            setDevNumber((java.lang.String) variable);
        }
        else if (55 == variableId) {
            setListeners((net.telvelin.sanral.potholeapp.dialog.EditDevBranchDialogFragment.Listeners) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDevNumber(@Nullable String devNumber) {
        // Called both by code and by the inverse listener, so user edits also set the dirty bit
        // and notify property 24.
        this.mDevNumber = devNumber;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setListeners(@Nullable net.telvelin.sanral.potholeapp.dialog.EditDevBranchDialogFragment.Listeners Listeners) {
        // Sets bit 0x2, which no executeBindings test acts on; clicks read the new value directly.
        this.mListeners = Listeners;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields this switch has no cases, so it always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String devNumber = mDevNumber;
        net.telvelin.sanral.potholeapp.dialog.EditDevBranchDialogFragment.Listeners listeners = mListeners;

        // The watcher is installed only on a full invalidation, with null before, on and after
        // callbacks, so text changes only reach the inverse listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnCancel.setOnClickListener(mCallback35);
            this.btnDone.setOnClickListener(mCallback36);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tietDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tietDescriptionandroidTextAttrChanged);
        }
        // 0x5 is the devNumber bit or the invalidate-all bit. Example: setListeners alone sets
        // 0x2, and 0x2 & 0x5 is 0, so the text is left untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tietDescription, devNumber);
        }
    }
    /**
     * Copies mListeners once into a local, so the null check and the call use the same object.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listeners.cancelButtonClicked()
        boolean listenersJavaLangObjectNull = false;
        // listeners
        net.telvelin.sanral.potholeapp.dialog.EditDevBranchDialogFragment.Listeners listeners = mListeners;
        // listeners.doneButtonClicked()
        boolean listenersJavaLangObjectNull1 = false;


        switch(sourceId) {
            // Source id 1 is the cancel button, matching mCallback35; a null listeners object
            // drops the click.
            case 1: {
                // listeners != null
                listenersJavaLangObjectNull = (listeners) != (null);
                if (listenersJavaLangObjectNull) {



                    listeners.cancelButtonClicked();
                }
                break;
            }
            // Source id 2 is the done button, matching mCallback36.
            case 2: {
                // listeners != null
                listenersJavaLangObjectNull1 = (listeners) != (null);
                if (listenersJavaLangObjectNull1) {



                    listeners.doneButtonClicked();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): devNumber
        flag 1 (0x2L): listeners
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
