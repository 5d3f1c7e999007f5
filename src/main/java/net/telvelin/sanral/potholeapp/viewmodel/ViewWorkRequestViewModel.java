/*
 * Holds the state of one work-request detail screen: the request, its notes, its status history,
 * the cancellation and escalation reason choices, and two image lists. One list holds server
 * images, built as view URLs from the request's image ids; the other holds local photo files
 * waiting to upload. Server calls go through the repository and are keyed on workRequestId, which
 * setWorkRequest does not set, so setWorkRequestId must come before any load, upload, cancel or
 * escalate call. Uploading works from the head of the local list: fetch the first file, send it,
 * then delete it. Reason lists and the image undo notify data binding through a
 * PropertyChangeRegistry.
 */
package net.telvelin.sanral.potholeapp.viewmodel;

import android.app.Application;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.maps.model.LatLng;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import net.telvelin.sanral.potholeapp.BR;
import net.telvelin.sanral.potholeapp.model.Image;
import net.telvelin.sanral.potholeapp.model.LabelValue;
import net.telvelin.sanral.potholeapp.model.Status;
import net.telvelin.sanral.potholeapp.model.WorkRequest;
import net.telvelin.sanral.potholeapp.model.WorkRequestNote;
import net.telvelin.sanral.potholeapp.util.StringUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

public class ViewWorkRequestViewModel extends BaseViewModel implements Observable {

    private WorkRequest workRequest;
    private long workRequestId;
    private String imageTakenFilePath;
    private PropertyChangeRegistry registry = new PropertyChangeRegistry();
    private static final String FILE_KEY = "file";
    private static final String WORK_REQUEST_ID_KEY = "workRequestId";
    private static final String JPEG_IMAGE_CONTENT_TYPE = "image/jpeg";
    private static final String TOP_LEVEL_ICON = "topLevelIcon";
    private final ArrayList<WorkRequestNote> notes = new ArrayList<>();
    private List<Status> statusHistory = new ArrayList<>();
    private boolean isShowingHistory = false;
    /**
     * Local photo files not yet sent. Upload and cleanup address this list by position: the head
     * for upload, the tail for undo.
     */
    protected final List<Image> unUploadedImages = new ArrayList<>();
    protected final List<Image> serverImages = new ArrayList<>();
    /**
     * The reasons the user picked. cancelWorkRequest and escalateWorkRequest read the value of
     * these, so the matching one must be set before those calls.
     */
    private LabelValue cancellationReason, escalationReason;
    private final List<LabelValue> cancellationReasons = new ArrayList<>();
    private final List<LabelValue> escalationReasons = new ArrayList<>();

    public ViewWorkRequestViewModel(Application application) {
        super(application);
    }

    /**
     * Replaces the server image list with one URL per image id, filled from the app settings' dev
     * number, the id and the current city value, then passed through pointAtLocalServer. Each
     * entry is inserted at index 0, so ids [1,2,3] end up as [3,2,1]; getAllImages re-sorts before
     * use.
     */
    public void setWorkRequest(WorkRequest workRequest) {
        this.workRequest = workRequest;

        serverImages.clear();
        for (long imageId : this.workRequest.getImageIds()) {
            String imageUrl = getAppSettings().pointAtLocalServer(String.format(Locale.getDefault(), "https://%s.forcelink.net/forcelink/modal/viewimagefile.html?id=%d&cityId=%d",
                    getAppSettings().getDevNumber(), imageId,
                    getAppSettings().getCurrentCity().getValue()));
            addServerImage(0, new Image(imageUrl));
        }
    }

    public void addServerImage(int index, Image image) {
        serverImages.add(index, image);
    }

    /**
     * Sorts both fields in place by Image's natural order, appends local after server, then
     * reverses. Server [s1,s2] with local [u1] gives [u1,s2,s1]: local images first, and each
     * group in descending order.
     */
    public ArrayList<Image> getAllImages() {
        ArrayList<Image> allImages = new ArrayList<>();

        Collections.sort(serverImages);
        Collections.sort(unUploadedImages);

        allImages.addAll(serverImages);
        allImages.addAll(unUploadedImages);

        Collections.reverse(allImages);

        return allImages;
    }

