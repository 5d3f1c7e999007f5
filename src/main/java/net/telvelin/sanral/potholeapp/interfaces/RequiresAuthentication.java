/*
 * Hook that handles an attempt made without authentication.
 */
package net.telvelin.sanral.potholeapp.interfaces;

public interface RequiresAuthentication {
    void performUnauthenticated();
}
