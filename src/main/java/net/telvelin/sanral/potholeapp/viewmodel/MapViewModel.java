/*
 * Holds the map screen's chosen coordinate and marker icon URL between the view and its callers,
 * and makes no network calls of its own.
 */
package net.telvelin.sanral.potholeapp.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;

public class MapViewModel extends BaseViewModel {

    private LatLng selectedLatLng;
    private String mapIconUrl = "";

    public MapViewModel(@NonNull Application application) {
        super(application);
    }

    public void setSelectedLatLng(LatLng latLng) {
        this.selectedLatLng = latLng;
    }

    public LatLng getSelectedLatLng() {
        return this.selectedLatLng;
    }

    public void setMapIconUrl(String iconUrl) {
        this.mapIconUrl = iconUrl;
    }

    public String getMapIconUrl() {
        return this.mapIconUrl;
    }

    /**
     * A point counts as valid only when it is set and both coordinates are non-zero, so a point on
     * the equator or prime meridian, such as (0.0, 28.2), is rejected as if unset.
     */
    public boolean isSelectedLatLngValid() {
        return this.selectedLatLng != null && this.selectedLatLng.latitude != 0 && this.selectedLatLng.longitude != 0;
    }
}
