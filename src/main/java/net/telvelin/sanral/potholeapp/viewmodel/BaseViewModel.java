/*
 * Shared base for the app's view models. It creates the Repository, FirebaseAuth and AppSettings
 * lazily on first use through their getters. A user counts as logged in only with both a Firebase
 * user and a stored auth token, and signOut clears both. It also turns coordinates into street
 * addresses with the Android Geocoder, reads the current city and its coordinates from
 * AppSettings, builds map icon URLs, and forwards area checks and geocode searches to the
 * repository.
 */
package net.telvelin.sanral.potholeapp.viewmodel;

import android.app.Application;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import net.telvelin.sanral.potholeapp.R;
import net.telvelin.sanral.potholeapp.model.InCityBoundsResponse;
import net.telvelin.sanral.potholeapp.model.LabelValue;
import net.telvelin.sanral.potholeapp.model.geocodeapi.Result;
import net.telvelin.sanral.potholeapp.persistence.AppSettings;
import net.telvelin.sanral.potholeapp.repository.Repository;
import net.telvelin.sanral.potholeapp.util.StringUtils;
import net.telvelin.sanral.potholeapp.util.ThemeUtil;

import retrofit2.Response;

public abstract class BaseViewModel extends AndroidViewModel {

    /**
     * Null until the first getRepository call, so subclasses should use the getter rather than
     * read this field directly.
     */
    protected Repository repository;
    protected FirebaseAuth firebaseAuth;
    private AppSettings appSettings;
    /**
     * Set only through setCurrentLocation; getCurrentLatLng falls back to (0, 0) while it is null.
     */
    protected Location currentLocation;

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public Repository getRepository() {
        if (repository == null)
            repository = new Repository(getApplication());
        return repository;
    }

    public FirebaseAuth getFirebaseAuth() {
        if (firebaseAuth == null)
            firebaseAuth = FirebaseAuth.getInstance();
        return firebaseAuth;
    }

    public boolean userIsNotLoggedIn() {
        return !userIsLoggedIn();
    }

    /**
     * Needs both a signed-in Firebase user and a non-blank stored auth token; either one alone
     * counts as logged out.
     */
    public boolean userIsLoggedIn() {
        return getFirebaseAuth().getCurrentUser() != null &&
                StringUtils.isNotBlank(getAppSettings().getAuthToken());
    }

    public void setAuthToken(String authToken) {
        getAppSettings().setAuthToken(authToken);
    }

    protected String getAuthToken(){
        return getAppSettings().getAuthToken();
    }

    /**
     * Asks the Geocoder for one result and joins street number, street, suburb and town, skipping
     * blank parts. For example "12", "Main Road", a blank suburb and "Town" give "12 Main Road,
     * Town". If the town is blank, a trailing ", " stays. An I/O failure, a null list or no match
     * returns "Unknown Address". The call does blocking I/O.
     */
    public String getAddressFor(LatLng latLng) {
        Geocoder coder = new Geocoder(getApplication(), Locale.getDefault());
        List<Address> addresses;
        try
        {
            // May throw an IOException
            addresses = coder.getFromLocation(latLng.latitude, latLng.longitude, 1);
            if (addresses.size() > 0)
            {
                Address address = addresses.get(0);

                String subThoroughFare = address.getSubThoroughfare();
                String thoroughFare = address.getThoroughfare();
                String subLocality = address.getSubLocality();
                String locality = address.getLocality();
                return String.format(Locale.getDefault(),"%s%s%s%s",
                        StringUtils.isBlank(subThoroughFare) ? "" : subThoroughFare + " ",
                        StringUtils.isBlank(thoroughFare) ? "" : thoroughFare + ", ",
                        StringUtils.isBlank(subLocality) ? "" : subLocality + ", ",
                        StringUtils.isBlank(locality) ? "" : locality
                );
            }
        }
        catch (IOException | NullPointerException ex)
        {
            ex.printStackTrace();
        }
        return "Unknown Address";
    }

