/*
 * Concrete binding for the work-request notes screen. Setters and observed view-model changes each
 * OR a bit into mDirtyFlags and request a rebind. executeBindings then takes and clears the flags
 * under the lock and recomputes only the groups whose mask is hit: enabled state from
 * isRefreshing, the note list from the view model and adapter, send-control visibility from
 * whether the work request was logged by the user, and the note text. The included toolbar is
 * invalidated, checked and rebound along with this binding. Edited text flows back through an
 * inverse listener, and send-button clicks go to the current Listeners.
 */
package net.telvelin.sanral.potholeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.telvelin.sanral.potholeapp.R;

public class FragmentWorkRequestNotesBindingImpl extends FragmentWorkRequestNotesBinding implements net.telvelin.sanral.potholeapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all; the toolbar layout included in the root (slot 0) lands in slot 6 as
        // a nested binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {6},
            new int[] {R.layout.toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private final android.view.View.OnClickListener mCallback5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tietNoteTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Goes through setNoteText rather than the field, so flag 0x4 is raised, property 65 is
        // notified and the next pass writes that same text back to the field.
        @Override
        public void onChange() {
            // Inverse of noteText: copy the edited text back into the noteText variable
            java.lang.String tietNoteTextAndroidTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tietNoteText);
            java.lang.String noteText = mNoteText;

            setNoteText(tietNoteTextAndroidTextString);
        }
    };

    public FragmentWorkRequestNotesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot order matches the casts: 1 refresh layout, 2 list, 3 text wrapper, 4 edit text, 5
        // send button, 6 toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentWorkRequestNotesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots, 0 for the toolbar and 1 for the view model, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (net.telvelin.sanral.potholeapp.databinding.ToolbarBinding) bindings[6]
            );
        this.fabSend.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvItems.setTag(null);
        this.srlRefreshLayout.setTag(null);
        this.tietNoteText.setTag(null);
        this.tilNoteTextWrapper.setTag(null);
        // Makes this binding the container of the included toolbar binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback5 = new net.telvelin.sanral.potholeapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask tested in executeBindings, so it alone forces a full
                // pass; the toolbar is invalidated separately because its flags live in its own
                // binding.
                mDirtyFlags = 0x100L;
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
        // Pending work in the toolbar counts too, since executeBindings also runs the toolbar's
        // bindings.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (65 == variableId) {
            setNoteText((java.lang.String) variable);
        }
        else if (55 == variableId) {
            setListeners((net.telvelin.sanral.potholeapp.fragment.WorkRequestNotesFragment.Listeners) variable);
        }
        else if (49 == variableId) {
            // Id 49 needs a non-null Boolean because of the unboxing cast.
            setIsRefreshing((boolean) variable);
        }
        else if (2 == variableId) {
            setAdapter((net.telvelin.sanral.potholeapp.adapter.WorkRequestNotesAdapter) variable);
        }
        else if (105 == variableId) {
            setViewModel((net.telvelin.sanral.potholeapp.viewmodel.WorkRequestNoteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNoteText(@Nullable java.lang.String NoteText) {
        this.mNoteText = NoteText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setListeners(@Nullable net.telvelin.sanral.potholeapp.fragment.WorkRequestNotesFragment.Listeners Listeners) {
        this.mListeners = Listeners;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setIsRefreshing(boolean IsRefreshing) {
        this.mIsRefreshing = IsRefreshing;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable net.telvelin.sanral.potholeapp.adapter.WorkRequestNotesAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable net.telvelin.sanral.potholeapp.viewmodel.WorkRequestNoteViewModel ViewModel) {
        // Registers the new view model in observed slot 1 so its property changes reach
        // onChangeViewModel through onFieldChange.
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
        // The included binding gets the same owner so it observes with the same lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only field 0 of the toolbar counts as a change; it sets flag 0x1.
                return onChangeToolbar((net.telvelin.sanral.potholeapp.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((net.telvelin.sanral.potholeapp.viewmodel.WorkRequestNoteViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(net.telvelin.sanral.potholeapp.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(net.telvelin.sanral.potholeapp.viewmodel.WorkRequestNoteViewModel ViewModel, int fieldId) {
        // Field 0 means the whole object changed and dirties everything derived from viewModel
        // through 0x2; field 66 dirties only the notes path (0x40, inside mask 0x162), and field
        // 106 only the work-request path (0x80, inside mask 0x182).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 106) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and reset under the lock, so a setter that runs during this pass leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String noteText = mNoteText;
        net.telvelin.sanral.potholeapp.fragment.WorkRequestNotesFragment.Listeners listeners = mListeners;
        boolean isRefreshing = mIsRefreshing;
        net.telvelin.sanral.potholeapp.adapter.WorkRequestNotesAdapter adapter = mAdapter;
        net.telvelin.sanral.potholeapp.viewmodel.WorkRequestNoteViewModel viewModel = mViewModel;
        net.telvelin.sanral.potholeapp.model.WorkRequest viewModelWorkRequest = null;
        java.util.List viewModelNotes = null;
        boolean notRefreshing = false;
        boolean viewModelWorkRequestLoggedByMe = false;

        // Mask 0x110 means isRefreshing changed or a full pass.
        if ((dirtyFlags & 0x110L) != 0) {

                // read !isRefreshing
                notRefreshing = !isRefreshing;
        }
        // Mask 0x162 covers a full pass, a notes change, a new adapter and a new view model; a
        // null view model yields a null list.
        if ((dirtyFlags & 0x162L) != 0) {



                // read viewModel.notes
                viewModelNotes = ((viewModel) != null) ? viewModel.getNotes() : null;
        }
        // Example: if the view model reports field 106, dirtyFlags is 0x80; 0x80 & 0x182 is
        // nonzero, so the work request is read again, while 0x80 & 0x162 and 0x80 & 0x110 are
        // zero, so the notes and enabled state are left alone.
        if ((dirtyFlags & 0x182L) != 0) {



                if (viewModel != null) {
                    // read viewModel.workRequest
                    viewModelWorkRequest = viewModel.getWorkRequest();
                }


                // read viewModel.workRequest.isLoggedByMe()
                viewModelWorkRequestLoggedByMe = ((viewModelWorkRequest) != (null)) ? viewModelWorkRequest.isLoggedByMe() : false;
        }

        if ((dirtyFlags & 0x100L) != 0) {

            this.fabSend.setOnClickListener(mCallback5);
            // Installed only on a full pass; the inverse listener is passed as the after-change
            // hook that feeds edits back to noteText.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tietNoteText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tietNoteTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            // The send button and the text field are disabled while refreshing, so no note can be
            // sent or edited during a reload.
            this.fabSend.setEnabled(notRefreshing);
            net.telvelin.sanral.potholeapp.util.DataBindingUtil.setIsRefreshing(this.srlRefreshLayout, isRefreshing);
            this.tietNoteText.setEnabled(notRefreshing);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The send button and its text wrapper are driven by the same flag.
            net.telvelin.sanral.potholeapp.util.DataBindingUtil.showIf(this.fabSend, viewModelWorkRequestLoggedByMe);
            net.telvelin.sanral.potholeapp.util.DataBindingUtil.showIf(this.tilNoteTextWrapper, viewModelWorkRequestLoggedByMe);
        }
        if ((dirtyFlags & 0x162L) != 0) {

            // The adapter and the notes are passed together, so a change to either one reapplies
            // both.
            net.telvelin.sanral.potholeapp.util.DataBindingUtil.setWorkRequestListAdapter(this.rvItems, adapter, viewModelNotes);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            // Mask 0x104 means a new noteText or a full pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tietNoteText, noteText);
        }
        // Runs the toolbar's own pending bindings after this layout's.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listeners.sendButtonClicked()
        boolean listenersJavaLangObjectNull = false;
        // listeners
        net.telvelin.sanral.potholeapp.fragment.WorkRequestNotesFragment.Listeners listeners = mListeners;



        // mListeners is read at click time, so a Listeners set after binding is used, and a null
        // one drops the click.
        listenersJavaLangObjectNull = (listeners) != (null);
        if (listenersJavaLangObjectNull) {




            listeners.sendButtonClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): noteText
        flag 3 (0x8L): listeners
        flag 4 (0x10L): isRefreshing
        flag 5 (0x20L): adapter
        flag 6 (0x40L): viewModel change affecting notes
        flag 7 (0x80L): viewModel.workRequest
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}
