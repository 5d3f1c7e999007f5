/*
 * Binds one place-search result row: a Feature's properties supply the title and address texts,
 * and a float distance becomes a one-decimal "km" string. Each setter stores its value, sets one
 * bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the lock, and then rewrites only the views whose inputs changed. invalidateAll sets its
 * own bit, which falls inside both update masks, so the pass it triggers writes every view.
 */
package net.telvelin.sanral.potholeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.telvelin.sanral.potholeapp.R;

public class DropDownItemPlacesBindingImpl extends DropDownItemPlacesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no bound expression get fixed slots in the bindings array: the
        // icon goes to slot 4 and the guideline to slot 5, which matches the casts in the private
        // constructor.
        sViewsWithIds.put(R.id.ivIcon, 4);
        sViewsWithIds.put(R.id.dividerGuideline, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DropDownItemPlacesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array from the root's view tree. The root is in slot 0, the
        // text views are in 1 to 3, and the icon and guideline are in 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DropDownItemPlacesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is registered, which is why
        // onFieldChange never has anything to do.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvDistance.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // The flags start as all ones, but invalidateAll narrows them to the single invalidate-all
        // bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x4 matches both masks 0x5 and 0x6 in
                // executeBindings, so both text groups are recomputed anyway.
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
        // Ids 34 and 25 select feature and distance. Passing null for id 25 unboxes into the float
        // parameter of setDistance and throws NullPointerException.
        if (34 == variableId) {
            setFeature((net.telvelin.sanral.potholeapp.model.geocodeapi.Feature) variable);
        }
        else if (25 == variableId) {
            setDistance((java.lang.Float) variable);
        }
        else {
            variableSet = false;
        }
            // Any other id returns false without changing state.
            return variableSet;
    }

    public void setFeature(@Nullable net.telvelin.sanral.potholeapp.model.geocodeapi.Feature Feature) {
        this.mFeature = Feature;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        // requestRebind schedules executeBindings instead of running it at once, so several
        // setters called together share one pass.
        super.requestRebind();
    }
    public void setDistance(float Distance) {
        this.mDistance = Distance;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared inside the lock. A setter that runs during the pass
        // then sets a fresh bit and gets its own pass, instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.telvelin.sanral.potholeapp.model.geocodeapi.Feature feature = mFeature;
        java.lang.String tvDistanceJavaLangStringFormatTvDistanceDistanceKm = null;
        float distance = mDistance;
        java.lang.String featurePropertiesName = null;
        java.lang.String featurePropertiesLabel = null;
        net.telvelin.sanral.potholeapp.model.geocodeapi.Properties featureProperties = null;

        // Mask 0x5 means the feature changed or everything was invalidated. A null feature or null
        // properties leaves both strings null, so the title and address are cleared.
        if ((dirtyFlags & 0x5L) != 0) {



                if (feature != null) {
                    // read feature.properties
                    featureProperties = feature.getProperties();
                }


                if (featureProperties != null) {
                    // read feature.properties.name
                    featurePropertiesName = featureProperties.getName();
                    // read feature.properties.label
                    featurePropertiesLabel = featureProperties.getLabel();
                }
        }
        // Mask 0x6 means the distance changed or everything was invalidated. For example, 3.456
        // becomes "3.5 km", and a locale that uses a decimal comma gives "3,5 km".
        if ((dirtyFlags & 0x6L) != 0) {



                // read String.format(Locale.getDefault(), "%.1f km", distance)
                tvDistanceJavaLangStringFormatTvDistanceDistanceKm = java.lang.String.format(java.util.Locale.getDefault(), "%.1f km", java.lang.Float.valueOf(distance));
        }
        // All values are read first and views are written afterwards, using the same masks as the
        // read phase.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, featurePropertiesLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, featurePropertiesName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, tvDistanceJavaLangStringFormatTvDistanceDistanceKm);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feature
        flag 1 (0x2L): distance
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
