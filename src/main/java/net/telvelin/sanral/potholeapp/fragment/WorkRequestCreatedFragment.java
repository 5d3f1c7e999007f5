/*
 * Shows the confirmation screen after a work request is made. The work request is read from the
 * navigation arguments, passed to a view model and bound with a click handler into the layout.
 * When the fragment detaches, the back stack is popped through the org-unit grid step. The close
 * button returns to the home destination.
 */
package net.telvelin.sanral.potholeapp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import net.telvelin.sanral.potholeapp.R;
import net.telvelin.sanral.potholeapp.databinding.FragmentWorkRequestCreatedBinding;
import net.telvelin.sanral.potholeapp.viewmodel.WorkRequestCreatedViewModel;

public class WorkRequestCreatedFragment extends BaseFragment {

    private FragmentWorkRequestCreatedBinding binding;
    private final Listeners listeners = new Listeners();
    private WorkRequestCreatedFragmentArgs fragmentArgs;
    private WorkRequestCreatedViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentWorkRequestCreatedBinding.inflate(inflater);
        // fromBundle throws IllegalArgumentException when the arguments lack a non-null work
        // request, so this screen cannot open without one.
        fragmentArgs = WorkRequestCreatedFragmentArgs.fromBundle(getArguments());
        viewModel = new ViewModelProvider(this).get(WorkRequestCreatedViewModel.class);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.setWorkRequest(fragmentArgs.getWorkRequest());
        binding.setWorkRequest(viewModel.getWorkRequest());
        binding.setListeners(listeners);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        try {
            // The true flag pops the grid destination itself as well as everything above it. A
            // NullPointerException or IllegalStateException from this call is only logged, so
            // detaching still completes.
            navController.popBackStack(R.id.createWorkRequestOrgUnitsGridFragment, true);
        } catch (NullPointerException | IllegalStateException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    public class Listeners {

        public void closeButtonClicked() {
            try {
                // getBackStackEntry throws IllegalArgumentException when home is not on the back
                // stack. In that case the catch navigates to home as a new destination instead of
                // popping back to it.
                navController.popBackStack(
                        navController.getBackStackEntry(R.id.homeFragment)
                                .getDestination()
                                .getId(), false);
            } catch (IllegalArgumentException ex) {
                ex.printStackTrace();
                navController.navigate(R.id.homeFragment);
            }
        }

    }

}
