/*
 * Exposes, for the map screen, the navigation actions shared across the main graph. Each static
 * method forwards its arguments to the MainNavGraphDirections method of the same name and returns
 * the result unchanged. The private constructor prevents instances.
 */
package net.telvelin.sanral.potholeapp.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.ArrayList;

import net.telvelin.sanral.potholeapp.MainNavGraphDirections;

public class CreateIssueMapFragmentDirections {
  private CreateIssueMapFragmentDirections() {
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
  public static MainNavGraphDirections.ShowImageViewer showImageViewer(
      @NonNull ArrayList images) {
    // The raw ArrayList is passed through with no check on its element type.
    return MainNavGraphDirections.showImageViewer(images);
  }

  @NonNull
  public static MainNavGraphDirections.ViewReport viewReport(long id) {
    return MainNavGraphDirections.viewReport(id);
  }

  @NonNull
  public static NavDirections goToHomeScreen() {
    return MainNavGraphDirections.goToHomeScreen();
  }

  @NonNull
  public static MainNavGraphDirections.ShowFullScreenMessage showFullScreenMessage(
      @NonNull String message, @NonNull String buttonText, @NonNull String canonicalRouteName) {
    return MainNavGraphDirections.showFullScreenMessage(message, buttonText, canonicalRouteName);
  }
}
