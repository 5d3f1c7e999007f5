/*
 * Row holder for a label and value list. On each bind it gives the layout the item and the click
 * listener received at construction, then runs the pending bindings at once. Running them at once
 * means a recycled row already shows its new label and value, along with a working listener,
 * before it is measured and drawn.
 */
package net.telvelin.sanral.potholeapp.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import net.telvelin.sanral.potholeapp.databinding.LabelValueItemRowBinding;
import net.telvelin.sanral.potholeapp.interfaces.LabelValueClickListener;
import net.telvelin.sanral.potholeapp.model.LabelValue;

public class LabelValueListItemRowViewHolder extends RecyclerView.ViewHolder
{
    private final LabelValueItemRowBinding binding;
    private final LabelValueClickListener clickListener;

    public LabelValueListItemRowViewHolder(LabelValueItemRowBinding binding, LabelValueClickListener clickListener) {
        super(binding.getRoot());
        this.binding = binding;
        this.clickListener = clickListener;
    }

    public void bind(LabelValue labelValue)
    {
        binding.setLabelValue(labelValue);
        binding.setListeners(clickListener);
        binding.executePendingBindings();
    }
}
