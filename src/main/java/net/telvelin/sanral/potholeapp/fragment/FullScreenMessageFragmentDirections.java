/*
 * Provides static factory methods for the navigation actions reachable from the full-screen
 * message screen. Each method passes its arguments to MainNavGraphDirections and returns that
 * result unchanged, so these actions behave the same as the graph-wide ones.
 */
package net.telvelin.sanral.potholeapp.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.util.ArrayList;

import net.telvelin.sanral.potholeapp.MainNavGraphDirections;

public class FullScreenMessageFragmentDirections {
  /**
   * The private constructor means the class is never instantiated and is used only through its
   * static methods.
   */
  private FullScreenMessageFragmentDirections() {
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
      @NonNull ArrayList imageList) {
    return MainNavGraphDirections.showImageViewer(imageList);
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
      @NonNull String title, @NonNull String message, @Nullable String buttonText) {
    // buttonText may be null and is forwarded as null, while title and message are required.
    return MainNavGraphDirections.showFullScreenMessage(title, message, buttonText);
  }
}