    /**
     * Looks only at the head of the local list and returns a LiveData whose value is already set.
     * An entry with a non-blank path to an existing file emits that file. Any other entry is
     * removed and null is emitted, so the next call examines the following image.
     */
    public LiveData<File> getFirstImageFileForUpload() {
        MutableLiveData<File> data = new MutableLiveData<>();
        if (unUploadedImages.get(0) != null && StringUtils.isNotBlank(unUploadedImages.get(0).getFilePath())) {
            File f = new File(unUploadedImages.get(0).getFilePath());
            if (f.exists()) {
                data.setValue(f);
            } else {
                unUploadedImages.remove(0);
                data.setValue(null);
            }
        } else {
            if (unUploadedImages.get(0) != null) {
                unUploadedImages.remove(0);
            }
            data.setValue(null);
        }
        return data;
    }

    /**
     * Used after the head file has been sent: deletes the file from disk, ignoring the delete
     * result, and removes the entry either way.
     */
    public void deleteFirstImageForUpload() {
        File f = new File(unUploadedImages.get(0).getFilePath());
        f.delete();
        unUploadedImages.remove(0);
    }

    public boolean hasImageFilesForUpload() {
        return !unUploadedImages.isEmpty();
    }

    public void addUnUploadedImage(int index, Image image) {
        unUploadedImages.add(index, image);
    }

    public WorkRequest getWorkRequest() {
        return workRequest;
    }

    public LiveData<Response<List<WorkRequestNote>>> loadWorkRequestNotes() {
        return getRepository().getWorkRequestNotes(workRequestId);
    }

    public void setNotes(List<WorkRequestNote> notes) {
        this.notes.clear();
        this.notes.addAll(notes);
    }

    public ArrayList<WorkRequestNote> getNotes() {
        return this.notes;
    }

    /**
     * Adding images is allowed under exactly the same condition as escalation.
     */
    public boolean canAddImages() {
        return workRequest.canEscalate();
    }

    public LatLng getWorkRequestLatLng() {
        return new LatLng(workRequest.getLatitude(), workRequest.getLongitude());
    }

    /**
     * Builds two multipart parts. The first is the file, sent as image/jpeg under the "file" key
     * with its own file name. The second is the request id as a decimal string under
     * "workRequestId".
     */
    public LiveData<Response<List<String>>> uploadWorkRequestAttachment(File imageFile) {
        RequestBody requestFile = RequestBody.create(imageFile, MediaType.parse(JPEG_IMAGE_CONTENT_TYPE));
        MultipartBody.Part body = MultipartBody.Part.createFormData(FILE_KEY, imageFile.getName(), requestFile);
        MultipartBody.Part id = MultipartBody.Part.createFormData(WORK_REQUEST_ID_KEY, String.valueOf(workRequestId));
        return getRepository().uploadWorkRequestAttachment(getAuthToken(), body, id);
    }

    public LiveData<Response<WorkRequest>> loadWorkRequest() {
        return getRepository().getWorkRequest(getAuthToken(), workRequestId);
    }

    public LiveData<Response<List<Status>>> loadStatusHistory() {
        return getRepository().getStatusHistory(workRequestId);
    }

    public void setStatusHistory(List<Status> statusHistory) {
        this.statusHistory = statusHistory;
    }

    public List<Status> getStatusHistory() {
        return this.statusHistory;
    }

    public LiveData<Response<String>> cancelWorkRequest(String reason) {
        return getRepository().cancelWorkRequest(getAuthToken(), workRequestId, getCancellationReason().getValue(), reason);
    }

    public LiveData<Response<String>> escalateWorkRequest(String reason) {
        return getRepository().escalateWorkRequest(getAuthToken(), workRequestId, getEscalationReason().getValue(), reason);
    }

    public boolean isShowingHistory() {
        return isShowingHistory;
    }

