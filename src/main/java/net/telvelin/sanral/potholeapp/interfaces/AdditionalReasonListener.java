/*
 * Callback that receives a supplied additional reason as a single String.
 */
package net.telvelin.sanral.potholeapp.interfaces;

public interface AdditionalReasonListener {
    void additionalReasonTextProvided(String reasonText);
}
