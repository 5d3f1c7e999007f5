/*
 * Grid cell holder for quick-report work types. The shared click listener is bound once, when the
 * holder is created, and bind only swaps the work type and applies it at once. Recycling a cell
 * therefore leaves the listener in place.
 */
package net.telvelin.sanral.potholeapp.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import net.telvelin.sanral.potholeapp.databinding.QuickReportGridItemBinding;
import net.telvelin.sanral.potholeapp.interfaces.LabelValueClickListener;
import net.telvelin.sanral.potholeapp.model.LabelValue;

public class QuickReportGridViewHolder extends RecyclerView.ViewHolder
{
    private final QuickReportGridItemBinding binding;

    public QuickReportGridViewHolder(QuickReportGridItemBinding binding, LabelValueClickListener clickListener)
    {
        super(binding.getRoot());
        this.binding = binding;
        this.binding.setWorkTypeClickedListener(clickListener);
    }

    public void bind(LabelValue lv)
    {
        binding.setWorkType(lv);
        binding.executePendingBindings();
    }
}
