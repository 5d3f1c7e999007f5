package net.telvelin.sanral.potholeapp.model.geocodeapi;

import java.util.ArrayList;
import java.util.List;

/**
 * A geocoding search reply: a GeoJSON-like feature collection.
 */
public class Result {
    private List<Feature> features = new ArrayList<>();

    /**
     * Never null: a reply without features, or with "features": null, reads as an empty list.
     */
    public List<Feature> getFeatures() {
        if (features == null) {
            features = new ArrayList<>();
        }
        return features;
    }
}
