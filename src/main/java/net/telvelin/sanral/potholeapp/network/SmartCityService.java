/*
 * Declares the Smart City Manager REST endpoints as a Retrofit interface; Retrofit turns each
 * annotated method into an HTTP request relative to the base URL that SmartCityManager sets.
 * Caller identity travels in a firebase_token header, and the subscriber in a subscriberId header
 * on the endpoints that need it. Method arguments go out as query parameters, as Gson JSON bodies
 * or as multipart parts, depending on their annotation.
 */
package net.telvelin.sanral.potholeapp.network;

import java.util.ArrayList;
import java.util.List;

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

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Paths have no leading slash, so each resolves beneath the smartcitymanager segment of the base
 * URL instead of replacing its path.
 */
public interface SmartCityService {
    // Authentication
    @POST("signUp")
    Call<User> signUp(@Body User user);

    /**
     * The Java name signIn maps to the server path signIn2.
     */
    @POST("signIn2")
    Call<LoginResponse> signIn(@Body LoginRequest loginRequest);

    /**
     * Only the firebase_token header identifies which account is deleted.
     */
    @POST("deleteAccount")
    Call<Boolean> deleteAccount(@Header("firebase_token") String firebaseToken);

    // User Profile
    @GET("getCurrentSmartCityUser")
    Call<User> getCurrentSmartCityUser(@Header("firebase_token") String firebaseToken, @Query("uuid") String userUuid);

    /**
     * The modified user goes out as a JSON body; the server's returned User is the updated record.
     */
    @POST("updateProfile")
    Call<User> updateProfile(@Header("firebase_token") String firebaseToken, @Body User modifiedUser);

    // Cities
    @GET("getAvailableCities")
    Call<List<LabelValue>> getAvailableCities(@Query("subDomain") String subDomain, @Header("subscriberId") String subscriberId);

    /**
     * Latitude and longitude become query values on server path isInCityBounds2, even though the
     * Java name is isWithinSanralArea.
     */
    @GET("isInCityBounds2")
    Call<InCityBoundsResponse> isWithinSanralArea(@Header("firebase_token") String firebaseToken, @Query("latitude") double lat, @Query("longitude") double lng);

    // WorkRequests
    @GET("getQuickLogWorkTypes")
    Call<CollectionResponse<LabelValue>> getQuickReportWorkTypes(
            @Header("firebase_token") String firebaseToken,
            @Header("subscriberId") String subscriberId,
            @Query("pageLimit") int pageLimit,
            @Query("pageNo") int pageNo);

    /**
     * Unlike most lookups, this sends only subscriberId and no firebase_token header.
     */
    @GET("getTopLevelWorkTypes")
    Call<List<LabelValue>> getTopLevelWorkTypes(@Header("subscriberId") String subscriberId, @Query("orgUnitId") long orgUnitId);

    @GET("getTopLevelOrgUnits")
    Call<CollectionResponse<LabelValue>> getTopLevelOrgUnits(@Header("firebase_token") String firebaseToken, @Header("subscriberId") String subscriberId, @Query("orgUnitTypeCode") String orgUnitTypeCode);

    /**
     * Sends the full WorkRequest as a JSON body and returns the server's copy of the logged
     * request.
     */
    @POST("logWorkRequest")
    Call<WorkRequest> logWorkRequest(@Header("firebase_token") String firebaseToken, @Header("subscriberId") String subscriberId, @Body WorkRequest workRequest);

    @GET("getChildOrgUnits")
    Call<CollectionResponse<LabelValue>> getChildOrgUnits(@Header("firebase_token") String firebaseToken, @Header("subscriberId") String subscriberId, @Query("parentOrgUnitId") long parentOrgUnitId);

    @Multipart
    @POST("addWorkRequestAttachment")
    Call<List<String>> uploadWorkRequestAttachment(@Header("firebase_token") String firebaseToken, @Header("subscriberId") String subscriberId, @Part MultipartBody.Part file, @Part MultipartBody.Part description);

    /**
     * A POST whose values travel only as query parameters; no request body is declared.
     */
    @POST("addWorkRequestNote")
    Call<Boolean> addWorkRequestNote(@Header("firebase_token") String firebaseToken, @Header("subscriberId") String subscriberId, @Query("workRequestId") long workRequestId, @Query("noteText") String noteText);

