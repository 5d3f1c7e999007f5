/*
 * Declares the binding for one subcategory drop-down row in the work-request form. It exposes the
 * drop-down text field and its surrounding input layout, plus four bindable variables: a raw
 * work-type list, a row index, the fragment's listeners and the view model. The getters return the
 * stored fields. The setters are abstract, so the subclass decides whether a change marks anything
 * dirty. The static inflate and bind methods create or attach an instance for the
 * drop_down_item_work_type_children layout, and the variants without a component argument pass the
 * default component.
 */
package net.telvelin.sanral.potholeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import net.telvelin.sanral.potholeapp.R;
import net.telvelin.sanral.potholeapp.fragment.CreateWorkRequestFragment;
import net.telvelin.sanral.potholeapp.viewmodel.CreateWorkRequestViewModel;

public abstract class DropDownItemWorkTypeChildrenBinding extends ViewDataBinding {
  @NonNull
  public final MaterialAutoCompleteTextView mactWorkTypesDropDown;

  @NonNull
  public final TextInputLayout tilWorkTypesDropDownWrapper;

  @Bindable
  protected List mWorkTypes;

  @Bindable
  protected Integer mIndex;

  @Bindable
  protected CreateWorkRequestFragment.Listeners mListeners;

  @Bindable
  protected CreateWorkRequestViewModel mViewModel;

  protected DropDownItemWorkTypeChildrenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialAutoCompleteTextView mactWorkTypesDropDown,
      TextInputLayout tilWorkTypesDropDownWrapper) {
    // _localFieldCount is the number of observable slots the subclass watches.
    // DropDownItemWorkTypeChildrenBindingImpl passes 1, for the view model.
    super(_bindingComponent, _root, _localFieldCount);
    this.mactWorkTypesDropDown = mactWorkTypesDropDown;
    this.tilWorkTypesDropDownWrapper = tilWorkTypesDropDownWrapper;
  }

  public abstract void setWorkTypes(@Nullable List workTypes);

  @Nullable
  public List getWorkTypes() {
    return mWorkTypes;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setListeners(@Nullable CreateWorkRequestFragment.Listeners listeners);

  @Nullable
  public CreateWorkRequestFragment.Listeners getListeners() {
    return mListeners;
  }

  public abstract void setViewModel(@Nullable CreateWorkRequestViewModel viewModel);

  @Nullable
  public CreateWorkRequestViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DropDownItemWorkTypeChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil, so callers that don't configure one get
    // the same result as the deprecated overload called with that value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DropDownItemWorkTypeChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns its binding, which is cast to
    // this type. attachToRoot decides whether the new view is added to root.
    return (DropDownItemWorkTypeChildrenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.drop_down_item_work_type_children, root, attachToRoot, component);
  }

  @NonNull
  public static DropDownItemWorkTypeChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DropDownItemWorkTypeChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the layout is inflated detached, and LayoutInflater applies no
    // parent layout params to its root.
    return (DropDownItemWorkTypeChildrenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.drop_down_item_work_type_children, null, false, component);
  }

  public static DropDownItemWorkTypeChildrenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static DropDownItemWorkTypeChildrenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for a view that is already inflated. The cast holds only if the view came
    // from this layout.
    return (DropDownItemWorkTypeChildrenBinding)bind(component, view, R.layout.drop_down_item_work_type_children);
  }
}
