/*
 * Declares the views of the home layout and the variables its bindings read, and leaves the
 * setters to a concrete subclass that marks them dirty and schedules a rebind. The static inflate
 * and bind methods all end in ViewDataBinding with the fragment_home layout id, which yields that
 * concrete subclass typed as this class. Views are fixed once in the constructor. Variables change
 * only through the setters and are read back unchanged through the getters.
 */
package net.telvelin.sanral.potholeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.telvelin.sanral.potholeapp.R;
import net.telvelin.sanral.potholeapp.fragment.HomeFragment;
import net.telvelin.sanral.potholeapp.model.LabelValue;
import net.telvelin.sanral.potholeapp.viewmodel.HomeViewModel;

/**
 * Exposes the views of the home (map) layout. The map fragment lives in the id-only container
 * {@code map}; the address search box is {@code mactAddressSearch}.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    /**
     * Every view field is final and set once by the constructor, so the reference never changes
     * for the life of the binding.
     */
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabQuickLogButton;
    @NonNull
    public final ImageView ivLocationIcon;
    @NonNull
    public final ImageView ivSearchIcon;
    @NonNull
    public final com.google.android.material.textfield.MaterialAutoCompleteTextView mactAddressSearch;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView map;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mapWrapper;
    @NonNull
    public final com.google.android.material.card.MaterialCardView mcvSearchBoxWrapper;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilAddressSearchWrapper;
    /**
     * The toolbar is held as its own binding object rather than as a view, so its child views are
     * reached through it.
     */
    @NonNull
    public final net.telvelin.sanral.potholeapp.databinding.ToolbarBinding toolbar;
    @Bindable
    protected String mPlacesDropDownText;
    @Bindable
    protected HomeFragment.Listeners mListeners;
    @Bindable
    protected HomeFragment.EditorActionListener mEditorActionListener;
    @Bindable
    protected HomeFragment.ItemClickListener mItemClickListener;
    @Bindable
    protected HomeViewModel mViewModel;
    /**
     * The field is false until setUserIsLoggedIn is called.
     */
    @Bindable
    protected boolean mUserIsLoggedIn;
    /**
     * Like the other object variables, the current city is null until its setter runs.
     */
    @Bindable
    protected LabelValue mCurrentCity;

    /**
     * The view parameters follow the field names in alphabetical order, as the concrete binding
     * passes them.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.floatingactionbutton.FloatingActionButton fabQuickLogButton
        , ImageView ivLocationIcon
        , ImageView ivSearchIcon
        , com.google.android.material.textfield.MaterialAutoCompleteTextView mactAddressSearch
        , androidx.fragment.app.FragmentContainerView map
        , androidx.constraintlayout.widget.ConstraintLayout mapWrapper
        , com.google.android.material.card.MaterialCardView mcvSearchBoxWrapper
        , com.google.android.material.textfield.TextInputLayout tilAddressSearchWrapper
        , net.telvelin.sanral.potholeapp.databinding.ToolbarBinding toolbar
        ) {
        // The local field count tells the base class how many observable values the concrete
        // binding will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.fabQuickLogButton = fabQuickLogButton;
        this.ivLocationIcon = ivLocationIcon;
        this.ivSearchIcon = ivSearchIcon;
        this.mactAddressSearch = mactAddressSearch;
        this.map = map;
        this.mapWrapper = mapWrapper;
        this.mcvSearchBoxWrapper = mcvSearchBoxWrapper;
        this.tilAddressSearchWrapper = tilAddressSearchWrapper;
        this.toolbar = toolbar;
    }
    /**
     * The setters are abstract so the concrete binding can set dirty bits and request a rebind.
     * The getters return the last stored value and trigger nothing.
     */
    public abstract void setPlacesDropDownText(@Nullable String PlacesDropDownText);
    @Nullable
    public String getPlacesDropDownText() {
        // Returns the stored field directly, so a value set just now is visible before any rebind
        // runs.
        return mPlacesDropDownText;
    }
    public abstract void setListeners(@Nullable HomeFragment.Listeners Listeners);
    @Nullable
    public HomeFragment.Listeners getListeners() {
        return mListeners;
    }
    public abstract void setEditorActionListener(@Nullable HomeFragment.EditorActionListener EditorActionListener);
    @Nullable
    public HomeFragment.EditorActionListener getEditorActionListener() {
        return mEditorActionListener;
    }
    public abstract void setItemClickListener(@Nullable HomeFragment.ItemClickListener ItemClickListener);
    @Nullable
    public HomeFragment.ItemClickListener getItemClickListener() {
        return mItemClickListener;
    }
    public abstract void setViewModel(@Nullable HomeViewModel ViewModel);
    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Unlike the other variables this one is a primitive, so it has no nullable marker and its
     * getter can never return null.
     */
    public abstract void setUserIsLoggedIn(boolean UserIsLoggedIn);
    public boolean getUserIsLoggedIn() {
        return mUserIsLoggedIn;
    }
    public abstract void setCurrentCity(@Nullable LabelValue CurrentCity);
    @Nullable
    public LabelValue getCurrentCity() {
        return mCurrentCity;
    }
    /**
     * attachToRoot follows the usual LayoutInflater rule: when it is true and root is non-null,
     * the inflated layout is added to root.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_home through the given component and returns
        // the binding created for that layout.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and the default component, so layout parameters from a container
        // are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null, so the returned root is detached.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }
    /**
     * The view must be the root of an inflated fragment_home layout.
     */
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * In these overloads the component is typed as Object and is passed through to the library
     * unchecked.
     */
    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the fragment_home layout id so the library builds the binding for that layout,
        // then casts the result to this type.
        return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
    }
}
