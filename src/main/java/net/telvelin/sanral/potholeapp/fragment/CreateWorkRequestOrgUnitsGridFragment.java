/*
 * Shows a grid of quick-report work types and logs a report at the user's location when one is
 * picked. When the view is created, a logged-out user is sent to authentication. Otherwise the
 * user profile is fetched first, and only after it succeeds are the work types loaded and
 * swipe-to-refresh wired up. The work-request location comes from the navigation arguments or,
 * when absent, from the device. The address comes from the arguments or from a lookup on that
 * location. A grid tap runs a chain: confirmation dialog, then a fresh location fix, then an area
 * check, then the report request, and finally navigation to the created-request screen. The view
 * model holds the shared location and address state, and the binding is valid only between
 * onCreateView and onDestroyView.
 */
package net.telvelin.sanral.potholeapp.fragment;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collections;

import net.telvelin.sanral.potholeapp.MainNavGraphDirections;
import net.telvelin.sanral.potholeapp.R;
import net.telvelin.sanral.potholeapp.adapter.QuickReportGridAdapter;
import net.telvelin.sanral.potholeapp.databinding.FragmentCreateWorkRequestOrgunitGridBinding;
import net.telvelin.sanral.potholeapp.interfaces.HasNavBar;
import net.telvelin.sanral.potholeapp.interfaces.RefreshesUserLocation;
import net.telvelin.sanral.potholeapp.model.LabelValue;
import net.telvelin.sanral.potholeapp.util.StringUtils;
import net.telvelin.sanral.potholeapp.viewmodel.WorkRequestOrgUnitsGridViewModel;

