package net.telvelin.sanral.potholeapp.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Device location from the platform LocationManager, over the GPS and network providers, for
 * callers on the main thread; every callback runs there too. With location off, no location
 * permission, or no fix within FIX_TIMEOUT_MS, the callback gets onLocationNotAvailable.
 */
public class LocationProvider {

    public interface LocationCallback {
        void onNewLocationAvailable(Location location);

        void onLocationNotAvailable();
    }

    private static final long FIX_TIMEOUT_MS = 30000;
    private static final long UPDATE_MIN_TIME_MS = 10000;
    private static final float UPDATE_MIN_DISTANCE_M = 10;

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The listener of the last requestLocationUpdates call. Only one stream of updates is kept:
     * a new call stops the previous one, so a recreated screen does not leave old listeners behind.
     */
    private static LocationManager updatesLocationManager;
    private static LocationListener updatesListener;
    private static Runnable updatesTimeout;

    /**
     * One fix: the most recent last known location if there is one, else the first fix that any
     * enabled provider gives.
     */
    @SuppressLint("MissingPermission")
    public static void requestLocation(Context context, LocationCallback callback) {
        final LocationManager locationManager = getLocationManager(context);
        final List<String> providers = getUsableProviders(context, locationManager);
        if (providers.isEmpty()) {
            callback.onLocationNotAvailable();
            return;
        }

        Location lastKnown = getLastKnownLocation(locationManager, providers);
        if (lastKnown != null) {
            callback.onNewLocationAvailable(lastKnown);
            return;
        }

        final LocationListener[] listener = new LocationListener[1];
        final Runnable timeout = () -> {
            locationManager.removeUpdates(listener[0]);
            callback.onLocationNotAvailable();
        };
        listener[0] = new SimpleLocationListener() {
            private boolean delivered;

            @Override
            public void onLocationChanged(@NonNull Location location) {
                if (delivered) return;
                delivered = true;
                mainHandler.removeCallbacks(timeout);
                // The other providers may still be waiting for their single update.
                locationManager.removeUpdates(this);
                callback.onNewLocationAvailable(location);
            }
        };

        try {
            for (String provider : providers) {
                locationManager.requestSingleUpdate(provider, listener[0], Looper.getMainLooper());
            }
            mainHandler.postDelayed(timeout, FIX_TIMEOUT_MS);
        } catch (SecurityException | IllegalArgumentException e) {
            e.printStackTrace();
            locationManager.removeUpdates(listener[0]);
            callback.onLocationNotAvailable();
        }
    }

    /**
     * Continuous updates, starting with the last known location if there is one. If there is none
     * and no fix arrives within FIX_TIMEOUT_MS, onLocationNotAvailable is called once while the
     * updates keep running.
     */
    @SuppressLint("MissingPermission")
    public static void requestLocationUpdates(Context context, LocationCallback callback) {
        stopLocationUpdates();

        final LocationManager locationManager = getLocationManager(context);
        final List<String> providers = getUsableProviders(context, locationManager);
        if (providers.isEmpty()) {
            callback.onLocationNotAvailable();
            return;
        }

        Location lastKnown = getLastKnownLocation(locationManager, providers);
        final Runnable timeout = callback::onLocationNotAvailable;
        LocationListener listener = new SimpleLocationListener() {
            @Override
            public void onLocationChanged(@NonNull Location location) {
                mainHandler.removeCallbacks(timeout);
                callback.onNewLocationAvailable(location);
            }
        };

        try {
            for (String provider : providers) {
                locationManager.requestLocationUpdates(provider, UPDATE_MIN_TIME_MS, UPDATE_MIN_DISTANCE_M, listener, Looper.getMainLooper());
            }
        } catch (SecurityException | IllegalArgumentException e) {
            e.printStackTrace();
            locationManager.removeUpdates(listener);
            callback.onLocationNotAvailable();
            return;
        }

        updatesLocationManager = locationManager;
        updatesListener = listener;
        updatesTimeout = timeout;

        if (lastKnown != null) {
            callback.onNewLocationAvailable(lastKnown);
        } else {
            mainHandler.postDelayed(timeout, FIX_TIMEOUT_MS);
        }
    }

    public static void stopLocationUpdates() {
        if (updatesLocationManager != null && updatesListener != null) {
            updatesLocationManager.removeUpdates(updatesListener);
        }
        if (updatesTimeout != null) {
            mainHandler.removeCallbacks(updatesTimeout);
        }
        updatesLocationManager = null;
        updatesListener = null;
        updatesTimeout = null;
    }

    private static LocationManager getLocationManager(Context context) {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Empty when the manager is missing, location permission is not granted or no provider is
     * enabled. Without fine permission only the network provider is used.
     */
    private static List<String> getUsableProviders(Context context, LocationManager locationManager) {
        List<String> providers = new ArrayList<>();
        if (locationManager == null) {
            return providers;
        }

        boolean fine = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        boolean coarse = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;

        if (fine && isEnabled(locationManager, LocationManager.GPS_PROVIDER)) {
            providers.add(LocationManager.GPS_PROVIDER);
        }
        if ((fine || coarse) && isEnabled(locationManager, LocationManager.NETWORK_PROVIDER)) {
            providers.add(LocationManager.NETWORK_PROVIDER);
        }
        return providers;
    }

    private static boolean isEnabled(LocationManager locationManager, String provider) {
        try {
            return locationManager.isProviderEnabled(provider);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * The newest of the providers' last known locations, or null when none has one.
     */
    @SuppressLint("MissingPermission")
    private static Location getLastKnownLocation(LocationManager locationManager, List<String> providers) {
        Location best = null;
        for (String provider : providers) {
            try {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            } catch (SecurityException | IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        return best;
    }

    /**
     * Implements the provider and status methods too, which older platforms call without a
     * default body.
     */
    private abstract static class SimpleLocationListener implements LocationListener {
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(@NonNull String provider) {
        }

        @Override
        public void onProviderDisabled(@NonNull String provider) {
        }
    }
}
