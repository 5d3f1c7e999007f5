/*
 * Shows a support contact form whose fields live in a data-binding object and are mirrored into a
 * SupportViewModel, which owns validation and sending. For a logged-in user, onViewCreated loads
 * the profile and pre-fills the name, number and email fields. Each Listeners callback copies one
 * field from the binding into the view model and shows or clears that field's error.
 * validateAndSendMessage re-checks every field before posting the message. Both network calls are
 * observed with the view lifecycle owner, so their callbacks run only while the binding exists.
 */
package net.telvelin.sanral.potholeapp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import net.telvelin.sanral.potholeapp.R;
import net.telvelin.sanral.potholeapp.databinding.FragmentSupportBinding;
import net.telvelin.sanral.potholeapp.interfaces.HasNavBar;
import net.telvelin.sanral.potholeapp.viewmodel.SupportViewModel;

public class SupportFragment extends BaseFragment implements HasNavBar {

    /**
     * Non-null only between onCreateView and onDestroyView; the listeners, observers and nav bar
     * setup all read it.
     */
    private FragmentSupportBinding binding;
    private SupportViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSupportBinding.inflate(inflater);
        // Scoped to this fragment, so the same view model and the field values stored in it
        // outlive a recreated view while the fragment stays on the back stack.
        viewModel = new ViewModelProvider(this).get(SupportViewModel.class);
        binding.setListeners(new Listeners());
        // Subject choices come from a string array resource, and each row is laid out with
        // drop_down_item.
        binding.setSubjectDropDownAdapter(ArrayAdapter.createFromResource(getContext(), R.array.support_call_subjects, R.layout.drop_down_item));
        binding.setIsUserLoggedIn(viewModel.userIsLoggedIn());

        // Hands this fragment to the inherited hasNavBar field as its HasNavBar; its setupNavBar
        // is defined below.
        hasNavBar = this;

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // If logged in, get user details for pre-populating the support message fields.
        if (viewModel.userIsLoggedIn()) {
            if (isInternetConnected()) {
                loading();
                // Observed with the view lifecycle owner, so the callback stops once the view is
                // destroyed and binding is null.
                viewModel.getUserProfile().observe(getViewLifecycleOwner(), userResponse -> {
                    ready();
                    if (userResponse != null && userResponse.isSuccessful() && userResponse.body() != null) {
                        viewModel.setUser(userResponse.body());
                        binding.setContactName(viewModel.getUser().getFullName());
                        binding.setContactNumber(viewModel.getUser().getMobileNumber());
                        binding.setEmailAddress(viewModel.getUser().getEmail());

                        // Send-time validation reads the view model, not the binding, so the
                        // pre-filled values are pushed into it here, trimmed as they are read
                        // back.
                        viewModel.setContactName(binding.getContactName().trim());
                        viewModel.setContactNumber(binding.getContactNumber().trim());
                        viewModel.setEmailAddress(binding.getEmailAddress().trim());
                    } else {
                        // A null response, a failed one and one with an empty body all go to the
                        // shared error handler, which receives the response unchanged, possibly
                        // null.
                        handleNonSuccessServerResponse(userResponse);
                    }
                });
            } else {
                // When offline, nothing is pre-filled and the form stays usable; only a message is
                // shown.
                snackBar(getString(R.string.no_internet_connection));
            }
        }
    }

    // region Public Methods
    @SuppressWarnings("WeakerAccess")
    public class Listeners {
        public void backButtonClicked() {
            navController.popBackStack();
        }

        public void onSendButtonClicked() {
            validateAndSendMessage();
        }

        /**
         * Each handler below follows one pattern: push the binding's current text into the view
         * model, then set the field error to null when valid or to its message otherwise. The name
         * is stored untrimmed here, unlike the pre-fill.
         */
        public void onContactNameChanged() {
            viewModel.setContactName(binding.getContactName());
            binding.setContactNameError(viewModel.isContactNameValid() ? null : getString(R.string.invalid_name));
        }

        public void onContactNumberChanged() {
            viewModel.setContactNumber(binding.getContactNumber());
            binding.setContactNumberError(viewModel.isContactNumberValid() ? null : getString(R.string.invalid_contact_number));
        }

        /**
         * The subject is read when the drop-down is clicked, so the view model holds whatever
         * subject the binding has at that moment.
         */
        public void subjectDropDownClicked() {
            viewModel.setSubject(binding.getSubject());
            binding.setSubjectError(viewModel.isSubjectValid() ? null : getString(R.string.invalid_subject));
        }

        public void onEmailChanged() {
            // The trimmed email is written back into the binding, so the visible text loses its
            // leading and trailing spaces as it is typed.
            binding.setEmailAddress(binding.getEmailAddress().trim());
            viewModel.setEmailAddress(binding.getEmailAddress().trim());
            binding.setEmailAddressError(viewModel.isEmailValid() ? null : getString(R.string.invalid_email_address));
        }

        public void onMessageChanged() {
             viewModel.setMessage(binding.getMessage());
             binding.setMessageError(viewModel.isMessageValid() ? null : getString(R.string.invalid_message));
        }
    }

    /**
     * All five field errors are set first, so a failed submission shows every problem at once
     * rather than only the first. Only after that does isSubmissionValid decide whether to send.
     */
    public void validateAndSendMessage() {
        // Validate submission and show any errors on screen.
        binding.setContactNameError(viewModel.isContactNameValid() ? null : getString(R.string.invalid_name));
        binding.setContactNumberError(viewModel.isContactNumberValid() ? null : getString(R.string.invalid_contact_number));
        binding.setEmailAddressError(viewModel.isEmailValid() ? null : getString(R.string.invalid_email_address));
        binding.setSubjectError(viewModel.isSubjectValid() ? null : getString(R.string.invalid_subject));
        binding.setMessageError(viewModel.isMessageValid() ? null : getString(R.string.invalid_message));

        // If submission is valid, send message.
        if (viewModel.isSubmissionValid()) {
            if (isInternetConnected()) {
                // The close button is disabled while the request runs and enabled again only on
                // failure; on success the screen is left through the dialog instead.
                binding.btnClose.setEnabled(false);
                loading();
                viewModel.sendMessage().observe(getViewLifecycleOwner(), messageSentResponse -> {
                    ready();
                    if (messageSentResponse != null && messageSentResponse.isSuccessful() && messageSentResponse.body() != null) {
                        // The response body fills the format argument of the sent message. OK
                        // dismisses the dialog and then pops back to the previous screen.
                        showAlert(
                                getString(R.string.dialog_title_support_message_sent),
                                getString(R.string.dialog_message_support_message_sent, messageSentResponse.body()),
                                getString(R.string.ok), (dialog, which) -> {
                                    dialog.dismiss();
                                    navController.popBackStack();
                                });
                    } else {
                        binding.btnClose.setEnabled(true);
                        handleNonSuccessServerResponse(messageSentResponse);
                    }
                });
            } else {
                snackBar(getString(R.string.no_internet_connection));
            }
        }
    }
    // endregion

    // region Nav Bar
    @Override
    public void setupNavBar() {
        binding.toolbar.setShowLogo(false);
        binding.toolbar.setPageTitle("Support");

        // The toolbar back icon behaves like the Listeners back button and pops the back stack.
        binding.toolbar.ivBack.setOnClickListener(view ->
                navController.popBackStack()
        );
    }
    // endregion

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference stops this fragment from holding the destroyed view hierarchy
        // while the fragment itself stays on the back stack.
        binding = null;
    }
}
