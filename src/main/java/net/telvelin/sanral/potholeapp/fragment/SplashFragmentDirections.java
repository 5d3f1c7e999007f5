/*
 * Static factories for navigation from the splash screen: openHomeFragment and showSignInOptions
 * build argument-free action directions, and the rest pass straight through to the main graph's
 * shared directions. The private constructor means the class is only used through these static
 * methods.
 */
package net.telvelin.sanral.potholeapp.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.ArrayList;

import net.telvelin.sanral.potholeapp.MainNavGraphDirections;
import net.telvelin.sanral.potholeapp.R;

public class SplashFragmentDirections {
  private SplashFragmentDirections() {
  }

  @NonNull
  public static NavDirections openHomeFragment() {
    return new ActionOnlyNavDirections(R.id.openHomeFragment);
  }

  @NonNull
  public static NavDirections showSignInOptions() {
    // Taken by goToSignOptions after signing out, whereas openHomeFragment is only used once a
    // fresh token has been stored.
    return new ActionOnlyNavDirections(R.id.showSignInOptions);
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
