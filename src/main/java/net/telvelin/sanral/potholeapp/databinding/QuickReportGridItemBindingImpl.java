/*
 * Pushes a LabelValue into the grid item's icon and label, and routes clicks on the root layout to
 * a LabelValueClickListener. Each setter stores its value, sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views whose inputs changed. Per the mapping at the end, 0x1 is the work type, 0x2 the listener,
 * and 0x4 a full refresh set by invalidateAll.
 */
package net.telvelin.sanral.potholeapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.telvelin.sanral.potholeapp.generated.callback.OnClickListener;

public class QuickReportGridItemBindingImpl extends QuickReportGridItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings finds every view by
        // its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public QuickReportGridItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests three slots: index 0 is the root ConstraintLayout, 1 the icon and 2 the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private QuickReportGridItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to locate the views.
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing, which drops the all-ones start value, so
                // the first pass sees only 0x4. Because 0x4 falls inside mask 0x5, the icon and
                // label are bound even while the work type is still null.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so pending work means only this object's own dirty
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (110 == variableId) {
            setWorkType((net.telvelin.sanral.potholeapp.model.LabelValue) variable);
        }
        else if (111 == variableId) {
            setWorkTypeClickedListener((net.telvelin.sanral.potholeapp.interfaces.LabelValueClickListener) variable);
        }
        else {
            // Unknown ids return false so the caller knows the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setWorkType(@Nullable net.telvelin.sanral.potholeapp.model.LabelValue WorkType) {
        this.mWorkType = WorkType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(110);
        // requestRebind schedules executeBindings instead of running it at once, so several
        // setters called in a row share one pass.
        super.requestRebind();
    }
    public void setWorkTypeClickedListener(@Nullable net.telvelin.sanral.potholeapp.interfaces.LabelValueClickListener WorkTypeClickedListener) {
        this.mWorkTypeClickedListener = WorkTypeClickedListener;
        synchronized(this) {
            // Sets only the 0x2 bit. executeBindings updates no view for it, because the listener
            // is read at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so a field change never
        // triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reads and clears the flags in one locked step, so a setter that runs during the pass
            // sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String workTypeLabel = null;
        net.telvelin.sanral.potholeapp.model.LabelValue workType = mWorkType;
        net.telvelin.sanral.potholeapp.interfaces.LabelValueClickListener workTypeClickedListener = mWorkTypeClickedListener;

        // Mask 0x5 combines the work type bit and the full-refresh bit. A null work type leaves
        // the label null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (workType != null) {
                    // read workType.label
                    workTypeLabel = workType.getLabel();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // The icon is chosen by the app's binding helper from the whole LabelValue, and a null
            // value is passed through as well.
            net.telvelin.sanral.potholeapp.util.DataBindingUtil.setQuickReportGridIcon(this.ivIcon, workType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, workTypeLabel);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full refresh, because the same callback object serves every later
            // work type and listener.
            this.mboundView0.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // workType
        net.telvelin.sanral.potholeapp.model.LabelValue workType = mWorkType;
        // workTypeClickedListener
        net.telvelin.sanral.potholeapp.interfaces.LabelValueClickListener workTypeClickedListener = mWorkTypeClickedListener;
        // workTypeClickedListener != null
        boolean workTypeClickedListenerJavaLangObjectNull = false;



        // Both fields are read at click time, so a listener set after binding is still used. A
        // null listener makes the click do nothing, and a null work type is passed on unchanged.
        workTypeClickedListenerJavaLangObjectNull = (workTypeClickedListener) != (null);
        if (workTypeClickedListenerJavaLangObjectNull) {



            workTypeClickedListener.onLabelValueClicked(workType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): workType
        flag 1 (0x2L): workTypeClickedListener
        flag 2 (0x4L): null
    flag mapping end*/
}
