/*
 * Lists the notes on a work request, with pull-to-refresh and a field for adding a note. The work
 * request passes from the navigation arguments into the view model, which loads the notes and
 * posts new ones. The fragment binds the view model, adapter and click handlers to the layout and
 * observes each load or send. Before each request it turns the refreshing flag on, and it turns
 * the flag off when the response arrives. Adding a note needs a logged-in user.
 */
package net.telvelin.sanral.potholeapp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import net.telvelin.sanral.potholeapp.adapter.WorkRequestNotesAdapter;
import net.telvelin.sanral.potholeapp.databinding.FragmentWorkRequestNotesBinding;
import net.telvelin.sanral.potholeapp.interfaces.HasNavBar;
import net.telvelin.sanral.potholeapp.util.StringUtils;
import net.telvelin.sanral.potholeapp.viewmodel.WorkRequestNoteViewModel;

public class WorkRequestNotesFragment extends BaseFragment implements HasNavBar {

    private FragmentWorkRequestNotesBinding binding;
    private final Listeners listeners = new Listeners();
    private WorkRequestNotesFragmentArgs fragmentArgs;
    private WorkRequestNoteViewModel viewModel;
    /**
     * This adapter belongs to the fragment rather than the view, so it survives onDestroyView and
     * may already hold items when the view is rebuilt.
     */
    private final WorkRequestNotesAdapter notesAdapter = new WorkRequestNotesAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read first, so a missing or null work request throws IllegalArgumentException before the
        // layout is inflated.
        fragmentArgs = WorkRequestNotesFragmentArgs.fromBundle(getArguments());
        binding = FragmentWorkRequestNotesBinding.inflate(inflater);
        viewModel = new ViewModelProvider(this).get(WorkRequestNoteViewModel.class);
        hasNavBar = this;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.setViewModel(viewModel);
        // The view model must have the work request before getWorkRequestNotes is called at the
        // end of this method.
        viewModel.setWorkRequest(fragmentArgs.getWorkRequest());

        binding.setAdapter(notesAdapter);
        binding.setListeners(listeners);
        binding.setIsRefreshing(false);

        scrollToBottom();

        binding.srlRefreshLayout.setOnRefreshListener(this::reloadWorkRequestNotes);
        reloadWorkRequestNotes();
    }

    private void scrollToBottom() {
        // On an empty list no scroll is made; otherwise the list jumps to position 0.
        if (notesAdapter.getItemCount() > 0) {
            binding.rvItems.scrollToPosition(0);
        }
    }

    @Override
    public void setupNavBar() {
        binding.toolbar.setShowLogo(false);
        binding.toolbar.setPageTitle("Notes");
        binding.toolbar.ivBack.setOnClickListener(v -> navController.popBackStack());
    }

    private void reloadWorkRequestNotes() {
        binding.setIsRefreshing(true);
        // Each call starts a new observation tied to the view's lifecycle. The refreshing flag
        // stays on until a response arrives, and the response body is stored in the view model as
        // the note list.
        viewModel.getWorkRequestNotes().observe(getViewLifecycleOwner(), response -> {
            binding.setIsRefreshing(false);
            viewModel.setNotes(response.body());
            scrollToBottom();
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    public class Listeners {

        public void backButtonClicked() {
            navController.popBackStack();
        }

        public void sendButtonClicked() {
            if (viewModel.userIsNotLoggedIn()) {
                authenticationRequired("add a note", () -> {
                    navigate(WorkRequestNotesFragmentDirections.requireAuthentication());
                });
            } else {
                if (StringUtils.isNotBlank(binding.getNoteText())) {
                    binding.setIsRefreshing(true);
                    // The note is added to the view model before the server call, so it shows at
                    // once. The field is cleared and the list reloaded only when the response body
                    // is Boolean.TRUE. A false or null body just stops the refresh indicator and
                    // keeps the text.
                    viewModel.addNoteLocally(binding.getNoteText());
                    viewModel.addNote(binding.getNoteText()).observe(getViewLifecycleOwner(), response -> {
                        binding.setIsRefreshing(false);
                        if (Boolean.TRUE.equals(response.body())) {
                            binding.setNoteText(null);
                            reloadWorkRequestNotes();
                        }
                    });
                } else {
                    snackBar("Enter note");
                }
            }
        }

    }

}
