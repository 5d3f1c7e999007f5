/*
 * Shows a work request's notes in a RecyclerView in the reverse of the order they are supplied,
 * one WorkRequestNotesViewHolder per note.
 */
package net.telvelin.sanral.potholeapp.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.telvelin.sanral.potholeapp.databinding.WorkRequestItemRowNoteBinding;
import net.telvelin.sanral.potholeapp.model.WorkRequestNote;
import net.telvelin.sanral.potholeapp.viewholder.WorkRequestNotesViewHolder;

public class WorkRequestNotesAdapter extends RecyclerView.Adapter<WorkRequestNotesViewHolder> {

    private final List<WorkRequestNote> notes = new ArrayList<>();
    public WorkRequestNotesAdapter() {
    }

    /**
     * Copies the notes, reverses the copy in place and refreshes all rows, so the caller's list
     * keeps its order. For notes a, b, c the rows read c, b, a, which puts the last note supplied
     * at the top.
     */
    public void setNotes(List<WorkRequestNote> notes) {
        this.notes.clear();
        this.notes.addAll(notes);
        Collections.reverse(this.notes);
        notifyDataSetChanged();
    }

    @NonNull
    @NotNull
    @Override
    public WorkRequestNotesViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        WorkRequestItemRowNoteBinding binding = WorkRequestItemRowNoteBinding.inflate(layoutInflater, parent, false);
        // Note rows take no listener, so they have no click handling here.
        return new WorkRequestNotesViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull WorkRequestNotesViewHolder holder, int position) {
        WorkRequestNote note = notes.get(position);
        holder.bind(note);
    }

    @Override
    public int getItemCount() {
        return notes.size();
    }
}
