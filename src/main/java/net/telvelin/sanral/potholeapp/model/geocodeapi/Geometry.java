package net.telvelin.sanral.potholeapp.model.geocodeapi;

import com.google.android.gms.maps.model.LatLng;

/**
 * A GeoJSON point. The coordinates come in GeoJSON order: longitude first, then latitude.
 */
public class Geometry {
    private double[] coordinates;

    /**
     * Null when the reply holds fewer than two coordinates.
     */
    public LatLng getLatLng() {
        if (coordinates == null || coordinates.length < 2) {
            return null;
        }
        return new LatLng(coordinates[1], coordinates[0]);
    }
}
