/*
 * Lets a signed-in user find a work type by typing, for a report at a location passed in through
 * navigation arguments. Typing is debounced by one second on a Handler before a search request
 * runs. The results go into the view model and a fresh drop-down adapter. Picking a result opens
 * report creation with the stored location, address and chosen work type. Clearing the text
 * cancels any pending search and empties the results, and guests are sent to authentication
 * instead.
 */
package net.telvelin.sanral.potholeapp.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelProvider;

import net.telvelin.sanral.potholeapp.R;
import net.telvelin.sanral.potholeapp.adapter.SearchWorkTypesDropDownAdapter;
import net.telvelin.sanral.potholeapp.databinding.FragmentWorkTypeSearchBinding;
import net.telvelin.sanral.potholeapp.interfaces.HasNavBar;
import net.telvelin.sanral.potholeapp.model.LabelValue;
import net.telvelin.sanral.potholeapp.util.StringUtils;
import net.telvelin.sanral.potholeapp.viewmodel.SearchWorkTypeViewModel;

public class SearchWorkTypeFragment extends BaseFragment implements HasNavBar {

    private FragmentWorkTypeSearchBinding binding;
    private SearchWorkTypeViewModel viewModel;

    /**
     * Created with the constructing thread's looper, so delayed searches run on that thread.
     */
    private final Handler searchHandler = new Handler();
    private final Listeners listeners = new Listeners();
    /**
     * Keeps the last scheduled search so that a newer keystroke or view teardown can cancel it.
     */
    private Runnable searchRunnable;

    /**
     * Parsed once in onCreateView and read again in onViewCreated.
     */
    private SearchWorkTypeFragmentArgs arguments;

    public class Listeners {

        public void onCloseButtonClicked() {
            navController.popBackStack();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        viewModel = new ViewModelProvider(this).get(SearchWorkTypeViewModel.class);
        binding = FragmentWorkTypeSearchBinding.inflate(inflater, container, false);
        arguments = SearchWorkTypeFragmentArgs.fromBundle(getArguments());

        binding.setViewModel(viewModel);
        binding.setListeners(listeners);

        // Copies the navigation arguments into the view model, where openReportingScreen later
        // reads them.
        viewModel.setLatLng(arguments.getLatLng());
        viewModel.setAddress(arguments.getAddress());

        // The listener reaches the SearchView through the binding and the static
        // setOnQueryTextListener at the end of this class.
        binding.setOnQueryTextListener(onQueryTextListener);
        hasNavBar = this;
        return binding.getRoot();
    }

    @Override
    public void setupNavBar() {
        binding.toolbar.setShowLogo(false);
        binding.toolbar.setPageTitle("Search");
        binding.toolbar.ivBack.setOnClickListener(v -> navController.popBackStack());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (viewModel.userIsNotLoggedIn()) {
            authenticationRequired("create a report", () -> navigate(CreateWorkRequestOrgUnitsGridFragmentDirections.requireAuthentication()));
        }
        else {
            viewModel.setLatLng(arguments.getLatLng());
            // The keyboard is forced open only if the search field actually took focus.
            if (binding.svSearchView.requestFocus()) {
                InputMethodManager imm = (InputMethodManager)requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels any pending search before the view goes away, since the search observes
        // getViewLifecycleOwner, which throws once the view is destroyed.
        searchHandler.removeCallbacks(searchRunnable);
        super.onDestroyView();
    }

    private void searchWorkTypeByText (String queryText) {

        // Blank text sends no request and leaves the current results unchanged.
        if (StringUtils.isNotBlank(queryText)) {
            makeNetworkRequest(() -> viewModel.searchWorkType(queryText).observe(getViewLifecycleOwner(), response -> handleNetworkResponse(response, () -> {

                viewModel.setWorkTypes(response.body());
                // A new adapter is built for each result set, and tapping an item calls
                // openReportingScreen with that work type.
                SearchWorkTypesDropDownAdapter adapter = new SearchWorkTypesDropDownAdapter(
                        viewModel.getWorkTypes(),
                        this::openReportingScreen);
                binding.setAdapter(adapter);

            })));
        }

    }

    private void openReportingScreen (LabelValue workType) {

        // Without a location no report can be created, so the user is alerted instead of
        // navigating.
        if (viewModel.getLatLng() == null) {
            showAlert(getString(R.string.location_alert_title), "We could not determine your location for this report. Please chose a location from the map.");
        }
        else {
            try {
                // If building the directions throws IllegalArgumentException, the error is logged
                // and this screen is popped instead.
                SearchWorkTypeFragmentDirections.CreateReport directions = SearchWorkTypeFragmentDirections.createReport(viewModel.getLatLng(), viewModel.getAddress());
                directions.setWorkType(workType);
                navigate(directions);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                navController.popBackStack();
            }
        }

    }

    private final SearchView.OnQueryTextListener onQueryTextListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String query) {
            searchWorkTypeByText(query);
            return false;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            if (StringUtils.isBlank(newText)) {
                // Cancelling here stops a search scheduled for earlier text from refilling the
                // list after it was cleared.
                searchHandler.removeCallbacks(searchRunnable);
                binding.svSearchView.clearFocus();
                viewModel.clearWorkTypes();
            }
            else {
                // Debounce: only search once typing has paused for a second
                searchHandler.removeCallbacks(searchRunnable);
                // For example, typing "pot" and then "poth" within a second removes the "pot"
                // search, so only "poth" is searched, 1000 ms after the last keystroke.
                searchRunnable = () -> searchWorkTypeByText(newText);
                searchHandler.postDelayed(searchRunnable, 1000);
            }

            // Non-blank text is reported as handled, and blank text as not handled.
            return StringUtils.isNotBlank(newText);
        }
    };

    /**
     * Sets the text without submitting it, so no search runs from this call.
     */
    public static void setQuery (SearchView searchView, String text) {
        searchView.setQuery(text, false);
    }

    public static void setOnQueryTextListener(SearchView searchView, SearchView.OnQueryTextListener listener) {
        searchView.setOnQueryTextListener(listener);
    }
}
