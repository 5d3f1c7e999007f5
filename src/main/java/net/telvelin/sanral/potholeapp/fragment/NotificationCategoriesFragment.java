package net.telvelin.sanral.potholeapp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;

import net.telvelin.sanral.potholeapp.R;
import net.telvelin.sanral.potholeapp.adapter.NotificationCategoriesAdapter;
import net.telvelin.sanral.potholeapp.databinding.FragmentNotificationCategoriesBinding;
import net.telvelin.sanral.potholeapp.interfaces.HasNavBar;
import net.telvelin.sanral.potholeapp.model.NotificationCategory;
import net.telvelin.sanral.potholeapp.viewmodel.NotificationCategoriesViewModel;

/**
 * Lists the notification categories and uploads any category changed on the settings screen.
 */
public class NotificationCategoriesFragment extends BaseFragment implements HasNavBar {

  private FragmentNotificationCategoriesBinding binding;
  private NotificationCategoriesViewModel viewModel;

  public NotificationCategoriesFragment() {
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState
  ) {

    binding = FragmentNotificationCategoriesBinding.inflate(inflater);
    viewModel = new ViewModelProvider(this).get(NotificationCategoriesViewModel.class);
    this.hasNavBar = this;

    return binding.getRoot();
  }

  @Override
  public void onViewCreated(
      @NonNull View view,
      @Nullable Bundle savedInstanceState
  ) {
    super.onViewCreated(view, savedInstanceState);

    binding.setRefreshListener(new SwipeRefreshListener());
    binding.setListeners(new Listeners());

    // Call the function that loads the notification settings and displays them
    loadNotificationSettings();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Extract any changes that have been made to a notification category
    NavBackStackEntry currentBackStackEntry = navController.getCurrentBackStackEntry();
    // NotificationSettingFragment writes the edited category into this entry's SavedStateHandle
    // under this same key. The key strings in both classes must match.
    if (
        currentBackStackEntry != null
            && currentBackStackEntry.getSavedStateHandle().get("notificationCategory") != null
    ) {
      NotificationCategory notificationCategory =
          (NotificationCategory) currentBackStackEntry.getSavedStateHandle().remove("notificationCategory");
      if (notificationCategory != null) {
        updateNotificationSettingsWith(notificationCategory);
      }
    }
  }

  @Override
  public void setupNavBar() {

    // Configure nav bar
    binding.toolbar.setShowLogo(false);
    binding.toolbar.setPageTitle("Notification Categories");
    binding.toolbar.ivBack.setOnClickListener(view -> navController.popBackStack());
  }

  private void loadNotificationSettings() {
    if (isInternetConnected()) {
      loading();
      // Request a call to be made to load notification settings from the user account
      viewModel.loadNotificationCategories().observe(getViewLifecycleOwner(), response -> {
        ready();
        // Stop spinning, we got a response, whether success or failure.
        binding.setIsRefreshing(false);
        // The response must also actually contain notification settings
        if (response != null && response.isSuccessful() && response.body() != null
            && !(response.body().getData().isEmpty())) {
          // Inject the server generated notification settings to the viewModel
          viewModel.setNotificationSetting(response.body().getData());

          // Display these notification settings inside the recycler view
          binding.setMunicipalServiceCategoriesAdapter(new NotificationCategoriesAdapter(
              viewModel.getMunicipalServiceNotificationCategories(),
              notificationCategory -> {
                // Call function that navigates to the settings page of this notification category
                navigate(
                    NotificationCategoriesFragmentDirections
                        .notificationCategoriesToNotificationSettings(notificationCategory)
                );
              }
          ));
        } else {
          // response can be null here, or successful but with an empty or missing body.
          handleNonSuccessServerResponse(response);
        }
      });
    } else {
      binding.setIsRefreshing(false);
      snackBar(getString(R.string.no_internet_connection));
    }

  }

  /**
   * Sends one changed category to the server. A true body triggers a full reload from the server
   * rather than a local patch. A false body and a failed request show the same message.
   */
  public void updateNotificationSettingsWith(NotificationCategory notificationCategory) {
    if (isInternetConnected()) {
      viewModel.updateNotificationCategoriesWith(notificationCategory)
          .observe(getViewLifecycleOwner(), response -> {
            if (response != null && response.isSuccessful() && response.body() != null) {
              if (response.body()) {
                // Upload to server was successful, the response body is a boolean.
                // Reload the notification settings from the profile.
                loadNotificationSettings();
              } else {
                // Notification settings were not updated
                snackBar(getString(R.string.snackbar_message_request_failed));
              }
            } else {
              // Notification settings were not updated
              snackBar(getString(R.string.snackbar_message_request_failed));
            }
          });
    } else {
      snackBar(getString(R.string.no_internet_connection));
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The binding is released with the view. Any callback that touches binding after this throws a
    // NullPointerException.
    binding = null;
  }

  public class Listeners {

    public void backButtonClicked() {
      navController.popBackStack();
    }
  }

  public class SwipeRefreshListener {

    public void refreshList() {

      // Call the function that loads the notification settings and displays them
      loadNotificationSettings();
    }
  }
}
