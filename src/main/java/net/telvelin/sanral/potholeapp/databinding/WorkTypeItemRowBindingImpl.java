/*
 * Binds a work type LabelValue and a click listener to one list row. Each setter records which
 * variable changed as a bit in mDirtyFlags and requests a rebind. executeBindings later reads and
 * clears those bits under the object lock, then writes the trimmed label and the
 * topLevelOrgUnitDesc attribute into the two text views. A single click callback is attached to
 * the root layout once. On each click it reads the current listener and work type, so both can
 * change after binding.
 */
package net.telvelin.sanral.potholeapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class WorkTypeItemRowBindingImpl extends WorkTypeItemRowBinding implements net.telvelin.sanral.potholeapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public WorkTypeItemRowBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WorkTypeItemRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The layout maps to three views: index 0 is the root, 1 the work type text and 2 the org
        // unit description text.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared once the views are mapped, and setRootTag then marks the root with this
        // binding.
        this.mboundView0.setTag(null);
        this.tvOrgUnitDescription.setTag(null);
        this.tvWorkType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new net.telvelin.sanral.potholeapp.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with 0x4. The first pass therefore sets
        // the click callback, and because the mask 0x6 also covers 0x4, it fills both texts too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * 15 and 110 are the only variable ids this row accepts, the same ids passed to
     * notifyPropertyChanged. Any other id returns false, so the caller knows the variable was not
     * taken.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setClickListener((net.telvelin.sanral.potholeapp.interfaces.LabelValueClickListener) variable);
        }
        else if (110 == variableId) {
            setWorkType((net.telvelin.sanral.potholeapp.model.LabelValue) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable net.telvelin.sanral.potholeapp.interfaces.LabelValueClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 matches no mask in executeBindings: the listener is read only at click time,
            // so changing it updates no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setWorkType(@Nullable net.telvelin.sanral.potholeapp.model.LabelValue WorkType) {
        this.mWorkType = WorkType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no field change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed under the lock, so a setter called while views
            // update sets fresh bits for a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        net.telvelin.sanral.potholeapp.interfaces.LabelValueClickListener clickListener = mClickListener;
        java.lang.String workTypeTopLevelOrgUnitDescAttributesGet = null;
        net.telvelin.sanral.potholeapp.model.LabelValue workType = mWorkType;
        java.lang.String workTypeLabelTrim = null;

        // Example: after setWorkType alone the flags are 0x2. 0x2 & 0x6 is nonzero, so both texts
        // update; 0x2 & 0x4 is zero, so the click callback is not set again.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null work type, label or attributes map leaves the matching text null; a label
                // of "  Patching " becomes "Patching".
                if (workType != null) {
                    // read workType.attributes
                    java.util.HashMap<java.lang.String, java.lang.String> workTypeAttributes = workType.getAttributes();
                    // read workType.label
                    java.lang.String workTypeLabel = workType.getLabel();


                    // read workType.attributes.get("topLevelOrgUnitDesc")
                    workTypeTopLevelOrgUnitDescAttributesGet = (workTypeAttributes != null) ? workTypeAttributes.get("topLevelOrgUnitDesc") : null;

                    // read workType.label.trim()
                    workTypeLabelTrim = (workTypeLabel != null) ? workTypeLabel.trim() : null;
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrgUnitDescription, workTypeTopLevelOrgUnitDescAttributesGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkType, workTypeLabelTrim);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        net.telvelin.sanral.potholeapp.interfaces.LabelValueClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // workType
        net.telvelin.sanral.potholeapp.model.LabelValue workType = mWorkType;



        // A null listener makes the click do nothing. The work type passed on may itself be null,
        // and sourceId is not checked because only callback 1 exists.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {



            clickListener.onLabelValueClicked(workType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): workType
        flag 2 (0x4L): null
    flag mapping end*/
}
