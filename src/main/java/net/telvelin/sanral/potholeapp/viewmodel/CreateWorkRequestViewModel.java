/*
 * Holds the state of a work request being composed and the rules that decide whether it can be
 * submitted. Work type choice is a chain: a top-level type first, then one list of options per
 * child level in childWorkTypes, with the option picked at each level in selectedChildWorkTypes.
 * The deepest pick is written into the WorkRequest as its type. Photos wait in unUploadedImages;
 * getFirstImageFileForUpload hands them out one at a time from index 0, and
 * deleteFirstImageForUpload removes them. The WorkRequest is kept in the SavedStateHandle under
 * "workRequest" and restored on construction, and mutators fire data binding notifications through
 * the registry so that bound views re-read the getters.
 */
package net.telvelin.sanral.potholeapp.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.google.android.gms.maps.model.LatLng;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import net.telvelin.sanral.potholeapp.BR;
import net.telvelin.sanral.potholeapp.R;
import net.telvelin.sanral.potholeapp.model.CollectionResponse;
import net.telvelin.sanral.potholeapp.model.Image;
import net.telvelin.sanral.potholeapp.model.InCityBoundsResponse;
import net.telvelin.sanral.potholeapp.model.LabelValue;
import net.telvelin.sanral.potholeapp.model.User;
import net.telvelin.sanral.potholeapp.model.WorkRequest;
import net.telvelin.sanral.potholeapp.util.StringUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

public class CreateWorkRequestViewModel extends BaseViewModel implements Observable {

    // notifyChange ids are the generated data binding property ids
    private final PropertyChangeRegistry              registry                = new PropertyChangeRegistry();
    /**
     * Local images not yet sent. Index 0 is the head of the upload queue, and only this list
     * counts toward the photo requirement.
     */
    protected final        List<Image>                unUploadedImages        = new ArrayList<>();
    /**
     * Images already on the server. In this class they are only merged into getAllImages.
     */
    protected final        List<Image>                serverImages            = new ArrayList<>();
    /**
     * The option picked at each child level: index i is chosen from childWorkTypes.get(i).
     * clearChildWorkTypes trims this list and childWorkTypes to the same length.
     */
    private final          List<LabelValue>           selectedChildWorkTypes  = new ArrayList<>();
    /**
     * Option lists, one per child level, appended in order by appendWorkTypeChildren.
     */
    private final          List<List<LabelValue>>     childWorkTypes          = new ArrayList<>();

    private List<LabelValue> workTypes = new ArrayList<>();

    private WorkRequest workRequest = new WorkRequest();

    private final SavedStateHandle savedStateHandle;
    private boolean                reporting;
    /**
     * Root of the work type chain. It is also the fallback result of getSelectedWorkType and the
     * parent used by getWorkTypeChildren(0).
     */
    private LabelValue             topLevelSelectedWorkType;
    /**
     * Path of the file for the current camera capture. It is only stored and fires no
     * notification.
     */
    private String                 imageTakenFilePath;

    public CreateWorkRequestViewModel(
            @NonNull Application application,
            @NonNull SavedStateHandle savedStateHandle
    ) {
        super(application);

        this.savedStateHandle = savedStateHandle;
        // Restores a request saved earlier under this key. setWorkRequest writes it back under the
        // same key and fires validation.
        if (savedStateHandle.contains("workRequest")) {
            setWorkRequest(savedStateHandle.get("workRequest"));
        }
    }

    @Override
    public LiveData<Response<InCityBoundsResponse>> isWithinSanralArea(LatLng position) {
        return getRepository().isWithinSanralArea(getAuthToken(), position.latitude, position.longitude);
    }

    public void clearChildWorkTypes() {
        clearChildWorkTypes(0);
    }

