/*
 * Shows the settings of one notification category passed in as a navigation argument, and sends
 * changes back to the screen that opened it. onCreateView reads the category through
 * NotificationSettingFragmentArgs, binds it to the layout and registers the listeners. When a
 * switch changes, onCheckedChanged writes the bound category into the previous back-stack entry's
 * SavedStateHandle. NotificationCategoriesFragment takes it from there in onResume and uploads it.
 */
package net.telvelin.sanral.potholeapp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavBackStackEntry;

import net.telvelin.sanral.potholeapp.databinding.FragmentNotificationSettingBinding;
import net.telvelin.sanral.potholeapp.interfaces.HasNavBar;

public class NotificationSettingFragment extends BaseFragment implements HasNavBar {
  private FragmentNotificationSettingBinding binding;
  private NotificationSettingFragmentArgs fragmentArgs;

  public NotificationSettingFragment() {
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState
  ) {
    // Inflate layout and retrieve fragment arguments to populate fragment
    binding = FragmentNotificationSettingBinding.inflate(inflater);
    // fromBundle throws if the argument is missing or null, so this screen can't be opened without
    // a category.
    fragmentArgs = NotificationSettingFragmentArgs.fromBundle(getArguments());
    binding.setNotificationCategory(fragmentArgs.getNotificationCategory());

    // Set listener
    binding.setListeners(new Listeners());

    // Marks this fragment as supplying its own nav bar, set up in setupNavBar.
    hasNavBar = this;

    return binding.getRoot();
  }

  @Override
  public void onViewCreated(
      @NonNull View view,
      @Nullable Bundle savedInstanceState
  ) {
    super.onViewCreated(view, savedInstanceState);
  }

  @Override
  public void setupNavBar() {
    // Configure nav bar
    binding.toolbar.setShowLogo(false);
    binding.toolbar.setPageTitle("Notification Settings");
    binding.toolbar.ivBack.setOnClickListener(view -> navController.popBackStack());
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The binding is dropped with the view; the listeners use binding, so they must not run after
    // this.
    binding = null;
  }

  public class Listeners {

    public void backButtonClicked() {
      navController.popBackStack();
    }

    public void onCheckedChanged() {
      // This is null when nothing is below this screen on the back stack, and then the change is
      // not reported.
      NavBackStackEntry previousBackStackEntry = navController.getPreviousBackStackEntry();
      if (previousBackStackEntry != null) {
        // The whole bound category is sent under the key that NotificationCategoriesFragment
        // removes on resume. Each toggle overwrites the last value, so only the final state is
        // uploaded.
        previousBackStackEntry.getSavedStateHandle().set("notificationCategory",
            binding.getNotificationCategory());
      }
    }
  }
}
