/*
 * Binds the home screen layout to its fragment's listeners and search text. Setters store a value,
 * raise a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits and pushes only the affected values to the views. The address search box is two-way: typing
 * flows back through an inverse listener into setPlacesDropDownText, which in turn schedules
 * setText on the same view. Quick-log clicks go through a shared callback object into
 * _internalCallbackOnClick. The included toolbar binding is invalidated, rebound and given the
 * lifecycle owner alongside this one, and flag bits are only read and written under the instance
 * lock.
 */
package net.telvelin.sanral.potholeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.telvelin.sanral.potholeapp.R;

/**
 * Implements the callback Listener interface so that mCallback24 can call back into
 * _internalCallbackOnClick when the button is pressed.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements net.telvelin.sanral.potholeapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots in all; the toolbar include is placed in slot 3, under the root at
        // slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {R.layout.toolbar});
        // Views that carry an id but no bound expression are mapped to slots 4 to 9 so the
        // constructor can cast them by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mapWrapper, 4);
        sViewsWithIds.put(R.id.map, 5);
        sViewsWithIds.put(R.id.mcvSearchBoxWrapper, 6);
        sViewsWithIds.put(R.id.tilAddressSearchWrapper, 7);
        sViewsWithIds.put(R.id.ivSearchIcon, 8);
        sViewsWithIds.put(R.id.ivLocationIcon, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private androidx.databinding.InverseBindingListener mactAddressSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the search box text changes and feeds the current text to
        // setPlacesDropDownText, which raises bit 0x4 and makes the next executeBindings call
        // setText with the same string. TextViewBindingAdapter.setText leaves the view alone when
        // the text already matches, so the round trip ends there.
        @Override
        public void onChange() {
            // Inverse of placesDropDownText
            java.lang.String placesDropDownTextValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mactAddressSearch);
            setPlacesDropDownText(placesDropDownTextValue);
        }
    };
    /**
     * Cached wrapper reused across rebinds; it is created on the first pass that sees a non-null
     * editorActionListener.
     */
    private FragmentHomeBindingImpl.OnEditorActionListenerImpl mEditorActionListenerOnEditorActionAndroidWidgetTextViewOnEditorActionListener;
    private FragmentHomeBindingImpl.OnItemClickListenerImpl mItemClickListenerOnItemClickAndroidWidgetAdapterViewOnItemClickListener;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the views in slot order, which the
        // private constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: the toolbar as field 0 and the view model
        // as field 1, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (net.telvelin.sanral.potholeapp.databinding.ToolbarBinding) bindings[3]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.fabQuickLogButton.setTag(null);
        this.mactAddressSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included toolbar so that its changes reach onFieldChange as local field 0.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback24 = new net.telvelin.sanral.potholeapp.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings attaches the click callback, the
        // text watcher and any listeners already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here, because every mask tested in
                // executeBindings includes bit 0x100.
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
        // The nested toolbar's pending work counts too, so the result is true if either binding
        // has something to apply.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id here equals the one the matching setter passes to notifyPropertyChanged; an
        // unknown id returns false and stores nothing.
        if (79 == variableId) {
            setPlacesDropDownText((java.lang.String) variable);
        }
        else if (55 == variableId) {
            setListeners((net.telvelin.sanral.potholeapp.fragment.HomeFragment.Listeners) variable);
        }
        else if (27 == variableId) {
            setEditorActionListener((net.telvelin.sanral.potholeapp.fragment.HomeFragment.EditorActionListener) variable);
        }
        else if (51 == variableId) {
            setItemClickListener((net.telvelin.sanral.potholeapp.fragment.HomeFragment.ItemClickListener) variable);
        }
        else if (105 == variableId) {
            setViewModel((net.telvelin.sanral.potholeapp.viewmodel.HomeViewModel) variable);
        }
        else if (104 == variableId) {
            setUserIsLoggedIn((boolean) variable);
        }
        else if (20 == variableId) {
            setCurrentCity((net.telvelin.sanral.potholeapp.model.LabelValue) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlacesDropDownText(@Nullable java.lang.String PlacesDropDownText) {
        this.mPlacesDropDownText = PlacesDropDownText;
        synchronized(this) {
            // Bit 0x4 selects only the setText step. For example, 0x4 & 0x104 is nonzero, while
            // 0x4 & 0x110 and 0x4 & 0x120 are both zero.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    public void setListeners(@Nullable net.telvelin.sanral.potholeapp.fragment.HomeFragment.Listeners Listeners) {
        this.mListeners = Listeners;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x8; the click handler reads mListeners
            // directly at the moment the button is pressed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    public void setEditorActionListener(@Nullable net.telvelin.sanral.potholeapp.fragment.HomeFragment.EditorActionListener EditorActionListener) {
        this.mEditorActionListener = EditorActionListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable net.telvelin.sanral.potholeapp.fragment.HomeFragment.ItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    public void setViewModel(@Nullable net.telvelin.sanral.potholeapp.viewmodel.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    public void setUserIsLoggedIn(boolean UserIsLoggedIn) {
        this.mUserIsLoggedIn = UserIsLoggedIn;
    }
    public void setCurrentCity(@Nullable net.telvelin.sanral.potholeapp.model.LabelValue CurrentCity) {
        this.mCurrentCity = CurrentCity;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Returns true only for a whole-object change (BR._all), which tells the framework
                // that a rebind is needed.
                return onChangeToolbar((net.telvelin.sanral.potholeapp.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((net.telvelin.sanral.potholeapp.viewmodel.HomeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(net.telvelin.sanral.potholeapp.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == net.telvelin.sanral.potholeapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(net.telvelin.sanral.potholeapp.viewmodel.HomeViewModel ViewModel, int fieldId) {
        if (fieldId == net.telvelin.sanral.potholeapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together under the lock means a setter running during
            // this pass marks bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so the whole pass works on one consistent snapshot.
        java.lang.String placesDropDownText = mPlacesDropDownText;
        net.telvelin.sanral.potholeapp.fragment.HomeFragment.Listeners listeners = mListeners;
        net.telvelin.sanral.potholeapp.fragment.HomeFragment.EditorActionListener editorActionListener = mEditorActionListener;
        net.telvelin.sanral.potholeapp.fragment.HomeFragment.ItemClickListener itemClickListener = mItemClickListener;
        FragmentHomeBindingImpl.OnEditorActionListenerImpl editorActionListenerOnEditorActionAndroidWidgetTextViewOnEditorActionListener = null;
        FragmentHomeBindingImpl.OnItemClickListenerImpl itemClickListenerOnItemClickAndroidWidgetAdapterViewOnItemClickListener = null;

        // Runs when the editor listener changed (0x10) or on a full invalidate (0x100). With a
        // null listener the local stays null, and the later setOnEditorActionListener call clears
        // any earlier listener.
        if ((dirtyFlags & 0x110L) != 0) {
            if (editorActionListener != null) {
                // reuse the cached wrapper around editorActionListener
                if (mEditorActionListenerOnEditorActionAndroidWidgetTextViewOnEditorActionListener == null) {
                    mEditorActionListenerOnEditorActionAndroidWidgetTextViewOnEditorActionListener = new OnEditorActionListenerImpl();
                }
                editorActionListenerOnEditorActionAndroidWidgetTextViewOnEditorActionListener = mEditorActionListenerOnEditorActionAndroidWidgetTextViewOnEditorActionListener.setValue(editorActionListener);
            }
        }
        // Same rule for item clicks: bit 0x20 or 0x100 rebuilds the wrapper, and a null listener
        // leaves the local null so the view's listener is cleared.
        if ((dirtyFlags & 0x120L) != 0) {
            if (itemClickListener != null) {
                // reuse the cached wrapper around itemClickListener
                if (mItemClickListenerOnItemClickAndroidWidgetAdapterViewOnItemClickListener == null) {
                    mItemClickListenerOnItemClickAndroidWidgetAdapterViewOnItemClickListener = new OnItemClickListenerImpl();
                }
                itemClickListenerOnItemClickAndroidWidgetAdapterViewOnItemClickListener = mItemClickListenerOnItemClickAndroidWidgetAdapterViewOnItemClickListener.setValue(itemClickListener);
            }
        }
        // Only on a full invalidate: the click callback and the text watcher never change, so they
        // are attached once.
        if ((dirtyFlags & 0x100L) != 0) {
            this.fabQuickLogButton.setOnClickListener(mCallback24);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mactAddressSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mactAddressSearchandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            this.mactAddressSearch.setOnEditorActionListener(editorActionListenerOnEditorActionAndroidWidgetTextViewOnEditorActionListener);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.mactAddressSearch.setOnItemClickListener(itemClickListenerOnItemClickAndroidWidgetAdapterViewOnItemClickListener);
        }
        // Example: after setPlacesDropDownText, dirtyFlags is 0x4, and 0x4 & 0x104 = 0x4, so only
        // this step and the toolbar pass run.
        if ((dirtyFlags & 0x104L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mactAddressSearch, placesDropDownText);
        }
        // The included toolbar gets its own pass every time, whatever bits were set here.
        executeBindingsOn(toolbar);
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback24;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listeners.onQuickReportButtonClicked()
        boolean listenersJavaLangObjectNull = false;
        // Reading mListeners into a local once keeps the null check and the call on the same
        // object, even if setListeners runs between them. With no listeners set, the click is
        // ignored. sourceId is not checked because the only callback built here uses id 1.
        net.telvelin.sanral.potholeapp.fragment.HomeFragment.Listeners listeners = mListeners;
        // listeners != null
        listenersJavaLangObjectNull = (listeners) != (null);
        if (listenersJavaLangObjectNull) {
            listeners.onQuickReportButtonClicked();
        }
    }
    /**
     * Adapts the fragment's editor listener to the platform interface. setValue returns null for a
     * null value, so callers can pass its result straight to the view.
     */
    public static class OnEditorActionListenerImpl implements android.widget.TextView.OnEditorActionListener{
        private net.telvelin.sanral.potholeapp.fragment.HomeFragment.EditorActionListener value;
        public OnEditorActionListenerImpl setValue(net.telvelin.sanral.potholeapp.fragment.HomeFragment.EditorActionListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onEditorAction(android.widget.TextView arg0, int arg1, android.view.KeyEvent arg2) {
            // Delegates and returns the fragment's answer, which tells the text view whether the
            // action was consumed.
            return this.value.onEditorAction(arg0, arg1, arg2); 
        }
    }
    /**
     * Same pattern for item clicks on the search box's suggestion list, forwarding all four
     * arguments unchanged.
     */
    public static class OnItemClickListenerImpl implements android.widget.AdapterView.OnItemClickListener{
        private net.telvelin.sanral.potholeapp.fragment.HomeFragment.ItemClickListener value;
        public OnItemClickListenerImpl setValue(net.telvelin.sanral.potholeapp.fragment.HomeFragment.ItemClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onItemClick(android.widget.AdapterView arg0, android.view.View arg1, int arg2, long arg3) {
            this.value.onItemClick(arg0, arg1, arg2, arg3); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): placesDropDownText
        flag 3 (0x8L): listeners
        flag 4 (0x10L): editorActionListener
        flag 5 (0x20L): itemClickListener
        flag 8 (0x100L): invalidate all
      flag mapping end*/
}
