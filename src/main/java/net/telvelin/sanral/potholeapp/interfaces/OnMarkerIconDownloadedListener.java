/*
 * Reports an icon download result: the Bitmap on success, or a separate failure signal.
 */
package net.telvelin.sanral.potholeapp.interfaces;

import android.graphics.Bitmap;

public interface OnMarkerIconDownloadedListener {
    void onIconDownloaded(Bitmap result);
    void onIconDownloadFailed();
}
