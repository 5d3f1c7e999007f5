/*
 * Notification category identified by referenceCode and cityId, with per-user flags such as
 * logged, escalated, up-voted, near-me and email. It is both Serializable and Parcelable:
 * writeToParcel and the Parcel constructor must handle the same fields in the same order, and
 * CREATOR is what Android calls to rebuild instances from a Parcel.
 */
package net.telvelin.sanral.potholeapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Objects;

public class NotificationCategory implements Serializable, Parcelable {
    private String referenceDescription;
    private String referenceCode;
    private String referenceType;
    private boolean escalatedByMe;
    private boolean loggedByMe;
    private boolean upVotedByMe;
    private boolean nearMe;
    private boolean email;
    /**
     * Boxed so it can hold null; isLoadShedding maps null to false.
     */
    private Boolean loadShedding;
    private String customIcon;
    private long cityId;

    public static final Parcelable.Creator<NotificationCategory> CREATOR =
            new Parcelable.Creator<NotificationCategory>() {
                @Override
                public NotificationCategory createFromParcel(Parcel source) {
                    return new NotificationCategory(source);
                }

                @Override
                public NotificationCategory[] newArray(int size) {
                    return new NotificationCategory[size];
                }
            };

    /**
     * Reads in exactly the order writeToParcel writes: three strings, five flag bytes, the
     * load-shedding byte, customIcon, then cityId. Adding or reordering a field on one side alone
     * shifts every later read.
     */
    protected NotificationCategory(Parcel in) {
        referenceDescription = in.readString();
        referenceCode = in.readString();
        referenceType = in.readString();
        escalatedByMe = in.readByte() != 0;
        loggedByMe = in.readByte() != 0;
        upVotedByMe = in.readByte() != 0;
        nearMe = in.readByte() != 0;
        email = in.readByte() != 0;
        // Always yields a non-null Boolean, so a null before parcelling comes back as false.
        loadShedding = in.readByte() != 0;
        customIcon = in.readString();
        cityId = in.readLong();
    }

    public String getReferenceType() {
        return referenceType;
    }

    public String getReferenceDescription() {
        return referenceDescription;
    }

    public String getCustomIcon() {
        return customIcon;
    }

    public boolean isLoggedByMe() {
        return loggedByMe;
    }

    public boolean isEscalatedByMe() {
        return escalatedByMe;
    }

    public boolean isUpVotedByMe() {
        return upVotedByMe;
    }

    public boolean isNearMe() {
        return nearMe;
    }

    public boolean isEmail() {
        return email;
    }

    public void setEscalatedByMe(boolean escalatedByMe) {
        this.escalatedByMe = escalatedByMe;
    }

    public void setLoggedByMe(boolean loggedByMe) {
        this.loggedByMe = loggedByMe;
    }

    public void setUpVotedByMe(boolean upVotedByMe) {
        this.upVotedByMe = upVotedByMe;
    }

    public void setNearMe(boolean nearMe) {
        this.nearMe = nearMe;
    }

    public void setEmail(boolean email) {
        this.email = email;
    }

    /**
     * The boxed result is never null: a null or false field both give false.
     */
    public Boolean isLoadShedding() {
        return loadShedding != null && loadShedding;
    }

    public void setLoadShedding(Boolean loadShedding) {
        this.loadShedding = loadShedding;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NotificationCategory category = (NotificationCategory) o;
        // Ignores description, type, icon and every flag, so categories with the same code in the
        // same city are equal even when their flags differ; hashCode uses the same two fields.
        return cityId == category.cityId &&
                referenceCode.equals(category.referenceCode);
    }

    @Override
    public int hashCode() {
        return Objects.hash(referenceCode, cityId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(referenceDescription);
        dest.writeString(referenceCode);
        dest.writeString(referenceType);
        dest.writeByte((byte) (escalatedByMe ? 1 : 0));
        dest.writeByte((byte) (loggedByMe ? 1 : 0));
        dest.writeByte((byte) (upVotedByMe ? 1 : 0));
        dest.writeByte((byte) (nearMe ? 1 : 0));
        dest.writeByte((byte) (email ? 1 : 0));
        // Uses isLoadShedding rather than the field, so a null is written as 0 instead of failing
        // on unboxing.
        dest.writeByte((byte) (isLoadShedding() ? 1 : 0));
        dest.writeString(customIcon);
        dest.writeLong(cityId);
    }
}
