/*
 * Connects the activity_main views to the six bindable values through a dirty-bit scheme. Each
 * setter stores its value, sets one bit in mDirtyFlags, notifies observers and requests a rebind.
 * executeBindings later takes and clears the bits under the lock and pushes only the changed
 * values into the views. Bit 0x40, set by invalidateAll, forces every view update, which is how
 * the first pass fills all views. Bottom-navigation selection is bridged through a reusable
 * OnItemSelectedListenerImpl that forwards to MainActivity.BottomNavOnClickListener.
 */
package net.telvelin.sanral.potholeapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.telvelin.sanral.potholeapp.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The nav host and the divider have ids but no expressions, so they get fixed slots 4 and
        // 5 in the array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_nav_host, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.progressindicator.LinearProgressIndicator mboundView2;
    // listeners
    private ActivityMainBindingImpl.OnItemSelectedListenerImpl mBottomNavItemSelectedListener;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: 0 is the root layout, 1 the notification text, 2 the progress
        // indicator, 3 the bottom navigation, 4 the nav host and 5 the divider, matching the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[3]
            , (android.view.View) bindings[5]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.bottomNav.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[2];
        this.mboundView2.setTag(null);
        this.tvVitalStatusNotification.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes all six values, including
        // their defaults of false and null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Every mask in executeBindings includes 0x40, so
                // this single bit reruns every update, and any per-value bits already pending
                // become redundant.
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
        // Ids match those passed to notifyPropertyChanged in each setter; for example, 92 routes
        // to setShowNotification. An unknown id returns false and changes nothing. A null for a
        // boolean id fails when it is unboxed.
        if  (92 == variableId) {
            setShowNotification((boolean) variable);
        }
        else if  (69 == variableId) {
            setNotificationColor((android.graphics.drawable.ColorDrawable) variable);
        }
        else if  (90 == variableId) {
            setShowBottomNavigation((boolean) variable);
        }
        else if  (70 == variableId) {
            setNotificationMessage((java.lang.String) variable);
        }
        else if  (9 == variableId) {
            setBottomNavClickListener((net.telvelin.sanral.potholeapp.activity.MainActivity.BottomNavOnClickListener) variable);
        }
        else if  (47 == variableId) {
            setIsLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowNotification(boolean ShowNotification) {
        // Every setter follows the same order: store the field, set its bit under the lock, notify
        // observers, then request a rebind. This order means executeBindings sees the new value
        // together with its bit.
        this.mShowNotification = ShowNotification;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setNotificationColor(@Nullable android.graphics.drawable.ColorDrawable NotificationColor) {
        this.mNotificationColor = NotificationColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setShowBottomNavigation(boolean ShowBottomNavigation) {
        this.mShowBottomNavigation = ShowBottomNavigation;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setNotificationMessage(@Nullable java.lang.String NotificationMessage) {
        this.mNotificationMessage = NotificationMessage;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setBottomNavClickListener(@Nullable net.telvelin.sanral.potholeapp.activity.MainActivity.BottomNavOnClickListener BottomNavClickListener) {
        this.mBottomNavClickListener = BottomNavClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showNotification = mShowNotification;
        android.graphics.drawable.ColorDrawable notificationColor = mNotificationColor;
        boolean showBottomNavigation = mShowBottomNavigation;
        java.lang.String notificationMessage = mNotificationMessage;
        net.telvelin.sanral.potholeapp.activity.MainActivity.BottomNavOnClickListener bottomNavClickListener = mBottomNavClickListener;
        boolean isLoading = mIsLoading;
        ActivityMainBindingImpl.OnItemSelectedListenerImpl bottomNavItemSelectedListener = null;

        // 0x50 combines the listener bit 0x10 with the full-refresh bit 0x40. With a null click
        // listener, bottomNavItemSelectedListener stays null, so the navigation view receives null
        // instead of a wrapper.
        if ((dirtyFlags & 0x50L) != 0 && bottomNavClickListener != null) {
            // reuse one listener wrapper and point it at the current click listener
            if (mBottomNavItemSelectedListener == null) {
                mBottomNavItemSelectedListener = new OnItemSelectedListenerImpl();
            }
            // setValue returns the wrapper only for a non-null value, and the check above
            // guarantees that case here.
            bottomNavItemSelectedListener = mBottomNavItemSelectedListener.setValue(bottomNavClickListener);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            net.telvelin.sanral.potholeapp.util.DataBindingUtil.setOnNavigationItemSelected(this.bottomNav, (com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener)bottomNavItemSelectedListener);
        }
        // Each view update is gated by its own bit plus 0x40. For example, after only
        // setShowBottomNavigation, dirtyFlags is 0x4, so only the 0x44 mask matches, and just the
        // bottomNav visibility changes.
        if ((dirtyFlags & 0x44L) != 0) {
            net.telvelin.sanral.potholeapp.util.DataBindingUtil.showIf(this.bottomNav, showBottomNavigation);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            net.telvelin.sanral.potholeapp.util.DataBindingUtil.showIf(this.mboundView2, isLoading);
        }
        // The notification background and its text are refreshed independently, so setting only
        // the message leaves the colour as it was.
        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvVitalStatusNotification, notificationColor);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVitalStatusNotification, notificationMessage);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            net.telvelin.sanral.potholeapp.util.DataBindingUtil.showIf(this.tvVitalStatusNotification, showNotification);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the constructor passes a count of 0), so field changes
        // never trigger a rebind.
        return false;
    }

    // Listener Stub Implementations
    public static class OnItemSelectedListenerImpl implements com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener{
        private net.telvelin.sanral.potholeapp.activity.MainActivity.BottomNavOnClickListener value;
        /**
         * Returns null for a null value, which tells the caller to install no listener.
         */
        public OnItemSelectedListenerImpl setValue(net.telvelin.sanral.potholeapp.activity.MainActivity.BottomNavOnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onNavigationItemSelected(android.view.MenuItem arg0) { 
            // The click listener's boolean is returned unchanged and decides whether the
            // navigation view shows the item as selected.
            return this.value.onNavigationItemSelected(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showNotification
        flag 1 (0x2L): notificationColor
        flag 2 (0x4L): showBottomNavigation
        flag 3 (0x8L): notificationMessage
        flag 4 (0x10L): bottomNavClickListener
        flag 5 (0x20L): isLoading
        flag 6 (0x40L): null
    flag mapping end*/
}
