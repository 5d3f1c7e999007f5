/*
 * Shows the sign-in screen and drives sign-in by email and password, Google or Apple. Each path
 * ends in signInWithFirebase; the fragment then receives the outcome through its AuthListener and
 * AuthErrorListener callbacks. A successful Firebase sign-in leads to a token request, and the
 * token is passed to signInWithSmartCity for email or to signUpWithSmartCity for the other
 * providers. The login mode stored on the view model is set before each sign-in, and every later
 * callback branches on it. The Google and Apple buttons only respond once onResume has loaded a
 * city, because that is when their click handlers are attached.
 */
package net.telvelin.sanral.potholeapp.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.EmailAuthProvider;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.auth.OAuthProvider;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import net.telvelin.sanral.potholeapp.R;
import net.telvelin.sanral.potholeapp.databinding.FragmentSignInBinding;
import net.telvelin.sanral.potholeapp.interfaces.AuthErrorListener;
import net.telvelin.sanral.potholeapp.interfaces.AuthListener;
import net.telvelin.sanral.potholeapp.interfaces.HandlesForgotPassword;
import net.telvelin.sanral.potholeapp.viewmodel.AuthViewModel;

/**
 * Assigns itself as both authListener and authErrorListener in onCreateView, so the inherited
 * sign-in helpers report back to the overrides below.
 */
