/*
 * Read-only login result holding a user alongside an auth-failure flag, error code and error
 * message; no setters exist.
 */
package net.telvelin.sanral.potholeapp.model;

public class LoginResponse {
    private User user;
    private boolean authFailure;
    private String errorCode, errorMessage;

    public User getUser() {
        return user;
    }

    public boolean isAuthFailure() {
        return authFailure;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
