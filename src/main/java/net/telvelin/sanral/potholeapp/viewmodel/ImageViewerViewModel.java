/*
 * Holds the list of images handed to an image viewer, refilled by setImages and returned by
 * getImages.
 */
package net.telvelin.sanral.potholeapp.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import net.telvelin.sanral.potholeapp.model.Image;

public class ImageViewerViewModel extends BaseViewModel {
    private final List<Image> images = new ArrayList<>();

    public ImageViewerViewModel(@NonNull Application application) {
        super(application);
    }

    public void setImages(ArrayList<Image> images) {
        // Clears and copies the items so the list returned earlier by getImages sees the new
        // contents.
        this.images.clear();
        this.images.addAll(images);
    }

    public List<Image> getImages() {
        return images;
    }
}
