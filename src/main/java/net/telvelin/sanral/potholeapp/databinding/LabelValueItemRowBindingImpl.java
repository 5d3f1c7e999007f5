/*
 * Backs each label/value row. It shows the LabelValue's label in tvCityName and forwards clicks on
 * the root layout to the listener along with the current LabelValue. Each setter stores its value,
 * ORs a bit into mDirtyFlags (0x1 label value, 0x2 listener) and requests a rebind. invalidateAll
 * sets 0x4. executeBindings later takes and clears the flags under the instance lock and updates
 * only the views whose masks match. The constructor ends with a full invalidation, so the first
 * pass both attaches the click callback and writes the text.
 */
package net.telvelin.sanral.potholeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.telvelin.sanral.potholeapp.R;

public class LabelValueItemRowBindingImpl extends LabelValueItemRowBinding implements net.telvelin.sanral.potholeapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The divider is found by its id and stored in slot 2 of the bindings array. Slot 0 holds
        // the root layout and slot 1 holds tvCityName.
        sViewsWithIds.put(R.id.divider, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LabelValueItemRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the layout's three views (root, text, divider) into an Object array before the
        // private constructor splits them up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludedLayouts, sViewsWithIds));
    }
    private LabelValueItemRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCityName.setTag(null);
        // After the tags on the bound views are cleared, setRootTag stores this binding on the
        // root view, so a later bind on the same view finds it.
        setRootTag(root);
        // One callback object with source id 1. It calls back into _internalCallbackOnClick, so
        // the listener and value are read at click time rather than captured here.
        mCallback1 = new net.telvelin.sanral.potholeapp.generated.callback.OnClickListener(this, 1);
        // Must come last, after mCallback1 exists, because it schedules the pass that attaches
        // that callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone is enough because both masks tested in
                // executeBindings (0x5 and 0x4) contain it.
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
        // 52 and 55 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // leaves the binding unchanged and returns false.
        if (52 == variableId) {
            setLabelValue((net.telvelin.sanral.potholeapp.model.LabelValue) variable);
        }
        else if (55 == variableId) {
            setListeners((net.telvelin.sanral.potholeapp.interfaces.LabelValueClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabelValue(@Nullable net.telvelin.sanral.potholeapp.model.LabelValue LabelValue) {
        this.mLabelValue = LabelValue;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x5 mask, so a new value refreshes the text on the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setListeners(@Nullable net.telvelin.sanral.potholeapp.interfaces.LabelValueClickListener Listeners) {
        this.mListeners = Listeners;
        synchronized(this) {
            // Bit 0x2 is tested by no mask in executeBindings. The listener is only read when a
            // click arrives, so changing it needs no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound (local field count 0), so this never marks anything
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter racing with this pass leaves its
            // bit set for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String labelValueLabel = null;
        net.telvelin.sanral.potholeapp.model.LabelValue labelValue = mLabelValue;
        net.telvelin.sanral.potholeapp.interfaces.LabelValueClickListener listeners = mListeners;

        // Runs for a new label value or a full invalidation. A null LabelValue leaves
        // labelValueLabel null, and that null is what setText receives.
        if ((dirtyFlags & 0x5L) != 0) {

                if (labelValue != null) {
                    // read labelValue.label
                    labelValueLabel = labelValue.getLabel();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on full invalidation, since the same callback object stays valid for
            // the binding's whole life.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCityName, labelValueLabel);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean listenersJavaLangObjectNull = false;
        net.telvelin.sanral.potholeapp.model.LabelValue labelValue = mLabelValue;
        net.telvelin.sanral.potholeapp.interfaces.LabelValueClickListener listeners = mListeners;

        listenersJavaLangObjectNull = (listeners) != (null);
        // With no listener the click is dropped. When a listener exists, it receives the
        // LabelValue even if that is null.
        if (listenersJavaLangObjectNull) {

            listeners.onLabelValueClicked(labelValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
