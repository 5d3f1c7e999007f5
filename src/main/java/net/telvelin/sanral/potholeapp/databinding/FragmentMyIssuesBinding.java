/*
 * Declares the view handles and bindable state for the my-issues screen: a refreshable list, a
 * status tab bar with its divider, an empty-state text and the included toolbar. Subclasses
 * implement the five setters, and each getter returns the stored field. Static inflate and bind
 * methods tie the binding to R.layout.fragment_my_issues. The overloads without a component use
 * the default DataBindingUtil component.
 */
package net.telvelin.sanral.potholeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.telvelin.sanral.potholeapp.R;
import net.telvelin.sanral.potholeapp.adapter.WorkRequestListAdapter;
import net.telvelin.sanral.potholeapp.fragment.MyIssuesFragment;
import net.telvelin.sanral.potholeapp.viewmodel.MyIssuesViewModel;

/**
 * Each view field is final and set once by the constructor from the views the subclass maps.
 */
public abstract class FragmentMyIssuesBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvItems;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlRefreshLayout;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tlStatusToggle;
    /**
     * Held as a plain View; no more specific type is exposed.
     */
    @NonNull
    public final View tlStatusToggleDivider;
    @NonNull
    public final net.telvelin.sanral.potholeapp.databinding.ToolbarBinding toolbar;
    @NonNull
    public final TextView tvNoItems;
    @Bindable
    protected WorkRequestListAdapter mAdapter;
    @Bindable
    protected String mCityName;
    /**
     * A primitive, so it reads false until setIsRefreshing is called.
     */
    @Bindable
    protected boolean mIsRefreshing;
    @Bindable
    protected MyIssuesFragment.Listeners mListeners;
    @Bindable
    protected MyIssuesViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observed fields the subclass tracks.
     */
    protected FragmentMyIssuesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvItems
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlRefreshLayout
        , com.google.android.material.tabs.TabLayout tlStatusToggle
        , View tlStatusToggleDivider
        , net.telvelin.sanral.potholeapp.databinding.ToolbarBinding toolbar
        , TextView tvNoItems
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvItems = rvItems;
        this.srlRefreshLayout = srlRefreshLayout;
        this.tlStatusToggle = tlStatusToggle;
        this.tlStatusToggleDivider = tlStatusToggleDivider;
        this.toolbar = toolbar;
        this.tvNoItems = tvNoItems;
    }
    /**
     * The subclass stores the flag; getIsRefreshing returns whatever was last stored.
     */
    public abstract void setIsRefreshing(boolean IsRefreshing);
    public boolean getIsRefreshing() {
        return mIsRefreshing;
    }
    public abstract void setAdapter(@Nullable WorkRequestListAdapter Adapter);
    public WorkRequestListAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setViewModel(@Nullable MyIssuesViewModel ViewModel);
    public MyIssuesViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setListeners(@Nullable MyIssuesFragment.Listeners Listeners);
    public MyIssuesFragment.Listeners getListeners() {
        return mListeners;
    }
    /**
     * Null is accepted, in which case getCityName returns null.
     */
    public abstract void setCityName(@Nullable String CityName);
    public String getCityName() {
        return mCityName;
    }
    @NonNull
    public static FragmentMyIssuesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyIssuesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyIssuesBinding>inflateInternal(inflater, R.layout.fragment_my_issues, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMyIssuesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyIssuesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller adds the root view where it is
        // needed.
        return ViewDataBinding.<FragmentMyIssuesBinding>inflateInternal(inflater, R.layout.fragment_my_issues, null, false, component);
    }
    public static FragmentMyIssuesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMyIssuesBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMyIssuesBinding)bind(component, view, R.layout.fragment_my_issues);
    }
}