public class SignInFragment extends AuthBaseFragment implements
        AuthListener, AuthErrorListener {

    /**
     * A single instance is handed to the data binding and also used for the Google and Apple click
     * handlers set in onResume.
     */
    private final Listeners listeners = new Listeners();
    private FragmentSignInBinding binding;
    /**
     * Only the Google path stores its credential here; the email path builds a local credential
     * instead.
     */
    private AuthCredential credential;
    private ActivityResultLauncher<Intent> googleSignInIntentResult;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registered in onCreateView, which runs before the fragment is started, as
        // registerForActivityResult requires. A result with no data intent is ignored and shows no
        // message.
        googleSignInIntentResult = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getData() != null) {
                        Task<GoogleSignInAccount> task =
                                GoogleSignIn.getSignedInAccountFromIntent(result.getData());
                        try {
                            // getResult throws ApiException when the Google sign-in failed, so a
                            // failure reaches the snackbar rather than getGoogleSignInToken.
                            getGoogleSignInToken(task.getResult(ApiException.class));
                        } catch (ApiException e) {
                            snackBar("Google Sign in failed.");
                            e.printStackTrace();
                        }
                    }
                });

        super.onCreateView(inflater, container, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(AuthViewModel.class);
        binding = FragmentSignInBinding.inflate(inflater);
        // These must be set before any sign-in starts, or the inherited helpers have nowhere to
        // deliver their results.
        authErrorListener = this;
        authListener = this;
        binding.setListeners(listeners);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the city list on every resume, so the provider flags reflect the latest server
        // data each time the screen returns.
        makeNetworkRequest(() -> viewModel.getAvailableCities()
                .observe(getViewLifecycleOwner(),
                        response -> handleNetworkResponse(response, () -> {
                            // Only the first city in the list is used. A failed call, a null body
                            // or an empty list all lead to the full-screen error message instead.
                            if (response.isSuccessful() && response.body() != null && response.body().size() > 0) {
                                viewModel.setCurrentCity(response.body().get(0));
                                // The flags are read back through getAppSettings() rather than
                                // from the response, so they depend on setCurrentCity having
                                // updated the current city.
                                binding.setIsAppleSignInEnabled(getAppSettings().getCurrentCity().isAppleSignInEnabled());
                                binding.setIsFacebookSignInEnabled(getAppSettings().getCurrentCity().isFacebookSignInEnabled());
                                binding.setIsGoogleSignInEnabled(getAppSettings().getCurrentCity().isGoogleSignInEnabled());
                                binding.mcvGoogle.setOnClickListener(view -> listeners.googleLoginButtonClicked());
                                binding.mcvApple.setOnClickListener(view -> listeners.appleLoginButtonClicked());
                            } else {
                                navigate(SplashFragmentDirections.showFullScreenMessage(
                                        "It's not you it's us",
                                        "We are looking into this. If the issue persists, please contact Roadcare support for assistance.",
                                        "OK"));
                            }
                        })));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void getGoogleSignInToken(GoogleSignInAccount acct) {
        // Only the Google ID token is passed; the access-token argument is null.
        credential = GoogleAuthProvider.getCredential(acct.getIdToken(), null);
        viewModel.setLoginMode("Google");
        signInWithFirebase(credential);
    }

    /**
     * Username is set to the email as well. Both error labels are recomputed on every click, so a
     * corrected field clears its old error. The sign-in runs only when both fields are valid.
     */
    private void signInWithEmail() {
        viewModel.setEmail(binding.getEmail());
        viewModel.setUsername(binding.getEmail());
        viewModel.setPassword(binding.getPassword());
        binding.setEmailError(viewModel.isEmailValid() ? null : getString(R.string.invalid_email_address));
        binding.setPasswordError(!viewModel.isPasswordValid() ? getString(R.string.validation_error_password) : null);
        if (viewModel.isEmailValid() && viewModel.isPasswordValid()) {
            AuthCredential credential = EmailAuthProvider.getCredential(
                    binding.getEmail(), binding.getPassword());
            // The mode is set before signInWithFirebase so that onFirebaseTokenReceived and
            // smartCitySignInSuccessful take the email branch.
            viewModel.setLoginMode("Email");
            signInWithFirebase(credential);
        }
    }

    @Override
    public void invalidEmailError() {
        binding.tietEmail.requestFocus();
    }

    @Override
    public void wrongPasswordError() {
        binding.tietPassword.requestFocus();
        // The password field is cleared after focusing it, so the user retypes it rather than
        // editing the rejected value.
        binding.setPassword("");
    }

    @Override
    public void emailAlreadyInUseError() {
        binding.tietEmail.requestFocus();
    }

    @Override
    public void weakPasswordError() {
        binding.tietPassword.requestFocus();
        binding.setPassword("");
    }

    @Override
    public void smartCitySignInSuccessful() {
        // The comparison ignores case: the mode is stored as "Email" but checked as "email". For
        // email sign-ins the user only moves on once the address is verified; otherwise the
        // alert's OK button sends a verification mail.
        if (viewModel.getLoginMode().equalsIgnoreCase("email")) {
            if (viewModel.isUserEmailVerified()) {
                navigate(SignInFragmentDirections.manualSignInSuccessful());
            } else {
                showAlert(getString(R.string.dialog_title_email_verification),
                        getString(R.string.dialog_message_email_verification),
                        getString(R.string.ok),
                        (dialog, which) -> sendEmailVerification());
            }
        } else {
            navigate(SignInFragmentDirections.manualSignInSuccessful());
        }
    }

    @Override
    public void emailVerificationSent() {
        // Signs out before navigating, so an unverified email account does not stay signed in
        // after the verification mail goes out.
        viewModel.signOut();
        navigate(SignInFragmentDirections.manualSignInSuccessful());
    }

    @Override
    public void signUpFailed() {
    }

    @Override
    public void userDoesNotExist() {
        // An unknown email user only sees an alert. For Google or Apple, the account is created
        // with the token already stored on the view model.
        if (viewModel.getLoginMode().equalsIgnoreCase("email")) {
            showAlert(getString(R.string.dialog_title_request_failed),
                    getString(R.string.dialog_message_user_does_not_exist));
        } else {
            signUpWithSmartCity(viewModel.getToken());
        }
    }

    @Override
    public void firebaseSignInSuccessful(FirebaseUser user) {
        // A null user ends the flow here without any message.
        if (user != null)
            getFirebaseToken(user);
    }

    @Override
    public void onFirebaseTokenReceived(FirebaseUser user, String token) {
        // Email users already exist, so the flow goes straight to signInWithSmartCity. Other
        // providers first copy the Firebase profile, token and current city value into the view
        // model, then sign up.
        if (viewModel.getLoginMode().equalsIgnoreCase("email")) {
            signInWithSmartCity(token);
        } else {
            viewModel.setFullName(user.getDisplayName());
            viewModel.setPassword(user.getPhoneNumber());
            viewModel.setFirebaseUID(user.getUid());
            viewModel.setEmail(user.getEmail());
            viewModel.setUsername(user.getEmail());
            viewModel.setToken(token);
            viewModel.setDefaultSubscriberId(getAppSettings().getCurrentCity().getValue());
            signUpWithSmartCity(viewModel.getToken());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the binding is dropped here and recreated in
        // onCreateView.
        binding = null;
    }

    /**
     * The methods of this class are called from the layout through the data binding, except the
     * Google and Apple handlers, which are also attached in onResume.
     */
    public class Listeners {
        public void backButtonClicked() {
            navController.popBackStack();
        }

        public void signInButtonClicked() {
            signInWithEmail();
        }

        public void passwordResetButtonClicked() {
            // The three callbacks turn the dialog's outcomes into an alert or a snackbar on this
            // fragment.
            new ForgotPasswordDialogFragment(navController, new HandlesForgotPassword() {
                @Override
                public void passwordResetEmailSent() {
                    showAlert("Message sent", "An email has been sent to your provided email address to reset your password.");
                }

                @Override
                public void verificationFailed() {
                    showAlert("Verification email failed", "Email verification link could not be sent. Please try again.");
                }

                @Override
                public void noInternetConnection() {
                    snackBar(getString(R.string.no_internet_connection));
                }
            }).show(getChildFragmentManager(), "");
        }

        public void googleLoginButtonClicked() {
            // Consent runs in stages: the terms alert's OK leads to the age or consent check, and
            // only its callback starts the Google flow. Cancel just dismisses, and the third
            // button opens the terms page.
            showAlert(getString(R.string.dialog_title_terms_and_conditions_consent),
                    getString(R.string.dialog_message_terms_and_conditions_consent),
                    getString(R.string.ok),
                    (dialog, which) ->
                            showRegistrationAgeOrConsentAlert(() -> {
                                // Configure Google Sign In
                                GoogleSignInOptions gso =
                                        new GoogleSignInOptions
                                                .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                                                .requestIdToken(getString(R.string.default_web_client_id))
                                                .requestEmail()
                                                .build();

                                GoogleSignInClient googleSignInClient =
                                        GoogleSignIn.getClient(
                                                requireContext(),
                                                gso);

                                // Clears the cached Google account so the account picker is shown
                                // again instead of silently reusing the previous choice. The
                                // signOut task is not awaited.
                                googleSignInClient.signOut();

                                Intent signInIntent = googleSignInClient.getSignInIntent();
                                googleSignInIntentResult.launch(signInIntent);
                            }),
                    getString(R.string.dialog_button_cancel),
                    (dialog, which) -> dialog.dismiss(),
                    getString(R.string.dialog_button_view_terms_and_conditions),
                    (dialog, which) -> showTermsAndConditions());
        }

        public void appleLoginButtonClicked() {
            // Apple adds an explanatory alert before the same terms and consent chain used for
            // Google.
            showAlert(getString(R.string.dialog_title_to_sign_in_with_apple),
                    getString(R.string.dialog_message_to_sign_in_with_apple),
                    getString(R.string.ok),
                    (dialog, which) ->
                            showAlert(getString(R.string.dialog_title_terms_and_conditions_consent),
                                    getString(R.string.dialog_message_terms_and_conditions_consent),
                                    getString(R.string.ok),
                                    (dialog2, which2) ->
                                            showRegistrationAgeOrConsentAlert(() -> {
                                                final OAuthProvider.Builder provider =
                                                        OAuthProvider.newBuilder("apple.com");
                                                // Passes the device language, for example "en", so
                                                // the Apple sign-in page is shown in that language.
                                                provider.addCustomParameter("locale", Locale.getDefault().getLanguage());

                                                final List<String> scopes = Arrays.asList("email", "name");
                                                provider.setScopes(scopes);
                                                final OAuthProvider oAuthProvider = provider.build();

                                                Task<AuthResult> pending =
                                                        viewModel.getFirebaseAuth().getPendingAuthResult();

                                                // If Firebase still holds a result from an earlier
                                                // provider flow, that result is used instead of
                                                // starting a new one. Both branches handle
                                                // completion the same way.
                                                if (pending != null) {
                                                    pending.addOnCompleteListener(task -> {
                                                                if (task.isSuccessful()) {
                                                                    authResultTaskOnCompleteSuccessListener(task);
                                                                } else {
                                                                    // Failures on either branch go to signUpFailed,
                                                                    // which is empty here, so the user sees no message.
                                                                    authListener.signUpFailed();
                                                                }
                                                            }
                                                    );
                                                } else {
                                                    Task<AuthResult> authResultTask =
                                                            viewModel.getFirebaseAuth()
                                                                    .startActivityForSignInWithProvider(
                                                                            requireActivity(),
                                                                            oAuthProvider);
                                                    authResultTask.addOnCompleteListener(task -> {
                                                        if (task.isSuccessful()) {
                                                            authResultTaskOnCompleteSuccessListener(task);
                                                        } else {
                                                            authListener.signUpFailed();
                                                        }
                                                    });
                                                }

                                            }),
                                    getString(R.string.dialog_button_cancel),
                                    (dialog3, which3) -> dialog3.dismiss(),
                                    getString(R.string.dialog_button_view_terms_and_conditions),
                                    (dialog3, which3) -> showTermsAndConditions()));
        }

        // Signs in to Firebase with the Apple credential once the ID token request completes.
        private void authResultTaskOnCompleteSuccessListener(Task<AuthResult> task) {
            // The token result itself is never read, and the sign-in runs whether or not the token
            // request succeeded.
            task.getResult().getUser().getIdToken(false).addOnCompleteListener(tokenTask -> {
                viewModel.setLoginMode("Apple");
                signInWithFirebase(task.getResult().getCredential());
            });
        }

        public void createAccountButtonClicked() {
            navigate(SignInFragmentDirections.createAccount());
        }

        private void showTermsAndConditions() {
            // Opens the current city's terms URL in whatever app handles ACTION_VIEW.
            Intent i = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(getAppSettings().getCurrentCity().getTermsAndConditionsUrl()));
            startActivity(i);
        }
    }
}
