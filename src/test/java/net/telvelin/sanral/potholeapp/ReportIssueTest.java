/*
 * Robolectric tests of logging reports as the seeded reporter. Each test starts from signedInAt,
 * which grants location and camera permission and simulates a GPS fix before the app launches. The
 * tests drive the create screens through their views and dialogs, then ask the back-end over HTTP,
 * through report and get, whether report NEW_REPORT exists and what it holds; a 404 counts as no
 * report. Quick reports use the device location, so the fix set by signedInAt decides whether the
 * area check passes. The full report test feeds camera and gallery results back through the shadow
 * activity, and the detailed report test walks the nested type dropdowns and the description
 * validation.
 */
package net.telvelin.sanral.potholeapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.telvelin.sanral.potholeapp.databinding.ActivityMainBinding;
import net.telvelin.sanral.potholeapp.databinding.FragmentCreateIssueMapBinding;
import net.telvelin.sanral.potholeapp.viewmodel.MapViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The quick report and the full report, as the seeded reporter, against the replacement back-end.
 * The seed holds reports 1001-1004, so a new report gets id 1005.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportIssueTest extends AppTestBase {
    /**
     * One past the highest seeded id, so report(NEW_REPORT) returning null means nothing was
     * logged.
     */
    private static final long NEW_REPORT = 1005;
    private static final LatLng CHURCH_STREET = new LatLng(-25.7465, 28.1885);
    private static final LatLng UNION_BUILDINGS = new LatLng(-25.7405, 28.2120);
    private static final LatLng CAPE_TOWN = new LatLng(-33.9221, 18.4231);

    @Test
    public void quickReportLogsTheTappedTypeAtTheDeviceLocation() {
        signedInAt(CHURCH_STREET);
        // Opens the create flow from the activity-level view with id createFragment, so the lookup
        // goes through the activity rather than the current fragment.
        controller.get().findViewById(R.id.createFragment).performClick();
        assertTrue(waitForDestination(R.id.createWorkRequestOrgUnitsGridFragment));
        tapTile("Several potholes");
        // The confirmation dialog names the tapped tile's type before anything is sent.
        assertTrue(latestDialogText().contains("You are about to log a Several potholes Quick Report"));
        answerDialog(DialogInterface.BUTTON_POSITIVE);

        assertTrue(waitForDestination(R.id.workRequestCreatedFragment));
        // The created screen shows the new report's code, which is WR followed by id 1005.
        assertTrue(texts(view(R.id.tvIssueNumberTitle)).get(0).contains("WR1005"));
        JsonObject report = report(NEW_REPORT);
        assertEquals(102, report.get("typeId").getAsLong());
        // The tapped tile's label becomes the report's description.
        assertEquals("Several potholes", report.get("description").getAsString());
        // The coordinates must match the simulated fix to within 1e-6 degrees, showing that the
        // quick report used the device location.
        assertEquals(CHURCH_STREET.latitude, report.get("latitude").getAsDouble(), 1e-6);
        assertEquals(CHURCH_STREET.longitude, report.get("longitude").getAsDouble(), 1e-6);

        view(R.id.btnClose).performClick();
        assertTrue(waitForDestination(R.id.homeFragment));
    }

    @Test
    public void quickReportOutsideTheAreaIsRefusedAndNothingIsLogged() {
        signedInAt(CAPE_TOWN);
        // Here the quick-log button opens the same grid as the create item.
        view(R.id.fabQuickLogButton).performClick();
        assertTrue(waitForDestination(R.id.createWorkRequestOrgUnitsGridFragment));
        tapTile("Single pothole");
        answerDialog(DialogInterface.BUTTON_POSITIVE);

        // The refusal comes after the location check finishes, so the test waits for the dialog
        // instead of reading it at once.
        assertTrue(waitFor(() -> latestDialogText().contains(context.getString(R.string.dialog_title_not_in_a_sanral_area))));
        assertTrue(latestDialogText().contains("you cannot submit a report here"));
        assertNull(report(NEW_REPORT));
        // The screen stays on the grid after the refusal.
        assertEquals(R.id.createWorkRequestOrgUnitsGridFragment, nav().getCurrentDestination().getId());
    }

    @Test
    public void quickReportWithoutLocationPermissionStopsLoadingAndSaysWhy() {
        signedInAt(CHURCH_STREET);
        view(R.id.fabQuickLogButton).performClick();
        assertTrue(waitForDestination(R.id.createWorkRequestOrgUnitsGridFragment));
        // Permission is revoked only after the grid is showing, so the grant from signedInAt gets
        // the app this far and the quick report itself meets the denial.
        shadowOf((Application) context).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        tapTile("Single pothole");
        answerDialog(DialogInterface.BUTTON_POSITIVE);

        assertTrue(waitFor(() -> latestDialogText().contains("only available when the app has permission to use your location")));
        // The activity binding's isLoading flag must be false again after the refusal.
        ActivityMainBinding main = DataBindingUtil.findBinding(controller.get().findViewById(R.id.root_nav_host));
        assertFalse(main.getIsLoading());
        assertNull(report(NEW_REPORT));
    }

    @Test
    public void fullReportFromSearchWithMapLocationAndPhotos() throws IOException {
        signedInAt(CHURCH_STREET);
        controller.get().findViewById(R.id.createFragment).performClick();
        assertTrue(waitForDestination(R.id.createWorkRequestOrgUnitsGridFragment));
        view(R.id.btnSearchWorkType).performClick();
        assertTrue(waitForDestination(R.id.searchWorkTypeFragment));
        ((SearchView) view(R.id.svSearchView)).setQuery("drain", false);
        // Advancing the main looper one second lets the query's search run and its results bind.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView results = (RecyclerView) view(R.id.rvWorkTypes);
        assertTrue(waitFor(() -> results.getChildCount() == 1));
        // clickable finds the first view in the row, depth-first, that has a click listener,
        // because the row's root may have none.
        clickable(results.getChildAt(0)).performClick();
        assertTrue(waitForDestination(R.id.createWorkRequestFragment));
        settle();
        // Choosing a search result prefills the form's type dropdown with that type.
        assertEquals("Blocked Storm Water Drain", ((EditText) view(R.id.mactWorkTypesDropDown)).getText().toString());

        // The type needs a photo: nothing is sent without one.
        view(R.id.btnReport).performClick();
        assertTrue(latestDialogText().contains("requires a photo to be attached"));
        assertNull(report(NEW_REPORT));
        // Dismisses the photo-required dialog so the form can be used again.
        answerDialog(DialogInterface.BUTTON_POSITIVE);

        // Edit address: the map screen's result comes back under "mapLocation".
        view(R.id.ivSelectMapAddress).performClick();
        assertTrue(waitForDestination(R.id.createIssueMapFragment));
        // Sets the selection directly, because the map's own long-press callbacks cannot run in
        // this environment.
        longPressMapAt(UNION_BUILDINGS);
        view(R.id.btnSelectLocation).performClick();
        assertTrue(waitForDestination(R.id.createWorkRequestFragment));
        settle();

        // Option 0 starts the camera. The app creates the output file under the external Pictures
        // directory before starting the intent, which the count of one file checks.
        addPhoto(0);
        Intent camera = nextStartedForResult(MediaStoreAction.CAMERA);
        File[] taken = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, taken.length);
        // The output URI uses the app's provider authority and names that same file.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("net.telvelin.sanral.potholeapp.provider", output.getAuthority());
        assertEquals(taken[0].getName(), output.getLastPathSegment());
        // No camera writes the file here, so the test fills it with a 1600x1200 JPEG and then
        // returns RESULT_OK with no data intent, as a camera that wrote to EXTRA_OUTPUT does.
        try (FileOutputStream out = new FileOutputStream(taken[0])) {
            out.write(jpeg(1600, 1200));
        }
        shadowOf(controller.get()).receiveResult(camera, Activity.RESULT_OK, null);
        settle();
        addPhoto(1);
        Intent gallery = nextStartedForResult(MediaStoreAction.GALLERY);
        Uri picked = Uri.parse("content://com.android.providers.media.documents/document/image%3A7");
        // The shadow content resolver serves a 1000x750 JPEG for the picked URI, which the app
        // reads when the result arrives.
        shadowOf(context.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(jpeg(1000, 750)));
        shadowOf(controller.get()).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picked));
        settle();
        // The list holds two photos plus the add tile.
        assertEquals(3, ((RecyclerView) view(R.id.rvPhotos)).getAdapter().getItemCount());

        ((EditText) view(R.id.tietDescription)).setText("Drain blocked with sand, water on the road");
        view(R.id.btnReport).performClick();
        assertTrue(waitForDestination(R.id.workRequestCreatedFragment));
        JsonObject report = report(NEW_REPORT);
        assertEquals("Drain blocked with sand, water on the road", report.get("description").getAsString());
        assertEquals(140, report.get("typeId").getAsLong());
        assertEquals(UNION_BUILDINGS.latitude, report.get("latitude").getAsDouble(), 1e-6);
        assertEquals(UNION_BUILDINGS.longitude, report.get("longitude").getAsDouble(), 1e-6);
        // Both attached photos reach the back-end as image ids on the report.
        assertEquals(2, report.getAsJsonArray("imageIds").size());
        for (int i = 0; i < 2; i++) {
            Bitmap stored = BitmapFactory.decodeStream(get("/forcelink/modal/viewimagefile.html?id="
                    + report.getAsJsonArray("imageIds").get(i).getAsLong()));
            // Both stored images are 800 pixels wide, although their sources were 1600 and 1000
            // wide.
            assertEquals(800, stored.getWidth());
        }
    }

    /** With no type given, the org unit's top-level types load; each type with children offers them below it. */
    @Test
    public void detailedReportOffersChildTypesLevelByLevelAndValidatesBeforeSending() {
        signedInAt(CHURCH_STREET);
        controller.get().findViewById(R.id.createFragment).performClick();
        assertTrue(waitForDestination(R.id.createWorkRequestOrgUnitsGridFragment));
        // Closing the grid leads to the detailed form with no type chosen, so the dropdown loads
        // the top-level types.
        view(R.id.btnClose).performClick();
        assertTrue(waitForDestination(R.id.createWorkRequestFragment));
        MaterialAutoCompleteTextView top = (MaterialAutoCompleteTextView) view(R.id.mactWorkTypesDropDown);
        // The dropdown's adapter arrives asynchronously, so the test waits until it holds items.
        assertTrue(waitFor(() -> top.getAdapter() != null && top.getAdapter().getCount() > 0));
        assertEquals(Arrays.asList("Pothole", "Road Surface Damage", "Road Sign", "Street Light Out",
                "Blocked Storm Water Drain", "Debris on Road"), labels(top));

        // Pressing Report with no type chosen shows a message rather than sending.
        view(R.id.btnReport).performClick();
        assertTrue(screenText().contains("Select a report type"));

        // Picking a type that has children adds one dropdown level for them inside
        // llWorkTypeChildren.
        pick(top, "Road Sign");
        LinearLayout levels = (LinearLayout) view(R.id.llWorkTypeChildren);
        assertTrue(waitFor(() -> levels.getChildCount() == 1 && box(levels.getChildAt(0)).getAdapter() != null));
        assertEquals(Arrays.asList("Damaged sign", "Missing sign"), labels(box(levels.getChildAt(0))));
        view(R.id.btnReport).performClick();
        // A parent type alone is incomplete: the child level still needs a choice.
        assertTrue(screenText().contains(context.getString(R.string.complete_all_required_field)));

        pick(box(levels.getChildAt(0)), "Missing sign");
        // Picking a child that has children adds a second level, while the first level keeps its
        // full list and shows the pick.
        assertTrue(waitFor(() -> levels.getChildCount() == 2 && box(levels.getChildAt(1)).getAdapter() != null));
        assertEquals("Missing sign", box(levels.getChildAt(0)).getText().toString());
        assertEquals(Arrays.asList("Damaged sign", "Missing sign"), labels(box(levels.getChildAt(0))));
        assertEquals(Arrays.asList("Missing speed limit sign", "Missing stop sign"), labels(box(levels.getChildAt(1))));
        pick(box(levels.getChildAt(1)), "Missing stop sign");
        // A leaf at the last level adds no further level.
        assertEquals(2, levels.getChildCount());
        assertEquals("Missing sign", box(levels.getChildAt(0)).getText().toString());
        assertEquals("Missing stop sign", box(levels.getChildAt(1)).getText().toString());
        // A leaf picked higher up clears the levels below it.
        pick(box(levels.getChildAt(0)), "Damaged sign");
        assertEquals(1, levels.getChildCount());

        TextInputLayout description = (TextInputLayout) view(R.id.tilDescriptionWrapper);
        ((EditText) view(R.id.tietDescription)).setText("ab");
        settle();
        assertEquals(context.getString(R.string.validation_description_character_limit), String.valueOf(description.getError()));
        view(R.id.btnReport).performClick();
        settle();
        assertEquals(R.id.createWorkRequestFragment, nav().getCurrentDestination().getId());
        assertNull(report(NEW_REPORT));

        ((EditText) view(R.id.tietDescription)).setText("Stop sign bent");
        settle();
        // A longer description clears the error.
        assertNull(description.getError());
        view(R.id.btnReport).performClick();
        assertTrue(waitForDestination(R.id.workRequestCreatedFragment));
        // The lower level was cleared before sending, so the type sent is the one chosen last at
        // the first level.
        assertEquals(121, report(NEW_REPORT).get("typeId").getAsLong());
    }

    // region helpers

    private enum MediaStoreAction { CAMERA, GALLERY }

    /** The seeded reporter, signed in, with location on at the given point and camera allowed. */
    private void signedInAt(LatLng at) {
        // Creates the Firebase account for REPORTER and marks its email verified before the app
        // starts.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(REPORTER, "secret12");
        FirebaseAuth.verifyEmail(REPORTER);
        shadowOf((Application) context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // The provider is enabled and the fix is simulated before launch, so the fix is already
        // there when the app first asks for a location.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(at.latitude);
        location.setLongitude(at.longitude);
        location.setTime(System.currentTimeMillis());
        shadowOf(locationManager).simulateLocation(location);
        launch();
        assertTrue(waitForDestination(R.id.homeFragment));
    }

    private View view(int id) {
        return currentFragment().requireView().findViewById(id);
    }

    private String screenText() {
        settle();
        // Reads only the activity window, so texts in dialogs, which have their own windows, are
        // not included.
        return String.join("\n", texts(controller.get().getWindow().getDecorView()));
    }

    private void tapTile(String label) {
        RecyclerView grid = (RecyclerView) view(R.id.rvOrgUnits);
        assertTrue(waitFor(() -> grid.getChildCount() > 0));
        // Clicks every tile whose texts include the label, not just the first; the wait above
        // makes sure the grid has children first.
        for (int i = 0; i < grid.getChildCount(); i++)
            if (texts(grid.getChildAt(i)).contains(label))
                clickable(grid.getChildAt(i)).performClick();
        settle();
    }

    private void answerDialog(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        settle();
    }

    /** The photo options of the add tile: 0 takes a photo, 1 chooses one from the gallery. */
    private void addPhoto(int option) {
        RecyclerView photos = (RecyclerView) view(R.id.rvPhotos);
        // The add tile is always the grid's last child.
        clickable(photos.getChildAt(photos.getChildCount() - 1)).performClick();
        settle();
        ListView options = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Clicks the option's row view; both the position and the id passed are the option index.
        options.performItemClick(options.getChildAt(option), option, option);
        settle();
    }

    private Intent nextStartedForResult(MediaStoreAction expected) {
        ShadowActivity.IntentForResult started = shadowOf(controller.get()).getNextStartedActivityForResult();
        // The camera intent is identified by its action string, and the gallery intent by
        // ACTION_GET_CONTENT.
        assertEquals(expected == MediaStoreAction.CAMERA ? "android.media.action.IMAGE_CAPTURE" : Intent.ACTION_GET_CONTENT,
                started.intent.getAction());
        return started.intent;
    }

    /**
     * What a long press on the map does before it draws the marker (the map needs Google Play
     * services, so its callbacks never run here): the point becomes the selection and the select
     * button shows.
     */
    private void longPressMapAt(LatLng point) {
        Fragment mapScreen = currentFragment();
        // The selection is stored on the view model scoped to the map fragment itself, where the
        // screen reads it when the select button is pressed.
        new ViewModelProvider(mapScreen).get(MapViewModel.class).setSelectedLatLng(point);
        FragmentCreateIssueMapBinding binding = DataBindingUtil.getBinding(mapScreen.requireView());
        binding.setShowSelectLocationButton(true);
        // executePendingBindings applies the visibility change now, so the visibility check can
        // pass without a wait.
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, view(R.id.btnSelectLocation).getVisibility());
    }

    private void pick(MaterialAutoCompleteTextView box, String label) {
        int position = labels(box).indexOf(label);
        // The label must be one of the adapter's items; its index becomes the list selection
        // below.
        assertTrue(label, position >= 0);
        // The dropdown has to be showing for setListSelection and performCompletion to choose the
        // row, as a tap would.
        box.showDropDown();
        settle();
        box.setListSelection(position);
        box.performCompletion();
        settle();
    }

    private static List<String> labels(MaterialAutoCompleteTextView box) {
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < box.getAdapter().getCount(); i++)
            labels.add(String.valueOf(box.getAdapter().getItem(i)));
        return labels;
    }

    private static MaterialAutoCompleteTextView box(View view) {
        // A depth-first search that returns the first MaterialAutoCompleteTextView found, or null
        // if there is none, so each level's wrapper layout can be passed in directly.
        if (view instanceof MaterialAutoCompleteTextView)
            return (MaterialAutoCompleteTextView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            MaterialAutoCompleteTextView found = box(((ViewGroup) view).getChildAt(i));
            if (found != null)
                return found;
        }
        return null;
    }

    private static View clickable(View view) {
        // Returns the first view, depth-first, that has a click listener, or null if none does.
        if (view.hasOnClickListeners())
            return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = clickable(((ViewGroup) view).getChildAt(i));
            if (found != null)
                return found;
        }
        return null;
    }

    private static byte[] jpeg(int width, int height) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A blank ARGB bitmap compressed at quality 90 gives real JPEG bytes with the requested
        // dimensions for the app to decode.
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /** The report as the back-end holds it, or null when there is none with that id. */
    private JsonObject report(long id) {
        try (InputStream in = get("/forcelink/rest/smartcitymanager/getWorkRequest?id=" + id)) {
            // Returns null when get saw a 404; otherwise the whole body is parsed as one JSON
            // object.
            return in == null ? null : JsonParser.parseString(new String(in.readAllBytes())).getAsJsonObject();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private InputStream get(String path) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(backend.getBaseUrl() + path).openConnection();
            // A 404 means no record with that id. For other error codes getInputStream throws, and
            // the exception is rethrown as a RuntimeException.
            return connection.getResponseCode() == 404 ? null : connection.getInputStream();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    // endregion
}
