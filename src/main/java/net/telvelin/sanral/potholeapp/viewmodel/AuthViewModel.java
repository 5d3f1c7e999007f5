/*
 * Holds the sign-up and sign-in form state in a single User object and checks it before it is
 * sent. Most setters trim input and copy it into that User, and the validators read it back.
 * isValidSubmission combines those checks with the terms and age flags. signUpWithSmartCity and
 * signInWithSmartCity pass requests to the repository and return its LiveData. Changes to
 * loginMode and loading reach bound views through the property registry.
 */
package net.telvelin.sanral.potholeapp.viewmodel;

import android.app.Application;
import android.os.Build;
import android.util.Patterns;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.auth.FirebaseUser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import net.telvelin.sanral.potholeapp.BR;
import net.telvelin.sanral.potholeapp.R;
import net.telvelin.sanral.potholeapp.model.LabelValue;
import net.telvelin.sanral.potholeapp.model.LoginRequest;
import net.telvelin.sanral.potholeapp.model.LoginResponse;
import net.telvelin.sanral.potholeapp.model.User;
import net.telvelin.sanral.potholeapp.util.StringUtils;

import retrofit2.Response;

public class AuthViewModel extends BaseViewModel implements Observable {

    /**
     * Holds the callbacks of bound views; only setLoginMode and setLoading announce changes
     * through it.
     */
    private PropertyChangeRegistry registry = new PropertyChangeRegistry();
    /**
     * Single User filled in field by field by the setters and read by the validators; getUser
     * returns this same instance.
     */
    private final User user = new User();
    private String token;
    /**
     * Starts as "email" and is sent as the last field of the LoginRequest built in
     * signInWithSmartCity.
     */
    private String loginMode = "email";
    private boolean isTCConfirmed;
    private boolean is18OrHasConsent;
    private boolean isLoading = false;
    private String birthDate;

    public AuthViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Capitalizes the name through StringUtils; unlike email or password, blank input is not
     * filtered out here.
     */
    public void setFullName(String displayName) {
        user.setFullName(StringUtils.capitalize(displayName));
    }

    /**
     * Blank input is ignored and the previous email is kept. Otherwise the trimmed email is also
     * copied into username, so a later setUsername call overrides it.
     */
    public void setEmail(String email) {
        if (StringUtils.isNotBlank(email)) {
            user.setEmail(email.trim());
            setUsername(user.getEmail());
        }
    }

    public void setUsername(String username) {
        if (StringUtils.isNotBlank(username)) {
            user.setUsername(username.trim());
        }
    }

    /**
     * Trims before storing, so the length check in isPasswordValid ignores surrounding spaces;
     * blank input keeps the previous password.
     */
    public void setPassword(String password) {
        if (StringUtils.isNotBlank(password)) {
            user.setPassword(password.trim());
        }
    }

    /**
     * Stored as given; isPhoneValid decides later whether it is numeric.
     */
    public void setPhone(String phone) {
        user.setMobileNumber(phone);
    }

    public String getFullName() {
        return user.getFullName();
    }

    public String getEmail() {
        return user.getEmail();
    }

    public String getPassword() {
        return user.getPassword();
    }

    public String getPhone() {
        return user.getMobileNumber();
    }

    public void setFirebaseUID(String firebaseUID) {
        user.setFirebaseUid(firebaseUID);
    }

    public User getUser() {
        return user;
    }

    /**
     * Works on the user passed in, not on the field. A blank userOptions is replaced with the
     * empty JSON object "{}" before the repository call.
     */
    public LiveData<Response<User>> signUpWithSmartCity(User user) {
        if (StringUtils.isBlank(user.getUserOptions()))
            user.setUserOptions("{}");
        return getRepository().signUp(user);
    }

