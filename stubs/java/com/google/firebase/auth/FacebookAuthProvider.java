// Stand-in for firebase-auth's FacebookAuthProvider (sign-in service kept in memory); not the real library.
package com.google.firebase.auth;

/**
 * Stand-in for firebase-auth's FacebookAuthProvider. Not the real thing; the app only compares
 * against its provider id.
 */
public class FacebookAuthProvider {
    public static final String PROVIDER_ID = "facebook.com";

    private FacebookAuthProvider() {
    }
}
