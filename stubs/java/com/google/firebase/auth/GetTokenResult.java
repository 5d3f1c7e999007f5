// Stand-in for firebase-auth's GetTokenResult (sign-in service kept in memory); not the real library.
package com.google.firebase.auth;

/**
 * Stand-in for firebase-auth's GetTokenResult. Not the real thing: it holds the stand-in's ID
 * token (see FirebaseUser.getIdToken).
 */
public class GetTokenResult {
    private final String token;

    GetTokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
