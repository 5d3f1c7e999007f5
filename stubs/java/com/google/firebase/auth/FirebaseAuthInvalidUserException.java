// Stand-in for firebase-auth's FirebaseAuthInvalidUserException (sign-in service kept in memory); not the real library.
package com.google.firebase.auth;

/**
 * Stand-in for firebase-auth's FirebaseAuthInvalidUserException (e.g. ERROR_USER_NOT_FOUND). Not the
 * real thing.
 */
public class FirebaseAuthInvalidUserException extends FirebaseAuthException {
    public FirebaseAuthInvalidUserException(String errorCode, String detailMessage) {
        super(errorCode, detailMessage);
    }
}
