/*
 * Binds a notification settings screen (five SwitchMaterial toggles, two text views and an
 * included toolbar) to a NotificationCategory model and a NotificationSettingFragment.Listeners
 * object. Each setter stores its variable, raises a bit in mDirtyFlags and requests a rebind.
 * executeBindings later snapshots those bits, pushes the model's values into the switches and, on
 * a full invalidation, also attaches listeners and sets visibility. Toggling a switch travels back
 * two ways: an InverseBindingListener writes the new checked state into the model, and an
 * OnCheckedChangeListener carrying a source id from 1 to 5 lands in
 * _internalCallbackOnCheckedChanged, which calls the fragment's listener. mDirtyFlags is read and
 * written only under the object's lock.
 */
package net.telvelin.sanral.potholeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback Listener interface so that each OnCheckedChangeListener built in the
 * constructor can report back here with its own source id.
 */
public class FragmentNotificationSettingBindingImpl extends FragmentNotificationSettingBinding implements net.telvelin.sanral.potholeapp.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots in total. The include declared under the root view (index 0) fills
        // slot 7 with a ToolbarBinding, and slot 8 holds the push notification subtitle, which is
        // located by its view id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {7},
            new int[] {net.telvelin.sanral.potholeapp.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.telvelin.sanral.potholeapp.R.id.tvPushNotificationSubtitle, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback39;
    /**
     * mCallback37 carries source id 1 and is attached to smLoggedByMe, mCallback38 carries id 2
     * for smUpVotedByMe, mCallback39 carries id 3 for smEscalatedByMe, mCallback40 carries id 4
     * for smNearMe, and mCallback41 carries id 5 for smEmail; the pairing is made in
     * executeBindings.
     */
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback37;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback40;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback38;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback41;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener smEmailandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the email switch changes and copies the switch state into whatever model is
        // bound at that moment. It raises no dirty bit, so writing back does not schedule a rebind
        // from here.
        @Override
        public void onChange() {
            // Inverse of notificationCategory.email
            //         is notificationCategory.setEmail((boolean) callbackArg_0)
            boolean callbackArg_0 = smEmail.isChecked();
            // localize variables for thread safety
            // notificationCategory
            net.telvelin.sanral.potholeapp.model.NotificationCategory notificationCategory = mNotificationCategory;
            // notificationCategory != null
            boolean notificationCategoryJavaLangObjectNull = false;
            // notificationCategory != null
            notificationCategoryJavaLangObjectNull = (notificationCategory) != (null);
            // With no model bound the new state lives only on the view, and the next pass that
            // sees bit 0x2 or 0x8 resets the switch to false.
            if (notificationCategoryJavaLangObjectNull) {
                notificationCategory.setEmail(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back as the email listener, here from smEscalatedByMe into setEscalatedByMe.
     */
    private androidx.databinding.InverseBindingListener smEscalatedByMeandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of notificationCategory.escalatedByMe
            //         is notificationCategory.setEscalatedByMe((boolean) callbackArg_0)
            boolean callbackArg_0 = smEscalatedByMe.isChecked();
            // localize variables for thread safety
            // notificationCategory
            net.telvelin.sanral.potholeapp.model.NotificationCategory notificationCategory = mNotificationCategory;
            // notificationCategory != null
            boolean notificationCategoryJavaLangObjectNull = false;
            // notificationCategory != null
            notificationCategoryJavaLangObjectNull = (notificationCategory) != (null);
            if (notificationCategoryJavaLangObjectNull) {
                notificationCategory.setEscalatedByMe(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back, from smLoggedByMe into setLoggedByMe; a null model drops the change.
     */
    private androidx.databinding.InverseBindingListener smLoggedByMeandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of notificationCategory.loggedByMe
            //         is notificationCategory.setLoggedByMe((boolean) callbackArg_0)
            boolean callbackArg_0 = smLoggedByMe.isChecked();
            // localize variables for thread safety
            // notificationCategory
            net.telvelin.sanral.potholeapp.model.NotificationCategory notificationCategory = mNotificationCategory;
            // notificationCategory != null
            boolean notificationCategoryJavaLangObjectNull = false;
            // notificationCategory != null
            notificationCategoryJavaLangObjectNull = (notificationCategory) != (null);
            if (notificationCategoryJavaLangObjectNull) {
                notificationCategory.setLoggedByMe(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back, from smNearMe into setNearMe.
     */
    private androidx.databinding.InverseBindingListener smNearMeandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of notificationCategory.nearMe
            //         is notificationCategory.setNearMe((boolean) callbackArg_0)
            boolean callbackArg_0 = smNearMe.isChecked();
            // localize variables for thread safety
            // notificationCategory
            net.telvelin.sanral.potholeapp.model.NotificationCategory notificationCategory = mNotificationCategory;
            // notificationCategory != null
            boolean notificationCategoryJavaLangObjectNull = false;
            // notificationCategory != null
            notificationCategoryJavaLangObjectNull = (notificationCategory) != (null);
            if (notificationCategoryJavaLangObjectNull) {
                notificationCategory.setNearMe(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back, from smUpVotedByMe into setUpVotedByMe.
     */
    private androidx.databinding.InverseBindingListener smUpVotedByMeandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of notificationCategory.upVotedByMe
            //         is notificationCategory.setUpVotedByMe((boolean) callbackArg_0)
            boolean callbackArg_0 = smUpVotedByMe.isChecked();
            // localize variables for thread safety
            // notificationCategory
            net.telvelin.sanral.potholeapp.model.NotificationCategory notificationCategory = mNotificationCategory;
            // notificationCategory != null
            boolean notificationCategoryJavaLangObjectNull = false;
            // notificationCategory != null
            notificationCategoryJavaLangObjectNull = (notificationCategory) != (null);
            if (notificationCategoryJavaLangObjectNull) {
                notificationCategory.setUpVotedByMe(((boolean) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated view tree into a nine-element array, placed as sIncludes and
     * sViewsWithIds describe, and the private constructor then unpacks that array.
     */
    public FragmentNotificationSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for observing the toolbar binding, which
        // onFieldChange dispatches. The switches and text views reach the base class from their
        // slots, with slot 7 as the toolbar and slot 8 as the push subtitle.
        super(bindingComponent, root, 1
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[6]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[1]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[4]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[2]
            , (net.telvelin.sanral.potholeapp.databinding.ToolbarBinding) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on each view that was just located from the array.
        this.mboundView0.setTag(null);
        this.smEmail.setTag(null);
        this.smEscalatedByMe.setTag(null);
        this.smLoggedByMe.setTag(null);
        this.smNearMe.setTag(null);
        this.smUpVotedByMe.setTag(null);
        // Links the toolbar binding to this one as its containing binding.
        setContainedBinding(this.toolbar);
        this.tvEmailNotificationSubtitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new net.telvelin.sanral.potholeapp.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback37 = new net.telvelin.sanral.potholeapp.generated.callback.OnCheckedChangeListener(this, 1);
        mCallback40 = new net.telvelin.sanral.potholeapp.generated.callback.OnCheckedChangeListener(this, 4);
        mCallback38 = new net.telvelin.sanral.potholeapp.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback41 = new net.telvelin.sanral.potholeapp.generated.callback.OnCheckedChangeListener(this, 5);
        // Runs after the five callbacks exist, because the first executeBindings pass attaches
        // them to the switches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 on its own is enough, since executeBindings tests
                // 0xa for switch values and 0x8 for listeners and visibility, so one full pass
                // runs both blocks.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings count as pending if any local bit is set or if the toolbar has pending work
            // of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 68 is routed to the notification category and id 55 to the listeners. Any other id
        // returns false, telling the caller this layout has no such variable; a wrong object type
        // for a known id fails at the cast.
        if (68 == variableId) {
            setNotificationCategory((net.telvelin.sanral.potholeapp.model.NotificationCategory) variable);
        }
        else if (55 == variableId) {
            setListeners((net.telvelin.sanral.potholeapp.fragment.NotificationSettingFragment.Listeners) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotificationCategory(@Nullable net.telvelin.sanral.potholeapp.model.NotificationCategory NotificationCategory) {
        // The field is written outside the lock. executeBindings copies it into a local, so a
        // single pass uses one model even if the model is replaced meanwhile.
        this.mNotificationCategory = NotificationCategory;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 68, then schedules executeBindings, where bit 0x2
        // refreshes all five switches.
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setListeners(@Nullable net.telvelin.sanral.potholeapp.fragment.NotificationSettingFragment.Listeners Listeners) {
        this.mListeners = Listeners;
        synchronized(this) {
            // Bit 0x4 is raised, but executeBindings has no block that tests it: the listeners
            // object is read afresh each time a switch fires, so a new one takes effect without
            // rebinding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the lifecycle owner to the included toolbar so its observers follow the same
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; any other field id reports false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((net.telvelin.sanral.potholeapp.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(net.telvelin.sanral.potholeapp.databinding.ToolbarBinding Toolbar, int fieldId) {
        // Field id 0 means all of the toolbar's properties changed. It sets bit 0x1 and returns
        // true so that a rebind follows.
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
        // Copies and clears the flags under the lock, so a setter running during this pass raises
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // notificationCategory
        net.telvelin.sanral.potholeapp.model.NotificationCategory notificationCategory = mNotificationCategory;
        // listeners
        net.telvelin.sanral.potholeapp.fragment.NotificationSettingFragment.Listeners listeners = mListeners;
        // notificationCategory.nearMe
        boolean notificationCategoryNearMe = false;
        // notificationCategory.escalatedByMe
        boolean notificationCategoryEscalatedByMe = false;
        // notificationCategory != null
        boolean notificationCategoryJavaLangObjectNull = false;
        // notificationCategory.loggedByMe
        boolean notificationCategoryLoggedByMe = false;
        // notificationCategory.upVotedByMe
        boolean notificationCategoryUpVotedByMe = false;
        // notificationCategory.email
        boolean notificationCategoryEmail = false;

        // 0xa combines bit 0x2 (category set) with 0x8 (full invalidation). A null category leaves
        // every value false: for example, setNotificationCategory(null) makes the flags 0x2, this
        // block runs, and all five switches end up unchecked.
        if ((dirtyFlags & 0xaL) != 0) {
            // notificationCategory != null
            notificationCategoryJavaLangObjectNull = (notificationCategory) != (null);
            if (notificationCategoryJavaLangObjectNull) {
                notificationCategoryNearMe = notificationCategory.isNearMe();
                notificationCategoryEscalatedByMe = notificationCategory.isEscalatedByMe();
                notificationCategoryLoggedByMe = notificationCategory.isLoggedByMe();
                notificationCategoryUpVotedByMe = notificationCategory.isUpVotedByMe();
                notificationCategoryEmail = notificationCategory.isEmail();
            }
        }

        if ((dirtyFlags & 0xaL) != 0) {
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.smEmail, notificationCategoryEmail);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.smEscalatedByMe, notificationCategoryEscalatedByMe);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.smLoggedByMe, notificationCategoryLoggedByMe);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.smNearMe, notificationCategoryNearMe);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.smUpVotedByMe, notificationCategoryUpVotedByMe);
        }
        // Only a full invalidation (bit 0x8) attaches listeners and sets visibility, so a later
        // setNotificationCategory, which raises only 0x2, leaves the listeners in place. Each
        // switch receives its change callback and its inverse write-back listener together through
        // CompoundButtonBindingAdapter.setListeners.
        if ((dirtyFlags & 0x8L) != 0) {
            this.smEmail.setVisibility(android.view.View.VISIBLE);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.smEmail, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback41, (androidx.databinding.InverseBindingListener)smEmailandroidCheckedAttrChanged);
            this.smEscalatedByMe.setVisibility(android.view.View.VISIBLE);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.smEscalatedByMe, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback39, (androidx.databinding.InverseBindingListener)smEscalatedByMeandroidCheckedAttrChanged);
            this.smLoggedByMe.setVisibility(android.view.View.VISIBLE);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.smLoggedByMe, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback37, (androidx.databinding.InverseBindingListener)smLoggedByMeandroidCheckedAttrChanged);
            this.smNearMe.setVisibility(android.view.View.VISIBLE);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.smNearMe, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback40, (androidx.databinding.InverseBindingListener)smNearMeandroidCheckedAttrChanged);
            this.smUpVotedByMe.setVisibility(android.view.View.VISIBLE);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.smUpVotedByMe, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback38, (androidx.databinding.InverseBindingListener)smUpVotedByMeandroidCheckedAttrChanged);
            this.tvEmailNotificationSubtitle.setVisibility(android.view.View.VISIBLE);
        }
        // The toolbar is rebound at the end of every pass, whatever bits were set.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // listeners
        net.telvelin.sanral.potholeapp.fragment.NotificationSettingFragment.Listeners listeners = mListeners;
        // listeners != null
        boolean listenersJavaLangObjectNull = false;

        // Source ids 1 to 5 name the five switches as assigned in the constructor, and every case
        // calls the same no-argument onCheckedChanged, so the listener learns neither which switch
        // fired nor its new state. With null listeners, or any other id, nothing is called.
        switch(sourceId) {
            case 1: {
                listenersJavaLangObjectNull = (listeners) != (null);
                if (listenersJavaLangObjectNull) {
                    listeners.onCheckedChanged();
                }
                break;
            }
            case 2: {
                listenersJavaLangObjectNull = (listeners) != (null);
                if (listenersJavaLangObjectNull) {
                    listeners.onCheckedChanged();
                }
                break;
            }
            case 3: {
                listenersJavaLangObjectNull = (listeners) != (null);
                if (listenersJavaLangObjectNull) {
                    listeners.onCheckedChanged();
                }
                break;
            }
            case 4: {
                listenersJavaLangObjectNull = (listeners) != (null);
                if (listenersJavaLangObjectNull) {
                    listeners.onCheckedChanged();
                }
                break;
            }
            case 5: {
                listenersJavaLangObjectNull = (listeners) != (null);
                if (listenersJavaLangObjectNull) {
                    listeners.onCheckedChanged();
                }
                break;
            }
        }
    }
}
