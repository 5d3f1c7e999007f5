/*
 * Robolectric tests for the home map, its address search, the map for placing a new report and the
 * two bottom sheets, all run against the local SmartCityBackend that AppTestBase starts. Each test
 * signs a user up with FirebaseAuth and the back-end and sets a device location. It then launches
 * the app and hands the map fragment a FakeMap through onMapReady, fires camera-idle, marker-click
 * or long-click, and checks markers, camera and sheet texts. The shadow geocoder returns one
 * street address for every point. Time moves by idling the paused main looper for set spans, while
 * waitFor polls for answers that arrive on network threads.
 */
package net.telvelin.sanral.potholeapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.JsonObject;

import net.telvelin.sanral.potholeapp.dialog.CustomerPremiseBottomSheet;
import net.telvelin.sanral.potholeapp.dialog.WorkRequestBottomSheet;
import net.telvelin.sanral.potholeapp.fragment.HomeFragment;
import net.telvelin.sanral.potholeapp.model.MapWorkRequest;
import net.telvelin.sanral.potholeapp.model.User;
import net.telvelin.sanral.potholeapp.model.WorkRequest;
import net.telvelin.sanral.potholeapp.network.SmartCityManager;
import net.telvelin.sanral.potholeapp.persistence.AppSettings;
import net.telvelin.sanral.potholeapp.viewmodel.CreateWorkRequestViewModel;
import net.telvelin.sanral.potholeapp.viewmodel.HomeViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowListPopupWindow;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The home map, address search, the marker and premise sheets. Google Play services never
 * hands the app a map here, so each test gives HomeFragment.onMapReady a FakeMap and fires the
 * camera-idle, marker-click and long-click listeners the app set on it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeMapTest.StreetGeocoder.class)
public class HomeMapTest extends AppTestBase {
    /**
     * Two fixed points; the premise-sheet test expects 1307.1 km between them and treats CAPE_TOWN
     * as outside the area where reports are accepted.
     */
    static final LatLng CHURCH_STREET = new LatLng(-25.7460, 28.1880);
    static final LatLng CAPE_TOWN = new LatLng(-33.9221, 18.4231);

    /**
     * Both are set by homeWithMap; the report-map test sets fake itself and leaves home unset, so
     * sheet() is not usable there.
     */
    private FakeMap fake;
    private HomeFragment home;

