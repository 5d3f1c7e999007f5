/*
 * Declares the binding for the fragment_work_request_notes layout. It holds six view references,
 * one of them the included ToolbarBinding, and five bindable variables: listeners, the notes
 * adapter, a refreshing flag, the draft note text and a WorkRequestNoteViewModel. The setters are
 * abstract so the subclass can flag dirty state and schedule a rebind. The getters return the
 * stored field, which for noteText may also have been written by edits in the text field. inflate
 * creates the layout, and bind wraps an existing view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.telvelin.sanral.potholeapp.R;
import net.telvelin.sanral.potholeapp.adapter.WorkRequestNotesAdapter;
import net.telvelin.sanral.potholeapp.fragment.WorkRequestNotesFragment;
import net.telvelin.sanral.potholeapp.viewmodel.WorkRequestNoteViewModel;

public abstract class FragmentWorkRequestNotesBinding extends ViewDataBinding {
  @Bindable
  protected WorkRequestNotesFragment.Listeners mListeners;

  @Bindable
  protected WorkRequestNotesAdapter mAdapter;

  /**
   * A primitive, so it reads false until setIsRefreshing is called.
   */
  @Bindable
  protected boolean mIsRefreshing;

  /**
   * Two-way: the subclass copies edits in tietNoteText back into this field, so getNoteText
   * returns what the user has typed.
   */
  @Bindable
  protected String mNoteText;

  @Bindable
  protected WorkRequestNoteViewModel mViewModel;

  @NonNull
  public final FloatingActionButton fabSend;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final SwipeRefreshLayout srlRefreshLayout;

  @NonNull
  public final TextInputEditText tietNoteText;

  @NonNull
  public final TextInputLayout tilNoteTextWrapper;

  /**
   * The binding of the included toolbar layout, not a plain view; the subclass forwards
   * invalidation, lifecycle owner and pending-binding checks to it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * _localFieldCount reserves observed slots; the subclass passes 2, one for the toolbar and one
   * for the view model.
   */
  protected FragmentWorkRequestNotesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton fabSend, RecyclerView rvItems,
      SwipeRefreshLayout srlRefreshLayout, TextInputEditText tietNoteText,
      TextInputLayout tilNoteTextWrapper, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabSend = fabSend;
    this.rvItems = rvItems;
    this.srlRefreshLayout = srlRefreshLayout;
    this.tietNoteText = tietNoteText;
    this.tilNoteTextWrapper = tilNoteTextWrapper;
    this.toolbar = toolbar;
  }

  public abstract void setListeners(@Nullable WorkRequestNotesFragment.Listeners listeners);

  @Nullable
  public WorkRequestNotesFragment.Listeners getListeners() {
    return mListeners;
  }

  public abstract void setAdapter(@Nullable WorkRequestNotesAdapter adapter);

  @Nullable
  public WorkRequestNotesAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setIsRefreshing(boolean isRefreshing);

  public boolean getIsRefreshing() {
    return mIsRefreshing;
  }

  public abstract void setNoteText(@Nullable String noteText);

  @Nullable
  public String getNoteText() {
    return mNoteText;
  }

  public abstract void setViewModel(@Nullable WorkRequestNoteViewModel viewModel);

  @Nullable
  public WorkRequestNoteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWorkRequestNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkRequestNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkRequestNotesBinding>inflateInternal(inflater, R.layout.fragment_work_request_notes, null, false, component);
  }

  @NonNull
  public static FragmentWorkRequestNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkRequestNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated hierarchy is added to root.
    return ViewDataBinding.<FragmentWorkRequestNotesBinding>inflateInternal(inflater, R.layout.fragment_work_request_notes, root, attachToRoot, component);
  }

  public static FragmentWorkRequestNotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkRequestNotesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views built from fragment_work_request_notes.
    return (FragmentWorkRequestNotesBinding)bind(component, view, R.layout.fragment_work_request_notes);
  }
}
