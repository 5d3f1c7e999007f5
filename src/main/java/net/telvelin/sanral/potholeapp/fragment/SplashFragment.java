/*
 * Runs at start-up: it loads the available cities, makes the first one current, then checks the
 * signed-in Firebase user and refreshes its ID token to choose between the home screen and the
 * sign-in options. A failed or empty city response ends on a full-screen message, while a missing
 * user or a failed token refresh signs out and goes to the sign-in options. The fragment also
 * listens to the dev-branch dialog, whose update callback reruns the city load and whose cancel
 * closes the activity.
 */
package net.telvelin.sanral.potholeapp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import net.telvelin.sanral.potholeapp.R;
import net.telvelin.sanral.potholeapp.databinding.FragmentSplashBinding;
import net.telvelin.sanral.potholeapp.dialog.EditDevBranchDialogFragment;
import net.telvelin.sanral.potholeapp.util.StringUtils;
import net.telvelin.sanral.potholeapp.viewmodel.SplashViewModel;

public class SplashFragment extends BaseFragment implements EditDevBranchDialogFragment.EditDevBranchDialogListener {

  private FragmentSplashBinding binding;
  private SplashViewModel viewModel;

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    viewModel = new ViewModelProvider(this).get(SplashViewModel.class);
    binding = FragmentSplashBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The dev number is cleared and then set to a fixed branch before the first city request, so
    // every launch queries the same branch.
    getAppSettings().clearDevNumber();
    String developmentBranch = "za2";
    getAppSettings().setDevNumber(developmentBranch);
    onDevNumberUpdated();
  }

  private void goToSignOptions() {
    // Signs out first so a user whose token could not be refreshed does not stay signed in.
    viewModel.signOut();
    navigate(SplashFragmentDirections.showSignInOptions());
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    binding = null;
  }

  @Override
  public void onDevNumberUpdated() {
    hideKeyboard();
    // The observer is tied to the view lifecycle, so it stops with the view. Only a successful
    // response with at least one city advances, and the first city in the list becomes current.
    makeNetworkRequest(() -> viewModel.getAvailableCities().observe(getViewLifecycleOwner(), cities -> handleNetworkResponse(cities, () -> {
      if (cities.isSuccessful() && cities.body() != null && cities.body().size() > 0) {
        viewModel.setCurrentCity(cities.body().get(0));
        goToInitialScreen();
      } else {
        navigate(SplashFragmentDirections.showFullScreenMessage("It's not you it's us", "We are looking into this. If the issue persists, please contact Sanral support for assistance.", "OK"));
      }
    })));
  }

  private void goToInitialScreen() {
    FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
    if(user != null) {
      // Passing true forces a fresh token rather than a cached one; getResult throws when the task
      // failed, and the catch turns that into the sign-in route.
      user.getIdToken(true).addOnCompleteListener(task -> {
        try {
          String idToken = task.getResult().getToken();
          if (task.isSuccessful() && StringUtils.isNotBlank(idToken)) {
            getAppSettings().setAuthToken(idToken);
            // The callback is asynchronous, so each navigation first checks the user is still on
            // the splash destination; an action not defined from the current destination would
            // make the navigation throw.
            if (navController.getCurrentDestination() != null && navController.getCurrentDestination().getId() == R.id.splashFragment) {
              navigate(SplashFragmentDirections.openHomeFragment());
            }
          } else {
            if (navController.getCurrentDestination() != null && navController.getCurrentDestination().getId() == R.id.splashFragment) {
              goToSignOptions();
            }
          }
        } catch (Exception exception) {
          exception.printStackTrace();
          if (navController.getCurrentDestination() != null && navController.getCurrentDestination().getId() == R.id.splashFragment) {
            goToSignOptions();
          }
        }
      });
    } else {
      if (navController.getCurrentDestination() != null && navController.getCurrentDestination().getId() == R.id.splashFragment) {
        goToSignOptions();
      }
    }
  }

  @Override
  public void onCancelClicked() {
    try {
      hideKeyboard();
      // Cancelling the dev-branch dialog clears the dev number and closes the activity; a null
      // pointer along the way is only logged.
      getAppSettings().clearDevNumber();
      requireActivity().finish();
    } catch (NullPointerException exception) {
      exception.printStackTrace();
    }
  }

}
