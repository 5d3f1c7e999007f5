/*
 * Builds Retrofit clients for three HTTP APIs (the Smart City Manager REST service, a geocoding
 * service and the Google Maps web service) and hands out the calls each one declares. Every public
 * method first gets a freshly built service proxy, then returns that proxy's unexecuted Call,
 * which the caller must enqueue or execute. One OkHttp client builder and one Retrofit builder
 * hold the logging interceptors, timeouts and JSON/scalar converters. Each service getter sets its
 * own base URL on the shared Retrofit builder before building it. The Smart City URL is derived
 * from AppSettings on every call, so a changed dev number applies to the next request.
 */
package net.telvelin.sanral.potholeapp.network;

import android.content.Context;

import com.github.simonpercic.oklog3.OkLogInterceptor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.telvelin.sanral.potholeapp.model.CollectionResponse;
import net.telvelin.sanral.potholeapp.model.FirebaseNotification;
import net.telvelin.sanral.potholeapp.model.InCityBoundsResponse;
import net.telvelin.sanral.potholeapp.model.LabelValue;
import net.telvelin.sanral.potholeapp.model.LoginRequest;
import net.telvelin.sanral.potholeapp.model.LoginResponse;
import net.telvelin.sanral.potholeapp.model.MapWorkRequest;
import net.telvelin.sanral.potholeapp.model.Notification;
import net.telvelin.sanral.potholeapp.model.NotificationCategory;
import net.telvelin.sanral.potholeapp.model.Status;
import net.telvelin.sanral.potholeapp.model.User;
import net.telvelin.sanral.potholeapp.model.WorkRequest;
import net.telvelin.sanral.potholeapp.model.WorkRequestNote;
import net.telvelin.sanral.potholeapp.model.geocodeapi.Result;
import net.telvelin.sanral.potholeapp.model.google.Place;
import net.telvelin.sanral.potholeapp.model.google.PlacesList;
import net.telvelin.sanral.potholeapp.persistence.AppSettings;
import net.telvelin.sanral.potholeapp.util.StringUtils;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class SmartCityManager {
    /**
     * Lazily created singleton, so all callers share one pair of builders and one configured
     * OkHttp client.
     */
    private static SmartCityManager instance;
    /**
     * Static and overwritten by every getInstance call, so AppSettings lookups use the context
     * passed most recently, not the one the instance was created with.
     */
    private static Context context;
    /**
     * Mutable OkHttp builder; interceptors and timeouts are added once inside getRetrofitBuilder,
     * and client.build() runs only there.
     */
    private final OkHttpClient.Builder client = new OkHttpClient.Builder();
    private Retrofit retrofit;
    /**
     * Shared by all three service getters; each one overwrites its baseUrl immediately before
     * calling build(), so a proxy always gets the URL set just before it was built.
     */
    private Retrofit.Builder builder;

    /**
     * Class-level synchronized, so two threads calling at the same time cannot both see null and
     * create separate instances.
     */
    public synchronized static SmartCityManager getInstance(Context ctx) {
        if (instance == null) {
            instance = new SmartCityManager();
        }
        context = ctx;
        return instance;
    }

    private Retrofit.Builder getRetrofitBuilder() {
        // The null check makes the interceptor and timeout setup run once; without it every
        // service lookup would add another pair of logging interceptors to the same client
        // builder.
        if (builder == null) {
            builder = new Retrofit.Builder();
            // OkHttp application interceptors run in the order they are added, so
            // LoggingInterceptor sees each request before the OkLog interceptor does.
            client.addInterceptor(new LoggingInterceptor());

            // Both read and connect timeouts are one minute, which bounds how long a Call can wait
            // on a slow server or a stalled multipart upload.
            client.readTimeout(1, TimeUnit.MINUTES).connectTimeout(1, TimeUnit.MINUTES)
                    .addInterceptor(OkLogInterceptor.builder().withRequestHeaders(true).withRequestBodyState(true).withResponseHeaders(true).withResponseBodyState(true)
                            .withRequestContentType(true).withRequestContentLength(true).withResponseMessage(true).withAllLogData().build());

            // Retrofit uses the first converter that accepts a type, so scalars comes first: a
            // Call<Boolean> reply such as the text true is parsed as a plain value, while User or
            // WorkRequest bodies fall through to Gson.
            builder.client(client.build())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create());
        }
        return builder;
    }

    /**
     * Synchronized on the instance so that setting the base URL and building cannot interleave
     * with the geocode or Maps getters on the shared builder.
     */
    private synchronized SmartCityService getSmartCityService() {
        String devNumber = AppSettings.getInstance(context).getDevNumber();

        String urlFormat = "https://%s.forcelink.net/forcelink/rest/smartcitymanager/";
        String urlEndpoint = String.format(urlFormat, "main.core");
        if (StringUtils.isNotBlank(devNumber))
            urlEndpoint = String.format(urlFormat, devNumber);

        // The URL passes through pointAtLocalServer before use. It ends in a slash, so relative
        // paths such as signUp resolve under the smartcitymanager segment rather than replacing
        // it.
        return getRetrofitBuilder().baseUrl(AppSettings.getInstance(context).pointAtLocalServer(urlEndpoint)).build().create(SmartCityService.class);
    }

    private synchronized GeocodeApiService getGeocodeApiService() {
        // The base URL ends in a slash, so the relative paths in GeocodeApiService are appended
        // after api/v1.
        return getRetrofitBuilder().baseUrl(AppSettings.getInstance(context).pointAtLocalServer("https://app.geocodeapi.io/api/v1/")).build().create(GeocodeApiService.class);
    }

    public Call<Result> search(String apiKey, String textQuery, String boundaryRect, String country, String around, String format) {
        // All six values are passed straight to GeocodeApiService; nothing here fills in a
        // default.
        return getGeocodeApiService().search(apiKey, textQuery, boundaryRect, country, around, format);
    }

    private synchronized GoogleMapService getGoogleMapsService() {
        // Holds the same builder lock as the other getters; the base URL stops at the maps
        // segment, so GoogleMapService paths supply the rest.
        return getRetrofitBuilder().baseUrl(AppSettings.getInstance(context).pointAtLocalServer("https://maps.googleapis.com/maps/")).build().create(GoogleMapService.class);
    }

    public Call<Place> getPlaceDetails(String placeId, String apiKey, String fields) {
        return getGoogleMapsService().getPlaceDetails(placeId, apiKey, fields);
    }

    public Call<PlacesList> getNearbyPlaces(String apiKey, String location, int radius, String types, String sensor) {
        return getGoogleMapsService().getNearbyPlaces(apiKey, location, radius, types, sensor);
    }

    // Smart City Manager Api Calls
    public Call<User> signUp(User user) {
        // Like every wrapper below, this builds a new service proxy before each request, so the
        // Smart City base URL is re-read from AppSettings each time.
        return getSmartCityService().signUp(user);
    }

    public Call<LoginResponse> signIn(LoginRequest loginRequest) {
        // The LoginRequest body goes through Gson, because the scalars converter comes first but
        // cannot handle that type.
        return getSmartCityService().signIn(loginRequest);
    }

    public Call<User> getCurrentSmartCityUser(String firebaseToken, String userUuid) {
        return getSmartCityService().getCurrentSmartCityUser(firebaseToken, userUuid);
    }

    public Call<User> updateProfile(String firebaseToken, User user) {
        return getSmartCityService().updateProfile(firebaseToken, user);
    }


    public Call<List<LabelValue>> getAvailableCities() {
        // The same literal is sent both as the subDomain query value and as the subscriberId
        // header.
        return getSmartCityService().getAvailableCities("sanral_potholeapp", "sanral_potholeapp");
    }

    public Call<CollectionResponse<LabelValue>> getQuickReportWorkTypes(String firebaseToken, int pageLimit, int pageNo) {
        // Paging values go through unchanged; which page number counts as first is up to the
        // server.
        return getSmartCityService().getQuickReportWorkTypes(firebaseToken, "sanral_potholeapp", pageLimit, pageNo);
    }

    public Call<List<LabelValue>> getTopLevelWorkTypes(long orgUnitId) {
        return getSmartCityService().getTopLevelWorkTypes("sanral_potholeapp", orgUnitId);
    }

    public Call<CollectionResponse<LabelValue>> getTopLevelOrgUnits(String firebaseToken, String orgUnitTypeCode) {
        return getSmartCityService().getTopLevelOrgUnits(firebaseToken, "sanral_potholeapp", orgUnitTypeCode);
    }

    public Call<WorkRequest> logWorkRequest(String firebaseToken, WorkRequest workRequest) {
        return getSmartCityService().logWorkRequest(firebaseToken, "sanral_potholeapp", workRequest);
    }

    public Call<CollectionResponse<LabelValue>> getChildOrgUnits(String firebaseToken, long parentOrgUnitId) {
        return getSmartCityService().getChildOrgUnits(firebaseToken, "sanral_potholeapp", parentOrgUnitId);
    }

    public Call<List<String>> uploadWorkRequestAttachment(String firebaseToken, MultipartBody.Part file, MultipartBody.Part details) {
        return getSmartCityService().uploadWorkRequestAttachment(firebaseToken, "sanral_potholeapp", file, details);
    }

    public Call<Boolean> addWorkRequestNote(String firebaseToken, long workRequestId, String noteText) {
        // The note text goes to the server as a query parameter, not in a request body.
        return getSmartCityService().addWorkRequestNote(firebaseToken, "sanral_potholeapp", workRequestId, noteText);
    }

    public Call<Boolean> upVoteWorkRequest(String firebaseToken, long workRequestId) {
        return getSmartCityService().upVoteWorkRequest(firebaseToken, "sanral_potholeapp", workRequestId);
    }

    public Call<CollectionResponse<WorkRequest>> getAllOpenWorkRequestsForUser(String firebaseToken) {
        return getSmartCityService().getAllOpenWorkRequestsForUser(firebaseToken, "sanral_potholeapp");
    }

    public Call<CollectionResponse<WorkRequest>> getAllClosedWorkRequestsForUser(String firebaseToken) {
        return getSmartCityService().getAllClosedWorkRequestsForUser(firebaseToken, "sanral_potholeapp");
    }

    public Call<WorkRequest> getWorkRequest(String firebaseToken, long workRequestId) {
        return getSmartCityService().getWorkRequest(firebaseToken, "sanral_potholeapp", workRequestId);
    }

    public Call<Boolean> registerFirebaseNotificationToken(String firebaseToken, FirebaseNotification firebaseNotification) {
        return getSmartCityService().registerFirebaseNotificationToken(firebaseToken, "sanral_potholeapp", firebaseNotification);
    }


    public Call<List<String>> uploadUserProfilePhoto(String firebaseToken, MultipartBody.Part photo) {
        return getSmartCityService().uploadUserProfilePhoto(firebaseToken, photo);
    }

    public Call<Boolean> removeUserProfilePhoto(String firebaseToken) {
        // The wrapper name differs from the service method removeProfilePhoto; both send only the
        // token header.
        return getSmartCityService().removeProfilePhoto(firebaseToken);
    }

    public Call<List<Notification>> getNotifications(String firebaseToken) {
        return getSmartCityService().getNotifications(firebaseToken);
    }

    public Call<Boolean> markNotificationRead(String firebaseToken, String notificationUuid) {
        return getSmartCityService().markNotificationRead(firebaseToken, notificationUuid);
    }

    public Call<CollectionResponse<MapWorkRequest>> getMapWorkRequestsNearMeInViewPort(String firebaseToken, double neLat, double neLong, double swLat, double swLong, boolean includeMyWork,int pageNo, int limitPerPage) {
        // The four coordinates are the northeast and southwest corners of the visible map box,
        // passed with the paging values in the same order the service declares them.
        return getSmartCityService().getMapWorkRequestsNearMeInViewPort(firebaseToken, "sanral_potholeapp",  neLat, neLong, swLat, swLong, includeMyWork, pageNo, limitPerPage);
    }


    public Call<CollectionResponse<MapWorkRequest>> getMyMapWorkRequests(String firebaseToken, int pageNo, int limitPerPage) {
        // Unlike the viewport query, this one sends no subscriberId header.
        return getSmartCityService().getMyMapWorkRequests(firebaseToken,  pageNo, limitPerPage);
    }

    public Call<CollectionResponse<WorkRequest>> getWorkRequestsNearMe(String firebaseToken, double lat, double lng) {
        return getSmartCityService().getWorkRequestsNearMe(firebaseToken, "sanral_potholeapp", lat, lng);
    }

    public Call<CollectionResponse<WorkRequest>> getWorkRequestsNearMeForOrgUnitType(double lat, double lng, int pageLimit, int pageNo, String orgUnitTypeCode) {
        // Sends neither a token nor a subscriberId header, unlike getWorkRequestsNearMe, which
        // hits the same server path.
        return getSmartCityService().getWorkRequestsNearMeForOrgUnitType(lat, lng, pageLimit, pageNo, orgUnitTypeCode);
    }

    public Call<List<WorkRequestNote>> getWorkRequestNotes(long workRequestId) {
        return getSmartCityService().getWorkRequestNotes("sanral_potholeapp", workRequestId);
    }

    public Call<List<Status>> getStatusHistory(long workRequestId) {
        return getSmartCityService().getStatusHistory("sanral_potholeapp", workRequestId);
    }

    public Call<CollectionResponse<NotificationCategory>> getNotificationCategories(String firebaseToken) {
        return getSmartCityService().getNotificationCategories(firebaseToken);
    }

    public Call<Boolean> updateNotificationSettings(String firebaseToken, ArrayList<NotificationCategory> notificationCategories) {
        // The whole list is serialised by Gson as one JSON array body.
        return getSmartCityService().updateNotificationSettings(firebaseToken, notificationCategories);
    }

    public Call<InCityBoundsResponse> isWithinSanralArea(String firebaseToken, double lat, double lng) {
        // The reply type is InCityBoundsResponse, so the caller receives an object rather than a
        // bare boolean.
        return getSmartCityService().isWithinSanralArea(firebaseToken, lat, lng);
    }

    public Call<String> logSupportCall(String firebaseToken, String contactName, String contactNumber, String gpsAddress, String subject, String body) {
        // Every support-call field, including the body text, is sent as a query parameter, and the
        // reply is read as plain text by the scalars converter.
        return getSmartCityService().logSupportCall(firebaseToken, contactName, contactNumber, gpsAddress, subject, body);
    }

    public Call<Integer> getUnreadNotificationsCount(String firebaseToken) {
        return getSmartCityService().getUnreadNotificationsCount(firebaseToken);
    }

    public Call<List<LabelValue>> getChildWorkTypes(long parentWorkTypeId) {
        return getSmartCityService().getChildWorkTypes("sanral_potholeapp", parentWorkTypeId);
    }

    public Call<String> cancelWorkRequest(String firebaseToken, long workRequestId, long selectedReasonId, String notes) {
        // The cancellation reason id should come from a getCancellationReasons reply for the same
        // work request.
        return getSmartCityService().cancelWorkRequest(firebaseToken, "sanral_potholeapp", workRequestId, selectedReasonId, notes);
    }

    public Call<List<LabelValue>> getCancellationReasons(String firebaseToken, long workRequestId) {
        return getSmartCityService().getCancellationReasons(firebaseToken, "sanral_potholeapp", workRequestId);
    }

    public Call<String> escalateWorkRequest(String firebaseToken, long workRequestId, long selectedReasonId, String notes) {
        // Mirrors cancelWorkRequest, but takes its reason ids from getEscalationReasons.
        return getSmartCityService().escalateWorkRequest(firebaseToken, "sanral_potholeapp", workRequestId, selectedReasonId, notes);
    }

    public Call<List<LabelValue>> getEscalationReasons(String firebaseToken, long workRequestId) {
        return getSmartCityService().getEscalationReasons(firebaseToken, "sanral_potholeapp", workRequestId);
    }

    public Call<List<LabelValue>> searchWorkTypes( String searchString) {
        return getSmartCityService().searchWorkTypes("sanral_potholeapp", searchString);
    }

    public Call<Boolean> deleteAccount(String firebaseToken) {
        // Sends only the token header; the Boolean reply is parsed as plain text.
        return getSmartCityService().deleteAccount(firebaseToken);
    }

}
