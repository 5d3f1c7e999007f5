/*
 * Keeps the escalation reasons dialog in step with its inputs by recording changes in a bit mask
 * and applying them in one pass. Bit 0x1 means a new view model or any of its properties changed,
 * 0x2 a new adapter, 0x4 the escalationReasons property, and 0x8 a full invalidate. Setters and
 * view model callbacks OR in bits and request a rebind. executeBindings then takes and clears the
 * mask under the lock and passes the recycler view, the adapter and the current reasons list to
 * EscalateReportReasonDialogFragment.setEscalationReasons.
 */
package net.telvelin.sanral.potholeapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.telvelin.sanral.potholeapp.R;
import net.telvelin.sanral.potholeapp.adapter.EscalationReasonsAdapter;
import net.telvelin.sanral.potholeapp.viewmodel.EscalateReportReasonViewModel;

public class DialogEscalateReportReasonBindingImpl extends DialogEscalateReportReasonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The title has an id but no binding tag, so it is mapped by id into slot 2. The root (slot 0)
    // and the recycler view (slot 1) are found through their tags.
    sViewsWithIds.put(R.id.tvTitle, 2);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, so hasPendingBindings is true even before invalidateAll narrows the
   * mask to 0x8.
   */
  private long mDirtyFlags = -1L;
  public DialogEscalateReportReasonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 is the number of view slots: root, recycler view and title.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DialogEscalateReportReasonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1, because only the view model, in slot 0, is observed.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the layout's binding tags now that both views are held in fields.
    this.rvCancellationReasons.setTag(null);
    setRootTag(root);
    // Forces a first pass, so the recycler view is set up even if no setter is ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs. Because every executeBindings test uses the 0xf mask, 0x8 alone
      // runs the full update.
      mDirtyFlags = 0x8L;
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
    // 2: adapter
    if (2 == variableId) {
      setAdapter((EscalationReasonsAdapter) variable);
    }
    // 105: viewModel
    else if (105 == variableId) {
      setViewModel((EscalateReportReasonViewModel) variable);
    }
    else {
      // Unknown variable ids return false, so generic callers can tell that this layout has no
      // such variable.
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setViewModel(@Nullable EscalateReportReasonViewModel ViewModel) {
    // Slot 0 swaps observation from the previous view model to this one, so its property changes
    // reach onFieldChange. Passing null only removes the old registration.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(105);
    super.requestRebind();
  }
  @Override
  public void setAdapter(@Nullable EscalationReasonsAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((EscalateReportReasonViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(EscalateReportReasonViewModel ViewModel, int fieldId) {
    // 0: any property
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // 33: escalationReasons
    else if (fieldId == 33) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      // Returning true makes the base class schedule a rebind. Other property ids return false and
      // cause none.
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy-and-clear under the lock. A change arriving after this point sets bits for the next
      // pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.util.List<net.telvelin.sanral.potholeapp.model.LabelValue> viewModelEscalationReasons = null;
    net.telvelin.sanral.potholeapp.adapter.EscalationReasonsAdapter adapter = mAdapter;
    net.telvelin.sanral.potholeapp.viewmodel.EscalateReportReasonViewModel viewModel = mViewModel;

    // Any dirty bit rereads the list, so even an adapter-only change refreshes it. A null view
    // model leaves the list null.
    if ((dirtyFlags & 0xfL) != 0) {

            if (viewModel != null) {
                // read viewModel.escalationReasons
                viewModelEscalationReasons = viewModel.getEscalationReasons();
            }
    }

    if ((dirtyFlags & 0xfL) != 0) {

        // The only point where view data reaches the recycler view. Null adapter or list values
        // are passed through unchanged.
        net.telvelin.sanral.potholeapp.dialog.EscalateReportReasonDialogFragment.setEscalationReasons(this.rvCancellationReasons, adapter, viewModelEscalationReasons);
    }
  }
}
