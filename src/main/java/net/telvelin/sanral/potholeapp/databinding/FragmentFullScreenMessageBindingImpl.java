/*
 * Keeps the title, message and button text of a full-screen message in step with its views and
 * passes button taps to a listener. Each setter stores its value, sets one dirty bit and asks for
 * a rebind. executeBindings later takes the bits under the object lock, clears them and writes
 * only the views whose mask matches. The click callback is installed on the first full pass, and
 * each tap reads the current listener at that moment, so replacing the listener never touches the
 * views.
 */
package net.telvelin.sanral.potholeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the full-screen message layout. Dirty bits: 0x1 title, 0x2 message, 0x4 buttonText, 0x8
 * listeners, 0x10 full invalidate. The button click arrives through _internalCallbackOnClick.
 */
public class FragmentFullScreenMessageBindingImpl extends FragmentFullScreenMessageBinding implements net.telvelin.sanral.potholeapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 the root, 1 the title, 2 the message, 3 the button, all found by tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFullScreenMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root and the three child views into a four-element array, which
        // the private constructor then casts by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFullScreenMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields: every variable is a plain value or listener.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags after lookup leaves the views without binding markers; setRootTag then
        // attaches this binding to the root view.
        this.btnAction.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMessage.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new net.telvelin.sanral.potholeapp.generated.callback.OnClickListener(this, 1);
        // The dirty field starts with every bit set; invalidateAll replaces that with 0x10, so the
        // first executeBindings both installs the click callback and writes all three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing loses nothing, because every mask in
                // executeBindings includes 0x10 and so covers any bits that were pending.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, 0x10 included, counts as pending until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is sent to its typed setter, and a value of the wrong type fails in the cast; an
        // unmatched id returns false and changes no state.
        if (101 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (60 == variableId) {
            setMessage((java.lang.String) variable);
        }
        else if (10 == variableId) {
            setButtonText((java.lang.String) variable);
        }
        else if (55 == variableId) {
            setListeners((net.telvelin.sanral.potholeapp.fragment.FullScreenMessageFragment.Listeners) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored before the bit is set, so a rebind that sees bit 0x1 reads the new
     * title; several setters called before one rebind merge into a single pass.
     */
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable java.lang.String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setButtonText(@Nullable java.lang.String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * The listener is read when the click arrives, so a change needs no view update.
     */
    @Override
    public void setListeners(@Nullable net.telvelin.sanral.potholeapp.fragment.FullScreenMessageFragment.Listeners Listeners) {
        this.mListeners = Listeners;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a field change never marks anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setter that runs during
            // this pass raises new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String message = mMessage;
        java.lang.String buttonText = mButtonText;

        // 0x10 alone: the callback reads mListeners at click time, so it is installed once.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnAction.setOnClickListener(mCallback1);
        }
        // 0x14 matches the buttonText bit 0x4 or the full invalidate 0x10; after only setTitle the
        // flags are 0x1, and 0x1 & 0x14 is 0, so the button text is left alone while 0x1 & 0x11
        // updates the title.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAction, buttonText);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, message);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback1;
    /**
     * The sourceId is not checked, since only one callback is created; with no listener set, a tap
     * does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        net.telvelin.sanral.potholeapp.fragment.FullScreenMessageFragment.Listeners listeners = mListeners;
        // listeners != null
        boolean listenersJavaLangObjectNull = (listeners) != (null);
        if (listenersJavaLangObjectNull) {
            listeners.onButtonClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): message
        flag 2 (0x4L): buttonText
        flag 3 (0x8L): listeners
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
