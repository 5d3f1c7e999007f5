// Stand-in for firebase-auth's AuthResult (sign-in service kept in memory); not the real library.
package com.google.firebase.auth;

/**
 * Stand-in for firebase-auth's AuthResult. Not the real thing: the signed-in user and the
 * credential that signed them in.
 */
public class AuthResult {
    private final FirebaseUser user;
    private final AuthCredential credential;

    AuthResult(FirebaseUser user, AuthCredential credential) {
        this.user = user;
        this.credential = credential;
    }

    public FirebaseUser getUser() {
        return user;
    }

    public AuthCredential getCredential() {
        return credential;
    }
}
