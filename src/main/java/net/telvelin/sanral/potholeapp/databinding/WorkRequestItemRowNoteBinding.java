/*
 * Base type for a note row: it holds the card, note text and timestamp views, the bound
 * WorkRequestNote, and factory methods. Every inflate overload ends in inflateInternal with the
 * work_request_item_row_note layout, and every bind overload casts the result of
 * ViewDataBinding.bind for that same layout. setNote is abstract, so a concrete subclass decides
 * how a new note reaches the views.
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

import com.google.android.material.card.MaterialCardView;

import net.telvelin.sanral.potholeapp.R;
import net.telvelin.sanral.potholeapp.model.WorkRequestNote;

public abstract class WorkRequestItemRowNoteBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView mcvNotesWrapper;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvTimestamp;

  @Bindable
  protected WorkRequestNote mNote;

  /**
   * The local field count is passed through to ViewDataBinding, and the three views arrive already
   * resolved from the layout.
   */
  protected WorkRequestItemRowNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView mcvNotesWrapper, TextView tvNotes, TextView tvTimestamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mcvNotesWrapper = mcvNotesWrapper;
    this.tvNotes = tvNotes;
    this.tvTimestamp = tvTimestamp;
  }

  /**
   * Implementations store the note and schedule the views to be refreshed from it.
   */
  public abstract void setNote(@Nullable WorkRequestNote note);

  @Nullable
  public WorkRequestNote getNote() {
    return mNote;
  }

  @NonNull
  public static WorkRequestItemRowNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so callers that do not pick one get the app-wide
    // default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkRequestItemRowNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<WorkRequestItemRowNoteBinding>inflateInternal(inflater, R.layout.work_request_item_row_note, root, attachToRoot, component);
  }

  @NonNull
  public static WorkRequestItemRowNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkRequestItemRowNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated detached and without parent layout parameters.
    return ViewDataBinding.<WorkRequestItemRowNoteBinding>inflateInternal(inflater, R.layout.work_request_item_row_note, null, false, component);
  }

  public static WorkRequestItemRowNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkRequestItemRowNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be the root of this layout. The cast assumes that the binding found
    // for it is this type.
    return (WorkRequestItemRowNoteBinding)bind(component, view, R.layout.work_request_item_row_note);
  }
}
