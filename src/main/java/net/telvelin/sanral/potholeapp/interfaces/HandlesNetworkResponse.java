package net.telvelin.sanral.potholeapp.interfaces;

/**
 * Interface to handle async network responses as they are received by the app.
 */
public interface HandlesNetworkResponse {
    /**
     * Invoked on success only; no response data is passed along.
     */
    void onSuccess();
}
