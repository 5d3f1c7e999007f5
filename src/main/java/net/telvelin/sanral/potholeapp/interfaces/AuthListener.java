/*
 * Collects callbacks for authentication outcomes, both successes and failures, where two of them
 * hand over the FirebaseUser and one adds its token string.
 */
package net.telvelin.sanral.potholeapp.interfaces;

import com.google.firebase.auth.FirebaseUser;

public interface AuthListener {
    void onFirebaseTokenReceived(FirebaseUser user, String token);
    void appVersionError();
    void userDoesNotExist();
    void firebaseSignInSuccessful(FirebaseUser user);
    void emailVerificationSent();
    void signUpFailed();
    void smartCitySignInSuccessful();
}
