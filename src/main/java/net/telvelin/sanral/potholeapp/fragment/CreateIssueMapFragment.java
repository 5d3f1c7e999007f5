/*
 * Lets the user pick a location on a map and passes it back to the previous navigation
 * destination. Navigation arguments give the view model a starting point and a marker icon URL.
 * Once the map is ready, it shows the selected point with that icon, or moves to the user's
 * current location if no valid point exists. A long press, or picking an address from the search
 * drop-down, replaces the selection and redraws a single marker, because each redraw clears the
 * map first. The select button stores the point in the previous back stack entry's saved state
 * under "mapLocation" and then pops back.
 */
package net.telvelin.sanral.potholeapp.fragment;

import static net.telvelin.sanral.potholeapp.util.Constants.MAP_FRAGMENT_DEFAULT_ZOOM;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import net.telvelin.sanral.potholeapp.R;
import net.telvelin.sanral.potholeapp.adapter.GooglePlacesAdapter;
import net.telvelin.sanral.potholeapp.databinding.FragmentCreateIssueMapBinding;
import net.telvelin.sanral.potholeapp.interfaces.HasNavBar;
import net.telvelin.sanral.potholeapp.interfaces.OnMarkerIconDownloadedListener;
import net.telvelin.sanral.potholeapp.interfaces.RefreshesUserLocation;
import net.telvelin.sanral.potholeapp.model.geocodeapi.Feature;
import net.telvelin.sanral.potholeapp.util.ThemeUtil;
import net.telvelin.sanral.potholeapp.viewmodel.MapViewModel;

/**
 * Implements OnMapReadyCallback so setupMapFragment can register this fragment for the
 * asynchronous map. It implements HasNavBar and is assigned to the inherited hasNavBar field in
 * onCreateView.
 */
