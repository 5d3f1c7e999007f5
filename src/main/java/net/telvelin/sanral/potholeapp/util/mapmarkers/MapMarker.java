/*
 * Base for map markers: subclasses supply the position, and getMarkerOptions returns the single
 * MarkerOptions each instance creates.
 */
package net.telvelin.sanral.potholeapp.util.mapmarkers;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public abstract class MapMarker {
    protected final MarkerOptions markerOptions = new MarkerOptions();

    public abstract LatLng getLatLng();

    public MarkerOptions getMarkerOptions() {
        return markerOptions;
    }
}
