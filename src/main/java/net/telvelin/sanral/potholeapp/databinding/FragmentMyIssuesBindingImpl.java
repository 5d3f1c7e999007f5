/*
 * Binds the my-issues screen to its view model, list adapter and refreshing flag, and keeps the
 * views in step as those inputs change. Setters and view-model change callbacks record what
 * changed as bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose inputs are marked. The included toolbar has its own
 * binding, which is invalidated, given the lifecycle owner and rebound together with this one.
 */
package net.telvelin.sanral.potholeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import net.telvelin.sanral.potholeapp.model.WorkRequest;

public class FragmentMyIssuesBindingImpl extends FragmentMyIssuesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots in the mapped array. Slots 0 to 3 are the root, tvNoItems, the
        // refresh layout and the list, slot 4 is the included toolbar binding, and slots 5 and 6
        // are the views looked up by id below. The private constructor casts each slot by this
        // numbering.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The toolbar layout is included inside the root (index 0), and its binding is stored in
        // slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {4},
            new int[] {net.telvelin.sanral.potholeapp.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.telvelin.sanral.potholeapp.R.id.tlStatusToggle, 5);
        sViewsWithIds.put(net.telvelin.sanral.potholeapp.R.id.tlStatusToggleDivider, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Maps the inflated view tree into the seven-slot array before delegating, so every field can
     * be filled from it in one pass.
     */
    public FragmentMyIssuesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMyIssuesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: 0 for the toolbar binding and 1 for the
        // view model, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (net.telvelin.sanral.potholeapp.databinding.ToolbarBinding) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view has its tag cleared so the markers used to find it during mapping are
        // not left on it; the root then gets this binding as its tag.
        this.mboundView0.setTag(null);
        this.rvItems.setTag(null);
        this.srlRefreshLayout.setTag(null);
        setContainedBinding(this.toolbar);
        this.tvNoItems.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass sets every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 is the full-rebind bit. It appears in
                // every mask executeBindings tests (0xd2, 0x88, 0xc2), so every branch runs.
                mDirtyFlags = 0x80L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A rebind is pending if this binding has any dirty bit or if the included toolbar
            // still has work of its own.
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
        boolean variableSet = true;
        // The ids are the same ones the setters pass to notifyPropertyChanged. An unknown id
        // returns false so the caller knows the variable was not taken. For id 49 the value is
        // unboxed, so it must be a non-null Boolean.
        if (55 == variableId) {
            setListeners((net.telvelin.sanral.potholeapp.fragment.MyIssuesFragment.Listeners) variable);
        }
        else if (49 == variableId) {
            setIsRefreshing((boolean) variable);
        }
        else if (2 == variableId) {
            setAdapter((net.telvelin.sanral.potholeapp.adapter.WorkRequestListAdapter) variable);
        }
        else if (14 == variableId) {
            setCityName((java.lang.String) variable);
        }
        else if (105 == variableId) {
            setViewModel((net.telvelin.sanral.potholeapp.viewmodel.MyIssuesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListeners(@Nullable net.telvelin.sanral.potholeapp.fragment.MyIssuesFragment.Listeners Listeners) {
        // Only stores the value. No dirty bit is set and no rebind is requested, and
        // executeBindings never reads it.
        this.mListeners = Listeners;
    }
    @Override
    public void setIsRefreshing(boolean IsRefreshing) {
        this.mIsRefreshing = IsRefreshing;
        synchronized(this) {
            // Bit 0x8 is matched only by mask 0x88, so a change of refreshing state updates just
            // the refresh layout.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable net.telvelin.sanral.potholeapp.adapter.WorkRequestListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x10 is matched only by mask 0xd2. For example, a new adapter re-reads
            // workRequests and rebinds the list, but 0x10 & 0xc2 is 0, so the no-items message is
            // left as it was.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setCityName(@Nullable java.lang.String CityName) {
        // Only stores the value; no bit is set and executeBindings does not use it.
        this.mCityName = CityName;
    }
    @Override
    public void setViewModel(@Nullable net.telvelin.sanral.potholeapp.viewmodel.MyIssuesViewModel ViewModel) {
        // Moves observation to the new view model, so its property changes arrive in onFieldChange
        // as local field 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in both 0xd2 and 0xc2, so a new view model refreshes the list and the
            // no-items message.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the local field id registered for the toolbar (0) or the view model
        // (1). Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((net.telvelin.sanral.potholeapp.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((net.telvelin.sanral.potholeapp.viewmodel.MyIssuesViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(net.telvelin.sanral.potholeapp.databinding.ToolbarBinding Toolbar, int fieldId) {
        // Field id 0 means the whole toolbar binding changed. Bit 0x1 is tested by no mask in
        // executeBindings, so its effect is only that a pass runs, and the toolbar is updated
        // through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(net.telvelin.sanral.potholeapp.viewmodel.MyIssuesViewModel ViewModel, int fieldId) {
        // Field 0 (any change) is treated like a new view model. Field 109 sets 0x40, which lies
        // in 0xd2 and 0xc2, so the list and the no-items message are redone while the refresh
        // layout is not.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 109) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock. A change arriving during the pass sets
        // fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals so the whole pass works from one consistent set of
        // values.
        boolean isRefreshing = mIsRefreshing;
        net.telvelin.sanral.potholeapp.adapter.WorkRequestListAdapter adapter = mAdapter;
        net.telvelin.sanral.potholeapp.viewmodel.MyIssuesViewModel viewModel = mViewModel;
        List<WorkRequest> workRequests = null;
        boolean showNoItemsMessage = false;

        // 0xd2 is 0x80 | 0x40 | 0x10 | 0x2: a full rebind, the view model's workRequests change, a
        // new adapter, or a new view model.
        if ((dirtyFlags & 0xd2L) != 0) {

                // read viewModel.workRequests
                workRequests = (viewModel != null) ? viewModel.getWorkRequests() : null;

                if ((dirtyFlags & 0xc2L) != 0) {
                    // a missing list counts as empty
                    showNoItemsMessage = ((workRequests != null) ? workRequests.size() : 0) == 0;
                }
        }
        if ((dirtyFlags & 0xd2L) != 0) {
            // The adapter and list are passed even when null; with no view model the list argument
            // is null.
            net.telvelin.sanral.potholeapp.util.DataBindingUtil.setWorkRequestListAdapter(this.rvItems, adapter, workRequests);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            net.telvelin.sanral.potholeapp.util.DataBindingUtil.setIsRefreshing(this.srlRefreshLayout, isRefreshing);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            net.telvelin.sanral.potholeapp.util.DataBindingUtil.showIf(this.tvNoItems, showNoItemsMessage);
        }
        // Runs after this binding's own views so the included toolbar is brought up to date in the
        // same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
