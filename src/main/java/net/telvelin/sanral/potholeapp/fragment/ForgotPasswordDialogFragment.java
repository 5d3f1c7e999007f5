package net.telvelin.sanral.potholeapp.fragment;

import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;

import com.google.firebase.auth.FirebaseAuth;

import net.telvelin.sanral.potholeapp.R;
import net.telvelin.sanral.potholeapp.databinding.DialogForgotPasswordBinding;
import net.telvelin.sanral.potholeapp.dialog.BaseDialogFragment;
import net.telvelin.sanral.potholeapp.interfaces.HandlesForgotPassword;
import net.telvelin.sanral.potholeapp.util.StringUtils;

/**
 * Asks for the account's email address and has Firebase send a password reset link to it. The
 * outcome is handed to the caller's HandlesForgotPassword, which shows the alert or snackbar on
 * its own screen. An invalid address only shows the field error and sends nothing.
 */
public class ForgotPasswordDialogFragment extends BaseDialogFragment {

    private DialogForgotPasswordBinding binding;

    private final HandlesForgotPassword handlesForgotPassword;

    /**
     * Used when the system rebuilds the dialog, as after a rotation. The listener below is lost
     * then, so the dialog closes.
     */
    public ForgotPasswordDialogFragment() {
        this(null, null);
    }

    /**
     * The listener is held only in a field, not in fragment arguments.
     */
    public ForgotPasswordDialogFragment(NavController navController, HandlesForgotPassword handlesForgotPassword) {
        super(navController);
        this.handlesForgotPassword = handlesForgotPassword;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (handlesForgotPassword == null) dismiss();
        binding = DialogForgotPasswordBinding.inflate(inflater);
        binding.setListeners(new Listeners());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Blank, null or badly formed addresses are invalid. Surrounding spaces are ignored.
     */
    private boolean isEmailValid(String emailAddress) {
        return StringUtils.isNotBlank(emailAddress)
                && Patterns.EMAIL_ADDRESS.matcher(emailAddress.trim()).matches();
    }

    /**
     * Order: validate the field, check the connection, then send. The dialog closes only when the
     * email was sent, so the typed address is kept for another try after a failure or while
     * offline.
     */
    private void sendPasswordResetEmail() {
        String emailAddress = binding.getEmailAddress();

        if (!isEmailValid(emailAddress)) {
            binding.setEmailError(getString(R.string.invalid_email_address));
            return;
        }
        binding.setEmailError(null);

        if (!isInternetConnected()) {
            handlesForgotPassword.noInternetConnection();
            return;
        }

        loading();
        // The reset button stays disabled while the request runs, so repeated taps send nothing
        // more.
        binding.btnReport.setEnabled(false);
        FirebaseAuth.getInstance()
                .sendPasswordResetEmail(emailAddress.trim())
                .addOnCompleteListener(task -> {
                    ready();
                    if (binding != null) {
                        binding.btnReport.setEnabled(true);
                    }
                    if (task.isSuccessful()) {
                        if (isAdded()) {
                            dismiss();
                        }
                        handlesForgotPassword.passwordResetEmailSent();
                    } else {
                        handlesForgotPassword.verificationFailed();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding goes with the view; a late completion only checks it for null.
        binding = null;
    }

    /**
     * Click handlers bound in dialog_forgot_password.
     */
    public class Listeners {

        public void cancelButtonClicked() {
            dismiss();
        }

        public void sendPasswordResetEmail() {
            ForgotPasswordDialogFragment.this.sendPasswordResetEmail();
        }
    }
}
