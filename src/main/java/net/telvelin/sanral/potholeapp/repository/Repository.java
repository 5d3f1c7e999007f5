/*
 * Wraps each call of the app's backend client in a LiveData so that screens can observe the
 * result. Each request method gets the lazily created SmartCityManager, builds a Retrofit Call,
 * creates a new MutableLiveData, enqueues the call and returns the LiveData before the network
 * answers. A completed HTTP exchange, including an error status, is posted as the whole Retrofit
 * Response. A transport or body-conversion failure is posted as null, so observers must handle
 * null and check isSuccessful themselves. The only shared state is the Context and the cached
 * manager, and subscribeToFirebaseTopic talks to Firebase Messaging directly instead of the
 * manager.
 */
package net.telvelin.sanral.potholeapp.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.messaging.FirebaseMessaging;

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
import net.telvelin.sanral.potholeapp.model.geocodeapi.Result;
import net.telvelin.sanral.potholeapp.network.SmartCityManager;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds no per-request state, so one instance can serve many screens. Each LiveData it returns
 * belongs only to the single call that created it and never receives a later result.
 */
public class Repository {

    /**
     * Stays null until the first request method runs, and is then reused for every later call on
     * this instance.
     */
    private SmartCityManager serviceManager;
    /**
     * Passed to getServiceManager by every request method, but it only reaches
     * SmartCityManager.getInstance on the first call.
     */
    private final Context context;

    /**
     * Only stores the context. No network client is built until a request method first needs one.
     */
    public Repository(Context context) {
        this.context = context;
    }

    /**
     * On the first call this asks SmartCityManager.getInstance for the manager and caches it.
     * Later calls return the cached object and ignore their context argument. Being protected, it
     * can be overridden by a subclass to supply a different manager.
     */
    protected SmartCityManager getServiceManager(Context context) {

        if (serviceManager == null) {
            serviceManager = SmartCityManager.getInstance(context);
        }

        return serviceManager;
    }

    /**
     * Sends the token and the coordinates, latitude first, exactly as given. A swapped pair would
     * query a different point rather than fail. The returned LiveData has no value until one of
     * the callbacks fires.
     */
    public LiveData<Response<InCityBoundsResponse>> isWithinSanralArea(String token, double latitude, double longitude) {

        Call<InCityBoundsResponse> callExistingSmartcityUser = getServiceManager(context).isWithinSanralArea(token, latitude, longitude);
        final MutableLiveData<Response<InCityBoundsResponse>> isWithinSanralArea = new MutableLiveData<>();

        // enqueue returns at once and runs the request in the background. Retrofit on Android
        // delivers onResponse and onFailure on the main thread, which is where LiveData.setValue
        // must be called.
        callExistingSmartcityUser.enqueue(new Callback<InCityBoundsResponse>() {
            @Override
            public void onResponse(Call<InCityBoundsResponse> call, Response<InCityBoundsResponse> response) {
                // onResponse fires for any HTTP reply. A 4xx or 5xx arrives here with a null body
                // and an errorBody, so callers should test isSuccessful before reading body.
                isWithinSanralArea.setValue(response);
            }

            @Override
            public void onFailure(Call<InCityBoundsResponse> call, Throwable t) {
                // Network errors, timeouts and body-conversion errors end here. The Throwable is
                // dropped and observers only see null, so they cannot tell these causes apart.
                isWithinSanralArea.setValue(null);
            }
        });

        // Returned before the request completes. An observer attached now receives the single
        // value once it is set, and nothing is ever set on this object again.
        return isWithinSanralArea;
    }

    /**
     * Looks up top-level org units by city name. The result comes wrapped in a CollectionResponse
     * rather than a bare list, unlike the reason and work-type lookups below.
     */
    public LiveData<Response<CollectionResponse<LabelValue>>> getTopLevelOrgUnits(String token, String cityName) {

        Call<CollectionResponse<LabelValue>> callAvailableOrgUnits = getServiceManager(context).getTopLevelOrgUnits(token, cityName);
        final MutableLiveData<Response<CollectionResponse<LabelValue>>> orgUnits = new MutableLiveData<>();

        callAvailableOrgUnits.enqueue(new Callback<CollectionResponse<LabelValue>>() {
            @Override
            public void onResponse(Call<CollectionResponse<LabelValue>> call, Response<CollectionResponse<LabelValue>> response) {
                orgUnits.setValue(response);
            }

            @Override
            public void onFailure(Call<CollectionResponse<LabelValue>> call, Throwable t) {
                orgUnits.setValue(null);
            }
        });

        return orgUnits;
    }

