/*
 * Static factories for navigation from the sign-up screen: signUpToSplashScreen builds an
 * action-only direction that carries no arguments, and the remaining methods return the main
 * graph's shared directions unchanged so those actions are reachable from here. The private
 * constructor keeps the class from being instantiated.
 */
package net.telvelin.sanral.potholeapp.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.ArrayList;

import net.telvelin.sanral.potholeapp.MainNavGraphDirections;
import net.telvelin.sanral.potholeapp.R;

public class SignUpFragmentDirections {
  private SignUpFragmentDirections() {
  }

  @NonNull
  public static NavDirections signUpToSplashScreen() {
    // Used after smart-city sign-in with a verified email and after the verification email has
    // been sent.
    return new ActionOnlyNavDirections(R.id.signUpToSplashScreen);
  }

  @NonNull
  public static NavDirections requireAuthentication() {
    return MainNavGraphDirections.requireAuthentication();
  }

  @NonNull
  public static MainNavGraphDirections.ShowOrgUnits showOrgUnits() {
    return MainNavGraphDirections.showOrgUnits();
  }

  @NonNull
  public static MainNavGraphDirections.ShowImageViewer showImageViewer(ArrayList images) {
    return MainNavGraphDirections.showImageViewer(images);
  }

  @NonNull
  public static MainNavGraphDirections.ViewReport viewReport(long reportId) {
    return MainNavGraphDirections.viewReport(reportId);
  }

  @NonNull
  public static NavDirections goToHomeScreen() {
    return MainNavGraphDirections.goToHomeScreen();
  }

  @NonNull
  public static MainNavGraphDirections.ShowFullScreenMessage showFullScreenMessage(String title, String message, String buttonText) {
    return MainNavGraphDirections.showFullScreenMessage(title, message, buttonText);
  }
}
