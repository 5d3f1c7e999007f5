package net.telvelin.sanral.potholeapp.dialog;

import static net.telvelin.sanral.potholeapp.util.StringUtils.isBlank;
import static net.telvelin.sanral.potholeapp.util.StringUtils.isNotBlank;

import android.Manifest.permission;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.text.Html;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.FirebaseAuth;

import java.net.HttpURLConnection;

import net.telvelin.sanral.potholeapp.R;
import net.telvelin.sanral.potholeapp.activity.MainActivity;
import net.telvelin.sanral.potholeapp.interfaces.HandlesNetworkResponse;
import net.telvelin.sanral.potholeapp.interfaces.MakesNetworkRequest;
import net.telvelin.sanral.potholeapp.interfaces.RefreshesUserLocation;
import net.telvelin.sanral.potholeapp.persistence.AppSettings;
import net.telvelin.sanral.potholeapp.util.LocationProvider;
import net.telvelin.sanral.potholeapp.viewmodel.BaseViewModel;

import retrofit2.Response;

/**
 * Base for bottom sheets. It shares location-permission, alert, snackbar and network-response
 * helpers with its subclasses.
 */
public abstract class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment {
    protected NavController navController;
    private AppSettings appSettings;
    private MutableLiveData<Boolean> locationPermissionGranted;

