/*
 * Row holder for work-type search results. Each bind gives the layout the work type and the click
 * listener from the constructor, then runs the bindings immediately, so a recycled row shows the
 * new type before it is drawn.
 */
package net.telvelin.sanral.potholeapp.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import net.telvelin.sanral.potholeapp.databinding.WorkTypeItemRowBinding;
import net.telvelin.sanral.potholeapp.interfaces.LabelValueClickListener;
import net.telvelin.sanral.potholeapp.model.LabelValue;

public class SearchWorkTypeItemViewHolder extends RecyclerView.ViewHolder
{
    private final WorkTypeItemRowBinding binding;
    private final LabelValueClickListener clickListener;

    public SearchWorkTypeItemViewHolder(WorkTypeItemRowBinding binding, LabelValueClickListener clickListener)
    {
        super(binding.getRoot());
        this.binding = binding;
        this.clickListener = clickListener;
    }

    /**
     * Returns the binding root, which is the same view RecyclerView holds as itemView.
     */
    public View getView() {
        return binding.getRoot();
    }

    public void bind(LabelValue workType)
    {
        binding.setWorkType(workType);
        binding.setClickListener(clickListener);
        binding.executePendingBindings();
    }
}
