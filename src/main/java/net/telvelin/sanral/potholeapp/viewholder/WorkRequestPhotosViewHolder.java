/*
 * Photo tile holder for a work request. The image-click listener is fixed at construction, and
 * each bind sets the image path along with a flag marking the tile as a placeholder.
 */
package net.telvelin.sanral.potholeapp.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import net.telvelin.sanral.potholeapp.databinding.WorkRequestItemRowPhotoBinding;
import net.telvelin.sanral.potholeapp.interfaces.ImageClickedListener;

public class WorkRequestPhotosViewHolder extends RecyclerView.ViewHolder
{
    WorkRequestItemRowPhotoBinding binding;

    public WorkRequestPhotosViewHolder(WorkRequestItemRowPhotoBinding binding, ImageClickedListener imageClickedListener) {
        super(binding.getRoot());
        this.binding = binding;
        this.binding.setListeners(imageClickedListener);
    }

    public void bind(String photoUrl,boolean isPlaceholder)
    {
        binding.setImagePath(photoUrl);
        binding.setIsPlaceHolder(isPlaceholder);
        // Placeholder tiles are drawn flat with elevation 0, while real photos get 8; for example,
        // bind(url, false) gives a raised card.
        binding.setCardElevation(isPlaceholder ? 0 : 8);
        binding.executePendingBindings();
    }
}
