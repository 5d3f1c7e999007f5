/*
 * Robolectric tests of the report detail screen, driven through the helpers inherited from
 * ReportScreens. Each test reaches the detail either from the My Issues list or by handing
 * MainActivity a report link. Because the screen loads its content after the click returns, each
 * test waits for that text before asserting. One test first creates a second user and that user's
 * report through the API, so the reporter's controls can be checked on a report the reporter does
 * not own. The map check hands the fragment's onMapReady a FakeMap and then reads back that
 * object's target and markers.
 */
package net.telvelin.sanral.potholeapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import net.telvelin.sanral.potholeapp.activity.MainActivity;
import net.telvelin.sanral.potholeapp.fragment.ViewWorkRequestFragment;
import net.telvelin.sanral.potholeapp.fragment.ViewWorkRequestFragmentArgs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The report detail, the report link, and the rules of the detail's controls. */
@RunWith(RobolectricTestRunner.class)
public class ReportDetailTest extends ReportScreens {

    @Test
    public void detailShowsReportLatestStatusPhotosAndMarker() throws Exception {
        launchSignedIn();
        // Gives WR1001 one server-side photo before the screen loads, so the photo list should
        // hold that photo plus the add tile.
        attachPhoto(1001);
        openMyIssues();
        // Position 1 is WR1001 because the seeded list is newest first with WR1002 at position 0;
        // a childId of 0 clicks the whole row.
        clickRow(list(R.id.rvItems), 1, 0);
        assertTrue(waitForDestination(R.id.viewWorkRequestFragment));
        // The code and the status history fill in asynchronously, so both are awaited before the
        // fields that load with them are read directly.
        assertTrue(waitFor(() -> "WR1001".equals(text(R.id.tvCode))));
        assertTrue(waitFor(() -> rows(list(R.id.rvProgressStatus)).contains("Acknowledged")));
        assertEquals("Single pothole", text(R.id.tvWorkType));
        assertEquals("Issue #WR1001", text(R.id.tvCodeLabel));
        assertEquals("Deep pothole in the left lane", text(R.id.tvDescription));
        assertEquals("3", text(R.id.tvUpVotesCount));
        assertFalse(shown(R.id.tvEscalated));
        // Only the latest status row shows until See more is pressed.
        assertEquals(1, list(R.id.rvProgressStatus).getAdapter().getItemCount());
        assertEquals("See more", text(R.id.btnSeeMore));
        // The server's photo, then the "add" tile.
        assertEquals(2, list(R.id.rvPhotos).getAdapter().getItemCount());
        // Called only to force layout, so that view holders exist for positions 0 and 1; the
        // returned texts are ignored.
        rows(list(R.id.rvPhotos));
        assertFalse(list(R.id.rvPhotos).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvAddPlaceholder).isShown());
        assertTrue(list(R.id.rvPhotos).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvAddPlaceholder).isShown());

        FakeMap map = new FakeMap();
        ((ViewWorkRequestFragment) currentFragment()).onMapReady(map.map);
        // The marker and its icon bitmap appear after onMapReady returns, so the test waits for
        // both before comparing positions.
        assertTrue(waitFor(() -> !map.markers.isEmpty() && map.markers.get(0).bitmap() != null));
        // WR1001's seeded location; both the camera target and the first marker must equal it.
        LatLng at = new LatLng(-25.7465, 28.1885);
        assertEquals(at, map.target);
        assertEquals(at, map.markers.get(0).position);
    }

    @Test
    public void seeMoreTogglesTheWholeHistoryNewestFirst() {
        launchSignedIn();
        // WR1003's history holds three statuses, and In Progress is the latest, so the collapsed
        // list shows only that one.
        openLink(1003);
        assertTrue(waitFor(() -> list(R.id.rvProgressStatus).getAdapter().getItemCount() == 1));
        assertTrue(rows(list(R.id.rvProgressStatus)).contains("In Progress"));

        view(R.id.btnSeeMore).performClick();
        settle();
        assertEquals("See less", text(R.id.btnSeeMore));
        String history = rows(list(R.id.rvProgressStatus)).toString();
        // indexOf over the joined row texts checks the order: newest first means In Progress, then
        // Acknowledged, then Logged. The assertion message prints the whole history on failure.
        assertTrue(history, history.indexOf("In Progress") < history.indexOf("Acknowledged")
                && history.indexOf("Acknowledged") < history.indexOf("Logged"));

        // A second click collapses the list back to the single latest row.
        view(R.id.btnSeeMore).performClick();
        settle();
        assertEquals("See more", text(R.id.btnSeeMore));
        assertEquals(1, list(R.id.rvProgressStatus).getAdapter().getItemCount());
        assertTrue(rows(list(R.id.rvProgressStatus)).contains("In Progress"));
    }

    /** Cancel shows for the reporter's open reports, escalate and adding photos only while it can be escalated. */
    @Test
    public void controlsFollowOwnerOpenStateAndEscalation() throws Exception {
        // Creates a second Firebase user, and a report owned by that user, before the reporter
        // signs in; the sign-out then leaves no user for launchSignedIn to start from.
        FirebaseUser other = FirebaseAuth.getInstance().createUserWithEmailAndPassword("sipho@example.com", "secret12").getResult().getUser();
        String otherToken = other.getIdToken(false).getResult().getToken();
        api("signUp", otherToken, json("{\"email\":\"sipho@example.com\",\"firebaseUid\":\"" + other.getUid() + "\"}"));
        long othersReport = parse(api("logWorkRequest", otherToken,
                json("{\"typeId\":130,\"latitude\":-26.1,\"longitude\":28.05,\"address\":\"Jan Smuts Avenue\"}"))).get("id").getAsLong();
        FirebaseAuth.getInstance().signOut();
        launchSignedIn();
        // Escalates WR1001 through the API. reporterToken reads AppSettings, so this call has to
        // come after launchSignedIn.
        api("escalateWorkRequest2?id=1001&reasonId=1&reasonAdditionalText=", reporterToken(), json(""));

        openLink(1002);   // mine, open
        assertTrue(waitFor(() -> shown(R.id.btnDeleteReport) && shown(R.id.btnEscalateReport)));
        // On an open report that has not been escalated, the add tile offers photo options;
        // android.R.id.button2, the negative button, closes them before the next link opens.
        clickRow(list(R.id.rvPhotos), 0, R.id.mcvPhotoWrapper);
        settle();
        assertTrue(latestDialogText().startsWith("Photo options"));
        dialogView(android.R.id.button2).performClick();

        openLink(1001);   // mine, open, escalated
        assertTrue(waitFor(() -> shown(R.id.btnDeleteReport)));
        assertFalse(shown(R.id.btnEscalateReport));
        assertTrue(shown(R.id.tvEscalated));
        // An escalated report refuses new photos instead of offering the options.
        assertAddingPhotosRefused();

        openLink(1004);   // mine, closed
        assertFalse(shown(R.id.btnDeleteReport) || shown(R.id.btnEscalateReport));

        // A report the reporter does not own shows neither control, even though it is open.
        openLink(othersReport);   // someone else's, open
        assertFalse(shown(R.id.btnDeleteReport) || shown(R.id.btnEscalateReport));
    }

    /** The "add" tile only shows the refusal, which is then dismissed so the next case starts clean. */
    private void assertAddingPhotosRefused() {
        String refusal = "Photos can no longer be added to this report";
        clickRow(list(R.id.rvPhotos), 0, R.id.mcvPhotoWrapper);
        assertTrue(waitFor(() -> screenTexts().contains(refusal)));
        // Taps the snackbar's action to dismiss it, then advances the main looper one second so
        // the dismissal completes before the absence check.
        controller.get().findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(screenTexts().contains(refusal));
    }

    @Test
    public void linkOpensTheReportWithItsParts() {
        launchSignedIn();
        // Resolving through the package manager proves the manifest routes the link to
        // MainActivity; openLink alone would not show this, since it delivers the intent straight
        // to the running activity.
        ResolveInfo handler = context.getPackageManager().resolveActivity(link(1003), 0);
        assertEquals(MainActivity.class.getName(), handler.activityInfo.name);
        openLink(1003);
        // The link's query parameters arrive as navigation arguments: workRequestId 1003, cityId
        // 1, and service and type as written in link().
        ViewWorkRequestFragmentArgs args = ViewWorkRequestFragmentArgs.fromBundle(currentFragment().requireArguments());
        assertEquals(1003, args.getWorkRequestId());
        assertEquals(Long.valueOf(1), args.getCityId());
        assertEquals("sanral", args.getService());
        assertEquals("workrequest", args.getType());
        assertEquals("Blocked Storm Water Drain", text(R.id.tvWorkType));
        assertEquals("Drain blocked with rubble, road floods when it rains", text(R.id.tvDescription));
    }
}
