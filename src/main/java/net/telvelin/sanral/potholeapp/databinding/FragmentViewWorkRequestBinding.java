/*
 * Holds typed references to the views of the fragment_view_work_request layout and declares the
 * bindable variables its expressions read: listeners, the work request, two adapters, a refresh
 * flag, a history flag and the view model. A caller gets an instance from one of the static
 * inflate or bind factories, then pushes values in through the abstract setters that a concrete
 * subclass implements. Each getter only returns the field that the last setter call stored. All
 * the factories pass the same layout resource to ViewDataBinding and differ only in parent,
 * attachment and binding component.
 */
package net.telvelin.sanral.potholeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import net.telvelin.sanral.potholeapp.R;
import net.telvelin.sanral.potholeapp.adapter.StatusHistoryAdapter;
import net.telvelin.sanral.potholeapp.adapter.WorkRequestPhotosAdapter;
import net.telvelin.sanral.potholeapp.fragment.ViewWorkRequestFragment;
import net.telvelin.sanral.potholeapp.model.WorkRequest;
import net.telvelin.sanral.potholeapp.viewmodel.ViewWorkRequestViewModel;

/**
 * Abstract because the factories hand back the concrete subclass that DataBindingUtil maps to this
 * layout, so callers should depend only on the members declared here.
 */
public abstract class FragmentViewWorkRequestBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDeleteReport;

  @NonNull
  public final MaterialButton btnEscalateReport;

  @NonNull
  public final ImageView ivUpvote;

  @NonNull
  public final LinearLayout llWorkTypeWrapper;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final MaterialCardView mcvDescriptionWrapper;

  @NonNull
  public final MaterialCardView mcvMapWrapper;

  @NonNull
  public final MaterialCardView mcvNotesWrapper;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final RecyclerView rvProgressStatus;

  @NonNull
  public final SwipeRefreshLayout srlRefreshLayout;

  @NonNull
  public final NestedScrollView svWorkRequestDetailsWrapper;

  /**
   * Unlike the other fields this is a nested binding, not a View, so the toolbar's own views are
   * reached through it, for example toolbar.getRoot().
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCodeLabel;

  @NonNull
  public final TextView tvCreatedDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescriptionTitle;

  @NonNull
  public final TextView tvEscalated;

  @NonNull
  public final TextView tvExternalReference;

  @NonNull
  public final TextView tvExternalReferenceLabel;

  @NonNull
  public final TextView tvImagesTitle;

  @NonNull
  public final TextView tvMapAddress;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvNotesTitle;

  @NonNull
  public final TextView tvProgressStatusTitle;

  @NonNull
  public final TextView tvUpVotesCount;

  @NonNull
  public final TextView tvWorkType;

  /**
   * Protected so the subclass setters can store into it; the getters below read it back unchanged,
   * and it stays null until setListeners is called.
   */
  @Bindable
  protected ViewWorkRequestFragment.Listeners mListeners;

  /**
   * A primitive, so getHasHistory reports false until setHasHistory is first called, rather than
   * null.
   */
  @Bindable
  protected boolean mHasHistory;

  @Bindable
  protected WorkRequest mWorkRequest;

  @Bindable
  protected WorkRequestPhotosAdapter mPhotosAdapter;

  @Bindable
  protected StatusHistoryAdapter mStatusHistoryAdapter;

  @Bindable
  protected boolean mIsRefreshing;

  @Bindable
  protected ViewWorkRequestViewModel mViewModel;

  /**
   * Receives views the subclass has already looked up and assigns each to its final field; the
   * subclass must pass them in exactly this parameter order, since many share a type and a swapped
   * pair would still compile.
   */
  protected FragmentViewWorkRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnDeleteReport, MaterialButton btnEscalateReport, ImageView ivUpvote,
      LinearLayout llWorkTypeWrapper, FragmentContainerView map, MaterialCardView mcvDescriptionWrapper,
      MaterialCardView mcvMapWrapper, MaterialCardView mcvNotesWrapper, RecyclerView rvPhotos,
      RecyclerView rvProgressStatus, SwipeRefreshLayout srlRefreshLayout,
      NestedScrollView svWorkRequestDetailsWrapper, ToolbarBinding toolbar, TextView tvAddress,
      TextView tvCode, TextView tvCodeLabel, TextView tvCreatedDate, TextView tvDescription,
      TextView tvDescriptionTitle, TextView tvEscalated, TextView tvExternalReference,
      TextView tvExternalReferenceLabel, TextView tvImagesTitle, TextView tvMapAddress, TextView tvNotes,
      TextView tvNotesTitle, TextView tvProgressStatusTitle, TextView tvUpVotesCount, TextView tvWorkType) {
    // Java requires the super call first; it hands the component, root view and local field count
    // to ViewDataBinding before any field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteReport = btnDeleteReport;
    this.btnEscalateReport = btnEscalateReport;
    this.ivUpvote = ivUpvote;
    this.llWorkTypeWrapper = llWorkTypeWrapper;
    this.map = map;
    this.mcvDescriptionWrapper = mcvDescriptionWrapper;
    this.mcvMapWrapper = mcvMapWrapper;
    this.mcvNotesWrapper = mcvNotesWrapper;
    this.rvPhotos = rvPhotos;
    this.rvProgressStatus = rvProgressStatus;
    this.srlRefreshLayout = srlRefreshLayout;
    this.svWorkRequestDetailsWrapper = svWorkRequestDetailsWrapper;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvCode = tvCode;
    this.tvCodeLabel = tvCodeLabel;
    this.tvCreatedDate = tvCreatedDate;
    this.tvDescription = tvDescription;
    this.tvDescriptionTitle = tvDescriptionTitle;
    this.tvEscalated = tvEscalated;
    this.tvExternalReference = tvExternalReference;
    this.tvExternalReferenceLabel = tvExternalReferenceLabel;
    this.tvImagesTitle = tvImagesTitle;
    this.tvMapAddress = tvMapAddress;
    this.tvNotes = tvNotes;
    this.tvNotesTitle = tvNotesTitle;
    this.tvProgressStatusTitle = tvProgressStatusTitle;
    this.tvUpVotesCount = tvUpVotesCount;
    this.tvWorkType = tvWorkType;
  }

  /**
   * Each abstract setter is implemented by the subclass, which is where a new value is stored into
   * its protected field and reaches the layout.
   */
  public abstract void setListeners(@Nullable ViewWorkRequestFragment.Listeners listeners);

  @Nullable
  public ViewWorkRequestFragment.Listeners getListeners() {
    return mListeners;
  }

  public abstract void setHasHistory(boolean hasHistory);

  public boolean getHasHistory() {
    return mHasHistory;
  }

  public abstract void setWorkRequest(@Nullable WorkRequest workRequest);

  @Nullable
  public WorkRequest getWorkRequest() {
    return mWorkRequest;
  }

  public abstract void setPhotosAdapter(@Nullable WorkRequestPhotosAdapter photosAdapter);

  @Nullable
  public WorkRequestPhotosAdapter getPhotosAdapter() {
    return mPhotosAdapter;
  }

  public abstract void setStatusHistoryAdapter(@Nullable StatusHistoryAdapter statusHistoryAdapter);

  @Nullable
  public StatusHistoryAdapter getStatusHistoryAdapter() {
    return mStatusHistoryAdapter;
  }

  /**
   * Paired with getIsRefreshing, which returns false until this is first called.
   */
  public abstract void setIsRefreshing(boolean isRefreshing);

  public boolean getIsRefreshing() {
    return mIsRefreshing;
  }

  public abstract void setViewModel(@Nullable ViewWorkRequestViewModel viewModel);

  @Nullable
  public ViewWorkRequestViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentViewWorkRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the process-wide default component, which is
    // null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewWorkRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, attaching it to root only when attachToRoot is true; a fragment would
    // usually pass its container with false, so the container supplies layout params while the
    // fragment manager does the attaching.
    return ViewDataBinding.<FragmentViewWorkRequestBinding>inflateInternal(inflater, R.layout.fragment_view_work_request, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentViewWorkRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience for inflating with no parent, delegating to the two-argument overload with the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewWorkRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false the top view is inflated without a parent, so layout params
    // declared on it are not resolved against any container.
    return ViewDataBinding.<FragmentViewWorkRequestBinding>inflateInternal(inflater, R.layout.fragment_view_work_request, null, false, component);
  }

  @NonNull
  public static FragmentViewWorkRequestBinding bind(@NonNull View view) {
    // For a view that is already inflated, such as one returned by a fragment, delegating to the
    // two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewWorkRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding for the given layout id; the cast assumes the
    // view is the root of fragment_view_work_request and not of some other layout.
    return (FragmentViewWorkRequestBinding)bind(component, view, R.layout.fragment_view_work_request);
  }
}
