/*
 * Argument-free notice that a city selection has been made.
 */
package net.telvelin.sanral.potholeapp.interfaces;

public interface SelectsCity {
    void selectedCity();
}
