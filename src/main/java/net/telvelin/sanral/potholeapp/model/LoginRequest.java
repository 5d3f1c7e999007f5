/*
 * Login payload whose platform is always "Android"; the other fields are set once in the
 * constructor and have no getters, so they are read only by field access.
 */
package net.telvelin.sanral.potholeapp.model;

public class LoginRequest {
    private final String platform;
    private String deviceModel, osVersion, appVersionName, appVersionCode, loginMode, token;

    /**
     * Parameter order differs from field order: token comes first here.
     */
    public LoginRequest(String token, String deviceModel,
                        String osVersion, String appVersionName,
                        String appVersionCode, String loginMode) {
        this.platform = "Android";
        this.token = token;
        this.deviceModel = deviceModel;
        this.osVersion = osVersion;
        this.appVersionName = appVersionName;
        this.appVersionCode = appVersionCode;
        this.loginMode = loginMode;
    }
}
