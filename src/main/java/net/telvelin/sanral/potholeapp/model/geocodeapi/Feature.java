package net.telvelin.sanral.potholeapp.model.geocodeapi;

/**
 * One place found by a geocoding search: where it is and what it is called.
 */
public class Feature {
    private Geometry geometry = new Geometry();
    private Properties properties = new Properties();

    /**
     * Never null, so getGeometry().getLatLng() can be called directly; the LatLng itself may be
     * null.
     */
    public Geometry getGeometry() {
        if (geometry == null) {
            geometry = new Geometry();
        }
        return geometry;
    }

    /**
     * Never null either, since callers read getProperties().getName() directly; the name and label
     * may be null.
     */
    public Properties getProperties() {
        if (properties == null) {
            properties = new Properties();
        }
        return properties;
    }
}
