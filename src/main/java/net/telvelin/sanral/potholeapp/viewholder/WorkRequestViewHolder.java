/*
 * Row holder for a work request list. The click listener is set on the binding once, when the
 * holder is made, and each bind only replaces the work request and applies it at once. A recycled
 * row therefore shows the new request before it is drawn.
 */
package net.telvelin.sanral.potholeapp.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import net.telvelin.sanral.potholeapp.databinding.WorkRequestItemRowBinding;
import net.telvelin.sanral.potholeapp.interfaces.WorkRequestClickListener;
import net.telvelin.sanral.potholeapp.model.WorkRequest;

public class WorkRequestViewHolder extends RecyclerView.ViewHolder
{
    private final WorkRequestItemRowBinding binding;

    public WorkRequestViewHolder(WorkRequestItemRowBinding binding, WorkRequestClickListener listener)
    {
        super(binding.getRoot());
        this.binding = binding;
        this.binding.setListeners(listener);
    }

    public void bind(WorkRequest workRequest)
    {
        binding.setWorkRequest(workRequest);
        binding.executePendingBindings();
    }
}
