/*
 * Gives code in this dialog base type named navigation actions. Each static method forwards to the
 * matching global action in MainNavGraphDirections with the same arguments.
 */
package net.telvelin.sanral.potholeapp.dialog;

import androidx.navigation.NavDirections;

import java.util.ArrayList;

import net.telvelin.sanral.potholeapp.MainNavGraphDirections;

public class BaseBottomSheetDialogFragmentDirections {
  /**
   * Private, so the class only serves as a holder of static methods.
   */
  private BaseBottomSheetDialogFragmentDirections() {
  }

  public static NavDirections requireAuthentication() {
    return MainNavGraphDirections.requireAuthentication();
  }

  public static MainNavGraphDirections.ShowOrgUnits showOrgUnits() {
    return MainNavGraphDirections.showOrgUnits();
  }

  /**
   * The raw ArrayList of image slides is passed through unchecked.
   */
  public static MainNavGraphDirections.ShowImageViewer showImageViewer(
      ArrayList imageSlides) {
    return MainNavGraphDirections.showImageViewer(imageSlides);
  }

  public static MainNavGraphDirections.ViewReport viewReport(long reportId) {
    return MainNavGraphDirections.viewReport(reportId);
  }

  public static NavDirections goToHomeScreen() {
    return MainNavGraphDirections.goToHomeScreen();
  }

  public static MainNavGraphDirections.ShowFullScreenMessage showFullScreenMessage(String title,
      String imageResName, String message) {
    return MainNavGraphDirections.showFullScreenMessage(title, imageResName, message);
  }
}
