/*
 * Concrete binding for the work-request-created screen, built on a bit set of dirty flags. Each
 * setter ORs in its flag and requests a rebind, and executeBindings later takes and clears the
 * flags in one locked step before writing the issue-number text and the close-button listener. The
 * constructor calls invalidateAll, so the first pass sets everything. Close-button clicks arrive
 * through one shared callback and go to whatever Listeners object is current at that moment.
 */
package net.telvelin.sanral.potholeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.telvelin.sanral.potholeapp.R;

public class FragmentWorkRequestCreatedBindingImpl extends FragmentWorkRequestCreatedBinding implements net.telvelin.sanral.potholeapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 and 4 have ids but no bound expression; listing them makes mapBindings put those
        // views into fixed slots, and no layout is included.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lottieAnimation, 3);
        sViewsWithIds.put(R.id.tvConfirmationTitle, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private final android.view.View.OnClickListener mCallback56;

    public FragmentWorkRequestCreatedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 the root, 1 the issue-number text, 2 the close button, 3 the animation, 4
        // the confirmation title, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentWorkRequestCreatedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because no variable is observed for internal changes, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.btnClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvIssueNumberTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new net.telvelin.sanral.potholeapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x4 alone hits both masks tested in executeBindings
                // (0x5 and 0x4), so every binding runs on the next pass.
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
        // Returns false for an unknown id so a caller setting variables by id can tell this layout
        // does not have it.
        if (106 == variableId) {
            setWorkRequest((net.telvelin.sanral.potholeapp.model.WorkRequest) variable);
        }
        else if (55 == variableId) {
            setListeners((net.telvelin.sanral.potholeapp.fragment.WorkRequestCreatedFragment.Listeners) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWorkRequest(@Nullable net.telvelin.sanral.potholeapp.model.WorkRequest WorkRequest) {
        this.mWorkRequest = WorkRequest;
        synchronized(this) {
            // Flag 0x1 makes only the issue-number text rebind; the listener hookup is keyed to
            // 0x4 alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Override
    public void setListeners(@Nullable net.telvelin.sanral.potholeapp.fragment.WorkRequestCreatedFragment.Listeners Listeners) {
        this.mListeners = Listeners;
        synchronized(this) {
            // No mask in executeBindings includes 0x2, because the click handler reads mListeners
            // when the button is pressed rather than at bind time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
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
            // Taken and reset under the lock, so a setter that runs during this pass leaves its
            // bit for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.telvelin.sanral.potholeapp.model.WorkRequest workRequest = mWorkRequest;
        net.telvelin.sanral.potholeapp.fragment.WorkRequestCreatedFragment.Listeners listeners = mListeners;
        java.lang.String workRequestCode = null;
        java.lang.String tvIssueNumberTitleResourcesGetStringIssueNumberWorkRequestCode = null;

        // Example: after only setWorkRequest, dirtyFlags is 0x1; 0x1 & 0x5 is nonzero, so the text
        // is rebuilt, while 0x1 & 0x4 is zero, so the click listener is not set again.
        if ((dirtyFlags & 0x5L) != 0) {



                if (workRequest != null) {
                    // read workRequest.code
                    workRequestCode = workRequest.getCode();
                }
                    // read tvIssueNumberTitle.getResources().getString(R.string.issue_number, workRequest.code)
                    tvIssueNumberTitleResourcesGetStringIssueNumberWorkRequestCode = tvIssueNumberTitle.getResources().getString(R.string.issue_number, workRequestCode);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnClose.setOnClickListener(mCallback56);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIssueNumberTitle, tvIssueNumberTitleResourcesGetStringIssueNumberWorkRequestCode);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listeners.closeButtonClicked()
        boolean listenersJavaLangObjectNull = false;
        // listeners
        net.telvelin.sanral.potholeapp.fragment.WorkRequestCreatedFragment.Listeners listeners = mListeners;



        // A null Listeners turns the click into a no-op instead of throwing.
        listenersJavaLangObjectNull = (listeners) != (null);
        if (listenersJavaLangObjectNull) {




            listeners.closeButtonClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): workRequest
        flag 1 (0x2L): listeners
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
