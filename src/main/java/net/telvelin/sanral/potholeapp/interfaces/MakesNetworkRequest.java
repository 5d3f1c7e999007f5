/*
 * Single-method contract for a component that starts its own network request.
 */
package net.telvelin.sanral.potholeapp.interfaces;

public interface MakesNetworkRequest {
    void performRequest();
}
