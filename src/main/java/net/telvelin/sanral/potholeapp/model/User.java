/*
 * Serializable user profile carrying identity, contact details, password, profile image,
 * verification and terms-acceptance flags, Firebase uid, current city subscriber id and two option
 * strings. Most fields have both getter and setter; uuid has only a getter.
 */
package net.telvelin.sanral.potholeapp.model;

import java.io.Serializable;

public class User implements Serializable {
    private String fullName;
    private String mobileNumber;
    private String email;
    private String username;
    private String password;
    private Image profileImage;
    private String uuid;
    /**
     * Boxed so the states null, true and false all survive; getHasProfilePic returns the raw value
     * while hasProfilePic() turns null into false.
     */
    private Boolean hasProfilePic;
    private Boolean verified;

    private String firebaseUid;
    /**
     * Primitive, so an absent value reads as false.
     */
    private boolean accepttc;

    public Boolean getHasProfilePic() {
        return hasProfilePic;
    }

    public void setHasProfilePic(Boolean hasProfilePic) {
        this.hasProfilePic = hasProfilePic;
    }

    public Boolean getVerified() {
        return verified;
    }

    public void setVerified(Boolean verified) {
        this.verified = verified;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * Null counts as false, so callers get a plain boolean without a null check.
     */
    public boolean hasProfilePic() {
        return hasProfilePic != null && hasProfilePic;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPassword() {
        return password;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    private long currentCitySubscriberId;
    /**
     * Starts as "{}" rather than null, so getUserOptions returns a non-null string until
     * setUserOptions is given null.
     */
    private String userOptions = "{}";

    public void setCurrentCitySubscriberId(long currentCitySubscriberId) {
        this.currentCitySubscriberId = currentCitySubscriberId;
    }

    public String getUserOptions() {
        return userOptions;
    }

    public void setUserOptions(String userOptions) {
        this.userOptions = userOptions;
    }

    public void setFirebaseUid(String firebaseUid) {
        this.firebaseUid = firebaseUid;
    }

    public long getCurrentCitySubscriberId() {
        return currentCitySubscriberId;
    }

    public String getFirebaseUid() {
        return firebaseUid;
    }

    private String schemaOptions;

    public String getSchemaOptions() {
        return schemaOptions;
    }

    public void setSchemaOptions(String schemaOptions) {
        this.schemaOptions = schemaOptions;
    }

    public void setProfileImage(Image profileImage) {
        this.profileImage = profileImage;
    }

    public Image getProfileImage() {
        return profileImage;
    }

    public boolean isAccepttc() {
        return accepttc;
    }

    public void setAccepttc(boolean accepttc) {
        this.accepttc = accepttc;
    }

    @Override
    public String toString() {
        // Includes only fullName, email, username, currentCitySubscriberId and userOptions;
        // password, mobile number, uuid and the other fields are left out of the text.
        return "User{" +
                "fullName='" + fullName + '\'' +
                ", email='" + email + '\'' +
                ", username='" + username + '\'' +
                ", currentCitySubscriberId=" + currentCitySubscriberId +
                ", userOptions='" + userOptions + '\'' +
                '}';
    }
}
