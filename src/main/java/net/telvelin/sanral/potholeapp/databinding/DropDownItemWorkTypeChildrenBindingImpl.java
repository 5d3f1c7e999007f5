/*
 * Drives one subcategory drop-down, chosen by its row index. It takes the index-th list of the
 * view model's childWorkTypes as the items, shows the label of a selected child work type, tags
 * the field with the index, and enables an error on the wrapper when the view model's validity
 * check fails. Setters and change events from the registered view model set bits in mDirtyFlags.
 * executeBindings takes a snapshot of those bits, computes only the affected values, and then
 * writes the views. Item clicks go to mCallback34, and _internalCallbackOnItemClick forwards the
 * adapter view, position and current index to the fragment's listeners.
 */
package net.telvelin.sanral.potholeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DropDownItemWorkTypeChildrenBindingImpl extends DropDownItemWorkTypeChildrenBinding implements net.telvelin.sanral.potholeapp.generated.callback.OnItemClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both the text field and the wrapper have bound expressions, so no extra id lookup table
        // is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.widget.AdapterView.OnItemClickListener mCallback34;

    public DropDownItemWorkTypeChildrenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots: the root in 0, the wrapper in 1 and the text field in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DropDownItemWorkTypeChildrenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves slot 0 for the view model that setViewModel
        // registers.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        this.mactWorkTypesDropDown.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tilWorkTypesDropDownWrapper.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new net.telvelin.sanral.potholeapp.generated.callback.OnItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 lies inside every mask that executeBindings tests (0x59, 0x79, 0x69,
                // 0x49, 0x48, 0x40), so an invalidate-all pass recomputes and writes everything.
                mDirtyFlags = 0x40L;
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
        // Ids 113, 55, 41 and 105 map to workTypes, listeners, index and viewModel. Any other id
        // returns false.
        if (113 == variableId) {
            setWorkTypes((java.util.List) variable);
        }
        else if (55 == variableId) {
            setListeners((net.telvelin.sanral.potholeapp.fragment.CreateWorkRequestFragment.Listeners) variable);
        }
        else if (41 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (105 == variableId) {
            setViewModel((net.telvelin.sanral.potholeapp.viewmodel.CreateWorkRequestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWorkTypes(@Nullable java.util.List WorkTypes) {
        // Sets no dirty bit and sends no notification. executeBindings never reads mWorkTypes, so
        // changing it alters no view.
        this.mWorkTypes = WorkTypes;
    }
    public void setListeners(@Nullable net.telvelin.sanral.potholeapp.fragment.CreateWorkRequestFragment.Listeners Listeners) {
        // The listeners are read only when a click arrives, and no view write depends on them.
        this.mListeners = Listeners;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public void setViewModel(@Nullable net.telvelin.sanral.potholeapp.viewmodel.CreateWorkRequestViewModel ViewModel) {
        // updateRegistration moves the local-field-0 observer from the old view model to the new
        // one. Property events from it then arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((net.telvelin.sanral.potholeapp.viewmodel.CreateWorkRequestViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(net.telvelin.sanral.potholeapp.viewmodel.CreateWorkRequestViewModel ViewModel, int fieldId) {
        // A whole-object change sets 0x1, id 13 (childWorkTypes) sets 0x10 and id 87
        // (selectedChildWorkTypes) sets 0x20. Returning true lets the framework schedule a rebind,
        // while other ids return false and are ignored.
        if (fieldId == net.telvelin.sanral.potholeapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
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
        int viewModelSelectedChildWorkTypesSize = 0;
        boolean viewModelSelectedChildWorkTypesSizeInt0 = false;
        java.util.List<net.telvelin.sanral.potholeapp.model.LabelValue> viewModelSelectedChildWorkTypes = null;
        java.lang.String indexTagToString = null;
        net.telvelin.sanral.potholeapp.viewmodel.CreateWorkRequestViewModel viewModel = mViewModel;
        boolean viewModelIsChildWorkTypeSelectionValidIndexInt0 = false;
        boolean viewModelIsChildWorkTypeSelectionValidIndexNot = false;
        java.util.List<java.util.List<net.telvelin.sanral.potholeapp.model.LabelValue>> viewModelChildWorkTypes = null;
        java.lang.Integer index = mIndex;
        int indexInt = 0;
        int indexInt_1 = 0;
        java.lang.String viewModelSelectedChildWorkTypesIndexLabel = null;
        java.lang.String mactWorkTypesDropDownText = null;
        int viewModelChildWorkTypesSize = 0;
        boolean viewModelChildWorkTypesSizeGreaterIndex = false;
        net.telvelin.sanral.potholeapp.model.LabelValue viewModelSelectedChildWorkTypesIndex = null;
        java.util.List<net.telvelin.sanral.potholeapp.model.LabelValue> viewModelChildWorkTypesGetIndex = null;
        java.util.List<net.telvelin.sanral.potholeapp.model.LabelValue> workTypesDropDownList = null;

        // Mask 0x59 covers the view model, the index, childWorkTypes and invalidate-all. safeUnbox
        // turns a null index into 0.
        if ((dirtyFlags & 0x59L) != 0) {

                // read mIndex
                indexInt = ViewDataBinding.safeUnbox(index);
            // The tag depends only on the index, so only the index bit or invalidate-all (0x48)
            // rebuilds it.
            if ((dirtyFlags & 0x48L) != 0) {

                    // read String.valueOf(mIndex)
                    indexTagToString = java.lang.String.valueOf(indexInt);
            }
        }
        if ((dirtyFlags & 0x79L) != 0) {
            // Mask 0x69 covers the view model, selectedChildWorkTypes and invalidate-all. A null
            // view model or null list leaves the size at 0, so "empty" is true.
            if ((dirtyFlags & 0x69L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selectedChildWorkTypes
                        viewModelSelectedChildWorkTypes = viewModel.getSelectedChildWorkTypes();
                    }


                    if (viewModelSelectedChildWorkTypes != null) {
                        // read viewModel.selectedChildWorkTypes.size()
                        viewModelSelectedChildWorkTypesSize = viewModelSelectedChildWorkTypes.size();
                    }


                    // read viewModel.selectedChildWorkTypes.size() == 0
                    viewModelSelectedChildWorkTypesSizeInt0 = (viewModelSelectedChildWorkTypesSize) == (0);
                if((dirtyFlags & 0x69L) != 0) {
                    if(viewModelSelectedChildWorkTypesSizeInt0) {
                            // The branch bits go only into the local copy. They tell the later
                            // reads which side of the conditional needs a value, so the label is
                            // fetched only when the list is non-empty.
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // If the view model is null, valid stays false, so the negation is true and the error
            // is enabled.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isChildWorkTypeSelectionValid(mIndex)
                        viewModelIsChildWorkTypeSelectionValidIndexInt0 = viewModel.isChildWorkTypeSelectionValid(indexInt);
                    }

                    // read !viewModel.isChildWorkTypeSelectionValid(mIndex)
                    viewModelIsChildWorkTypeSelectionValidIndexNot = !viewModelIsChildWorkTypeSelectionValidIndexInt0;
            }
            if ((dirtyFlags & 0x59L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.childWorkTypes
                        viewModelChildWorkTypes = viewModel.getChildWorkTypes();
                    }


                    if (viewModelChildWorkTypes != null) {
                        // read viewModel.childWorkTypes.size()
                        viewModelChildWorkTypesSize = viewModelChildWorkTypes.size();
                    }


                    // read (viewModel.childWorkTypes.size()) > (mIndex)
                    viewModelChildWorkTypesSizeGreaterIndex = (viewModelChildWorkTypesSize) > (indexInt);
                if((dirtyFlags & 0x59L) != 0) {
                    if(viewModelChildWorkTypesSizeGreaterIndex) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
        }
        // Mask 0x480 means at least one conditional took the side that needs list data, so the
        // index is unboxed again.
        if ((dirtyFlags & 0x480L) != 0) {

                // read mIndex
                indexInt_1 = ViewDataBinding.safeUnbox(index);
            if ((dirtyFlags & 0x80L) != 0) {

                    if (viewModelSelectedChildWorkTypes != null) {
                        // read viewModel.selectedChildWorkTypes.get(Math.min(size - 1, mIndex))
                        viewModelSelectedChildWorkTypesIndex = viewModelSelectedChildWorkTypes.get(java.lang.Math.min((viewModelSelectedChildWorkTypesSize) - (1), indexInt_1));
                    }


                    if (viewModelSelectedChildWorkTypesIndex != null) {
                        // read viewModel.selectedChildWorkTypes.get(...).label
                        viewModelSelectedChildWorkTypesIndexLabel = viewModelSelectedChildWorkTypesIndex.getLabel();
                    }
            }
            if ((dirtyFlags & 0x400L) != 0) {

                    // This runs only under 0x400, where size > index, so an index past the end
                    // never reaches get.
                    if (viewModelChildWorkTypes != null) {
                        // read viewModel.childWorkTypes.get(mIndex)
                        viewModelChildWorkTypesGetIndex = viewModelChildWorkTypes.get(indexInt_1);
                    }
            }
        }

        if ((dirtyFlags & 0x69L) != 0) {

                // no label while nothing is selected
                mactWorkTypesDropDownText = ((viewModelSelectedChildWorkTypesSizeInt0) ? (null) : (viewModelSelectedChildWorkTypesIndexLabel));
        }
        if ((dirtyFlags & 0x59L) != 0) {

                // the children list only exists when the index is in range
                workTypesDropDownList = ((viewModelChildWorkTypesSizeGreaterIndex) ? (viewModelChildWorkTypesGetIndex) : (null));
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // The field carries its index as a string tag, for example index 2 gives "2" and a
            // null index gives "0".
            this.mactWorkTypesDropDown.setTag(indexTagToString);
        }
        if ((dirtyFlags & 0x59L) != 0) {

            // The fragment's static helper receives this row's item list, or null when the index
            // has no child list.
            net.telvelin.sanral.potholeapp.fragment.CreateWorkRequestFragment.setupWorkTypesDropDown(this.mactWorkTypesDropDown, workTypesDropDownList);
        }
        if ((dirtyFlags & 0x69L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mactWorkTypesDropDown, mactWorkTypesDropDownText);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Both the click listener and the fixed error message are set only in invalidate-all
            // passes. Afterwards only setErrorEnabled switches the error on and off.
            this.mactWorkTypesDropDown.setOnItemClickListener(mCallback34);
            this.tilWorkTypesDropDownWrapper.setError("Select a subcategory");
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // The error shows when isChildWorkTypeSelectionValid returns false for this index.
            this.tilWorkTypesDropDownWrapper.setErrorEnabled(viewModelIsChildWorkTypeSelectionValidIndexNot);
        }
    }
    // callback impls
    public final void _internalCallbackOnItemClick(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // localize variables for thread safety
        // index
        java.lang.Integer index = mIndex;
        // listeners
        net.telvelin.sanral.potholeapp.fragment.CreateWorkRequestFragment.Listeners listeners = mListeners;
        // listeners != null
        boolean listenersJavaLangObjectNull = false;



        // Fields are copied to locals first. When no listeners are set, the click is dropped.
        listenersJavaLangObjectNull = (listeners) != (null);
        if (listenersJavaLangObjectNull) {


            // The child view and row id are not passed on. The index is read at click time and may
            // be null.
            listeners.childWorkTypeSelected(callbackArg_0, callbackArg_2, index);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 2 (0x4L): listeners
        flag 3 (0x8L): index
        flag 4 (0x10L): viewModel.childWorkTypes
        flag 5 (0x20L): viewModel.selectedChildWorkTypes
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): viewModel.selectedChildWorkTypes.size() == 0 is false
        flag 8 (0x100L): viewModel.selectedChildWorkTypes.size() == 0 is true
        flag 9 (0x200L): viewModel.childWorkTypes.size() > index is false
        flag 10 (0x400L): viewModel.childWorkTypes.size() > index is true
    flag mapping end*/
}
