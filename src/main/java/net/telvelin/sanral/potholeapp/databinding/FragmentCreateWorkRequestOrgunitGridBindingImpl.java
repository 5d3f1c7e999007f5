package net.telvelin.sanral.potholeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the quick-report grid layout: the report address, the search button, the refreshable grid
 * of work types, the detailed-report button and an included toolbar. Dirty bits: 0x1 toolbar, 0x2
 * view model, 0x4 adapter, 0x8 listeners, 0x10 isRefreshing, 0x20 view model field 107
 * (workRequestAddress), 0x40 full invalidate.
 */
public class FragmentCreateWorkRequestOrgunitGridBindingImpl extends FragmentCreateWorkRequestOrgunitGridBinding implements net.telvelin.sanral.potholeapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven bound views, indices 0 to 6: the root, five tagged views (binding_1 to binding_5)
        // and the included toolbar at 6, directly under the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {6},
            new int[] {net.telvelin.sanral.potholeapp.R.layout.toolbar});
        // Every view is found by its tag, so no id-only slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCreateWorkRequestOrgunitGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCreateWorkRequestOrgunitGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is the toolbar and 1 the view model, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (net.telvelin.sanral.potholeapp.databinding.ToolbarBinding) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.btnClose.setTag(null);
        this.btnSearchWorkType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvOrgUnits.setTag(null);
        this.srlRefreshLayout.setTag(null);
        setContainedBinding(this.toolbar);
        this.tvAddress.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new net.telvelin.sanral.potholeapp.generated.callback.OnClickListener(this, 1);
        mCallback2 = new net.telvelin.sanral.potholeapp.generated.callback.OnClickListener(this, 2);
        // Overwrites the all-ones initial flags with the single invalidate bit, so the first pass
        // runs every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The included toolbar keeps its own dirty state, so it must be invalidated too.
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Each id matches the one its setter passes to notifyPropertyChanged. For id 49, a null
     * variable fails to unbox and throws NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setAdapter((net.telvelin.sanral.potholeapp.adapter.QuickReportGridAdapter) variable);
        }
        else if (105 == variableId) {
            setViewModel((net.telvelin.sanral.potholeapp.viewmodel.WorkRequestOrgUnitsGridViewModel) variable);
        }
        else if (55 == variableId) {
            setListeners((net.telvelin.sanral.potholeapp.fragment.CreateWorkRequestOrgUnitsGridFragment.Listeners) variable);
        }
        else if (49 == variableId) {
            setIsRefreshing((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable net.telvelin.sanral.potholeapp.adapter.QuickReportGridAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable net.telvelin.sanral.potholeapp.viewmodel.WorkRequestOrgUnitsGridViewModel ViewModel) {
        // Re-registers local field 1, so workRequestAddress changes on the new view model reach
        // onChangeViewModel and the old one is no longer observed.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    /**
     * The listeners are read when a click arrives, so a change needs no view update; the bit is
     * still recorded like the other variables.
     */
    @Override
    public void setListeners(@Nullable net.telvelin.sanral.potholeapp.fragment.CreateWorkRequestOrgUnitsGridFragment.Listeners Listeners) {
        this.mListeners = Listeners;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setIsRefreshing(boolean IsRefreshing) {
        this.mIsRefreshing = IsRefreshing;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((net.telvelin.sanral.potholeapp.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((net.telvelin.sanral.potholeapp.viewmodel.WorkRequestOrgUnitsGridViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(net.telvelin.sanral.potholeapp.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == net.telvelin.sanral.potholeapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(net.telvelin.sanral.potholeapp.viewmodel.WorkRequestOrgUnitsGridViewModel ViewModel, int fieldId) {
        if (fieldId == net.telvelin.sanral.potholeapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // setWorkRequestAddress notifies 107 (workRequestAddress).
        else if (fieldId == net.telvelin.sanral.potholeapp.BR.workRequestAddress) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // marks bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.telvelin.sanral.potholeapp.adapter.QuickReportGridAdapter adapter = mAdapter;
        net.telvelin.sanral.potholeapp.viewmodel.WorkRequestOrgUnitsGridViewModel viewModel = mViewModel;
        boolean isRefreshing = mIsRefreshing;
        java.lang.String viewModelWorkRequestAddress = null;

        // 0x62 is invalidate, field 107 or a new view model.
        if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.workRequestAddress
                    viewModelWorkRequestAddress = viewModel.getWorkRequestAddress();
                }
        }
        // The click callbacks read mListeners at click time, so they are installed once.
        if ((dirtyFlags & 0x40L) != 0) {
            this.btnClose.setOnClickListener(mCallback2);
            this.btnSearchWorkType.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            net.telvelin.sanral.potholeapp.util.DataBindingUtil.setQuickReportGridAdapter(this.rvOrgUnits, adapter);
        }
        // The refresh listener is not bound here: the fragment sets it once the profile loads.
        if ((dirtyFlags & 0x50L) != 0) {
            net.telvelin.sanral.potholeapp.util.DataBindingUtil.setIsRefreshing(this.srlRefreshLayout, isRefreshing);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewModelWorkRequestAddress);
        }
        executeBindingsOn(toolbar);
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        net.telvelin.sanral.potholeapp.fragment.CreateWorkRequestOrgUnitsGridFragment.Listeners listeners = mListeners;
        // listeners != null
        boolean listenersJavaLangObjectNull = (listeners) != (null);

        // 1 is the search button and 2 the detailed-report button. A click while mListeners is
        // null does nothing.
        switch(sourceId) {
            case 1: {
                if (listenersJavaLangObjectNull) {
                    listeners.searchWorkTypeClicked();
                }
                break;
            }
            case 2: {
                if (listenersJavaLangObjectNull) {
                    listeners.openReportingScreen();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): adapter
        flag 3 (0x8L): listeners
        flag 4 (0x10L): isRefreshing
        flag 5 (0x20L): viewModel.workRequestAddress
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
