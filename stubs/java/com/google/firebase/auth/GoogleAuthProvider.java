// Stand-in for firebase-auth's GoogleAuthProvider (sign-in service kept in memory); not the real library.
package com.google.firebase.auth;

/**
 * Stand-in for firebase-auth's GoogleAuthProvider. Not the real thing: the credential only keeps
 * the Google ID token, which the stand-in FirebaseAuth reads for the account's e-mail and name.
 */
public class GoogleAuthProvider {
    public static final String PROVIDER_ID = "google.com";

    private GoogleAuthProvider() {
    }

    /**
     * The access token is not used.
     */
    public static AuthCredential getCredential(String idToken, String accessToken) {
        if ((idToken == null || idToken.isEmpty()) && (accessToken == null || accessToken.isEmpty())) {
            throw new IllegalArgumentException("Must specify an idToken or an accessToken.");
        }
        return new AuthCredential(PROVIDER_ID, null, null, idToken, null);
    }
}