    /**
     * Sends the User without a token. Observers should read the registered user from the response
     * body, since it is what the server returned rather than the argument.
     */
    public LiveData<Response<User>> signUp(User user) {

        Call<User> callSignUp = getServiceManager(context).signUp(user);
        final MutableLiveData<Response<User>> registeredUserResponse = new MutableLiveData<>();

        callSignUp.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                registeredUserResponse.setValue(response);
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                registeredUserResponse.setValue(null);
            }
        });

        return registeredUserResponse;
    }

    /**
     * Fetched per smartCityId along with the token. The answer is a plain list of LabelValue
     * items, not a CollectionResponse.
     */
    public LiveData<Response<List<LabelValue>>> getEscalationReasons(String token, long smartCityId) {

        Call<List<LabelValue>> callEscalationReasons = getServiceManager(context).getEscalationReasons(token, smartCityId);
        final MutableLiveData<Response<List<LabelValue>>> escalationReasonsResponse = new MutableLiveData<>();

        callEscalationReasons.enqueue(new Callback<List<LabelValue>>() {
            @Override
            public void onResponse(Call<List<LabelValue>> call, Response<List<LabelValue>> response) {
                escalationReasonsResponse.setValue(response);
            }

            @Override
            public void onFailure(Call<List<LabelValue>> call, Throwable t) {
                escalationReasonsResponse.setValue(null);
            }
        });

        return escalationReasonsResponse;
    }

    /**
     * Sends no token. A rejected login still comes through onResponse as a non-successful
     * Response, while null means the server was not reached or its reply could not be read.
     */
    public LiveData<Response<LoginResponse>> signIn(LoginRequest loginRequest) {

        Call<LoginResponse> callSignIn = getServiceManager(context).signIn(loginRequest);
        final MutableLiveData<Response<LoginResponse>> loginResponse = new MutableLiveData<>();

        callSignIn.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                loginResponse.setValue(response);
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                loginResponse.setValue(null);
            }
        });

        return loginResponse;
    }

    /**
     * Works like getEscalationReasons apart from the endpoint. Both take the same token and
     * smartCityId pair and return a plain LabelValue list.
     */
    public LiveData<Response<List<LabelValue>>> getCancellationReasons(String token, long smartCityId) {

        Call<List<LabelValue>> callCancellationReasons = getServiceManager(context).getCancellationReasons(token, smartCityId);
        final MutableLiveData<Response<List<LabelValue>>> cancellationReasonsResponse = new MutableLiveData<>();

        callCancellationReasons.enqueue(new Callback<List<LabelValue>>() {
            @Override
            public void onResponse(Call<List<LabelValue>> call, Response<List<LabelValue>> response) {
                cancellationReasonsResponse.setValue(response);
            }

            @Override
            public void onFailure(Call<List<LabelValue>> call, Throwable t) {
                cancellationReasonsResponse.setValue(null);
            }
        });

        return cancellationReasonsResponse;
    }

    /**
     * Forwards to the manager's getTopLevelWorkTypes and, unlike most lookups here, sends no
     * token. Only the orgUnitId selects which types come back.
     */
    public LiveData<Response<List<LabelValue>>> getWorkTypes(long orgUnitId) {

        Call<List<LabelValue>> callTopLevelWorkTypes = getServiceManager(context).getTopLevelWorkTypes(orgUnitId);
        final MutableLiveData<Response<List<LabelValue>>> workTypes = new MutableLiveData<>();

        callTopLevelWorkTypes.enqueue(new Callback<List<LabelValue>>() {
            @Override
            public void onResponse(Call<List<LabelValue>> call, Response<List<LabelValue>> response) {
                workTypes.setValue(response);
            }

            @Override
            public void onFailure(Call<List<LabelValue>> call, Throwable t) {
                workTypes.setValue(null);
            }
        });

        return workTypes;
    }

    /**
     * Forwards both multipart parts unchanged, the file part first and the info part second. The
     * reply body is a list of strings.
     */
    public LiveData<Response<List<String>>> uploadWorkRequestAttachment(String token, MultipartBody.Part file, MultipartBody.Part fileInfo) {

        Call<List<String>> callUploadWorkRequestAttachment = getServiceManager(context).uploadWorkRequestAttachment(token, file, fileInfo);
        final MutableLiveData<Response<List<String>>> uploadedAttachmentResponse = new MutableLiveData<>();

        callUploadWorkRequestAttachment.enqueue(new Callback<List<String>>() {
            @Override
            public void onResponse(Call<List<String>> call, Response<List<String>> response) {
                uploadedAttachmentResponse.setValue(response);
            }

            @Override
            public void onFailure(Call<List<String>> call, Throwable t) {
                uploadedAttachmentResponse.setValue(null);
            }
        });

        return uploadedAttachmentResponse;
    }

    /**
     * Takes only the parent id and no token. Each call builds its own LiveData, so loading several
     * levels of types means observing one LiveData per level.
     */
    public LiveData<Response<List<LabelValue>>> getChildWorkTypes(long parentWorkTypeId) {

        Call<List<LabelValue>> callChildWorkTypes = getServiceManager(context).getChildWorkTypes(parentWorkTypeId);
        final MutableLiveData<Response<List<LabelValue>>> workTypeChildren = new MutableLiveData<>();

        callChildWorkTypes.enqueue(new Callback<List<LabelValue>>() {
            @Override
            public void onResponse(Call<List<LabelValue>> call, Response<List<LabelValue>> response) {
                workTypeChildren.setValue(response);
            }

            @Override
            public void onFailure(Call<List<LabelValue>> call, Throwable t) {
                workTypeChildren.setValue(null);
            }
        });

        return workTypeChildren;
    }

    /**
     * The bounding box is forwarded as latMin, lonMin, latMax, lonMax in that order, followed by
     * showPotholes and the paging values. Each page needs its own call: asking for page 2 returns
     * a new LiveData, and the one from page 1 keeps its old value.
     */
    public LiveData<Response<CollectionResponse<MapWorkRequest>>> getMapWorkRequestsNearMeInViewPort(String token, double latMin, double lonMin, double latMax, double lonMax, boolean showPotholes, int page, int pageSize) {

        Call<CollectionResponse<MapWorkRequest>> callWorkRequestsNearMeInViewPort = getServiceManager(context).getMapWorkRequestsNearMeInViewPort(token, latMin, lonMin, latMax, lonMax, showPotholes, page, pageSize);
        final MutableLiveData<Response<CollectionResponse<MapWorkRequest>>> workRequests = new MutableLiveData<>();

        callWorkRequestsNearMeInViewPort.enqueue(new Callback<CollectionResponse<MapWorkRequest>>() {
            @Override
            public void onResponse(Call<CollectionResponse<MapWorkRequest>> call, Response<CollectionResponse<MapWorkRequest>> response) {
                workRequests.setValue(response);
            }

            @Override
            public void onFailure(Call<CollectionResponse<MapWorkRequest>> call, Throwable t) {
                workRequests.setValue(null);
            }
        });

        return workRequests;
    }

    /**
     * Watch the argument order. This method takes the notification first and the token second, but
     * passes them to the manager as token then notification.
     */
    public LiveData<Response<Boolean>> registerFirebaseNotificationToken(FirebaseNotification firebaseNotification, String token) {

        Call<Boolean> callRegisterFirebaseTokenNotification = getServiceManager(context).registerFirebaseNotificationToken(token, firebaseNotification);
        final MutableLiveData<Response<Boolean>> tokenRegistered = new MutableLiveData<>();

        callRegisterFirebaseTokenNotification.enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                tokenRegistered.setValue(response);
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                tokenRegistered.setValue(null);
            }
        });

        return tokenRegistered;
    }

    /**
     * Goes to FirebaseMessaging instead of the backend and returns nothing. The Task from
     * subscribeToTopic is discarded, so a failed subscription is not reported to the caller.
     */
    public void subscribeToFirebaseTopic(String topic) {
        FirebaseMessaging.getInstance().subscribeToTopic(topic);
    }

    /**
     * Lists the requests for the user identified by the token, one page per call, with pageSize
     * setting how many items a page holds. A new page means a new LiveData to observe.
     */
    public LiveData<Response<CollectionResponse<MapWorkRequest>>> getMyMapWorkRequests(String token, int page, int pageSize) {

        Call<CollectionResponse<MapWorkRequest>> callMyWorkRequests = getServiceManager(context).getMyMapWorkRequests(token, page, pageSize);
        final MutableLiveData<Response<CollectionResponse<MapWorkRequest>>> workRequests = new MutableLiveData<>();

        callMyWorkRequests.enqueue(new Callback<CollectionResponse<MapWorkRequest>>() {
            @Override
            public void onResponse(Call<CollectionResponse<MapWorkRequest>> call, Response<CollectionResponse<MapWorkRequest>> response) {
                workRequests.setValue(response);
            }

            @Override
            public void onFailure(Call<CollectionResponse<MapWorkRequest>> call, Throwable t) {
                workRequests.setValue(null);
            }
        });

        return workRequests;
    }

    /**
     * Sends only the token, with no page or pageSize, unlike getMyMapWorkRequests. The result
     * arrives in one CollectionResponse of full WorkRequest objects.
     */
    public LiveData<Response<CollectionResponse<WorkRequest>>> getAllOpenWorkRequestsForUser(String token) {

        Call<CollectionResponse<WorkRequest>> callOpenWorkRequests = getServiceManager(context).getAllOpenWorkRequestsForUser(token);
        final MutableLiveData<Response<CollectionResponse<WorkRequest>>> openWorkRequests = new MutableLiveData<>();

        callOpenWorkRequests.enqueue(new Callback<CollectionResponse<WorkRequest>>() {
            @Override
            public void onResponse(Call<CollectionResponse<WorkRequest>> call, Response<CollectionResponse<WorkRequest>> response) {
                openWorkRequests.setValue(response);
            }

            @Override
            public void onFailure(Call<CollectionResponse<WorkRequest>> call, Throwable t) {
                openWorkRequests.setValue(null);
            }
        });

        return openWorkRequests;
    }

    /**
     * Counterpart of getAllOpenWorkRequestsForUser for the closed set. The two calls are
     * independent and may complete in either order.
     */
    public LiveData<Response<CollectionResponse<WorkRequest>>> getAllClosedWorkRequestsForUser(String token) {

        Call<CollectionResponse<WorkRequest>> callClosedWorkRequests = getServiceManager(context).getAllClosedWorkRequestsForUser(token);
        final MutableLiveData<Response<CollectionResponse<WorkRequest>>> closedWorkRequests = new MutableLiveData<>();

        callClosedWorkRequests.enqueue(new Callback<CollectionResponse<WorkRequest>>() {
            @Override
            public void onResponse(Call<CollectionResponse<WorkRequest>> call, Response<CollectionResponse<WorkRequest>> response) {
                closedWorkRequests.setValue(response);
            }

            @Override
            public void onFailure(Call<CollectionResponse<WorkRequest>> call, Throwable t) {
                closedWorkRequests.setValue(null);
            }
        });

        return closedWorkRequests;
    }

    /**
     * Despite the load prefix it follows the same enqueue pattern. The categories arrive in a
     * CollectionResponse and are the same type that updateNotificationSettings sends back.
     */
    public LiveData<Response<CollectionResponse<NotificationCategory>>> loadNotificationCategories(String token) {

        Call<CollectionResponse<NotificationCategory>> callNotificationCategories = getServiceManager(context).getNotificationCategories(token);
        final MutableLiveData<Response<CollectionResponse<NotificationCategory>>> notificationCategories = new MutableLiveData<>();

        callNotificationCategories.enqueue(new Callback<CollectionResponse<NotificationCategory>>() {
            @Override
            public void onResponse(Call<CollectionResponse<NotificationCategory>> call, Response<CollectionResponse<NotificationCategory>> response) {
                notificationCategories.setValue(response);
            }

            @Override
            public void onFailure(Call<CollectionResponse<NotificationCategory>> call, Throwable t) {
                notificationCategories.setValue(null);
            }
        });

        return notificationCategories;
    }

    /**
     * Sends the whole category list in one request. The parameter is an ArrayList rather than a
     * List, so a caller holding another List implementation must copy it first.
     */
    public LiveData<Response<Boolean>> updateNotificationSettings(String authorization, ArrayList<NotificationCategory> categories) {

        Call<Boolean> callUpdateNotificationSettings = getServiceManager(context).updateNotificationSettings(authorization, categories);
        final MutableLiveData<Response<Boolean>> notificationSettingsUpdated = new MutableLiveData<>();

        callUpdateNotificationSettings.enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                notificationSettingsUpdated.setValue(response);
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                notificationSettingsUpdated.setValue(null);
            }
        });

        return notificationSettingsUpdated;
    }

    /**
     * Returns a plain list, not a CollectionResponse. The unread total comes from
     * getUnreadNotificationsCount and is not derived from this list here.
     */
    public LiveData<Response<List<Notification>>> loadNotifications(String token) {

        Call<List<Notification>> callNotifications = getServiceManager(context).getNotifications(token);
        final MutableLiveData<Response<List<Notification>>> notifications = new MutableLiveData<>();

        callNotifications.enqueue(new Callback<List<Notification>>() {
            @Override
            public void onResponse(Call<List<Notification>> call, Response<List<Notification>> response) {
                notifications.setValue(response);
            }

            @Override
            public void onFailure(Call<List<Notification>> call, Throwable t) {
                notifications.setValue(null);
            }
        });

        return notifications;
    }

    /**
     * Identifies the notification by a String id, whereas work requests use long ids. The Boolean
     * body is the server's answer and is separate from the HTTP status.
     */
    public LiveData<Response<Boolean>> markNotificationRead(String token, String notificationId) {

        Call<Boolean> callMarkedNotificationRead = getServiceManager(context).markNotificationRead(token, notificationId);
        final MutableLiveData<Response<Boolean>> markedNotificationRead = new MutableLiveData<>();

        callMarkedNotificationRead.enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                markedNotificationRead.setValue(response);
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                markedNotificationRead.setValue(null);
            }
        });

        return markedNotificationRead;
    }

    /**
     * Posts through the manager's logWorkRequest, the same endpoint that logQuickReport uses. The
     * body of a successful reply is the WorkRequest as the server returned it.
     */
    public LiveData<Response<WorkRequest>> submitWorkRequest(String token, WorkRequest workRequest) {

        Call<WorkRequest> workRequestResponseCall = getServiceManager(context).logWorkRequest(token, workRequest);
        final MutableLiveData<Response<WorkRequest>> createdWorkRequest = new MutableLiveData<>();

        workRequestResponseCall.enqueue(new Callback<WorkRequest>() {
            @Override
            public void onResponse(Call<WorkRequest> call, Response<WorkRequest> response) {
                createdWorkRequest.setValue(response);
            }

            @Override
            public void onFailure(Call<WorkRequest> call, Throwable t) {
                createdWorkRequest.setValue(null);
            }
        });

        return createdWorkRequest;
    }

    /**
     * Looks the user up by email together with the token. A user that is not found shows up as
     * whatever HTTP status the server chooses, not as null.
     */
    public LiveData<Response<User>> getSmartCityUser(String token, String email) {

        Call<User> callSmartcityUser = getServiceManager(context).getCurrentSmartCityUser(token, email);
        final MutableLiveData<Response<User>> smartCityUser = new MutableLiveData<>();

        callSmartcityUser.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                smartCityUser.setValue(response);
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                smartCityUser.setValue(null);
            }
        });

        return smartCityUser;
    }

    /**
     * Takes no arguments and sends no token, so it can be called without one.
     */
    public LiveData<Response<List<LabelValue>>> getAvailableCities() {

        Call<List<LabelValue>> callAvailableCities = getServiceManager(context).getAvailableCities();
        final MutableLiveData<Response<List<LabelValue>>> availableCities = new MutableLiveData<>();

        callAvailableCities.enqueue(new Callback<List<LabelValue>>() {
            @Override
            public void onResponse(Call<List<LabelValue>> call, Response<List<LabelValue>> response) {
                availableCities.setValue(response);
            }

            @Override
            public void onFailure(Call<List<LabelValue>> call, Throwable t) {
                availableCities.setValue(null);
            }
        });

        return availableCities;
    }

    /**
     * Sends a single multipart part, where uploadWorkRequestAttachment sends two. The reply body
     * is a list of strings.
     */
    public LiveData<Response<List<String>>> uploadUserProfilePhoto(String token, MultipartBody.Part photo) {

        Call<List<String>> callProfilePhoto = getServiceManager(context).uploadUserProfilePhoto(token, photo);
        final MutableLiveData<Response<List<String>>> userProfilePhotoUploaded = new MutableLiveData<>();

        callProfilePhoto.enqueue(new Callback<List<String>>() {
            @Override
            public void onResponse(Call<List<String>> call, Response<List<String>> response) {
                userProfilePhotoUploaded.setValue(response);
            }

            @Override
            public void onFailure(Call<List<String>> call, Throwable t) {
                userProfilePhotoUploaded.setValue(null);
            }
        });

        return userProfilePhotoUploaded;
    }

    /**
     * Takes only the token. The Boolean body and the HTTP status are separate signals, and null
     * still means the request did not complete.
     */
    public LiveData<Response<Boolean>> removeProfilePhoto(String token) {

        Call<Boolean> callProfilePhoto = getServiceManager(context).removeUserProfilePhoto(token);
        final MutableLiveData<Response<Boolean>> userProfilePhotoRemoved = new MutableLiveData<>();

        callProfilePhoto.enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                userProfilePhotoRemoved.setValue(response);
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                userProfilePhotoRemoved.setValue(null);
            }
        });

        return userProfilePhotoRemoved;
    }

    public LiveData<Response<User>> updateProfile(String token, User updatedUser) {

        Call<User> call = getServiceManager(context).updateProfile(token, updatedUser);
        final MutableLiveData<Response<User>> updatedUserResponse = new MutableLiveData<>();

        // The local variable is named call. Inside the anonymous class each callback's own call
        // parameter shadows it, and both refer to the same enqueued request.
        call.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                updatedUserResponse.setValue(response);
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                updatedUserResponse.setValue(null);
            }
        });

        return updatedUserResponse;
    }

    /**
     * A successful response can still carry a null body, so unboxing body straight into an int
     * would throw a NullPointerException.
     */
    public LiveData<Response<Integer>> getUnreadNotificationsCount(String token) {

        Call<Integer> callUnreadNotificationsCount = getServiceManager(context).getUnreadNotificationsCount(token);
        final MutableLiveData<Response<Integer>> unreadNotificationsCount = new MutableLiveData<>();

        callUnreadNotificationsCount.enqueue(new Callback<Integer>() {
            @Override
            public void onResponse(Call<Integer> call, Response<Integer> response) {
                unreadNotificationsCount.setValue(response);
            }

            @Override
            public void onFailure(Call<Integer> call, Throwable t) {
                unreadNotificationsCount.setValue(null);
            }
        });

        return unreadNotificationsCount;
    }

    /**
     * Unlike getWorkTypes, this one needs a token and is paged. For example, page and pageSize are
     * passed through as given, and each page is observed through its own LiveData.
     */
    public LiveData<Response<CollectionResponse<LabelValue>>> getQuickReportWorkTypes(String token, int page, int pageSize) {

        Call<CollectionResponse<LabelValue>> callQuickReportWorkTypes = getServiceManager(context).getQuickReportWorkTypes(token, page, pageSize);
        final MutableLiveData<Response<CollectionResponse<LabelValue>>> quickReportWorkTypes = new MutableLiveData<>();

        callQuickReportWorkTypes.enqueue(new Callback<CollectionResponse<LabelValue>>() {
            @Override
            public void onResponse(Call<CollectionResponse<LabelValue>> call, Response<CollectionResponse<LabelValue>> response) {
                quickReportWorkTypes.setValue(response);
            }

            @Override
            public void onFailure(Call<CollectionResponse<LabelValue>> call, Throwable t) {
                quickReportWorkTypes.setValue(null);
            }
        });

        return quickReportWorkTypes;
    }

    /**
     * Same as submitWorkRequest apart from names: both call logWorkRequest. Anything that marks a
     * report as quick must therefore already be set on the WorkRequest passed in.
     */
    public LiveData<Response<WorkRequest>> logQuickReport(String token, WorkRequest quickPotholeReport) {

        Call<WorkRequest> call = getServiceManager(context).logWorkRequest(token, quickPotholeReport);
        final MutableLiveData<Response<WorkRequest>> createdWorkRequest = new MutableLiveData<>();

        call.enqueue(new Callback<WorkRequest>() {
            @Override
            public void onResponse(Call<WorkRequest> call, Response<WorkRequest> response) {
                createdWorkRequest.setValue(response);
            }

            @Override
            public void onFailure(Call<WorkRequest> call, Throwable t) {
                createdWorkRequest.setValue(null);
            }
        });

        return createdWorkRequest;
    }

    /**
     * Forwards the five form fields unchanged and in this order. Nothing is trimmed or validated
     * here, so empty strings reach the server as sent, and the reply body is a String.
     */
    public LiveData<Response<String>> sendSupportMessage(String token, String _name, String _phone, String _email, String _subject, String _message) {

        Call<String> call = getServiceManager(context).logSupportCall(token, _name, _phone, _email, _subject, _message);
        final MutableLiveData<Response<String>> sentResponse = new MutableLiveData<>();

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call,  Response<String> response) {
                sentResponse.setValue(response);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                sentResponse.setValue(null);
            }
        });

        return sentResponse;
    }

    /**
     * Sends only the token and the request id. Pressing twice issues two separate calls, each with
     * its own LiveData, and how the server treats a repeat vote is not decided here.
     */
    public LiveData<Response<Boolean>> upVoteWorkRequest(String token, long workRequestId) {

        Call<Boolean> call = getServiceManager(context).upVoteWorkRequest(token, workRequestId);
        final MutableLiveData<Response<Boolean>> upVoted = new MutableLiveData<>();

        call.enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                upVoted.setValue(response);
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                upVoted.setValue(null);
            }
        });

        return upVoted;
    }

    /**
     * The note text goes as a plain String with the request id. getWorkRequestNotes, which sends
     * no token, reads notes back by the same id.
     */
    public LiveData<Response<Boolean>> addWorkRequestNote(String token, long workRequestId, String note) {

        Call<Boolean> call = getServiceManager(context).addWorkRequestNote(token, workRequestId, note);
        final MutableLiveData<Response<Boolean>> addWorkRequestNoteResponse = new MutableLiveData<>();

        call.enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                addWorkRequestNoteResponse.setValue(response);
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                addWorkRequestNoteResponse.setValue(null);
            }
        });

        return addWorkRequestNoteResponse;
    }

    /**
     * Takes the parent org unit id together with the token. The children arrive in a
     * CollectionResponse, like getTopLevelOrgUnits, so both levels can be read the same way.
     */
    public LiveData<Response<CollectionResponse<LabelValue>>> loadChildOrgUnits(String token, long parentOrgUnitId) {

        Call<CollectionResponse<LabelValue>> call = getServiceManager(context).getChildOrgUnits(token, parentOrgUnitId);
        final MutableLiveData<Response<CollectionResponse<LabelValue>>> childOrgUnits = new MutableLiveData<>();

        call.enqueue(new Callback<CollectionResponse<LabelValue>>() {
            @Override
            public void onResponse(Call<CollectionResponse<LabelValue>> call, Response<CollectionResponse<LabelValue>> response) {
                childOrgUnits.setValue(response);
            }

            @Override
            public void onFailure(Call<CollectionResponse<LabelValue>> call, Throwable t) {
                childOrgUnits.setValue(null);
            }
        });

        return childOrgUnits;
    }

    /**
     * Sends only the work request id, with no token.
     */
    public LiveData<Response<List<WorkRequestNote>>> getWorkRequestNotes(long workRequestId) {

        Call<List<WorkRequestNote>> call = getServiceManager(context).getWorkRequestNotes(workRequestId);
        final MutableLiveData<Response<List<WorkRequestNote>>> workRequestNotes = new MutableLiveData<>();

        call.enqueue(new Callback<List<WorkRequestNote>>() {
            @Override
            public void onResponse(Call<List<WorkRequestNote>> call, Response<List<WorkRequestNote>> response) {
                workRequestNotes.setValue(response);
            }

            @Override
            public void onFailure(Call<List<WorkRequestNote>> call, Throwable t) {
                workRequestNotes.setValue(null);
            }
        });

        return workRequestNotes;
    }

    /**
     * Fetches one request by id with the token. A missing id shows up as a non-successful
     * Response, whereas null is kept for failures where no reply could be read.
     */
    public LiveData<Response<WorkRequest>> getWorkRequest(String token, long workRequestId) {

        Call<WorkRequest> call = getServiceManager(context).getWorkRequest(token, workRequestId);
        final MutableLiveData<Response<WorkRequest>> workRequest = new MutableLiveData<>();

        call.enqueue(new Callback<WorkRequest>() {
            @Override
            public void onResponse(Call<WorkRequest> call, Response<WorkRequest> response) {
                workRequest.setValue(response);
            }

            @Override
            public void onFailure(Call<WorkRequest> call, Throwable t) {
                workRequest.setValue(null);
            }
        });

        return workRequest;
    }

    /**
     * Sends no token. The history comes back as a plain list of Status items in whatever order the
     * server returns.
     */
    public LiveData<Response<List<Status>>> getStatusHistory(long workRequestId) {

        Call<List<Status>> call = getServiceManager(context).getStatusHistory(workRequestId);
        final MutableLiveData<Response<List<Status>>> statusHistory = new MutableLiveData<>();

        call.enqueue(new Callback<List<Status>>() {
            @Override
            public void onResponse(Call<List<Status>> call, Response<List<Status>> response) {
                statusHistory.setValue(response);
            }

            @Override
            public void onFailure(Call<List<Status>> call, Throwable t) {
                statusHistory.setValue(null);
            }
        });

        return statusHistory;
    }

    /**
     * Sends the reason id and free-text notes along with the request id. The reply body is a
     * String, not a Boolean like most other write calls here.
     */
    public LiveData<Response<String>> cancelWorkRequest(String token, long workRequestId, long cancellationReasonId, String notes) {

        Call<String> call = getServiceManager(context).cancelWorkRequest(token, workRequestId, cancellationReasonId, notes);
        final MutableLiveData<Response<String>> cancelResponse = new MutableLiveData<>();

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                cancelResponse.setValue(response);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                cancelResponse.setValue(null);
            }
        });

        return cancelResponse;
    }

    /**
     * Mirrors cancelWorkRequest: the escalation reason id and notes are sent with the request id,
     * and the reply body is a String.
     */
    public LiveData<Response<String>> escalateWorkRequest(String token, long workRequestId, long escalationReasonId, String notes) {

        Call<String> call = getServiceManager(context).escalateWorkRequest(token, workRequestId, escalationReasonId, notes);
        final MutableLiveData<Response<String>> escalationResponse = new MutableLiveData<>();

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                escalationResponse.setValue(response);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                escalationResponse.setValue(null);
            }
        });

        return escalationResponse;
    }

    /**
     * Each call issues its own request, so searching as the user types yields one LiveData per
     * query, and an older reply can arrive after a newer one.
     */
    public LiveData<Response<List<LabelValue>>> searchWorkType(String query) {

        Call<List<LabelValue>> call = getServiceManager(context).searchWorkTypes(query);
        final MutableLiveData<Response<List<LabelValue>>> workTypes = new MutableLiveData<>();

        call.enqueue(new Callback<List<LabelValue>>() {
            @Override
            public void onResponse(Call<List<LabelValue>> call, Response<List<LabelValue>> response) {
                workTypes.setValue(response);
            }

            @Override
            public void onFailure(Call<List<LabelValue>> call, Throwable t) {
                workTypes.setValue(null);
            }
        });

        return workTypes;
    }

    /**
     * Forwards the address parts and the API key to the manager's search and returns the
     * geocodeapi Result model. The key comes from the caller on each call and is not held by this
     * class.
     */
    public LiveData<Response<Result>> search(String street, String subArb, String city, String province, String country, String APIKey) {

        Call<Result> callSearch = getServiceManager(context).search(street, subArb, city, province, country, APIKey);
        final MutableLiveData<Response<Result>> responseMutableLiveData = new MutableLiveData<>();

        callSearch.enqueue(new Callback<Result>() {
            @Override
            public void onResponse(Call<Result> call, Response<Result> response) {
                responseMutableLiveData.setValue(response);
            }

            @Override
            public void onFailure(Call<Result> call, Throwable t) {
                responseMutableLiveData.setValue(null);
            }
        });

        return responseMutableLiveData;
    }

    /**
     * A null value here means the outcome is unknown rather than that deletion failed. A read
     * timeout, for example, can happen after the server has already acted.
     */
    public LiveData<Response<Boolean>> deleteAccount(String authorization) {

        Call<Boolean> callDeleteAccount = getServiceManager(context).deleteAccount(authorization);
        final MutableLiveData<Response<Boolean>> responseMutableLiveData = new MutableLiveData<>();

        callDeleteAccount.enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                responseMutableLiveData.setValue(response);
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                responseMutableLiveData.setValue(null);
            }
        });

        return responseMutableLiveData;
    }
}