    /**
     * Keeps the first startAt levels. For example, startAt 1 with 4 levels leaves 1. Zero clears
     * everything.
     */
    public void clearChildWorkTypes(int startAt) {
        // A positive startAt pops entries from the end until each list is no longer than startAt.
        // A list already at or below that size is left alone.
        if (startAt != 0) {
            while (selectedChildWorkTypes.size() > startAt) {
                selectedChildWorkTypes.remove(selectedChildWorkTypes.size() - 1);
            }

            while (childWorkTypes.size() > startAt) {
                childWorkTypes.remove(childWorkTypes.size() - 1);
            }
        } else {
            selectedChildWorkTypes.clear();
            childWorkTypes.clear();
        }

        // Three ids fire because the option lists, the picks and the derived selected type all
        // change.
        registry.notifyChange(this, BR.childWorkTypes);
        registry.notifyChange(this, BR.selectedChildWorkTypes);
        registry.notifyChange(this, BR.selectedWorkType);
    }

    public void appendWorkTypeChildren(List<LabelValue> workTypes) {
        // Appends the options as the next level without clearing deeper ones. Re-picking a middle
        // level therefore needs clearChildWorkTypes first, or stale deeper levels stay.
        childWorkTypes.add(workTypes);
        registry.notifyChange(this, BR.childWorkTypes);
    }

    @Bindable
    public List<List<LabelValue>> getChildWorkTypes() {
        return childWorkTypes;
    }

    public void setTopLevelSelectedWorkType(LabelValue topLevelSelectedWorkType) {
        this.topLevelSelectedWorkType = topLevelSelectedWorkType;

        // A type with children is not written to the request here. typeId keeps its old value
        // until a child is picked through setSelectedChildWorkTypes.
        if (!topLevelSelectedWorkType.hasChildren()) {
            setWorkType(topLevelSelectedWorkType);
        }

        registry.notifyChange(this, BR.topLevelSelectedWorkType);
        registry.notifyChange(this, BR.selectedWorkType);
        registry.notifyChange(this, BR.workRequest);
        registry.notifyChange(this, BR.workTypeSelectionValid);
    }

    private void setWorkType(LabelValue workType) {
        workRequest.setTypeDescription(workType.getLabel());
        workRequest.setTypeId(workType.getValue());

        // A null icon keeps the icon already on the request, such as one set by
        // setTopLevelOrgUnit.
        if (workType.getCustomIcon() != null) {
            workRequest.setCustomIcon(workType.getCustomIcon());
        }
    }

    public void setWorkRequest(WorkRequest workRequest) {
        this.workRequest = workRequest;
        // Keeps the saved state in step with the new object so that the constructor can restore
        // it.
        savedStateHandle.set("workRequest", workRequest);

        validateSubmission();
        registry.notifyChange(this, BR.workRequest);
    }

    @Bindable
    public WorkRequest getWorkRequest() {
        return workRequest;
    }

    @Bindable
    public LabelValue getTopLevelSelectedWorkType() {
        return topLevelSelectedWorkType;
    }

    public LiveData<Response<CollectionResponse<LabelValue>>> loadOrgUnits() {
        return getRepository().getTopLevelOrgUnits(getAuthToken(), "MS");
    }

    public LiveData<Response<List<LabelValue>>> loadWorkTypes() {
        // Uses whatever org unit id the request holds at call time. setTopLevelOrgUnit and
        // setSearchedWorkType are the setters of that id here.
        return getRepository().getWorkTypes(workRequest.getOrgUnitId());
    }

    public void setSelectedChildWorkTypes(LabelValue workType, int index) {
        // Replaces the pick at index if that level already has one, otherwise appends. An index
        // past the end still lands at the end: with size 1 and index 3, the pick is stored at
        // position 1.
        if (selectedChildWorkTypes.size() > index) {
            selectedChildWorkTypes.set(index, workType);
        } else {
            selectedChildWorkTypes.add(workType);
        }

        // Every pick, with or without children, becomes the request's type, so typeId follows the
        // latest pick.
        setWorkType(workType);

        registry.notifyChange(this, BR.selectedChildWorkTypes);
        registry.notifyChange(this, BR.childWorkTypes);
        registry.notifyChange(this, BR.selectedWorkType);
        registry.notifyChange(this, BR.workRequest);
    }

