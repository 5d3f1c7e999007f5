/*
 * Binds the create-work-request form to a CreateWorkRequestViewModel and a Listeners object: it
 * maps the layout's views, routes their click, item-click and text-change events through numbered
 * callback objects, and pushes view-model values into the views. All pending work is kept in one
 * bit word, mDirtyFlags. Setters and onFieldChange set bits under the object's lock and request a
 * rebind. executeBindings then snapshots and clears the word and refreshes only the views whose
 * mask overlaps the snapshot. Description edits travel the other way, through an inverse listener
 * into the work request, and the included toolbar binding is invalidated, given the lifecycle
 * owner and executed alongside this one.
 */
package net.telvelin.sanral.potholeapp.databinding;

import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.ArrayList;
import java.util.List;

import net.telvelin.sanral.potholeapp.R;
import net.telvelin.sanral.potholeapp.fragment.CreateWorkRequestFragment;
import net.telvelin.sanral.potholeapp.model.LabelValue;
import net.telvelin.sanral.potholeapp.model.WorkRequest;
import net.telvelin.sanral.potholeapp.util.StringUtils;
import net.telvelin.sanral.potholeapp.viewmodel.CreateWorkRequestViewModel;

/**
 * Implements the three callback Listener interfaces so that each callback object built in the
 * constructor reports back here with its source id, which the _internalCallback methods switch on.
 */
