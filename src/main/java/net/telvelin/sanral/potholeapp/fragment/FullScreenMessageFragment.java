package net.telvelin.sanral.potholeapp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.telvelin.sanral.potholeapp.R;
import net.telvelin.sanral.potholeapp.databinding.FragmentFullScreenMessageBinding;
import net.telvelin.sanral.potholeapp.util.StringUtils;

/**
 * Whole-screen message with a title, a text and one button, shown when the app cannot go on (for
 * example when no city could be loaded). The three texts come from the navigation arguments.
 */
public class FullScreenMessageFragment extends BaseFragment {

    private FragmentFullScreenMessageBinding binding;

    public FullScreenMessageFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFullScreenMessageBinding.inflate(inflater, container, false);
        binding.setListeners(new Listeners());

        if (getArguments() != null) {
            FullScreenMessageFragmentArgs args = FullScreenMessageFragmentArgs.fromBundle(getArguments());
            binding.setTitle(args.getTitle());
            binding.setMessage(args.getMessage());
            // A missing button label falls back to "OK", so the button is never blank.
            binding.setButtonText(StringUtils.isNotBlank(args.getButtonText()) ? args.getButtonText() : getString(R.string.ok));
        } else {
            binding.setButtonText(getString(R.string.ok));
        }

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    public class Listeners {

        /**
         * Goes back to the screen that showed the message; the splash and sign-in screens load the
         * cities again when they come back, so this acts as a retry. With nothing to go back to,
         * the home screen opens instead.
         */
        public void onButtonClicked() {
            try {
                if (!navController.popBackStack()) {
                    navigate(FullScreenMessageFragmentDirections.goToHomeScreen());
                }
            } catch (NullPointerException | IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }
}
