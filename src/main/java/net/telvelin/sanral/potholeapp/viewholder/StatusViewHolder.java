package net.telvelin.sanral.potholeapp.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import net.telvelin.sanral.potholeapp.databinding.StatusItemRowBinding;
import net.telvelin.sanral.potholeapp.model.Status;

/**
 * Row for one Status history entry, with no click handling.
 */
public class StatusViewHolder extends RecyclerView.ViewHolder
{
    private final StatusItemRowBinding binding;

    public StatusViewHolder(StatusItemRowBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(Status status)
    {
        binding.setStatus(status);
        // Binds now so the row is measured with the new status.
        binding.executePendingBindings();
    }
}
