/*
 * Binds a work-request detail screen to its data using the androidx data binding library. Setters
 * and view-model change callbacks set bits in mDirtyFlags and schedule a rebind. executeBindings
 * later takes and clears those bits, derives display values from the WorkRequest and view model,
 * and writes only the views whose inputs changed. Button and card clicks are routed through
 * numbered callbacks to the fragment's Listeners object. The included toolbar binding is
 * invalidated, given the lifecycle owner, and executed together with this binding.
 */
package net.telvelin.sanral.potholeapp.databinding;

import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import net.telvelin.sanral.potholeapp.R;
import net.telvelin.sanral.potholeapp.adapter.StatusHistoryAdapter;
import net.telvelin.sanral.potholeapp.adapter.WorkRequestPhotosAdapter;
import net.telvelin.sanral.potholeapp.fragment.ViewWorkRequestFragment;
import net.telvelin.sanral.potholeapp.model.LabelValue;
import net.telvelin.sanral.potholeapp.model.WorkRequest;
import net.telvelin.sanral.potholeapp.model.WorkRequestNote;
import net.telvelin.sanral.potholeapp.util.DataBindingUtil;
import net.telvelin.sanral.potholeapp.util.StringUtils;
import net.telvelin.sanral.potholeapp.viewmodel.ViewWorkRequestViewModel;

/**
 * Holds the bound views, the current variable values and one dirty bitmask. Bits 0x1–0x400 mark
 * inputs: toolbar, view model, listeners, history adapter, photos adapter, work request,
 * refreshing, hasHistory, two view-model fields, and full rebind. Higher bits are set only inside
 * executeBindings to record which branch each condition took.
 */
