/*
 * Gives the support screen its navigation targets by forwarding each static method to the
 * same-named one in MainNavGraphDirections. It therefore offers only the graph-wide actions and
 * none of its own.
 */
package net.telvelin.sanral.potholeapp.fragment;

import androidx.navigation.NavDirections;

import java.util.ArrayList;

import net.telvelin.sanral.potholeapp.MainNavGraphDirections;

public class SupportFragmentDirections {
    /**
     * Private, so the class is used only through its static methods.
     */
    private SupportFragmentDirections() {
    }

    public static NavDirections requireAuthentication() {
        return MainNavGraphDirections.requireAuthentication();
    }

    public static MainNavGraphDirections.ShowOrgUnits showOrgUnits() {
        return MainNavGraphDirections.showOrgUnits();
    }

    public static MainNavGraphDirections.ShowImageViewer showImageViewer(ArrayList images) {
        return MainNavGraphDirections.showImageViewer(images);
    }

    public static MainNavGraphDirections.ViewReport viewReport(long workRequestID) {
        return MainNavGraphDirections.viewReport(workRequestID);
    }

    public static NavDirections goToHomeScreen() {
        return MainNavGraphDirections.goToHomeScreen();
    }

    public static MainNavGraphDirections.ShowFullScreenMessage showFullScreenMessage(String heading, String body, String backButtonLabel) {
        return MainNavGraphDirections.showFullScreenMessage(heading, body, backButtonLabel);
    }
}
