package net.telvelin.sanral.potholeapp.interfaces;

/**
 * Simple interface for observing changes in internet connectivity status.
 */
public interface InternetStatusChangeListener {
    /**
     * Carries no state; implementers must check connectivity again themselves.
     */
    void internetStatusChanged();
}