public class CreateIssueMapFragment
        extends BaseFragment
        implements OnMapReadyCallback, HasNavBar {
    private FragmentCreateIssueMapBinding binding;
    /**
     * Assigned in onMapReady. The location callbacks, the long-press handler and the marker
     * drawing all dereference it, so they assume the map has been delivered.
     */
    private GoogleMap map;
    private MapViewModel viewModel;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {


        binding =
                FragmentCreateIssueMapBinding.inflate(
                        inflater,
                        container,
                        false
                );
        // Scoped to this fragment, so the selection and the icon URL live in the fragment's own
        // ViewModelStore.
        viewModel =
                new ViewModelProvider(this).get(MapViewModel.class);

        // Arguments overwrite the view model's selection each time the view is created. getLatLng
        // may return null, while fromBundle throws if mapIconUrl is missing.
        if (getArguments() != null) {
            final CreateIssueMapFragmentArgs args = CreateIssueMapFragmentArgs.fromBundle(getArguments());
            viewModel.setSelectedLatLng(args.getLatLng());
            viewModel.setMapIconUrl(args.getMapIconUrl());
        }


        // Hands the button handlers in Listeners to the layout binding, which reaches the close
        // and select actions through it.
        binding.setListeners(new Listeners());

        hasNavBar = this;

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both setups run only after the view exists, because they look up the inflated child map
        // fragment and the search field.
        setupMapFragment();
        setupPlacesSearchBox();
    }

    /**
     * Stores in the inherited addressSearchRunnable a query built from the current drop-down text
     * and the current location. The inherited addressSearchTextWatcher is attached to the same
     * field. Each run observes a new result with the view's lifecycle owner.
     */
    protected void setupPlacesSearchBox() {
        GooglePlacesAdapter adapter = new GooglePlacesAdapter(getContext());

        addressSearchRunnable =
                () ->
                        viewModel
                                .search(
                                        binding.getPlacesDropDownText(),
                                        viewModel.getCurrentLatLng()
                                )
                                .observe(
                                        getViewLifecycleOwner(),
                                        response -> {
                                            // A null body is skipped, so the adapter keeps the
                                            // suggestions it already had.
                                            if (response.body() != null) {
                                                adapter.setResult(response.body(), viewModel.getCurrentLatLng());
                                            }
                                        }
                                );
        binding.mactAddressSearch.addTextChangedListener(addressSearchTextWatcher);
        binding.setEditorActionListener(
                new EditorActionListener()
        );

        binding.mactAddressSearch.setAdapter(adapter);

        // A tapped suggestion becomes the selection through ItemClickListener and
        // placesSearchResultSelected.
        binding.setItemClickListener(new ItemClickListener());
    }

    @Override
    public void setupNavBar() {
        binding.toolbar.setShowLogo(false);
        binding.toolbar.setPageTitle("Search");
        binding.toolbar.ivBack.setOnClickListener(v -> navController.popBackStack());
    }

    /**
     * If the layout has no child fragment with R.id.map, no map is requested, onMapReady never
     * runs and map stays null.
     */
    private void setupMapFragment() {
        SupportMapFragment mapFragment =
                (SupportMapFragment)
                        getChildFragmentManager()
                                .findFragmentById(R.id.map);

        if (mapFragment != null)
            mapFragment.getMapAsync(this);
    }

    /**
     * Fallback when there is no valid selection. After a location refresh it clears any marker and
     * animates to the current position at MAP_FRAGMENT_DEFAULT_ZOOM. Otherwise it shows the
     * location-disabled alert or the permission rationale.
     */
    private void useCurrentLocation() {
        refreshLocation(viewModel, new RefreshesUserLocation() {
            @Override
            public void performLocationBasedAction() {
                map.getUiSettings().setMyLocationButtonEnabled(true);
                map.clear();
                animate(map, viewModel.getCurrentLatLng(), MAP_FRAGMENT_DEFAULT_ZOOM);
            }

            @Override
            public void performLocationDisabled() {
                showLocationDisabledAlert();
            }

            @Override
            public void performLocationPermissionDeniedAction() {
                showLocationUsageRationale();
            }
        });
    }

    /**
     * Draws one marker at latLng, using the icon downloaded from the view model's icon URL, or the
     * default pin if the download fails. Either path clears the map first and then moves the
     * camera to latLng at MAP_FRAGMENT_DEFAULT_ZOOM.
     */
    private void displayMapMarker(LatLng latLng) {
        try {
            MarkerOptions markerOptions = new MarkerOptions().position(latLng);
            downloadIcon(
                    viewModel.getMapIconUrl(),
                    new OnMarkerIconDownloadedListener() {
                        @Override
                        public void onIconDownloaded(Bitmap iconBitmap) {
                            try {
                                map.clear();
                                Marker mapMarker = map.addMarker(markerOptions);
                                // addMarker can return null. In that case no icon is set and the
                                // camera stays where it is.
                                if (mapMarker != null) {
                                    mapMarker.setIcon(BitmapDescriptorFactory.fromBitmap(iconBitmap));
                                    // Anchor (0.8, 1) places the geographic point on the bottom
                                    // edge of the icon, 80% of its width from the left.
                                    mapMarker.setAnchor(0.8F, 1f);
                                    map.animateCamera(
                                            CameraUpdateFactory.newLatLngZoom(
                                                    latLng,
                                                    MAP_FRAGMENT_DEFAULT_ZOOM
                                            )
                                    );
                                }
                            } catch (IllegalArgumentException iae) {
                                // An IllegalArgumentException from clearing the map or adding the
                                // marker is only logged, and the camera is not moved.
                                iae.printStackTrace();
                            }
                        }

                        @Override
                        public void onIconDownloadFailed() {
                            // Keeps the position already set on the options and swaps only the
                            // icon for the default pin.
                            markerOptions.icon(BitmapDescriptorFactory.defaultMarker());
                            map.clear();
                            map.addMarker(markerOptions);
                            map.animateCamera(
                                    CameraUpdateFactory.newLatLngZoom(
                                            latLng,
                                            MAP_FRAGMENT_DEFAULT_ZOOM
                                    )
                            );
                        }
                    }
            );

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;

        // The style resource is chosen from the night-mode flag at the moment the map arrives.
        map.setMapStyle(
                MapStyleOptions
                        .loadRawResourceStyle(requireContext(),
                                ThemeUtil.isNightMode(requireContext())
                                        ? R.raw.google_maps_dark_mode_style
                                        : R.raw.google_maps_light_mode_style
                        )
        );

        // Unlike useCurrentLocation, this callback turns on the my-location layer and leaves the
        // camera alone when the user is already visible.
        refreshLocation(viewModel, new RefreshesUserLocation() {
            @Override
            public void performLocationBasedAction() {
                map.setMyLocationEnabled(true);
                map.getUiSettings().setMyLocationButtonEnabled(true);
                viewModel.setCurrentLocation(viewModel.getCurrentLocation());

                LatLng northeast =
                        map
                                .getProjection()
                                .getVisibleRegion()
                                .latLngBounds
                                .northeast;

                LatLng southwest =
                        map
                                .getProjection()
                                .getVisibleRegion()
                                .latLngBounds
                                .southwest;

                // The corners of the visible region form the bounds. Example: if the screen spans
                // latitudes -26.3 to -26.1 and the user is at -26.0, contains returns false and
                // the camera animates to the user at zoom 14.
                LatLngBounds currentScreen = new LatLngBounds(southwest, northeast);

                if (
                        !currentScreen.contains(viewModel.getCurrentLatLng())
                ) {
                    map.animateCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                    viewModel.getCurrentLatLng(),
                                    14F
                            )
                    );
                }
            }

            @Override
            public void performLocationDisabled() {
                showLocationDisabledAlert();

            }

            @Override
            public void performLocationPermissionDeniedAction() {
                showLocationUsageRationale();
            }
        });
        // Both steps come last in onMapReady because they dereference map.
        setupMapLongClickListener();
        showSelectedLatLngOnMap();
    }

    /**
     * A long press replaces the selection and redraws it. The vibration pattern {150, 10, 100}
     * waits 150 ms, vibrates for 10 ms, then pauses 100 ms. The -1 means the pattern does not
     * repeat.
     */
    private void setupMapLongClickListener() {
        map.setOnMapLongClickListener(
                latLng -> {
                    viewModel.setSelectedLatLng(latLng);
                    showSelectedLatLngOnMap();
                    Vibrator vibe = (Vibrator) requireContext().getSystemService(Context.VIBRATOR_SERVICE);
                    if (vibe != null) {
                        vibe.vibrate(
                                new long[]{150, 10, 100},
                                -1
                        );
                    }

                }
        );
    }

    /**
     * Always shows the select button. It then draws the selection, or falls back to the current
     * location when the view model reports no valid selection.
     */
    private void showSelectedLatLngOnMap() {
        binding.setShowSelectLocationButton(true);
        if (viewModel.isSelectedLatLngValid()) {
            try {
                map.clear();
            } catch (IllegalArgumentException iae) {
                // An IllegalArgumentException from clear is only logged, so displayMapMarker still
                // runs.
                iae.printStackTrace();
            }
            displayMapMarker(viewModel.getSelectedLatLng());
        } else {
            useCurrentLocation();
        }
    }

    /**
     * Writes the selection under "mapLocation" into the previous entry's SavedStateHandle. If
     * there is no previous entry, nothing is stored.
     */
    private void saveSelectedLatLngAsResult() {
        final NavBackStackEntry previousBackStackEntry = navController.getPreviousBackStackEntry();
        if (previousBackStackEntry != null) {
            previousBackStackEntry
                    .getSavedStateHandle()
                    .set("mapLocation",
                            viewModel.getSelectedLatLng()
                    );
        }
    }

    private void placesSearchResultSelected(Feature selectedFeature) {
        // A feature without coordinates leaves the old selection in place and only shows a
        // message.
        if (selectedFeature.getGeometry().getLatLng() != null) {
            viewModel.setSelectedLatLng(selectedFeature.getGeometry().getLatLng());
            displayMapMarker(selectedFeature.getGeometry().getLatLng());
            // Clearing focus and hiding the keyboard let the user see the newly placed marker.
            binding.mactAddressSearch.clearFocus();
            hideKeyboard();
        } else {
            snackBar("Could not locate address");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released because the fragment can outlive its view.
        binding = null;
    }


    public class ItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The adapter item is cast to Feature. Its name is put into the drop-down text before
            // the selection is applied.
            Feature selectedFeature = (Feature) parent.getItemAtPosition(position);
            binding.setPlacesDropDownText(selectedFeature.getProperties().getName());
            placesSearchResultSelected(selectedFeature);
        }
    }

    public class EditorActionListener implements TextView.OnEditorActionListener {

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

            // Returning false leaves the editor action to the text field's default handling.
            return false;
        }
    }

    public class Listeners {
        public void onCloseButtonClicked() {
            navController.popBackStack();
        }

        public void onSelectLocationButtonClicked() {
            // Popping happens only after the result is stored, so the previous entry is still
            // reachable when it is written. An invalid selection shows a message instead.
            if (viewModel.isSelectedLatLngValid()) {
                saveSelectedLatLngAsResult();
                navController.popBackStack();
            } else {
                snackBar("No address selected");
            }
        }
    }
}
