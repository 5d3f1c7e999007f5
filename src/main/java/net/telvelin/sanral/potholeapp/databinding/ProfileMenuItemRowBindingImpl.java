/*
 * Binds one profile menu row. tvTitle shows the title, and the chip shows the info string, visible
 * only when StringUtils.isNotBlank accepts it. Clicks on the whole row or on the chip report the
 * current ProfileMenu entry to the listener. Each setter ORs its own bit into mDirtyFlags (info
 * 0x1, listeners 0x2, menu item 0x4, title 0x8) and requests a rebind, and invalidateAll sets
 * 0x10. executeBindings takes and clears the flags under the lock and touches only the views whose
 * mask matches. For example, calling only setTitle gives 0x8, which matches the 0x18 mask, so
 * tvTitle is rewritten and the chip is left as it was.
 */
package net.telvelin.sanral.potholeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.telvelin.sanral.potholeapp.R;

public class ProfileMenuItemRowBindingImpl extends ProfileMenuItemRowBinding implements net.telvelin.sanral.potholeapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The divider is found by id in slot 3. Slot 0 is the root layout, slot 1 the title and
        // slot 2 the chip.
        sViewsWithIds.put(R.id.vDivider, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Second callback, source id 2, serves the chip. mCallback3 carries id 1 and serves the row.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ProfileMenuItemRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the four views of the layout into an array before the private constructor
        // distributes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludedLayouts, sViewsWithIds));
    }
    private ProfileMenuItemRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.Chip) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.cItemCount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        mCallback3 = new net.telvelin.sanral.potholeapp.generated.callback.OnClickListener(this, 1);
        mCallback4 = new net.telvelin.sanral.potholeapp.generated.callback.OnClickListener(this, 2);
        // Must follow the creation of both callbacks, because the pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is contained in every mask tested below (0x11, 0x10, 0x18), so one full
                // invalidation refreshes everything.
                mDirtyFlags = 0x10L;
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
        // Each id matches the one its setter passes to notifyPropertyChanged. Unrecognised ids
        // return false and change nothing.
        if (42 == variableId) {
            setInfo((java.lang.String) variable);
        }
        else if (55 == variableId) {
            setListeners((net.telvelin.sanral.potholeapp.interfaces.ProfileMenuItemClickListener) variable);
        }
        else if (58 == variableId) {
            setMenuItem((net.telvelin.sanral.potholeapp.enums.ProfileMenu) variable);
        }
        else if (101 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable java.lang.String Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x1 is caught by the 0x11 mask, which updates both the chip's text and its
            // visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setListeners(@Nullable net.telvelin.sanral.potholeapp.interfaces.ProfileMenuItemClickListener Listeners) {
        this.mListeners = Listeners;
        synchronized(this) {
            // Bit 0x2 matches no mask. The listener is only needed when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setMenuItem(@Nullable net.telvelin.sanral.potholeapp.enums.ProfileMenu MenuItem) {
        this.mMenuItem = MenuItem;
        synchronized(this) {
            // Bit 0x4 also matches no mask, since the menu item is never shown and is read only at
            // click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x8 falls in the 0x18 mask, which rewrites tvTitle alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing under the same lock the setters use keeps any bit set during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String info = mInfo;
        net.telvelin.sanral.potholeapp.interfaces.ProfileMenuItemClickListener listeners = mListeners;
        net.telvelin.sanral.potholeapp.enums.ProfileMenu menuItem = mMenuItem;
        java.lang.String title = mTitle;
        boolean infoNotBlank = false;

        // infoNotBlank is computed only in this branch, and it is used only in the 0x11 branch
        // below, which runs under the same condition. The false default is therefore never applied
        // to the chip.
        if ((dirtyFlags & 0x11L) != 0) {

                // read net.telvelin.sanral.potholeapp.util.StringUtils.isNotBlank(info)
                infoNotBlank = net.telvelin.sanral.potholeapp.util.StringUtils.isNotBlank(info);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.cItemCount.setOnClickListener(mCallback4);
            // The row and the chip get separate callbacks, so _internalCallbackOnClick can tell
            // the two sources apart.
            this.mboundView0.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Visibility and text come from the same info value in one pass, so the chip never
            // shows text it was meant to hide.
            net.telvelin.sanral.potholeapp.util.DataBindingUtil.showIf(this.cItemCount, infoNotBlank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cItemCount, info);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases report the same menu entry. Any source id other than 1 or 2 is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean listenersJavaLangObjectNull = false;
                net.telvelin.sanral.potholeapp.enums.ProfileMenu menuItem = mMenuItem;
                net.telvelin.sanral.potholeapp.interfaces.ProfileMenuItemClickListener listeners = mListeners;

                listenersJavaLangObjectNull = (listeners) != (null);
                // If no listener is set the row tap is dropped. Otherwise the listener receives
                // the menu item even if it is null.
                if (listenersJavaLangObjectNull) {

                    listeners.menuItemClicked(menuItem);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean listenersJavaLangObjectNull = false;
                net.telvelin.sanral.potholeapp.enums.ProfileMenu menuItem = mMenuItem;
                net.telvelin.sanral.potholeapp.interfaces.ProfileMenuItemClickListener listeners = mListeners;

                listenersJavaLangObjectNull = (listeners) != (null);
                // Same check for chip taps: without a listener nothing happens.
                if (listenersJavaLangObjectNull) {

                    listeners.menuItemClicked(menuItem);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
