/*
 * Connects the customer-premise bottom sheet to its bindable values. The distance and address
 * setters mark dirty bits that executeBindings uses to refresh the two text views. The LatLng and
 * listener setters mark bits that no view update checks, because those values are read at click
 * time. The action button has one OnClickListener that calls back into _internalCallbackOnClick,
 * which asks the listener for a quick report at the current position and address.
 */
package net.telvelin.sanral.potholeapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.telvelin.sanral.potholeapp.R;
import net.telvelin.sanral.potholeapp.generated.callback.OnClickListener;

public class BottomSheetCustomerPremiseBindingImpl extends BottomSheetCustomerPremiseBinding implements net.telvelin.sanral.potholeapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title has an id without expressions, so it takes slot 4, after the root at 0,
        // the address at 1, the distance at 2 and the button at 3.
        sViewsWithIds.put(R.id.tvCustomerPremiseTitle, 4);
    }
    // views
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback27;

    public BottomSheetCustomerPremiseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots cover indices 0 to 4, which the casts below use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BottomSheetCustomerPremiseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.clBackground.setTag(null);
        this.mboundView3 = (com.google.android.material.button.MaterialButton) bindings[3];
        this.mboundView3.setTag(null);
        this.tvCustomerPremiseAddress.setTag(null);
        this.tvCustomerPremiseDistance.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and the only bit that attaches the click listener,
                // so attaching happens on the first pass and after any later invalidateAll.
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
        // Ids match those sent by notifyPropertyChanged in each setter; for example, 26 routes to
        // setDistanceText. An unknown id returns false.
        if (26 == variableId) {
            setDistanceText((java.lang.String) variable);
        }
        else if (53 == variableId) {
            setLatLng((com.google.android.gms.maps.model.LatLng) variable);
        }
        else if (54 == variableId) {
            setListener((net.telvelin.sanral.potholeapp.interfaces.CustomerPremiseBottomSheetListener) variable);
        }
        else if (22 == variableId) {
            setCustomerPremiseAddress((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDistanceText(@Nullable java.lang.String DistanceText) {
        this.mDistanceText = DistanceText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setLatLng(@Nullable com.google.android.gms.maps.model.LatLng LatLng) {
        // The 0x2 and 0x4 bits match no mask in executeBindings, so these setters request a rebind
        // that changes no view; the new values still take effect on the next click.
        this.mLatLng = LatLng;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable net.telvelin.sanral.potholeapp.interfaces.CustomerPremiseBottomSheetListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setCustomerPremiseAddress(@Nullable java.lang.String CustomerPremiseAddress) {
        this.mCustomerPremiseAddress = CustomerPremiseAddress;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String distanceText = mDistanceText;
        java.lang.String customerPremiseAddress = mCustomerPremiseAddress;

        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView3.setOnClickListener(mCallback27);
        }
        // 0x18 is the address bit 0x8 plus full refresh; 0x11 below is the distance bit 0x1 plus
        // full refresh.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerPremiseAddress, customerPremiseAddress);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerPremiseDistance, distanceText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.google.android.gms.maps.model.LatLng latLng = mLatLng;
        // Fields are read when the click happens, so the latest setter calls apply even if no
        // rebind has run since.
        net.telvelin.sanral.potholeapp.interfaces.CustomerPremiseBottomSheetListener listener = mListener;
        java.lang.String customerPremiseAddress = mCustomerPremiseAddress;
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        // With no listener set, the click does nothing; a null LatLng or address is passed through
        // unchanged.
        if (listenerJavaLangObjectNull) {
            listener.quickReportAt(latLng, customerPremiseAddress);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): distanceText
        flag 1 (0x2L): latLng
        flag 2 (0x4L): listener
        flag 3 (0x8L): customerPremiseAddress
        flag 4 (0x10L): null
    flag mapping end*/
}
