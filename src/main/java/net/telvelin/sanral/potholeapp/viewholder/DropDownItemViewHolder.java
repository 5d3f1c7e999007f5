package net.telvelin.sanral.potholeapp.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import net.telvelin.sanral.potholeapp.databinding.DropDownItemBinding;

/**
 * One text row of a drop-down list. ArrayAdapters hand getView() straight back as their row.
 */
public class DropDownItemViewHolder extends RecyclerView.ViewHolder
{
    private final DropDownItemBinding binding;

    public DropDownItemViewHolder(DropDownItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(String text)
    {
        binding.setText(text);
        // Binds now, because the row is returned to the list at once and measured before the next
        // frame.
        binding.executePendingBindings();
    }

    public View getView() {
        return binding.getRoot();
    }
}