    @Bindable
    public List<LabelValue> getSelectedChildWorkTypes() {
        return selectedChildWorkTypes;
    }

    @Bindable
    public LabelValue getSelectedWorkType() {
        // The deepest pick wins. With top level A and picks [B, C] this returns C; with no picks
        // it returns A; before any top-level choice it returns null.
        if (selectedChildWorkTypes.size() > 0) {
            return selectedChildWorkTypes.get(selectedChildWorkTypes.size() - 1);
        } else if (topLevelSelectedWorkType != null) {
            return topLevelSelectedWorkType;
        }

        return null;
    }

    public boolean isChildWorkTypeSelectionValid(int selectedWorkTypePosition) {
        // True only when position lies inside the picks and that pick has a non-blank label.
        // Position 2 with two picks is false.
        return selectedChildWorkTypes.size() > selectedWorkTypePosition && selectedChildWorkTypes.size() != 0 && StringUtils.isNotBlank(selectedChildWorkTypes.get(selectedWorkTypePosition).getLabel());
    }

    public boolean isValidSubmission() {
        // Fires the description and location notifications first, so bound error views refresh
        // even when this returns false.
        validateSubmission();
        return workRequest.getOrgUnitId() != 0 &&
                isWorkTypeSelectionValid() &&
                isWorkRequestLocationValid() &&
                isChildWorkTypeSelectionValid() &&
                isDescriptionValid() &&
                meetsPhotoRequirement();
    }

    public boolean meetsPhotoRequirement() {
        // Only local images count. With a type that requires a photo and an empty unUploadedImages
        // this is false, and it is false whenever no type is selected.
        return getSelectedWorkType() != null &&
                (!getSelectedWorkType().requiresPhoto() || unUploadedImages.size() > 0);
    }

    private boolean isChildWorkTypeSelectionValid() {
        // A childless top-level type passes on its own. Otherwise the last pick is checked; with
        // no picks, index 0 is out of range and the check fails.
        return (topLevelSelectedWorkType != null && !topLevelSelectedWorkType.hasChildren()) || isChildWorkTypeSelectionValid(selectedChildWorkTypes.size() == 0 ? 0 : selectedChildWorkTypes.size() - 1);
    }

    @Bindable
    public boolean isWorkTypeSelectionValid() {
        // A typeId of 0 counts as unset; setWorkType supplies the id.
        return topLevelSelectedWorkType != null && workRequest.getTypeId() != 0;
    }

    @Bindable
    public boolean isWorkRequestLocationValid() {
        // Both coordinates must be non-zero, whereas hasLatLng needs only one. Latitude 0 with
        // longitude 28 passes hasLatLng but fails here.
        return workRequest.getLatitude() != 0 && workRequest.getLongitude() != 0;
    }

    public boolean isDescriptionValid() {
        // Accepts 3 to 300 characters inclusive after a non-blank check. "ab" fails, "   " fails
        // as blank, 300 characters pass and 301 fail. The length includes leading and trailing
        // spaces.
        return StringUtils.isNotBlank(workRequest.getDescription()) && workRequest.getDescription().length() >= 3 && workRequest.getDescription().length() <= 300;
    }

    @Bindable
    public String getDescriptionError() {
        // Null tells the binding there is no error to show.
        if (isDescriptionValid()) return null;

        return getApplication().getString(R.string.validation_description_character_limit);
    }

    public void validateDescription() {
        registry.notifyChange(this, BR.descriptionError);
    }

    public void validateSubmission() {
        for (int i = 0; i < childWorkTypes.size(); i++) {
            isChildWorkTypeSelectionValid(i);
        }

        validateDescription();

        registry.notifyChange(this, BR.workRequestLocationValid);
    }

    public void setReporting(boolean reporting) {
        this.reporting = reporting;
        registry.notifyChange(this, BR.reporting);
    }

    @Bindable
    public boolean isReporting() {
        return reporting;
    }

