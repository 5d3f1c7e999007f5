/*
 * Binds one WorkRequest to a list row. The constructor resolves the row's views, creates a click
 * callback for the root and calls invalidateAll to schedule a first pass. setWorkRequest and
 * setListeners, also reachable through setVariable, store their value, set a dirty bit under the
 * object lock and request a rebind. executeBindings then takes and clears those bits and pushes
 * derived text, icons, progress and visibility into the views. The listener is never pushed into a
 * view: _internalCallbackOnClick reads it when the root is clicked.
 */
package net.telvelin.sanral.potholeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.telvelin.sanral.potholeapp.R;

/**
 * Dirty bits used here: 0x1 is the work request, 0x2 the listeners and 0x4 a full refresh. 0x8 and
 * 0x10 are set only inside executeBindings, to record which created-date branch applies.
 */
public class WorkRequestItemRowBindingImpl extends WorkRequestItemRowBinding implements net.telvelin.sanral.potholeapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 10 to 12 in the bindings
        // array, after the slots of the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llWorkTypeWrapper, 10);
        sViewsWithIds.put(R.id.tvBulletSeparator, 11);
        sViewsWithIds.put(R.id.vDivider, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x4 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;

    public WorkRequestItemRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-slot array, indices 0 to 12, which the private constructor reads
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private WorkRequestItemRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[12]
            );
        // Clearing the tags that mapBindings used to find the bound views leaves the views
        // tag-free for the rest of the app.
        this.ivIcon.setTag(null);
        this.ivWorkTypeIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbStatus.setTag(null);
        this.tvAddress.setTag(null);
        this.tvCreatedDate.setTag(null);
        this.tvEscalated.setTag(null);
        this.tvOrgUnitDescription.setTag(null);
        this.tvStatusDescription.setTag(null);
        this.tvWorkType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new net.telvelin.sanral.potholeapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits rather than OR-ing, so only the full-refresh bit
                // remains. That bit also drives the work-request block through the 0x5 mask and
                // the click-listener attachment through 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a setter since the last pass, means the views are
            // stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Unknown ids leave state untouched and return false, so the caller can tell that this
            // layout has no such variable.
            if (106 == variableId) {
                setWorkRequest((net.telvelin.sanral.potholeapp.model.WorkRequest) variable);
            }
            else if (1 == variableId) {
                setListeners((net.telvelin.sanral.potholeapp.interfaces.WorkRequestClickListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setWorkRequest(@Nullable net.telvelin.sanral.potholeapp.model.WorkRequest WorkRequest) {
        // The field is written before the bit is set, so a pass that sees 0x1 also reads the new
        // value.
        this.mWorkRequest = WorkRequest;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Override
    public void setListeners(@Nullable net.telvelin.sanral.potholeapp.interfaces.WorkRequestClickListener Listeners) {
        this.mListeners = Listeners;
        synchronized(this) {
            // No view update in executeBindings depends on 0x2. Setting it still makes
            // hasPendingBindings true until the next pass clears it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This layout observes no fields, so there are no local field changes to handle.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A setter that runs during this pass sets fresh
            // bits for the next pass instead of having them erased at the end.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.telvelin.sanral.potholeapp.model.WorkRequest workRequest = mWorkRequest;
        int workRequestCurrentStatusProgress = 0;
        int workRequestCurrentStatusProgress100 = 0;
        int workRequestTotalNumberOfStatusCurrentStatusProgress100 = 0;
        java.lang.String workRequestAddressFixCommasInAddressWorkRequestAddress = null;
        java.lang.String androidxDatabindingViewDataBindingStringTvCreatedDateResourcesGetString = null;
        java.lang.String workRequestOrgUnitDescription = null;
        long workRequestCreatedDate = 0;
        java.lang.String workRequestStatusDescription = null;
        java.lang.String workRequestTypeDescription = null;
        net.telvelin.sanral.potholeapp.interfaces.WorkRequestClickListener listeners = mListeners;
        boolean workRequestIsEscalated = false;
        int workRequestTotalNumberOfStatus = 0;

        // 0x5 is true when the work request changed or a full refresh is pending. With a null work
        // request, every value keeps its default of 0, null or false, and that default is written
        // to the views.
        if ((dirtyFlags & 0x5L) != 0) {

                // When workRequest is null, fixCommasInAddress below is still called, with a null
                // address.
                if (workRequest != null) {
                    // read workRequest.currentStatusProgress
                    workRequestCurrentStatusProgress = workRequest.getCurrentStatusProgress();
                    // read workRequest.orgUnitDescription
                    workRequestOrgUnitDescription = workRequest.getOrgUnitDescription();
                    // read workRequest.createdDate
                    workRequestCreatedDate = workRequest.getCreatedDate();
                    // read workRequest.statusDescription
                    workRequestStatusDescription = workRequest.getStatusDescription();
                    // read workRequest.totalNumberOfStatus
                    workRequestTotalNumberOfStatus = workRequest.getTotalNumberOfStatus();
                    // read workRequest.typeDescription
                    workRequestTypeDescription = workRequest.getTypeDescription();
                    // read workRequest.address
                    workRequestAddressFixCommasInAddressWorkRequestAddress = workRequest.getAddress();
                    // read workRequest.isEscalated
                    workRequestIsEscalated = workRequest.isEscalated();
                }

                // read workRequest.currentStatusProgress * 100
                workRequestCurrentStatusProgress100 = (workRequestCurrentStatusProgress) * (100);
                // read StringUtils.fixCommasInAddress(workRequest.address)
                workRequestAddressFixCommasInAddressWorkRequestAddress = net.telvelin.sanral.potholeapp.util.StringUtils.fixCommasInAddress(workRequestAddressFixCommasInAddressWorkRequestAddress);
            if((dirtyFlags & 0x5L) != 0) {
                // A created date of 0 selects branch 0x8, which leaves the string unset and shows
                // "" at the later setText. Any other value selects 0x10 and formats the date.
                if(workRequestCreatedDate != 0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // The date is multiplied by 1000L before formatting, so a stored 1,500 reaches the
                // format string as 1,500,000.
                if ((dirtyFlags & 0x10L) != 0) {

                        // read tvCreatedDate.getResources().getString(R.string.work_request_list_date_format, (workRequest.createdDate) * (1000L))
                        androidxDatabindingViewDataBindingStringTvCreatedDateResourcesGetString = tvCreatedDate.getResources().getString(R.string.work_request_list_date_format, (workRequestCreatedDate) * (1000L));
                }
                // read workRequest.totalNumberOfStatus != 0 ? (workRequest.currentStatusProgress * 100) / (workRequest.totalNumberOfStatus) : 0
                workRequestTotalNumberOfStatusCurrentStatusProgress100 = workRequestTotalNumberOfStatus != 0 ? workRequestCurrentStatusProgress100 / workRequestTotalNumberOfStatus : 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both icon views get the same work request, so they show the same work-type icon from
            // the adapter.
            net.telvelin.sanral.potholeapp.util.DataBindingUtil.setWorkRequestWorkTypeIcon(this.ivIcon, workRequest);
            net.telvelin.sanral.potholeapp.util.DataBindingUtil.setWorkRequestWorkTypeIcon(this.ivWorkTypeIcon, workRequest);
            this.pbStatus.setProgress(workRequestTotalNumberOfStatusCurrentStatusProgress100);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, workRequestAddressFixCommasInAddressWorkRequestAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreatedDate, workRequestCreatedDate != 0 ? androidxDatabindingViewDataBindingStringTvCreatedDateResourcesGetString : "");
            net.telvelin.sanral.potholeapp.util.DataBindingUtil.showIf(this.tvEscalated, workRequestIsEscalated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrgUnitDescription, workRequestOrgUnitDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatusDescription, workRequestStatusDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkType, workRequestTypeDescription);
        }
        // The click listener is attached only on a full-refresh pass. It never needs re-attaching
        // when listeners change, because the callback reads mListeners at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listeners != null
        boolean listenersWorkRequestClickedJavaLangObjectNull = false;
        // workRequest
        net.telvelin.sanral.potholeapp.model.WorkRequest workRequest = mWorkRequest;
        // listeners
        net.telvelin.sanral.potholeapp.interfaces.WorkRequestClickListener listeners = mListeners;

        // Fields are copied to locals first, so a concurrent setter cannot null the listener
        // between the check and the call. If no listener is set, a click does nothing. A null work
        // request is passed through as is.
        listenersWorkRequestClickedJavaLangObjectNull = (listeners) != (null);
        if (listenersWorkRequestClickedJavaLangObjectNull) {

            listeners.workRequestClicked(workRequest);
        }
    }
}
