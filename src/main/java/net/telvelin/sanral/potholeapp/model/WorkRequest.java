package net.telvelin.sanral.potholeapp.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One reported issue as the server sends it and as the app builds it before logging. Field names
 * are the JSON names. An id, type id or org unit id of 0 means unset, as do coordinates of 0.
 * MapWorkRequest adds the map position (lat, lng) and upVotedByMe, so they are not declared here.
 */
public class WorkRequest implements Serializable {
    private long id;
    private String code;
    private String description;

    private long typeId;
    private String typeDescription;
    private long orgUnitId;
    private String orgUnitDescription;
    private String orgUnitIcon;
    private String customIcon;

    private double latitude;
    private double longitude;
    private String address;

    private String contactName;
    private String contactEmail;
    private String contactNumber;

    /**
     * Epoch seconds; 0 when unknown. Bindings multiply by 1000 before formatting.
     */
    private long createdDate;

    private boolean loggedByMe;
    private boolean canUpVote;
    private boolean canEscalate;
    private boolean escalated;
    private boolean open;

    private String externalId;
    private String externalReferenceLabel;
    private String statusDescription;
    private List<WorkRequestNote> notes;
    private int upVoteCount;
    private int currentStatusProgress;
    private int totalNumberOfStatus;
    private List<Long> imageIds = new ArrayList<>();

    public WorkRequest() {
    }

    public long getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getTypeId() {
        return typeId;
    }

    public void setTypeId(long typeId) {
        this.typeId = typeId;
    }

    public String getTypeDescription() {
        return typeDescription;
    }

    public void setTypeDescription(String typeDescription) {
        this.typeDescription = typeDescription;
    }

    public long getOrgUnitId() {
        return orgUnitId;
    }

    public void setOrgUnitId(long orgUnitId) {
        this.orgUnitId = orgUnitId;
    }

    public String getOrgUnitDescription() {
        return orgUnitDescription;
    }

    public void setOrgUnitDescription(String orgUnitDescription) {
        this.orgUnitDescription = orgUnitDescription;
    }

    public String getOrgUnitIcon() {
        return orgUnitIcon;
    }

    public String getCustomIcon() {
        return customIcon;
    }

    public void setCustomIcon(String customIcon) {
        this.customIcon = customIcon;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public long getCreatedDate() {
        return createdDate;
    }

    public boolean isLoggedByMe() {
        return loggedByMe;
    }

    public boolean canUpVote() {
        return canUpVote;
    }

    public void setCanUpVote(boolean canUpVote) {
        this.canUpVote = canUpVote;
    }

    public boolean canEscalate() {
        return canEscalate;
    }

    public boolean isEscalated() {
        return escalated;
    }

    public boolean isOpen() {
        return open;
    }

    public String getExternalId() {
        return externalId;
    }

    /**
     * May be null; the detail screen then shows a default label.
     */
    public String getExternalReferenceLabel() {
        return externalReferenceLabel;
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    /**
     * May be null when the server sends no notes; the bindings check for that.
     */
    public List<WorkRequestNote> getNotes() {
        return notes;
    }

    public int getUpVoteCount() {
        return upVoteCount;
    }

    public int getCurrentStatusProgress() {
        return currentStatusProgress;
    }

    public int getTotalNumberOfStatus() {
        return totalNumberOfStatus;
    }

    /**
     * Never null: a missing or null list from the server reads as empty.
     */
    public List<Long> getImageIds() {
        if (imageIds == null) {
            imageIds = new ArrayList<>();
        }
        return imageIds;
    }
}
