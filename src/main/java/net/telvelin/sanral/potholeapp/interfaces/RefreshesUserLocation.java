/*
 * Three outcomes of a location refresh: location usable, location disabled, or permission denied.
 */
package net.telvelin.sanral.potholeapp.interfaces;

public interface RefreshesUserLocation {
    void performLocationBasedAction();
    void performLocationDisabled();
    void performLocationPermissionDeniedAction();
}
