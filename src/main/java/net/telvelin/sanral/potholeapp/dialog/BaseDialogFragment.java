package net.telvelin.sanral.potholeapp.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.navigation.NavController;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.FirebaseAuth;

import java.io.IOException;

import net.telvelin.sanral.potholeapp.R;
import net.telvelin.sanral.potholeapp.activity.MainActivity;
import net.telvelin.sanral.potholeapp.network.HttpStatus;
import net.telvelin.sanral.potholeapp.persistence.AppSettings;
import net.telvelin.sanral.potholeapp.util.StringUtils;

import retrofit2.Response;

/**
 * Shared base for dialogs. Gates network calls on connectivity, toggles the host MainActivity's
 * loading state, maps HTTP failures to alerts and shows snackbars.
 */
public class BaseDialogFragment extends DialogFragment {

    private NavController navController;
    /**
     * Runs during construction, before any context is attached, so this stays null until
     * getAppSettings() is first called after attach.
     */
    private AppSettings appSettings = getAppSettings();

    interface NetworkRequest {
        void performRequest();
    }

    interface NetworkResponse {
        void onSuccess();
    }

    public BaseDialogFragment(NavController navController) {
        this.navController = navController;
    }

    /**
     * Returns false when the fragment is not attached (requireContext throws
     * IllegalStateException) or there is no active network. A network that is still connecting
     * counts as connected.
     */
    protected boolean isInternetConnected() {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) requireContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

