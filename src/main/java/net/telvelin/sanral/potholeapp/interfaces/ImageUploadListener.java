/*
 * Contract a screen implements to hold an image path and to drive showing, uploading and removing
 * images.
 */
package net.telvelin.sanral.potholeapp.interfaces;

public interface ImageUploadListener {
    String getImageFilePath();
    void setImagePath(String imagePath);
    void removeImage();
    void showImage();
    void reloadImages();
    void uploadImage();
    void cameraCaptureCancelled();
}
