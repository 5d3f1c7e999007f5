// Stand-in for firebase-auth's SignInMethodQueryResult (sign-in service kept in memory); not the real library.
package com.google.firebase.auth;

import java.util.List;

/**
 * Stand-in for firebase-auth's SignInMethodQueryResult. Not the real thing: the sign-in methods
 * ("password", "google.com", "apple.com") of the stand-in account with a given e-mail.
 */
public class SignInMethodQueryResult {
    private final List<String> signInMethods;

    SignInMethodQueryResult(List<String> signInMethods) {
        this.signInMethods = signInMethods;
    }

    public List<String> getSignInMethods() {
        return signInMethods;
    }
}
