/*
 * Connects the image viewer layout to its pager adapter, close-button listeners and included
 * toolbar. Setters record a bit in mDirtyFlags and request a rebind. executeBindings swaps those
 * bits for zero under the lock and applies the adapter to the pager when its bit or the
 * full-invalidate bit is set. Close clicks pass through mCallback12 to _internalCallbackOnClick,
 * which looks up the listeners at click time.
 */
package net.telvelin.sanral.potholeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.telvelin.sanral.potholeapp.R;

public class FragmentImageViewerBindingImpl extends FragmentImageViewerBinding implements net.telvelin.sanral.potholeapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: root at 0, pager at 1, close button at 2 and the toolbar include at 3, so no
        // id-only lookup table is needed.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {R.layout.toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentImageViewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentImageViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the toolbar, which onFieldChange handles as case 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (net.telvelin.sanral.potholeapp.databinding.ToolbarBinding) bindings[3]
            );
        this.btnClose.setTag(null);
        this.cityPager.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback12 = new net.telvelin.sanral.potholeapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every mask in executeBindings, so this single bit forces a
                // full pass.
                mDirtyFlags = 0x8L;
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
        // Ids match those each setter passes to notifyPropertyChanged; any other id is rejected
        // with false.
        if (2 == variableId) {
            setAdapter((net.telvelin.sanral.potholeapp.adapter.ImageViewPagerAdapter) variable);
        }
        else if (55 == variableId) {
            setListeners((net.telvelin.sanral.potholeapp.fragment.ImageViewerFragment.Listeners) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable net.telvelin.sanral.potholeapp.adapter.ImageViewPagerAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Example: 0x2 & 0xa = 0x2, so the next pass calls setPagerAdapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setListeners(@Nullable net.telvelin.sanral.potholeapp.fragment.ImageViewerFragment.Listeners Listeners) {
        this.mListeners = Listeners;
        synchronized(this) {
            // 0x4 & 0xa = 0, so this bit triggers no view update; the new listeners are simply
            // used on the next click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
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
        }
        return false;
    }
    private boolean onChangeToolbar(net.telvelin.sanral.potholeapp.databinding.ToolbarBinding Toolbar, int fieldId) {
        // Only a whole-object toolbar change marks bit 0x1 and asks for a rebind; other field ids
        // return false.
        if (fieldId == net.telvelin.sanral.potholeapp.BR._all) {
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
        synchronized(this) {
            // Reading and zeroing together under the lock lets setters that run mid-pass mark bits
            // for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.telvelin.sanral.potholeapp.adapter.ImageViewPagerAdapter adapter = mAdapter;
        net.telvelin.sanral.potholeapp.fragment.ImageViewerFragment.Listeners listeners = mListeners;

        // The click callback never changes, so it is attached only on a full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnClose.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Runs for a new adapter (0x2) or a full invalidate (0x8); the helper receives
            // whatever adapter is current, including null.
            net.telvelin.sanral.potholeapp.util.DataBindingUtil.setPagerAdapter(this.cityPager, adapter);
        }
        executeBindingsOn(toolbar);
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback12;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listeners.closeButtonClicked()
        boolean listenersJavaLangObjectNull = false;
        // One read of mListeners keeps the null check and the call on the same object; with no
        // listeners set, the click does nothing.
        net.telvelin.sanral.potholeapp.fragment.ImageViewerFragment.Listeners listeners = mListeners;
        // listeners != null
        listenersJavaLangObjectNull = (listeners) != (null);
        if (listenersJavaLangObjectNull) {
            listeners.closeButtonClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): adapter
        flag 2 (0x4L): listeners
        flag 3 (0x8L): invalidate all
      flag mapping end*/
}
