// Stand-in for firebase-auth's AuthCredential (sign-in service kept in memory); not the real library.
package com.google.firebase.auth;

/**
 * Stand-in for firebase-auth's AuthCredential. Not the real thing: a plain holder of what a
 * provider handed over (an e-mail and password, or an ID token), read by the stand-in FirebaseAuth.
 */
public class AuthCredential {
    final String provider;
    final String email;
    final String password;
    final String idToken;
    final String displayName;

    AuthCredential(String provider, String email, String password, String idToken, String displayName) {
        this.provider = provider;
        this.email = email;
        this.password = password;
        this.idToken = idToken;
        this.displayName = displayName;
    }
}
