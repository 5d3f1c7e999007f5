package net.telvelin.sanral.potholeapp.interfaces;

/**
 * Contract for a view that has a selectable nav-bar (or tabs).
 * It enforces setting up of the nav-bar through the setupNavBar method.
 */
public interface HasNavBar {
    /**
     * Takes no arguments, so all nav-bar state must come from the implementer.
     */
    void setupNavBar();
}
