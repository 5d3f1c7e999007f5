/*
 * Robolectric tests of adding a photo to an open report and of the full-screen image viewer.
 * choosePhoto opens WR1002, which starts with only the add tile, and answers the gallery request
 * with a URI served by the shadow content resolver. The tests then either confirm the upload or
 * rebuild the activity. Upload results are checked through the API and by downloading the stored
 * file, while each row's image path is read from its data binding.
 */
package net.telvelin.sanral.potholeapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonArray;

import net.telvelin.sanral.potholeapp.databinding.ImageViewerItemRowBinding;
import net.telvelin.sanral.potholeapp.dialog.ConfirmImageUploadDialogFragment;
import net.telvelin.sanral.potholeapp.databinding.WorkRequestItemRowPhotoBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Adding a photo to a report, and the image viewer. */
@RunWith(RobolectricTestRunner.class)
public class ReportPhotosTest extends ReportScreens {

    @Test
    public void chosenPhotoIsUploadedAndShowsInTheList() throws Exception {
        choosePhoto();

        // The photo shows at once from its local file, and the upload is asked for.
        assertTrue(dialogShows(R.id.btnDone));
        // Before the upload, the row shows the local copy, a file under the app's cache directory.
        assertTrue(photoPath(0).startsWith(context.getCacheDir().getPath()));
        dialogView(R.id.btnDone).performClick();

        // Once uploaded, the reload lists the server's copy, with the "add" tile after it.
        assertTrue(waitFor(() -> imageIdsOnServer(1002).size() == 1));
        String url = "/forcelink/modal/viewimagefile.html?id=" + imageIdsOnServer(1002).get(0).getAsLong();
        // After the reload, the same row's path points at the server URL for that image id.
        assertTrue(waitFor(() -> photoPath(0).startsWith(backend.getBaseUrl() + url)));
        assertEquals(2, list(R.id.rvPhotos).getAdapter().getItemCount());
        byte[] stored = backendFile(url);
        // The stored file begins with the JPEG start-of-image marker, so real image bytes reached
        // the back-end.
        assertEquals((byte) 0xFF, stored[0]);
        assertEquals((byte) 0xD8, stored[1]);
    }

    /** The upload question, rebuilt by a rotation, has lost its report screen, so it closes. */
    @Test
    public void anUploadQuestionRebuiltByARotationCloses() throws Exception {
        choosePhoto();
        assertTrue(dialogShows(R.id.btnDone));
        // recreate rebuilds the activity and its fragments; the wait covers the restored dialog
        // removing itself afterwards.
        controller.recreate();
        assertTrue(waitFor(() -> noChildFragment(ConfirmImageUploadDialogFragment.class)));
    }

    /** Opens report 1002 signed in and picks a photo for it from the gallery. */
    private void choosePhoto() throws Exception {
        launchSignedIn();
        openLink(1002);
        // Only the add tile shows at first, since WR1002 has no photos.
        assertEquals(1, list(R.id.rvPhotos).getAdapter().getItemCount());

        clickRow(list(R.id.rvPhotos), 0, R.id.mcvPhotoWrapper);
        settle();
        ListView options = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Option 1 must be the gallery choice, which the pick below relies on.
        assertEquals("Choose from gallery", options.getAdapter().getItem(1).toString());
        // The URI is registered before the pick, so the app can read it when the result arrives.
        Uri picked = Uri.parse("file:///sdcard/DCIM/pothole.jpg");
        shadowOf(context.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(jpeg()));
        shadowOf(options).performItemClick(1);
        settle();
        ShadowActivity.IntentForResult gallery = shadowOf(controller.get()).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        shadowOf(controller.get()).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(picked));
        settle();
    }

    @Test
    public void viewerPagesThroughThePhotosAndCloses() throws Exception {
        launchSignedIn();
        attachPhoto(1001);
        attachPhoto(1001);
        openLink(1001);
        // The list holds two server photos plus the add tile.
        assertEquals(3, list(R.id.rvPhotos).getAdapter().getItemCount());

        // Reads the path at list position 1, the second photo, before tapping that row.
        String tapped = photoPath(1);
        clickRow(list(R.id.rvPhotos), 1, R.id.mcvPhotoWrapper);
        assertTrue(waitForDestination(R.id.imageViewerFragment));
        settle();
        ViewPager2 pager = (ViewPager2) view(R.id.cityPager);
        // The viewer has two pages: it holds only the photos, without the add tile.
        assertEquals(2, pager.getAdapter().getItemCount());
        // The viewer starts at the tapped photo.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        // The pager's first child is its inner RecyclerView. Page 0 must carry the tapped photo's
        // path, so the viewer's pages begin at the photo that was tapped.
        assertEquals(tapped, ((ImageViewerItemRowBinding) DataBindingUtil.getBinding(
                pages.findViewHolderForAdapterPosition(0).itemView)).getImagePath());
        assertEquals("Photo 1 of 2", text(R.id.tvToolbarTitle));
        pager.setCurrentItem(1);
        settle();
        assertEquals("Photo 2 of 2", text(R.id.tvToolbarTitle));

        view(R.id.btnClose).performClick();
        assertTrue(waitForDestination(R.id.viewWorkRequestFragment));
        assertTrue(waitFor(() -> "WR1001".equals(text(R.id.tvCode))));
    }

    private String photoPath(int position) {
        // Called only to force layout, so the holder at the requested position exists.
        rows(list(R.id.rvPhotos));
        return ((WorkRequestItemRowPhotoBinding) DataBindingUtil.getBinding(
                list(R.id.rvPhotos).findViewHolderForAdapterPosition(position).itemView)).getImagePath();
    }

    private boolean dialogShows(int id) {
        // True once the latest dialog is showing and contains a view with the given id.
        return waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() && dialogView(id) != null);
    }

    private JsonArray imageIdsOnServer(long id) {
        try {
            // Wraps the IOException so the method can be called inside the waitFor lambdas.
            return parse(api("getWorkRequest?id=" + id, reporterToken(), null)).getAsJsonArray("imageIds");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private byte[] backendFile(String path) throws IOException {
        // A plain GET with no token header; the response body is read fully before the response
        // closes.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(backend.getBaseUrl() + path).build()).execute()) {
            return response.body().bytes();
        }
    }
}
