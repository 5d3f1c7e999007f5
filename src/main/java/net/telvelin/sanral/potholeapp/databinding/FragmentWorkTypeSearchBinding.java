/*
 * Declares the view holder for the work-type search layout. It exposes the list, the search box
 * and the included toolbar binding as final fields, and holds four bindable variables whose
 * setters a subclass implements. Every static inflate and bind factory ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.fragment_work_type_search. When the caller passes no
 * binding component, the default one is used.
 */
package net.telvelin.sanral.potholeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.telvelin.sanral.potholeapp.R;
import net.telvelin.sanral.potholeapp.adapter.SearchWorkTypesDropDownAdapter;
import net.telvelin.sanral.potholeapp.fragment.SearchWorkTypeFragment;
import net.telvelin.sanral.potholeapp.viewmodel.SearchWorkTypeViewModel;

public abstract class FragmentWorkTypeSearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvWorkTypes;

  @NonNull
  public final SearchView svSearchView;

  /**
   * The toolbar is a binding of an included layout, not a plain view. The subclass registers it as
   * a contained binding, forwards the lifecycle owner to it and rebinds it after its own views.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @Bindable
  protected SearchWorkTypesDropDownAdapter mAdapter;

  @Bindable
  protected SearchWorkTypeViewModel mViewModel;

  @Bindable
  protected SearchWorkTypeFragment.Listeners mListeners;

  @Bindable
  protected SearchView.OnQueryTextListener mOnQueryTextListener;

  /**
   * _localFieldCount is how many observable objects the subclass tracks. It is handed unchanged to
   * ViewDataBinding.
   */
  protected FragmentWorkTypeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvWorkTypes, SearchView svSearchView, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvWorkTypes = rvWorkTypes;
    this.svSearchView = svSearchView;
    this.toolbar = toolbar;
  }

  public abstract void setAdapter(@Nullable SearchWorkTypesDropDownAdapter adapter);

  @Nullable
  public SearchWorkTypesDropDownAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable SearchWorkTypeViewModel viewModel);

  @Nullable
  public SearchWorkTypeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListeners(@Nullable SearchWorkTypeFragment.Listeners listeners);

  @Nullable
  public SearchWorkTypeFragment.Listeners getListeners() {
    return mListeners;
  }

  public abstract void setOnQueryTextListener(@Nullable SearchView.OnQueryTextListener onQueryTextListener);

  @Nullable
  public SearchView.OnQueryTextListener getOnQueryTextListener() {
    return mOnQueryTextListener;
  }

  /**
   * The root and attachToRoot arguments follow LayoutInflater's rules. A null root means no parent
   * layout params are applied.
   */
  @NonNull
  public static FragmentWorkTypeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkTypeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkTypeSearchBinding>inflateInternal(inflater, R.layout.fragment_work_type_search, root, attachToRoot, component);
  }

  /**
   * This is the same as passing a null parent and false to the fuller overload, so the inflated
   * layout is left detached.
   */
  @NonNull
  public static FragmentWorkTypeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkTypeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkTypeSearchBinding>inflateInternal(inflater, R.layout.fragment_work_type_search, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated instead of inflating a new one. The cast in the
   * two-argument form assumes the view came from fragment_work_type_search.
   */
  public static FragmentWorkTypeSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkTypeSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentWorkTypeSearchBinding)bind(component, view, R.layout.fragment_work_type_search);
  }
}
