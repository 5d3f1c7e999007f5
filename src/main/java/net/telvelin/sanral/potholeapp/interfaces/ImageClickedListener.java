/*
 * Reports which image was clicked by passing its file path string.
 */
package net.telvelin.sanral.potholeapp.interfaces;

public interface ImageClickedListener {
    void imageClicked(String currentPhotoPath);
}