public class FragmentCreateWorkRequestBindingImpl extends FragmentCreateWorkRequestBinding  implements net.telvelin.sanral.potholeapp.generated.callback.OnItemClickListener.Listener, net.telvelin.sanral.potholeapp.generated.callback.AfterTextChanged.Listener, net.telvelin.sanral.potholeapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen view slots in all; the toolbar layout included under the root (slot 0) is
        // placed in slot 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {13},
            new int[] {net.telvelin.sanral.potholeapp.R.layout.toolbar});
        // Views that have ids but no bindings, placed in slots 14 to 16 so the base class can
        // still hand them out.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.telvelin.sanral.potholeapp.R.id.svReportFormWrapper, 14);
        sViewsWithIds.put(net.telvelin.sanral.potholeapp.R.id.selectMapLocationWrapper, 15);
        sViewsWithIds.put(net.telvelin.sanral.potholeapp.R.id.tvPhotosTitle, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each callback field wraps this object with a source id: 15 has id 1, 16 has 2, and so on up
     * to 21 with 7. The id selects the branch taken in the matching _internalCallback method.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.widget.AdapterView.OnItemClickListener mCallback15;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback19;
    // Inverse Binding Event Handlers
    private InverseBindingListener tietDescriptionandroidTextAttrChanged = new InverseBindingListener() {
        // Reads mViewModel at the moment of the edit; if the view model or its work request is
        // null, the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.workRequest.description
            String tietDescriptionText = TextViewBindingAdapter.getTextString(tietDescription);
            CreateWorkRequestViewModel viewModel = mViewModel;
            if (viewModel != null) {
                WorkRequest viewModelWorkRequest = viewModel.getWorkRequest();
                if (viewModelWorkRequest != null) {
                    viewModelWorkRequest.setDescription(tietDescriptionText);
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills the 17-slot array using sIncludes and
     * sViewsWithIds; the private constructor below casts each slot to its view type.
     */
    public FragmentCreateWorkRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentCreateWorkRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 is the toolbar binding and slot 1
        // the view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ScrollView) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (net.telvelin.sanral.potholeapp.databinding.ToolbarBinding) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            );
        // Clears each bound view's tag once the view has been mapped; only the root keeps a tag,
        // set by setRootTag.
        this.btnLater.setTag(null);
        this.btnReport.setTag(null);
        this.ivMapAddress.setTag(null);
        this.ivSelectMapAddress.setTag(null);
        this.llWorkTypeChildren.setTag(null);
        this.mactWorkTypesDropDown.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvPhotos.setTag(null);
        this.tietDescription.setTag(null);
        this.tilDescriptionWrapper.setTag(null);
        this.tilWorkTypesDropDownWrapper.setTag(null);
        // Registers the toolbar as a child binding so that it is rebound together with this one.
        setContainedBinding(this.toolbar);
        this.tvMapAddress.setTag(null);
        this.tvSelectMapAddress.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new net.telvelin.sanral.potholeapp.generated.callback.OnClickListener(this, 3);
        mCallback21 = new net.telvelin.sanral.potholeapp.generated.callback.OnClickListener(this, 7);
        mCallback18 = new net.telvelin.sanral.potholeapp.generated.callback.OnClickListener(this, 4);
        mCallback16 = new net.telvelin.sanral.potholeapp.generated.callback.OnClickListener(this, 2);
        mCallback20 = new net.telvelin.sanral.potholeapp.generated.callback.OnClickListener(this, 6);
        mCallback15 = new net.telvelin.sanral.potholeapp.generated.callback.OnItemClickListener(this, 1);
        mCallback19 = new net.telvelin.sanral.potholeapp.generated.callback.AfterTextChanged(this, 5);
        // Called last so that the first binding pass, which installs every listener, finds all
        // callback fields already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending bits are replaced by 0x2000 alone, and
                // because every mask in executeBindings contains 0x2000, one full pass covers
                // whatever was replaced.
                mDirtyFlags = 0x2000L;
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
        // Ids 78, 55 and 105 route to the adapter, listeners and view-model setters; any other id
        // leaves the object unstored and returns false.
        boolean variableSet = true;
        if (78 == variableId) {
            setPhotosAdapter((net.telvelin.sanral.potholeapp.adapter.WorkRequestPhotosAdapter) variable);
        }
        else if (55 == variableId) {
            setListeners((net.telvelin.sanral.potholeapp.fragment.CreateWorkRequestFragment.Listeners) variable);
        }
        else if (105 == variableId) {
            setViewModel((net.telvelin.sanral.potholeapp.viewmodel.CreateWorkRequestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhotosAdapter(@Nullable net.telvelin.sanral.potholeapp.adapter.WorkRequestPhotosAdapter PhotosAdapter) {
        // Only stores the adapter: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads mPhotosAdapter.
        this.mPhotosAdapter = PhotosAdapter;
    }
    @Override
    public void setListeners(@Nullable net.telvelin.sanral.potholeapp.fragment.CreateWorkRequestFragment.Listeners Listeners) {
        this.mListeners = Listeners;
        synchronized(this) {
            // Bit 0x8 appears only in masks 0x210a and 0x220a, so replacing the listeners re-runs
            // just the child-work-type and image bindings, which take the listeners as an
            // argument. The click callbacks read mListeners at click time and need no rebind.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable net.telvelin.sanral.potholeapp.viewmodel.CreateWorkRequestViewModel ViewModel) {
        // Moves observation in local slot 1 to the new view model, so its property changes reach
        // onChangeViewModel. Bit 0x2 is part of every view-model mask, so all value bindings
        // refresh.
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
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false for an unknown slot or property means no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((CreateWorkRequestViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(net.telvelin.sanral.potholeapp.databinding.ToolbarBinding Toolbar, int fieldId) {
        // Bit 0x1 is tested by no mask in executeBindings; the toolbar's own bindings run through
        // executeBindingsOn regardless.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // fieldId values are the ids of the view model's bindable properties
    private boolean onChangeViewModel(net.telvelin.sanral.potholeapp.viewmodel.CreateWorkRequestViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 112) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 102) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 113) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 106) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 86) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: bits set by changes that arrive during this pass stay
        // in mDirtyFlags and produce another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once so the whole pass uses the same objects. With a null view model
        // every value keeps its default. For example, reporting stays false, so btnReport becomes
        // enabled, and selection validity stays false, so the drop-down error is shown.
        CreateWorkRequestFragment.Listeners listeners = mListeners;
        CreateWorkRequestViewModel viewModel = mViewModel;
        String viewModelTopLevelSelectedWorkTypeLabel = null;
        String viewModelDescriptionError = null;
        boolean stringUtilsIsNotBlankViewModelDescriptionError = false;
        ArrayList viewModelAllImages = null;
        boolean viewModelWorkTypeSelectionInvalid = false;
        List viewModelChildWorkTypes = null;
        String viewModelWorkRequestDescription = null;
        List viewModelWorkTypes = null;
        String viewModelWorkRequestAddress = null;
        Spanned tvMapAddressText = null;
        boolean viewModelNotReporting = false;

        // 0x3ffa covers 0x2 and 0x8 through 0x2000 but leaves out 0x1 and 0x4, so a toolbar-only
        // change skips every view-model read.
        if ((dirtyFlags & 0x3ffaL) != 0) {
            if ((dirtyFlags & 0x2012L) != 0) {
                if (viewModel != null) {
                    // read viewModel.workRequestAddress
                    viewModelWorkRequestAddress = viewModel.getWorkRequestAddress();
                }
                // Runs even without a view model, formatting the resource string with whatever
                // address value was read.
                tvMapAddressText = Html.fromHtml(tvMapAddress.getResources().getString(R.string.map_address_text, viewModelWorkRequestAddress));
            }
            if ((dirtyFlags & 0x2042L) != 0) {
                LabelValue viewModelTopLevelSelectedWorkType = null;
                if (viewModel != null) {
                    // read viewModel.topLevelSelectedWorkType
                    viewModelTopLevelSelectedWorkType = viewModel.getTopLevelSelectedWorkType();
                }
                if (viewModelTopLevelSelectedWorkType != null) {
                    // read viewModel.topLevelSelectedWorkType.label
                    viewModelTopLevelSelectedWorkTypeLabel = viewModelTopLevelSelectedWorkType.getLabel();
                }
            }
            if ((dirtyFlags & 0x2402L) != 0) {
                if (viewModel != null) {
                    // read viewModel.descriptionError
                    viewModelDescriptionError = viewModel.getDescriptionError();
                }
                stringUtilsIsNotBlankViewModelDescriptionError = StringUtils.isNotBlank(viewModelDescriptionError);
            }
            if ((dirtyFlags & 0x220aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.allImages
                    viewModelAllImages = viewModel.getAllImages();
                }
            }
            if ((dirtyFlags & 0x2022L) != 0) {
                boolean viewModelWorkTypeSelectionValid = false;
                if (viewModel != null) {
                    // read viewModel.workTypeSelectionValid
                    viewModelWorkTypeSelectionValid = viewModel.isWorkTypeSelectionValid();
                }
                // The negated value drives both the focus call and the drop-down's error toggle
                // below.
                viewModelWorkTypeSelectionInvalid = !viewModelWorkTypeSelectionValid;
            }
            if ((dirtyFlags & 0x210aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.childWorkTypes
                    viewModelChildWorkTypes = viewModel.getChildWorkTypes();
                }
            }
            if ((dirtyFlags & 0x2802L) != 0) {
                WorkRequest viewModelWorkRequest = null;
                if (viewModel != null) {
                    // read viewModel.workRequest
                    viewModelWorkRequest = viewModel.getWorkRequest();
                }
                if (viewModelWorkRequest != null) {
                    // read viewModel.workRequest.description
                    viewModelWorkRequestDescription = viewModelWorkRequest.getDescription();
                }
            }
            if ((dirtyFlags & 0x2082L) != 0) {
                if (viewModel != null) {
                    // read viewModel.workTypes
                    viewModelWorkTypes = viewModel.getWorkTypes();
                }
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                boolean viewModelReporting = false;
                if (viewModel != null) {
                    // read viewModel.reporting
                    viewModelReporting = viewModel.isReporting();
                }
                viewModelNotReporting = !viewModelReporting;
            }
        }
        // Only a full invalidation installs the listeners and text watchers and sets the drop-down
        // error message; later passes just toggle whether that message is shown.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.btnLater.setOnClickListener(mCallback20);
            this.btnReport.setOnClickListener(mCallback21);
            this.ivMapAddress.setOnClickListener(mCallback16);
            this.ivSelectMapAddress.setOnClickListener(mCallback18);
            this.mactWorkTypesDropDown.setOnItemClickListener(mCallback15);
            // The watcher carries both mCallback19, which triggers description validation, and the
            // inverse listener that writes the text back.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tietDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback19, tietDescriptionandroidTextAttrChanged);
            this.tilWorkTypesDropDownWrapper.setError(tilWorkTypesDropDownWrapper.getResources().getString(R.string.select_an_issue));
            this.tvSelectMapAddress.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            // The report button stays disabled while the view model reports that a report is in
            // progress.
            this.btnReport.setEnabled(viewModelNotReporting);
        }
        if ((dirtyFlags & 0x210aL) != 0) {
            // The fragment's static helper receives the view model and listeners as well as the
            // child list, which is why listener changes also dirty this group.
            net.telvelin.sanral.potholeapp.fragment.CreateWorkRequestFragment.setChildWorkTypes(this.llWorkTypeChildren, viewModelChildWorkTypes, viewModel, listeners);
        }
        if ((dirtyFlags & 0x2042L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mactWorkTypesDropDown, viewModelTopLevelSelectedWorkTypeLabel);
        }
        if ((dirtyFlags & 0x2022L) != 0) {
            net.telvelin.sanral.potholeapp.fragment.CreateWorkRequestFragment.setFocus(this.mactWorkTypesDropDown, viewModelWorkTypeSelectionInvalid);
            this.tilWorkTypesDropDownWrapper.setErrorEnabled(viewModelWorkTypeSelectionInvalid);
        }
        if ((dirtyFlags & 0x2082L) != 0) {
            net.telvelin.sanral.potholeapp.fragment.CreateWorkRequestFragment.setupWorkTypesDropDown(this.mactWorkTypesDropDown, viewModelWorkTypes);
        }
        if ((dirtyFlags & 0x220aL) != 0) {
            net.telvelin.sanral.potholeapp.fragment.CreateWorkRequestFragment.setupWorkRequestImages(this.rvPhotos, viewModelAllImages, listeners);
        }
        if ((dirtyFlags & 0x2802L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tietDescription, viewModelWorkRequestDescription);
        }
        if ((dirtyFlags & 0x2402L) != 0) {
            // The error text is set even when blank; the separate enabled flag decides whether the
            // wrapper shows it.
            this.tilDescriptionWrapper.setError(viewModelDescriptionError);
            this.tilDescriptionWrapper.setErrorEnabled(stringUtilsIsNotBlankViewModelDescriptionError);
        }
        if ((dirtyFlags & 0x2012L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMapAddress, tvMapAddressText);
            // tvSelectMapAddress gets the raw address, while tvMapAddress gets the HTML-formatted
            // resource string built from it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectMapAddress, viewModelWorkRequestAddress);
        }
        // The toolbar's pending bindings run last, inside this same pass.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnItemClick(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // localize variables for thread safety
        // listeners != null
        boolean listenersJavaLangObjectNull = false;
        // listeners
        net.telvelin.sanral.potholeapp.fragment.CreateWorkRequestFragment.Listeners listeners = mListeners;

        // Only the AdapterView and the position are passed on; the clicked view and the row id are
        // dropped.
        listenersJavaLangObjectNull = (listeners) != (null);
        if (listenersJavaLangObjectNull) {
            listeners.topLevelWorkTypeSelected(callbackArg_0, callbackArg_2);
        }
    }
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        net.telvelin.sanral.potholeapp.viewmodel.CreateWorkRequestViewModel viewModel = mViewModel;

        // A null view model means the text change is not validated.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.validateDescription();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listeners != null
        boolean listenersJavaLangObjectNull = false;
        // listeners
        net.telvelin.sanral.potholeapp.fragment.CreateWorkRequestFragment.Listeners listeners = mListeners;

        // A null listeners object makes every click a no-op.
        listenersJavaLangObjectNull = (listeners) != (null);
        // Ids 2 and 4 (the two map image views) both open address editing, 3 comes from
        // tvSelectMapAddress, 6 from btnLater and 7 from btnReport; any other id does nothing.
        switch(sourceId) {
            case 6: {
                if (listenersJavaLangObjectNull) {
                    listeners.laterButtonClicked();
                }
                break;
            }
            case 7: {
                if (listenersJavaLangObjectNull) {
                    listeners.reportButtonClicked();
                }
                break;
            }
            case 2: {
                if (listenersJavaLangObjectNull) {
                    listeners.onEditAddressClicked();
                }
                break;
            }
            case 3: {
                if (listenersJavaLangObjectNull) {
                    listeners.onNonPremiseClicked();
                }
                break;
            }
            case 4: {
                if (listenersJavaLangObjectNull) {
                    listeners.onEditAddressClicked();
                }
                break;
            }
        }
    }
}
