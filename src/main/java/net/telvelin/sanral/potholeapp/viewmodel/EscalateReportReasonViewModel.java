/*
 * Backs a form for escalating one work request. It loads escalation reasons for the stored id,
 * holds the reason list and the free text, and reports an error string while the text is blank.
 * Bindings see changes through the registry.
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

public class EscalateReportReasonViewModel extends BaseViewModel implements Observable {

    // notifyChange ids are the generated data binding property ids
    private final PropertyChangeRegistry registry = new PropertyChangeRegistry();
    /**
     * Final list that setEscalationReasons refills, so the reference returned by
     * getEscalationReasons stays valid.
     */
    private final List<LabelValue>       escalationReasons = new ArrayList<>();

    /**
     * Zero until setWorkRequestId is called. loadEscalationReasons reads it at call time, so it
     * must be set first.
     */
    private long   workRequestId;
    private String reasonAdditionalText;

    public EscalateReportReasonViewModel(@NonNull Application application) {
        super(application);
    }

    public void setWorkRequestId(long workRequestId) {
        this.workRequestId = workRequestId;
    }

    public long getWorkRequestId() {
        return workRequestId;
    }

    public LiveData<Response<List<LabelValue>>> loadEscalationReasons() {
        return getRepository().getEscalationReasons(getAuthToken(), workRequestId);
    }

    @Bindable
    public String getReasonAdditionalText() {
        return reasonAdditionalText;
    }

    public void setReasonAdditionalText(String reasonAdditionalText) {
        this.reasonAdditionalText = reasonAdditionalText;
        registry.notifyChange(this, BR.reasonAdditionalText);
    }

    @Bindable
    public List<LabelValue> getEscalationReasons() {
        return escalationReasons;
    }

    public void setEscalationReasons(List<LabelValue> escalationReasons) {
        // Copies the items into the held list instead of keeping the argument.
        this.escalationReasons.clear();
        this.escalationReasons.addAll(escalationReasons);
        registry.notifyChange(this, BR.escalationReasons);
        // Re-fires the error so that a blank-text message can show once the reasons arrive.
        registry.notifyChange(this, BR.reasonAdditionalTextError);
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        registry.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        registry.remove(callback);
    }

    public void validateReason() {
        // Only fires the notification; the binding then re-reads getReasonAdditionalTextError.
        registry.notifyChange(this, BR.reasonAdditionalTextError);
    }

    @Bindable
    public String getReasonAdditionalTextError() {
        // Null, empty and whitespace-only text all count as blank and return the hint string; any
        // other text returns null, meaning no error.
        if(StringUtils.isBlank(reasonAdditionalText)){
            return getApplication().getString(R.string.cancel_report_reason_hint);
        }

        return null;
    }
}
