package net.telvelin.sanral.potholeapp.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.lifecycle.LiveData;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import net.telvelin.sanral.potholeapp.BR;
import net.telvelin.sanral.potholeapp.model.CollectionResponse;
import net.telvelin.sanral.potholeapp.model.InCityBoundsResponse;
import net.telvelin.sanral.potholeapp.model.User;
import net.telvelin.sanral.potholeapp.model.WorkRequest;

import retrofit2.Response;

public class MyIssuesViewModel extends BaseViewModel implements Observable {
    public enum MyIssuesStatus {open, closed}

    private MyIssuesStatus status = MyIssuesStatus.open;
    private final List<WorkRequest> workRequests = new ArrayList<>();
    /**
     * Tracks data binding callbacks; each setter notifies it with the matching BR id so bound
     * views re-read that property through its getter.
     */
    PropertyChangeRegistry registry = new PropertyChangeRegistry();
    private User user;

    public MyIssuesViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The status at call time picks the endpoint, so the returned LiveData does not follow later
     * status changes.
     */
    public LiveData<Response<CollectionResponse<WorkRequest>>> loadWorkRequests() {
        if (status == MyIssuesStatus.open) {
            return getRepository().getAllOpenWorkRequestsForUser(getAuthToken());
        } else {
            return getRepository().getAllClosedWorkRequestsForUser(getAuthToken());
        }
    }

    @Override
    public LiveData<Response<InCityBoundsResponse>> isWithinSanralArea(LatLng latLng) {
        return getRepository().isWithinSanralArea(getAuthToken(), latLng.latitude, latLng.longitude);
    }

    /**
     * Copies into the final list instead of replacing it, so getWorkRequests keeps returning the
     * same list object across reloads.
     */
    public void setWorkRequests(List<WorkRequest> workRequests) {
        this.workRequests.clear();
        this.workRequests.addAll(workRequests);
        registry.notifyChange(this, BR.workRequests);
    }

    @Bindable
    public MyIssuesStatus getStatus() {
        return status;
    }

    public void setStatus(MyIssuesStatus status) {
        this.status = status;
        registry.notifyChange(this, BR.status);
    }

    @Bindable
    public List<WorkRequest> getWorkRequests() {
        return workRequests;
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        registry.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        registry.remove(callback);
    }

    public void setUser(User user) {
        this.user = user;
    }

    public User getUser() {
        return this.user;
    }
}
