/*
 * Shared sign-in and sign-up steps for auth screens: Firebase authentication first, then an ID
 * token, then sign-up or sign-in against the backend through the view model. Outcomes go to
 * authListener, and failures become alerts, mostly through handleFirebaseException. viewModel and
 * authListener are never assigned here, so a subclass must set both before calling any step. Async
 * steps call loading() before the request and ready() in its callback, and failures also clear the
 * view model's loading flag. signUpWithSmartCity moves on to signInWithSmartCity when the account
 * exists or was just created.
 */
package net.telvelin.sanral.potholeapp.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuthException;
import com.google.firebase.auth.FirebaseAuthUserCollisionException;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;

import java.io.IOException;

import net.telvelin.sanral.potholeapp.R;
import net.telvelin.sanral.potholeapp.interfaces.AuthErrorListener;
import net.telvelin.sanral.potholeapp.interfaces.AuthListener;
import net.telvelin.sanral.potholeapp.model.User;
import net.telvelin.sanral.potholeapp.util.StringUtils;
import net.telvelin.sanral.potholeapp.viewmodel.AuthViewModel;

public abstract class AuthBaseFragment extends BaseFragment {

    protected AuthViewModel viewModel;
    protected AuthListener authListener;
    protected AuthErrorListener authErrorListener;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * The OK button tries the store app's market URI for this package first. If that throws, it
     * falls back to a web URL built from a string resource and launches it only when some activity
     * resolves it. The dialog is dismissed in every case.
     */
    public void appVersionError() {

        showAlert(getString(R.string.dialog_title_app_version_error),
                getString(R.string.dialog_message_app_version_error),
                getString(R.string.ok),
                (dialog, which) -> {
                    try {
                        requireContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + requireContext().getPackageName())));
                    } catch (NullPointerException | ActivityNotFoundException e) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.open_play_store_page_url, requireContext().getPackageName())));
                        if (intent.resolveActivity(requireContext().getPackageManager()) != null) {
                            requireContext().startActivity(intent);
                        }
                    }
                    dialog.dismiss();
                });
    }

    protected void getFirebaseToken(FirebaseUser firebaseUser) {
        // Passing true forces a fresh token rather than a cached one.
        firebaseUser.getIdToken(true).addOnCompleteListener(getIdTokenTask -> {
            if (getIdTokenTask.isSuccessful()) {
                authListener.onFirebaseTokenReceived(firebaseUser, getIdTokenTask.getResult().getToken());
            } else {
                // ready() is not called on this path; only the view model's loading flag is
                // cleared.
                viewModel.setLoading(false);
                handleFirebaseException(getIdTokenTask.getException());
            }
        });
    }

    /**
     * ready() runs before branching, so the loading state ends on every outcome.
     */
    protected void signInWithFirebase(AuthCredential authCredential) {
        loading();
        viewModel.getFirebaseAuth().signInWithCredential(authCredential).addOnCompleteListener(result -> {
            ready();
            if (result.isSuccessful() && result.getResult() != null) {
                authListener.firebaseSignInSuccessful(result.getResult().getUser());

            } else if (result.getException() != null && result.getException() instanceof FirebaseAuthUserCollisionException) {
                // A collision means the email already belongs to an account, so the user is told
                // which other method to use instead of getting the generic error.
                notifyUserOfOtherSignInMethod((FirebaseAuthUserCollisionException) result.getException());
            } else {
                handleFirebaseException(result.getException());
            }
        });
    }

    /**
     * Only Continue calls onAgeOrConsentGiven; Cancel just closes the dialog.
     */
    protected void showRegistrationAgeOrConsentAlert(AgeConsentListener ageConsentListener) {
        showAlert("Age Confirmation/Parental/Guardian Consent",
                "By clicking Continue, I confirm that I am over the age of 18 or have parental or guardian consent."
                , "Continue"
                , (dialog, which) -> ageConsentListener.onAgeOrConsentGiven()
                , "Cancel"
                , (dialog, which) -> dialog.dismiss());
    }

    private void notifyUserOfOtherSignInMethod(final FirebaseAuthUserCollisionException exception) {

        // With a blank email on the exception, or a failed lookup, nothing is shown.
        if (StringUtils.isNotBlank(exception.getEmail())) {
            viewModel.getFirebaseAuth()
                    .fetchSignInMethodsForEmail(exception.getEmail()).addOnCompleteListener(task -> {
                if (task.isSuccessful() && task.getResult().getSignInMethods() != null) {

                    String otherSignInMethod;
                    // The first match wins, in order Google, Facebook, Apple; for example methods
                    // ["password", "google.com"] give "Google". Any other list names email and
                    // password.
                    if (task.getResult().getSignInMethods().contains(GoogleAuthProvider.PROVIDER_ID)) {
                        otherSignInMethod = "Google";
                    } else if (task.getResult().getSignInMethods().contains(FacebookAuthProvider.PROVIDER_ID)) {
                        otherSignInMethod = "Facebook";
                    } else if (task.getResult().getSignInMethods().contains("apple.com")) {
                        otherSignInMethod = "Apple";
                    } else {
                        otherSignInMethod = "email and password";
                    }

                    showAlert(getString(R.string.dialog_title_social_login_error),
                            getString(R.string.dialog_message_email_already_exists, otherSignInMethod));
                }
            });
        }
    }

    protected void createFirebaseUser(String emailAddress, String password) {
        loading();
        // An IllegalArgumentException thrown while the call starts shows a validation alert
        // instead of reaching the completion listener.
        try {
            viewModel.getFirebaseAuth()
                    .createUserWithEmailAndPassword(emailAddress, password)
                    .addOnCompleteListener(firebaseSignUpTask -> {
                        ready();
                        if (firebaseSignUpTask.isSuccessful()
                                && firebaseSignUpTask.getResult().getUser() != null) {
                            // The new user's UID is kept on the view model before the token is
                            // fetched for that same user.
                            viewModel.setFirebaseUID(firebaseSignUpTask.getResult().getUser().getUid());
                            getFirebaseToken(firebaseSignUpTask.getResult().getUser());
                        } else {
                            viewModel.setLoading(false);
                            handleFirebaseException(firebaseSignUpTask.getException());
                        }
                    });
        } catch (IllegalArgumentException e) {
            viewModel.setLoading(false);
            e.printStackTrace();
            showAlert(getString(R.string.dialog_title_request_failed),
                    getString(R.string.validation_email_or_password));
        }
    }

    /**
     * Sends the view model's user, not the token; the token is only passed on to
     * signInWithSmartCity.
     */
    protected void signUpWithSmartCity(String firebaseToken) {
        loading();
        try {

            viewModel.signUpWithSmartCity(viewModel.getUser()).observe(getViewLifecycleOwner(), response -> {
                ready();
                if (response == null || !response.isSuccessful()) {
                    viewModel.setLoading(false);
                    try {

                        // The error body is read once into a string, and a null response or body
                        // gives an empty string, which matches nothing.
                        String error;
                        if (response != null && response.errorBody() != null) {
                            error = response.errorBody().string();
                        } else {
                            error = "";
                        }

                        // An already registered account goes on to sign in
                        if (response != null && response.code() == 500 && error.contains("already registered")) {
                            signInWithSmartCity(firebaseToken);
                        } else {
                            authListener.signUpFailed();
                        }
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                } else {
                    try {
                        // Among successful responses only status 200 goes on to sign-in; for
                        // example 201 reports signUpFailed.
                        if (response.code() == 500 && response.errorBody() != null && response.errorBody().string().contains("already registered")) {
                            signInWithSmartCity(firebaseToken);
                        } else if (response.code() == 200) {
                            ready();
                            signInWithSmartCity(firebaseToken);
                        } else {
                            authListener.signUpFailed();
                        }
                    } catch (IOException ioException) {
                        viewModel.setLoading(false);
                        ioException.printStackTrace();
                        authListener.signUpFailed();
                    }
                }
            });
        } catch (Exception e) {
            ready();
            viewModel.setLoading(false);
            e.printStackTrace();
        }
    }

    protected void signInWithSmartCity(String firebaseToken) {

        loading();
        // getViewLifecycleOwner throws when the fragment has no view, so a detached fragment stops
        // here after ending loading.
        if (getContext() == null || getView() == null) {
            ready();
            return;
        }

        viewModel.signInWithSmartCity(firebaseToken).observe(getViewLifecycleOwner(), response -> {
            ready();
            if (response == null || !response.isSuccessful()) {
                viewModel.setLoading(false);
                // Null or non-2xx responses go to the base class's handler.
                handleNonSuccessServerResponse(response);
            } else {
                viewModel.setLoading(false);
                if (response.body().isAuthFailure()) {
                    // Error codes are compared ignoring case, so "user_does_not_exist" also
                    // matches. Any other code shows the server's message, and OK signs the user
                    // out.
                    if (response.body().getErrorCode().equalsIgnoreCase("USER_DOES_NOT_EXIST")) {
                        authListener.userDoesNotExist();
                    } else if (response.body().getErrorCode().equalsIgnoreCase("APP_VERSION_ERR")) {
                        authListener.appVersionError();
                    } else {
                        showAlert("Login Failed",
                                response.body().getErrorMessage(),
                                "OK",
                                (dialog, which) -> viewModel.signOut());
                    }
                } else if (response.body().getUser() != null) {

                    User user = response.body().getUser();

                    // The Firebase token is stored as the auth token. The UUID is saved only when
                    // it is non-blank, so a blank one leaves the stored value unchanged.
                    viewModel.setAuthToken(firebaseToken);
                    if (StringUtils.isNotBlank(user.getUuid())) {
                        getAppSettings().setUserUuid(user.getUuid());
                    }

                    // A body with neither an auth failure nor a user only clears loading.
                    authListener.smartCitySignInSuccessful();
                }
            }
        });
    }

    protected void sendEmailVerification() {

        // With no connection only a snackbar is shown and no request is made.
        if (isInternetConnected()) {
            loading();
            try {
                viewModel.sendVerificationEmail().observe(getViewLifecycleOwner(), isSent -> {
                    ready();
                    if (isSent) {
                        authListener.emailVerificationSent();
                    } else {
                        showAlert("Verification email failed", "Email verification link could not be sent. Please try again.");
                    }
                });
            } catch (NullPointerException | IllegalStateException nullPointerException) {
                ready();
                nullPointerException.printStackTrace();
            }
        } else {
            snackBar(getString(R.string.no_internet_connection));
        }
    }

    protected void handleFirebaseException(Exception exception) {

        // Only the listed codes show an alert; any other FirebaseAuthException code shows nothing.
        // Other exceptions show their own message.
        if (exception instanceof FirebaseAuthException) {
            try {
                switch (((FirebaseAuthException) exception).getErrorCode()) {

                    case "ERROR_INVALID_EMAIL":
                        showAlert("Sign in/Sign up error", "The email address is badly formatted.");
                        break;
                    case "ERROR_WRONG_PASSWORD":
                        showAlert("Sign in/Sign up error", "The password is invalid or incorrect.");
                        break;
                    case "ERROR_ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL":
                        showAlert("Sign in/Sign up error", "An account already exists with the same email address but different sign-in method. Sign in using the method you originally signed up with.");
                        break;
                    case "ERROR_EMAIL_ALREADY_IN_USE":
                        showAlert("Sign in/Sign up error", "The email address is already in use by another account.");
                        break;
                    case "ERROR_CREDENTIAL_ALREADY_IN_USE":
                        showAlert("Sign in/Sign up error", "This credential is already associated with a different user account.");
                        break;
                    case "ERROR_USER_DISABLED":
                        showAlert("Sign in/Sign up error", "Your account has been disabled. Please contact Roadline support.");
                        break;
                    case "ERROR_USER_TOKEN_EXPIRED":
                        showAlert("Sign in/Sign up error", "Your credential is no longer valid. Your must sign in again.");
                        break;
                    case "ERROR_USER_NOT_FOUND":
                        showAlert("Sign in/Sign up error", "There is no account with the provided credentials.");
                        break;
                    case "ERROR_INVALID_USER_TOKEN":
                        showAlert("Sign in/Sign up error", "Your credential is no longer valid. You must sign in again.");
                        break;
                    case "ERROR_OPERATION_NOT_ALLOWED":
                        showAlert("Sign in/Sign up error", "This operation is not allowed. Please contact Roadline support.");
                        break;
                    case "ERROR_WEAK_PASSWORD":
                        showAlert("Sign in/Sign up error", "The given password is invalid.");
                        break;

                    case "ERROR_SESSION_EXPIRED":
                        // This code refers to an SMS verification code rather than the email flow.
                        showAlert("Sign in/Sign up error", "The sms code has expired. Please re-send the verification code to try again.");
                        break;
                    default:
                        break;
                }
            } catch (ClassCastException classCastException) {
                classCastException.printStackTrace();
            }
        } else {
            showAlert("Authentication Exception", exception.getMessage());
        }
    }

    /**
     * Package-private callback for showRegistrationAgeOrConsentAlert, called only when the user
     * presses Continue.
     */
    interface AgeConsentListener {
        void onAgeOrConsentGiven();
    }

}
