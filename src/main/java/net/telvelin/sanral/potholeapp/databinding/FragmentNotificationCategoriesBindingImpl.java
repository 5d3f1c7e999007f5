/*
 * Binds the notification-categories screen: it sets the adapter on the list, shows the list and
 * subtitle only when the adapter has items, and drives the swipe-refresh layout's spinner and pull
 * action. Setters record changes as bits in mDirtyFlags and request a rebind; executeBindings
 * takes those bits and updates only the affected views. A pull to refresh reaches
 * _internalCallbackOnRefresh through a callback object made once in the constructor, which
 * forwards to whatever refresh listener is set at that moment. The included toolbar binding is
 * invalidated and rebound along with this one.
 */
package net.telvelin.sanral.potholeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentNotificationCategoriesBindingImpl extends FragmentNotificationCategoriesBinding implements net.telvelin.sanral.potholeapp.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five slots: 0 is the root, 1 the refresh layout, 2 the subtitle, 3 the list,
        // and 4 the included toolbar binding. No views are looked up by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {4},
            new int[] {net.telvelin.sanral.potholeapp.R.layout.toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView1;
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback28;

    public FragmentNotificationCategoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationCategoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: the toolbar binding at id 0, as handled in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (net.telvelin.sanral.potholeapp.databinding.ToolbarBinding) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rvMunicipalServiceCategories.setTag(null);
        setContainedBinding(this.toolbar);
        this.tvMunicipalServiceCategoriesSubtitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new net.telvelin.sanral.potholeapp.generated.callback.OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit and is part of every mask executeBindings tests, so
                // the first pass sets all views, including the refresh callback.
                mDirtyFlags = 0x20L;
        }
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those passed to notifyPropertyChanged by the setters. An unknown id
        // returns false, and id 49 needs a non-null Boolean because the value is unboxed.
        if (62 == variableId) {
            setMunicipalServiceCategoriesAdapter((net.telvelin.sanral.potholeapp.adapter.NotificationCategoriesAdapter) variable);
        }
        else if (55 == variableId) {
            setListeners((net.telvelin.sanral.potholeapp.fragment.NotificationCategoriesFragment.Listeners) variable);
        }
        else if (49 == variableId) {
            setIsRefreshing((boolean) variable);
        }
        else if (84 == variableId) {
            setRefreshListener((net.telvelin.sanral.potholeapp.fragment.NotificationCategoriesFragment.SwipeRefreshListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMunicipalServiceCategoriesAdapter(@Nullable net.telvelin.sanral.potholeapp.adapter.NotificationCategoriesAdapter MunicipalServiceCategoriesAdapter) {
        this.mMunicipalServiceCategoriesAdapter = MunicipalServiceCategoriesAdapter;
        synchronized(this) {
            // Bit 0x2 falls in mask 0x22, so a new adapter recomputes visibility and is set on the
            // list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setListeners(@Nullable net.telvelin.sanral.potholeapp.fragment.NotificationCategoriesFragment.Listeners Listeners) {
        // Only stores the value; no bit is set and executeBindings does not read it.
        this.mListeners = Listeners;
    }
    @Override
    public void setIsRefreshing(boolean IsRefreshing) {
        this.mIsRefreshing = IsRefreshing;
        synchronized(this) {
            // Bit 0x8 is matched by mask 0x28, which updates only the refresh layout.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setRefreshListener(@Nullable net.telvelin.sanral.potholeapp.fragment.NotificationCategoriesFragment.SwipeRefreshListener RefreshListener) {
        this.mRefreshListener = RefreshListener;
        synchronized(this) {
            // No mask tests 0x10 alone. The callback reads mRefreshListener when a refresh
            // happens, so a new listener takes effect without rebinding any view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the toolbar (local field 0) is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((net.telvelin.sanral.potholeapp.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(net.telvelin.sanral.potholeapp.databinding.ToolbarBinding Toolbar, int fieldId) {
        // Field id 0 means the whole toolbar changed. Bit 0x1 is in no tested mask; it makes a
        // pass run, and the toolbar updates through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so changes made during the pass set fresh
        // bits and lead to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.telvelin.sanral.potholeapp.adapter.NotificationCategoriesAdapter municipalServiceCategoriesAdapter = mMunicipalServiceCategoriesAdapter;
        boolean isRefreshing = mIsRefreshing;
        net.telvelin.sanral.potholeapp.fragment.NotificationCategoriesFragment.SwipeRefreshListener refreshListener = mRefreshListener;
        int municipalServiceCategoriesAdapterGetItemCount = 0;
        boolean municipalServiceCategoriesAdapterItemCountGreaterThanZero = false;

        if ((dirtyFlags & 0x22L) != 0) {



                // read municipalServiceCategoriesAdapter != null ? municipalServiceCategoriesAdapter.getItemCount() : 0
                municipalServiceCategoriesAdapterGetItemCount = ((municipalServiceCategoriesAdapter) != null) ? (municipalServiceCategoriesAdapter.getItemCount()) : (0);
                // read municipalServiceCategoriesAdapter.getItemCount() > 0
                municipalServiceCategoriesAdapterItemCountGreaterThanZero = (municipalServiceCategoriesAdapterGetItemCount) > (0);
            if((dirtyFlags & 0x22L) != 0) {
                if(municipalServiceCategoriesAdapterItemCountGreaterThanZero) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        int municipalServiceCategoriesAdapterItemCountGreaterThanZeroViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x22L) != 0) {
            // An adapter with 4 items gives VISIBLE; a null or empty adapter counts as 0 and gives
            // GONE.
            municipalServiceCategoriesAdapterItemCountGreaterThanZeroViewVISIBLEViewGONE = ((municipalServiceCategoriesAdapterItemCountGreaterThanZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x28L) != 0) {
            net.telvelin.sanral.potholeapp.util.DataBindingUtil.setIsRefreshing(this.mboundView1, isRefreshing);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Set only on a full rebind, because the callback object never changes.
            net.telvelin.sanral.potholeapp.util.DataBindingUtil.setRefreshListener(this.mboundView1, this.mCallback28);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // The list and the subtitle share one visibility, so both are shown or hidden
            // together. The adapter is set even when null.
            this.rvMunicipalServiceCategories.setVisibility(municipalServiceCategoriesAdapterItemCountGreaterThanZeroViewVISIBLEViewGONE);
            this.rvMunicipalServiceCategories.setAdapter(municipalServiceCategoriesAdapter);
            this.tvMunicipalServiceCategoriesSubtitle.setVisibility(municipalServiceCategoriesAdapterItemCountGreaterThanZeroViewVISIBLEViewGONE);
        }
        // Runs last, so the toolbar is brought up to date in the same pass.
        executeBindingsOn(toolbar);
    }
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        net.telvelin.sanral.potholeapp.fragment.NotificationCategoriesFragment.SwipeRefreshListener refreshListener = mRefreshListener;
        boolean refreshListenerJavaLangObjectNull = false;



        refreshListenerJavaLangObjectNull = (refreshListener) != (null);
        if (refreshListenerJavaLangObjectNull) {
            refreshListener.refreshList();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
