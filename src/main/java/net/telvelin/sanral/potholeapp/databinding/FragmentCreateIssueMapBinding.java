/*
 * Declares the binding for the create-issue map screen. It holds references to the map container,
 * the address search field with its input wrapper and card, two icons, a divider, close and
 * select-location buttons, and an included toolbar binding. Five bindable variables sit alongside
 * them: a boolean, a string and three listener objects of the fragment. The getters return the
 * stored fields, and a subclass supplies the abstract setters. The static inflate and bind methods
 * create or attach an instance for the fragment_create_issue_map layout, with the default
 * component where none is given.
 */
package net.telvelin.sanral.potholeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import net.telvelin.sanral.potholeapp.R;
import net.telvelin.sanral.potholeapp.fragment.CreateIssueMapFragment;

public abstract class FragmentCreateIssueMapBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnSelectLocation;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivMapIcon;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final MaterialAutoCompleteTextView mactAddressSearch;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final MaterialCardView mcvSearchBoxWrapper;

  @NonNull
  public final TextInputLayout tilAddressSearchWrapper;

  /**
   * The toolbar is a nested binding for an included layout, so its views are reached through this
   * object rather than directly.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * A primitive boolean, so the getter returns false until the setter is called and it can never
   * be null.
   */
  @Bindable
  protected boolean mShowSelectLocationButton;

  @Bindable
  protected String mPlacesDropDownText;

  @Bindable
  protected CreateIssueMapFragment.Listeners mListeners;

  @Bindable
  protected CreateIssueMapFragment.EditorActionListener mEditorActionListener;

  @Bindable
  protected CreateIssueMapFragment.ItemClickListener mItemClickListener;

  protected FragmentCreateIssueMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnClose, MaterialButton btnSelectLocation, View divider,
      ImageView ivMapIcon, ImageView ivSearchIcon, MaterialAutoCompleteTextView mactAddressSearch,
      FragmentContainerView map, MaterialCardView mcvSearchBoxWrapper,
      TextInputLayout tilAddressSearchWrapper, ToolbarBinding toolbar) {
    // Every view field is final and assigned exactly once here, so each reference stays fixed for
    // the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnSelectLocation = btnSelectLocation;
    this.divider = divider;
    this.ivMapIcon = ivMapIcon;
    this.ivSearchIcon = ivSearchIcon;
    this.mactAddressSearch = mactAddressSearch;
    this.map = map;
    this.mcvSearchBoxWrapper = mcvSearchBoxWrapper;
    this.tilAddressSearchWrapper = tilAddressSearchWrapper;
    this.toolbar = toolbar;
  }

  public abstract void setShowSelectLocationButton(boolean showSelectLocationButton);

  public boolean getShowSelectLocationButton() {
    return mShowSelectLocationButton;
  }

  public abstract void setPlacesDropDownText(@Nullable String placesDropDownText);

  @Nullable
  public String getPlacesDropDownText() {
    return mPlacesDropDownText;
  }

  public abstract void setListeners(@Nullable CreateIssueMapFragment.Listeners listeners);

  @Nullable
  public CreateIssueMapFragment.Listeners getListeners() {
    return mListeners;
  }

  /**
   * Unlike the other setters, the editor-action and item-click setters and their getters carry no
   * nullability annotation.
   */
  public abstract void setEditorActionListener(CreateIssueMapFragment.EditorActionListener editorActionListener);

  public CreateIssueMapFragment.EditorActionListener getEditorActionListener() {
    return mEditorActionListener;
  }

  public abstract void setItemClickListener(CreateIssueMapFragment.ItemClickListener itemClickListener);

  public CreateIssueMapFragment.ItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  @NonNull
  public static FragmentCreateIssueMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentCreateIssueMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, optionally attaches it, and casts the
    // resulting binding to this type.
    return (FragmentCreateIssueMapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_issue_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateIssueMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentCreateIssueMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the view is inflated detached and no parent layout params are
    // applied.
    return (FragmentCreateIssueMapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_issue_map, null, false, component);
  }

  public static FragmentCreateIssueMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentCreateIssueMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that is already inflated. The cast holds only if the view came from
    // fragment_create_issue_map.
    return (FragmentCreateIssueMapBinding)bind(component, view, R.layout.fragment_create_issue_map);
  }
}
