/*
 * Has no actions of its own. Each static method hands a graph-wide action straight to
 * MainNavGraphDirections, so navigating from the settings screen uses the same NavDirections as
 * anywhere else in the graph.
 */
package net.telvelin.sanral.potholeapp.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.ArrayList;

import net.telvelin.sanral.potholeapp.MainNavGraphDirections;

public class NotificationSettingFragmentDirections {
  /**
   * The constructor is private; the class is only a holder for static methods.
   */
  private NotificationSettingFragmentDirections() {
  }

  public static NavDirections requireAuthentication() {
    return MainNavGraphDirections.requireAuthentication();
  }

  public static MainNavGraphDirections.ShowOrgUnits showOrgUnits() {
    return MainNavGraphDirections.showOrgUnits();
  }

  public static MainNavGraphDirections.ShowImageViewer showImageViewer(
      @NonNull ArrayList images) {
    return MainNavGraphDirections.showImageViewer(images);
  }

  public static MainNavGraphDirections.ViewReport viewReport(long id) {
    return MainNavGraphDirections.viewReport(id);
  }

  public static NavDirections goToHomeScreen() {
    return MainNavGraphDirections.goToHomeScreen();
  }

  public static MainNavGraphDirections.ShowFullScreenMessage showFullScreenMessage(
      @NonNull String title, @NonNull String message, @NonNull String buttonText) {
    return MainNavGraphDirections.showFullScreenMessage(title, message, buttonText);
  }
}