    /**
     * The query key is id even though the manager passes a work request id.
     */
    @POST("upVoteWorkRequest")
    Call<Boolean> upVoteWorkRequest(@Header("firebase_token") String firebaseToken, @Header("subscriberId") String subscriberId, @Query("id") long id);

    @GET("getAllOpenWorkRequestsForUser")
    Call<CollectionResponse<WorkRequest>> getAllOpenWorkRequestsForUser(@Header("firebase_token") String firebaseToken, @Header("subscriberId") String subscriberId);

    @GET("getAllClosedWorkRequestsForUser")
    Call<CollectionResponse<WorkRequest>> getAllClosedWorkRequestsForUser(@Header("firebase_token") String firebaseToken, @Header("subscriberId") String subscriberId);

    /**
     * Returns a single request by id, unlike the open and closed user lists that come wrapped in
     * CollectionResponse.
     */
    @GET("getWorkRequest")
    Call<WorkRequest> getWorkRequest(@Header("firebase_token") String firebaseToken, @Header("subscriberId") String subscriberId, @Query("id") long id);

    /**
     * The Java spelling Firebase differs from the server path registerFireBaseNotificationToken.
     */
    @POST("registerFireBaseNotificationToken")
    Call<Boolean> registerFirebaseNotificationToken(@Header("firebase_token") String firebaseToken, @Header("subscriberId") String subscriberId, @Body FirebaseNotification firebaseNotification);

    /**
     * Multipart upload that needs no subscriberId header; the reply is a list of strings.
     */
    @Multipart
    @POST("addProfilePic")
    Call<List<String>> uploadUserProfilePhoto(@Header("firebase_token") String firebaseToken, @Part MultipartBody.Part photo);

    /**
     * The server path is removeProfilePic; no body is sent.
     */
    @POST("removeProfilePic")
    Call<Boolean> removeProfilePhoto(@Header("firebase_token") String firebaseToken);

    @GET("getNotifications")
    Call<List<Notification>> getNotifications(@Header("firebase_token") String firebaseToken);

    /**
     * The notification is picked by its uuid query value, not by a numeric id.
     */
    @POST("markNotificationRead")
    Call<Boolean> markNotificationRead(@Header("firebase_token") String firebaseToken, @Query("uuid") String notificationUuid);

    /**
     * The viewport corners map to the query keys northEastLat, northEastLong, southWestLat and
     * southWestLong; includeMyWork is sent as true or false.
     */
    @GET("getMapWorkRequestsNearMeInViewPort")
    Call<CollectionResponse<MapWorkRequest>> getMapWorkRequestsNearMeInViewPort(@Header("firebase_token") String firebaseToken, @Header("subscriberId") String subscriberId, @Query("northEastLat") double neLat, @Query("northEastLong") double neLong, @Query("southWestLat") double swLat, @Query("southWestLong") double swLong, @Query("includeMyWork") boolean includeMyWork,  @Query("pageNo") int pageNo, @Query("limitPerPage") int limitPerPage);

    @GET("getMyMapWorkRequests")
    Call<CollectionResponse<MapWorkRequest>> getMyMapWorkRequests(@Header("firebase_token") String firebaseToken, @Query("pageNo") int pageNo, @Query("limitPerPage") int limitPerPage);

    /**
     * Uses the centreLat and centreLong keys with both identity headers and no paging.
     */
    @GET("getWorkRequestsNearMe")
    Call<CollectionResponse<WorkRequest>> getWorkRequestsNearMe(@Header("firebase_token") String firebaseToken, @Header("subscriberId") String subscriberId, @Query("centreLat") double lat, @Query("centreLong") double lng);


    /**
     * Same path as the method above, but with paging and an org unit type code and with no
     * headers, so the server sees an anonymous, subscriber-less request.
     */
    @GET("getWorkRequestsNearMe")
    Call<CollectionResponse<WorkRequest>> getWorkRequestsNearMeForOrgUnitType(@Query("centreLat") double lat, @Query("centreLong") double lng, @Query("pageLimit") int pageLimit, @Query("pageNo") int pageNo, @Query("orgUnitTypeCode") String orgUnitTypeCode);


