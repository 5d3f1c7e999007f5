/*
 * Row holder that shows one work-request note; bind sets the note on the layout binding and
 * applies it at once, so a recycled row never flashes the previous note.
 */
package net.telvelin.sanral.potholeapp.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import net.telvelin.sanral.potholeapp.databinding.WorkRequestItemRowNoteBinding;
import net.telvelin.sanral.potholeapp.model.WorkRequestNote;

public class WorkRequestNotesViewHolder extends RecyclerView.ViewHolder
{
    private final WorkRequestItemRowNoteBinding binding;

    public WorkRequestNotesViewHolder(WorkRequestItemRowNoteBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(WorkRequestNote note)
    {
        binding.setNote(note);
        binding.executePendingBindings();
    }
}
