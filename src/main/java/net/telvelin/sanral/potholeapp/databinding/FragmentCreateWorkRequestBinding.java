/*
 * Declares the view fields and bindable variables for the create-work-request form, together with
 * the static factories that produce its binding. Each inflate and bind overload ends in
 * ViewDataBinding with R.layout.fragment_create_work_request. The overloads that take no component
 * pass DataBindingUtil's default component. The setters are abstract, and the getters return the
 * protected fields directly, so each getter returns null until something assigns its field.
 */
package net.telvelin.sanral.potholeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.telvelin.sanral.potholeapp.R;
import net.telvelin.sanral.potholeapp.adapter.WorkRequestPhotosAdapter;
import net.telvelin.sanral.potholeapp.fragment.CreateWorkRequestFragment;
import net.telvelin.sanral.potholeapp.viewmodel.CreateWorkRequestViewModel;

/**
 * Each view field is final and set once in the constructor, letting callers reach views directly;
 * the annotations mark all of them non-null.
 */
public abstract class FragmentCreateWorkRequestBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnLater;

  @NonNull
  public final MaterialButton btnReport;

  @NonNull
  public final ImageView ivMapAddress;

  @NonNull
  public final ImageView ivSelectMapAddress;

  @NonNull
  public final LinearLayout llWorkTypeChildren;

  @NonNull
  public final MaterialAutoCompleteTextView mactWorkTypesDropDown;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final ConstraintLayout selectMapLocationWrapper;

  @NonNull
  public final ScrollView svReportFormWrapper;

  @NonNull
  public final TextInputEditText tietDescription;

  @NonNull
  public final TextInputLayout tilDescriptionWrapper;

  @NonNull
  public final TextInputLayout tilWorkTypesDropDownWrapper;

  /**
   * The toolbar comes from an included layout and is exposed as its own binding rather than as a
   * view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvMapAddress;

  @NonNull
  public final TextView tvPhotosTitle;

  @NonNull
  public final TextView tvSelectMapAddress;

  @Bindable
  protected CreateWorkRequestFragment.Listeners mListeners;

  @Bindable
  protected WorkRequestPhotosAdapter mPhotosAdapter;

  @Bindable
  protected CreateWorkRequestViewModel mViewModel;

  protected FragmentCreateWorkRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnLater, MaterialButton btnReport,
      ImageView ivMapAddress, ImageView ivSelectMapAddress, LinearLayout llWorkTypeChildren,
      MaterialAutoCompleteTextView mactWorkTypesDropDown, RecyclerView rvPhotos,
      ConstraintLayout selectMapLocationWrapper, ScrollView svReportFormWrapper,
      TextInputEditText tietDescription, TextInputLayout tilDescriptionWrapper,
      TextInputLayout tilWorkTypesDropDownWrapper, ToolbarBinding toolbar, TextView tvMapAddress,
      TextView tvPhotosTitle, TextView tvSelectMapAddress) {
    // _localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields by it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLater = btnLater;
    this.btnReport = btnReport;
    this.ivMapAddress = ivMapAddress;
    this.ivSelectMapAddress = ivSelectMapAddress;
    this.llWorkTypeChildren = llWorkTypeChildren;
    this.mactWorkTypesDropDown = mactWorkTypesDropDown;
    this.rvPhotos = rvPhotos;
    this.selectMapLocationWrapper = selectMapLocationWrapper;
    this.svReportFormWrapper = svReportFormWrapper;
    this.tietDescription = tietDescription;
    this.tilDescriptionWrapper = tilDescriptionWrapper;
    this.tilWorkTypesDropDownWrapper = tilWorkTypesDropDownWrapper;
    this.toolbar = toolbar;
    this.tvMapAddress = tvMapAddress;
    this.tvPhotosTitle = tvPhotosTitle;
    this.tvSelectMapAddress = tvSelectMapAddress;
  }

  public abstract void setListeners(@Nullable CreateWorkRequestFragment.Listeners listeners);

  @Nullable
  public CreateWorkRequestFragment.Listeners getListeners() {
    return mListeners;
  }

  public abstract void setPhotosAdapter(@Nullable WorkRequestPhotosAdapter photosAdapter);

  @Nullable
  public WorkRequestPhotosAdapter getPhotosAdapter() {
    return mPhotosAdapter;
  }

  public abstract void setViewModel(@Nullable CreateWorkRequestViewModel viewModel);

  @Nullable
  public CreateWorkRequestViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCreateWorkRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the deprecated two-argument overload called with the default binding
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateWorkRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the returned binding's root view is not
    // attached to any parent.
    return ViewDataBinding.<FragmentCreateWorkRequestBinding>inflateInternal(inflater, R.layout.fragment_create_work_request, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentCreateWorkRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateWorkRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Passes root and attachToRoot straight through to inflation; the other inflate overloads end
    // here or in the parentless overload above.
    return ViewDataBinding.<FragmentCreateWorkRequestBinding>inflateInternal(inflater, R.layout.fragment_create_work_request, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentCreateWorkRequestBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateWorkRequestBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells bind which binding class to produce for the view, so the cast holds only
    // for views inflated from this layout.
    return (FragmentCreateWorkRequestBinding)bind(bindingComponent, view, R.layout.fragment_create_work_request);
  }
}
