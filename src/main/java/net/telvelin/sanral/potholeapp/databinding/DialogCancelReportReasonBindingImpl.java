/*
 * Concrete binding for the cancel-report-reason dialog that records changed inputs as bits in
 * mDirtyFlags and applies them in executeBindings. setViewModel registers the view model as
 * observable slot 0, so its property changes come back through onFieldChange and
 * onChangeViewModel, while setAdapter only marks its bit. Both setters then call requestRebind.
 * executeBindings takes and clears the mask under the lock, reads the view model's
 * cancellationReasons list and hands the RecyclerView, adapter and list to
 * CancelReportReasonDialogFragment.setCancellationReasons. Because every flag falls inside the 0xf
 * test, any change to either variable reapplies the list.
 */
package net.telvelin.sanral.potholeapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.telvelin.sanral.potholeapp.R;

public class DialogCancelReportReasonBindingImpl extends DialogCancelReportReasonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lets mapBindings place the title, found by its id, at index 2 of the bindings array; the
        // root and RecyclerView at indices 0 and 1 are cleared of tags in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this with 0x8.
     */
    private long mDirtyFlags = -1L;

    public DialogCancelReportReasonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: root, RecyclerView and title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogCancelReportReasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the view model slot that setViewModel registers as id 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvCancellationReasons.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass pushes the initial, possibly
        // null, state to the list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing because 0x8 alone already satisfies the 0xf test in
                // executeBindings.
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
        // Id 2 goes to setAdapter and 105 to setViewModel; any other id returns false, telling the
        // caller this layout has no such variable.
        if (2 == variableId) {
            setAdapter((net.telvelin.sanral.potholeapp.adapter.CancellationReasonsAdapter) variable);
        }
        else if (105 == variableId) {
            setViewModel((net.telvelin.sanral.potholeapp.viewmodel.CancelReportReasonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable net.telvelin.sanral.potholeapp.adapter.CancellationReasonsAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewModel(@Nullable net.telvelin.sanral.potholeapp.viewmodel.CancelReportReasonViewModel ViewModel) {
        // Moves slot 0's listener onto the new view model, so its change notifications reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot; any other id falls through to false and
                // causes no rebind.
                return onChangeViewModel((net.telvelin.sanral.potholeapp.viewmodel.CancelReportReasonViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(net.telvelin.sanral.potholeapp.viewmodel.CancelReportReasonViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole object changed and sets the viewModel bit; id 11 sets 0x4,
        // the cancellationReasons bit. Returning true asks the base class to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during binding sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.telvelin.sanral.potholeapp.adapter.CancellationReasonsAdapter adapter = mAdapter;
        java.util.List<net.telvelin.sanral.potholeapp.model.LabelValue> viewModelCancellationReasons = null;
        net.telvelin.sanral.potholeapp.viewmodel.CancelReportReasonViewModel viewModel = mViewModel;

        // Example: setAdapter sets 0x2, and 0x2 & 0xf is non-zero, so the list is re-read. A null
        // view model yields a null list.
        if ((dirtyFlags & 0xfL) != 0) {

            // read viewModel.cancellationReasons
            viewModelCancellationReasons = ((viewModel != null) ? viewModel.getCancellationReasons() : null);
        }

        if ((dirtyFlags & 0xfL) != 0) {

            // Receives a null adapter or null list when either variable is unset.
            net.telvelin.sanral.potholeapp.dialog.CancelReportReasonDialogFragment.setCancellationReasons(this.rvCancellationReasons, adapter, viewModelCancellationReasons);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): adapter
        flag 2 (0x4L): viewModel.cancellationReasons
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
