/*
 * Runs the signed-in user's account screen: it shows the profile, an app version label, a menu of
 * account actions and the profile photo controls. Guests are asked to authenticate; for signed-in
 * users, each load (initial or pull-to-refresh) fetches the user, stores it in the view model, may
 * push a profile update, then refreshes the unread notification count. Photo changes go through
 * the ImageUploadListener methods, which share a local image path kept in the view model. Menu
 * taps arrive through the Listeners inner class and mostly become navigation actions.
 */
package net.telvelin.sanral.potholeapp.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.telvelin.sanral.potholeapp.MainNavGraphDirections;
import net.telvelin.sanral.potholeapp.R;
import net.telvelin.sanral.potholeapp.activity.MainActivity;
import net.telvelin.sanral.potholeapp.adapter.ProfileMenuAdapter;
import net.telvelin.sanral.potholeapp.databinding.FragmentProfileBinding;
import net.telvelin.sanral.potholeapp.enums.ProfileMenu;
import net.telvelin.sanral.potholeapp.interfaces.HasNavBar;
import net.telvelin.sanral.potholeapp.interfaces.ImageUploadListener;
import net.telvelin.sanral.potholeapp.interfaces.ProfileMenuItemClickListener;
import net.telvelin.sanral.potholeapp.model.Image;
import net.telvelin.sanral.potholeapp.model.ProfileMenuItem;
import net.telvelin.sanral.potholeapp.util.StringUtils;
import net.telvelin.sanral.potholeapp.viewmodel.ProfileViewModel;

public class ProfileFragment extends BaseFragment implements ImageUploadListener, HasNavBar {

    private FragmentProfileBinding binding;
    private ProfileViewModel viewModel;

    private final Listeners listeners = new Listeners();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Puts this fragment into the inherited imageUploadListener field, so the
        // ImageUploadListener methods below serve photo capture, upload and removal for this
        // screen.
        imageUploadListener = this;

