/*
 * Immutable device registration payload with token, model, OS and app version, plus a device id
 * and a device type fixed to "Android".
 */
package net.telvelin.sanral.potholeapp.model;

import java.util.UUID;

public class FirebaseNotification {
    private final String deviceId;
    private final String deviceToken, deviceModel;
    private final String deviceOS;

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getDeviceOS() {
        return deviceOS;
    }

    public String getDeviceType() {
        return deviceType;
    }

    /**
     * Fixed for every instance; no constructor can change it.
     */
    private final String deviceType = "Android";

    /**
     * Has no getter, so it is reachable only through field access.
     */
    private final String appVersion;


    /**
     * Generates a fresh random UUID as the device id, so objects built this way get distinct ids;
     * use the five-argument form to keep an existing id.
     */
    public FirebaseNotification(String deviceToken, String deviceModel,
                                String deviceOS, String appVersion) {
        this(UUID.randomUUID().toString(), deviceToken, deviceModel, deviceOS, appVersion);
    }

    public FirebaseNotification(String deviceId, String deviceToken, String deviceModel,
                                String deviceOS, String appVersion) {
        this.deviceId = deviceId;
        this.deviceToken = deviceToken;
        this.deviceModel = deviceModel;
        this.deviceOS = deviceOS;
        this.appVersion = appVersion;
    }
}
