/*
 * Main screen host that ties together navigation, login-gated bottom navigation, an unread-count
 * badge and a status banner for GPS, internet and location permission. onCreate inflates the
 * binding first, then registers the GPS and connectivity receivers, wires the NavController and
 * schedules the periodic token-refresh work. It then asks for fine location permission and, once
 * granted, may ask for the system location settings to be changed. Receiver callbacks,
 * onResumeFragments and the registration step all call updateVitalNotification, which recomputes
 * the banner from current device state. Results of the settings dialog come back through
 * onActivityResult and are passed to whichever LocationSettingCheckListener was last set.
 */
package net.telvelin.sanral.potholeapp.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.tasks.Task;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.navigation.NavigationBarView;
import com.google.firebase.auth.FirebaseAuth;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.telvelin.sanral.potholeapp.R;
import net.telvelin.sanral.potholeapp.broadcastreceivers.GpsStatusBroadcastReceiver;
import net.telvelin.sanral.potholeapp.broadcastreceivers.InternetStatusBroadcastReceiver;
import net.telvelin.sanral.potholeapp.databinding.ActivityMainBinding;
import net.telvelin.sanral.potholeapp.interfaces.GpsStatusChangeListener;
import net.telvelin.sanral.potholeapp.interfaces.InternetStatusChangeListener;
import net.telvelin.sanral.potholeapp.interfaces.LocationSettingCheckListener;
import net.telvelin.sanral.potholeapp.persistence.AppSettings;
import net.telvelin.sanral.potholeapp.util.LocationUtil;
import net.telvelin.sanral.potholeapp.util.RefreshTokenWorker;
import net.telvelin.sanral.potholeapp.util.StringUtils;
import net.telvelin.sanral.potholeapp.util.ThemeUtil;

/**
 * Implements both status listener interfaces so the two receivers can call back into this activity
 * when connectivity or location providers change.
 */
public class MainActivity extends AppCompatActivity implements GpsStatusChangeListener, InternetStatusChangeListener {

    /**
     * Data-binding object through which the layout variables for loading, bottom bar visibility,
     * banner message, banner colour and banner visibility are set.
     */
    private ActivityMainBinding binding;

    /**
     * Assigned in setupNavigation; it stays null when the nav host fragment cannot be found.
     */
    private NavController navController;
    /**
     * Both receivers are created with the activity, registered in onCreate and unregistered in
     * onDestroy.
     */
    private final GpsStatusBroadcastReceiver gpsStatusBroadcastReceiver = new GpsStatusBroadcastReceiver();
    private final InternetStatusBroadcastReceiver internetStatusBroadcastReceiver = new InternetStatusBroadcastReceiver();
    /**
     * Receives the forwarded onActivityResult calls; while null, results reach only the
     * superclass.
     */
    private LocationSettingCheckListener locationSettingCheckListenerListener;

    /**
     * Destinations that show the bottom bar, checked on every destination change; navigating to
     * homeFragment shows the bar, while navigating to any id not in this list hides it.
     */
    private final List<Integer> fragmentThatShouldShowBottomNav = Arrays.asList(R.id.homeFragment,
            R.id.createWorkRequestOrgUnitsGridFragment,
            R.id.myIssuesFragment,
            R.id.profileFragment);

    /**
     * Badge on the profile menu item, created once in onCreate; the badge methods below rely on
     * onCreate having run.
     */
    BadgeDrawable badgeDrawable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Avoid keyboard showing
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // The binding must exist before registerBroadcastReceivers, because that method ends by
        // writing banner values into it.
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.setBottomNavClickListener(new BottomNavOnClickListener());

        badgeDrawable = binding.bottomNav
                .getOrCreateBadge(R.id.profileFragment);

        registerBroadcastReceivers();

        setupNavigation();

        startPeriodicRefreshTokenTask();

