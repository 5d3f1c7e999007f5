/*
 * Copies the bindable text into the drop-down item's TextView whenever it changes. setText records
 * bit 0x1, and invalidateAll sets 0x2. executeBindings clears the mask under the lock and calls
 * TextViewBindingAdapter.setText whenever either bit was set. Nothing is observed, so the text
 * changes only through setText or setVariable with id 99.
 */
package net.telvelin.sanral.potholeapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DropDownItemBindingImpl extends DropDownItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Both are null because the TextView is the root and the only view, so no id map or included
    // layout is needed.
    sViewsWithIds = null;
  }

  /**
   * All bits set, so a rebind is pending even before the constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;
  public DropDownItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A single view slot: the root TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private DropDownItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed fields, so onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[0]
        );
    this.tvItem.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A full invalidate uses bit 0x2, which the 0x3 test in executeBindings also matches.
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
    // 99: text
    if (99 == variableId) {
      setText((java.lang.String) variable);
    }
    else {
      // Any id other than 99 returns false.
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setText(@Nullable java.lang.String Text) {
    this.mText = Text;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(99);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copy-and-clear under the lock, so a setText during this pass marks the next one dirty.
      mDirtyFlags = 0;
    }
    java.lang.String viewModelText = mText;

    // 0x3 covers a text change (0x1) or a full invalidate (0x2). A null text is passed to the
    // adapter unchanged.
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItem, viewModelText);
    }
  }
}
