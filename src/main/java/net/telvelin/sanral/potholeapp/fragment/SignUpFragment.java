/*
 * Drives the registration screen: form fields are mirrored into an AuthViewModel, checked as the
 * user edits and again on submit, and a consent dialog must be confirmed before the Firebase
 * account is created. The fragment hands itself to the base class as the auth, auth-error and
 * nav-bar listener, so results and errors arrive through the overrides here. On success,
 * firebaseSignInSuccessful copies the user into the view model and calls getFirebaseToken,
 * onFirebaseTokenReceived passes a token to signUpWithSmartCity, and smartCitySignInSuccessful
 * either leaves for the splash screen or asks for email verification first. Error callbacks put a
 * message on the matching field and focus it.
 */
package net.telvelin.sanral.potholeapp.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.auth.FirebaseUser;

import net.telvelin.sanral.potholeapp.R;
import net.telvelin.sanral.potholeapp.databinding.FragmentSignUpBinding;
import net.telvelin.sanral.potholeapp.interfaces.AuthErrorListener;
import net.telvelin.sanral.potholeapp.interfaces.AuthListener;
import net.telvelin.sanral.potholeapp.interfaces.HasNavBar;
import net.telvelin.sanral.potholeapp.util.ValidationUtil;
import net.telvelin.sanral.potholeapp.viewmodel.AuthViewModel;

public class SignUpFragment extends AuthBaseFragment implements AuthErrorListener, AuthListener, HasNavBar {

    /**
     * Non-null only between onCreateView and onDestroyView; every callback and listener below
     * dereferences it, so they must only run while the view exists.
     */
    private FragmentSignUpBinding binding;

