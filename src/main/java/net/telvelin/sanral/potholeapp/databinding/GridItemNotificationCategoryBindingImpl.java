/*
 * Binds one notification category to its grid cell and forwards taps to the click listener.
 * Setting the category or the listener marks a dirty bit and requests a rebind. executeBindings
 * sets the icon and the capitalized reference description when the category bit or the full-rebind
 * bit is set. It installs one shared click callback on the root only on a full rebind. The
 * callback reads the current fields at click time, so a later change of category or listener needs
 * no new click listener.
 */
package net.telvelin.sanral.potholeapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class GridItemNotificationCategoryBindingImpl extends GridItemNotificationCategoryBinding implements net.telvelin.sanral.potholeapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor with source id 1. It calls back into
     * _internalCallbackOnClick, which ignores the id because this cell has only one click source.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback45;

    public GridItemNotificationCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the icon and 2 the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GridItemNotificationCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLabel.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first pass has a listener to attach.
        mCallback45 = new net.telvelin.sanral.potholeapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind. It is part of the 0x5 mask for the icon and label, and
                // it is the only bit that installs the click callback.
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
        if (68 == variableId) {
            setNotificationCategory((net.telvelin.sanral.potholeapp.model.NotificationCategory) variable);
        }
        else if (72 == variableId) {
            setOrgUnitClickedListener((net.telvelin.sanral.potholeapp.interfaces.NotificationCategoryClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotificationCategory(@Nullable net.telvelin.sanral.potholeapp.model.NotificationCategory NotificationCategory) {
        this.mNotificationCategory = NotificationCategory;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setOrgUnitClickedListener(@Nullable net.telvelin.sanral.potholeapp.interfaces.NotificationCategoryClickListener OrgUnitClickedListener) {
        this.mOrgUnitClickedListener = OrgUnitClickedListener;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x2, because the listener is read at click
            // time. The rebind this requests changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.telvelin.sanral.potholeapp.model.NotificationCategory notificationCategory = mNotificationCategory;
        net.telvelin.sanral.potholeapp.interfaces.NotificationCategoryClickListener orgUnitClickedListener = mOrgUnitClickedListener;
        java.lang.String notificationCategoryReferenceDescription = null;

        // For example, a category set after the first pass leaves dirtyFlags at 0x1. 0x1 & 0x5 is
        // nonzero, so the icon and label update. 0x1 & 0x4 is zero, so the click listener is not
        // set again.
        if ((dirtyFlags & 0x5L) != 0) {
                if (notificationCategory != null) {
                    notificationCategoryReferenceDescription = notificationCategory.getReferenceDescription();
                }
                // capitalize is called even when the category is null, so in that case it receives
                // a null description.
                notificationCategoryReferenceDescription = net.telvelin.sanral.potholeapp.util.StringUtils.capitalize(notificationCategoryReferenceDescription);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The icon adapter receives the category itself, possibly null, rather than a resolved
            // resource.
            net.telvelin.sanral.potholeapp.util.DataBindingUtil.setNotificationCategoryGridIcon(this.ivIcon, notificationCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, notificationCategoryReferenceDescription);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback45);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The fields are read when the click happens, so the latest category and listener are
        // used. With no listener the click is ignored. A null category is passed through as it is.
        net.telvelin.sanral.potholeapp.model.NotificationCategory notificationCategory = mNotificationCategory;
        net.telvelin.sanral.potholeapp.interfaces.NotificationCategoryClickListener orgUnitClickedListener = mOrgUnitClickedListener;
        if (orgUnitClickedListener != null) {
            orgUnitClickedListener.onNotificationSettingCategoryClicked(notificationCategory);
        }
    }
    /**
     * All bits are set here until the constructor's invalidateAll replaces them with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
