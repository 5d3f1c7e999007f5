/*
 * Shows one photo tile or an add placeholder inside a card. Its setters store a value, set one
 * dirty bit and request a rebind: 0x1 placeholder flag, 0x2 image path, 0x4 elevation, 0x10
 * listeners, and 0x20 full refresh from invalidateAll. executeBindings takes and clears the bits
 * and updates only the views whose mask matches. Clicks on the card go through
 * _internalCallbackOnClick to the listener, with the current image path.
 */
package net.telvelin.sanral.potholeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WorkRequestItemRowPhotoBindingImpl extends WorkRequestItemRowPhotoBinding implements net.telvelin.sanral.potholeapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view in this layout is bound, so none needs a slot from an id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    private long mDirtyFlags = -1L;

    public WorkRequestItemRowPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots hold the root, the card, the placeholder view and the image view, which
        // the private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WorkRequestItemRowPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAddPlaceholder.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new net.telvelin.sanral.potholeapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit is included in every mask in executeBindings, so one pass
                // rewrites visibility, image, click listener and elevation.
                mDirtyFlags = 0x20L;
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
            if (48 == variableId) {
                // Primitive parameters are unboxed by the cast, so a null value with these ids
                // throws rather than storing a default.
                setIsPlaceHolder((boolean) variable);
            }
            else if (40 == variableId) {
                setImagePath((java.lang.String) variable);
            }
            else if (12 == variableId) {
                setCardElevation((float) variable);
            }
            else if (39 == variableId) {
                setImageCount((int) variable);
            }
            else if (55 == variableId) {
                setListeners((net.telvelin.sanral.potholeapp.interfaces.ImageClickedListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setIsPlaceHolder(boolean IsPlaceHolder) {
        this.mIsPlaceHolder = IsPlaceHolder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setImagePath(@Nullable java.lang.String ImagePath) {
        this.mImagePath = ImagePath;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setCardElevation(float CardElevation) {
        this.mCardElevation = CardElevation;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setImageCount(int ImageCount) {
        // Only the field is stored. No dirty bit is set and no rebind is requested, and
        // executeBindings reads nothing from it.
        this.mImageCount = ImageCount;
    }
    @Override
    public void setListeners(@Nullable net.telvelin.sanral.potholeapp.interfaces.ImageClickedListener Listeners) {
        this.mListeners = Listeners;
        synchronized(this) {
            // No view depends on 0x10. The click callback reads mListeners when the card is
            // clicked.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps bits from a concurrent setter for the next pass.
            mDirtyFlags = 0;
        }
        boolean isPlaceHolder = mIsPlaceHolder;
        java.lang.String imagePath = mImagePath;
        float cardElevation = mCardElevation;
        // read !isPlaceHolder
        boolean isPlaceHolder1Isnotnull = false;
        // read !isPlaceHolder
        boolean isPlaceHolderIsnotnull = false;
        net.telvelin.sanral.potholeapp.interfaces.ImageClickedListener listeners = mListeners;

        // ivImage gets the negated flag and tvAddPlaceholder gets the flag itself, so exactly one
        // of them receives true. For example, isPlaceHolder true passes false for the image and
        // true for the placeholder.
        if ((dirtyFlags & 0x21L) != 0) {

                // read !isPlaceHolder
                isPlaceHolderIsnotnull = isPlaceHolder == false;
                // read !isPlaceHolder
                isPlaceHolder1Isnotnull = isPlaceHolderIsnotnull;
        }
        if ((dirtyFlags & 0x21L) != 0) {

            net.telvelin.sanral.potholeapp.util.DataBindingUtil.showIf(this.ivImage, isPlaceHolder1Isnotnull);
            net.telvelin.sanral.potholeapp.util.DataBindingUtil.showIf(this.tvAddPlaceholder, isPlaceHolder);
        }
        // The image is reloaded only when the path changes or on a full refresh, not when just
        // visibility or elevation changes.
        if ((dirtyFlags & 0x22L) != 0) {

            net.telvelin.sanral.potholeapp.util.DataBindingUtil.setWorkRequestImage(this.ivImage, imagePath);
        }
        // The card's click listener is attached only on a full refresh, because the callback looks
        // up the listener and path when the click happens.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setOnClickListener(mCallback4);
        }
        // Elevation is applied to the card, not to the image view, and is rewritten only on its
        // own change or on a full refresh.
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView1.setCardElevation(cardElevation);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // imagePath
        java.lang.String imagePath = mImagePath;
        // listeners
        net.telvelin.sanral.potholeapp.interfaces.ImageClickedListener listeners = mListeners;
        // listeners != null
        boolean listenersJavaLangObjectNull = false;

        // Locals guard the null check against a concurrent setter. If no listener is set, nothing
        // happens. A null image path, as on a placeholder tile, is passed through unchanged.
        listenersJavaLangObjectNull = (listeners) != (null);
        if (listenersJavaLangObjectNull) {

            listeners.imageClicked(imagePath);
        }
    }
}
