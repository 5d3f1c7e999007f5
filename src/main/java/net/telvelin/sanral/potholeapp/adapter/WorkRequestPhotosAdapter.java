/*
 * Feeds a RecyclerView of work-request photos followed by one extra entry. loadImages copies the
 * given images and appends an Image built from null. onBindViewHolder passes each entry's file
 * path and a blank-path flag to WorkRequestPhotosViewHolder, which also holds the click listener.
 */
package net.telvelin.sanral.potholeapp.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import net.telvelin.sanral.potholeapp.databinding.WorkRequestItemRowPhotoBinding;
import net.telvelin.sanral.potholeapp.interfaces.ImageClickedListener;
import net.telvelin.sanral.potholeapp.model.Image;
import net.telvelin.sanral.potholeapp.util.StringUtils;
import net.telvelin.sanral.potholeapp.viewholder.WorkRequestPhotosViewHolder;

public class WorkRequestPhotosAdapter extends RecyclerView.Adapter<WorkRequestPhotosViewHolder> {
    private final List<Image> allImages = new ArrayList<>();
    private final ImageClickedListener imageClickedListener;
    /**
     * Reassigned by every onCreateViewHolder call, so it refers only to the most recently inflated
     * row.
     */
    private WorkRequestItemRowPhotoBinding binding;
    public WorkRequestPhotosAdapter(ImageClickedListener imageClickedListener) {
        this.imageClickedListener = imageClickedListener;
    }

    public void loadImages(List<Image> images) {
        this.allImages.clear();
        this.allImages.addAll(images);
        // The trailing entry makes the count one more than the number of images given. For
        // example, 3 images give 4 rows, with the extra entry at position 3.
        this.allImages.add(new Image(null));
    }

    @NonNull
    @NotNull
    @Override
    public WorkRequestPhotosViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        binding = WorkRequestItemRowPhotoBinding.inflate(layoutInflater, parent, false);
        return new WorkRequestPhotosViewHolder(binding,imageClickedListener);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull WorkRequestPhotosViewHolder holder, int position) {
        Image image = allImages.get(position);
        // The second argument is StringUtils.isBlank of the path, so the holder is told whether
        // this entry lacks a path.
        holder.bind(image.getFilePath(), StringUtils.isBlank(image.getFilePath()));
    }

    @Override
    public int getItemCount() {
        return allImages.size();
    }

}
