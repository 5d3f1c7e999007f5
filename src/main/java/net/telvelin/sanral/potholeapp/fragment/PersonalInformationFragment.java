package net.telvelin.sanral.potholeapp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import net.telvelin.sanral.potholeapp.MainNavGraphDirections;
import net.telvelin.sanral.potholeapp.R;
import net.telvelin.sanral.potholeapp.databinding.FragmentPersonalInformationBinding;
import net.telvelin.sanral.potholeapp.interfaces.HasNavBar;
import net.telvelin.sanral.potholeapp.viewmodel.PersonalInformationViewModel;

/**
 * Shows the signed-in user's name, email and mobile number for editing, saves them to the profile,
 * and deletes the account. The user comes in as the navigation argument "user".
 */
public class PersonalInformationFragment extends BaseFragment implements HasNavBar {

    private FragmentPersonalInformationBinding binding;
    private PersonalInformationViewModel viewModel;

    private final Listeners listeners = new Listeners();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(PersonalInformationViewModel.class);

        // The view model outlives a recreated view, so the argument is only taken the first time
        // and edits in progress are kept. The user must be set before the binding reads the
        // error getters, which dereference it.
        if (viewModel.getUser() == null && getArguments() != null) {
            viewModel.setUser(PersonalInformationFragmentArgs.fromBundle(getArguments()).getUser());
        }

        binding = FragmentPersonalInformationBinding.inflate(inflater, container, false);
        binding.setListeners(listeners);
        binding.setViewModel(viewModel);

        // Assigned after inflation, because setupNavBar reads binding.toolbar.
        hasNavBar = this;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setupNavBar() {
        binding.toolbar.setShowLogo(false);
        binding.toolbar.setPageTitle("Personal Information");
        binding.toolbar.ivBack.setOnClickListener(view -> navController.popBackStack());
    }

    /**
     * All field errors are shown before anything is sent. The reply replaces the held user when it
     * carries one.
     */
    private void updateProfile() {
        hideKeyboardSafely();
        if (!viewModel.isFormSubmissionIsValid()) {
            return;
        }

        makeNetworkRequest(() -> viewModel.updateProfile().observe(getViewLifecycleOwner(), response -> handleNetworkResponse(response, () -> {
            if (response.body() != null) {
                viewModel.setUser(response.body());
            }
            showAlert("Profile updated",
                    "Your personal information has been saved.",
                    getString(R.string.ok),
                    (dialog, which) -> dialog.dismiss());
        })));
    }

    /**
     * Asks once. Only the confirming button sends the request.
     */
    private void confirmDeleteAccount() {
        showAlert("Delete account?",
                "Your account and personal information will be permanently deleted. This cannot be undone.",
                "Delete",
                (dialog, which) -> {
                    dialog.dismiss();
                    deleteAccount();
                },
                getString(R.string.dialog_button_cancel),
                (dialog, which) -> dialog.dismiss());
    }

    /**
     * A true body (or an empty 204) means the account is gone: the user is signed out and, after
     * the notice, taken to the home screen on a clean back stack, so no screen of the deleted
     * account can be reached with Back. A false body leaves everything as it was and reports
     * failure.
     */
    private void deleteAccount() {
        makeNetworkRequest(() -> viewModel.deleteAccount().observe(getViewLifecycleOwner(), response -> handleNetworkResponse(response, () -> {
            if (response.code() == 204 || Boolean.TRUE.equals(response.body())) {
                viewModel.signOut();
                showAlert("Account deleted",
                        "Your account has been deleted.",
                        getString(R.string.ok),
                        (dialog, which) -> {
                            dialog.dismiss();
                            navigate(MainNavGraphDirections.goToHomeScreen());
                        });
            } else {
                showAlert(getString(R.string.dialog_title_request_failed), getString(R.string.dialog_message_request_failed));
            }
        })));
    }

    private void hideKeyboardSafely() {
        try {
            hideKeyboard();
        } catch (NullPointerException | IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is released with the view and must not be used afterwards.
        binding = null;
    }

    /**
     * Click handlers bound in fragment_personal_information.
     */
    public class Listeners {

        public void updateProfileButtonClicked() {
            updateProfile();
        }

        public void deleteAccountButtonClicked() {
            confirmDeleteAccount();
        }
    }
}
