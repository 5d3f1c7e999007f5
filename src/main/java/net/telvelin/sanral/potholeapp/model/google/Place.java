package net.telvelin.sanral.potholeapp.model.google;

/**
 * Body of a place details reply (GoogleMapService.getPlaceDetails). Nothing in the app reads its
 * fields yet, so none are declared; Gson skips the JSON members it has no field for.
 */
public class Place {
}
