/*
 * Single-method callback for an action that depends on being inside a coverage area.
 */
package net.telvelin.sanral.potholeapp.interfaces;

public interface BasedOnSanralCoverage {
    void performIfWithinSanralArea();
}
