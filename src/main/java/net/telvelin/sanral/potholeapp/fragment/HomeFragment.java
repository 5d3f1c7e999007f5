/*
 * Runs the home map screen, where work requests are drawn as markers fetched for the visible map
 * area and for the signed-in user. Once the map is ready, it styles and centres the map and wires
 * the click, long-press and camera-idle listeners. It then schedules the load of the user's own
 * requests and starts location updates. Both loads store their lists in the ViewModel and call
 * refreshMapIcons, which merges the two lists and draws only requests not already in
 * renderedMarkers. A long press, a search pick or a premise-marker tap clears the map and opens a
 * bottom sheet from which a quick report can start. On view creation the fragment also registers
 * the device notification token and subscribes to the "general" topic.
 */
package net.telvelin.sanral.potholeapp.fragment;

import static android.content.Context.VIBRATOR_SERVICE;
import static java.lang.Math.ceil;
import static java.lang.String.format;
import static java.util.Locale.getDefault;
import static net.telvelin.sanral.potholeapp.util.ThemeUtil.isNightMode;
import static net.telvelin.sanral.potholeapp.util.Constants.DEFAULT_ZOOM;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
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

import java.util.ArrayList;

import net.telvelin.sanral.potholeapp.R;
import net.telvelin.sanral.potholeapp.activity.MainActivity;
import net.telvelin.sanral.potholeapp.adapter.GooglePlacesAdapter;
import net.telvelin.sanral.potholeapp.databinding.FragmentHomeBinding;
import net.telvelin.sanral.potholeapp.dialog.CustomerPremiseBottomSheet;
import net.telvelin.sanral.potholeapp.dialog.WorkRequestBottomSheet;
import net.telvelin.sanral.potholeapp.interfaces.CustomerPremiseBottomSheetListener;
import net.telvelin.sanral.potholeapp.interfaces.HasNavBar;
import net.telvelin.sanral.potholeapp.interfaces.OnMarkerIconDownloadedListener;
import net.telvelin.sanral.potholeapp.interfaces.WorkRequestBottomSheetActionsListener;
import net.telvelin.sanral.potholeapp.model.CollectionResponse;
import net.telvelin.sanral.potholeapp.model.MapWorkRequest;
import net.telvelin.sanral.potholeapp.model.geocodeapi.Feature;
import net.telvelin.sanral.potholeapp.util.LocationProvider;
import net.telvelin.sanral.potholeapp.viewmodel.HomeViewModel;

