/*
 * Stores the app's own settings in a preferences file that is encrypted where the platform allows,
 * and falls back to a plain private one where it does not. A single shared instance is created on
 * the first getInstance call. Each setting has a key constant and a getter, setter or clear method
 * that goes through the LocalStorage helpers. Missing values read back as an empty string. The
 * current city is kept as a JSON string. The local-server setting can redirect other code's
 * absolute URLs to a different host.
 */
package net.telvelin.sanral.potholeapp.persistence;

import android.content.Context;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import com.google.gson.Gson;

import java.io.IOException;
import java.security.GeneralSecurityException;

import net.telvelin.sanral.potholeapp.model.LabelValue;
import net.telvelin.sanral.potholeapp.util.StringUtils;

public class AppSettings extends LocalStorage {

    /**
     * Created lazily by getInstance and reused afterwards, so the context passed on any later call
     * is ignored.
     */
    private static AppSettings instance;

    private static final String AUTH_TOKEN = "authToken";
    private static final String DEV_NUMBER = "devNumber";
    private static final String LOCAL_SERVER = "localServer";
    private static final String USER_UUID = "userUuid";
    private static final String CURRENT_CITY = "currentCity";
    private static final String NOTIFICATION_DEVICE_ID = "notificationDeviceId";

    private AppSettings(Context context) {
        try {
            // The master key comes from the Android Keystore through MasterKeys. Preference names
            // use AES256-SIV, which is deterministic, so the same key always maps to the same
            // stored name and lookups work. Values use AES256-GCM.
            store = EncryptedSharedPreferences.create("SanralPotholeApp".toUpperCase().replace(" ", "_"), MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC), context, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
        } catch (GeneralSecurityException | IOException e) {
            e.printStackTrace();
            // Reached when the keystore or encrypted file cannot be set up. Values are then
            // written in plain form under the same derived file name, and every accessor works
            // unchanged because both paths fill the same store field.
            store = context.getSharedPreferences("SanralPotholeApp".toUpperCase().replaceAll(" ", "_"), Context.MODE_PRIVATE);
        }
    }

    public static AppSettings getInstance(Context context) {
        // The check-then-create is not synchronized, so the context from whichever first call gets
        // here is the one the instance keeps.
        if (instance == null)
            instance = new AppSettings(context);

        return instance;
    }

    //region AUTH_TOKEN
    public String getAuthToken() {
        return getString(AUTH_TOKEN);
    }

    public void setAuthToken(String authToken) {
        // A null or blank token is dropped and any stored token stays. Removing it takes
        // clearAuthToken.
        if (StringUtils.isBlank(authToken))
            return;

        setString(AUTH_TOKEN, authToken);
    }

    public void clearAuthToken() {
        remove(AUTH_TOKEN);
    }
    //endregion AUTH_TOKEN

    //region DEV_NUMBER
    public String getDevNumber() {
        return getString(DEV_NUMBER);
    }

    public void setDevNumber(String devNumber) {
        setString(DEV_NUMBER, devNumber);
    }

    public void clearDevNumber() {
        remove(DEV_NUMBER);
    }
    //endregion DEV_NUMBER

    //region LOCAL_SERVER
    /**
     * A server on this machine (e.g. "http://127.0.0.1:8089") that stands in for every fixed host
     * the app calls. Unset, the code's own hosts stand.
     */
    public String getLocalServer() {
        return getString(LOCAL_SERVER);
    }

    public void setLocalServer(String localServer) {
        setString(LOCAL_SERVER, localServer);
    }

    /**
     * With a local server set, the scheme and host of the given URL give way to it; the path stays.
     */
    public String pointAtLocalServer(String url) {
        String localServer = getLocalServer();
        // Blank means no override, so the URL is returned exactly as given.
        if (StringUtils.isBlank(localServer))
            return url;

        return url.replaceFirst("^https?://[^/]+", localServer);
    }
    //endregion LOCAL_SERVER

    //region CURRENT_CITY
    public LabelValue getCurrentCity() {
        Gson gson = new Gson();
        // With no city stored, getString yields an empty string, and Gson returns null for empty
        // input, so callers receive null rather than an empty LabelValue.
        return gson.fromJson(getString(CURRENT_CITY), LabelValue.class);
    }

    public void setCurrentCity(LabelValue currentCity) {
        Gson gson = new Gson();
        // A null city serialises to the JSON text null, which getCurrentCity later reads back as
        // null.
        setString(CURRENT_CITY, gson.toJson(currentCity));
    }
    //endregion CURRENT_CITY

    //region NOTIFICATION_DEVICE_ID
    public void setNotificationDeviceId(String deviceId) {
        setString(NOTIFICATION_DEVICE_ID, deviceId);
    }

    public String getNotificationDeviceId() {
        return getString(NOTIFICATION_DEVICE_ID);
    }
    //endregion NOTIFICATION_DEVICE_ID

    //region USER_UUID
    public String getUserUuid() {
        return getString(USER_UUID);
    }

    public void setUserUuid(String userUuid) {
        setString(USER_UUID, userUuid);
    }

    public void clearUserUuid() {
        remove(USER_UUID);
    }
    //endregion USER_UUID

    @Override
    public void clearAll() {
        // Wipes every key in the file, including the auth token, dev number, local server and user
        // uuid, not just the ones this class names.
        store.edit().clear().apply();
    }

}
