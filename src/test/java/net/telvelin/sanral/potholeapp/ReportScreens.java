package net.telvelin.sanral.potholeapp;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzi;
import com.google.android.gms.internal.maps.zzx;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.telvelin.sanral.potholeapp.persistence.AppSettings;

import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Shared steps for the report screens (J14-J20, J29): the seed reporter Lerato owns WR1002 (street
 * light, Logged), WR1001 (pothole, Acknowledged), WR1003 (drain, In Progress), newest first, and
 * the closed WR1004 (sign, Resolved).
 */
abstract class ReportScreens extends AppTestBase {
    static final String REPORTER = "lerato.reporter@example.com";

    /** Lerato is signed in (the stand-in's session, as after her last sign-in) and lands on home. */
    protected void launchAsReporter() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(REPORTER, "secret12");
        launch();
        assertTrue(waitForDestination(R.id.homeFragment));
    }

    protected void openMyIssues() {
        controller.get().findViewById(R.id.myIssuesFragment).performClick();
        assertTrue(waitForDestination(R.id.myIssuesFragment));
        assertTrue(waitFor(() -> list(R.id.rvItems).getAdapter() != null && list(R.id.rvItems).getAdapter().getItemCount() > 0));
    }

    /** A link to the report, handed to the running MainActivity; waits until the report shows. */
    protected void openLink(long id) {
        controller.newIntent(link(id));
        assertTrue(waitForDestination(R.id.viewWorkRequestFragment));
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
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (childId == 0 ? row : row.findViewById(childId)).performClick();
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
    }

    protected static View dialogView(int id) {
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
        if (body != null)
            request.post(body);
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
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
        api("addWorkRequestAttachment", reporterToken(), new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("workRequestId", String.valueOf(workRequestId))
                .addFormDataPart("file", "photo.jpg", RequestBody.create(jpeg(), MediaType.parse("image/jpeg")))
                .build());
    }

    protected static byte[] jpeg() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /**
     * A GoogleMap to hand to onMapReady, which Google Play services never calls here: it sits behind
     * play-services-maps' delegate interfaces and keeps the camera target and the markers.
     */
    static final class MapStandIn {
        final GoogleMap map;
        final List<MarkerOptions> markers = new ArrayList<>();
        final List<Object> icons = new ArrayList<>();
        LatLng camera;

        MapStandIn() {
            CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate.class, (m, a) -> ObjectWrapper.wrap(a)));
            BitmapDescriptorFactory.zza(proxy(zzi.class, (m, a) -> ObjectWrapper.wrap(a == null ? "default" : a[0])));
            map = new GoogleMap(proxy(IGoogleMapDelegate.class, (m, a) -> {
                switch (m.getName()) {
                    case "clear":
                        markers.clear();
                        icons.clear();
                        return null;
                    case "moveCamera":
                        camera = (LatLng) ((Object[]) ObjectWrapper.unwrap((IObjectWrapper) a[0]))[0];
                        return null;
                    case "addMarker":
                        markers.add((MarkerOptions) a[0]);
                        return proxy(zzx.class, (mm, aa) -> {
                            if ("zzs".equals(mm.getName()))   // setIcon
                                icons.add(ObjectWrapper.unwrap((IObjectWrapper) aa[0]));
                            return none(mm);
                        });
                    case "getUiSettings":
                        return proxy(IUiSettingsDelegate.class, (mm, aa) -> none(mm));
                    case "setMapStyle":
                        return true;
                    default:
                        return none(m);
                }
            }));
        }

        private interface Handler {
            Object handle(Method method, Object[] args);
        }

        private static <T> T proxy(Class<T> type, Handler handler) {
            return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (self, method, args) ->
                    method.getDeclaringClass() == Object.class
                            ? ("equals".equals(method.getName()) ? self == args[0] : "hashCode".equals(method.getName()) ? System.identityHashCode(self) : type.getSimpleName())
                            : handler.handle(method, args)));
        }

        private static Object none(Method method) {
            Class<?> type = method.getReturnType();
            if (type == boolean.class) return false;
            if (type == int.class) return 0;
            if (type == float.class) return 0f;
            return type == long.class ? (Object) 0L : type == double.class ? (Object) 0d : null;
        }
    }
}