public class HomeFragment extends BaseFragment implements
        OnMapReadyCallback,
        WorkRequestBottomSheetActionsListener,
        CustomerPremiseBottomSheetListener, HasNavBar {

    private HomeViewModel viewModel;
    private FragmentHomeBinding binding;
    /**
     * Bound to the layout in onViewCreated, so the quick report button calls into the inner
     * Listeners class.
     */
    private final Listeners listeners = new Listeners();
    /**
     * Set each time a premise sheet is shown; the quick report path dismisses it and sets it to
     * null before navigating.
     */
    private CustomerPremiseBottomSheet customerPremiseBottomSheet;
    /**
     * Null until onMapReady assigns it, and the marker, camera and listener code all dereference
     * it without a check.
     */
    protected GoogleMap map;
    protected SupportMapFragment mapFragment;
    /**
     * Rebuilt from scratch on every refreshMapIcons call: viewport requests first, then the user's
     * own.
     */
    protected final ArrayList<MapWorkRequest> allMarkers = new ArrayList<>();
    /**
     * Requests that already have a marker; it must be cleared whenever map.clear() runs, or those
     * requests would never be drawn again.
     */
    protected final ArrayList<MapWorkRequest> renderedMarkers = new ArrayList<>();
    /**
     * Together with its runnable, this debounces viewport fetches so that only the last
     * camera-idle event within one second fires.
     */
    Handler mapWorkRequestsNearMeInViewPortHandler = new Handler();
    Runnable mapWorkRequestsNearMeInViewPortRunnable;
    /**
     * Debounces loads of the user's own requests in the same way, with a one-second delay.
     */
    Handler loadMyMapWorkRequestsHandler = new Handler();
    Runnable loadMyMapWorkRequestsRunnable;

    public HomeFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callback is tied to this fragment's lifecycle and replaces the default back action
        // with a confirm-exit dialog; "yes" finishes the whole activity and "no" only closes the
        // dialog.
        if (getActivity() != null)
            getActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    showAlert(getString(R.string.dialog_title_are_you_sure),
                            getString(R.string.dialog_message_exit_app),
                            getString(R.string.dialog_button_yes), (dialog, which) -> {
                        if (getActivity() != null) getActivity().finish();
                    }, getString(R.string.dialog_button_no), (dialog, which) -> dialog.dismiss());
                }
            });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        MainActivity mainActivity = (MainActivity) getActivity();
        // Keeps the bottom navigation highlighting the home tab when this view is created, for
        // example after returning via back.
        if (mainActivity != null) mainActivity.changeBottomNavSelection(R.id.homeFragment);
        // Registers this fragment as the HasNavBar implementation held by the base class;
        // setupNavBar below supplies the logo and title.
        hasNavBar = this;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getMapAsync delivers onMapReady later on the main thread, so the viewModel assigned on
        // the next line is set before onMapReady reads it.
        setupMapFragment();
        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        binding.setViewModel(viewModel);
        binding.setListeners(listeners);
        // Without a lifecycle owner, LiveData used in the layout bindings would not update the
        // views.
        binding.setLifecycleOwner(this);
        if (binding != null) setupPlacesSearchBox();
        registerForPushNotifications();
    }

    @Override
    public void setupNavBar() {
        binding.toolbar.setShowLogo(true);
        binding.toolbar.setPageTitle("Explore");
    }

    @Override
    public void onUpVoteSuccessful(MapWorkRequest mapWorkRequest) {
        // The ViewModel records the vote first; refreshMapIcons then adds markers only for
        // requests not yet in renderedMarkers.
        viewModel.workRequestUpVoted(mapWorkRequest);
        refreshMapIcons();
    }

    private void registerForPushNotifications() {
        // Every token the LiveData emits while the view exists is registered again.
        viewModel.getDeviceNotificationToken().observe(getViewLifecycleOwner(), token -> {
            registerDeviceForNotifications(token);
        });
    }

    protected void getMapWorkRequestsNearMeInViewPort(LatLng northEast, LatLng southWest) {
        // When offline, no request is made and the markers already on the map stay as they are.
        if (!isInternetConnected()) return;

        try {
            // Only a successful response with a body and a non-empty list reaches
            // didLoadMapWorkRequestsInViewPort, so an empty result leaves the previous viewport
            // list in the ViewModel. getViewLifecycleOwner throws IllegalStateException when there
            // is no view, which the catch absorbs.
            viewModel.loadMapWorkRequestsNearMeInViewPort(northEast, southWest).observe(getViewLifecycleOwner(), response -> {
                if (response != null) {
                    if (response.isSuccessful())
                        if (response.body() != null)
                            if (!response.body().getData().isEmpty())
                                didLoadMapWorkRequestsInViewPort(response.body());
                }
            });
        } catch (IllegalStateException exception) {
            exception.printStackTrace();
        }
    }

    private void registerDeviceForNotifications(String token) {
        // The loading state lasts until the registration call answers; ready and the topic
        // subscription run whatever the response is.
        loading();
        viewModel.registerFirebaseNotificationToken(token).observe(getViewLifecycleOwner(), response -> {
            ready();
            subscribeToNotificationTopic("general");
        });
    }

    private void subscribeToNotificationTopic(String topic) {
        viewModel.subscribeToNotificationTopic(topic);
    }

    protected void getMyMapWorkRequests() {
        // Cancelling the pending runnable before posting a new one collapses calls made within one
        // second into a single load.
        loadMyMapWorkRequestsHandler.removeCallbacks(loadMyMapWorkRequestsRunnable);
        loadMyMapWorkRequestsRunnable = () -> {
            try {
                // The observer is attached only when the runnable runs a second later, so an
                // exception from a destroyed view is caught inside the runnable rather than here.
                makeNetworkRequest(() -> viewModel.loadMyMapWorkRequests().observe(getViewLifecycleOwner(),
                        response -> handleNetworkResponse(response, () -> {
                            if (!response.body().getData().isEmpty()) {
                                didLoadMyMapWorkRequests(response.body());
                            }
                        })));
            } catch (IllegalStateException | NullPointerException exception) {
                exception.printStackTrace();
            }
        };
        loadMyMapWorkRequestsHandler.postDelayed(loadMyMapWorkRequestsRunnable, 1000);
    }

    @Override
    public void requireAuthentication() {
        // Passes a reason phrase and the login navigation to authenticationRequired, which decides
        // when to run it.
        authenticationRequired("create a report", () -> navigate(HomeFragmentDirections.requireAuthentication()));
    }

    @Override
    public void quickReportAt(LatLng latLng, String address) {
        // A signed-out user gets an alert whose sign-in button goes through requireAuthentication.
        // Otherwise the point must pass the area check before the premise sheet is dismissed,
        // cleared and the quick report screen opened.
        if (viewModel.userIsNotLoggedIn())
            showAlert(getString(R.string.dialog_title_authentication_required),
                    "You need to be logged in to start a create a report",
                    getString(R.string.sign_in), (dialog, which) -> {
                        dialog.dismiss();
                        requireAuthentication();
                    }, getString(R.string.dialog_button_cancel), (dialog, which) -> dialog.dismiss());
        else
            checkIfIsWithinSanralArea(viewModel, latLng, () -> {
                customerPremiseBottomSheet.dismiss();
                customerPremiseBottomSheet = null;
                navigateToQuickReportScreen(latLng, address);
            });
    }

    protected void setupPlacesSearchBox() {
        GooglePlacesAdapter adapter = new GooglePlacesAdapter(getContext());
        // Stored in the base-class field used by addressSearchTextWatcher. It searches the
        // dropdown text near the current position and hands results plus that position to the
        // adapter. The binding check covers runs after onDestroyView has set binding to null.
        addressSearchRunnable = () -> {
            if (binding == null) return;
            viewModel.search(binding.getPlacesDropDownText(), viewModel.getCurrentLatLng())
                    .observe(getViewLifecycleOwner(), response -> {
                        if (response.body() != null)
                            adapter.setResult(response.body(), viewModel.getCurrentLatLng());
                    });
        };

        binding.mactAddressSearch.addTextChangedListener(addressSearchTextWatcher);
        // EditorActionListener returns false, so the default action handling of the keyboard still
        // runs.
        binding.setEditorActionListener(new EditorActionListener());
        binding.mactAddressSearch.setAdapter(adapter);
        binding.setItemClickListener(new ItemClickListener());
    }

    protected void setPlacesDropDownText(String value) {
        // Calls after onDestroyView, when binding is null, are ignored.
        if (binding == null) return;
        binding.setPlacesDropDownText(value);
    }

    private void navigateToQuickReportScreen(LatLng latLng, String address) {
        // Navigation happens only while home is the current destination; from anywhere else the
        // call does nothing.
        if (navController.getCurrentDestination().getId() == R.id.homeFragment) {
            HomeFragmentDirections.ShowQuickLogWorkTypes directions = HomeFragmentDirections.showQuickLogWorkTypes();
            // The address argument only decides null versus lookup: if either value is null, the
            // address is null. Otherwise it is recomputed with viewModel.getAddressFor(latLng).
            // The quick report button passes (null, null), so both the address and the LatLng are
            // null.
            directions.setAddress(address == null || latLng == null ? null : viewModel.getAddressFor(latLng));
            directions.setLatLng(latLng);
            navigate(directions);
        }
    }

    protected void showCustomerPremiseBottomSheetDialog(LatLng latLng) {
        // map.clear removes every marker, so renderedMarkers is emptied too and refreshMapIcons
        // redraws all work requests before the premise marker is added.
        map.clear();
        renderedMarkers.clear();
        refreshMapIcons();
        addCustomerPremiseMarker(latLng);
        customerPremiseBottomSheet = new CustomerPremiseBottomSheet(navController, this, latLng);
        try {
            // show throws IllegalStateException if the fragment state is already saved; the sheet
            // is then not shown, but the field still holds it.
            customerPremiseBottomSheet.show(getChildFragmentManager(), "");
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    protected void didLoadMyMapWorkRequests(CollectionResponse<MapWorkRequest> response) {
        // With no current city the loaded list is dropped and the map is left unchanged.
        if (viewModel.getCurrentCity() == null) return;
        viewModel.setMyMapWorkRequests(response.getData());
        warning(format(getDefault(), "Sending %d icons to be added to the map from my work requests",
                viewModel.getMyMapWorkRequests().size()));
        refreshMapIcons();
    }

    protected void didLoadMapWorkRequestsInViewPort(CollectionResponse<MapWorkRequest> response) {
        // With no current city the viewport list is discarded, matching didLoadMyMapWorkRequests.
        if (viewModel.getCurrentCity() == null) return;
        viewModel.setMapWorkRequestsInViewPort(response.getData());
        warning(format(getDefault(), "Sending %d icons to be added to the map for current viewport",
                viewModel.getMapWorkRequestsInViewPort().size()));
        refreshMapIcons();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Each of these lifecycle overrides forwards the same event to the child map fragment when
        // it exists.
        if (mapFragment != null) mapFragment.onLowMemory();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mapFragment != null) mapFragment.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mapFragment != null) mapFragment.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mapFragment != null) mapFragment.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapFragment != null) mapFragment.onResume();
    }

    private void setupMapFragment() {
        // The map fragment is looked up by id among the child fragments; if it is absent,
        // getMapAsync is never called and onMapReady never runs.
        mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        if (mapFragment != null)
            mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        // A recreated view brings a fresh map, so both the map's markers and the rendered set
        // start empty.
        map.clear();
        renderedMarkers.clear();
        // The raw style resource is chosen by the current night mode when the map becomes ready.
        map.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), isNightMode(requireContext()) ?
                R.raw.google_maps_dark_mode_style : R.raw.google_maps_light_mode_style));
        // Before any location fix, the camera starts at the ViewModel's current position at
        // DEFAULT_ZOOM.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(viewModel.getCurrentLatLng(), DEFAULT_ZOOM));
        setupMarkerClickListener();
        setupMapLongClickListener();
        setupMapCameraIdleListener();
        // The user's own requests load one second later; viewport requests load after the first
        // camera-idle event.
        getMyMapWorkRequests();
        try {
            LocationProvider.requestLocationUpdates(requireContext(), new LocationProvider.LocationCallback() {
                @Override
                public void onNewLocationAvailable(Location location) {
                    // The my-location layer and button are turned on only once a location has
                    // arrived.
                    map.setMyLocationEnabled(true);
                    map.getUiSettings().setMyLocationButtonEnabled(true);
                    viewModel.setCurrentLocation(location);
                    // If the new position lies inside the visible bounds, the camera stays put so
                    // a user's panning is kept; if it falls outside, the camera animates there at
                    // zoom 14.
                    LatLng northEast = map.getProjection().getVisibleRegion().latLngBounds.northeast;
                    LatLng southWest = map.getProjection().getVisibleRegion().latLngBounds.southwest;
                    LatLngBounds latLngBounds = new LatLngBounds(southWest, northEast);
                    if (!latLngBounds.contains(viewModel.getCurrentLatLng()))
                        map.animateCamera(CameraUpdateFactory.newLatLngZoom(viewModel.getCurrentLatLng(), 14));
                }

                @Override
                public void onLocationNotAvailable() {
                    // Without a location, the rationale is shown and the camera moves to the
                    // current city's centre at zoom 14.
                    showLocationUsageRationale();
                    map.animateCamera(CameraUpdateFactory.newLatLngZoom(viewModel.getCurrentCityLatLng(), 14));
                }
            });
        } catch (NullPointerException | IllegalStateException exception) {
            exception.printStackTrace();
        }
    }

    protected void setupMapCameraIdleListener() {
        map.setOnCameraIdleListener(() -> {
            // An idle at 0 s and another at 0.6 s cancel the first runnable, so one fetch runs at
            // 1.6 s with the bounds read at that moment.
            mapWorkRequestsNearMeInViewPortHandler.removeCallbacks(mapWorkRequestsNearMeInViewPortRunnable);
            mapWorkRequestsNearMeInViewPortRunnable = () -> {
                error("Reloading icons --->>>");
                LatLng northEast = map.getProjection().getVisibleRegion().latLngBounds.northeast;
                LatLng southWest = map.getProjection().getVisibleRegion().latLngBounds.southwest;
                // Skips the fetch when the view is gone or no city is known, since the fetch
                // observes with the view lifecycle owner.
                if (getView() == null) return;
                if (viewModel.getCurrentCity() == null) return;
                getMapWorkRequestsNearMeInViewPort(new LatLng(northEast.latitude, northEast.longitude),
                        new LatLng(southWest.latitude, southWest.longitude));
            };
            mapWorkRequestsNearMeInViewPortHandler.postDelayed(mapWorkRequestsNearMeInViewPortRunnable, 1000);
        });
    }

    protected void setupMapLongClickListener() {
        map.setOnMapLongClickListener(latLng -> {
            // The pattern waits 150 ms, vibrates 10 ms and pauses 100 ms; -1 plays it once without
            // repeating.
            Vibrator v = (Vibrator) requireContext().getSystemService(VIBRATOR_SERVICE);
            if (v != null) v.vibrate(new long[]{150, 10, 100}, -1);
            showCustomerPremiseBottomSheetDialog(latLng);
        });
    }

    protected void setupMarkerClickListener() {
        // Work-request markers open the request sheet, and premise markers (tagged with a LatLng)
        // reopen the premise sheet at that point. Returning true consumes the click, so the map's
        // default camera move and info window do not happen.
        map.setOnMarkerClickListener(marker -> {
            try {
                if (marker.getTag() instanceof MapWorkRequest)
                    showWorkRequestBottomSheet((MapWorkRequest) marker.getTag());
                else if (marker.getTag() instanceof LatLng) {
                    LatLng latLng = (LatLng) marker.getTag();
                    if (latLng == null) return false;
                    showCustomerPremiseBottomSheetDialog(latLng);
                }
            } catch (NullPointerException | ClassCastException exception) {
                exception.printStackTrace();
            }
            return true;
        });
    }

    /**
     * The two lists are merged again on every call; a request is skipped only when renderedMarkers
     * already contains an equal one.
     */
    protected void refreshMapIcons() {
        allMarkers.clear();
        allMarkers.addAll(viewModel.getMapWorkRequestsInViewPort());
        allMarkers.addAll(viewModel.getMyMapWorkRequests());
        // A one-element array lets the anonymous callback increment a counter shared across this
        // refresh, since captured locals must be effectively final.
        int[] count = {0};
        for (MapWorkRequest workRequest : allMarkers) {
            if (renderedMarkers.contains(workRequest)) continue;
            MarkerOptions markerOptions = new MarkerOptions().position(new LatLng(workRequest.getLat(), workRequest.getLng()));
            // The icon URL depends on the request's custom icon and on whether the current user
            // logged it.
            downloadIcon(viewModel.getMapIconUrl(workRequest.getCustomIcon(), workRequest.isLoggedByMe()), new OnMarkerIconDownloadedListener() {
                @Override
                public void onIconDownloaded(Bitmap bitmap) {
                    try {
                        Marker marker = map.addMarker(markerOptions);
                        if (marker != null) {
                            marker.setTag(workRequest);
                            marker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
                            // The anchor puts the spot 80% across the bitmap's width on its bottom
                            // edge onto the request's position.
                            marker.setAnchor(0.8f, 1f);
                        }
                        // The request counts as rendered even when addMarker returns null, so a
                        // later refresh will not retry it.
                        renderedMarkers.add(workRequest);
                        // Logs progress such as "Added 3 of 10", where the total is the size of
                        // allMarkers when the callback runs.
                        info(format(getDefault(), "Added %d of %d", ++count[0], allMarkers.size()));
                    } catch (IllegalArgumentException exception) {
                        exception.printStackTrace();
                    }
                }

                @Override
                public void onIconDownloadFailed() {
                    // A failed download gets a default marker and is recorded as rendered, so the
                    // next refresh does not add it again.
                    markerOptions.icon(BitmapDescriptorFactory.defaultMarker());
                    Marker marker = map.addMarker(markerOptions);
                    if (marker != null) marker.setTag(workRequest);
                    renderedMarkers.add(workRequest);
                }
            });
        }
    }

    protected void addCustomerPremiseMarker(LatLng latLng) {
        // The 40-unit icon is scaled and rounded up; with a scale of 2.75 both sides become 110
        // pixels.
        int width = (int) ceil(40 * scale);
        int height = (int) ceil(40 * scale);
        // Glide loads the drawable as a bitmap at that size. On success it uses the bitmap as the
        // icon, and on failure it uses the default marker; either way the marker is tagged with
        // its LatLng and the camera is animated to it at zoom 17.
        Glide.with(requireContext())
                .asBitmap()
                .load(R.drawable.google_maps)
                .apply(new RequestOptions().override(width, height))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        MarkerOptions options = new MarkerOptions().position(latLng);
                        options.icon(BitmapDescriptorFactory.fromBitmap(resource));
                        Marker marker = map.addMarker(options);
                        if (marker != null) {
                            marker.setTag(latLng);
                            animate(map, marker.getPosition(), 17);
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        MarkerOptions options = new MarkerOptions().position(latLng);
                        options.icon(BitmapDescriptorFactory.defaultMarker());
                        Marker marker = map.addMarker(options);
                        if (marker != null) {
                            marker.setTag(latLng);
                            animate(map, marker.getPosition(), 17);
                        }
                    }
                });
    }

    @Override
    public void onViewButtonClicked(MapWorkRequest mapWorkRequest) {
        // Opens the work request screen by its id.
        navigate(HomeFragmentDirections.viewWorkRequest(mapWorkRequest.getId()));
    }

    private void showWorkRequestBottomSheet(MapWorkRequest mapWorkRequest) {
        // This fragment is passed as the actions listener, so the sheet's view and up-vote actions
        // land in onViewButtonClicked and onUpVoteSuccessful.
        WorkRequestBottomSheet workRequestBottomSheet = new WorkRequestBottomSheet(this, mapWorkRequest);
        workRequestBottomSheet.show(getChildFragmentManager(), "");
    }

    private void placesSearchResultSelected(Feature feature) {
        // A result with no coordinates only shows a snackbar; one with coordinates goes down the
        // same path as a long press.
        if (feature.getGeometry().getLatLng() != null)
            showCustomerPremiseBottomSheetDialog(feature.getGeometry().getLatLng());
        else snackBar("Could not locate address");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onMapReady asks for location updates again when the view is recreated.
        LocationProvider.stopLocationUpdates();
        // After this, the binding checks in the search runnable and setPlacesDropDownText turn
        // those calls into no-ops.
        binding = null;
    }

    public class Listeners {
        public void onQuickReportButtonClicked() {
            // A signed-out user is sent to authentication; otherwise the quick report opens with
            // no location, which leaves both address and LatLng null.
            if (viewModel.userIsNotLoggedIn())
                authenticationRequired("create a quick report", () ->
                        navigate(HomeFragmentDirections.requireAuthentication()));
            else navigateToQuickReportScreen(null, null);
        }
    }

    public class ItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Adapter items are Feature objects; the chosen name fills the search box before the
            // premise sheet opens at its coordinates.
            Feature feature = (Feature) parent.getItemAtPosition(position);
            setPlacesDropDownText(feature.getProperties().getName());
            placesSearchResultSelected(feature);
        }
    }

    public static class EditorActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            return false;
        }
    }
}
