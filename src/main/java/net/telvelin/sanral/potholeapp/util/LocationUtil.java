/*
 * Answers whether device location is available and measures straight-line distance between two
 * coordinates. Availability comes from the platform LocationManager: location counts as on when
 * either the GPS or the network provider is enabled. getInstance builds a fresh object on every
 * call, so no state is shared between callers. Distance uses the platform Location class and
 * scales its metre result to the requested unit.
 */
package net.telvelin.sanral.potholeapp.util;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.maps.model.LatLng;

public class LocationUtil {

    private final Context context;
    private final LocationManager locationManager;

    public static LocationUtil getInstance(Context context) {
        // Not cached: each call constructs a new instance and looks up the location service again.
        return new LocationUtil(context);
    }

    private Context getContext() {
        return context;
    }

    private LocationUtil(Context context) {
        this.context = context;
        locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
    }

    private boolean isLocationNetworkProviderEnabled() {
        try {
            // Fetches the service again instead of using the field. Both provider checks return
            // false if the service lookup gave null.
            return ((LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE)).isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (NullPointerException e) {
            e.printStackTrace();
            return false;
        }
    }

    private boolean isLocationGpsProviderEnabled() {
        try {
            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (NullPointerException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean isGpsOn() {
        // The name says GPS, but an enabled network provider alone also makes this true.
        return isLocationGpsProviderEnabled() || isLocationNetworkProviderEnabled();
    }

    public boolean isGpsOff() {
        return !isGpsOn();
    }

    public enum DistanceUnit {
        METERS,
        KILOMETERS
    }

    /**
     * Both points go into platform Location objects so distanceTo can compute the ellipsoidal
     * distance in metres. A null point or a null unit throws NullPointerException.
     */
    public static float distanceBetween(LatLng latLng1, LatLng latLng2, DistanceUnit distanceUnit) {
        float multiplier = 1;
        Location location2 = new Location("");
        Location location1 = new Location("");

        location2.setLatitude(latLng2.latitude);
        location2.setLongitude(latLng2.longitude);
        location1.setLatitude(latLng1.latitude);
        location1.setLongitude(latLng1.longitude);

        float distance = location1.distanceTo(location2);

        switch (distanceUnit) {
            case METERS:
                multiplier = 1;
                break;
            case KILOMETERS:
                // Kilometres scale the metre result, for example 1534.2 m times 0.001 gives 1.5342
                // km. Metres keep the multiplier of 1.
                multiplier = (float) 0.001;
                break;
        }

        return distance * multiplier;
    }
}
