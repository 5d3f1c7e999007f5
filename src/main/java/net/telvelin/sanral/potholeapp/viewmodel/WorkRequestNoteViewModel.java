/*
 * Holds a work request and its notes for a notes screen. Notes are fetched and added on the server
 * through the repository, using the request's id. addNoteLocally appends to the shown list at
 * once, and every change to the list notifies the bound notes property.
 */
package net.telvelin.sanral.potholeapp.viewmodel;

import android.app.Application;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

import net.telvelin.sanral.potholeapp.BR;
import net.telvelin.sanral.potholeapp.model.WorkRequest;
import net.telvelin.sanral.potholeapp.model.WorkRequestNote;

import retrofit2.Response;

public class WorkRequestNoteViewModel extends BaseViewModel implements Observable {

    PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();
    private WorkRequest workRequest;
    private final List<WorkRequestNote> notes = new ArrayList<>();

    public WorkRequestNoteViewModel(Application application) {
        super(application);
    }

    /**
     * Null or empty input keeps the current notes rather than clearing them, yet the notification
     * still fires.
     */
    public void setNotes(List<WorkRequestNote> notes) {
        if (notes != null && !notes.isEmpty()) {
            this.notes.clear();
            this.notes.addAll(notes);
        }
        propertyChangeRegistry.notifyChange(this, BR.notes);
    }

    @Bindable
    public List<WorkRequestNote> getNotes() {
        return notes;
    }

    public LiveData<Response<List<WorkRequestNote>>> getWorkRequestNotes() {
        return getRepository().getWorkRequestNotes(workRequest.getId());
    }

    /**
     * Builds the note on the device, setting only its text and timestamp. The timestamp is in
     * seconds: 1,234,567 ms becomes 1,234 s, because integer division drops the remainder.
     */
    public void addNoteLocally(String note) {
        WorkRequestNote n = new WorkRequestNote();
        n.setNoteText(note);
        n.setTimestamp(System.currentTimeMillis() / 1000);
        notes.add(n);
        propertyChangeRegistry.notifyChange(this, BR.notes);
    }

    /**
     * Only sends the note; the shown list changes only through addNoteLocally or setNotes.
     */
    public LiveData<Response<Boolean>> addNote(String note) {
        return getRepository().addWorkRequestNote(getAuthToken(), workRequest.getId(), note);
    }

    @Bindable
    public WorkRequest getWorkRequest() {
        return workRequest;
    }

    public void setWorkRequest(WorkRequest workRequest) {
        this.workRequest = workRequest;
        propertyChangeRegistry.notifyChange(this, BR.workRequest);
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        propertyChangeRegistry.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        propertyChangeRegistry.remove(callback);
    }
}
