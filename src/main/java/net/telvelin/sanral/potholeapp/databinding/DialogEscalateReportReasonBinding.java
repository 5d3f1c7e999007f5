/*
 * Declares the binding for the dialog_escalate_report_reason layout. It holds the recycler view
 * and the title view taken from that layout, plus two bindable variables: a view model and an
 * adapter. The subclass implements the setters, so it can track changes and push the reasons list
 * into the recycler view. Callers create instances only through the static inflate and bind
 * factories, which pass the layout id and a binding component to ViewDataBinding. The overloads
 * that take no component supply DataBindingUtil's default one.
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
import net.telvelin.sanral.potholeapp.adapter.EscalationReasonsAdapter;
import net.telvelin.sanral.potholeapp.viewmodel.EscalateReportReasonViewModel;

public abstract class DialogEscalateReportReasonBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCancellationReasons;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected EscalateReportReasonViewModel mViewModel;

  @Bindable
  protected EscalationReasonsAdapter mAdapter;

  protected DialogEscalateReportReasonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvCancellationReasons, TextView tvTitle) {
    // _localFieldCount tells the base class how many observable objects the subclass can register.
    // The view arguments come from the resolved layout, hence @NonNull.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCancellationReasons = rvCancellationReasons;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the concrete binding can register for property changes and mark the binding dirty
   * in the same call.
   */
  public abstract void setViewModel(@Nullable EscalateReportReasonViewModel viewModel);

  @Nullable
  public EscalateReportReasonViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable EscalationReasonsAdapter adapter);

  @Nullable
  public EscalationReasonsAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static DialogEscalateReportReasonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEscalateReportReasonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // The deprecated overloads accept an explicit component. The plain ones delegate here with the
    // default component.
    return ViewDataBinding.<DialogEscalateReportReasonBinding>inflateInternal(inflater, R.layout.dialog_escalate_report_reason, parent, attachToParent, component);
  }

  @NonNull
  public static DialogEscalateReportReasonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEscalateReportReasonBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToParent false returns a detached root, which suits a dialog that
    // installs its own content view.
    return ViewDataBinding.<DialogEscalateReportReasonBinding>inflateInternal(inflater, R.layout.dialog_escalate_report_reason, null, false, component);
  }

  @NonNull
  public static DialogEscalateReportReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEscalateReportReasonBinding bind(@NonNull View view, Object component) {
    // The cast matches only a view whose layout is dialog_escalate_report_reason.
    return (DialogEscalateReportReasonBinding)bind(component, view, R.layout.dialog_escalate_report_reason);
  }

}