            return (networkInfo != null && networkInfo.isConnectedOrConnecting());

        } catch (IllegalStateException | NullPointerException ignored) {
        }

        return false;
    }

    /**
     * Lazily creates the settings. Returns null if called before the fragment has a context.
     */
    protected AppSettings getAppSettings() {
        if (appSettings == null && getContext() != null)
            appSettings = AppSettings.getInstance(getContext());

        return appSettings;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            // Uses the whole screen's metrics, not the window's. For example, 1080 px wide gives a
            // dialog 972 px wide; the height follows the content.
            DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
            int width = (int) (metrics.widthPixels * 0.9);
            getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Does nothing when detached. The cast assumes the host activity is MainActivity.
     */
    protected void loading() {
        MainActivity activity = ((MainActivity) getActivity());
        if (activity != null)
            activity.loading();
    }

    protected void ready() {
        MainActivity activity = ((MainActivity) getActivity());
        if (activity != null)
            activity.ready();
    }

    /**
     * 204 No Content counts as success even though it has no body. Other 2xx codes also need a
     * non-null body.
     */
    protected boolean responseIsSuccessful(Response response) {
        if (response.code() == 204)
            return true;

        return response.isSuccessful() && response.body() != null;
    }

    /**
     * The loading state is set before the request. The request's callback must reach
     * handleNetworkResponse, which calls ready(), or it is never cleared. When offline,
     * connectionFailedSnackBar clears it instead.
     */
    protected void makeNetworkRequest(NetworkRequest networkRequest) {

        if (isInternetConnected()) {
            loading();
            networkRequest.performRequest();
        } else {
            connectionFailedSnackBar();
        }
    }

    protected void connectionFailedSnackBar() {
        ready();
        snackBar(getString(R.string.no_internet_connection));
    }

    /**
     * ready() comes first so every outcome clears the loading state. A null response means the
     * call itself failed, so it gets a snackbar rather than an alert.
     */
    protected void handleNetworkResponse(@Nullable Response response, NetworkResponse networkResponse) {
        ready();

        if (response == null) {
            requestFailedSnackBar();
        } else if (responseIsSuccessful(response)) {
            networkResponse.onSuccess();
        } else {
            handleNonSuccessServerResponse(response);
        }
    }

    /**
     * The provider checks must run before FirebaseAuth.signOut(), because afterwards
     * getCurrentUser() returns null and the provider is lost. The Google client is skipped when
     * detached, since it needs a context. The stored token and user uuid are cleared last.
     */
    private void signOut() {
        // FACEBOOK - Sign out of Facebook
        if(FirebaseAuth.getInstance().getCurrentUser() != null
                && FirebaseAuth.getInstance().getCurrentUser().getProviderId().equalsIgnoreCase("facebook.com")) {
            LoginManager.getInstance().logOut();
        }

        // GOOGLE - Sign out of Google
        if (FirebaseAuth.getInstance().getCurrentUser() != null
                && FirebaseAuth.getInstance().getCurrentUser().getProviderId().equalsIgnoreCase("google.com")) {
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(getString(R.string.default_web_client_id)).requestEmail().build();
            if (getContext() != null) {
                GoogleSignInClient googleSignInClient = GoogleSignIn.getClient(getContext(), gso);
                googleSignInClient.signOut();
            }
        }

        // Sign out of firebase
        FirebaseAuth.getInstance().signOut();

        // Clear the stored auth token and user uuid
        getAppSettings().clearAuthToken();
        getAppSettings().clearUserUuid();
    }

    /**
     * Maps status codes to alerts. Any code not listed falls through to the generic request-failed
     * alert.
     */
    protected void handleNonSuccessServerResponse(Response response) {
        if (response == null) {
            showAlert(getString(R.string.dialog_title_request_failed), getString(R.string.dialog_message_request_failed));
        } else {

            switch (response.code()) {
                case 404: {
                    showAlert(getString(R.string.dialog_title_not_found_error), getString(R.string.dialog_message_not_found_error));
                    break;
                }
                case 500:
                case 502: {
                    showAlert(getString(R.string.dialog_title_server_error), getString(R.string.dialog_message_server_error));
                    break;
                }
                case 503: {
                    showAlert(HttpStatus.getStatusMessage(503), getString(R.string.dialog_message_service_unavailable));
                    break;
                }
                case 400: {
                    String serverMessage = null;

                    try {
                        // string() consumes the error body, so it can be read only once here.
                        serverMessage = response.errorBody().string();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    // The server's raw text becomes the alert message, and showAlert renders it as
                    // HTML.
                    if (serverMessage != null)
                        showAlert(getString(R.string.dialog_title_server_error), serverMessage);
                    else
                        showAlert(getString(R.string.dialog_title_bad_request), getString(R.string.dialog_message_request_failed));

                    break;
                }
                case 403:
                // Both 401 and 403 end the session. The alert cannot be cancelled, so OK is the
                // only way out, and it signs out and navigates to sign-in.
                case 401: {
                    showAlert(
                            getString(R.string.dialog_title_session_expired),
                            getString(R.string.dialog_message_session_expired),
                            getString(R.string.ok), (dialog, which) -> {
                                // Sign the user out
                                signOut();
                                // Send user to signIn fragment to start the auth process again.
                                navController.navigate(R.id.signInFragment);
                            });
                    break;
                }
                default: {
                    showAlert(getString(R.string.dialog_title_request_failed), getString(R.string.dialog_message_request_failed));
                }
            }
        }

    }

    /**
     * Prompts the user with an alert dialog.
     *
     * @param title   The title given to the alert.
     * @param message The message given to the alert.
     */
    protected void showAlert(String title, String message) {
        showAlert(title, message, null, null);
    }

    /**
     * Prompts the user with an alert dialog.
     *
     * @param title    The title given to the alert.
     * @param message  The message given to the alert.
     * @param posText  The text that will appear on the positive button. Default is "Ok".
     * @param posClick The action to perform when the positive button is clicked. Default is dismiss.
     */
    protected void showAlert(String title, String message, String posText, DialogInterface.OnClickListener posClick) {
        showAlert(title, message, null, null, posText, posClick, null, null, null, null);
    }

    /**
     * Prompts the user with an alert dialog.
     *
     * @param title    The title given to the alert.
     * @param message  The message given to the alert.
     * @param posText  The text that will appear on the positive button. Default is "Ok".
     * @param posClick The action to perform when the positive button is clicked. Default is dismiss.
     * @param negText  The text that will appear on the negative button. No Default.
     * @param negClick The action to perform when the negative button is clicked. Default is dismiss.
     */
    protected void showAlert(String title,
                             String message,
                             String posText,
                             DialogInterface.OnClickListener posClick,
                             String negText,
                             DialogInterface.OnClickListener negClick) {

        showAlert(title, message, null, null, posText, posClick, negText, negClick, null, null);
    }

    /**
     * Prompts the user with an alert dialog.
     *
     * @param title    The title given to the alert.
     * @param message  The message given to the alert.
     * @param posText  The text that will appear on the positive button. Default is "Ok".
     * @param posClick The action to perform when the positive button is clicked. Default is dismiss.
     * @param negText  The text that will appear on the negative button. No Default.
     * @param negClick The action to perform when the negative button is clicked. Default is dismiss.
     * @param neuText  The text that will appear on the neutral button. No Default.
     * @param neuClick The action to perform when the neutral button is clicked. Default is dismiss.
     */
    protected void showAlert(String title,
                             String message,
                             String posText,
                             DialogInterface.OnClickListener posClick,
                             String negText,
                             DialogInterface.OnClickListener negClick,
                             String neuText,
                             DialogInterface.OnClickListener neuClick) {

        showAlert(title, message, null, null, posText, posClick, negText, negClick, neuText, neuClick);
    }

    /**
     * Prompts the user with an alert dialog.
     *
     * @param title     The title given to the alert.
     * @param item      The items that will appear as the options of the view. No Default.
     * @param itemClick The action to perform when the one of the items in list is selected.
     * @param posText   The text that will appear on the positive button. Default is "Ok".
     * @param posClick  The action to perform when the positive button is clicked. Default is dismiss.
     */
    protected void showAlert(String title, String[] item, DialogInterface.OnClickListener itemClick, String posText, DialogInterface.OnClickListener posClick) {
        showAlert(title, null, item, itemClick, posText, posClick, null, null, null, null);
    }

    /**
     * Prompts the user with an alert dialog.
     *
     * @param title     The title given to the alert.
     * @param message   The message to be set to the alert.
     * @param item      The items that will appear as the options of the view. No Default.
     * @param itemClick The action to perform when the one of the items in list is selected.
     * @param posText   The text that will appear on the positive button. Default is "Ok".
     * @param posClick  The action to perform when the positive button is clicked. Default is dismiss.
     * @param negText   The text that will appear on the negative button. No Default.
     * @param negClick  The action to perform when the negative button is clicked. Default is dismiss.
     * @param neuText   The text that will appear on the neutral button. No Default.
     * @param neuClick  The action to perform when the neutral button is clicked. Default is dismiss.
     */
    protected void showAlert(
            String title,
            String message,
            String[] item,
            DialogInterface.OnClickListener itemClick,
            String posText,
            DialogInterface.OnClickListener posClick,
            String negText,
            DialogInterface.OnClickListener negClick,
            String neuText,
            DialogInterface.OnClickListener neuClick) {

        // Nothing is shown without a context.
        if (getContext() == null) return;

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());

        // Back and outside taps do not close the alert; only its buttons do.
        dialogBuilder.setCancelable(false);

        if (StringUtils.isNotBlank(title)) {
            dialogBuilder.setTitle(title);
        }

        if (StringUtils.isNotBlank(message)) {
            // The message is parsed as HTML, so markup in it is rendered rather than shown as
            // text.
            dialogBuilder.setMessage(Html.fromHtml(message));
        }

        if (posClick == null) {
            posClick = (dialog, which) -> dialog.dismiss();
        }

        if (item != null) {
            dialogBuilder.setItems(item, itemClick);
        }

        // A positive button is always added, labelled "ok" when no text is given, so the
        // non-cancelable alert can always be closed.
        if (StringUtils.isNotBlank(posText)) {
            dialogBuilder.setPositiveButton(posText, posClick);
        } else {
            dialogBuilder.setPositiveButton(getString(R.string.ok), posClick);
        }

        if (negClick == null) {
            negClick = (dialog, which) -> dialog.dismiss();
        }

        // Negative and neutral buttons appear only when their text is non-blank. Their default
        // dismiss listeners are otherwise unused.
        if (StringUtils.isNotBlank(negText)) {
            dialogBuilder.setNegativeButton(negText, negClick);
        }

        if (neuClick == null) {
            neuClick = (dialog, which) -> dialog.dismiss();
        }

        if (StringUtils.isNotBlank(neuText)) {
            dialogBuilder.setNeutralButton(neuText, neuClick);
        }

        AlertDialog dialog = dialogBuilder.create();

        // The alert is built but not shown while this fragment is being removed.
        if (!this.isRemoving()) {
            dialog.show();
        }

    }

    /**
     * Prompts the user with a snackbar.
     */
    protected void requestFailedSnackBar() {
        ready();
        snackBar(getString(R.string.snackbar_message_request_failed));
    }

    /**
     * Prompts the user with a snackbar.
     *
     * @param message The message to inform the user of.
     */
    protected void snackBar(String message) {
        snackBar(message, null, 0, null);
    }

    /**
     * Prompts the user with a snackbar.
     *
     * @param message      The message to inform the user of.
     * @param snackbarTime The length of time (measured in milliseconds).
     */
    protected void snackBar(String message, int snackbarTime) {
        snackBar(message, null, snackbarTime, null);
    }

    /**
     * Prompts the user with a snackbar
     *
     * @param message      The message to inform the user of
     * @param actionTitle  The text shown on the action button
     * @param snackbarTime The time the snackbar will be visible for, in millis; 0 keeps it shown until dismissed
     * @param actionClick  The action to be performed when the action button is clicked.
     */
    protected void snackBar(String message, String actionTitle, int snackbarTime, View.OnClickListener actionClick) {
        // Skipped silently when the fragment has no view or context.
        if (getView() != null && getContext() != null) {
            // Snackbar treats 0 as LENGTH_LONG, so 0 is mapped to LENGTH_INDEFINITE here. Any
            // other value is passed straight through as a duration.
            Snackbar snackBar = Snackbar.make(getView(), message, snackbarTime == 0 ? Snackbar.LENGTH_INDEFINITE : snackbarTime);

            snackBar.setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_FADE);

            BaseTransientBottomBar.Behavior behavior = new BaseTransientBottomBar.Behavior();
            behavior.setSwipeDirection(BaseTransientBottomBar.Behavior.SWIPE_DIRECTION_ANY);

            snackBar.setBehavior(behavior);

            if (actionClick == null) {
                // An action is always shown. By default it is labelled "dismiss" and closes the
                // snackbar.
                actionClick = v -> snackBar.dismiss();
            }

            snackBar.setAction(StringUtils.isBlank(actionTitle) ? getString(R.string.dismiss) : actionTitle, actionClick);
            snackBar.setActionTextColor(ContextCompat.getColor(getContext(), R.color.orange));

            snackBar.show();
        }
    }
}
