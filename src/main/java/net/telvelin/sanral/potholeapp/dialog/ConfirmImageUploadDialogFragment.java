/*
 * Asks the user to confirm uploading a photo, shows the image through data binding and reports the
 * answer to a listener. The layout's cancel and done buttons call the inner Listeners class. Each
 * of its methods tells the listener first and then dismisses the dialog.
 */
package net.telvelin.sanral.potholeapp.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;

import net.telvelin.sanral.potholeapp.databinding.DialogConfirmImageUploadBinding;
import net.telvelin.sanral.potholeapp.interfaces.ConfirmImageUploadDialogListener;
import net.telvelin.sanral.potholeapp.model.Image;

public class ConfirmImageUploadDialogFragment extends BaseDialogFragment {

    private DialogConfirmImageUploadBinding binding;

    /**
     * Set only in the constructor; it is null when the system rebuilds the dialog through the
     * no-argument constructor.
     */
    private final ConfirmImageUploadDialogListener confirmImageUploadDialogListener;

    private final Image image;

    /**
     * Used when the system rebuilds the dialog, as after a rotation. The listener and the image
     * are lost, so the dialog closes; the photo stays queued for upload.
     */
    public ConfirmImageUploadDialogFragment() {
        this(null, null, null);
    }

    public ConfirmImageUploadDialogFragment(NavController navController, ConfirmImageUploadDialogListener confirmImageUploadDialogListener, Image image) {
        super(navController);
        this.confirmImageUploadDialogListener = confirmImageUploadDialogListener;
        this.image = image;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without a listener the dialog is dismissed at once, but inflation still runs so that a
        // view is returned.
        if (confirmImageUploadDialogListener == null) dismiss();
        binding = DialogConfirmImageUploadBinding.inflate(inflater);
        binding.setListeners(new Listeners());
        binding.setImage(image);
        return  binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Bound as the layout's listeners object, with one method for each button's action.
     */
    public class Listeners {

        public void cancelButtonClicked() {
            confirmImageUploadDialogListener.onImageUploadDeclined();
            dismiss();
        }

        /**
         * Confirmation is reported before dismiss, while the dialog is still attached.
         */
        public void doneButtonClicked() {
            confirmImageUploadDialogListener.onImageUploadConfirmed();
            dismiss();

        }
    }
}
