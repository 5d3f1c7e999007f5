/*
 * Single-method hook whose performAction takes no arguments and returns nothing.
 */
package net.telvelin.sanral.potholeapp.interfaces;

public interface NotifiesOutsideCityBounds {
    void performAction();
}
