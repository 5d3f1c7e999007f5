/*
 * Read-only map setup for a chosen city: the city entry, a centre point, a zoom radius, north-east
 * and south-west corners, and a flag to use the current location instead.
 */
package net.telvelin.sanral.potholeapp.model;

import java.io.Serializable;

public class SelectCityResponse implements Serializable {
    private LabelValue currentCity;
    private Coordinates centerLatLong;
    private double zoomRadiusM;
    private Coordinates northEast, southWest;
    private boolean currentLocation;

    public boolean useCurrentLocation() {
        return currentLocation;
    }

    public Coordinates getCenterLatLong() {
        return centerLatLong;
    }

    /**
     * Returned exactly as stored; no unit conversion happens here.
     */
    public double getZoomRadiusM() {
        return zoomRadiusM;
    }

    public Coordinates getNorthEast() {
        return northEast;
    }

    public Coordinates getSouthWest() {
        return southWest;
    }

    public LabelValue getCurrentCity() {
        return currentCity;
    }
}