public class CreateWorkRequestOrgUnitsGridFragment extends BaseFragment implements
        HasNavBar {

    private FragmentCreateWorkRequestOrgunitGridBinding binding;

    private WorkRequestOrgUnitsGridViewModel viewModel;

    private QuickReportGridAdapter adapter;
    /**
     * A single instance is bound into the layout in onCreateView, so layout click handlers reach
     * these methods.
     */
    private final Listeners listeners = new Listeners();
    private CreateWorkRequestOrgUnitsGridFragmentArgs fragmentArgs;

    public class Listeners {

        public void searchWorkTypeClicked() {
            // Passes the location and address already held in the view model, so the search screen
            // works on the same point as this grid.
            navigate(CreateWorkRequestOrgUnitsGridFragmentDirections.searchWorkType(viewModel.getWorkRequestLatLng(),
                    viewModel.getWorkRequestAddress()));
        }

        public void openReportingScreen() {
            // If building or performing this navigation throws IllegalArgumentException, the trace
            // is printed and this screen is popped instead of staying open.
            try {
                navigate(CreateWorkRequestOrgUnitsGridFragmentDirections.createReport(viewModel.getWorkRequestLatLng(),
                        viewModel.getWorkRequestAddress()));
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                navController.popBackStack();
            }
        }

        public void backButtonClicked() {
            navController.popBackStack();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() != null) {
            // Back press always goes to the home screen rather than the previous entry. Passing
            // this as owner ties the callback to the fragment's lifecycle.
            getActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    navigate(MainNavGraphDirections.goToHomeScreen());
                }
            });
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // The view model is scoped to this fragment and must exist before it is bound into the
        // layout two lines below.
        viewModel = new ViewModelProvider(this).get(WorkRequestOrgUnitsGridViewModel.class);
        fragmentArgs = CreateWorkRequestOrgUnitsGridFragmentArgs.fromBundle(getArguments());
        binding = FragmentCreateWorkRequestOrgunitGridBinding.inflate(inflater, container, false);
        binding.setViewModel(viewModel);
        binding.setListeners(listeners);

        // Registers this fragment in the base class field, which holds whatever supplies
        // setupNavBar.
        this.hasNavBar = this;

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (viewModel.userIsNotLoggedIn()) {
            authenticationRequired("create a report", () ->
                    navigate(CreateWorkRequestOrgUnitsGridFragmentDirections.requireAuthentication()));
        } else {
            // Work types load only inside the profile success callback, after setUser. The refresh
            // listener is attached there too, so a pull-to-refresh cannot run before the user is
            // set.
            makeNetworkRequest(() -> {
                viewModel.getUserProfile().observe(getViewLifecycleOwner(), response ->
                        handleNetworkResponse(response, () -> {
                            viewModel.setUser(response.body());
                            loadQuickReportWorkTypes();
                            binding.srlRefreshLayout.setOnRefreshListener(this::loadQuickReportWorkTypes);
                        }));
            });
        }

        // A blank address argument is ignored. Setting a non-blank one before the location step
        // stops setWorkRequestLatLng from replacing it with a looked-up address.
        if (StringUtils.isNotBlank(fragmentArgs.getAddress())) {
            viewModel.setWorkRequestAddress(fragmentArgs.getAddress());
        }

        // With no location argument the device location is requested. If location is disabled or
        // permission is denied, the screen is popped once the alert is acknowledged, because there
        // is no point to work with.
        if (fragmentArgs.getLatLng() == null) {
            refreshLocation(viewModel, new RefreshesUserLocation() {
                @Override
                public void performLocationBasedAction() {
                    setWorkRequestLatLng(viewModel.getCurrentLatLng());
                }

                @Override
                public void performLocationDisabled() {
                    showAlert("Can't get address", "Location disabled",
                            getString(R.string.ok),
                            (d, w) -> {
                                navController.popBackStack();
                                d.dismiss();
                            });
                }

                @Override
                public void performLocationPermissionDeniedAction() {
                    showAlert("Can't get address", "Location Permission denied",
                            getString(R.string.ok),
                            (d, w) -> {
                                navController.popBackStack();
                                d.dismiss();
                            });
                }
            });
        } else {
            setWorkRequestLatLng(fragmentArgs.getLatLng());
        }
    }

    /**
     * The location is always stored, but the address is looked up only when none is set. For
     * example, an argument address "Main Rd" survives, while a blank one is replaced by
     * getAddressFor(latLng).
     */
    private void setWorkRequestLatLng(LatLng latLng) {
        viewModel.setWorkRequestLatLng(latLng);
        if (StringUtils.isBlank(viewModel.getWorkRequestAddress())) {
            viewModel.setWorkRequestAddress(viewModel.getAddressFor(latLng));
        }
    }

    private void loadQuickReportWorkTypes() {
        // When offline, the refresh indicator is cleared right away; the request is still handed
        // to makeNetworkRequest.
        if (!isInternetConnected()) binding.setIsRefreshing(false);
        makeNetworkRequest(() -> viewModel.getQuickReportWorkTypes().observe(getViewLifecycleOwner(), response ->
                handleNetworkResponse(response, () -> {
                    binding.setIsRefreshing(false);
                    // An empty data list is stored as Collections.emptyList(). The adapter is
                    // rebuilt on every successful load, with logWorkRequest as its item callback.
                    viewModel.setWorkTypes(response.body().getData().isEmpty()
                            ? Collections.emptyList()
                            : response.body().getData());
                    adapter = new QuickReportGridAdapter(this::logWorkRequest, viewModel.getWorkTypes());
                    binding.setAdapter(adapter);
                })));
    }

    @Override
    public void setupNavBar() {
        binding.toolbar.setShowLogo(true);
        binding.toolbar.setPageTitle("Quick Report");
    }

    /**
     * Nothing is sent unless the user confirms with yes and the device is online. Offline, only a
     * snackbar is shown and the loading state is never entered.
     */
    private void logWorkRequest(LabelValue labelValue) {
        showAlert(getString(R.string.dialog_title_are_you_sure),
                String.format("You are about to log a %s Quick Report, would you like to proceed?",
                        labelValue.getLabel()),
                getString(R.string.dialog_button_yes),
                (dialog, which) -> {
                    dialog.dismiss();
                    if (isInternetConnected()) {
                        loading();
                        getLocationToLogWorkRequest(labelValue);
                    } else {
                        snackBar(getString(R.string.no_internet_connection));
                    }
                },
                getString(R.string.dialog_button_no),
                (dialog, which) ->
                        dialog.dismiss()
        );
    }

    /**
     * A fresh location is fetched at logging time, so the report uses the current position rather
     * than the one from when the screen opened. On either failure path, ready() clears the loading
     * state set in logWorkRequest before an alert is shown.
     */
    private void getLocationToLogWorkRequest(LabelValue labelValue) {
        refreshLocation(viewModel, new RefreshesUserLocation() {
            @Override
            public void performLocationBasedAction() {
                // Only a location that passes the area check reaches logRequest.
                checkIfIsWithinSanralArea(viewModel, viewModel.getCurrentLatLng(), () ->
                        logRequest(labelValue));
            }

            @Override
            public void performLocationDisabled() {
                ready();
                showAlert(
                        "Your location is turned off",
                        "Quick report allows you report an issue at your currently location immediately." +
                                " This feature is only available when you turn on your location.",
                        getString(R.string.location_settings_button),
                        (dialog, which) -> goToLocationSettings(),
                        getString(R.string.dialog_button_cancel),
                        (dialog, which) -> {
                            dialog.dismiss();
                        }

                );
            }

            @Override
            public void performLocationPermissionDeniedAction() {
                ready();
                showAlert(
                        "Your location is turned off",
                        "Quick report allows you report an issue at your currently location immediately." +
                                " This feature is only available when the app has permission to use your location.",
                        getString(R.string.ok),
                        (dialog, which) -> {
                            // Asks for fine location permission again instead of dismissing.
                            locationPermissionResult.launch(Manifest.permission.ACCESS_FINE_LOCATION);
                        },
                        getString(R.string.dialog_button_cancel),
                        (dialog, which) ->
                                dialog.dismiss()
                );
            }
        });

    }

    /**
     * Every branch calls ready(), ending the loading state started in logWorkRequest.
     */
    private void logRequest(LabelValue labelValue) {
        if (viewModel.getWorkRequestLocationIsValid()) {
            viewModel.logQuickReport(labelValue).observe(getViewLifecycleOwner(), response -> {
                        ready();
                        // Success requires a non-null response, a successful status and a body;
                        // the body becomes the navigation argument. A 400 status is shown as an
                        // out-of-bounds alert, and every other case, including a null response,
                        // goes to handleNonSuccessServerResponse.
                        if (response != null && response.isSuccessful() && response.body() != null) {
                            navigate(CreateWorkRequestOrgUnitsGridFragmentDirections.
                                    quickLogWorkRequestCreated(response.body()));
                        } else if (response != null && response.code() == 400) {
                            showAlert(
                                    "Request Failed",
                                    "Outside city bounds"
                            );
                        } else {
                            handleNonSuccessServerResponse(response);
                        }

                    }
            );
        } else {
            ready();
            showAlert(
                    "Faild",
                    "Could not get location"
            );
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view reference once the view is gone; observers registered with
        // getViewLifecycleOwner stop at the same point.
        binding = null;
    }
}
