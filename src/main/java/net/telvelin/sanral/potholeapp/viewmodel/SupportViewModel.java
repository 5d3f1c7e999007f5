package net.telvelin.sanral.potholeapp.viewmodel;

import android.app.Application;
import android.util.Patterns;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import net.telvelin.sanral.potholeapp.model.User;
import net.telvelin.sanral.potholeapp.util.StringUtils;

import retrofit2.Response;

/**
 * Holds the support message form. Name, number and subject must be non-blank, the message needs
 * at least three characters after trimming and the e-mail must match Patterns.EMAIL_ADDRESS.
 * Values are trimmed when checked and when sent.
 */
public class SupportViewModel extends BaseViewModel {

    private User user;
    private String contactName;
    private String contactNumber;
    private String emailAddress;
    private String subject;
    private String message;

    public SupportViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Response<User>> getUserProfile() {
        return getRepository().getSmartCityUser(getAuthToken(), getAppSettings().getUserUuid());
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Any non-blank name is accepted.
     */
    public boolean isContactNameValid() {
        return StringUtils.isNotBlank(contactName);
    }

    /**
     * Only non-blankness is checked, as in ValidationUtil.validatePhone.
     */
    public boolean isContactNumberValid() {
        return StringUtils.isNotBlank(contactNumber);
    }

    public boolean isEmailValid() {
        return StringUtils.isNotBlank(emailAddress) && Patterns.EMAIL_ADDRESS.matcher(emailAddress.trim()).matches();
    }

    /**
     * The subject comes from the drop-down, so any chosen entry is valid.
     */
    public boolean isSubjectValid() {
        return StringUtils.isNotBlank(subject);
    }

    /**
     * At least three characters after trimming, as in ValidationUtil.isValidTextField.
     */
    public boolean isMessageValid() {
        return StringUtils.isNotBlank(message) && message.trim().length() > 2;
    }

    public boolean isSubmissionValid() {
        return isContactNameValid()
                && isContactNumberValid()
                && isEmailValid()
                && isSubjectValid()
                && isMessageValid();
    }

    /**
     * Call only after isSubmissionValid returned true, since the values are trimmed here. The
     * reply body is the server's text, shown to the user.
     */
    public LiveData<Response<String>> sendMessage() {
        return getRepository().sendSupportMessage(
                getAuthToken(),
                contactName.trim(),
                contactNumber.trim(),
                emailAddress.trim(),
                subject.trim(),
                message.trim());
    }
}
