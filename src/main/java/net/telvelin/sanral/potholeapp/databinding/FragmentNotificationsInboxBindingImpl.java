/*
 * Connects the notifications inbox screen's RecyclerView, SwipeRefreshLayout and included toolbar
 * to an adapter, a refreshing flag and a refresh listener. Setters record a dirty bit and request
 * a rebind, and executeBindings applies only the pieces whose bits are set, installing the swipe
 * callback only on a full invalidation. A pull-to-refresh gesture reaches
 * _internalCallbackOnRefresh through mCallback49, which looks up the current refresh listener at
 * that moment. mDirtyFlags is read and changed only under the object's lock.
 */
package net.telvelin.sanral.potholeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentNotificationsInboxBindingImpl extends FragmentNotificationsInboxBinding implements net.telvelin.sanral.potholeapp.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: the root at 0, the refresh layout at 1, the list at 2, and at 3 the
        // toolbar included under the root. No view is looked up by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {net.telvelin.sanral.potholeapp.R.layout.toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    // listeners
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback49;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentNotificationsInboxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationsInboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is the toolbar, which onFieldChange watches.
        super(bindingComponent, root, 1
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (net.telvelin.sanral.potholeapp.databinding.ToolbarBinding) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.srlRefreshLayout.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback49 = new net.telvelin.sanral.potholeapp.generated.callback.OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x20, which every test in executeBindings includes, so a full pass
                // applies the adapter, the swipe callback and the refreshing state.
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
        // Ids 2, 85, 84 and 55 go to the adapter, refreshing, refresh listener and listeners
        // setters, and any other id returns false. The refreshing value must be a non-null
        // Boolean, because it is unboxed into a boolean parameter.
        if (2 == variableId) {
            setAdapter((net.telvelin.sanral.potholeapp.adapter.NotificationsInboxAdapter) variable);
        }
        else if (85 == variableId) {
            setRefreshing((Boolean) variable);
        }
        else if (84 == variableId) {
            setRefreshListener((net.telvelin.sanral.potholeapp.fragment.NotificationsInboxFragment.SwipeRefreshListener) variable);
        }
        else if (55 == variableId) {
            setListeners((net.telvelin.sanral.potholeapp.fragment.NotificationsInboxFragment.Listeners) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable net.telvelin.sanral.potholeapp.adapter.NotificationsInboxAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setRefreshing(boolean Refreshing) {
        this.mRefreshing = Refreshing;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setRefreshListener(@Nullable net.telvelin.sanral.potholeapp.fragment.NotificationsInboxFragment.SwipeRefreshListener RefreshListener) {
        this.mRefreshListener = RefreshListener;
        synchronized(this) {
            // Bit 0x8 is not tested in executeBindings. The callback reads mRefreshListener when
            // the gesture fires, so a new listener takes effect without rebinding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setListeners(@Nullable net.telvelin.sanral.potholeapp.fragment.NotificationsInboxFragment.Listeners Listeners) {
        this.mListeners = Listeners;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((net.telvelin.sanral.potholeapp.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(net.telvelin.sanral.potholeapp.databinding.ToolbarBinding Toolbar, int fieldId) {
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
        // Copies and clears the flags under the lock, so setters that run during this pass
        // schedule the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // adapter
        net.telvelin.sanral.potholeapp.adapter.NotificationsInboxAdapter adapter = mAdapter;
        // refreshing
        boolean refreshing = mRefreshing;
        // refreshListener
        net.telvelin.sanral.potholeapp.fragment.NotificationsInboxFragment.SwipeRefreshListener refreshListener = mRefreshListener;

        // 0x22 is the adapter bit 0x2 plus full invalidation 0x20. For example, after setAdapter
        // alone the flags are 0x2, and of the three blocks only this one runs.
        if ((dirtyFlags & 0x22L) != 0) {
            this.mboundView2.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Installed only on full invalidation; mCallback49 remains the same object for the
            // binding's whole life.
            net.telvelin.sanral.potholeapp.util.DataBindingUtil.setRefreshListener(this.srlRefreshLayout, mCallback49);
        }
        // 0x24 is the refreshing bit 0x4 plus 0x20. Calling setRefreshing(false) raises 0x4, and
        // the next pass passes false to DataBindingUtil.setIsRefreshing.
        if ((dirtyFlags & 0x24L) != 0) {
                net.telvelin.sanral.potholeapp.util.DataBindingUtil.setIsRefreshing(this.srlRefreshLayout, refreshing);
        }
        // The toolbar is rebound at the end of every pass.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        // refreshListener != null
        boolean refreshListenerJavaLangObjectNull = false;
        // refreshListener
        net.telvelin.sanral.potholeapp.fragment.NotificationsInboxFragment.SwipeRefreshListener refreshListener = mRefreshListener;

        // refreshListener != null
        refreshListenerJavaLangObjectNull = (refreshListener) != (null);
        // With no refresh listener bound, a swipe does nothing here.
        if (refreshListenerJavaLangObjectNull) {
            refreshListener.refreshList();
        }
    }
}
