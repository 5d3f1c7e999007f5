/*
 * Binds the profile screen's views to a ProfileViewModel, a listener object, a refreshing flag and
 * an app-version string, and passes binding work on to an included toolbar binding. Each setter,
 * and each observed view-model property change, sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the object lock, calls only the
 * view-model getters that the set bits need, and pushes the values into the views through binding
 * adapters. Two click callbacks made in the constructor go through _internalCallbackOnClick to the
 * listener object. The constructor ends with invalidateAll, so the first pass writes every view.
 */
package net.telvelin.sanral.potholeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback Listener interface so that both profile image views can report clicks
 * here by a numeric source id.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding implements net.telvelin.sanral.potholeapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has ten binding slots; the view in slot 2 includes the toolbar layout, whose
        // binding fills slot 9 and becomes the toolbar field.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(2, 
            new String[] {"toolbar"},
            new int[] {9},
            new int[] {net.telvelin.sanral.potholeapp.R.layout.toolbar});
        // No extra views are collected by id, so all ten slots come from the tagged layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView7;
    /**
     * Click callback with source id 1, set on ivProfilePhotoBackground during the first full bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Click callback with source id 2, set on ivProfilePhoto.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a ten-element array, indexed by
        // binding slot, that the private constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 holds the toolbar binding and slot 1 the view model,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (net.telvelin.sanral.potholeapp.databinding.ToolbarBinding) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags used while mapping, so the image views carry no tag until
        // executeBindings sets one.
        this.ivProfilePhoto.setTag(null);
        this.ivProfilePhotoBackground.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        this.srlRefreshLayout.setTag(null);
        setContainedBinding(this.toolbar);
        this.tvAppVersion.setTag(null);
        this.tvCurrentCity.setTag(null);
        this.tvFullName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new net.telvelin.sanral.potholeapp.generated.callback.OnClickListener(this, 1);
        mCallback14 = new net.telvelin.sanral.potholeapp.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x100 is part of every mask tested in
                // executeBindings, so this single bit forces every view to be rewritten and also
                // reruns the one-time listener and tag setup.
                mDirtyFlags = 0x100L;
        }
        // The toolbar's views are not covered by this class's flags, so the toolbar binding is
        // invalidated separately.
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
        // Pending work in the included toolbar counts as pending for this binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id so the caller can tell that the variable does not belong
        // to this layout. A value of the wrong type throws ClassCastException, and a null passed
        // for id 49 throws NullPointerException when it is unboxed.
        boolean variableSet = true;
        if (55 == variableId) {
            setListeners((net.telvelin.sanral.potholeapp.fragment.ProfileFragment.Listeners) variable);
        }
        else if (49 == variableId) {
            setIsRefreshing((boolean) variable);
        }
        else if (6 == variableId) {
            setAppVersion((java.lang.String) variable);
        }
        else if (105 == variableId) {
            setViewModel((net.telvelin.sanral.potholeapp.viewmodel.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in the 0x186 mask, so new listeners rerun setProfileMenu with the current menu
     * items. The click callbacks read mListeners at click time and need no rebind.
     */
    public void setListeners(@Nullable net.telvelin.sanral.potholeapp.fragment.ProfileFragment.Listeners Listeners) {
        this.mListeners = Listeners;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    /**
     * Bit 0x8 matches only the 0x108 check, so a change here touches only the refresh layout and
     * skips every view-model getter.
     */
    public void setIsRefreshing(boolean IsRefreshing) {
        this.mIsRefreshing = IsRefreshing;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    public void setAppVersion(@Nullable java.lang.String AppVersion) {
        this.mAppVersion = AppVersion;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setViewModel(@Nullable net.telvelin.sanral.potholeapp.viewmodel.ProfileViewModel ViewModel) {
        // Moves the slot-1 observer to the new view model, and null drops it, so its property
        // notifications reach onChangeViewModel. Bit 0x2 is in every view-model mask, so replacing
        // the model rereads the user, the image, the menu items and the current city.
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
        // The included toolbar binding is given the same owner as this one.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true means the change marked a dirty bit and a rebind is needed; changes for
        // any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((net.telvelin.sanral.potholeapp.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((net.telvelin.sanral.potholeapp.viewmodel.ProfileViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(net.telvelin.sanral.potholeapp.databinding.ToolbarBinding Toolbar, int fieldId) {
        // Only fieldId 0 marks bit 0x1. executeBindings tests no mask containing that bit, and the
        // toolbar's own bindings run through executeBindingsOn on every pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(net.telvelin.sanral.potholeapp.viewmodel.ProfileViewModel ViewModel, int fieldId) {
        // fieldId 0 means the whole object changed, so it sets the same bit as replacing the view
        // model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // profile image
        else if (fieldId == 80) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // user
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // menu items
        else if (fieldId == 59) {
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
            // Takes and clears the flags under the lock, so changes that arrive during this pass
            // set new bits for the next pass and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserFullName = null;
        net.telvelin.sanral.potholeapp.fragment.ProfileFragment.Listeners listeners = mListeners;
        java.util.List viewModelMenuItems = null;
        boolean isRefreshing = mIsRefreshing;
        java.lang.String appVersion = mAppVersion;
        net.telvelin.sanral.potholeapp.model.Image viewModelProfileImage = null;
        net.telvelin.sanral.potholeapp.viewmodel.ProfileViewModel viewModel = mViewModel;
        java.lang.String viewModelCurrentCityLabel = null;
        net.telvelin.sanral.potholeapp.model.User viewModelUser = null;
        net.telvelin.sanral.potholeapp.model.LabelValue viewModelCurrentCity = null;

        // 0x1e6 is the union of the view-model masks below (0x142, 0x122, 0x186, 0x102). For
        // example, setAppVersion alone sets 0x10, this block is skipped, and no getter is called.
        if ((dirtyFlags & 0x1e6L) != 0) {


            // The nested null checks leave the full name null when the model or the user is null,
            // and setText then receives null.
            if (((dirtyFlags & 0x142L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.user
                        viewModelUser = viewModel.getUser();
                    }


                    if (viewModelUser != null) {
                        // read viewModel.user.fullName
                        viewModelUserFullName = viewModelUser.getFullName();
                    }
            }
            if (((dirtyFlags & 0x122L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.profileImage
                        viewModelProfileImage = viewModel.getProfileImage();
                    }
            }
            if (((dirtyFlags & 0x186L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.menuItems
                        viewModelMenuItems = viewModel.getMenuItems();
                    }
            }
            if (((dirtyFlags & 0x102L) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.currentCity
                        viewModelCurrentCity = viewModel.getCurrentCity();
                    }


                    if (viewModelCurrentCity != null) {
                        // read viewModel.currentCity.label
                        viewModelCurrentCityLabel = viewModelCurrentCity.getLabel();
                    }
            }
        }
        // Runs only on a full invalidation. The tags are set here, before setProfileImage runs
        // later in the same pass.
        if ((dirtyFlags & 0x100L) != 0) {

            this.ivProfilePhoto.setOnClickListener(mCallback14);
            this.ivProfilePhoto.setTag("userProfileImagePlaceholderTag");
            this.ivProfilePhotoBackground.setOnClickListener(mCallback13);
            this.ivProfilePhotoBackground.setTag("userProfileServerImageTag");
        }
        if ((dirtyFlags & 0x122L) != 0) {

            // The same image, possibly null, goes to both the photo view and its background view.
            net.telvelin.sanral.potholeapp.util.DataBindingUtil.setProfileImage(this.ivProfilePhoto, viewModelProfileImage);
            net.telvelin.sanral.potholeapp.util.DataBindingUtil.setProfileImage(this.ivProfilePhotoBackground, viewModelProfileImage);
        }
        if ((dirtyFlags & 0x186L) != 0) {

            // For example, setListeners sets 0x4: 0x4 & 0x1e6 and 0x4 & 0x186 are both non-zero,
            // so the menu items are reread and passed here with the new listeners, while every
            // other check fails.
            net.telvelin.sanral.potholeapp.fragment.ProfileFragment.setProfileMenu(this.mboundView7, viewModelMenuItems, listeners);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            net.telvelin.sanral.potholeapp.util.DataBindingUtil.setIsRefreshing(this.srlRefreshLayout, isRefreshing);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAppVersion, appVersion);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentCity, viewModelCurrentCityLabel);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFullName, viewModelUserFullName);
        }
        // Runs on every pass whatever the flags are, so the toolbar binds its own pending changes.
        executeBindingsOn(toolbar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Both source ids call profileImageViewClicked. mListeners is read once into a local
            // so the null check and the call see the same object, and a click with no listeners
            // set does nothing.
            case 1: {
                // localize variables for thread safety
                // listeners
                net.telvelin.sanral.potholeapp.fragment.ProfileFragment.Listeners listeners = mListeners;
                // listeners != null
                boolean listenersJavaLangObjectNull = false;



                listenersJavaLangObjectNull = (listeners) != (null);
                if (listenersJavaLangObjectNull) {




                    listeners.profileImageViewClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listeners
                net.telvelin.sanral.potholeapp.fragment.ProfileFragment.Listeners listeners = mListeners;
                // listeners != null
                boolean listenersJavaLangObjectNull = false;



                listenersJavaLangObjectNull = (listeners) != (null);
                if (listenersJavaLangObjectNull) {




                    listeners.profileImageViewClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
