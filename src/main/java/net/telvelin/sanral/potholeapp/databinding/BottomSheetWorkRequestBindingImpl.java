/*
 * Keeps the work-request bottom sheet in step with its view model. Setters and view-model property
 * changes set bits in mDirtyFlags and request a rebind, and executeBindings later takes and clears
 * those bits and updates only the views whose inputs changed. The view model is observed in local
 * slot 0, so onFieldChange turns each reported property into its own bit. Two click callbacks,
 * made in the constructor with source ids 1 and 2, send taps on fabUpVote and fabView through
 * _internalCallbackOnClick to the current listeners, together with the view model's work request.
 */
package net.telvelin.sanral.potholeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BottomSheetWorkRequestBindingImpl extends BottomSheetWorkRequestBinding implements net.telvelin.sanral.potholeapp.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  /**
   * Bits: 0x1 view model, 0x2 listeners, 0x4, 0x8 and 0x10 view-model properties, 0x20 full
   * rebind; 0x40 and 0x80 only record the canUpVote outcome inside one pass. Starts with every bit
   * set, and the constructor's invalidateAll replaces that with 0x20.
   */
  private long mDirtyFlags = -1L;

  public BottomSheetWorkRequestBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills eight slots, and each slot index decides which constructor argument that
    // view becomes. For example, slot 1 becomes fabWorkType and slot 3 becomes fabView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private BottomSheetWorkRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one observable slot, which setViewModel uses for the view model.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the tags that mapBindings used to find each view.
    this.clBackground.setTag(null);
    this.fabUpVote.setTag(null);
    this.fabView.setTag(null);
    this.fabWorkType.setTag(null);
    this.tvAddress.setTag(null);
    this.tvCreatedDate.setTag(null);
    this.tvDistance.setTag(null);
    this.tvWorkType.setTag(null);
    // Records this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // listeners
    mCallback52 = new net.telvelin.sanral.potholeapp.generated.callback.OnClickListener(this, 1);
    // Source ids 1 and 2 are the case labels in _internalCallbackOnClick; executeBindings attaches
    // these callbacks to fabUpVote and fabView.
    mCallback53 = new net.telvelin.sanral.potholeapp.generated.callback.OnClickListener(this, 2);
    // Schedules the first full pass, which sets the texts and icon and attaches the click
    // listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x20 is part of every mask that guards a view update, so this
        // one bit refreshes everything.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from any setter or observed change until executeBindings zeroes the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false, which tells the caller that this layout has no such variable.
    if (55 == variableId) {
      setListeners((net.telvelin.sanral.potholeapp.dialog.WorkRequestBottomSheet.Listeners) variable);
    }
    else if (105 == variableId) {
      setViewModel((net.telvelin.sanral.potholeapp.viewmodel.WorkRequestBottomSheetViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListeners(@Nullable net.telvelin.sanral.potholeapp.dialog.WorkRequestBottomSheet.Listeners Listeners) {
    this.mListeners = Listeners;
    synchronized(this) {
      // Bit 0x2 appears in no executeBindings mask. No view displays the listeners, and the
      // callbacks read mListeners at tap time.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable net.telvelin.sanral.potholeapp.viewmodel.WorkRequestBottomSheetViewModel ViewModel) {
    // Moves the observation in slot 0 to the new model, so changes from the previous model stop
    // arriving; passing null leaves nothing observed.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x1 is in every view-model mask, so replacing the model refreshes the address, distance,
      // type text, icon, date and up-vote visibility.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(105);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 is registered, so any other slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((net.telvelin.sanral.potholeapp.viewmodel.WorkRequestBottomSheetViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(net.telvelin.sanral.potholeapp.viewmodel.WorkRequestBottomSheetViewModel ViewModel, int fieldId) {
    // Field id 0 is a whole-object change and sets the same bit as installing a new view model.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 106) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 21) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 4) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    // Returning false means this change needs no rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags under the lock means a change that arrives mid-pass sets
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    net.telvelin.sanral.potholeapp.dialog.WorkRequestBottomSheet.Listeners listeners = mListeners;
    net.telvelin.sanral.potholeapp.viewmodel.WorkRequestBottomSheetViewModel viewModel = mViewModel;
    java.lang.CharSequence viewModelWorkRequestTypeDescription = null;
    java.lang.String viewModelAddress = null;
    boolean viewModelWorkRequestCanUpVote = false;
    com.google.android.gms.maps.model.LatLng viewModelCurrentLatLng = null;
    boolean viewModelWorkRequestIsLoggedByMeNot = false;
    net.telvelin.sanral.potholeapp.model.MapWorkRequest viewModelWorkRequest = null;

    // 0x3d is the union of the masks below that read the view model; a listeners-only change skips
    // every read.
    if ((dirtyFlags & 0x3dL) != 0) {



        if ((dirtyFlags & 0x2dL) != 0) {

                // With a null view model every value keeps its default: null texts, a null work
                // request and false flags.
                if (viewModel != null) {
                    // read viewModel.currentLatLng
                    viewModelCurrentLatLng = viewModel.getCurrentLatLng();
                    // read viewModel.workRequest
                    viewModelWorkRequest = viewModel.getWorkRequest();
                }


                if ((dirtyFlags & 0x25L) != 0) {

                        // A null work request leaves canUpVote false and the type description
                        // null.
                        if (viewModelWorkRequest != null) {
                            // read viewModel.workRequest.canUpVote
                            viewModelWorkRequestCanUpVote = viewModelWorkRequest.canUpVote();
                            // read viewModel.workRequest.typeDescription
                            viewModelWorkRequestTypeDescription = viewModelWorkRequest.getTypeDescription();
                        }
                    // Records the canUpVote result as 0x80 or 0x40, so isLoggedByMe is read only
                    // when canUpVote is true.
                    if((dirtyFlags & 0x25L) != 0) {
                        if(viewModelWorkRequestCanUpVote) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                }
        }


        // The address depends only on the view model itself and on its 0x10 property.
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.address
                    viewModelAddress = viewModel.getAddress();
                }
        }
    }
    // Example: with canUpVote true and isLoggedByMe false, 0x80 is set, and the negation below
    // yields true.
    if ((dirtyFlags & 0x80L) != 0) {

            if (viewModelWorkRequest != null) {
                // read viewModel.workRequest.isLoggedByMe
                viewModelWorkRequestIsLoggedByMeNot = viewModelWorkRequest.isLoggedByMe();
            }

            // read !viewModel.workRequest.isLoggedByMe
            viewModelWorkRequestIsLoggedByMeNot = !viewModelWorkRequestIsLoggedByMeNot;
    }

    boolean viewModelWorkRequestCanUpVoteAndViewModelWorkRequestIsLoggedByMeNot1 = false;
    // Up-vote visibility is canUpVote ? !isLoggedByMe : false. If canUpVote is false the result is
    // false and isLoggedByMe is never read; if both are true the result is also false.
    if ((dirtyFlags & 0x25L) != 0) {

        // read viewModel.workRequest.canUpVote ? !viewModel.workRequest.isLoggedByMe : false
        viewModelWorkRequestCanUpVoteAndViewModelWorkRequestIsLoggedByMeNot1 = ((viewModelWorkRequestCanUpVote) ? viewModelWorkRequestIsLoggedByMeNot : false);
    }

    // Listeners are attached only on a full rebind. The callback objects never change and read the
    // current fields when tapped.
    if ((dirtyFlags & 0x20L) != 0) {

        this.fabUpVote.setOnClickListener(mCallback52);
        this.fabView.setOnClickListener(mCallback53);
    }
    if ((dirtyFlags & 0x25L) != 0) {

        // The icon and date adapters receive the work request as it stands, which is null when
        // there is no model or no request.
        net.telvelin.sanral.potholeapp.util.DataBindingUtil.showIf(this.fabUpVote, viewModelWorkRequestCanUpVoteAndViewModelWorkRequestIsLoggedByMeNot1);
        net.telvelin.sanral.potholeapp.util.DataBindingUtil.setWorkRequestBottomSheetOrgUnitIcon(this.fabWorkType, viewModelWorkRequest);
        net.telvelin.sanral.potholeapp.dialog.WorkRequestBottomSheet.setMapWorkRequestTimeDistanceText(this.tvCreatedDate, viewModelWorkRequest);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkType, viewModelWorkRequestTypeDescription);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewModelAddress);
    }
    if ((dirtyFlags & 0x2dL) != 0) {

        // The distance needs both the work request and the current position, so its mask covers
        // both 0x4 and 0x8.
        net.telvelin.sanral.potholeapp.util.DataBindingUtil.setDistanceText(this.tvDistance, viewModelWorkRequest, viewModelCurrentLatLng);
    }
  }
  // callback impls
  private final android.view.View.OnClickListener mCallback52;
  private final android.view.View.OnClickListener mCallback53;

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Routes by the source id each callback was created with: 1 is fabUpVote and 2 is fabView.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // viewModel
        net.telvelin.sanral.potholeapp.viewmodel.WorkRequestBottomSheetViewModel viewModel = mViewModel;
        // listeners != null
        boolean listenersJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // listeners
        net.telvelin.sanral.potholeapp.dialog.WorkRequestBottomSheet.Listeners listeners = mListeners;



        listenersJavaLangObjectNull = (listeners) != (null);
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A tap is ignored until both listeners and a view model are set. Otherwise the listener
        // receives the work request as it is at tap time.
        if ((listenersJavaLangObjectNull) && (viewModelJavaLangObjectNull)) {


            listeners.onUpVoteButtonClicked(viewModel.getWorkRequest());
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // listeners
        net.telvelin.sanral.potholeapp.dialog.WorkRequestBottomSheet.Listeners listeners = mListeners;
        // viewModel
        net.telvelin.sanral.potholeapp.viewmodel.WorkRequestBottomSheetViewModel viewModel = mViewModel;
        // listeners != null
        boolean listenersJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        listenersJavaLangObjectNull = (listeners) != (null);
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Same rule as case 1, but calling onViewButtonClicked.
        if ((listenersJavaLangObjectNull) && (viewModelJavaLangObjectNull)) {


            listeners.onViewButtonClicked(viewModel.getWorkRequest());
        }
        break;
      }
    }
  }
}
