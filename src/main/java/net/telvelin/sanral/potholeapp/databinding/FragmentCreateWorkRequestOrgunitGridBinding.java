/*
 * Declares the binding surface for the org-unit grid layout: final references to its buttons,
 * list, refresh layout, address text and included toolbar, plus four bindable variables. Concrete
 * subclasses store those variables through the abstract setters, and the getters read them back.
 * The static inflate and bind factories all resolve the same layout resource through
 * ViewDataBinding; the variants without a component supply DataBindingUtil's default one.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import net.telvelin.sanral.potholeapp.R;
import net.telvelin.sanral.potholeapp.adapter.QuickReportGridAdapter;
import net.telvelin.sanral.potholeapp.fragment.CreateWorkRequestOrgUnitsGridFragment;
import net.telvelin.sanral.potholeapp.viewmodel.WorkRequestOrgUnitsGridViewModel;

public abstract class FragmentCreateWorkRequestOrgunitGridBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnSearchWorkType;

  @NonNull
  public final RecyclerView rvOrgUnits;

  @NonNull
  public final SwipeRefreshLayout srlRefreshLayout;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAddress;

  /**
   * The bindable fields are written only by subclass setters, so the object getters return null
   * until something is set.
   */
  @Bindable
  protected QuickReportGridAdapter mAdapter;

  @Bindable
  protected WorkRequestOrgUnitsGridViewModel mViewModel;

  @Bindable
  protected CreateWorkRequestOrgUnitsGridFragment.Listeners mListeners;

  @Bindable
  protected boolean mIsRefreshing;

  /**
   * View references are assigned once here and never change; _localFieldCount tells the base class
   * how many observed slots the subclass uses.
   */
  protected FragmentCreateWorkRequestOrgunitGridBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnClose, MaterialButton btnSearchWorkType,
      RecyclerView rvOrgUnits, SwipeRefreshLayout srlRefreshLayout, ToolbarBinding toolbar,
      TextView tvAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnSearchWorkType = btnSearchWorkType;
    this.rvOrgUnits = rvOrgUnits;
    this.srlRefreshLayout = srlRefreshLayout;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
  }

  public abstract void setAdapter(@Nullable QuickReportGridAdapter adapter);

  @Nullable
  public QuickReportGridAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable WorkRequestOrgUnitsGridViewModel viewModel);

  @Nullable
  public WorkRequestOrgUnitsGridViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListeners(
      @Nullable CreateWorkRequestOrgUnitsGridFragment.Listeners listeners);

  @Nullable
  public CreateWorkRequestOrgUnitsGridFragment.Listeners getListeners() {
    return mListeners;
  }

  /**
   * The flag is a primitive, so getIsRefreshing returns false until a subclass setter has stored a
   * value.
   */
  public abstract void setIsRefreshing(boolean isRefreshing);

  public boolean getIsRefreshing() {
    return mIsRefreshing;
  }

  @NonNull
  public static FragmentCreateWorkRequestOrgunitGridBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with the default component, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateWorkRequestOrgunitGridBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentCreateWorkRequestOrgunitGridBinding>inflateInternal(inflater, R.layout.fragment_create_work_request_orgunit_grid, root, attachToRoot, bindingComponent);
  }

  /**
   * With no parent given, the view is inflated with a null root and attachToRoot false, so it is
   * not attached and no parent layout parameters are applied.
   */
  @NonNull
  public static FragmentCreateWorkRequestOrgunitGridBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateWorkRequestOrgunitGridBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentCreateWorkRequestOrgunitGridBinding>inflateInternal(inflater, R.layout.fragment_create_work_request_orgunit_grid, null, false, bindingComponent);
  }

  /**
   * Binds a view that was already inflated from this layout, again using the default component.
   */
  public static FragmentCreateWorkRequestOrgunitGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateWorkRequestOrgunitGridBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind returns a general ViewDataBinding, which is cast to this type for the caller.
    return (FragmentCreateWorkRequestOrgunitGridBinding)bind(bindingComponent, view, R.layout.fragment_create_work_request_orgunit_grid);
  }
}
