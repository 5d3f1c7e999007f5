/*
 * Shows a Status in the status row as a formatted date-time line and a description. setStatus
 * stores the value, sets bit 0x1 and requests a rebind. executeBindings takes and clears the bits
 * under the lock and rebuilds both texts when the status bit or the full-refresh bit (0x2) is set.
 * The timestamp is multiplied by 1000 before it is passed to the status_date_time_format string
 * resource.
 */
package net.telvelin.sanral.potholeapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.telvelin.sanral.potholeapp.R;

public class StatusItemRowBindingImpl extends StatusItemRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public StatusItemRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests three slots: 0 is the root ConstraintLayout, 1 the description TextView, and 2
        // the unnamed date TextView kept as mboundView2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StatusItemRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvStatusDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value, so the first pass runs with only 0x2. That
                // still matches mask 0x3, so both views are filled from a status that may be null.
                mDirtyFlags = 0x2L;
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
        if (94 == variableId) {
            setStatus((net.telvelin.sanral.potholeapp.model.Status) variable);
        }
        else {
            // Ids other than the status id return false so the caller knows this layout lacks that
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable net.telvelin.sanral.potholeapp.model.Status Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes made inside a Status object do not refresh
        // the row; setStatus must be called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reads and clears the flags in one locked step, so a setStatus call made during the
            // pass sets a new bit for the next pass.
            mDirtyFlags = 0;
        }
        long statusTimestamp = 0;
        java.lang.String mboundView2AndroidStringStatusDateTimeFormatViewLongStatusTimestampJavaLangString = null;
        java.lang.String statusStatusDescription = null;
        net.telvelin.sanral.potholeapp.model.Status status = mStatus;

        if ((dirtyFlags & 0x3L) != 0) {



                // When status is null, the defaults stay in place: timestamp 0 and a null
                // description.
                if (status != null) {
                    // read status.timestamp
                    statusTimestamp = status.getTimestamp();
                    // read status.statusDescription
                    statusStatusDescription = status.getStatusDescription();
                }


                // read @string/status_date_time_format with the timestamp in milliseconds
                mboundView2AndroidStringStatusDateTimeFormatViewLongStatusTimestampJavaLangString = mboundView2.getResources().getString(R.string.status_date_time_format, java.lang.Long.valueOf(statusTimestamp * 1000L));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The date text is the format resource filled with the timestamp times 1000. For
            // example, a stored 1,700 becomes 1,700,000 ms, and a null status formats 0 ms. The
            // resources come from the date TextView itself.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringStatusDateTimeFormatViewLongStatusTimestampJavaLangString);
            // Both texts are written together whenever either mask bit is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatusDescription, statusStatusDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): null
    flag mapping end*/
}
