/*
 * Concrete binding for the image-upload confirmation dialog. It tracks changed inputs as bits in
 * mDirtyFlags, and executeBindings applies them. The first full pass installs two click listeners,
 * with source ids 1 and 2, on the cancel and done buttons. Each image change pushes the image's
 * file path into the image view through the app's DataBindingUtil.setImageViewerImage. Clicks come
 * back through _internalCallbackOnClick, which reads mListeners at click time, so replacing the
 * listeners needs no view update. Nothing is registered for observation, so only calls to setImage
 * or setListeners mark work.
 */
package net.telvelin.sanral.potholeapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.telvelin.sanral.potholeapp.R;

public class DialogConfirmImageUploadBindingImpl extends DialogConfirmImageUploadBinding implements net.telvelin.sanral.potholeapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These views are placed by id at indices 4 to 6; indices 0 to 3 are the root, image and
        // the two buttons.
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvMessage, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Sends cancel clicks to _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    /**
     * Sends done clicks to _internalCallbackOnClick with source id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    private long mDirtyFlags = -1L;

    public DialogConfirmImageUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, covering the root plus six views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogConfirmImageUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: neither Image nor the listeners object is observed for changes.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.btnCancel.setTag(null);
        this.btnDone.setTag(null);
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback50 = new net.telvelin.sanral.potholeapp.generated.callback.OnClickListener(this, 1);
        mCallback51 = new net.telvelin.sanral.potholeapp.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings pass installs the click listeners
        // and the initial image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, tested directly for the listeners and inside the
                // 0x5 mask for the image.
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
        // Id 38 goes to setImage and 55 to setListeners; any other id returns false.
        if (38 == variableId) {
            setImage((net.telvelin.sanral.potholeapp.model.Image) variable);
        }
        else if (55 == variableId) {
            setListeners((net.telvelin.sanral.potholeapp.dialog.ConfirmImageUploadDialogFragment.Listeners) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImage(@Nullable net.telvelin.sanral.potholeapp.model.Image Image) {
        // Only this call marks the image dirty; later changes inside the same Image object are not
        // seen until setImage runs again.
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setListeners(@Nullable net.telvelin.sanral.potholeapp.dialog.ConfirmImageUploadDialogFragment.Listeners Listeners) {
        // Sets bit 0x2, which no executeBindings test acts on; clicks read the new value directly.
        this.mListeners = Listeners;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields this switch has no cases, so field changes never trigger a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.telvelin.sanral.potholeapp.model.Image image = mImage;
        java.lang.String imageFilePath = null;
        net.telvelin.sanral.potholeapp.dialog.ConfirmImageUploadDialogFragment.Listeners listeners = mListeners;

        // 0x5 is the image bit or the invalidate-all bit. Example: setListeners alone sets 0x2,
        // and 0x2 & 0x5 is 0, so the image is not reloaded.
        if ((dirtyFlags & 0x5L) != 0) {



                if (image != null) {
                    // read image.filePath
                    imageFilePath = image.getFilePath();
                }
        }
        // The button listeners are set only on a full invalidation, because they stay valid
        // whatever the variables hold.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnCancel.setOnClickListener(mCallback50);
            this.btnDone.setOnClickListener(mCallback51);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Gets a null path when no image is set.
            net.telvelin.sanral.potholeapp.util.DataBindingUtil.setImageViewerImage(this.ivImage, imageFilePath);
        }
    }
    /**
     * Copies mListeners once into a local so that the null check and the call use the same object.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listeners.cancelButtonClicked()
        boolean listenersJavaLangObjectNull = false;
        // listeners.doneButtonClicked()
        boolean listenersJavaLangObjectNull1 = false;
        // listeners
        net.telvelin.sanral.potholeapp.dialog.ConfirmImageUploadDialogFragment.Listeners listeners = mListeners;


        switch(sourceId) {
            // Source id 1 is the cancel button, matching mCallback50; a null listeners object
            // drops the click.
            case 1: {
                // listeners != null
                listenersJavaLangObjectNull = (listeners) != (null);
                if (listenersJavaLangObjectNull) {



                    listeners.cancelButtonClicked();
                }
                break;
            }
            // Source id 2 is the done button, matching mCallback51.
            case 2: {
                // listeners != null
                listenersJavaLangObjectNull1 = (listeners) != (null);
                if (listenersJavaLangObjectNull1) {



                    listeners.doneButtonClicked();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): listeners
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
