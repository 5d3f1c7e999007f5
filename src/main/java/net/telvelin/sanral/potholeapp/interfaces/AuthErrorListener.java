/*
 * Callback set with one method for each distinct authentication error kind.
 */
package net.telvelin.sanral.potholeapp.interfaces;

public interface AuthErrorListener {
    void wrongPasswordError();
    void weakPasswordError();
    void invalidEmailError();
    void emailAlreadyInUseError();
}
