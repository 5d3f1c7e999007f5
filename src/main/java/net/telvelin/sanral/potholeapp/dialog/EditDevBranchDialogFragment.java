/*
 * Lets the user edit the development branch number stored in app settings. When the view is
 * created, the stored value is stripped down to its number and shown. The done button writes it
 * back in stored form, then dismisses the dialog and notifies the listener.
 */
package net.telvelin.sanral.potholeapp.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;

import java.util.regex.Pattern;

import net.telvelin.sanral.potholeapp.databinding.DialogDevBranchNameBinding;
import net.telvelin.sanral.potholeapp.util.StringUtils;

public class EditDevBranchDialogFragment extends BaseDialogFragment {

    private DialogDevBranchNameBinding binding;

    private final EditDevBranchDialogListener editDevBranchDialogListener;

    public EditDevBranchDialogFragment(NavController navController, EditDevBranchDialogListener editDevBranchDialogListener) {
        super(navController);
        this.editDevBranchDialogListener = editDevBranchDialogListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogDevBranchNameBinding.inflate(inflater);
        binding.setListeners(new Listeners());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // For example, a stored "DEV12.core" becomes "12", while a stored "main.core" becomes
        // "main", which fails the number check below and is cleared.
        String devNumber = getAppSettings().getDevNumber().replace(".core", "").replace("DEV", "");

        // Accepts an optional minus sign, digits and an optional decimal part, such as 12, -3 or
        // 1.5.
        if(Pattern.compile("-?\\d+(\\.\\d+)?").matcher(devNumber).matches()) {
            binding.setDevNumber(devNumber);
        } else {
            getAppSettings().clearDevNumber();
        }

    }

    public class Listeners {

        public void cancelButtonClicked() {
            dismiss();
            editDevBranchDialogListener.onCancelClicked();
        }

        public void doneButtonClicked() {
            // Entering 12 stores "DEV12.core"; a blank field stores "main.core".
            getAppSettings().setDevNumber(
                    StringUtils.isNotBlank(binding.getDevNumber())
                            ? String.format("DEV%s.core", binding.getDevNumber())
                            : "main.core"
            );
            // The dialog is dismissed before the listener is notified, and by then the new value
            // is already saved.
            dismiss();
            editDevBranchDialogListener.onDevNumberUpdated();

        }
    }

    public interface EditDevBranchDialogListener {
        void onCancelClicked();
        void onDevNumberUpdated();
    }
}
