/*
 * Declares the binding for the work-request bottom sheet layout. It holds the eight views that
 * layout names and two bound variables, a listener set and a view model, while
 * BottomSheetWorkRequestBindingImpl supplies the setters and copies view-model data into the
 * views. Callers get an instance from one of the inflate overloads, or from bind on a view that is
 * already inflated, and then call setViewModel and setListeners. Each inflate and bind path
 * resolves the same R.layout.bottom_sheet_work_request resource.
 */
package net.telvelin.sanral.potholeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import net.telvelin.sanral.potholeapp.R;
import net.telvelin.sanral.potholeapp.dialog.WorkRequestBottomSheet;
import net.telvelin.sanral.potholeapp.viewmodel.WorkRequestBottomSheetViewModel;

public abstract class BottomSheetWorkRequestBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBackground;

  @NonNull
  public final FloatingActionButton fabUpVote;

  @NonNull
  public final FloatingActionButton fabView;

  @NonNull
  public final FloatingActionButton fabWorkType;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCreatedDate;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvWorkType;

  /**
   * The subclass's click handlers read this when a button is tapped, not when it is set, so a
   * later setListeners still takes effect.
   */
  @Bindable
  protected WorkRequestBottomSheet.Listeners mListeners;

  /**
   * The subclass observes whatever is stored here, so property changes on the model mark the
   * dependent views for refresh.
   */
  @Bindable
  protected WorkRequestBottomSheetViewModel mViewModel;

  /**
   * The view fields are final and set once here from the views the subclass located, so they point
   * to the same widgets for the life of the binding.
   */
  protected BottomSheetWorkRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBackground, FloatingActionButton fabUpVote, FloatingActionButton fabView,
      FloatingActionButton fabWorkType, TextView tvAddress, TextView tvCreatedDate,
      TextView tvDistance, TextView tvWorkType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBackground = clBackground;
    this.fabUpVote = fabUpVote;
    this.fabView = fabView;
    this.fabWorkType = fabWorkType;
    this.tvAddress = tvAddress;
    this.tvCreatedDate = tvCreatedDate;
    this.tvDistance = tvDistance;
    this.tvWorkType = tvWorkType;
  }

  /**
   * Abstract so the subclass can flag a rebind as well as store the value; writing mListeners
   * directly would skip that.
   */
  public abstract void setListeners(@Nullable WorkRequestBottomSheet.Listeners listeners);

  @Nullable
  public WorkRequestBottomSheet.Listeners getListeners() {
    return mListeners;
  }

  public abstract void setViewModel(@Nullable WorkRequestBottomSheetViewModel viewModel);

  @Nullable
  public WorkRequestBottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BottomSheetWorkRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil; attachToRoot decides whether the
    // inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetWorkRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetWorkRequestBinding>inflateInternal(inflater, R.layout.bottom_sheet_work_request, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetWorkRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetWorkRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<BottomSheetWorkRequestBinding>inflateInternal(inflater, R.layout.bottom_sheet_work_request, null, false, component);
  }

  @NonNull
  public static BottomSheetWorkRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetWorkRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from bottom_sheet_work_request.
    return (BottomSheetWorkRequestBinding)bind(component, view, R.layout.bottom_sheet_work_request);
  }
}