    /**
     * Registered while the fragment is being constructed, as activity result launchers must be
     * registered before the fragment is created. The result goes to the LiveData stored by the
     * last locationPermission call that launched a request. If none was stored, the result is
     * dropped.
     */
    private final ActivityResultLauncher<String> locationPermissionResult = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
        if (locationPermissionGranted != null) {
            locationPermissionGranted.setValue(granted);
        }
    });

    /**
     * Returns a new LiveData on every call. It holds true when permission is already granted.
     * Otherwise it holds false until the system reports the user's choice, which on the rationale
     * path follows its OK button.
     */
    protected LiveData<Boolean> locationPermission() throws IllegalStateException {
        MutableLiveData<Boolean> granted = new MutableLiveData<>();
        if (isPermissionGranted(permission.ACCESS_FINE_LOCATION)) {
            granted.setValue(true);
        } else if (shouldShowRequestPermissionRationale(permission.ACCESS_FINE_LOCATION)) {
            locationPermissionGranted = granted;
            showLocationUsageRationale();
            granted.setValue(false);
        } else {
            locationPermissionGranted = granted;
            granted.setValue(false);
            locationPermissionResult.launch(permission.ACCESS_FINE_LOCATION);
        }
        return granted;
    }

    protected boolean isPermissionGranted(String permission) {
        try {
            // Below API 23 permissions are granted at install, so the permission counts as
            // granted. A detached fragment counts as not granted.
            return (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || requireContext().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);
        } catch (NullPointerException | IllegalStateException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Provider sign-outs run before the Firebase sign-out, because that clears the current user
     * they are checked against. Stored credentials are cleared last.
     */
    private void signOut() {
        if (FirebaseAuth.getInstance().getCurrentUser() != null && FirebaseAuth.getInstance().getCurrentUser().getProviderId().equalsIgnoreCase("facebook.com"))
            LoginManager.getInstance().logOut();
        if (FirebaseAuth.getInstance().getCurrentUser() != null && FirebaseAuth.getInstance().getCurrentUser().getProviderId().equalsIgnoreCase("google.com")) {
            // Configure Google Sign In
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(getString(R.string.default_web_client_id))
                    .requestEmail()
                    .build();
            // Without a context the Google client is skipped, and only the Firebase and local
            // state are cleared.
            if (getContext() != null)
                GoogleSignIn.getClient(getContext(), gso).signOut();
        }
        FirebaseAuth.getInstance().signOut();
        getAppSettings().clearAuthToken();
        getAppSettings().clearUserUuid();
    }

    /**
     * The instance is cached on first access. This returns null while the fragment is detached and
     * nothing is cached yet.
     */
    public AppSettings getAppSettings() {
        if (appSettings == null && getContext() != null)
            appSettings = AppSettings.getInstance(getContext());
        return appSettings;
    }

    /**
     * A null response is shown with the same generic "request failed" alert as an unlisted status
     * code.
     */
    protected void handleNonSuccessServerResponse(@Nullable Response response) {
        if (response != null) {
            switch (response.code()) {
                case HttpURLConnection.HTTP_UNAUTHORIZED:
                case HttpURLConnection.HTTP_FORBIDDEN:
                    // 401 and 403 both count as an expired session. Tapping OK signs out and
                    // closes the sheet.
                    showAlert(getString(R.string.dialog_title_session_expired), getString(R.string.dialog_message_session_expired), getString(R.string.ok), (dialog, id) -> {
                        signOut();
                        dismiss();
                    });
                    break;
                case HttpURLConnection.HTTP_NOT_FOUND:
                    showAlert(getString(R.string.dialog_title_not_found_error), getString(R.string.dialog_message_not_found_error));
                    break;
                case HttpURLConnection.HTTP_INTERNAL_ERROR:
                    showAlert(getString(R.string.dialog_title_server_error), getString(R.string.dialog_message_server_error));
                    break;
                default:
                    showAlert(getString(R.string.dialog_title_request_failed), getString(R.string.dialog_message_request_failed));
            }
        } else
            showAlert(getString(R.string.dialog_title_request_failed), getString(R.string.dialog_message_request_failed));
    }

    /**
     * OK launches the permission request again. Cancel only closes the alert.
     */
    protected void showLocationUsageRationale() {
        showAlert(getString(R.string.location_permission_required_title), getString(R.string.location_permission_required_message), getString(R.string.ok),
                (dialog, id) -> locationPermissionResult.launch(permission.ACCESS_FINE_LOCATION), getString(R.string.dialog_button_cancel), (dialog, id) -> dialog.dismiss());
    }

    protected void showLocationDisabledAlert() {
        showAlert(getString(R.string.location_is_off), getString(R.string.location_is_off_message), getString(R.string.location_settings_button),
                (dialog, id) -> startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)), getString(R.string.dialog_button_cancel), (dialog, id) -> dialog.dismiss());
    }

    /**
     * Any failure to reach the connectivity service, such as a detached fragment, counts as
     * offline.
     */
    protected boolean isInternetConnected() {
        ConnectivityManager connectivityManager;
        try {
            connectivityManager = (ConnectivityManager) requireContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            return networkInfo != null && networkInfo.isConnectedOrConnecting();
        } catch (IllegalStateException | NullPointerException ignore) {
            return false;
        }
    }

    protected void loading() {
        // Assumes the host activity is a MainActivity. Does nothing while the fragment is
        // detached.
        MainActivity activity = (MainActivity) getActivity();
        if (activity != null) activity.loading();
    }

    protected void ready() {
        MainActivity activity = (MainActivity) getActivity();
        if (activity != null) activity.ready();
    }

    /**
     * Shows a simple alert dialog with an OK button
     *
     * @param title   Alert dialog heading text
     * @param message Alert dialog message content
     */
    protected void showAlert(String title, String message) {
        showAlert(title, message, null, null);
    }

    /**
     * Shows a simple alert dialog with a single named button and specified callback listener
     *
     * @param title       Alert dialog heading
     * @param message     Alert dialog message content
     * @param button      First option button text. A default text will be set if nothing is specified here
     * @param onClickML   Click listener for the first button. A default listener which simply dismisses off can also be used
     */
    protected void showAlert(String title, String message, String button, DialogInterface.OnClickListener onClickML) {
        showAlert(title, message, null, null, button, onClickML, null, null, null, null);
    }

    /**
     * Shows a simple alert dialog with two named buttons and specified callback listeners for both
     *
     * @param title         Alert dialog title
     * @param message       Alert dialog message content
     * @param buttonA       First option button text. A default text will be set if nothing is specified here
     * @param onClickMLA    Click listener for the first button. A default listener which simply dismisses off can also be used
     * @param buttonB       Second option button text. The button is not shown if nothing is specified here
     * @param onClickMLB    Click listener for the second button. A default listener which simply dismisses off can also be used
     */
    protected void showAlert(String title, String message, String buttonA, DialogInterface.OnClickListener onClickMLA, String buttonB, DialogInterface.OnClickListener onClickMLB) {
        showAlert(title, message, null, null, buttonA, onClickMLA, buttonB, onClickMLB, null, null);
    }

    /**
     * Shows a simple alert dialog with three named buttons and specified callback listeners for all three
     *
     * @param title         Alert dialog title
     * @param message       Alert dialog message content
     * @param buttonA       First option button text. A default text will be set if nothing is specified here
     * @param onClickMLA    Click listener for the first button. A default listener which simply dismisses off can also be used
     * @param buttonB       Second option button text. The button is not shown if nothing is specified here
     * @param onClickMLB    Click listener for the second button. A default listener which simply dismisses off can also be used
     * @param buttonC       Third option button text. The button is not shown if nothing is specified here
     * @param onClickMLC    Click listener for the third button. A default listener which simply dismisses off can also be used
     */
    protected void showAlert(String title, String message, String buttonA, DialogInterface.OnClickListener onClickMLA, String buttonB, DialogInterface.OnClickListener onClickMLB, String buttonC, DialogInterface.OnClickListener onClickMLC) {
        showAlert(title, message, null, null, buttonA, onClickMLA, buttonB, onClickMLB, buttonC, onClickMLC);
    }

    /**
     * Shows a simple alert dialog with a list and a single named button
     * <p>
     * Click Listener is triggered in response to selecting an item
     *
     * @param title         Alert dialog title
     * @param items         String array to show in list
     * @param onItemClickML A click listener for the selectable items
     * @param buttonA       First option positive button text. A default text will be set if nothing is specified here
     * @param onClickMLA    A click listener for the positive button. A default listener which simply dismisses off can also be used
     */
    protected void showAlert(String title, String[] items, DialogInterface.OnClickListener onItemClickML,
                             String buttonA, DialogInterface.OnClickListener onClickMLA) {
        showAlert(title, null, items, onItemClickML, buttonA, onClickMLA, null, null, null, null);
    }

    /**
     * Shows a simple alert dialog with a title, a message, a list and up to three named buttons
     *
     * Click Listener is triggered in response to selecting an item
     *
     * @param title         Alert dialog title
     * @param message       Alert dialog message content
     * @param items         String array to show in list
     * @param onItemClickML A click listener for the selectable items
     * @param buttonA       First option button text. A default text will be set if nothing is specified here
     * @param onClickMLA    A click listener for the first button. A default listener which simply dismisses off can also be used
     * @param buttonB       Second option button text. The button is not shown if nothing is specified here
     * @param onClickMLB    A click listener for the second button. A default listener which simply dismisses off can also be used
     * @param buttonC       Third option button text. The button is not shown if nothing is specified here
     * @param onClickMLC    A click listener for the third button. A default listener which simply dismisses off can also be used
     */
    protected void showAlert(String title, String message, String[] items, DialogInterface.OnClickListener onItemClickML,
                             String buttonA, DialogInterface.OnClickListener onClickMLA,
                             String buttonB, DialogInterface.OnClickListener onClickMLB,
                             String buttonC, DialogInterface.OnClickListener onClickMLC) {
        // Shows nothing while the fragment is detached.
        if(getContext() == null) return;
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
        // Not cancelable, so only a button closes the dialog.
        dialogBuilder.setCancelable(false);

        if (isNotBlank(title)) {
            dialogBuilder.setTitle(title);
        }

        if (isNotBlank(message)) {
            // The message is parsed as HTML, so a literal "<" or "&" in it may not display as
            // typed.
            dialogBuilder.setMessage(Html.fromHtml(message));
        }

        if (onClickMLA == null) {
            onClickMLA = (dialogBuilder_, id) -> dialogBuilder_.dismiss();
        }

        if (items != null) {
            dialogBuilder.setItems(items, onItemClickML);
        }

        // The positive button is always shown, labelled OK when buttonA is blank.
        if (isNotBlank(buttonA)) {
            dialogBuilder.setPositiveButton(buttonA, onClickMLA);
        } else {
            dialogBuilder.setPositiveButton(getString(R.string.ok), onClickMLA);
        }

        if (onClickMLB == null) {
            onClickMLB = (dialogBuilder_, id) -> dialogBuilder_.dismiss();
        }

        // The negative and neutral buttons appear only with non-blank text. A null listener for
        // any button falls back to dismissing the dialog.
        if (isNotBlank(buttonB)) {
            dialogBuilder.setNegativeButton(buttonB, onClickMLB);
        }

        if (onClickMLC == null) {
            onClickMLC = (dialogBuilder_, id) -> dialogBuilder_.dismiss();
        }

        if (isNotBlank(buttonC)) {
            dialogBuilder.setNeutralButton(buttonC, onClickMLC);
        }

        AlertDialog dialog = dialogBuilder.create();
        // The dialog is built but not shown while the fragment is being removed.
        if (!isRemoving()) {
            dialog.show();
        }
    }

    /**
     * Encapsulates calls to show a SnackBar
     * @param message   The message to be displayed
     */
    protected void snackBar(String message) {
        snackBar(message, null, 0, null);
    }

    protected void snackBar(String message, int duration) {
        snackBar(message, null, duration, null);
    }

    protected void snackBar(String message, String actionText, int duration, View.OnClickListener clickListener) {
        if(getView() == null) return;
        // A duration of 0 means the snackbar stays until it is swiped or its action is tapped.
        Snackbar snackbar = Snackbar.make(getView(), message, duration != 0 ? duration : Snackbar.LENGTH_INDEFINITE);
        snackbar.setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_FADE);
        BaseTransientBottomBar.Behavior behavior = new BaseTransientBottomBar.Behavior();
        behavior.setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_ANY);
        snackbar.setBehavior(behavior);

        if (clickListener == null) {
            clickListener = view -> snackbar.dismiss();
        }
        snackbar.setAction(isBlank(actionText) ? getString(R.string.dismiss) : actionText, clickListener);
        // requireContext throws when detached. The connection and request-failed wrappers catch
        // that.
        snackbar.setActionTextColor(ContextCompat.getColor(requireContext(), R.color.orange));
        snackbar.show();
    }

    /**
     * When offline, no request is made. The loading state is ended and a snackbar is shown
     * instead.
     */
    protected void makeNetworkRequest(MakesNetworkRequest networkRequest) {
        if (isInternetConnected()) {
            loading();
            networkRequest.performRequest();
        } else {
            connectionFailedSnackBar();
        }
    }

    protected void connectionFailedSnackBar() {
        // ready() comes first, so the loading indicator is cleared even if the snackbar cannot be
        // shown.
        ready();
        try {
            snackBar(getString(R.string.no_internet_connection));
        } catch (IllegalStateException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    protected void requestFailedSnackBar() {
        ready();
        try {
            snackBar(getString(R.string.snackbar_message_request_failed));
        } catch (IllegalStateException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    protected boolean responseIsSuccessful(Response response) {
        // 204 carries no body, so it counts as success on its status alone. Any other 2xx needs a
        // body: a 200 with a null body goes to the non-success alert.
        return response.code() == 204 || (response.isSuccessful() && response.body() != null);
    }

    /**
     * A null response means no reply arrived, which shows a snackbar rather than a status alert.
     */
    protected void handleNetworkResponse(Response response, HandlesNetworkResponse handler) {
        ready();
        if(response == null) {
            requestFailedSnackBar();
        } else if (responseIsSuccessful(response)) {
            handler.onSuccess();
        } else {
            handleNonSuccessServerResponse(response);
        }
    }

    protected void refreshLocation(BaseViewModel viewModel, RefreshesUserLocation refreshesUserLocation) {
        try {
            // The LiveData already holds a value when observed, so the observer fires at once. If
            // a request is pending, the denied action runs first with false. The location is
            // fetched later, when true arrives. Each call adds another observer that stays for the
            // view's lifetime.
            locationPermission().observe(getViewLifecycleOwner(), permissionGranted -> {
                if(permissionGranted) {
                    try {
                        LocationProvider.requestLocation(requireContext(), new LocationProvider.LocationCallback() {
                            @Override
                            public void onNewLocationAvailable(Location location) {
                                viewModel.setCurrentLocation(location);
                                refreshesUserLocation.performLocationBasedAction();
                            }

                            @Override
                            public void onLocationNotAvailable() {
                                try {
                                    refreshesUserLocation.performLocationDisabled();
                                    ((MainActivity) requireActivity()).updateVitalNotification();
                                } catch (NullPointerException | IllegalStateException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    } catch (NullPointerException | IllegalStateException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        refreshesUserLocation.performLocationPermissionDeniedAction();
                    } catch (NullPointerException | IllegalStateException e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (NullPointerException | IllegalStateException e) {
            e.printStackTrace();
        }
    }
}
