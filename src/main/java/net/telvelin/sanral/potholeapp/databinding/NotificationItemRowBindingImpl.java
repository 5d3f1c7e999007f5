/*
 * Fills a notification row from one Notification. It sets the title directly, sets the body and
 * relative-time text through NotificationsInboxFragment helpers, and sets an icon and theme tint
 * on ivUnreadIndicator. A second image is shown only while the notification is unread. Clicks on
 * the root layout go to the listener together with the Notification current at click time. Setters
 * OR a bit into mDirtyFlags (0x1 listener, 0x2 notification) and request a rebind, and
 * invalidateAll sets 0x4. executeBindings swaps the flags out under the lock and refreshes the
 * views for the bits present.
 */
package net.telvelin.sanral.potholeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.telvelin.sanral.potholeapp.R;

public class NotificationItemRowBindingImpl extends NotificationItemRowBinding implements net.telvelin.sanral.potholeapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The divider goes in slot 6. The other slots are 0 root, 1 indicator, 2 second image, 3
        // title, 4 body text and 5 time text.
        sViewsWithIds.put(R.id.divider, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Private because the public binding exposes no field for it. Its visibility follows the
     * unread state.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public NotificationItemRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps all seven views of the layout before the private constructor hands them to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludedLayouts, sViewsWithIds));
    }
    private NotificationItemRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.ivUnreadIndicator.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvNotificationAgoTimeText.setTag(null);
        this.tvNotificationText.setTag(null);
        this.tvNotificationTitle.setTag(null);
        setRootTag(root);
        // Single click callback with source id 1. It reads the current listener and notification
        // only when the row is tapped.
        mCallback1 = new net.telvelin.sanral.potholeapp.generated.callback.OnClickListener(this, 1);
        // Last step, so the first pass finds mCallback1 already created.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside both tested masks (0x6 and 0x4), so a full invalidation rebuilds
                // every view and reattaches the click callback.
                mDirtyFlags = 0x4L;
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
        // 55 and 67 match the ids passed to notifyPropertyChanged in the two setters. Other ids
        // return false.
        if (55 == variableId) {
            setListeners((net.telvelin.sanral.potholeapp.interfaces.NotificationRowItemClickListener) variable);
        }
        else if (67 == variableId) {
            setNotification((net.telvelin.sanral.potholeapp.model.Notification) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListeners(@Nullable net.telvelin.sanral.potholeapp.interfaces.NotificationRowItemClickListener Listeners) {
        this.mListeners = Listeners;
        synchronized(this) {
            // Bit 0x1 appears in no mask below, because the listener is read only inside
            // _internalCallbackOnClick.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setNotification(@Nullable net.telvelin.sanral.potholeapp.model.Notification Notification) {
        this.mNotification = Notification;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x6 mask, so every view derived from the notification is
            // rebuilt on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together keeps bits set during this pass for the
            // following one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.telvelin.sanral.potholeapp.interfaces.NotificationRowItemClickListener listeners = mListeners;
        java.lang.String notificationTitle = null;
        android.content.Context notificationRootContext = null;
        boolean notificationRead = false;
        net.telvelin.sanral.potholeapp.model.Notification notification = mNotification;
        int contextRootR_attr_secondaryIconColorContextRootR_attr_primaryIconColor = 0;
        int notificationIconTint = 0;

        // A null notification leaves read false and title null, so it takes the unread path:
        // primary icon colour, extra image shown and a null title.
        if ((dirtyFlags & 0x6L) != 0) {

                if (notification != null) {
                    // read notification.read
                    notificationRead = notification.isRead();
                    // read notification.title
                    notificationTitle = notification.getTitle();
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(notificationRead) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                    // read (notificationRead) ? (R.attr.secondaryIconColor) : (R.attr.primaryIconColor)
                    contextRootR_attr_secondaryIconColorContextRootR_attr_primaryIconColor = ((notificationRead) ? (R.attr.secondaryIconColor) : (R.attr.primaryIconColor));

                    // read !notificationRead
                    notificationRead = !notificationRead;

                // The attribute is resolved against the root view's context. A read notification
                // looks up secondaryIconColor, and an unread one looks up primaryIconColor.
                notificationRootContext = getRoot().getContext();
                // ThemeUtil turns the chosen attribute id into the value later applied as the
                // tint.
                notificationIconTint = net.telvelin.sanral.potholeapp.util.ThemeUtil.getThemeAttributeValue(notificationRootContext, contextRootR_attr_secondaryIconColorContextRootR_attr_primaryIconColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The icon and both text helpers receive the whole Notification, which may be null.
            net.telvelin.sanral.potholeapp.util.DataBindingUtil.setNotificationIcon(this.ivUnreadIndicator, notification);
            net.telvelin.sanral.potholeapp.util.DataBindingUtil.setImageTint(this.ivUnreadIndicator, notificationIconTint);
            // notificationRead was inverted just above, so showIf receives true only for an unread
            // notification.
            net.telvelin.sanral.potholeapp.util.DataBindingUtil.showIf(this.mboundView2, notificationRead);
            net.telvelin.sanral.potholeapp.fragment.NotificationsInboxFragment.setNotificationTimeDistanceText(this.tvNotificationAgoTimeText, notification);
            net.telvelin.sanral.potholeapp.fragment.NotificationsInboxFragment.setNotificationText(this.tvNotificationText, notification);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotificationTitle, notificationTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on full invalidation, because the callback object never changes.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        net.telvelin.sanral.potholeapp.model.Notification notification = mNotification;
        net.telvelin.sanral.potholeapp.interfaces.NotificationRowItemClickListener listeners = mListeners;
        boolean listenersJavaLangObjectNull = false;

        listenersJavaLangObjectNull = (listeners) != (null);
        // If no listener is set the tap does nothing. Otherwise the listener receives the
        // notification, even a null one.
        if (listenersJavaLangObjectNull) {

            listeners.notificationSelected(notification);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
