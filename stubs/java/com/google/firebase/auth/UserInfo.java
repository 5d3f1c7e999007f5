// Stand-in for firebase-auth's UserInfo (sign-in service kept in memory); not the real library.
package com.google.firebase.auth;

/**
 * Stand-in for firebase-auth's UserInfo: one identity provider of a signed-in user. Not the real
 * thing; only the member the app reads.
 */
public interface UserInfo {
    /**
     * "firebase", "password", "google.com", "apple.com", ...
     */
    String getProviderId();
}
