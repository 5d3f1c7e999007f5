// Stand-in for firebase-auth's EmailAuthProvider (sign-in service kept in memory); not the real library.
package com.google.firebase.auth;

/**
 * Stand-in for firebase-auth's EmailAuthProvider. Not the real thing.
 */
public class EmailAuthProvider {
    public static final String PROVIDER_ID = "password";

    private EmailAuthProvider() {
    }

    /**
     * Like the real one, an empty e-mail or password is rejected with IllegalArgumentException.
     */
    public static AuthCredential getCredential(String email, String password) {
        if (email == null || email.isEmpty() || password == null || password.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return new AuthCredential(PROVIDER_ID, email, password, null, null);
    }
}