        // No location requests are added to this builder, so each check is built from an empty
        // request.
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        // Once location permission is granted, ask the user to resolve the location settings if needed
        ActivityResultLauncher<String> requestPermissionLauncher =
                registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                    // On a denial nothing happens here; the banner later shows the
                    // permission-denied message through updateVitalNotification.
                    if (isGranted) {
                        try {
                            Task<LocationSettingsResponse> locationSettingsResponseTask =
                                    LocationServices.getSettingsClient(this).checkLocationSettings(builder.build());

                            locationSettingsResponseTask.addOnCompleteListener(task -> {
                                // Only a resolvable failure opens the system dialog; its result
                                // arrives in onActivityResult with request code 1234 and is
                                // forwarded to the listener.
                                if (!task.isSuccessful() && task.getException() instanceof ResolvableApiException) {
                                    try {
                                        ((ResolvableApiException) task.getException()).startResolutionForResult(this, 1234);
                                    } catch (IntentSender.SendIntentException sendIntentException) {
                                        sendIntentException.printStackTrace();
                                    }
                                }
                            });
                        } catch (IllegalStateException illegalStateException) {
                            illegalStateException.printStackTrace();
                        }
                    }
                });
        // Runs on every onCreate, including recreation after a configuration change.
        requestPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Schedules RefreshTokenWorker every 45 minutes, and only while a network connection is
     * present. Because the unique name is enqueued with REPLACE, each onCreate cancels the
     * existing schedule and starts a new one instead of adding a second worker.
     */
    private void startPeriodicRefreshTokenTask() {

        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        // The worker reads this value under the key app_id; the value is the package name with
        // ":refresh-firebase-token" appended.
        Data input = new Data.Builder()
                .putString("app_id", "net.telvelin.sanral.potholeapp" + ":refresh-firebase-token")
                .build();

        PeriodicWorkRequest saveRequest = new PeriodicWorkRequest.Builder(RefreshTokenWorker.class, 45, TimeUnit.MINUTES)
                .setConstraints(constraints)
                .setInputData(input)
                .build();

        WorkManager.getInstance(this)
                .enqueueUniquePeriodicWork("refresh-firebase-token", ExistingPeriodicWorkPolicy.REPLACE, saveRequest);
    }

    /**
     * Paired with ready(); both only set the isLoading binding variable, so the layout decides
     * what loading looks like.
     */
    public void loading() {
        binding.setIsLoading(true);
    }

    public void ready() {
        binding.setIsLoading(false);
    }

    public void setupNavigation() {
        Fragment navHostFragment = getSupportFragmentManager().findFragmentById(R.id.root_nav_host);
        // Without the nav host, no destination listener is added, so the bottom bar visibility
        // never changes.
        if (navHostFragment == null) return;

        navController = NavHostFragment.findNavController(navHostFragment);
        navController.addOnDestinationChangedListener((controller, destination, arguments) ->
                showBottomNavBar(fragmentThatShouldShowBottomNav.contains(destination.getId())));
    }

    public void showBottomNavBar(boolean show) {
        binding.setShowBottomNavigation(show);
    }

    /**
     * menuItemId must belong to the bottom nav menu; otherwise findItem returns null and the next
     * line throws.
     */
    public void changeBottomNavSelection(int menuItemId) {
        MenuItem m = binding.bottomNav.getMenu().findItem(menuItemId);
        m.setChecked(true);
    }

    /**
     * Both a Firebase user and a non-blank stored auth token are required, so a missing token
     * counts as logged out even when a user is signed in.
     */
    private boolean isUserLoggedIn() {
        return FirebaseAuth.getInstance().getCurrentUser() != null && StringUtils.isNotBlank(AppSettings.getInstance(this).getAuthToken());
    }

    /**
     * Used as the bottom bar's item listener. The create menu id maps to a different destination
     * id, and any other unmatched item falls through to NavigationUI.
     */
    public class BottomNavOnClickListener implements NavigationBarView.OnItemSelectedListener {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {

            if (isUserLoggedIn()) {
                int id = menuItem.getItemId();
                if (id == R.id.createFragment)
                    navController.navigate(R.id.createWorkRequestOrgUnitsGridFragment);
                else if (id == R.id.homeFragment)
                    navController.navigate(R.id.homeFragment);
                else if (id == R.id.myIssuesFragment)
                    navController.navigate(R.id.myIssuesFragment);
                else if (id == R.id.profileFragment)
                    navController.navigate(R.id.profileFragment);
                else {
                    NavigationUI.onNavDestinationSelected(menuItem, navController);
                }
            } else {
                // The string is inserted into the dialog message; the sign-in button then
                // navigates to requireAuthentication.
                authenticationRequired("perform this action", () -> navController.navigate(R.id.requireAuthentication));
            }
            // Returning false tells the bar not to mark the tapped item as selected; selection can
            // be set through changeBottomNavSelection.
            return false;
        }
    }

    /**
     * Builds a dialog whose positive button is sign-in and runs r.orElse(), and whose negative
     * button only dismisses; it has no list items and no neutral button.
     */
    private void authenticationRequired(String request, AuthenticationRequired r) {
        showAlert(
                getString(R.string.dialog_title_authentication_required),
                getString(R.string.dialog_message_authentication_required, request),
                null,
                null,
                getString(R.string.sign_in),
                (dialog, id) -> r.orElse(),
                getString(R.string.dialog_button_cancel),
                (dialog, id) -> dialog.dismiss(),
                null,
                null
        );
    }

    /**
     * Both status callbacks ignore event details and let updateVitalNotification read the current
     * state again.
     */
    @Override
    public void gpsStatusChanged() {
        updateVitalNotification();
    }

    @Override
    public void internetStatusChanged() {
        updateVitalNotification();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterBroadcastReceivers();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (locationSettingCheckListenerListener != null) {
            locationSettingCheckListenerListener.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void registerBroadcastReceivers() {
        gpsStatusBroadcastReceiver.setChangeBroadcastListener(this);
        // Action string for location provider changes, so turning GPS on or off fires
        // gpsStatusChanged.
        registerReceiver(gpsStatusBroadcastReceiver, new IntentFilter("android.location.PROVIDERS_CHANGED"));
        internetStatusBroadcastReceiver.setStatusChangeListener(this);
        registerReceiver(internetStatusBroadcastReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // Sets the banner once at startup, before any broadcast arrives.
        updateVitalNotification();
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        updateVitalNotification();
        MapsInitializer.initialize(this);
    }

    /**
     * Colours come from theme attributes on each call. With a maximum of three characters, the
     * badge shortens counts that do not fit, and a count of zero hides the badge.
     */
    public void updateUnreadNotificationsCountBadge(int unreadNotificationsCount) {

        badgeDrawable.setBackgroundColor(ThemeUtil.getThemeAttributeValue(this, R.attr.errorTextColor));
        badgeDrawable.setBadgeTextColor(ThemeUtil.getThemeAttributeValue(this, android.R.attr.windowBackground));
        badgeDrawable.setMaxCharacterCount(3);
        badgeDrawable.setNumber(unreadNotificationsCount);
        badgeDrawable.setVisible(unreadNotificationsCount > 0);
    }

    public void clearUnreadNotificationsCountBadge() {
        badgeDrawable.setVisible(false);
    }
    //***********************************************************************************************
    // * Vital Notification
    //***********************************************************************************************

    protected boolean isGpsOff() {
        return LocationUtil.getInstance(this).isGpsOff();
    }

    /**
     * A connecting network counts as online; an IllegalStateException or NullPointerException from
     * the lookup is treated as offline.
     */
    private boolean isInternetOn() {

        try {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
        } catch (IllegalStateException | NullPointerException ise) {
            return false;
        }
    }

    private boolean isInternetOff() {
        return !isInternetOn();
    }

    private boolean isLocationPermissionDenied() {
        // Below Android M this is always false, since permissions are granted at install time
        // there.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED;
    }

    /**
     * Later checks overwrite earlier messages, so the order of precedence is permission denied,
     * then offline, then GPS off. For example, GPS off plus offline shows the offline message. The
     * message is never cleared; the banner is hidden instead when all three checks pass.
     */
    public void updateVitalNotification() {

        int statusNotificationColor = R.color.internet_on_gps_on_status_notification_color;

        if (isGpsOff() || isInternetOff() || isLocationPermissionDenied()) {
            if (isGpsOff()) {
                binding.setNotificationMessage(getString(R.string.location_is_off));
            }
            if (isInternetOff()) {
                binding.setNotificationMessage(getString(R.string.you_are_offline));
            }
            if (isLocationPermissionDenied()) {
                binding.setNotificationMessage(getString(R.string.location_permission_denied_notification));
            }
        }

        // Colour precedence differs from message precedence: offline always wins, then GPS off,
        // then permission denied. For example, online with GPS off and permission denied gives the
        // GPS colour but the permission message.
        if (isInternetOn()) {
            if (isGpsOff()) {
                statusNotificationColor = R.color.gps_off_status_notification_color;
            } else if (isLocationPermissionDenied()) {
                statusNotificationColor = R.color.location_permission_status_notification_color;
            }
        } else {
            statusNotificationColor = R.color.internet_off_status_notification_color;
        }

        binding.setNotificationColor(new ColorDrawable(ContextCompat.getColor(this, statusNotificationColor)));
        binding.setShowNotification(isGpsOff() || isInternetOff() || isLocationPermissionDenied());
    }

    /**
     * Each receiver is unregistered in its own try block, so a failure on the first one does not
     * skip the second.
     */
    private void unregisterBroadcastReceivers() {
        try {
            unregisterReceiver(gpsStatusBroadcastReceiver);
        } catch (IllegalArgumentException iae) {
            iae.printStackTrace();
        }
        try {
            unregisterReceiver(internetStatusBroadcastReceiver);
        } catch (IllegalArgumentException iae) {
            iae.printStackTrace();
        }
    }

    /**
     * Holds one listener at a time; a new call replaces the previous listener.
     */
    public void setLocationSettingCheckListenerListener(LocationSettingCheckListener locationSettingCheckListener) {
        this.locationSettingCheckListenerListener = locationSettingCheckListener;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Passes deep links from intents delivered to this running activity to the NavController.
        navController.handleDeepLink(intent);
    }

    /**
     * The dialog cannot be dismissed by back or an outside tap. A positive button is always added,
     * labelled with the ok string when yesButtonText is blank. Negative and neutral buttons appear
     * only when their text is not blank. A null listener defaults to dismissing the dialog, and
     * the message is parsed as HTML.
     */
    protected void showAlert(String title, String message, String[] items, DialogInterface.OnClickListener itemsListener,
                             String yesButtonText, DialogInterface.OnClickListener onYesClickListener,
                             String noButtonText, DialogInterface.OnClickListener onNoClickListener,
                             String title1, DialogInterface.OnClickListener onCancelClickListener) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);

        if (StringUtils.isNotBlank(title)) {
            builder.setTitle(title);
        }

        if (StringUtils.isNotBlank(message)) {
            builder.setMessage(Html.fromHtml(message));
        }

        if (onYesClickListener == null) {
            onYesClickListener = (dialog, which) -> dialog.dismiss();
        }

        if (items != null) {
            builder.setItems(items, itemsListener);
        }

        if (StringUtils.isNotBlank(yesButtonText)) {
            builder.setPositiveButton(yesButtonText, onYesClickListener);
        } else {
            builder.setPositiveButton(getString(R.string.ok), onYesClickListener);
        }

        if (onNoClickListener == null) {
            onNoClickListener = (dialog, which) -> dialog.dismiss();
        }

        if (StringUtils.isNotBlank(noButtonText)) {
            builder.setNegativeButton(noButtonText, onNoClickListener);
        }

        if (onCancelClickListener == null) {
            onCancelClickListener = (dialog, which) -> dialog.dismiss();
        }

        if (StringUtils.isNotBlank(title1)) {
            builder.setNeutralButton(title1, onCancelClickListener);
        }

        AlertDialog dialog = builder.create();
        // Skips showing once the activity is finishing, because showing a dialog for a finishing
        // activity can fail.
        if (!isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Callback run when the user chooses to sign in from the authentication dialog.
     */
    interface AuthenticationRequired {
        void orElse();
    }
}
