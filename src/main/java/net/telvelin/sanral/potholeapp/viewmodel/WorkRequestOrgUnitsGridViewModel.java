/*
 * Drives a grid for picking an organisational unit and work type, then logging a quick report.
 * Top-level units are loaded first under the fixed "MS" code, then each unit's children. Each
 * LabelValue's attributes tell whether it drills down further and which org unit id it maps to. A
 * single WorkRequest is filled in step by step: address and location from the map, type and unit
 * from the chosen work type, and contact details from the loaded user. logQuickReport then sends
 * it.
 */
package net.telvelin.sanral.potholeapp.viewmodel;

import android.app.Application;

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
import net.telvelin.sanral.potholeapp.model.LabelValue;
import net.telvelin.sanral.potholeapp.model.User;
import net.telvelin.sanral.potholeapp.model.WorkRequest;

import retrofit2.Response;

public class WorkRequestOrgUnitsGridViewModel extends BaseViewModel implements Observable {

    PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    private List<LabelValue> workTypes = new ArrayList<>();

    private static final String MUNICIPAL_SERVICES = "MS";
    private static final String ORG_UNIT_ID_KEY = "orgUnitId";
    private static final String DRILLS_DOWN = "drillDownOrgUnits";
    /**
     * One request object serves the whole screen, and its fields persist across calls. A second
     * logQuickReport therefore reuses any location, address and contact details left from the
     * first.
     */
    WorkRequest workRequest = new WorkRequest();
    private User user;

    public WorkRequestOrgUnitsGridViewModel(Application application) {
        super(application);
    }

    /**
     * The top-level list is requested only when topLevel is true and no parent is given. Every
     * other combination loads the children of list's value.
     */
    public LiveData<Response<CollectionResponse<LabelValue>>> loadOrgUnits(LabelValue list, boolean topLevel) {
        if (topLevel && list == null) {
            return getRepository().getTopLevelOrgUnits(getAuthToken(), MUNICIPAL_SERVICES);
        } else {
            return getRepository().loadChildOrgUnits(getAuthToken(), list.getValue());
        }
    }

    /**
     * Reads the orgUnitId attribute. "42" gives 42, and a missing key gives 0. A value that fails
     * to parse is caught and printed, and also gives 0.
     */
    private long getOrgUnitId(LabelValue labelValue) {
        long orgUnitId = 0;
        try {
            orgUnitId = labelValue.getAttributes().get(ORG_UNIT_ID_KEY) != null ?
                    Long.parseLong(labelValue.getAttributes().get(ORG_UNIT_ID_KEY)) : 0l;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return orgUnitId;
    }

    public void setWorkRequestAddress(String address) {
        workRequest.setAddress(address);
        propertyChangeRegistry.notifyChange(this, BR.workRequestAddress);
    }

    @Bindable
    public String getWorkRequestAddress() {
        return workRequest.getAddress();
    }

    public List<LabelValue> getWorkTypes() {
        return workTypes;
    }

    public void setWorkTypes(List<LabelValue> workTypes) {
        this.workTypes = workTypes;
    }

    public void setUser(User user) {
        this.user = user;
    }

    @Override
    public LiveData<Response<InCityBoundsResponse>> isWithinSanralArea(LatLng location) {
        return getRepository().isWithinSanralArea(getAuthToken(), location.latitude, location.longitude);
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        propertyChangeRegistry.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        propertyChangeRegistry.remove(callback);
    }

    public LiveData<Response<User>> getUserProfile() {
        return getRepository().getSmartCityUser(getAuthToken(), getAppSettings().getUserUuid());
    }

    public LiveData<Response<CollectionResponse<LabelValue>>> getQuickReportWorkTypes() {
        // Requests the quick-report work types with the fixed arguments 30 and 1.
        return getRepository().getQuickReportWorkTypes(getAuthToken(), 30, 1);
    }

    /**
     * The description and type description come from the chosen type's label, the type id from its
     * value, and the org unit from its attributes.
     */
    public LiveData<Response<WorkRequest>> logQuickReport(LabelValue selectedWorkType) {

        workRequest.setDescription(selectedWorkType.getLabel());
        workRequest.setOrgUnitId(getOrgUnitId(selectedWorkType));
        workRequest.setTypeId(selectedWorkType.getValue());

        // A latitude or longitude of exactly 0 counts as unset. For example, (-26.1, 0.0) is
        // replaced wholesale by the current location.
        if (workRequest.getLatitude() == 0 || workRequest.getLongitude() == 0) {
            workRequest.setLatitude(getCurrentLatLng().latitude);
            workRequest.setLongitude(getCurrentLatLng().longitude);
        }

        workRequest.setTypeDescription(selectedWorkType.getLabel());

        // An address is looked up only when none was set, so one given through
        // setWorkRequestAddress wins. The lookup uses the coordinates settled just above.
        if (workRequest.getAddress() == null) {
            workRequest.setAddress(getAddressFor(getWorkRequestLatLng()));
        }

        // Contact details are filled only after setUser; otherwise they keep their previous
        // values.
        if (user != null) {
            workRequest.setContactName(user.getFullName());
            workRequest.setContactEmail(user.getEmail());
            workRequest.setContactNumber(user.getMobileNumber());
        }

        return getRepository().logQuickReport(getAuthToken(), workRequest);
    }

    /**
     * Uses the same rule as logQuickReport: if either coordinate equals 0, the location is
     * invalid.
     */
    public boolean getWorkRequestLocationIsValid() {
        return !(workRequest.getLatitude() == 0 || workRequest.getLongitude() == 0);
    }

    /**
     * A null selection leaves the current coordinates unchanged.
     */
    public void setWorkRequestLatLng(LatLng selectedLatLng) {
        if (selectedLatLng != null) {
            workRequest.setLatitude(selectedLatLng.latitude);
            workRequest.setLongitude(selectedLatLng.longitude);
        }
    }

    public LatLng getWorkRequestLatLng() {
        return new LatLng(workRequest.getLatitude(), workRequest.getLongitude());
    }

    /**
     * parseBoolean is true only for "true", ignoring case, so a missing attribute reads as false.
     */
    public boolean orgUnitDrillsDown(LabelValue labelValue) {
        return Boolean.parseBoolean(labelValue.getAttributes().get(DRILLS_DOWN));
    }
}
