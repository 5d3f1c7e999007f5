/*
 * Pages through a fixed set of images, one per page, showing each by its file path via
 * ImageViewerViewHolder.
 */
package net.telvelin.sanral.potholeapp.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import net.telvelin.sanral.potholeapp.databinding.ImageViewerItemRowBinding;
import net.telvelin.sanral.potholeapp.model.Image;
import net.telvelin.sanral.potholeapp.viewholder.ImageViewerViewHolder;

public class ImageViewPagerAdapter extends RecyclerView.Adapter<ImageViewerViewHolder> {

    private final List<Image> images = new ArrayList<>();
    /**
     * Copies the given images into the adapter's own list, so later changes to the caller's list
     * don't alter the pages. The page count is fixed at construction.
     */
    public ImageViewPagerAdapter(List<Image> imageList) {
        images.clear();
        images.addAll(imageList);
    }

    @NonNull
    @NotNull
    @Override
    public ImageViewerViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        ImageViewerItemRowBinding binding = ImageViewerItemRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ImageViewerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ImageViewerViewHolder holder, int position) {
        Image image = images.get(position);
        // A null entry, or one with no file path, still counts as a page but is not bound, so bind
        // is only called with a non-null path.
        if(image!= null && image.getFilePath() != null) {
            holder.bind(image.getFilePath());
        }
    }

    @Override
    public int getItemCount() {
        return images.size();
    }
}