    /**
     * The Java name getWorkRequestNotes maps to server path getNotes, keyed by work request id.
     */
    @GET("getNotes")
    Call<List<WorkRequestNote>> getWorkRequestNotes(@Header("subscriberId") String subscriberId, @Query("id") long workRequestId);

    @GET("getStatusHistory")
    Call<List<Status>> getStatusHistory(@Header("subscriberId") String subscriberId, @Query("id") long workRequestId);

    /**
     * The Java name says categories, but the server path is getNotificationSettings.
     */
    @GET("getNotificationSettings")
    Call<CollectionResponse<NotificationCategory>> getNotificationCategories(@Header("firebase_token") String firebaseToken);

    /**
     * The list is posted as a JSON array body alongside the token header.
     */
    @POST("updateNotificationSettings")
    Call<Boolean> updateNotificationSettings(@Header("firebase_token") String firebaseToken, @Body ArrayList<NotificationCategory> notificationCategories);

    /**
     * Takes only the subscriberId header and returns label/value pairs.
     */
    @GET("getAllOrgUnits")
    Call<List<LabelValue>> getAllOrgUnits(@Header("subscriberId") String subscriberId);

    /**
     * Returns one label/value entry per org unit, keyed by subscriber only.
     */
    @GET("getAllWorkRequestCountPerOrgUnit")
    Call<List<LabelValue>> getAllWorkRequestCountPerOrgUnit(@Header("subscriberId") String subscriberId);

    /**
     * Needs no token; open petitions are returned as WorkRequest items in a CollectionResponse.
     */
    @GET("getOpenPetitions")
    Call<CollectionResponse<WorkRequest>> getOpenPetitions(@Header("subscriberId") String subscriberId);

    /**
     * A POST where all five text fields are query parameters, so they are URL-encoded into the
     * request line.
     */
    @POST("logSupportCall")
    Call<String> logSupportCall(@Header("firebase_token") String firebaseToken, @Query("contactName") String contactName, @Query("contactNumber")String contactNumber, @Query("address")String gpsAddress, @Query("subject")String subject, @Query("body")String body);

    /**
     * Returns a bare Integer, which the scalars converter parses from a plain-text reply.
     */
    @GET("getUnreadNotificationsCount")
    Call<Integer> getUnreadNotificationsCount(@Header("firebase_token") String firebaseToken);

    @GET("getChildWorkTypes")
    Call<List<LabelValue>> getChildWorkTypes(@Header("subscriberId") String subscriberId, @Query("parentWorkTypeId") long parentWorkTypeId);

    /**
     * Despite changing state, this is declared as a GET on cancelWorkRequest2, with the reason id
     * and the free text as query values.
     */
    @GET("cancelWorkRequest2")
    Call<String> cancelWorkRequest(@Header("firebase_token") String firebaseToken, @Header("subscriberId") String subscriberId, @Query("id") long id, @Query("reasonId") long reasonId, @Query("reasonAdditionalText") String notes);

    /**
     * The reasons depend on the work request id, and each entry's value is what cancelWorkRequest
     * expects as reasonId.
     */
    @GET("getCancellationReasons")
    Call<List<LabelValue>> getCancellationReasons(@Header("firebase_token") String firebaseToken, @Header("subscriberId") String subscriberId, @Query("id") long id);

    /**
     * Same query shape as cancelWorkRequest, but sent as a POST to escalateWorkRequest2.
     */
    @POST("escalateWorkRequest2")
    Call<String> escalateWorkRequest(@Header("firebase_token") String firebaseToken, @Header("subscriberId") String subscriberId, @Query("id") long id, @Query("reasonId") long reasonId, @Query("reasonAdditionalText") String notes);

    /**
     * Provides the reason ids that escalateWorkRequest accepts for the same work request.
     */
    @GET("getEscalationReasons")
    Call<List<LabelValue>> getEscalationReasons(@Header("firebase_token") String firebaseToken, @Header("subscriberId") String subscriberId, @Query("id") long id);

    /**
     * Takes no token header; the search text is sent as the searchString query value.
     */
    @GET("searchWorkTypes")
    Call<List<LabelValue>> searchWorkTypes(@Header("subscriberId") String subscriberId, @Query("searchString") String searchString);
}
