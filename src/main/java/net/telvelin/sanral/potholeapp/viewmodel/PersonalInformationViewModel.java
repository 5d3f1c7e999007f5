package net.telvelin.sanral.potholeapp.viewmodel;

import android.app.Application;
import android.util.Patterns;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.lifecycle.LiveData;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.UserInfo;

import net.telvelin.sanral.potholeapp.BR;
import net.telvelin.sanral.potholeapp.R;
import net.telvelin.sanral.potholeapp.model.User;
import net.telvelin.sanral.potholeapp.util.StringUtils;

import retrofit2.Response;

public class PersonalInformationViewModel extends BaseViewModel implements Observable {

    private User user;
    private final PropertyChangeRegistry registry = new PropertyChangeRegistry();

    public PersonalInformationViewModel(@NonNull Application application) {
        super(application);
    }

    @Bindable
    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
        registry.notifyChange(this, BR.user);
    }

    /**
     * Fires all three error notifications first so every invalid field shows its message at once,
     * then returns true only if all three pass. A blank name, a blank phone, or an email that does
     * not match the platform email pattern fails.
     */
    public boolean isFormSubmissionIsValid() {
        validateFullName();
        validateEmail();
        validatePhone();

        return isFullNameValid()
                && isValidEmail()
                && isPhoneValid();
    }

    /**
     * Helper text appears only when the user signed in through Apple, Facebook or Google and
     * already has an email. For a Google login it formats the resource string with "Google".
     * Otherwise it returns null, which shows no helper text.
     */
    @Bindable
    public String getEmailHelperText() {
        boolean canUpdateEmailAddress = StringUtils.isNotBlank(getUserAccountProviderId())
                && (!getUserAccountProviderId().equalsIgnoreCase("password"));

        return canUpdateEmailAddress && StringUtils.isNotBlank(this.user.getEmail())
                ? getApplication().getString(R.string.can_not_change_email_for_social_login_message, StringUtils.capitalize(getUserAccountProviderId()))
                : null;
    }

    @Bindable
    public String getFullNameError() {
        return this.isFullNameValid() ? null : "Enter a full name";
    }

    @Bindable
    public String getPhoneError() {
        return this.isPhoneValid() ? null : "Enter a valid mobile number";
    }

    @Bindable
    public String getEmailError() {
        return this.isEmailValid() ? null : "Enter a valid email";
    }

    private boolean isFullNameValid() {
        return StringUtils.isNotBlank(this.user.getFullName());
    }

    /**
     * Only checks that the number is not blank; its format is not checked.
     */
    private boolean isPhoneValid() {
        return StringUtils.isNotBlank(this.user.getMobileNumber());
    }

    private boolean isEmailValid() {
        return StringUtils.isNotBlank(this.user.getEmail()) && Patterns.EMAIL_ADDRESS.matcher(this.user.getEmail()).matches();
    }

    public boolean isValidEmail() {
        return StringUtils.isNotBlank(this.user.getEmail()) && Patterns.EMAIL_ADDRESS.matcher(this.user.getEmail()).matches();
    }

    /**
     * Nothing is stored here; notifying fullNameError makes bound views call getFullNameError
     * again.
     */
    public void validateFullName() {
        this.registry.notifyChange(this, net.telvelin.sanral.potholeapp.BR.fullNameError);
    }

    public void validatePhone() {
        this.registry.notifyChange(this, net.telvelin.sanral.potholeapp.BR.phoneError);
    }

    public void validateEmail() {
        this.registry.notifyChange(this, net.telvelin.sanral.potholeapp.BR.emailError);
    }

    /**
     * An empty options value is replaced with an empty JSON object before sending; non-blank
     * options go through unchanged.
     */
    public LiveData<Response<User>> updateProfile() {

        if (StringUtils.isBlank(user.getUserOptions())) {
            user.setUserOptions("{}");
        }

        return getRepository().updateProfile(this.getAuthToken(), this.user);
    }

    /**
     * Walks the providers in the order Firebase lists them and returns the display name of the
     * first one that is Apple, Facebook or Google. An account with no such provider, or no
     * signed-in user, gives an empty string.
     */
    public String getUserAccountProviderId() {

        FirebaseUser user = this.getFirebaseAuth().getCurrentUser();

        if (user == null) {
            return "";
        }

        for (UserInfo userInfo : user.getProviderData()) {
            if (userInfo.getProviderId().equalsIgnoreCase("apple.com")) {
                return "Apple";
            } else if (userInfo.getProviderId().equalsIgnoreCase("facebook.com")) {
                return "Facebook";
            } else if (userInfo.getProviderId().equalsIgnoreCase("google.com")) {
                return "Google";
            }
        }

        return "";
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        registry.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        registry.remove(callback);
    }

    public LiveData<Response<Boolean>> deleteAccount() {
        return getRepository().deleteAccount(this.getAuthToken());
    }
}
