/*
 * Abstract data-binding holder for the cancel-report-reason dialog layout. It keeps the layout's
 * RecyclerView and title TextView as final fields and stores two bindable variables, a view model
 * and an adapter, whose setters a subclass implements. The static inflate overloads inflate
 * R.layout.dialog_cancel_report_reason through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Callers set the variables on the returned instance, and
 * the concrete subclass turns them into view updates.
 */
package net.telvelin.sanral.potholeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.telvelin.sanral.potholeapp.R;
import net.telvelin.sanral.potholeapp.adapter.CancellationReasonsAdapter;
import net.telvelin.sanral.potholeapp.viewmodel.CancelReportReasonViewModel;

public abstract class DialogCancelReportReasonBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCancellationReasons;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only by the subclass's setViewModel; getViewModel just returns whatever was last
   * stored here, null until set.
   */
  @Bindable
  protected CancelReportReasonViewModel mViewModel;

  @Bindable
  protected CancellationReasonsAdapter mAdapter;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass will register;
   * the two views come from the subclass's mapped bindings array.
   */
  protected DialogCancelReportReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCancellationReasons, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCancellationReasons = rvCancellationReasons;
    this.tvTitle = tvTitle;
  }

  /**
   * getViewModel reads mViewModel, so an implementation must assign that field for the getter to
   * see the new value.
   */
  public abstract void setViewModel(@Nullable CancelReportReasonViewModel viewModel);

  @Nullable
  public CancelReportReasonViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * As with setViewModel, an implementation must store the adapter in mAdapter so getAdapter
   * returns it.
   */
  public abstract void setAdapter(@Nullable CancellationReasonsAdapter adapter);

  @Nullable
  public CancellationReasonsAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static DialogCancelReportReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCancelReportReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogCancelReportReasonBinding>inflateInternal(inflater, R.layout.dialog_cancel_report_reason, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCancelReportReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCancelReportReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller decides where the returned
    // root view goes.
    return ViewDataBinding.<DialogCancelReportReasonBinding>inflateInternal(inflater, R.layout.dialog_cancel_report_reason, null, false, component);
  }

  @NonNull
  public static DialogCancelReportReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCancelReportReasonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view by passing this layout's id to the base bind and casting the result
    // to this type.
    return (DialogCancelReportReasonBinding)bind(component, view, R.layout.dialog_cancel_report_reason);
  }
}
