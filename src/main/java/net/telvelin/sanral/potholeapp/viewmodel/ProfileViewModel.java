package net.telvelin.sanral.potholeapp.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.lifecycle.LiveData;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.telvelin.sanral.potholeapp.BR;
import net.telvelin.sanral.potholeapp.enums.ProfileMenu;
import net.telvelin.sanral.potholeapp.model.Image;
import net.telvelin.sanral.potholeapp.model.ProfileMenuItem;
import net.telvelin.sanral.potholeapp.model.User;
import net.telvelin.sanral.potholeapp.util.StringUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

public class ProfileViewModel extends BaseViewModel implements Observable {

    private final PropertyChangeRegistry registry = new PropertyChangeRegistry();
    private final List<ProfileMenuItem> profileMenuList = new ArrayList<>();
    private User user;
    private String profileImagePath;
    /**
     * Null until loaded; while null, the inbox menu entry shows no badge.
     */
    private Integer unreadNotificationsCount;

    public ProfileViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Rebuilds the same list in a fixed order on every call. The inbox badge comes from the unread
     * count: null or 0 gives no badge, 7 gives "7", and 150 gives "99+".
     */
    @Bindable
    public List<ProfileMenuItem> getMenuItems() {
        this.profileMenuList.clear();
        this.profileMenuList.add(new ProfileMenuItem(ProfileMenu.personalInformation));
        this.profileMenuList.add(new ProfileMenuItem(ProfileMenu.notificationsInbox, this.unreadNotificationsCount != null && this.unreadNotificationsCount > 0 ? (this.unreadNotificationsCount > 99 ? "99+" : String.valueOf(this.unreadNotificationsCount)) : null));
        this.profileMenuList.add(new ProfileMenuItem(ProfileMenu.notificationSettings));
        this.profileMenuList.add(new ProfileMenuItem(ProfileMenu.support));
        this.profileMenuList.add(new ProfileMenuItem(ProfileMenu.termsAndConditions));
        this.profileMenuList.add(new ProfileMenuItem(ProfileMenu.signOut));
        return this.profileMenuList;
    }

    @Bindable
    public User getUser() {
        return this.user;
    }

    /**
     * Also copies the email into the username on the passed object. It notifies both user and
     * profileImage because the image URL depends on the user's uuid. A null user throws here.
     */
    public void setUser(User user) {
        this.user = user;
        // Make sure username is same as email
        user.setUsername(user.getEmail());

        registry.notifyChange(this, BR.user);
        registry.notifyChange(this, BR.profileImage);
    }

    public LiveData<Response<User>> getSmartCityUser() {
        return getRepository().getSmartCityUser(getAuthToken(), getAppSettings().getUserUuid());
    }

    /**
     * Builds the picture URL from the dev number and the user uuid and passes it through
     * pointAtLocalServer. It returns null when there is no user or the uuid is blank, so no image
     * is loaded.
     */
    @Bindable
    public Image getProfileImage() {
        if (this.user != null && StringUtils.isNotBlank(this.user.getUuid())) {
            return new Image(getAppSettings().pointAtLocalServer(String.format(Locale.getDefault(), "https://%s.portal.example/app/images/profilepicture?uuid=%s", getAppSettings().getDevNumber(), this.user.getUuid())));
        }

        return null;
    }

    /**
     * Sends the file as a multipart field named "file", keeping the file's own name, and always
     * labels it as JPEG whatever its actual format.
     */
    public LiveData<Response<List<String>>> uploadUserProfilePhoto(File file) {
        RequestBody requestBody = RequestBody.create(file, MediaType.parse("image/jpeg"));
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        return getRepository().uploadUserProfilePhoto(getAuthToken(), part);
    }

    public void setProfileImagePath(String path) {
        this.profileImagePath = path;
    }

    public String getProfileImagePath() {
        return this.profileImagePath;
    }

    public LiveData<Response<Boolean>> removeProfilePhoto() {
        return getRepository().removeProfilePhoto(this.getAppSettings().getAuthToken());
    }

    /**
     * Always overwrites any existing userOptions with an empty JSON object before sending.
     */
    public LiveData<Response<User>> updateUserProfile() {
        user.setUserOptions("{}");
        return getRepository().updateProfile(this.getAuthToken(), this.user);
    }

    public LiveData<Response<Integer>> loadUnreadNotificationsCount() {
        return getRepository().getUnreadNotificationsCount(this.getAuthToken());
    }

    /**
     * Notifies menuItems so bound views call getMenuItems, which rebuilds the badge from this
     * count.
     */
    public void setUnreadNotificationsCount(Integer count) {
        this.unreadNotificationsCount = count;
        registry.notifyChange(this, BR.menuItems);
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