    /**
     * Created once per fragment instance and set on each new binding, so it survives view
     * recreation; its methods always read the current binding field.
     */
    private final Listeners listeners = new Listeners();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflateLayout, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflateLayout, container, savedInstanceState);
        // Scoped to this fragment, so the form values kept in the view model survive configuration
        // changes and are written back into the binding in onResume.
        viewModel = new ViewModelProvider(this).get(AuthViewModel.class);
        binding = FragmentSignUpBinding.inflate(inflateLayout);
        // These assignments fill base-class fields with this fragment, which is how auth results,
        // auth errors and nav-bar setup reach the overrides below.
        authListener = this;
        authErrorListener = this;

        binding.setListeners(listeners);
        // Each TextChangeListener method revalidates one field through ValidationUtil as the user
        // edits it.
        binding.setTextChangeListener(new TextChangeListener());
        hasNavBar = this;

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Unchecking the terms box sets an error and shows a snackbar, checking clears the error;
        // the flag stored in the view model is what a rejected submit later tests.
        binding.mcbTermsAndPolicy.setOnCheckedChangeListener((checkBox, checked) -> {
            binding.mcbTermsAndPolicy.setError(!checked ? "Accept terms & conditions to register." : null);
            viewModel.setTCConfirmed(checked);
            if (!checked) {
                snackBar("Accept terms & conditions to register.");
            } else {
                checkBox.setError(null);
            }
        });

        // Unlike the terms box, unchecking the age box sets no error here; that error only appears
        // on a rejected submit.
        binding.mcb18.setOnCheckedChangeListener((checkBox, checked) -> {
            viewModel.setIs18OrHasConsent(checked);
            if (checked) checkBox.setError(null);
        });

        // The terms string resource takes the current city's terms and privacy URLs as format
        // arguments; LinkMovementMethod makes the resulting links tappable.
        binding.tvTermsAndPolicy.setText(Html.fromHtml(getString(R.string.terms_and_conditions, getAppSettings().getCurrentCity().getTermsAndConditionsUrl(), getAppSettings().getCurrentCity().getPrivacyPolicyUrl())));
        binding.tvTermsAndPolicy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refills the form from the view model every time the screen resumes, for example after
        // returning from the browser opened by the consent dialog.
        binding.setFullName(viewModel.getFullName());
        binding.setEmail(viewModel.getEmail());
        binding.setBirthDate(viewModel.getBirthDate());
        binding.setPhone(viewModel.getPhone());
        binding.setPassword(viewModel.getPassword());
    }


    @Override
    public void setupNavBar() {
        binding.toolbar.setShowLogo(true);
        binding.toolbar.setPageTitle("Sign Up");
    }

    @Override
    public void invalidEmailError() {
        binding.setEmailError("The email address is badly formatted.");
        binding.tietEmail.requestFocus();
    }

    @Override
    public void wrongPasswordError() {
        binding.setPasswordError("password is incorrect ");
        binding.tietPassword.requestFocus();
        // Also empties the password field so the user has to retype it.
        binding.setPassword("");
    }

    @Override
    public void emailAlreadyInUseError() {
        binding.setEmailError("The email address is already in use by another account.");
        binding.tietEmail.requestFocus();
    }

    @Override
    public void weakPasswordError() {
        binding.setPasswordError("The password is invalid it must 6 characters at least");
        binding.tietPassword.requestFocus();
    }

    @Override
    public void signUpFailed() {
        // After a failed registration the view model signs out and the loading state is turned
        // off.
        ready();
        snackBar("Registration Failed.");
        viewModel.signOut();
        viewModel.setLoading(false);
    }

    @Override
    public void smartCitySignInSuccessful() {
        viewModel.setLoading(false);
        // A verified email goes straight to the splash screen; otherwise the alert's OK button
        // calls sendEmailVerification, and emailVerificationSent signs out before navigating so
        // the unverified user is not left signed in.
        if (viewModel.isUserEmailVerified()) {
            navigate(SignUpFragmentDirections.signUpToSplashScreen());
        } else {
            showAlert(getString(R.string.dialog_title_email_verification),
                    getString(R.string.dialog_message_email_verification),
                    getString(R.string.ok),
                    (dialogInterface, i) -> sendEmailVerification());
        }
    }

    @Override
    public void emailVerificationSent() {
        viewModel.signOut();
        navigate(SignUpFragmentDirections.signUpToSplashScreen());
    }

    @Override
    public void userDoesNotExist() {
        viewModel.setLoading(false);
    }

    @Override
    public void firebaseSignInSuccessful(FirebaseUser user) {
        // A null user is ignored and the loading state is left as it is. The email doubles as the
        // username, and the token fetched next is what onFirebaseTokenReceived hands to
        // signUpWithSmartCity.
        if (user != null) {
            viewModel.setFullName(user.getDisplayName());
            viewModel.setEmail(user.getEmail());
            viewModel.setUsername(user.getEmail());
            viewModel.setPhone(user.getPhoneNumber());
            viewModel.setFirebaseUID(user.getUid());
            getFirebaseToken(user);
        }
    }

    @Override
    public void onFirebaseTokenReceived(FirebaseUser firebaseUser, String token) {
        signUpWithSmartCity(token);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the fragment, which can outlive its view, does not keep the
        // destroyed view hierarchy alive.
        binding = null;
    }

    /**
     * Text-change handlers set on the binding; each passes one field's input layout, its text
     * input and the message for that field to a ValidationUtil check.
     */
    public class TextChangeListener {

        public void onNameChanged() {
            ValidationUtil.isValidTextField(binding.tilFullNameWrapper, binding.tietFullName, getString(R.string.helper_text_fullname));
        }

        public void emailChanged() {
            ValidationUtil.validateEmail(binding.tilEmailWrapper, binding.tietEmail, getString(R.string.validation_error_email));
        }

        public void phoneChanged() {
            ValidationUtil.validatePhone(binding.tilMobileNumberWrapper, binding.tietPhone, getString(R.string.validation_error_phone));
        }

        public void passwordChanged() {
            ValidationUtil.validatePassword(binding.tilPasswordWrapper, binding.tietPassword, getString(R.string.helper_text_password));
        }

    }

    /**
     * Button handlers set on the binding; cancel simply pops the back stack.
     */
    public class Listeners {
        public void cancelButtonClicked() {
            navController.popBackStack();
        }

        public void agreeAndContinueButtonClicked() {
            // Copies every form value into the view model before validating, so checks that read
            // view model state see the latest input; the email doubles as the username and the
            // current city's value becomes the default subscriber id.
            viewModel.setFullName(binding.getFullName());
            viewModel.setEmail(binding.getEmail());
            viewModel.setUsername(binding.getEmail());
            viewModel.setPassword(binding.getPassword());
            viewModel.setPhone(binding.getPhone());
            viewModel.setBirthDate(binding.getBirthDate());
            viewModel.setDefaultSubscriberId(getAppSettings().getCurrentCity().getValue());

            // Each field error is set or cleared on every click; name and phone are checked
            // against the binding's values, email and password against the view model's copies.
            binding.setNameError(viewModel.isFullNameValid(binding.getFullName()) ? null : getString(R.string.helper_text_fullname));
            binding.setEmailError(viewModel.isEmailValid() ? null : getString(R.string.validation_error_email));
            binding.setPhoneError(viewModel.isPhoneValid(binding.getPhone()) ? null : getString(R.string.validation_error_phone));

            binding.setPasswordError(viewModel.isPasswordValid() ? null : getString(R.string.helper_text_password));
            // On a valid submission the consent dialog offers three buttons: OK turns on loading
            // and creates the Firebase user, Cancel dismisses, and the third opens the city's
            // terms URL in a browser.
            if (viewModel.isValidSubmission()) {
                showAlert(getString(R.string.dialog_title_terms_and_conditions_consent),
                        getString(R.string.dialog_message_terms_and_conditions_consent),
                        getString(R.string.ok),
                        (dialogInterface, i) -> {
                            viewModel.setLoading(true);
                            createFirebaseUser(viewModel.getUser().getEmail(), viewModel.getPassword());
                        },
                        getString(R.string.dialog_button_cancel),
                        (dialogInterface, i) -> dialogInterface.dismiss(),
                        getString(R.string.dialog_button_view_terms_and_conditions),
                        (dialogInterface, i) -> {
                            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getAppSettings().getCurrentCity().getTermsAndConditionsUrl()));
                            startActivity(browserIntent);
                        });
            } else if (!viewModel.isTCConfirmed()){
                binding.mcbTermsAndPolicy.setError(!viewModel.isTCConfirmed() ? "Accept terms & conditions to register." : null);
                snackBar("Accept terms & conditions to register.");
            }else if (!viewModel.isIs18OrHasConsent()){
                binding.mcb18.setError(!viewModel.isIs18OrHasConsent() ? "You must be over the age of 18 or have parental or guardian consent to register." : null);
                snackBar("You must be over the age of 18 or have parental or guardian consent to register.");
            }
        }
    }

}
