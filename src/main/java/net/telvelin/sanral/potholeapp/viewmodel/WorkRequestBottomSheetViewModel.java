/*
 * Backs a map bottom sheet for one map work request: it shows the request, its address and the
 * user's current position, and it sends up-votes. Each setter pushes a change through the class's
 * PropertyChangeRegistry, so data-bound views re-read the matching @Bindable getter.
 */
package net.telvelin.sanral.potholeapp.viewmodel;

import android.app.Application;
import android.location.Location;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.lifecycle.LiveData;

import com.google.android.gms.maps.model.LatLng;

import net.telvelin.sanral.potholeapp.BR;
import net.telvelin.sanral.potholeapp.model.MapWorkRequest;
import net.telvelin.sanral.potholeapp.model.WorkRequest;

import retrofit2.Response;

public class WorkRequestBottomSheetViewModel extends BaseViewModel implements Observable {

    private MapWorkRequest workRequest;
    private final PropertyChangeRegistry registry = new PropertyChangeRegistry();

    public WorkRequestBottomSheetViewModel(Application application) {
        super(application);
    }

    /**
     * The address is derived from the request's coordinates, so it is notified together with the
     * request itself.
     */
    public void setWorkRequest(MapWorkRequest workRequest) {
        this.workRequest = workRequest;
        registry.notifyChange(this, BR.workRequest);
        registry.notifyChange(this, BR.address);
    }

    /**
     * Stores the inverse flag: upVoted true sets canUpVote to false. Requires setWorkRequest to
     * have been called first.
     */
    public void setUpVoted(boolean upVoted) {
        this.workRequest.setCanUpVote(!upVoted);
        registry.notifyChange(this, BR.workRequest);
    }

    /**
     * The base class keeps the location; this override adds the currentLatLng notification.
     */
    @Override
    public void setCurrentLocation(Location currentLocation) {
        super.setCurrentLocation(currentLocation);
        registry.notifyChange(this, BR.currentLatLng);
    }

    @Bindable
    public MapWorkRequest getWorkRequest() {
        return workRequest;
    }

    @Override
    @Bindable
    public LatLng getCurrentLatLng() {
        return super.getCurrentLatLng();
    }

    /**
     * Computed on every read from the request's lat/lng through the base class's address lookup;
     * the result is not stored.
     */
    @Bindable
    public String getAddress() {
        LatLng latLng = new LatLng(workRequest.getLat(), workRequest.getLng());
        return getAddressFor(latLng);
    }

    public LiveData<Response<Boolean>> upVote(WorkRequest workRequest) {
        return getRepository().upVoteWorkRequest(getAuthToken(), workRequest.getId());
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        registry.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        registry.remove(callback);
    }

}