    /**
     * Facebook and Google sessions are ended first, while the Firebase user is still there to
     * check its provider. Firebase sign-out then drops that user. Removing the stored token and
     * user UUID makes userIsLoggedIn return false.
     */
    public void signOut() {
        if (getFirebaseAuth().getCurrentUser() != null &&
                getFirebaseAuth().getCurrentUser().getProviderId()
                        .equalsIgnoreCase(FacebookAuthProvider.PROVIDER_ID)) {
            LoginManager.getInstance().logOut();
        }
        if (getFirebaseAuth().getCurrentUser() != null &&
                getFirebaseAuth().getCurrentUser().getProviderId().equalsIgnoreCase(GoogleAuthProvider.PROVIDER_ID)) {
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(getApplication().getString(R.string.default_web_client_id))
                    .requestEmail()
                    .build();
            GoogleSignInClient mGoogleSignInClient = GoogleSignIn.getClient(getApplication(), gso);
            mGoogleSignInClient.signOut();
        }
        getFirebaseAuth().signOut();
        getAppSettings().clearAuthToken();
        getAppSettings().clearUserUuid();
    }

    /**
     * Reads the "latitude" and "longitude" attributes of the stored city. A missing city, a
     * missing attribute or a non-numeric value falls back to (0, 0).
     */
    public LatLng getCurrentCityLatLng(){
        try {
            LabelValue currentCity = getCurrentCity();
            double latitude = Double.parseDouble(currentCity.getAttributes().get("latitude"));
            double longitude = Double.parseDouble(currentCity.getAttributes().get("longitude"));
            return new LatLng(latitude, longitude);
        } catch (NullPointerException | NumberFormatException e) {
            e.printStackTrace();
            return new LatLng(0d, 0d);
        }
    }

    public Location getCurrentLocation() {
        return currentLocation;
    }

    public void setCurrentLocation(Location currentLocation) {
        this.currentLocation = currentLocation;
    }

    /**
     * Fetches the AppSettings instance for the application on first use and reuses it after that.
     */
    protected AppSettings getAppSettings() {
        if (appSettings == null)
            appSettings = AppSettings.getInstance(getApplication());
        return appSettings;
    }

     /**
      * Lowercases the type, turns spaces into underscores and strips ".png" and ".svg", so "Pot
      * Hole.png" becomes "pot_hole". The URL adds the dev number, a logged-by-me or
      * logged-by-other string, "dark" or "light" from night mode, and the current city's value as
      * cityId. The result passes through pointAtLocalServer. A blank type returns an empty string.
      */
     public String getMapIconUrl(String type, boolean loggedByMe) {
         if (StringUtils.isBlank(type))
             return "";
         String iconName = type.toLowerCase(Locale.ROOT);
         iconName = iconName.replace(' ', '_');
         iconName = iconName.replace(".png", "");
         iconName = iconName.replace(".svg", "");
         return getAppSettings().pointAtLocalServer(String.format(Locale.getDefault(), "https://%s.maps.example/assets/images/custom/map_%s_%s_%s.svg?cityId=%s",
                 getAppSettings().getDevNumber(),
                 iconName,
                 getApplication().getString(loggedByMe ?
                         R.string.map_icon_logged_by_me_string :
                         R.string.map_icon_logged_by_other_string
                 ),
                 ThemeUtil.isNightMode(getApplication()) ? "dark" : "light",
                 getAppSettings().getCurrentCity().getValue()
         ));
     }

    public LabelValue getCurrentCity() {
        return getAppSettings().getCurrentCity();
    }

    public void setCurrentCity(LabelValue currentCity) {
        getAppSettings().setCurrentCity(currentCity);
    }

    public LatLng getCurrentLatLng() {
         return getCurrentLocation() == null ?
                 new LatLng(0d, 0d) :
                 new LatLng(
                     getCurrentLocation().getLatitude(),
                     getCurrentLocation().getLongitude()
                 );
    }

    /**
     * Sends the stored auth token with the coordinates; the caller observes the returned LiveData.
     */
    public LiveData<Response<InCityBoundsResponse>> isWithinSanralArea(LatLng currentLatLng) {
        return getRepository().isWithinSanralArea(getAuthToken(), currentLatLng.latitude, currentLatLng.longitude);
    }

    /**
     * Biases results toward the given point and limits them to the country of the device locale
     * and to the "address" type.
     */
    public LiveData<Response<Result>> search(String query, LatLng bias) {
        return getRepository().search(
                "YOUR_GEOCODE_API_KEY",
                query,
                Locale.getDefault().getCountry(),
                Double.toString(bias.latitude),
                Double.toString(bias.longitude),
                "address");
    }
}
