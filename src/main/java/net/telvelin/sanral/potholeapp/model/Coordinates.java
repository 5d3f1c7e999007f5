package net.telvelin.sanral.potholeapp.model;

import java.io.Serializable;

/**
 * A point as the server sends it inside SelectCityResponse. Serializable because
 * SelectCityResponse is.
 */
public class Coordinates implements Serializable {
    private double latitude;
    private double longitude;
}
