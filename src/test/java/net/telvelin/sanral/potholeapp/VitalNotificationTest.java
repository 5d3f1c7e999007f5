/*
 * Checks the status banner by changing the device state through Robolectric shadows and then
 * pausing and resuming the activity. Each step sets GPS, the active network or the location
 * permission, and assertBanner checks the banner's text and background colour. The order shows
 * which problem wins when several hold at once: offline replaces GPS off while both are true. Once
 * every problem is cleared, the banner is hidden again.
 */
package net.telvelin.sanral.potholeapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The status banner names what is wrong (GPS off, offline, permission denied) in its colour. */
@RunWith(RobolectricTestRunner.class)
public class VitalNotificationTest extends AppTestBase {

    @Test
    public void bannerFollowsGpsNetworkAndPermission() {
        Application app = (Application) context;
        // The permission is granted before launch, so the first check finds nothing wrong and the
        // banner is hidden.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        launch();
        TextView banner = controller.get().findViewById(R.id.tvVitalStatusNotification);
        assertEquals(View.GONE, banner.getVisibility());

        // GPS off alone shows the location-off text.
        setGps(false);
        assertBanner(banner, R.string.location_is_off, R.color.gps_off_status_notification_color);

        // GPS is still off here, so the offline banner showing means offline is preferred over GPS
        // off.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertBanner(banner, R.string.you_are_offline, R.color.internet_off_status_notification_color);

        // GPS is back on, the permission is denied and the network is restored, so only the
        // permission problem remains.
        setGps(true);
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        recreateConnectivity();
        assertBanner(banner, R.string.location_permission_denied_notification, R.color.location_permission_status_notification_color);

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // With the permission granted again, nothing is wrong and the banner hides.
        controller.pause().resume();
        settle();
        assertEquals(View.GONE, banner.getVisibility());
    }

    /**
     * Both location providers are switched together, so neither can still report a location.
     */
    private void setGps(boolean on) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, on);
    }

    /**
     * Installs a connected Wi-Fi NetworkInfo in place of the null one set earlier.
     */
    private void recreateConnectivity() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivityManager).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
    }

    private void assertBanner(TextView banner, int text, int colour) {
        // The banner is read after a pause and resume, followed by settle, so that the screen's
        // state has been refreshed. The background must be a ColorDrawable, or the cast fails.
        controller.pause().resume();
        settle();
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(context.getString(text), banner.getText().toString());
        assertEquals(ContextCompat.getColor(context, colour), ((ColorDrawable) banner.getBackground()).getColor());
    }
}
