/*
 * Binds the issue-map screen's layout to fragment state. It pulls the address search field, two
 * buttons, an included toolbar and six id-tagged views out of the inflated hierarchy, then keeps
 * the views in step with the values passed to its setters through a dirty-bit mask. Each setter
 * stores its value, sets its bit under the instance lock and requests a rebind; executeBindings
 * later takes and clears the mask and updates only the views whose bits are set. Typing in the
 * search field flows back the other way, through an inverse listener into setPlacesDropDownText.
 * Button clicks are routed by source id to whatever Listeners object is current at click time.
 */
package net.telvelin.sanral.potholeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Acts as the Listener for its own OnClickListener instances, so both button clicks arrive at
 * _internalCallbackOnClick carrying the id each instance was created with.
 */
public class FragmentCreateIssueMapBindingImpl extends FragmentCreateIssueMapBinding implements net.telvelin.sanral.potholeapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The 11 slots match the bindings array; the root layout, slot 0, includes the toolbar
        // layout, which lands in slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {4},
            new int[] {net.telvelin.sanral.potholeapp.R.layout.toolbar});
        // These views are reached by id only; each id maps to its fixed slot in the bindings
        // array, slots 5 through 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.telvelin.sanral.potholeapp.R.id.map, 5);
        sViewsWithIds.put(net.telvelin.sanral.potholeapp.R.id.mcvSearchBoxWrapper, 6);
        sViewsWithIds.put(net.telvelin.sanral.potholeapp.R.id.tilAddressSearchWrapper, 7);
        sViewsWithIds.put(net.telvelin.sanral.potholeapp.R.id.ivMapIcon, 8);
        sViewsWithIds.put(net.telvelin.sanral.potholeapp.R.id.ivSearchIcon, 9);
        sViewsWithIds.put(net.telvelin.sanral.potholeapp.R.id.divider, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    /**
     * A single wrapper around the current ItemClickListener, created on first need and re-pointed
     * at the new listener on each rebind rather than rebuilt.
     */
    private OnItemClickListenerImpl mItemClickListenerOnItemClickAndroidWidgetAdapterViewOnItemClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mactAddressSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of placesDropDownText
            //         is setPlacesDropDownText((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mactAddressSearch);
            // localize variables for thread safety
            // placesDropDownText
            java.lang.String placesDropDownText = mPlacesDropDownText;

            // Going through the setter rather than assigning the field marks bit 0x2, notifies
            // property 79 and schedules a rebind, which completes the two-way binding of the
            // search text.
            setPlacesDropDownText(((java.lang.String) callbackArg_0));
        }
    };

    // all bits set: everything is dirty until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCreateIssueMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view into an 11-slot array, putting the included toolbar and
        // each id listed in sViewsWithIds into its fixed slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCreateIssueMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; local field 0 is the toolbar binding, whose
        // changes come back through onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (net.telvelin.sanral.potholeapp.databinding.ToolbarBinding) bindings[4]
            );
        this.btnClose.setTag(null);
        this.btnSelectLocation.setTag(null);
        this.mactAddressSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the toolbar binding to this one as its container.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback69 = new net.telvelin.sanral.potholeapp.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 choose the branch in _internalCallbackOnClick: 1 for the close button, 2 for
        // the select-location button.
        mCallback70 = new net.telvelin.sanral.potholeapp.generated.callback.OnClickListener(this, 2);
        // Must come after both callbacks are built, because the first pass attaches mCallback69
        // and mCallback70 under bit 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 0x40; every view check in executeBindings includes
                // that bit, so the next pass rebinds every view and attaches the listeners.
                mDirtyFlags = 0x40L;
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
        // A pending toolbar pass also counts, even when this binding's own mask is clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is dispatched to the setter that notifies the same id; an unknown id sets
        // nothing and returns false.
        if (79 == variableId) {
            setPlacesDropDownText((java.lang.String) variable);
        }
        else if (55 == variableId) {
            setListeners((net.telvelin.sanral.potholeapp.fragment.CreateIssueMapFragment.Listeners) variable);
        }
        else if (93 == variableId) {
            setShowSelectLocationButton((boolean) variable);
        }
        else if (27 == variableId) {
            setEditorActionListener((net.telvelin.sanral.potholeapp.fragment.CreateIssueMapFragment.EditorActionListener) variable);
        }
        else if (51 == variableId) {
            setItemClickListener((net.telvelin.sanral.potholeapp.fragment.CreateIssueMapFragment.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 drives the search field's text; assigning the same text again still marks the bit
     * and triggers a rebind.
     */
    public void setPlacesDropDownText(@Nullable java.lang.String PlacesDropDownText) {
        this.mPlacesDropDownText = PlacesDropDownText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    /**
     * Bit 0x4 guards no view update; the click handler reads mListeners when each click happens,
     * so a new Listeners object takes effect on the next click.
     */
    public void setListeners(@Nullable net.telvelin.sanral.potholeapp.fragment.CreateIssueMapFragment.Listeners Listeners) {
        this.mListeners = Listeners;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    /**
     * Bit 0x8 makes the next pass run showIf on the select-location button.
     */
    public void setShowSelectLocationButton(boolean ShowSelectLocationButton) {
        this.mShowSelectLocationButton = ShowSelectLocationButton;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    /**
     * Only stores the field; it marks no bit and requests no rebind, and executeBindings never
     * reads it.
     */
    public void setEditorActionListener(@Nullable net.telvelin.sanral.potholeapp.fragment.CreateIssueMapFragment.EditorActionListener EditorActionListener) {
        this.mEditorActionListener = EditorActionListener;
    }
    /**
     * Bit 0x20, within the mask 0x60, makes the next pass re-wrap this listener for the search
     * field's item clicks.
     */
    public void setItemClickListener(@Nullable net.telvelin.sanral.potholeapp.fragment.CreateIssueMapFragment.ItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((net.telvelin.sanral.potholeapp.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(net.telvelin.sanral.potholeapp.databinding.ToolbarBinding Toolbar, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; no view update in executeBindings tests
        // bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock means a setter that runs during the pass
        // marks bits for the next pass, and those bits are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String placesDropDownText = mPlacesDropDownText;
        net.telvelin.sanral.potholeapp.fragment.CreateIssueMapFragment.Listeners listeners = mListeners;
        boolean showSelectLocationButton = mShowSelectLocationButton;
        net.telvelin.sanral.potholeapp.fragment.CreateIssueMapFragment.ItemClickListener itemClickListener = mItemClickListener;
        OnItemClickListenerImpl itemClickListenerOnItemClickAndroidWidgetAdapterViewOnItemClickListener = null;

        // Example: a pass after only setItemClickListener sees 0x20, which matches 0x60 here and
        // at the item-listener step but not 0x48 or 0x42, so only the item-click listener is
        // replaced.
        if ((dirtyFlags & 0x60L) != 0) {



                // With a null listener the local stays null, and the later step clears the search
                // field's item-click listener.
                if (itemClickListener != null) {
                    // read itemClickListener::onItemClick
                    itemClickListenerOnItemClickAndroidWidgetAdapterViewOnItemClickListener = (((mItemClickListenerOnItemClickAndroidWidgetAdapterViewOnItemClickListener == null) ? (mItemClickListenerOnItemClickAndroidWidgetAdapterViewOnItemClickListener = new OnItemClickListenerImpl()) : mItemClickListenerOnItemClickAndroidWidgetAdapterViewOnItemClickListener).setValue(itemClickListener));
                }
        }
        // Runs only on a full pass, because these listeners never change; the text watcher feeds
        // every edit into the inverse listener.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnClose.setOnClickListener(mCallback69);
            this.btnSelectLocation.setOnClickListener(mCallback70);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mactAddressSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mactAddressSearchandroidTextAttrChanged);
        }
        // Mask 0x48 matches either a new showSelectLocationButton value or a full pass.
        if ((dirtyFlags & 0x48L) != 0) {

            net.telvelin.sanral.potholeapp.util.DataBindingUtil.showIf(this.btnSelectLocation, showSelectLocationButton);
        }
        // Mask 0x42 matches either new placesDropDownText or a full pass.
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mactAddressSearch, placesDropDownText);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.mactAddressSearch.setOnItemClickListener(itemClickListenerOnItemClickAndroidWidgetAdapterViewOnItemClickListener);
        }
        // Runs on every pass, so the toolbar's own pending changes are applied whatever bits were
        // set here.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    public static class OnItemClickListenerImpl implements android.widget.AdapterView.OnItemClickListener {
        private net.telvelin.sanral.potholeapp.fragment.CreateIssueMapFragment.ItemClickListener value;
        /**
         * Returns null for a null value, so the caller installs no wrapper; otherwise it returns
         * this for reuse.
         */
        public OnItemClickListenerImpl setValue(net.telvelin.sanral.potholeapp.fragment.CreateIssueMapFragment.ItemClickListener value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onItemClick(android.widget.AdapterView parent, android.view.View view, int position, long id) {
            // Delegates each item click to the wrapped listener; setValue only hands this wrapper
            // out when that listener is non-null.
            this.value.onItemClick(parent, view, position, id); 
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listeners != null
        boolean listenersJavaLangObjectNull = false;
        // listeners
        net.telvelin.sanral.potholeapp.fragment.CreateIssueMapFragment.Listeners listeners = mListeners;
        // listeners != null
        boolean listenersJavaLangObjectNull1 = false;



        // Source id 1 is the close button and 2 the select-location button; when no Listeners
        // object is set, the click is dropped.
        switch(sourceId) {
            case 1: {
                // listeners != null
                listenersJavaLangObjectNull = (listeners) != (null);
                if (listenersJavaLangObjectNull) {




                    listeners.onCloseButtonClicked();
                }
                break;
            }
            case 2: {
                // listeners != null
                listenersJavaLangObjectNull1 = (listeners) != (null);
                if (listenersJavaLangObjectNull1) {




                    listeners.onSelectLocationButtonClicked();
                }
                break;
            }
        }
    }
}
