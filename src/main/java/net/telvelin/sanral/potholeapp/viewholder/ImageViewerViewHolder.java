/*
 * Row holder for an image viewer list; it gives each image path to the layout binding and applies
 * it at once, so a recycled row never briefly shows the previous image.
 */
package net.telvelin.sanral.potholeapp.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import net.telvelin.sanral.potholeapp.databinding.ImageViewerItemRowBinding;

public class ImageViewerViewHolder extends RecyclerView.ViewHolder
{
    private final ImageViewerItemRowBinding binding;

    public ImageViewerViewHolder(ImageViewerItemRowBinding binding)
    {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(String imagePath)
    {
        binding.setImagePath(imagePath);
        binding.executePendingBindings();
    }
}