    /** The platform geocoder, which has no service here, answers one street address. */
    @Implements(Geocoder.class)
    public static class StreetGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Ignores the coordinates and maxResults, so every lookup gives the same one-entry
            // list, which the sheets format as "12 Scheiding Street, Pretoria Central, Pretoria".
            Address address = new Address(Locale.getDefault());
            address.setSubThoroughfare("12");
            address.setThoroughfare("Scheiding Street");
            address.setSubLocality("Pretoria Central");
            address.setLocality("Pretoria");
            return Collections.singletonList(address);
        }
    }

    /** A user known to the sign-in stand-in and registered with the back-end, signed in. */
    private String signedUp(String email, String name) throws Exception {
        // The user must be created and verified first, because the back-end sign-up takes the
        // current user's uid.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret12");
        FirebaseAuth.verifyEmail(email);
        User user = new User();
        user.setEmail(email);
        user.setFullName(name);
        user.setFirebaseUid(FirebaseAuth.getInstance().getCurrentUser().getUid());
        user.setUserOptions("{}");
        assertTrue(SmartCityManager.getInstance(context).signUp(user).execute().isSuccessful());
        // The ID token returned here is what report() passes to logWorkRequest.
        return FirebaseAuth.getInstance().getCurrentUser().getIdToken(false).getResult().getToken();
    }

    /**
     * Logs synchronously through SmartCityManager's execute call, so the report already sits on
     * the back-end before the app launches.
     */
    private void report(String token, long typeId, double lat, double lng) throws Exception {
        WorkRequest workRequest = new WorkRequest();
        workRequest.setTypeId(typeId);
        workRequest.setLatitude(lat);
        workRequest.setLongitude(lng);
        assertTrue(SmartCityManager.getInstance(context).logWorkRequest(token, workRequest).execute().isSuccessful());
    }

    private LocationManager locationManager() {
        return (LocationManager) context.getSystemService(android.content.Context.LOCATION_SERVICE);
    }

    private void locatedAt(LatLng latLng) {
        // Grants both location permissions, enables GPS and stores a last-known location stamped
        // with the current time.
        shadowOf((Application) context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager()).setLastKnownLocation(LocationManager.GPS_PROVIDER, location(latLng));
    }

    private static Location location(LatLng latLng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latLng.latitude);
        location.setLongitude(latLng.longitude);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    /** Home with the map handed over, as SupportMapFragment does once Play services answers. */
    private HomeViewModel homeWithMap() {
        launch();
        assertTrue(waitForDestination(R.id.homeFragment));
        home = (HomeFragment) currentFragment();
        // The layout's map fragment, which would call onMapReady once Play services answers.
        assertTrue(home.getChildFragmentManager().findFragmentById(R.id.map) instanceof SupportMapFragment);
        // The app's onMapReady runs against this map at once, so its first camera move and its
        // listener registrations land in FakeMap's fields here.
        fake = new FakeMap();
        home.onMapReady(fake.map);
        // Scoped to the home fragment, so tests can read its viewport reports and feed its
        // notification-token LiveData.
        return new ViewModelProvider(home).get(HomeViewModel.class);
    }

    private void later(long millis) {
        // Unlike settle, this advances the paused looper clock and runs the tasks due within the
        // span without waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The camera settles: a second later the viewport's reports are asked for. */
    private void cameraSettles() throws Exception {
        fake.cameraIdle();
        // This only lets the delayed request go out; callers still waitFor the markers because the
        // answer comes back on a network thread.
        later(1000);
    }

    private <T extends Fragment> T sheet(Class<T> type) {
        // Returns the first child fragment of that type whose dialog is showing, or null once it
        // has been dismissed or was never opened.
        for (Fragment fragment : home.getChildFragmentManager().getFragments())
            if (type.isInstance(fragment) && ((DialogFragment) fragment).getDialog() != null
                    && ((DialogFragment) fragment).getDialog().isShowing())
                return type.cast(fragment);
        return null;
    }

    private static String sheetText(DialogFragment sheet) {
        // Joins the visible texts with newlines, so an assertion checks the whole sheet in display
        // order.
        return String.join("\n", texts(sheet.getDialog().getWindow().getDecorView()));
    }

    private void clickInDialog(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        settle();
    }

    private List<String> markerRows() {
        List<String> rows = new ArrayList<>();
        // A report tag gives its type, plus " (mine)" when the signed-in user logged it; any other
        // tag gives its string form, such as "lat/lng: (-25.75,28.19)" for a LatLng. Sorting makes
        // the list independent of the order markers were added.
        for (FakeMap.FakeMarker marker : fake.markers)
            rows.add(marker.tag instanceof MapWorkRequest
                    ? ((MapWorkRequest) marker.tag).getTypeDescription() + (((MapWorkRequest) marker.tag).isLoggedByMe() ? " (mine)" : "")
                    : String.valueOf(marker.tag));
        Collections.sort(rows);
        return rows;
    }

    @Test
    public void mapShowsMyReportsAndOthersInTheViewportWithSvgIconsAndRegistersForPush() throws Exception {
        String token = signedUp("sipho@example.com", "Sipho Voter");
        report(token, 150, -25.7470, 28.1890);
        locatedAt(CHURCH_STREET);
        HomeViewModel viewModel = homeWithMap();
        // The fix moved the camera from (0, 0) to the user at zoom 14.
        assertEquals(CHURCH_STREET, fake.target);
        assertEquals(14f, fake.zoom, 0);

        // One marker appears before any camera-idle; the second, the report from the other
        // reporter, comes only after the camera settles.
        later(1000);
        assertTrue(waitFor(() -> fake.markers.size() == 1));
        cameraSettles();
        assertTrue(waitFor(() -> fake.markers.size() == 2));
        assertEquals(List.of("Debris on Road (mine)", "Single pothole"), markerRows());
        // Settling again on the same view adds no second marker for a report.
        cameraSettles();
        settle();
        assertEquals(2, fake.markers.size());
        for (FakeMap.FakeMarker marker : fake.markers) {
            // Drawn from the back-end's SVG icon (a failed icon gives the default pin instead).
            assertNotNull(marker.bitmap());
            // Each marker icon is checked as a 40-pixel-wide bitmap.
            assertEquals(40, marker.bitmap().getWidth());
            assertEquals(new LatLng(((MapWorkRequest) marker.tag).getLat(), ((MapWorkRequest) marker.tag).getLng()), marker.position);
        }

        // Push registration: the token FirebaseMessaging hands over (Google's messaging service is
        // absent here, so none comes by itself) is registered with the back-end for this device.
        assertNull(viewModel.getDeviceNotificationToken().getValue());
        ((MutableLiveData<String>) viewModel.getDeviceNotificationToken()).setValue("fcm-token-1");
        // Polled, because the registration call runs off the main thread.
        assertTrue(waitFor(() -> backend.registeredDevices("sipho@example.com").size() == 1));
        JsonObject device = backend.registeredDevices("sipho@example.com").get(0);
        assertEquals("fcm-token-1", device.get("deviceToken").getAsString());
        // The device id is the one AppSettings keeps for this install.
        assertEquals(AppSettings.getInstance(context).getNotificationDeviceId(), device.get("deviceId").getAsString());
    }

    /** Types into the address box and waits out the 1 s debounce until the drop-down has rows. */
    private ListPopupWindow search(MaterialAutoCompleteTextView box, String text, int rows) {
        box.requestFocus();
        box.setText(text);
        // Covers the 1 s debounce; the rows themselves come later from the network, hence the
        // waitFor.
        later(1000);
        assertTrue(waitFor(() -> box.getAdapter().getCount() == rows));
        // Robolectric keeps the activity's window GONE, so the platform does not open the filled
        // drop-down by itself.
        box.showDropDown();
        later(100);
        // The shadow returns the popup last shown, which is this box's drop-down.
        return ShadowListPopupWindow.getLatestListPopupWindow();
    }

    @Test
    public void addressSearchListsPlacesNearestFirstAndPickingOpensThePremiseSheet() throws Exception {
        signedUp("sipho@example.com", "Sipho Voter");
        locatedAt(CHURCH_STREET);
        homeWithMap();
        MaterialAutoCompleteTextView box = controller.get().findViewById(R.id.mactAddressSearch);
        ListPopupWindow popup = search(box, "station", 3);
        // Each suggestion row gives three texts: distance, name and a third line that is skipped.
        // With three places, indices 0, 3 and 6 are distances and 1, 4 and 7 are names, nearest
        // first.
        List<String> rows = texts(popup.getListView());
        assertEquals(List.of("1.4 km", "Pretoria Station", "28.2 km", "Midrand Station", "51.9 km", "Park Station"),
                List.of(rows.get(0), rows.get(1), rows.get(3), rows.get(4), rows.get(6), rows.get(7)));

        popup.performItemClick(0);
        settle();
        assertEquals("Pretoria Station", box.getText().toString());
        assertEquals("Selected location\n12 Scheiding Street, Pretoria Central, Pretoria\n1.4 km away from you\nReport an issue here",
                sheetText(sheet(CustomerPremiseBottomSheet.class)));
        // The picked place gets a single marker tagged with its LatLng, and the camera moves onto
        // it.
        assertEquals(List.of("lat/lng: (-25.7585,28.1893)"), markerRows());
        assertEquals(new LatLng(-25.7585, 28.1893), fake.target);
    }

    @Test
    public void addressSearchOnTheReportMapMovesTheMarkerToThePlace() throws Exception {
        signedUp("sipho@example.com", "Sipho Voter");
        locatedAt(CHURCH_STREET);
        launch();
        assertTrue(waitForDestination(R.id.homeFragment));
        // Reaches the report map through the form: the create button opens the org-unit grid,
        // closing it shows the form, and the map icon opens createIssueMapFragment.
        controller.get().findViewById(R.id.createFragment).performClick();
        assertTrue(waitForDestination(R.id.createWorkRequestOrgUnitsGridFragment));
        controller.get().findViewById(R.id.btnClose).performClick();
        assertTrue(waitForDestination(R.id.createWorkRequestFragment));
        controller.get().findViewById(R.id.ivMapAddress).performClick();
        assertTrue(waitForDestination(R.id.createIssueMapFragment));
        fake = new FakeMap();
        ((OnMapReadyCallback) currentFragment()).onMapReady(fake.map);
        settle();
        assertEquals(CHURCH_STREET, fake.target);

        MaterialAutoCompleteTextView box = controller.get().findViewById(R.id.mactAddressSearch);
        ListPopupWindow popup = search(box, "park", 2);
        // Index 4 is the second row's name, with three texts per row.
        assertEquals("Park Station", texts(popup.getListView()).get(4));
        popup.performItemClick(1);
        assertTrue(waitFor(() -> fake.markers.size() == 1));
        LatLng parkStation = new LatLng(-26.1953, 28.042);
        assertEquals(parkStation, fake.markers.get(0).position);
        assertEquals(parkStation, fake.target);
        assertEquals("Park Station", box.getText().toString());

        // Selecting the location returns to the form, whose ViewModel now holds the picked point.
        controller.get().findViewById(R.id.btnSelectLocation).performClick();
        assertTrue(waitForDestination(R.id.createWorkRequestFragment));
        assertEquals(parkStation, new ViewModelProvider(currentFragment()).get(CreateWorkRequestViewModel.class).getWorkRequestLocation());
    }

    @Test
    public void markerSheetUpvotesAfterConfirmingAndOpensTheReport() throws Exception {
        signedUp("sipho@example.com", "Sipho Voter");
        locatedAt(CHURCH_STREET);
        HomeViewModel viewModel = homeWithMap();
        cameraSettles();
        assertTrue(waitFor(() -> fake.markers.size() == 1));
        // Opens the sheet for the one report in view through the app's marker-click listener.
        fake.click(fake.markers.get(0));
        settle();
        WorkRequestBottomSheet sheet = sheet(WorkRequestBottomSheet.class);
        assertEquals("Single pothole\n0.1 km away from you\n12 Scheiding Street, Pretoria Central, Pretoria\n3 days ago", sheetText(sheet));
        View upVote = sheet.getDialog().findViewById(R.id.fabUpVote);
        assertEquals(View.VISIBLE, upVote.getVisibility());

        // Upvoting asks first; only the positive button sends the vote, after which the button
        // hides and the viewport's report no longer allows another vote.
        upVote.performClick();
        assertEquals("Upvote this report?\nUpvoting tells us that this issue affects you too.\nNo\nYes", latestDialogText());
        clickInDialog(DialogInterface.BUTTON_POSITIVE);
        assertTrue(waitFor(() -> upVote.getVisibility() == View.GONE));
        assertFalse(viewModel.getMapWorkRequestsInViewPort().get(0).canUpVote());

        sheet.getDialog().findViewById(R.id.fabView).performClick();
        assertTrue(waitForDestination(R.id.viewWorkRequestFragment));
        // The report screen loads its count from the back-end, so the test polls until "4" shows.
        assertTrue(waitFor(() -> "4".contentEquals(((TextView) controller.get().findViewById(R.id.tvUpVotesCount)).getText())));
        assertTrue(texts(controller.get().getWindow().getDecorView()).contains("Issue #WR1001"));
        // Home's location updates ended with its map.
        assertTrue(shadowOf(locationManager()).getLocationUpdateListeners().isEmpty());
    }

    /** A marker sheet the system rebuilds after a rotation has lost its report and caller, so it closes. */
    @Test
    public void aMarkerSheetRebuiltByARotationCloses() throws Exception {
        signedUp("sipho@example.com", "Sipho Voter");
        locatedAt(CHURCH_STREET);
        homeWithMap();
        cameraSettles();
        assertTrue(waitFor(() -> fake.markers.size() == 1));
        fake.click(fake.markers.get(0));
        settle();
        assertNotNull(sheet(WorkRequestBottomSheet.class));
        // Recreating the activity rebuilds the sheet without the report it was opened for.
        controller.recreate();
        assertTrue(waitFor(() -> noChildFragment(WorkRequestBottomSheet.class)));
    }

    @Test
    public void premiseSheetReportsHereInsideTheAreaAndWarnsOutsideIt() throws Exception {
        signedUp("sipho@example.com", "Sipho Voter");
        locatedAt(CHURCH_STREET);
        homeWithMap();
        // A long click anywhere opens the premise sheet; for Cape Town, reporting is refused with
        // a dialog and the app stays on home.
        fake.longClick(CAPE_TOWN);
        settle();
        CustomerPremiseBottomSheet capeTown = sheet(CustomerPremiseBottomSheet.class);
        assertEquals("Selected location\n12 Scheiding Street, Pretoria Central, Pretoria\n1307.1 km away from you\nReport an issue here",
                sheetText(capeTown));
        capeTown.getDialog().findViewById(R.id.btnReportHere).performClick();
        settle();
        assertEquals("Not on a SANRAL road\nThis location is not on a road managed by SANRAL, so you cannot submit a report here.\nOK",
                latestDialogText());
        clickInDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals(R.id.homeFragment, nav().getCurrentDestination().getId());
        // Cancelling closes this sheet before the next long click opens a new one.
        capeTown.getDialog().cancel();
        settle();

        LatLng point = new LatLng(-25.7500, 28.1900);
        fake.longClick(point);
        settle();
        // The long-clicked point gets one marker tagged with its LatLng.
        assertEquals(List.of("lat/lng: (-25.75,28.19)"), markerRows());
        sheet(CustomerPremiseBottomSheet.class).getDialog().findViewById(R.id.btnReportHere).performClick();
        // Reporting inside the area closes the sheet and passes the point as the "latLng"
        // argument; the grid then shows its address and the report type.
        assertTrue(waitForDestination(R.id.createWorkRequestOrgUnitsGridFragment));
        assertNull(sheet(CustomerPremiseBottomSheet.class));
        assertEquals(point, nav().getCurrentBackStackEntry().getArguments().getParcelable("latLng"));
        assertTrue(waitFor(() -> texts(controller.get().getWindow().getDecorView()).containsAll(
                List.of("Reporting at", "12 Scheiding Street, Pretoria Central, Pretoria", "Single pothole"))));
    }

    @Test
    public void withoutALocationTheMapShowsTheCityAndTheSheetSaysLocationIsOff() throws Exception {
        signedUp("sipho@example.com", "Sipho Voter");
        // Only fine location is granted and both providers are off, so no location is known.
        shadowOf((Application) context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locationManager()).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        homeWithMap();
        // With no location, the camera falls back to this fixed point and the app asks for
        // location access; the negative button dismisses that dialog.
        assertEquals(new LatLng(-26.2041, 28.0473), fake.target);
        assertTrue(latestDialogText().startsWith(context.getString(R.string.location_permission_required_title)));
        clickInDialog(DialogInterface.BUTTON_NEGATIVE);

        fake.longClick(CHURCH_STREET);
        settle();
        // Without a location, the sheet says location is off where a distance would otherwise go.
        assertTrue(sheetText(sheet(CustomerPremiseBottomSheet.class)).contains("\nLocation is off\n"));
    }
}