        if (getActivity() != null) {
            // The callback is tied to this fragment's lifecycle, so it only handles Back while the
            // fragment is started. Back always jumps to the home screen instead of popping to the
            // previous destination.
            getActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    navigate(MainNavGraphDirections.goToHomeScreen());
                }
            });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view model is scoped to this fragment, so the user and image path it holds survive a
        // configuration change while the fragment lives.
        viewModel = new ViewModelProvider(this).get(ProfileViewModel.class);
        binding = FragmentProfileBinding.inflate(inflater, container, false);

        binding.setListeners(listeners);

        binding.setViewModel(viewModel);

        // Version name and code, followed by the dev number when one is set
        binding.setAppVersion(String.format(Locale.getDefault(), "%s (%s)%s",
                "1.0.3",
                11,
                StringUtils.isBlank(getAppSettings().getDevNumber()) ? "" : " - " + getAppSettings().getDevNumber().replaceAll(".core", "").toUpperCase()));

        // Registered only after the binding exists, because setupNavBar writes to binding.toolbar.
        hasNavBar = this;
        return binding.getRoot();
    }

    @Override
    public void setupNavBar() {
        binding.toolbar.setShowLogo(true);
        binding.toolbar.setPageTitle("Account");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // For guests only the authentication prompt runs; refresh wiring and all loads below are
        // skipped.
        if (viewModel.userIsNotLoggedIn()) {
            authenticationRequired("view or update your profile", () -> navigate(ProfileFragmentDirections.requireAuthentication()));
        }
        else {

            MainActivity activity = (MainActivity) getActivity();
            if (activity != null) {
                activity.changeBottomNavSelection(R.id.profileFragment);
            }

            // Pull-to-refresh reruns the whole profile load chain, not just the user fetch.
            binding.srlRefreshLayout.setOnRefreshListener(this::loadUserProfile);

            loadUserProfile();
            getUnreadNotificationCounts();

        }
    }

    private void getUnreadNotificationCounts() {
        // This runs twice on first display: once from onViewCreated and again after the profile
        // load succeeds.
        makeNetworkRequest(() -> viewModel.loadUnreadNotificationsCount().observe(getViewLifecycleOwner(), response -> handleNetworkResponse(response, () -> {
            viewModel.setUnreadNotificationsCount(response.body());
        })));
    }

    private void loadUserProfile () {
        // When offline, the refresh spinner is cleared up front, since the success callback below
        // is the only other place that clears it.
        if (!isInternetConnected()) binding.setIsRefreshing(false);
        // On success: stop the spinner, store the user, maybe push a profile update, then refresh
        // the unread count.
        makeNetworkRequest(() -> viewModel.getSmartCityUser().observe(getViewLifecycleOwner(), response -> handleNetworkResponse(response, () -> {
            binding.setIsRefreshing(false);
            viewModel.setUser(response.body());
            updateUser();
            getUnreadNotificationCounts();
        })));

    }

    private void updateUser() {
        if (viewModel.getUser() != null) {
            // A profile update is sent only when the loaded user has blank user options. The
            // response then replaces the stored user.
            if (StringUtils.isBlank(viewModel.getUser().getUserOptions())) {
                makeNetworkRequest(() -> viewModel.updateUserProfile().observe(getViewLifecycleOwner(), response -> handleNetworkResponse(response, () -> {
                    viewModel.setUser(response.body());
                })));
            }

        }
    }

    @Override
    public void reloadImages() {
    }

    @Override
    public void uploadImage() {
        // The path comes from the view model, set earlier through setImagePath. If no file exists
        // there, nothing is uploaded.
        File file = new File(viewModel.getProfileImagePath());
        if (file.exists()) {
            makeNetworkRequest(() -> viewModel.uploadUserProfilePhoto(file).observe(getViewLifecycleOwner(), response -> handleNetworkResponse(response, () -> {
                // The local copy is deleted only after a successful upload; the reload then
                // fetches the user again.
                file.delete();
                loadUserProfile();
            })));
        }

    }

    @Override
    public void setImagePath(String path) {
        viewModel.setProfileImagePath(path);
    }

    @Override
    public String getImageFilePath() {
        return viewModel.getProfileImagePath();
    }

    @Override
    public void removeImage() {

        // Only the Yes button calls the removal endpoint. The profile is reloaded once that
        // request's response arrives.
        showAlert("Remove profile photo?", getString(R.string.confirm_remove_photo), getString(R.string.dialog_button_yes), (dialogInterface, i) -> {
            dialogInterface.dismiss();
            makeNetworkRequest(() -> viewModel.removeProfilePhoto().observe(getViewLifecycleOwner(), response -> {
                loadUserProfile();
            }));
        }, getString(R.string.dialog_button_no), (dialogInterface, i) -> dialogInterface.dismiss());
    }

    @Override
    public void cameraCaptureCancelled() {
        File file = new File(getImageFilePath());
        // Only a zero-length file, as left when the camera produced nothing, is deleted; a file
        // with content stays. The stored path is cleared only if the delete succeeded.
        if (file.exists() && file.length() == 0) {
            if (file.delete()) {
                setImagePath(null);
            }
        }
    }

    @Override
    public void showImage() {

        // The image viewer takes a list, so the single current profile image is wrapped in one.
        ArrayList<Image> files = new ArrayList<>();
        files.add(viewModel.getProfileImage());
        navigate(ViewWorkRequestFragmentDirections.showImageViewer(files));
    }

    public class Listeners implements ProfileMenuItemClickListener {

        public void profileImageViewClicked () {

            // If the user has not loaded yet, getUser() is null and the NullPointerException is
            // caught and logged, so the tap does nothing.
            try {
                showImageOptionsDialog(viewModel.getUser().hasProfilePic());
            } catch (NullPointerException | IllegalStateException e) {
                e.printStackTrace();
            }

        }

        @Override
        public void menuItemClicked(ProfileMenu menu) {

            // Taps are ignored once the fragment has no activity; the terms case needs one to
            // start the browser intent.
            if (getActivity() == null) {
                return;
            }

            switch (menu) {

                case personalInformation: {
                    // Personal information opens only after the user has loaded, because the
                    // action requires a non-null User.
                    if (viewModel.getUser() != null) {
                        navigate(ProfileFragmentDirections.showPersonalInformation(viewModel.getUser()));
                    }

                    break;
                }
                case notificationSettings:
                    navigate(ProfileFragmentDirections.profileToNotificationCategories());
                    break;

                case notificationsInbox: {
                    navigate(ProfileFragmentDirections.viewNotificationsInbox());
                    break;
                }

                case termsAndConditions: {
                    // Opens the current city's terms URL in whatever app handles ACTION_VIEW for
                    // it.
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getAppSettings().getCurrentCity().getTermsAndConditionsUrl()));
                    startActivity(browserIntent);
                    break;
                }
                case support: {
                    navigate(ProfileFragmentDirections.profileToSupport());
                    break;
                }
                case signOut: {

                    // The session is ended before navigating, so the authentication screen opens
                    // with no signed-in user.
                    viewModel.signOut();
                    navigate(ProfileFragmentDirections.requireAuthentication());
                    break;
                }
            }
        }
    }

    /**
     * Static, so it needs no fragment instance; each call builds a new adapter with the given
     * items and listener and replaces the RecyclerView's adapter.
     */
    public static void setProfileMenu(RecyclerView view, List<ProfileMenuItem> menuItems, ProfileMenuItemClickListener clickListener) {
        ProfileMenuAdapter adapter = new ProfileMenuAdapter(clickListener);
        adapter.setMenuItems(menuItems);
        view.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the view tree, which is rebuilt in onCreateView.
        binding = null;
    }
}
