/*
 * Tracks which inputs changed in a bit mask and pushes only the affected values to the views on
 * the next rebind. Setters and view-model callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the mask under the lock, reads the view model's work types
 * and query, and applies the adapter, list visibility, query text and query listener. It runs the
 * toolbar's bindings last. onFieldChange treats local field 0 as the toolbar and local field 1 as
 * the view model, which setViewModel registers.
 */
package net.telvelin.sanral.potholeapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentWorkTypeSearchBindingImpl extends FragmentWorkTypeSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Declares one included layout: the toolbar at binding slot 3, inside the root at slot 0.
        // The private constructor casts slot 3 to ToolbarBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {net.telvelin.sanral.potholeapp.R.layout.toolbar});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentWorkTypeSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 slots. The private constructor reads slot 0 as the root,
        // 1 as the search view, 2 as the recycler and 3 as the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentWorkTypeSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.SearchView) bindings[1]
            , (net.telvelin.sanral.potholeapp.databinding.ToolbarBinding) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvWorkTypes.setTag(null);
        this.svSearchView.setTag(null);
        // Because the toolbar is registered here, hasPendingBindings also checks it, and
        // executeBindings runs its pending work at the end.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Makes sure the first executeBindings applies every value, even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind bit. Every mask tested in executeBindings includes it,
                // so all four view updates run. Assigning the value instead of OR-ing drops
                // narrower bits, and the full pass covers them anyway.
                mDirtyFlags = 0x80L;
        }
        // The toolbar keeps its own dirty state, so it has to be invalidated on its own.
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
        // Pending work is reported if either this binding or the included toolbar still has
        // changes not yet applied.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps binding variable ids to setters. An id this layout does not declare leaves
        // variableSet false, so the caller knows the value was not taken. A value of the wrong
        // type fails the cast with a ClassCastException.
        if (71 == variableId) {
            setOnQueryTextListener((androidx.appcompat.widget.SearchView.OnQueryTextListener) variable);
        }
        else if (2 == variableId) {
            setAdapter((net.telvelin.sanral.potholeapp.adapter.SearchWorkTypesDropDownAdapter) variable);
        }
        else if (105 == variableId) {
            setViewModel((net.telvelin.sanral.potholeapp.viewmodel.SearchWorkTypeViewModel) variable);
        }
        else if (55 == variableId) {
            setListeners((net.telvelin.sanral.potholeapp.fragment.SearchWorkTypeFragment.Listeners) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnQueryTextListener(@Nullable androidx.appcompat.widget.SearchView.OnQueryTextListener OnQueryTextListener) {
        this.mOnQueryTextListener = OnQueryTextListener;
        synchronized(this) {
            // Bit 0x4 appears only in mask 0x84, so changing the listener re-applies the listener
            // without re-reading the view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable net.telvelin.sanral.potholeapp.adapter.SearchWorkTypesDropDownAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x8 appears only in mask 0x88, which calls setAdapter on the list.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable net.telvelin.sanral.potholeapp.viewmodel.SearchWorkTypeViewModel ViewModel) {
        // updateRegistration moves observation to this view model as local field 1, so its later
        // property changes reach onChangeViewModel. Bit 0x2 is in both the work-type mask 0xc2 and
        // the query mask 0xa2, so a new view model refreshes list visibility and query text
        // together.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setListeners(@Nullable net.telvelin.sanral.potholeapp.fragment.SearchWorkTypeFragment.Listeners Listeners) {
        // Only stores the value. executeBindings never reads it, so no dirty bit or rebind is
        // needed.
        this.mListeners = Listeners;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same lifecycle owner, which it needs for its own
        // lifecycle-aware bindings.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class that the change affects this binding and a rebind
        // should follow.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((net.telvelin.sanral.potholeapp.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((net.telvelin.sanral.potholeapp.viewmodel.SearchWorkTypeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(net.telvelin.sanral.potholeapp.databinding.ToolbarBinding Toolbar, int fieldId) {
        // fieldId 0 is the whole-object notification. Any other toolbar property is ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(net.telvelin.sanral.potholeapp.viewmodel.SearchWorkTypeViewModel ViewModel, int fieldId) {
        // fieldId 0 sets the same bit as replacing the view model. Id 81 sets 0x20, which only the
        // query mask 0xa2 includes. Id 113 sets 0x40, which only the work-type mask 0xc2 includes.
        // For example, an id-113 notification leaves dirtyFlags at 0x40, so list visibility is
        // recomputed and the search text is left alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 81) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 113) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask under the lock means a setter that runs during this
            // pass sets a fresh bit and gets its own later rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so the whole pass works on one consistent set of
        // values.
        androidx.appcompat.widget.SearchView.OnQueryTextListener onQueryTextListener = mOnQueryTextListener;
        net.telvelin.sanral.potholeapp.adapter.SearchWorkTypesDropDownAdapter adapter = mAdapter;
        net.telvelin.sanral.potholeapp.viewmodel.SearchWorkTypeViewModel viewModel = mViewModel;
        java.util.List<net.telvelin.sanral.potholeapp.model.LabelValue> viewModelWorkTypes = null;
        boolean viewModelWorkTypesEmpty = false;
        boolean showWorkTypes = false;
        java.lang.String viewModelQuery = null;

        // 0xe2 is the union of the two view-model masks. All view-model reads are skipped when
        // only the adapter or listener changed.
        if ((dirtyFlags & 0xe2L) != 0) {
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    viewModelWorkTypes = viewModel.getWorkTypes();
                }
                if (viewModelWorkTypes != null) {
                    viewModelWorkTypesEmpty = viewModelWorkTypes.isEmpty();
                }
                // a missing list is not treated as empty, so the list stays visible
                showWorkTypes = !viewModelWorkTypesEmpty;
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                if (viewModel != null) {
                    viewModelQuery = viewModel.getQuery();
                }
            }
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.rvWorkTypes.setAdapter(adapter);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            net.telvelin.sanral.potholeapp.util.DataBindingUtil.showIf(this.rvWorkTypes, showWorkTypes);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            // With a null view model, the fragment's static setter receives a null query.
            net.telvelin.sanral.potholeapp.fragment.SearchWorkTypeFragment.setQuery(this.svSearchView, viewModelQuery);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            net.telvelin.sanral.potholeapp.fragment.SearchWorkTypeFragment.setOnQueryTextListener(this.svSearchView, onQueryTextListener);
        }
        // Runs on every pass, whether or not this binding's own bits were set.
        executeBindingsOn(toolbar);
    }
    /**
     * All bits are set here until the constructor's invalidateAll replaces them with 0x80.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