    public void setShowingHistory(boolean showingHistory) {
        isShowingHistory = showingHistory;
    }

    /**
     * Picks the status with the largest timestamp. Because the comparison is strict, the first one
     * seen wins a tie: timestamps [5, 9, 9] select the entry at index 1. Returns null for an empty
     * history, otherwise a one-element list.
     */
    public List<Status> getLatestStatus() {
        if (getStatusHistory().isEmpty()) {
            return null;
        }
        Status latest = getStatusHistory().get(0);
        for (Status status : getStatusHistory()) {
            if (status.getTimestamp() > latest.getTimestamp()) {
                latest = status;
            }
        }
        return Collections.singletonList(latest);
    }

    public String getImageTakenFilePath() {
        return imageTakenFilePath;
    }

    public void setImageTakenFilePath(String fileName) {
        this.imageTakenFilePath = fileName;
    }

    public void setWorkRequestId(long workRequestId) {
        this.workRequestId = workRequestId;
    }

    /**
     * Removes local entries whose file exists with length 0. An entry stays if its file is
     * missing, has content, or cannot be deleted. The iterator's remove is used so the list can
     * shrink during the loop.
     */
    public void cameraCaptureCancelled() {
        for (Iterator<Image> iter = unUploadedImages.iterator(); iter.hasNext();) {
            Image image = iter.next();
            final File file = new File(image.getFilePath());
            if (file.exists() && file.length() == 0) {
                final boolean deletedSuccessfully = file.delete();
                if (deletedSuccessfully) {
                    iter.remove();
                }
            }
        }
    }

    public void setCancellationReason(LabelValue cancellationReason) {
        this.cancellationReason = cancellationReason;
    }

    public LabelValue getCancellationReason() {
        return cancellationReason;
    }

    public LabelValue getEscalationReason() {
        return escalationReason;
    }

    public void setEscalationReason(LabelValue escalationReason) {
        this.escalationReason = escalationReason;
    }

    public LiveData<Response<List<LabelValue>>> loadCancellationReasons() {
        return getRepository().getCancellationReasons(getAuthToken(), workRequestId);
    }

    public LiveData<Response<List<LabelValue>>> loadEscalationReasons() {
        return getRepository().getEscalationReasons(getAuthToken(), workRequestId);
    }

    @Bindable
    public List<LabelValue> getCancellationReasons() {
        return cancellationReasons;
    }

    /**
     * Adds the given reasons to those already held; null or empty input adds nothing. The binding
     * is notified every time, even when the list is unchanged.
     */
    public void setCancellationReasons(List<LabelValue> cancellationReasons) {
        if (cancellationReasons != null && !cancellationReasons.isEmpty()) {
            this.cancellationReasons.addAll(cancellationReasons);
        }
        registry.notifyChange(this, BR.cancellationReasons);
    }

    @Bindable
    public List<LabelValue> getEscalationReasons() {
        return escalationReasons;
    }

    /**
     * Same rules as setCancellationReasons, applied to the escalation list.
     */
    public void setEscalationReasons(List<LabelValue> escalationReasons) {
        if (escalationReasons != null && !escalationReasons.isEmpty()) {
            this.escalationReasons.addAll(escalationReasons);
        }
        registry.notifyChange(this, BR.escalationReasons);
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        registry.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        registry.remove(callback);
    }

    /**
     * Returns the entry at the highest index of the local list.
     */
    public Image getLastUnUploadedImage() {
        return unUploadedImages.get(unUploadedImages.size() - 1);
    }

    /**
     * Removes the last local image only if its file exists and deleting it succeeds; only then is
     * allImages notified. If the file is missing, the entry stays in place.
     */
    public void removeLastUnUploadedImage() {
        int lastIndex = unUploadedImages.size() - 1;
        final File file = new File(unUploadedImages.get(lastIndex).getFilePath());
        if (file.exists()) {
            final boolean deletedSuccessfully = file.delete();
            if (deletedSuccessfully) {
                unUploadedImages.remove(lastIndex);
                registry.notifyChange(this, BR.allImages);
            }
        }
    }
}