    /**
     * Builds the request from the FCM token, the device brand and model, the SDK level, fixed
     * version values and the current login mode. The caller observes the returned LiveData for the
     * server's response.
     */
    public LiveData<Response<LoginResponse>> signInWithSmartCity(String fcmToken) {
        LoginRequest loginRequest = new LoginRequest(
                fcmToken,
                getApplication().getString(R.string.device_model, Build.BRAND, Build.MODEL),
                getApplication().getString(R.string.device_os_model, Build.VERSION.SDK_INT),
                "1.0.3",
                getApplication().getString(R.string.app_version_code, 11),
                getLoginMode()
        );
        return getRepository().signIn(loginRequest);
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setDefaultSubscriberId(long subscriberId) {
        user.setCurrentCitySubscriberId(subscriberId);
    }

    /**
     * False when no Firebase user is signed in, so a missing session and an unverified address
     * give the same answer.
     */
    public boolean isUserEmailVerified() {
        FirebaseUser firebaseUser = getFirebaseAuth().getCurrentUser();
        return firebaseUser != null && firebaseUser.isEmailVerified();
    }

    /**
     * Returns at once. With no Firebase user the value is false immediately; otherwise it stays
     * unset until the send task completes, then becomes true or false.
     */
    public LiveData<Boolean> sendVerificationEmail() {
        MutableLiveData<Boolean> emailSent = new MutableLiveData<>();
        FirebaseUser firebaseUser = getFirebaseAuth().getCurrentUser();
        if (firebaseUser == null)
            emailSent.setValue(false);
        else
            firebaseUser.sendEmailVerification()
                    .addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            emailSent.setValue(true);
                        } else {
                            emailSent.setValue(false);
                        }
                    });
        return emailSent;
    }

    /**
     * Parses with the app's date_field_format pattern in Locale.US, which gives midnight of that
     * date. It compares that with now minus 18 years minus one day, keeping the current time of
     * day. So an 18th birthday that falls today fails, and one that fell yesterday passes. Blank,
     * unparsable or null-parsed input gives false.
     */
    public boolean isBirthDateValid(String birthDateString) {
        if (StringUtils.isBlank(birthDateString))
            return false;
        try {
            Date birthDate = new SimpleDateFormat(getApplication().getString(R.string.date_field_format), Locale.US).parse(birthDateString);
            Calendar birthDateCal = Calendar.getInstance();
            Calendar profileCal = Calendar.getInstance();
            if (birthDate != null) {
                birthDateCal.setTime(birthDate);
                profileCal.add(Calendar.YEAR, -18);
                profileCal.add(Calendar.DAY_OF_MONTH, -1);
                return birthDateCal.before(profileCal);
            } else
                return false;
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean isFullNameValid(String displayName) {
        return StringUtils.isNotBlank(displayName);
    }

    /**
     * Checks the stored email, so setEmail must run first; matching uses Android's EMAIL_ADDRESS
     * pattern.
     */
    public boolean isEmailValid() {
        return StringUtils.isNotBlank(user.getEmail()) && android.util.Patterns.EMAIL_ADDRESS.matcher(user.getEmail()).matches();
    }

    /**
     * Parsing as a long rejects null, empty, non-digit and over-long input such as more than 19
     * digits. A leading + or - is still accepted.
     */
    public boolean isPhoneValid(String phone) {
        try {
            Long.parseLong(phone);
        } catch (NumberFormatException | NullPointerException e) {
            return false;
        }
        return StringUtils.isNotBlank(phone);
    }

    /**
     * Accepts 8 to 16 characters: "abcdefgh" (8) passes, and a 17-character password fails.
     */
    public boolean isPasswordValid() {
        return StringUtils.isNotBlank(user.getPassword()) && user.getPassword().length() > 7 && user.getPassword().length() < 17;
    }

    /**
     * Reads values stored earlier through the setters; the last two terms are the checkbox states
     * from setTCConfirmed and setIs18OrHasConsent.
     */
    public boolean isValidSubmission() {
        return isFullNameValid(user.getFullName()) &&
                isEmailValid() &&
                isPhoneValid(user.getMobileNumber()) &&
                isPasswordValid() &&
                isTCConfirmed() &&
                isIs18OrHasConsent();
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    /**
     * Notifies BR.loginMode so views bound to getLoginMode refresh.
     */
    public void setLoginMode(String loginMode) {
        this.loginMode = loginMode;
        registry.notifyChange(this, BR.loginMode);
    }

    @Bindable
    public String getLoginMode() {
        return loginMode;
    }

    public boolean isTCConfirmed() {
        return isTCConfirmed;
    }

    /**
     * Keeps the local flag and the User's accepttc value in step, so the sign-up payload carries
     * the same answer that isValidSubmission checked.
     */
    public void setTCConfirmed(boolean TCConfirmed) {
        isTCConfirmed = TCConfirmed;
        user.setAccepttc(TCConfirmed);
    }

    public boolean isIs18OrHasConsent() {
        return is18OrHasConsent;
    }

    public void setIs18OrHasConsent(boolean is18OrHasConsent) {
        this.is18OrHasConsent = is18OrHasConsent;
    }

    @Bindable
    public boolean isLoading() {
        return isLoading;
    }

    /**
     * Notifies BR.loading so bound progress views update.
     */
    public void setLoading(boolean loading) {
        isLoading = loading;
        registry.notifyChange(this, BR.loading);
    }

    public LiveData<Response<List<LabelValue>>> getAvailableCities() {
        return getRepository().getAvailableCities();
    }

    /**
     * Callbacks added here go into the registry that the notifying setters use.
     */
    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        registry.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        registry.remove(callback);
    }
}
