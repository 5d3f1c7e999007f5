// Stand-in for firebase-auth's FirebaseAuthUserCollisionException (sign-in service kept in memory); not the real library.
package com.google.firebase.auth;

/**
 * Stand-in for firebase-auth's FirebaseAuthUserCollisionException. Not the real thing: thrown by the
 * stand-in FirebaseAuth when an e-mail address already belongs to another account.
 */
public class FirebaseAuthUserCollisionException extends FirebaseAuthException {
    private final String email;

    FirebaseAuthUserCollisionException(String errorCode, String detailMessage, String email) {
        super(errorCode, detailMessage);
        this.email = email;
    }

    /**
     * The address that is already taken.
     */
    public String getEmail() {
        return email;
    }
}
