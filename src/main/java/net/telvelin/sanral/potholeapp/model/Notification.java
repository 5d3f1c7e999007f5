/*
 * Serializable notification record with ids for the city, category, work order and work request,
 * display text, read and active flags, and descriptive fields. Only uuid, workOrderId, read,
 * cityDescription, socialMediaNotification, notificationType and smartCityUser_uuid have setters;
 * the other fields change only through field access such as Java deserialization.
 */
package net.telvelin.sanral.potholeapp.model;

import java.io.Serializable;

public class Notification implements Serializable {

    private String uuid;
    /**
     * A long with no unit stated in this class; getCreatedDate returns it unconverted.
     */
    private long createdDate;
    private long cityId;
    private long categoryId;
    /**
     * All four ids are primitive longs, so an absent id reads as 0, never null.
     */
    private long workOrderId;
    private long workRequestId;
    private String title, message;

    /**
     * read is the only one of these two flags with a setter; active stays false unless set by
     * field access.
     */
    private boolean read, active;
    private String customIcon;

    private String typeDescription;

    private String reason;

    private String custom1;

    private String workDescription;

    private String workTypeDescription;

    private String address;

    private boolean socialMediaNotification;

    private String cityDescription;

    /**
     * A plain int with no constants defined in this class; unset, it reads as 0.
     */
    private int notificationType;

    private String smartCityUser_uuid;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public long getCreatedDate() {
        return createdDate;
    }

    public long getCityId() {
        return cityId;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public long getWorkRequestId() {
        return workRequestId;
    }

    public long getWorkOrderId() {
        return workOrderId;
    }

    public void setWorkOrderId(long workOrderId) {
        this.workOrderId = workOrderId;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public boolean isActive() {
        return active;
    }

    public String getCustomIcon() {
        return customIcon;
    }

    public String getTypeDescription() {
        return typeDescription;
    }

    public String getReason() {
        return reason;
    }

    public String getCustom1() {
        return custom1;
    }

    public String getWorkDescription() {
        return workDescription;
    }

    public String getWorkTypeDescription() {
        return workTypeDescription;
    }

    public String getAddress() {
        return address;
    }

    public String getCityDescription() {
        return cityDescription;
    }

    public void setCityDescription(String cityDescription) {
        this.cityDescription = cityDescription;
    }

    public boolean isSocialMediaNotification() {
        return socialMediaNotification;
    }

    public void setSocialMediaNotification(boolean socialMediaNotification) {
        this.socialMediaNotification = socialMediaNotification;
    }

    public int getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(int notificationType) {
        this.notificationType = notificationType;
    }

    public String getSmartCityUser_uuid() {
        return smartCityUser_uuid;
    }

    public void setSmartCityUser_uuid(String smartCityUser_uuid) {
        this.smartCityUser_uuid = smartCityUser_uuid;
    }
}