    public LiveData<Response<WorkRequest>> submitWorkRequest() {
        // Sends the held request as it stands; validity is not checked here, isValidSubmission
        // does that.
        return getRepository().submitWorkRequest(getAuthToken(), workRequest);
    }

    public void setWorkRequestLocation(LatLng latLng) {
        workRequest.setLatitude(latLng.latitude);
        workRequest.setLongitude(latLng.longitude);
        // Fires workRequest only. Bindings on workRequestLocationValid refresh only when
        // validateSubmission runs.
        registry.notifyChange(this, BR.workRequest);
    }

    public LatLng getWorkRequestLocation() {
        return new LatLng(workRequest.getLatitude(), workRequest.getLongitude());
    }

    public void setWorkRequestAddress(String address) {
        workRequest.setAddress(address);
        registry.notifyChange(this, BR.workRequestAddress);
    }

    @Bindable
    public String getWorkRequestAddress() {
        return workRequest.getAddress();
    }

    public LiveData<Response<List<String>>> uploadWorkRequestAttachment(File image, WorkRequest workRequest) {
        // Sends the file as image/jpeg under form field "file" with its own name, plus a
        // "workRequestId" part. The id comes from the argument, not from the held request.
        RequestBody requestBody = RequestBody.create(image, MediaType.parse("image/jpeg"));
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", image.getName(), requestBody);
        MultipartBody.Part id = MultipartBody.Part.createFormData("workRequestId", String.valueOf(workRequest.getId()));

        return getRepository().uploadWorkRequestAttachment(getAuthToken(), body, id);
    }

    public void setWorkTypes(List<LabelValue> workTypes) {
        this.workTypes = workTypes;
        registry.notifyChange(this, BR.workTypes);
    }

    @Bindable
    public List<LabelValue> getWorkTypes() {
        return workTypes;
    }

    public String getImageTakenFilePath() {
        return imageTakenFilePath;
    }

    public void setImageTakenFilePath(String imageTakenFilePath) {
        this.imageTakenFilePath = imageTakenFilePath;
    }

    public LiveData<File> getFirstImageFileForUpload() {
        // setValue runs before the return, so the LiveData already holds its value when an
        // observer attaches.
        MutableLiveData<File> imageFileLiveData = new MutableLiveData<>();

        // Expects a non-empty list, since get(0) throws on empty. If the head has a path whose
        // file exists, the file is emitted and the head stays queued. A missing file or a blank
        // path drops the head and emits null.
        if (unUploadedImages.get(0) != null && StringUtils.isNotBlank(unUploadedImages.get(0).getFilePath())) {
            File image = new File(unUploadedImages.get(0).getFilePath());
            if (image.exists()) {
                imageFileLiveData.setValue(image);
            } else {
                unUploadedImages.remove(0);
                imageFileLiveData.setValue(null);
            }
        } else {
            if (unUploadedImages.get(0) != null) {
                unUploadedImages.remove(0);
            }
            imageFileLiveData.setValue(null);
        }

        // Reporting stays true while images remain queued and turns false once the list is empty.
        setReporting(unUploadedImages.size() > 0);

        return imageFileLiveData;
    }

    public boolean hasImageFilesForUpload() {
        return !unUploadedImages.isEmpty();
    }

    public void addUnUploadedImage(int index, Image unUploadedImage) {
        // index must lie between 0 and size, as List.add requires; 0 puts the image at the head of
        // the upload queue.
        unUploadedImages.add(index, unUploadedImage);
        registry.notifyChange(this, BR.allImages);
    }

    public void deleteFirstImageForUpload() {
        // Expects a non-empty list. It deletes the head's file from disk and removes the head
        // whether or not the delete succeeds, and fires no allImages notification.
        File toDelete = new File(unUploadedImages.get(0).getFilePath());
        toDelete.delete();
        unUploadedImages.remove(0);
    }

