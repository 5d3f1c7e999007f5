/*
 * Reacts to location-provider change broadcasts by recording, as Crashlytics custom keys, whether
 * GPS is on and whether fine-location permission is granted, then notifies the single listener.
 * The listener is injected through setChangeBroadcastListener. Until it is set, matching
 * broadcasts are ignored entirely, so the keys are not updated either.
 */
package net.telvelin.sanral.potholeapp.broadcastreceivers;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import net.telvelin.sanral.potholeapp.interfaces.GpsStatusChangeListener;
import net.telvelin.sanral.potholeapp.util.LocationUtil;

public class GpsStatusBroadcastReceiver extends BroadcastReceiver {

    private GpsStatusChangeListener changeBroadcastListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only the PROVIDERS_CHANGED action is handled; any other action returns with no effect.
        if (intent != null && !intent.getAction().isEmpty() && intent.getAction().equals("android.location.PROVIDERS_CHANGED")) {

            if (changeBroadcastListener != null) {

                FirebaseCrashlytics.getInstance().setCustomKey("GPS", !LocationUtil.getInstance(context).isGpsOff());
                FirebaseCrashlytics.getInstance().setCustomKey("Location Permission",
                        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED);

                changeBroadcastListener.gpsStatusChanged();
            }
        }
    }

    /**
     * Replaces any earlier listener; passing null stops both the key updates and the callback.
     */
    public void setChangeBroadcastListener(GpsStatusChangeListener changeBroadcastListener) {
        this.changeBroadcastListener = changeBroadcastListener;
    }
}
