// Stand-in for firebase-auth's FirebaseAuthException (sign-in service kept in memory); not the real library.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

/**
 * Stand-in for the sign-in service's FirebaseAuthException (the real firebase-auth library is not
 * available here). Not the real thing: it only carries an error code such as "ERROR_WRONG_PASSWORD".
 */
public class FirebaseAuthException extends FirebaseException {
    private final String errorCode;

    public FirebaseAuthException(String errorCode, String detailMessage) {
        super(detailMessage);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
