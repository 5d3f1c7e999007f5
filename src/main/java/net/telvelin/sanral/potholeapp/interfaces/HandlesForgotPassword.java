/*
 * Callbacks for the outcome of a password reset request: email sent, no connection, or failure.
 */
package net.telvelin.sanral.potholeapp.interfaces;

public interface HandlesForgotPassword {
    void passwordResetEmailSent();
    void noInternetConnection();
    void verificationFailed();
}