public class FragmentViewWorkRequestBindingImpl extends FragmentViewWorkRequestBinding implements net.telvelin.sanral.potholeapp.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single included layout: slot 0 (the root) includes the toolbar layout at
     * binding index 23, inside a table of 32 binding slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expressions to fixed indices 24–31, so mapBindings can
     * place those views in the array passed to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {23},
            new int[] {net.telvelin.sanral.potholeapp.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.telvelin.sanral.potholeapp.R.id.svWorkRequestDetailsWrapper, 24);
        sViewsWithIds.put(net.telvelin.sanral.potholeapp.R.id.llWorkTypeWrapper, 25);
        sViewsWithIds.put(net.telvelin.sanral.potholeapp.R.id.ivUpvote, 26);
        sViewsWithIds.put(net.telvelin.sanral.potholeapp.R.id.tvProgressStatusTitle, 27);
        sViewsWithIds.put(net.telvelin.sanral.potholeapp.R.id.tvImagesTitle, 28);
        sViewsWithIds.put(net.telvelin.sanral.potholeapp.R.id.tvNotesTitle, 29);
        sViewsWithIds.put(net.telvelin.sanral.potholeapp.R.id.mcvMapWrapper, 30);
        sViewsWithIds.put(net.telvelin.sanral.potholeapp.R.id.map, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The two plain buttons bound by index: index 11 is the status-history toggle (callback id 1)
     * and index 17 is a notes button (callback id 2).
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView11;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView17;
    // listeners
    private final android.view.View.OnClickListener mCallback67;
    /**
     * Each listener carries a source id (1–5) that _internalCallbackOnClick uses to pick the
     * Listeners method, so one dispatcher serves all five clickable views.
     */
    private final android.view.View.OnClickListener mCallback68;
    private final android.view.View.OnClickListener mCallback65;
    private final android.view.View.OnClickListener mCallback64;
    private final android.view.View.OnClickListener mCallback66;

    /**
     * mapBindings walks the inflated root and fills a 32-element array, indexed as described by
     * sIncludes and sViewsWithIds.
     */
    public FragmentViewWorkRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to super is the number of observed local fields: the toolbar (0) and the view
     * model (1), handled by onFieldChange.
     */
    private FragmentViewWorkRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.fragment.app.FragmentContainerView) bindings[31]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[30]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[24]
            , (net.telvelin.sanral.potholeapp.databinding.ToolbarBinding) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views,
        // so the views carry no stale tag objects.
        this.btnDeleteReport.setTag(null);
        this.btnEscalateReport.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (com.google.android.material.button.MaterialButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView17 = (com.google.android.material.button.MaterialButton) bindings[17];
        this.mboundView17.setTag(null);
        this.mcvDescriptionWrapper.setTag(null);
        this.mcvNotesWrapper.setTag(null);
        this.rvPhotos.setTag(null);
        this.rvProgressStatus.setTag(null);
        this.srlRefreshLayout.setTag(null);
        // Links the included toolbar binding to this binding as its parent.
        setContainedBinding(this.toolbar);
        this.tvAddress.setTag(null);
        this.tvCode.setTag(null);
        this.tvCodeLabel.setTag(null);
        this.tvCreatedDate.setTag(null);
        this.tvDescription.setTag(null);
        this.tvDescriptionTitle.setTag(null);
        this.tvEscalated.setTag(null);
        this.tvExternalReference.setTag(null);
        this.tvExternalReferenceLabel.setTag(null);
        this.tvMapAddress.setTag(null);
        this.tvNotes.setTag(null);
        this.tvUpVotesCount.setTag(null);
        this.tvWorkType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new net.telvelin.sanral.potholeapp.generated.callback.OnClickListener(this, 4);
        mCallback68 = new net.telvelin.sanral.potholeapp.generated.callback.OnClickListener(this, 5);
        mCallback65 = new net.telvelin.sanral.potholeapp.generated.callback.OnClickListener(this, 2);
        mCallback64 = new net.telvelin.sanral.potholeapp.generated.callback.OnClickListener(this, 1);
        mCallback66 = new net.telvelin.sanral.potholeapp.generated.callback.OnClickListener(this, 3);
        // Forces the first pass to be a full rebind (0x400), which is also the only condition
        // under which click listeners are attached.
        invalidateAll();
    }

    /**
     * Assigning 0x400 replaces every earlier bit, including the all-ones initial value, because
     * the full-rebind bit makes every section in executeBindings run anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // The toolbar is invalidated too, so its own bindings are refreshed when
        // executeBindingsOn(toolbar) runs.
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
        if (55 == variableId) {
            setListeners((net.telvelin.sanral.potholeapp.fragment.ViewWorkRequestFragment.Listeners) variable);
        }
        else if (95 == variableId) {
            setStatusHistoryAdapter((net.telvelin.sanral.potholeapp.adapter.StatusHistoryAdapter) variable);
        }
        else if (78 == variableId) {
            setPhotosAdapter((net.telvelin.sanral.potholeapp.adapter.WorkRequestPhotosAdapter) variable);
        }
        else if (106 == variableId) {
            setWorkRequest((net.telvelin.sanral.potholeapp.model.WorkRequest) variable);
        }
        else if (49 == variableId) {
            setIsRefreshing((boolean) variable);
        }
        else if (37 == variableId) {
            setHasHistory((boolean) variable);
        }
        else if (105 == variableId) {
            setViewModel((net.telvelin.sanral.potholeapp.viewmodel.ViewWorkRequestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListeners(@Nullable net.telvelin.sanral.potholeapp.fragment.ViewWorkRequestFragment.Listeners Listeners) {
        this.mListeners = Listeners;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setStatusHistoryAdapter(@Nullable net.telvelin.sanral.potholeapp.adapter.StatusHistoryAdapter StatusHistoryAdapter) {
        this.mStatusHistoryAdapter = StatusHistoryAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setPhotosAdapter(@Nullable net.telvelin.sanral.potholeapp.adapter.WorkRequestPhotosAdapter PhotosAdapter) {
        this.mPhotosAdapter = PhotosAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setWorkRequest(@Nullable net.telvelin.sanral.potholeapp.model.WorkRequest WorkRequest) {
        this.mWorkRequest = WorkRequest;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Override
    public void setIsRefreshing(boolean IsRefreshing) {
        this.mIsRefreshing = IsRefreshing;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setHasHistory(boolean HasHistory) {
        this.mHasHistory = HasHistory;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable net.telvelin.sanral.potholeapp.viewmodel.ViewWorkRequestViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((net.telvelin.sanral.potholeapp.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((net.telvelin.sanral.potholeapp.viewmodel.ViewWorkRequestViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 of the toolbar is recorded, as bit 0x1.
     */
    private boolean onChangeToolbar(net.telvelin.sanral.potholeapp.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 sets 0x2, which is in both button masks. Field id 11 sets 0x100, which appears
     * only in the delete mask 0x522. Field id 33 sets 0x200, which appears only in the escalate
     * mask 0x622. So each field change refreshes just one button.
     */
    private boolean onChangeViewModel(net.telvelin.sanral.potholeapp.viewmodel.ViewWorkRequestViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter called during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewWorkRequestFragment.Listeners listeners = mListeners;
        StatusHistoryAdapter statusHistoryAdapter = mStatusHistoryAdapter;
        WorkRequestPhotosAdapter photosAdapter = mPhotosAdapter;
        WorkRequest workRequest = mWorkRequest;
        boolean isRefreshing = mIsRefreshing;
        boolean hasHistory = mHasHistory;
        ViewWorkRequestViewModel viewModel = mViewModel;
        long workRequestCreatedDate = 0;
        boolean workRequestHasCreatedDate = false;
        String workRequestAddressFixCommas = null;
        boolean workRequestAddressIsNotBlank = false;
        boolean workRequestExternalReferenceLabelIsNull = false;
        int workRequestNotesSize = 0;
        Spanned tvCodeLabelHtml = null;
        boolean workRequestHasNotes = false;
        boolean workRequestIsLoggedByMe = false;
        String workRequestExternalId = null;
        String workRequestTypeDescription = null;
        String workRequestCode = null;
        boolean workRequestEscalated = false;
        String workRequestDescription = null;
        String workRequestExternalReferenceLabel = null;
        List<WorkRequestNote> workRequestNotes = null;
        boolean workRequestDescriptionIsNotBlank = false;
        boolean workRequestExternalIdIsNotBlank = false;
        String tvUpVotesCountText = null;
        String seeMoreText = null;
        String tvCreatedDateText = null;
        boolean workRequestCanEscalate = false;
        String tvAddressText = null;
        String tvExternalReferenceLabelText = null;
        String tvNotesText = null;
        boolean workRequestIsOpen = false;
        boolean showDeleteReport = false;
        boolean showEscalateReport = false;

        // 0x722 covers full rebind, work request, view model and both view-model fields: any input
        // that influences work-request-derived values or the two button conditions.
        if ((dirtyFlags & 0x722L) != 0) {
            if ((dirtyFlags & 0x420L) != 0) {
                String workRequestAddress = null;
                int workRequestUpVoteCount = 0;

                // With a null work request the locals keep their defaults. The screen then shows
                // "0" upvotes, an empty date and address, "Reference Number:" and "Add a note".
                if (workRequest != null) {
                    // read workRequest.externalId
                    workRequestExternalId = workRequest.getExternalId();
                    // read workRequest.typeDescription
                    workRequestTypeDescription = workRequest.getTypeDescription();
                    // read workRequest.code
                    workRequestCode = workRequest.getCode();
                    // read workRequest.createdDate
                    workRequestCreatedDate = workRequest.getCreatedDate();
                    // read workRequest.address
                    workRequestAddress = workRequest.getAddress();
                    // read workRequest.escalated
                    workRequestEscalated = workRequest.isEscalated();
                    // read workRequest.externalReferenceLabel
                    workRequestExternalReferenceLabel = workRequest.getExternalReferenceLabel();
                    // read workRequest.description
                    workRequestDescription = workRequest.getDescription();
                    // read workRequest.notes
                    workRequestNotes = workRequest.getNotes();
                    // read workRequest.upVoteCount
                    workRequestUpVoteCount = workRequest.getUpVoteCount();
                }

                // read StringUtils.isNotBlank(workRequest.externalId)
                workRequestExternalIdIsNotBlank = StringUtils.isNotBlank(workRequestExternalId);
                // read tvCodeLabel.resources.getString(R.string.issue_number)
                String tvCodeLabelText = tvCodeLabel.getResources().getString(R.string.issue_number, workRequestCode);
                // read workRequest.createdDate != 0
                workRequestHasCreatedDate = workRequestCreatedDate != 0;
                // read StringUtils.fixCommasInAddress(workRequest.address)
                workRequestAddressFixCommas = StringUtils.fixCommasInAddress(workRequestAddress);
                // read StringUtils.isNotBlank(workRequest.address)
                workRequestAddressIsNotBlank = StringUtils.isNotBlank(workRequestAddress);
                // read workRequest.externalReferenceLabel == null
                workRequestExternalReferenceLabelIsNull = workRequestExternalReferenceLabel == null;
                // read StringUtils.isNotBlank(workRequest.description)
                workRequestDescriptionIsNotBlank = StringUtils.isNotBlank(workRequestDescription);
                // read String.valueOf(workRequest.upVoteCount)
                tvUpVotesCountText = String.valueOf(workRequestUpVoteCount);

                // These branch bits are local to this pass. 0x400000 later enables date
                // formatting, and 0x1000000 (below) enables fetching the last note.
                if(workRequestHasCreatedDate) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
                if(workRequestAddressIsNotBlank) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                if(workRequestExternalReferenceLabelIsNull) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }

                // read workRequest.notes.size()
                if (workRequestNotes != null) {
                    workRequestNotesSize = workRequestNotes.size();
                }
                // read android.text.Html.fromHtml(tvCodeLabelText)
                tvCodeLabelHtml = Html.fromHtml(tvCodeLabelText);
                // read notes.size() > 0
                workRequestHasNotes = workRequestNotesSize > 0;
                // 0x1000000 is set only when the list holds at least one note, which keeps the
                // size - 1 index used below from being negative.
                if(workRequestHasNotes) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            // isLoggedByMe is read whenever any 0x722 input changed, not only the work request,
            // because both button conditions depend on it.
            if (workRequest != null) {
                // read workRequest.isLoggedByMe()
                workRequestIsLoggedByMe = workRequest.isLoggedByMe();
            }
            // On the escalate path (0x622), 0x1000 records that the report is the user's own. Only
            // then is canEscalate queried.
            if ((dirtyFlags & 0x622L) != 0) {
                if(workRequestIsLoggedByMe) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // On the delete path (0x522), 0x10000 similarly enables querying isOpen, so neither
            // method is called for other users' reports.
            if ((dirtyFlags & 0x522L) != 0) {
                if(workRequestIsLoggedByMe) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        if ((dirtyFlags & 0x480L) != 0) {
            // true selects see_more and false selects see_less for the toggle button, recording
            // the branch in 0x40000 or 0x20000.
            if(hasHistory) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
            // read hasHistory ? see_more : see_less
            seeMoreText = hasHistory ? mboundView11.getResources().getString(R.string.see_more) : mboundView11.getResources().getString(R.string.see_less);
        }
        // Runs only when createdDate is non-zero. For example, 1,700,000,000 becomes
        // 1,700,000,000,000 before it is passed as the format argument.
        if ((dirtyFlags & 0x400000L) != 0) {
            // created date is in seconds, the format expects milliseconds
            tvCreatedDateText = tvCreatedDate.getResources().getString(R.string.long_date_format, workRequestCreatedDate * 1000L);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            if (workRequest != null) {
                // read workRequest.canEscalate()
                workRequestCanEscalate = workRequest.canEscalate();
            }
        }
        if ((dirtyFlags & 0x420L) != 0) {
            // A blank address shows as "" in tvAddress, while tvMapAddress later receives the
            // fixCommasInAddress result unconditionally.
            tvAddressText = workRequestAddressIsNotBlank ? workRequestAddressFixCommas : "";
            // For example, a label "Ticket" gives "Ticket:", and a null label gives "Reference
            // Number:". An empty label is not null, so it gives just ":".
            tvExternalReferenceLabelText = (workRequestExternalReferenceLabelIsNull ? "Reference Number" : workRequestExternalReferenceLabel) + ":";
        }
        // With three notes, index 2 is read, so the screen shows the text of the last note in list
        // order.
        if ((dirtyFlags & 0x1000000L) != 0) {
            // read notes.get(notes.size() - 1).noteText
            WorkRequestNote lastNote = null;
            if (workRequestNotes != null) {
                lastNote = workRequestNotes.get(workRequestNotesSize - 1);
            }
            if (lastNote != null) {
                tvNotesText = lastNote.getNoteText();
            }
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            if (workRequest != null) {
                // read workRequest.isOpen()
                workRequestIsOpen = workRequest.isOpen();
            }
        }
        // canEscalate counts only for the user's own report. For example, canEscalate true but
        // isLoggedByMe false gives false, and 0x2000000 is recorded instead of 0x4000000.
        if ((dirtyFlags & 0x622L) != 0) {
            // read workRequest.isLoggedByMe() ? workRequest.canEscalate() : false
            workRequestCanEscalate = workRequestIsLoggedByMe ? workRequestCanEscalate : false;
            if(workRequestCanEscalate) {
                    dirtyFlags |= 0x4000000L;
            }
            else {
                    dirtyFlags |= 0x2000000L;
            }
        }
        else {
            workRequestCanEscalate = false;
        }
        // isOpen counts only for the user's own report, and the result picks 0x10000000 (show
        // possible) or 0x8000000.
        if ((dirtyFlags & 0x522L) != 0) {
            // read workRequest.isLoggedByMe() ? workRequest.isOpen() : false
            workRequestIsOpen = workRequestIsLoggedByMe ? workRequestIsOpen : false;
            if(workRequestIsOpen) {
                    dirtyFlags |= 0x10000000L;
            }
            else {
                    dirtyFlags |= 0x8000000L;
            }
        }
        else {
            workRequestIsOpen = false;
        }
        // Outside a work-request change these texts are left null, which is harmless because
        // tvCreatedDate and tvNotes are written only under the same 0x420 mask.
        if ((dirtyFlags & 0x420L) != 0) {
            tvCreatedDateText = workRequestHasCreatedDate ? tvCreatedDateText : "";
            tvNotesText = workRequestHasNotes ? tvNotesText : "Add a note";
        }
        else {
            tvNotesText = null;
            tvCreatedDateText = null;
        }
        boolean viewModelHasCancellationReasons = false;
        boolean viewModelHasEscalationReasons = false;
        // The view model's reason lists are read only when at least one button could be shown
        // (0x10000000 or 0x4000000), avoiding lookups otherwise.
        if ((dirtyFlags & 0x14000000L) != 0) {
            if ((dirtyFlags & 0x10000000L) != 0) {
                List<LabelValue> viewModelCancellationReasons = null;
                if (viewModel != null) {
                    // read viewModel.cancellationReasons
                    viewModelCancellationReasons = viewModel.getCancellationReasons();
                }
                // read !viewModel.cancellationReasons.isEmpty()
                viewModelHasCancellationReasons = !(viewModelCancellationReasons != null ? viewModelCancellationReasons.isEmpty() : false);
            }
            if ((dirtyFlags & 0x4000000L) != 0) {
                List<LabelValue> viewModelEscalationReasons = null;
                if (viewModel != null) {
                    // read viewModel.escalationReasons
                    viewModelEscalationReasons = viewModel.getEscalationReasons();
                }
                // read !viewModel.escalationReasons.isEmpty()
                viewModelHasEscalationReasons = !(viewModelEscalationReasons != null ? viewModelEscalationReasons.isEmpty() : false);
            }
        }
        // The escalate button shows only if the report is the user's own, can be escalated, and
        // the escalation reasons are not an empty list.
        if ((dirtyFlags & 0x622L) != 0 && workRequestCanEscalate) {
            showEscalateReport = viewModelHasEscalationReasons;
        }
        // The delete button shows only if the report is the user's own, is open, and the
        // cancellation reasons are not an empty list.
        if ((dirtyFlags & 0x522L) != 0 && workRequestIsOpen) {
            showDeleteReport = viewModelHasCancellationReasons;
        }

        // Listeners are attached once per full rebind. Because each callback reads mListeners at
        // click time, a later setListeners call needs no reattachment.
        if ((dirtyFlags & 0x400L) != 0) {
            this.btnDeleteReport.setOnClickListener(mCallback67);
            this.btnEscalateReport.setOnClickListener(mCallback68);
            this.mboundView11.setOnClickListener(mCallback64);
            this.mboundView17.setOnClickListener(mCallback65);
            this.mcvNotesWrapper.setOnClickListener(mCallback66);
        }
        if ((dirtyFlags & 0x522L) != 0) {
            DataBindingUtil.showIf(this.btnDeleteReport, showDeleteReport);
        }
        if ((dirtyFlags & 0x622L) != 0) {
            DataBindingUtil.showIf(this.btnEscalateReport, showEscalateReport);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, seeMoreText);
        }
        // Both the description card and its title follow the same non-blank check, so a blank
        // description hides both together.
        if ((dirtyFlags & 0x420L) != 0) {
            DataBindingUtil.showIf(this.mcvDescriptionWrapper, workRequestDescriptionIsNotBlank);
            TextViewBindingAdapter.setText(this.tvAddress, tvAddressText);
            TextViewBindingAdapter.setText(this.tvCode, workRequestCode);
            TextViewBindingAdapter.setText(this.tvCodeLabel, tvCodeLabelHtml);
            TextViewBindingAdapter.setText(this.tvCreatedDate, tvCreatedDateText);
            TextViewBindingAdapter.setText(this.tvDescription, workRequestDescription);
            DataBindingUtil.showIf(this.tvDescriptionTitle, workRequestDescriptionIsNotBlank);
            DataBindingUtil.showIf(this.tvEscalated, workRequestEscalated);
            TextViewBindingAdapter.setText(this.tvExternalReference, workRequestExternalId);
            // The external reference and its label share the externalId check. A non-null label
            // with a blank id still hides both views.
            DataBindingUtil.showIf(this.tvExternalReference, workRequestExternalIdIsNotBlank);
            TextViewBindingAdapter.setText(this.tvExternalReferenceLabel, tvExternalReferenceLabelText);
            DataBindingUtil.showIf(this.tvExternalReferenceLabel, workRequestExternalIdIsNotBlank);
            TextViewBindingAdapter.setText(this.tvMapAddress, workRequestAddressFixCommas);
            TextViewBindingAdapter.setText(this.tvNotes, tvNotesText);
            TextViewBindingAdapter.setText(this.tvUpVotesCount, tvUpVotesCountText);
            TextViewBindingAdapter.setText(this.tvWorkType, workRequestTypeDescription);
        }
        // Adapters are replaced only when their own bit or a full rebind is set, so unrelated
        // changes do not reset the lists.
        if ((0x410L & dirtyFlags) != 0L) {
            this.rvPhotos.setAdapter(photosAdapter);
        }
        if ((0x408L & dirtyFlags) != 0L) {
            this.rvProgressStatus.setAdapter(statusHistoryAdapter);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            DataBindingUtil.setIsRefreshing(this.srlRefreshLayout, isRefreshing);
        }

        // Runs the included toolbar's pending bindings after this layout's own views are updated.
        executeBindingsOn(toolbar);

    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listeners
        net.telvelin.sanral.potholeapp.fragment.ViewWorkRequestFragment.Listeners listeners = mListeners;

        switch(sourceId) {
            case 4: {
                if (listeners != null) {
                    // listeners.onCancelReportClicked()
                    listeners.onCancelReportClicked();
                }
                break;
            }
            case 5: {
                if (listeners != null) {
                    // listeners.onEscalateReportClicked()
                    listeners.onEscalateReportClicked();
                }
                break;
            }
            case 2: {
                if (listeners != null) {
                    // listeners.viewNotesButtonClicked()
                    listeners.viewNotesButtonClicked();
                }
                break;
            }
            case 1: {
                if (listeners != null) {
                    // listeners.statusHistorySeeMoreButtonClicked()
                    listeners.statusHistorySeeMoreButtonClicked();
                }
                break;
            }
            case 3: {
                if (listeners != null) {
                    // listeners.viewNotesButtonClicked()
                    listeners.viewNotesButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
