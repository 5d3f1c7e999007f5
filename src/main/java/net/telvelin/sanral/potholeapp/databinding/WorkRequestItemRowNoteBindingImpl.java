/*
 * Renders one WorkRequestNote as note text plus a formatted timestamp. setNote, or setVariable
 * with id 64, stores the note, sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit
 * 0x2 for a full refresh. executeBindings takes and clears the bits under the object lock and,
 * when either bit is present, writes both text views. This row has no click handling.
 */
package net.telvelin.sanral.potholeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.telvelin.sanral.potholeapp.R;

public class WorkRequestItemRowNoteBindingImpl extends WorkRequestItemRowNoteBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The card has an id but no binding expression, so it gets the fixed slot 3 after the
        // three bound views at slots 0 to 2.
        sViewsWithIds.put(R.id.mcvNotesWrapper, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public WorkRequestItemRowNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WorkRequestItemRowNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNotes.setTag(null);
        this.tvTimestamp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with the full-refresh bit, which the 0x3 mask in
                // executeBindings treats the same as a note change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any other id returns false and leaves the note unchanged.
            if (64 == variableId) {
                setNote((net.telvelin.sanral.potholeapp.model.WorkRequestNote) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setNote(@Nullable net.telvelin.sanral.potholeapp.model.WorkRequestNote Note) {
        // The field is assigned before the bit is set, so a pass that observes 0x1 reads the new
        // note.
        this.mNote = Note;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock keeps bits set by a concurrent setNote for the following
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.telvelin.sanral.potholeapp.model.WorkRequestNote note = mNote;
        long noteTimestamp = 0;
        java.lang.String noteNoteText = null;
        java.lang.String androidxDatabindingViewDataBindingStrTvTimestampResourcesGetStringNote = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null note the text stays null and the timestamp stays 0. The format
                // string is then still applied, to a value of 0.
                if (note != null) {
                    // read note.timestamp
                    noteTimestamp = note.getTimestamp();
                    // read note.noteText
                    noteNoteText = note.getNoteText();
                }

                // read (note.timestamp) * (1000L)
                noteTimestamp = (noteTimestamp) * (1000L);
            if ((dirtyFlags & 0x3L) != 0) {

                    // read tvTimestamp.getResources().getString(R.string.work_request_note_timestamp_format, (note.timestamp) * (1000L))
                    androidxDatabindingViewDataBindingStrTvTimestampResourcesGetStringNote = tvTimestamp.getResources().getString(R.string.work_request_note_timestamp_format, noteTimestamp);
            }
        }
        // Both views are updated together, so a note change or a full refresh always rewrites the
        // text and the timestamp.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotes, noteNoteText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimestamp, androidxDatabindingViewDataBindingStrTvTimestampResourcesGetStringNote);
        }
    }
}
