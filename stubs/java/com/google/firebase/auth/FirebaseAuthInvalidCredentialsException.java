// Stand-in for firebase-auth's FirebaseAuthInvalidCredentialsException (sign-in service kept in memory); not the real library.
package com.google.firebase.auth;

/**
 * Stand-in for firebase-auth's FirebaseAuthInvalidCredentialsException (e.g. ERROR_WRONG_PASSWORD,
 * ERROR_INVALID_CREDENTIAL). Not the real thing.
 */
public class FirebaseAuthInvalidCredentialsException extends FirebaseAuthException {
    public FirebaseAuthInvalidCredentialsException(String errorCode, String detailMessage) {
        super(errorCode, detailMessage);
    }
}