    @Bindable
    public ArrayList<Image> getAllImages() {
        ArrayList<Image> images = new ArrayList<>();

        // Sorting in place reorders the held lists themselves, which can change which image sits
        // at the upload head.
        Collections.sort(serverImages);
        Collections.sort(unUploadedImages);

        images.addAll(serverImages);
        images.addAll(unUploadedImages);

        // With server images [s1, s2] and local images [u1, u2] after sorting, the result is [u2,
        // u1, s2, s1]: local images come first, and each group is in reverse sort order.
        Collections.reverse(images);

        return images;
    }

    public LiveData<Response<User>> getSmartCityUser() {
        return getRepository().getSmartCityUser(getAuthToken(), getAppSettings().getUserUuid());
    }

    public void setUser(User user) {
        // Copies the name, email and mobile number into the request's contact fields.
        workRequest.setContactName(user.getFullName());
        workRequest.setContactEmail(user.getEmail());
        workRequest.setContactNumber(user.getMobileNumber());

        registry.notifyChange(this, BR.workRequest);
    }

    public LiveData<Response<List<LabelValue>>> getWorkTypeChildren() {
        return getWorkTypeChildren(0);
    }

    public LiveData<Response<List<LabelValue>>> getWorkTypeChildren(int position) {
        // Position 0 asks for the children of the top-level type, and position n for the children
        // of the pick at n - 1. For example, position 2 uses selectedChildWorkTypes.get(1).
        LabelValue labelValue =
                position == 0 ?
                        topLevelSelectedWorkType :
                        selectedChildWorkTypes.get(position - 1);

        return getRepository().getChildWorkTypes(labelValue.getValue());
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        registry.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        registry.remove(callback);
    }

    public void cameraCaptureCancelled() {
        // Drops entries whose file exists but is empty, each only if its delete succeeds. Entries
        // with missing or non-empty files stay listed.
        Iterator<Image> iterator = unUploadedImages.iterator();
        while (iterator.hasNext()) {
            File imageFile = new File(iterator.next().getFilePath());
            if (imageFile.exists() && imageFile.length() == 0) {
                if (imageFile.delete()) {
                    iterator.remove();
                }
            }
        }

        registry.notifyChange(this, BR.allImages);
    }

    public void removeLastUnUploadedImage() {
        // Expects at least one image. The entry is removed and allImages fired only if its file
        // existed and was deleted; otherwise nothing changes.
        int position = unUploadedImages.size() - 1;
        File toDelete = new File(unUploadedImages.get(position).getFilePath());

        if (toDelete.exists() && toDelete.delete()) {
            unUploadedImages.remove(position);
            registry.notifyChange(this, BR.allImages);
        }
    }

    public void setSearchedWorkType(LabelValue workType) {
        if (workType == null) return;

        // Reads the org unit from the type's attributes. Long.parseLong throws
        // NumberFormatException when topLevelOrgUnitId is absent or not a number.
        workRequest.setOrgUnitId(Long.parseLong(workType.getAttributes()
                .get("topLevelOrgUnitId")));
        workRequest.setOrgUnitDescription(workType.getAttributes()
                .get("topLevelOrgUnitDesc"));

        // Unlike setTopLevelSelectedWorkType, this also sets the org unit; like it, this leaves
        // the child lists untouched.
        topLevelSelectedWorkType = workType;

        if (!topLevelSelectedWorkType.hasChildren()) {
            setWorkType(topLevelSelectedWorkType);
        }

        registry.notifyChange(this, BR.topLevelSelectedWorkType);
        registry.notifyChange(this, BR.selectedWorkType);
        registry.notifyChange(this, BR.workRequest);
        registry.notifyChange(this, BR.workTypeSelectionValid);
        // The second workRequest notification repeats the one above.
        registry.notifyChange(this, BR.workRequest);
    }

    public void setTopLevelOrgUnit(LabelValue orgUnit) {
        // Overwrites the icon even with null, and fires no notification.
        workRequest.setOrgUnitId(orgUnit.getValue());
        workRequest.setOrgUnitDescription(orgUnit.getLabel());
        workRequest.setCustomIcon(orgUnit.getCustomIcon());
    }

    public boolean hasLatLng() {
        return workRequest.getLongitude() != 0 || workRequest.getLatitude() != 0;
    }
}
