/*
 * Backs the home map screen. It queries work requests inside the visible map rectangle and the
 * user's own work requests, caches the results in two lists that setters refill and getters
 * return, and keeps a flag for moving the map to the user's location. It also fetches the Firebase
 * messaging token into a LiveData and registers it with the backend together with device details.
 * It turns a city's latitude and longitude attributes into a LatLng.
 */
package net.telvelin.sanral.potholeapp.viewmodel;

import android.app.Application;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.List;

import net.telvelin.sanral.potholeapp.R;
import net.telvelin.sanral.potholeapp.model.CollectionResponse;
import net.telvelin.sanral.potholeapp.model.FirebaseNotification;
import net.telvelin.sanral.potholeapp.model.LabelValue;
import net.telvelin.sanral.potholeapp.model.MapWorkRequest;
import net.telvelin.sanral.potholeapp.util.StringUtils;

import retrofit2.Response;

public class HomeViewModel extends BaseViewModel implements Observable {

    /**
     * Filled asynchronously by getDeviceNotificationToken; the same instance is returned on every
     * call.
     */
    private final MutableLiveData<String> deviceNotificationToken       = new MutableLiveData<>();
    private final List<MapWorkRequest> mapWorkRequestsInViewPort = new ArrayList<>();
    private final List<MapWorkRequest> myMapWorkRequests = new ArrayList<>();

    /**
     * Registry behind addOnPropertyChangedCallback and removeOnPropertyChangedCallback.
     */
    PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();
    private boolean shouldUpdateMapLocationToUserLocation = false;

    public HomeViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Response<CollectionResponse<MapWorkRequest>>> loadMapWorkRequestsNearMeInViewPort(LatLng topLeftLatLng, LatLng bottomRightLatLng) {
        // Passes the rectangle as top-left latitude and longitude, then bottom-right latitude and
        // longitude, followed by the fixed arguments false, 1 and 100.
        return getRepository().getMapWorkRequestsNearMeInViewPort(
                getAuthToken(),
                topLeftLatLng.latitude,
                topLeftLatLng.longitude,
                bottomRightLatLng.latitude,
                bottomRightLatLng.longitude,
                false,
                1,
                100
        );
    }

    @Override
    @Bindable
    public LabelValue getCurrentCity() {
        // Overridden only to add @Bindable so bindings can observe the base class's current city.
        return super.getCurrentCity();
    }

    public LiveData<Response<CollectionResponse<MapWorkRequest>>> loadMyMapWorkRequests() {
        return getRepository().getMyMapWorkRequests(getAuthToken(), 1, 50);
    }

    public LiveData<Response<Boolean>> registerFirebaseNotificationToken(String token) {
        FirebaseNotification firebaseNotification;

        // With no stored device id, the object is built without one; otherwise the stored id is
        // passed along with the new token. The model, OS and version strings are formatted from
        // Build.BRAND, Build.MODEL, Build.VERSION.SDK_INT and fixed version arguments.
        if (StringUtils.isBlank(getAppSettings().getNotificationDeviceId())) {
            firebaseNotification = new FirebaseNotification(
                    token,
                    getApplication().getString(R.string.device_model, Build.BRAND, Build.MODEL),
                    getApplication().getString(R.string.device_os_model, Build.VERSION.SDK_INT),
                    getApplication().getString(R.string.app_version, "1.0.3", 11)
            );
        } else {
            firebaseNotification = new FirebaseNotification(
                    getAppSettings().getNotificationDeviceId(),
                    token,
                    getApplication().getString(R.string.device_model, Build.BRAND, Build.MODEL),
                    getApplication().getString(R.string.device_os_model, Build.VERSION.SDK_INT),
                    getApplication().getString(R.string.app_version, "1.0.3", 11)
            );
        }

        // Persists whatever device id the built object reports, so a later call takes the second
        // branch whenever that id is non-blank.
        getAppSettings().setNotificationDeviceId(firebaseNotification.getDeviceId());

        Log.d("deviceToken", "registerFirebaseNotificationToken");
        return getRepository().registerFirebaseNotificationToken(firebaseNotification, getAuthToken());
    }

    public LiveData<String> getDeviceNotificationToken() {
        // Each call starts a new token request. The value is set only on success, so a failed
        // request leaves the previous value in place. The listener runs on the main thread, as
        // LiveData.setValue requires.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        deviceNotificationToken.setValue(task.getResult());
                    }
                });

        return deviceNotificationToken;
    }

    public void subscribeToNotificationTopic(String topic) {
        getRepository().subscribeToFirebaseTopic(topic);
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        propertyChangeRegistry.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        propertyChangeRegistry.remove(callback);
    }

    public LatLng getLatLng(LabelValue cityMetric) {
        try {
            // Example: attributes latitude "-25.5" and longitude "28.1" give LatLng(-25.5, 28.1).
            // A missing attribute makes parseDouble throw NullPointerException, and a non-numeric
            // one NumberFormatException; both fall back to getCurrentLatLng.
            double lat = Double.parseDouble(cityMetric.getAttributes().get("latitude"));
            double lng = Double.parseDouble(cityMetric.getAttributes().get("longitude"));
            return new LatLng(lat, lng);
        } catch (NumberFormatException | NullPointerException e) {
            e.printStackTrace();
            return getCurrentLatLng();
        }
    }

    public void setShouldUpdateMapLocationToUserLocation(boolean shouldUpdateMapLocationToUserLocation) {
        this.shouldUpdateMapLocationToUserLocation = shouldUpdateMapLocationToUserLocation;
    }

    public boolean shouldUpdateMapLocationToUserLocation() {
        return shouldUpdateMapLocationToUserLocation;
    }

    public List<MapWorkRequest> getMapWorkRequestsInViewPort() {
        return mapWorkRequestsInViewPort;
    }

    public List<MapWorkRequest> getMyMapWorkRequests() {
        return myMapWorkRequests;
    }

    public void setMapWorkRequestsInViewPort(List<MapWorkRequest> mapWorkRequestsInViewPort) {
        // Copies the items into the held final list, so references already returned by the getter
        // see the new contents.
        this.mapWorkRequestsInViewPort.clear();
        this.mapWorkRequestsInViewPort.addAll(mapWorkRequestsInViewPort);
    }

    public void setMyMapWorkRequests(List<MapWorkRequest> myMapWorkRequests) {
        // Same copy-in behaviour as the viewport list.
        this.myMapWorkRequests.clear();
        this.myMapWorkRequests.addAll(myMapWorkRequests);
    }

    public void workRequestUpVoted(MapWorkRequest workRequest) {
        // Updates canUpVote on every viewport entry with a matching id; myMapWorkRequests is not
        // touched.
        for (MapWorkRequest mapWorkRequest : mapWorkRequestsInViewPort) {
            if(mapWorkRequest.getId() == workRequest.getId()){
                mapWorkRequest.setCanUpVote(workRequest.canUpVote());
            }
        }
    }
}
