/*
 * Drives the toolbar from two values. showLogo switches between the logo and the back icon and
 * sets the title's gravity, while pageTitle sets the title text. Each setter stores its value,
 * sets a dirty bit (0x1 showLogo, 0x2 pageTitle, 0x4 full refresh) and requests a rebind.
 * executeBindings takes and clears the bits under the lock and updates only the views tied to the
 * set bits.
 */
package net.telvelin.sanral.potholeapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ToolbarBindingImpl extends ToolbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Takes an array of root views rather than a single root, and mapBindings collects four bound
     * views across them.
     */
    public ToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private ToolbarBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The first root becomes the binding root. The slot order differs from the parameter
        // order: the back icon is slot 2, the logo slot 1, the Toolbar slot 0 and the title slot
        // 3.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.ivBack.setTag(null);
        this.ivLogo.setTag(null);
        this.toolbar.setTag(null);
        this.tvToolbarTitle.setTag(null);
        // Tags each root in the array with this binding.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with 0x4 only. Since 0x4 falls inside both
                // mask 0x5 and mask 0x6, the first pass sets the icons, gravity and text before
                // either setter runs, using showLogo false and a null title.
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
        if (91 == variableId) {
            // The value is unboxed to boolean, so passing null here throws NullPointerException.
            setShowLogo((boolean) variable);
        }
        else if (73 == variableId) {
            setPageTitle((java.lang.String) variable);
        }
        else {
            // Unknown ids return false so the caller knows the variable is not part of this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowLogo(boolean ShowLogo) {
        this.mShowLogo = ShowLogo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setPageTitle(@Nullable java.lang.String PageTitle) {
        this.mPageTitle = PageTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only the setters trigger rebinds.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reads and clears the flags in one locked step, so a setter that runs during the pass
            // is kept for the next one.
            mDirtyFlags = 0;
        }
        boolean showLogo = mShowLogo;
        java.lang.String pageTitle = mPageTitle;
        int tvToolbarTitleAndroidGravityShowLogoTvToolbarTitleAndroidGravityCenterGravityCenterLeft = 0;
        int ivLogoAndroidVisibleShowLogoVISIBLEGONE = 0;
        int ivBackAndroidVisibleShowLogoGONEVISIBLE = 0;

        // Mask 0x5 matches when the showLogo bit or the full-refresh bit is set.
        if ((dirtyFlags & 0x5L) != 0) {
                // For example, showLogo true gives logo VISIBLE, back icon GONE and title gravity
                // START; false gives logo GONE, back icon VISIBLE and title gravity CENTER.
                if(showLogo) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        tvToolbarTitleAndroidGravityShowLogoTvToolbarTitleAndroidGravityCenterGravityCenterLeft = android.view.Gravity.START;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        tvToolbarTitleAndroidGravityShowLogoTvToolbarTitleAndroidGravityCenterGravityCenterLeft = android.view.Gravity.CENTER;
                        dirtyFlags |= 0x80L;
                }
                        // The two icons always take opposite visibilities, so exactly one of them
                        // is shown.
                        ivLogoAndroidVisibleShowLogoVISIBLEGONE = ((showLogo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        ivBackAndroidVisibleShowLogoGONEVISIBLE = ((showLogo) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            this.ivBack.setVisibility(ivBackAndroidVisibleShowLogoGONEVISIBLE);
            this.ivLogo.setVisibility(ivLogoAndroidVisibleShowLogoVISIBLEGONE);
            this.tvToolbarTitle.setGravity(tvToolbarTitleAndroidGravityShowLogoTvToolbarTitleAndroidGravityCenterGravityCenterLeft);
        }
        // Mask 0x6 matches on the pageTitle bit or a full refresh, so a title change leaves the
        // icons and gravity untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToolbarTitle, pageTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): showLogo
        flag 1 (0x2L): pageTitle
        flag 2 (0x4L): null
    flag mapping end*/
}
