/*
 * Shared steps for the report screen tests, built on the controller and waits from AppTestBase.
 * Views are looked up in the current fragment's view, and dialog views in the latest shown dialog.
 * Lists are forced through a fixed 1080 by 6000 layout before their rows are read or clicked.
 * Server state is set and read through api, an OkHttp call that carries a token; reporterToken
 * supplies the one the app stored in AppSettings.
 */
package net.telvelin.sanral.potholeapp;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.telvelin.sanral.potholeapp.persistence.AppSettings;

import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Shared steps for the report screens: the seed reporter Lerato owns WR1002 (street
 * light, Logged), WR1001 (pothole, Acknowledged), WR1003 (drain, In Progress), newest first, and
 * the closed WR1004 (sign, Resolved).
 */
abstract class ReportScreens extends AppTestBase {
    protected void openMyIssues() {
        // Opens My Issues from the activity-level view with that id, then waits until the list has
        // rows.
        controller.get().findViewById(R.id.myIssuesFragment).performClick();
        assertTrue(waitForDestination(R.id.myIssuesFragment));
        assertTrue(waitFor(() -> list(R.id.rvItems).getAdapter() != null && list(R.id.rvItems).getAdapter().getItemCount() > 0));
    }

    /** A link to the report, handed to the running MainActivity; waits until the report shows. */
    protected void openLink(long id) {
        // newIntent delivers the link to the existing activity rather than starting a new one.
        controller.newIntent(link(id));
        assertTrue(waitForDestination(R.id.viewWorkRequestFragment));
        // The screen counts as shown once its code reads WR plus the id; settle then finishes any
        // pending work.
        assertTrue(waitFor(() -> ("WR" + id).equals(text(R.id.tvCode))));
        settle();
    }

    protected static Intent link(long id) {
        return new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://za2.forcelink.net/workrequest?workRequestId=" + id + "&cityId=1&service=sanral&type=workrequest"));
    }

    protected View view(int id) {
        return currentFragment().requireView().findViewById(id);
    }

    protected String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    protected boolean shown(int id) {
        return view(id).getVisibility() == View.VISIBLE;
    }

    protected RecyclerView list(int id) {
        return (RecyclerView) view(id);
    }

    /** The texts of every row, laid out tall enough to hold them all. */
    protected static List<String> rows(RecyclerView list) {
        layOut(list);
        return texts(list);
    }

    protected static void clickRow(RecyclerView list, int position, int childId) {
        layOut(list);
        // The holder exists only after layOut; a childId of 0 clicks the whole row instead of a
        // child view.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (childId == 0 ? row : row.findViewById(childId)).performClick();
    }

    private static void layOut(RecyclerView list) {
        // An exact 1080x6000 measure gives rows of these short lists room to be bound at once,
        // since a RecyclerView binds only the rows that fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
    }

    protected static View dialogView(int id) {
        // Searches only the most recent dialog's window.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(id);
    }

    protected List<String> screenTexts() {
        return texts(controller.get().getWindow().getDecorView());
    }

    /** A call to the back-end's smart-city API as a user's app would make it. */
    protected String api(String endpoint, String token, RequestBody body) throws IOException {
        Request.Builder request = new Request.Builder()
                .url(backend.getBaseUrl() + "/forcelink/rest/smartcitymanager/" + endpoint)
                .header("firebase_token", token);
        // The firebase_token header identifies the user; without a body the request stays a GET.
        if (body != null)
            request.post(body);
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            // Fails the test on any non-2xx response, naming the endpoint and the status code.
            assertTrue(endpoint + ": " + response.code(), response.isSuccessful());
            return response.body().string();
        }
    }

    protected String reporterToken() {
        return AppSettings.getInstance(context).getAuthToken();
    }

    protected static RequestBody json(String json) {
        return RequestBody.create(json, MediaType.parse("application/json"));
    }

    protected static JsonObject parse(String json) {
        return JsonParser.parseString(json).getAsJsonObject();
    }

    /** A photo attached to the report through the API, as another device of its reporter would. */
    protected void attachPhoto(long workRequestId) throws IOException {
        // A multipart form with the report id and a small JPEG in the file part, sent with the
        // reporter's token.
        api("addWorkRequestAttachment", reporterToken(), new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("workRequestId", String.valueOf(workRequestId))
                .addFormDataPart("file", "photo.jpg", RequestBody.create(jpeg(), MediaType.parse("image/jpeg")))
                .build());
    }

    protected static byte[] jpeg() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A blank 64x48 bitmap compressed to JPEG: small, but valid image bytes.
        Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }
}
