/*
 * Argument-free notice that GPS status changed, so receivers must query the current state
 * themselves.
 */
package net.telvelin.sanral.potholeapp.interfaces;

public interface GpsStatusChangeListener {
    void gpsStatusChanged();
}
