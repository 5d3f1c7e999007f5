/*
 * Dialog that asks for extra reason text. The caller supplies the selected reason, a closing flag
 * and a listener, and these go to the layout binding along with a Listeners object for its
 * buttons. Done passes the binding's additional reason to the listener and dismisses; Cancel only
 * dismisses.
 */
package net.telvelin.sanral.potholeapp.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;

import net.telvelin.sanral.potholeapp.databinding.DialogAdditionalReasonTextBinding;
import net.telvelin.sanral.potholeapp.interfaces.AdditionalReasonListener;
import net.telvelin.sanral.potholeapp.model.LabelValue;

public class AdditionalReasonTextFragment extends BaseDialogFragment {
    private final AdditionalReasonListener listener;
    private final boolean isClosing;
    private final LabelValue selectedReason;
    private DialogAdditionalReasonTextBinding binding;

    /**
     * Used when the system rebuilds the dialog, as after a rotation. The fields below are lost
     * then, so the dialog closes.
     */
    public AdditionalReasonTextFragment() {
        this(null, false, null, null);
    }

    public AdditionalReasonTextFragment(NavController navController, boolean isClosing, LabelValue selectedReason, AdditionalReasonListener listener) {
        super(navController);
        this.listener = listener;
        this.selectedReason = selectedReason;
        this.isClosing = isClosing;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null listener comes only from the no-arg constructor. The view is still inflated and
        // returned because onCreateView must return one.
        if (listener == null) dismiss();
        binding = DialogAdditionalReasonTextBinding.inflate(inflater);
        binding.setListeners(new Listeners());
        binding.setSelectedReason(selectedReason);
        binding.setIsClosing(isClosing);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * An inner class, so the layout's button handlers can reach this dialog's listener, binding
     * and dismiss.
     */
    public class Listeners {
        public void onCancelClicked() {
            dismiss();
        }
        public void onDoneClicked() {
            // The listener runs before dismiss, so it receives the text while the dialog is still
            // showing.
            listener.additionalReasonTextProvided(binding.getAdditionalReason());
            dismiss();
        }
    }
}
