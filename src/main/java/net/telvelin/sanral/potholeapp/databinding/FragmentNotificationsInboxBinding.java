/*
 * Declares the typed views, bindable variables and factory methods for the
 * fragment_notifications_inbox layout, and leaves the setters to a subclass that tracks dirty
 * state. The static inflate and bind methods go through ViewDataBinding, using the default
 * DataBindingComponent unless a component is passed in.
 */
package net.telvelin.sanral.potholeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentNotificationsInboxBinding extends ViewDataBinding {
    /**
     * The swipe container and the included toolbar binding are final and set once, in the
     * constructor.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlRefreshLayout;
    @NonNull
    public final net.telvelin.sanral.potholeapp.databinding.ToolbarBinding toolbar;
    // variables
    @Bindable
    protected net.telvelin.sanral.potholeapp.adapter.NotificationsInboxAdapter mAdapter;
    @Bindable
    protected boolean mRefreshing;
    @Bindable
    protected net.telvelin.sanral.potholeapp.fragment.NotificationsInboxFragment.SwipeRefreshListener mRefreshListener;
    @Bindable
    protected net.telvelin.sanral.potholeapp.fragment.NotificationsInboxFragment.Listeners mListeners;

    /**
     * _localFieldCount is passed up unchanged so the base class can size its table of observed
     * fields.
     */
    protected FragmentNotificationsInboxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlRefreshLayout
        , net.telvelin.sanral.potholeapp.databinding.ToolbarBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.srlRefreshLayout = srlRefreshLayout;
        this.toolbar = toolbar;
    }
    /**
     * The setters are abstract: the subclass stores the value and decides which dirty bit to raise
     * and whether to rebind.
     */
    public abstract void setAdapter(@Nullable net.telvelin.sanral.potholeapp.adapter.NotificationsInboxAdapter adapter);
    public abstract void setRefreshing(boolean refreshing);
    public abstract void setRefreshListener(@Nullable net.telvelin.sanral.potholeapp.fragment.NotificationsInboxFragment.SwipeRefreshListener refreshListener);
    public abstract void setListeners(@Nullable net.telvelin.sanral.potholeapp.fragment.NotificationsInboxFragment.Listeners listeners);
    public net.telvelin.sanral.potholeapp.adapter.NotificationsInboxAdapter getAdapter() {
        return mAdapter;
    }
    public boolean getRefreshing() {
        return mRefreshing;
    }
    public net.telvelin.sanral.potholeapp.fragment.NotificationsInboxFragment.SwipeRefreshListener getRefreshListener() {
        return mRefreshListener;
    }
    public net.telvelin.sanral.potholeapp.fragment.NotificationsInboxFragment.Listeners getListeners() {
        return mListeners;
    }
    /**
     * Inflates with the app-wide default component; root and attachToRoot keep their
     * LayoutInflater meaning.
     */
    @NonNull
    public static FragmentNotificationsInboxBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Hands the component unchanged to inflateInternal, which inflates this layout and returns its
     * binding, cast to this type.
     */
    @NonNull
    @Deprecated
    public static FragmentNotificationsInboxBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentNotificationsInboxBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, net.telvelin.sanral.potholeapp.R.layout.fragment_notifications_inbox, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static FragmentNotificationsInboxBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNotificationsInboxBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (FragmentNotificationsInboxBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, net.telvelin.sanral.potholeapp.R.layout.fragment_notifications_inbox, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static FragmentNotificationsInboxBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNotificationsInboxBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed so that the binding created matches this layout, and the result
        // is cast to this type.
        return (FragmentNotificationsInboxBinding)bind(component, view, net.telvelin.sanral.potholeapp.R.layout.fragment_notifications_inbox);
    }
}
