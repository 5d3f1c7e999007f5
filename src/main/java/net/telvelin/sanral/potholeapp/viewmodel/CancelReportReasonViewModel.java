/*
 * Backs the screen where a user picks a reason for cancelling a report and may add text. The
 * caller sets the work request id before calling loadCancellationReasons, then copies the fetched
 * list in with setCancellationReasons. Bound views read the list, the extra text and a derived
 * error message, and the registry tells them when to re-read.
 */
package net.telvelin.sanral.potholeapp.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

import net.telvelin.sanral.potholeapp.BR;
import net.telvelin.sanral.potholeapp.R;
import net.telvelin.sanral.potholeapp.model.LabelValue;
import net.telvelin.sanral.potholeapp.util.StringUtils;

import retrofit2.Response;

public class CancelReportReasonViewModel extends BaseViewModel implements Observable {
    private final PropertyChangeRegistry registry = new PropertyChangeRegistry();
    private long workRequestId;
    /**
     * Final and refilled in place, so bound views keep the same list instance across updates.
     */
    private final List<LabelValue> cancellationReasons = new ArrayList<>();
    private String reasonAdditionalText;

    public CancelReportReasonViewModel(@NonNull Application application) {
        super(application);
    }

    public void setWorkRequestId(long workRequestId) {
        this.workRequestId = workRequestId;
    }

    public long getWorkRequestId() {
        return workRequestId;
    }

    public LiveData<Response<List<LabelValue>>> loadCancellationReasons() {
        // Uses the stored auth token and whatever workRequestId holds, so setWorkRequestId must be
        // called first.
        return getRepository().getCancellationReasons(getAuthToken(), workRequestId);
    }

    @Bindable
    public String getReasonAdditionalText() {
        return reasonAdditionalText;
    }

    /**
     * Also notifies the error property, because the error message depends on this text.
     */
    public void setReasonAdditionalText(String reasonAdditionalText) {
        this.reasonAdditionalText = reasonAdditionalText;
        registry.notifyChange(this, BR.reasonAdditionalText);
        registry.notifyChange(this, BR.reasonAdditionalTextError);
    }

    @Bindable
    public List<LabelValue> getCancellationReasons() {
        return cancellationReasons;
    }

    /**
     * Clear-then-add replaces the contents without swapping the instance; notifies both the list
     * and the error properties.
     */
    public void setCancellationReasons(List<LabelValue> cancellationReasons) {
        this.cancellationReasons.clear();
        this.cancellationReasons.addAll(cancellationReasons);
        registry.notifyChange(this, BR.cancellationReasons);
        registry.notifyChange(this, BR.reasonAdditionalTextError);
    }

    /**
     * Only re-notifies the error property so bound views re-read getReasonAdditionalTextError, for
     * example when the user submits.
     */
    public void validateReason() {
        registry.notifyChange(this, BR.reasonAdditionalTextError);
    }
    
    /**
     * Returns the cancel_report_reason_hint string while the text is blank. Once any non-blank
     * text is entered it returns null, which clears the error shown in the view.
     */
    @Bindable
    public String getReasonAdditionalTextError() {
        return StringUtils.isBlank(reasonAdditionalText) ?
                getApplication().getString(R.string.cancel_report_reason_hint) :
                null;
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
