/*
 * Exposes the main navigation graph's shared actions for the notes screen. Each static method
 * hands its arguments unchanged to the matching MainNavGraphDirections method and returns the
 * result, so the notes screen can use requireAuthentication and the other graph-wide actions.
 */
package net.telvelin.sanral.potholeapp.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.ArrayList;

import net.telvelin.sanral.potholeapp.MainNavGraphDirections;
import net.telvelin.sanral.potholeapp.MainNavGraphDirections.ShowFullScreenMessage;
import net.telvelin.sanral.potholeapp.MainNavGraphDirections.ShowImageViewer;
import net.telvelin.sanral.potholeapp.MainNavGraphDirections.ShowOrgUnits;
import net.telvelin.sanral.potholeapp.MainNavGraphDirections.ViewReport;

public class WorkRequestNotesFragmentDirections {
  /**
   * Private, so the class is only used through its static methods.
   */
  private WorkRequestNotesFragmentDirections() {
  }

  @NonNull
  public static NavDirections requireAuthentication() {
    return MainNavGraphDirections.requireAuthentication();
  }

  @NonNull
  public static ShowOrgUnits showOrgUnits() {
    return MainNavGraphDirections.showOrgUnits();
  }

  @NonNull
  public static ShowImageViewer showImageViewer(ArrayList imageUrls) {
    return MainNavGraphDirections.showImageViewer(imageUrls);
  }

  @NonNull
  public static ViewReport viewReport(long requestId) {
    return MainNavGraphDirections.viewReport(requestId);
  }

  @NonNull
  public static NavDirections goToHomeScreen() {
    return MainNavGraphDirections.goToHomeScreen();
  }

  @NonNull
  public static ShowFullScreenMessage showFullScreenMessage(@NonNull String title,
      @NonNull String message, @NonNull String buttonText) {
    return MainNavGraphDirections.showFullScreenMessage(title, message, buttonText);
  }
}
