/*
 * Holds the work request that was just created so a later screen can read it back; it adds only a
 * plain getter and setter to the base view model.
 */
package net.telvelin.sanral.potholeapp.viewmodel;

import android.app.Application;

import net.telvelin.sanral.potholeapp.model.WorkRequest;

public class WorkRequestCreatedViewModel extends BaseViewModel {

    private WorkRequest workRequest;

    public WorkRequestCreatedViewModel(Application application) {
        super(application);
    }

    public void setWorkRequest(WorkRequest workRequest) {
        this.workRequest = workRequest;
    }

    public WorkRequest getWorkRequest() {
        return workRequest;
    }

}
