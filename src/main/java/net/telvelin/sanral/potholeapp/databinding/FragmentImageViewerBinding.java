/*
 * Declares the view handles and bindable values for the image viewer layout, along with the static
 * factories that create its binding; a concrete subclass supplies the setters. The inflate and
 * bind overloads without a component delegate to those that take the default DataBindingUtil
 * component. Every factory resolves to R.layout.fragment_image_viewer.
 */
package net.telvelin.sanral.potholeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.telvelin.sanral.potholeapp.R;
import net.telvelin.sanral.potholeapp.adapter.ImageViewPagerAdapter;
import net.telvelin.sanral.potholeapp.fragment.ImageViewerFragment;

/**
 * View fields are final and assigned once in the constructor; mAdapter and mListeners change only
 * through the subclass setters.
 */
public abstract class FragmentImageViewerBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton btnClose;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 cityPager;
    @Bindable
    protected ImageViewPagerAdapter mAdapter;
    @Bindable
    protected ImageViewerFragment.Listeners mListeners;
    /**
     * Binding of the included toolbar layout rather than a View; it has its own pending bindings
     * and lifecycle.
     */
    @NonNull
    public final net.telvelin.sanral.potholeapp.databinding.ToolbarBinding toolbar;

    protected FragmentImageViewerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnClose
        , androidx.viewpager2.widget.ViewPager2 cityPager
        , net.telvelin.sanral.potholeapp.databinding.ToolbarBinding toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.cityPager = cityPager;
        this.toolbar = toolbar;
    }
    /**
     * Implementations store the adapter and schedule a rebind so the pager receives it; the getter
     * returns the last value stored.
     */
    public abstract void setAdapter(@Nullable ImageViewPagerAdapter Adapter);
    public ImageViewPagerAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setListeners(@Nullable net.telvelin.sanral.potholeapp.fragment.ImageViewerFragment.Listeners Listeners);
    public ImageViewerFragment.Listeners getListeners() {
        return mListeners;
    }
    /**
     * When attachToRoot is false, root only supplies layout parameters and the new view is not
     * added to it.
     */
    @NonNull
    public static FragmentImageViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentImageViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentImageViewerBinding>inflateInternal(inflater, R.layout.fragment_image_viewer, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the caller must attach the returned root view itself.
     */
    @NonNull
    public static FragmentImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentImageViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentImageViewerBinding>inflateInternal(inflater, R.layout.fragment_image_viewer, null, false, component);
    }
    /**
     * Binds an already inflated view, which must have been inflated from fragment_image_viewer.
     */
    public static FragmentImageViewerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentImageViewerBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentImageViewerBinding)bind(component, view, R.layout.fragment_image_viewer);
    }
}
