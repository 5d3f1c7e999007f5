/*
 * Static factories for every navigation action this screen can take. The two screen-specific
 * actions wrap their destination IDs in ActionOnlyNavDirections, which carry no arguments, while
 * the graph-wide actions delegate to MainNavGraphDirections.
 */
package net.telvelin.sanral.potholeapp.fragment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.ArrayList;

import net.telvelin.sanral.potholeapp.MainNavGraphDirections;
import net.telvelin.sanral.potholeapp.R;

public class SignInFragmentDirections {
  /**
   * Private so the class is only used through its static methods.
   */
  private SignInFragmentDirections() {
  }

  public static NavDirections manualSignInSuccessful() {
    // Used after a successful sign-in and also after a verification email is sent.
    return new ActionOnlyNavDirections(R.id.manualSignInSuccessful);
  }

  public static NavDirections createAccount() {
    return new ActionOnlyNavDirections(R.id.createAccount);
  }

  /**
   * The methods from here on are global graph actions, exposed here so this screen can call them
   * through its own directions class.
   */
  public static NavDirections requireAuthentication() {
    return MainNavGraphDirections.requireAuthentication();
  }

  public static MainNavGraphDirections.ShowOrgUnits showOrgUnits() {
    return MainNavGraphDirections.showOrgUnits();
  }

  public static MainNavGraphDirections.ShowImageViewer showImageViewer(
      ArrayList imagePathList) {
    // The list is untyped and is passed through unchanged.
    return MainNavGraphDirections.showImageViewer(imagePathList);
  }

  public static MainNavGraphDirections.ViewReport viewReport(long incidentUniqueId) {
    return MainNavGraphDirections.viewReport(incidentUniqueId);
  }

  public static NavDirections goToHomeScreen() {
    return MainNavGraphDirections.goToHomeScreen();
  }

  public static MainNavGraphDirections.ShowFullScreenMessage showFullScreenMessage(String title,
      String message, String buttonText) {
    return MainNavGraphDirections.showFullScreenMessage(title, message, buttonText);
  }
}
