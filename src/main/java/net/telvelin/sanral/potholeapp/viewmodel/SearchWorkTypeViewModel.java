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
import net.telvelin.sanral.potholeapp.model.LabelValue;

import retrofit2.Response;

public class SearchWorkTypeViewModel extends BaseViewModel implements Observable {
    private String query;
    private String address;
    private LatLng latLng;
    /**
     * The same list instance for the life of the view model; only its contents change.
     */
    private List<LabelValue> workTypes = new ArrayList<>();
    private final PropertyChangeRegistry registry = new PropertyChangeRegistry();

    public SearchWorkTypeViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        registry.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        registry.remove(callback);
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng location) {
        this.latLng = location;
    }

    @Bindable
    public String getQuery() {
        return this.query;
    }

    public void setQuery(String query) {
        this.query = query;
        registry.notifyChange(this, BR.query);
    }

    /**
     * Only returns the request; results reach the bound list only after a caller passes them to
     * setWorkTypes.
     */
    public LiveData<Response<List<LabelValue>>> searchWorkType(String searchText) {
        return getRepository().searchWorkType(searchText);
    }

    /**
     * Clears, then adds, so each call replaces the previous results. Only this path notifies,
     * because clearWorkTypes alone fires no change and bound views keep showing the old items
     * until the next notification.
     */
    public void setWorkTypes(List<LabelValue> workTypes) {
        this.clearWorkTypes();
        this.workTypes.addAll(workTypes);
        registry.notifyChange(this, BR.workTypes);
    }

    @Bindable
    public List<LabelValue> getWorkTypes() {
        return this.workTypes;
    }

    public void clearWorkTypes() {
        this.workTypes.clear();
    }

    public void setAddress(String value) {
        this.address = value;
    }

    public String getAddress() {
        return this.address;
    }
}
