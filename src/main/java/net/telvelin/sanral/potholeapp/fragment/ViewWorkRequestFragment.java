package net.telvelin.sanral.potholeapp.fragment;

import static net.telvelin.sanral.potholeapp.util.ThemeUtil.isNightMode;
import static net.telvelin.sanral.potholeapp.util.Constants.DEFAULT_ZOOM;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.telvelin.sanral.potholeapp.R;
import net.telvelin.sanral.potholeapp.adapter.StatusHistoryAdapter;
import net.telvelin.sanral.potholeapp.adapter.WorkRequestPhotosAdapter;
import net.telvelin.sanral.potholeapp.databinding.FragmentViewWorkRequestBinding;
import net.telvelin.sanral.potholeapp.dialog.AdditionalReasonTextFragment;
import net.telvelin.sanral.potholeapp.dialog.CancelReportReasonDialogFragment;
import net.telvelin.sanral.potholeapp.dialog.ConfirmImageUploadDialogFragment;
import net.telvelin.sanral.potholeapp.dialog.EscalateReportReasonDialogFragment;
import net.telvelin.sanral.potholeapp.interfaces.ConfirmImageUploadDialogListener;
import net.telvelin.sanral.potholeapp.interfaces.HasNavBar;
import net.telvelin.sanral.potholeapp.interfaces.ImageClickedListener;
import net.telvelin.sanral.potholeapp.interfaces.ImageUploadListener;
import net.telvelin.sanral.potholeapp.interfaces.OnMarkerIconDownloadedListener;
import net.telvelin.sanral.potholeapp.model.Image;
import net.telvelin.sanral.potholeapp.model.LabelValue;
import net.telvelin.sanral.potholeapp.model.Status;
import net.telvelin.sanral.potholeapp.model.WorkRequest;
import net.telvelin.sanral.potholeapp.util.StringUtils;
import net.telvelin.sanral.potholeapp.viewmodel.ViewWorkRequestViewModel;

/**
 * Detail screen of one work request, opened by id (viewReport, viewWorkRequest or a deep link).
 * It shows the request's fields, its latest status (or the whole history after "see more"), its
 * photos with an "add" tile, a marker on a small map and the last note. The reporter of an open
 * request may cancel it, and of an escalatable one escalate it; both first pick a reason and then
 * give free text.
 */
public class ViewWorkRequestFragment extends BaseFragment implements
        ImageUploadListener,
        ConfirmImageUploadDialogListener,
        OnMapReadyCallback,
        HasNavBar {

    private FragmentViewWorkRequestBinding binding;
    private ViewWorkRequestViewModel viewModel;
    private ViewWorkRequestFragmentArgs fragmentArgs;
    private final Listeners listeners = new Listeners();
    /**
     * Kept across view re-creation; loadImages always ends the list with the "add" tile.
     */
    private final WorkRequestPhotosAdapter photosAdapter = new WorkRequestPhotosAdapter(listeners);
    private GoogleMap map;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(ViewWorkRequestViewModel.class);
        // The inherited photo launchers report to this fragment.
        imageUploadListener = this;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Throws IllegalArgumentException when "workRequestId" is missing. cityId, service and type
        // only come with a deep link and are not needed to load the request.
        fragmentArgs = ViewWorkRequestFragmentArgs.fromBundle(getArguments());
        viewModel.setWorkRequestId(fragmentArgs.getWorkRequestId());

        binding = FragmentViewWorkRequestBinding.inflate(inflater, container, false);
        binding.setViewModel(viewModel);
        binding.setListeners(listeners);
        binding.setPhotosAdapter(photosAdapter);
        binding.setIsRefreshing(false);

        // Coming back from the notes or the image viewer, the request held by the view model is
        // shown at once, and the reload in onViewCreated refreshes it.
        if (viewModel.getWorkRequest() != null) {
            binding.setWorkRequest(viewModel.getWorkRequest());
            reloadImages();
        }
        showStatusHistory();

        // Assigned after inflation, because setupNavBar reads binding.toolbar.
        hasNavBar = this;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Pull-to-refresh reloads the request, then its status history.
        binding.srlRefreshLayout.setOnRefreshListener(this::loadWorkRequest);

        setupMapFragment();
        loadWorkRequest();
    }

    @Override
    public void setupNavBar() {
        binding.toolbar.setShowLogo(false);
        binding.toolbar.setPageTitle("Report Details");
        binding.toolbar.ivBack.setOnClickListener(v -> navController.popBackStack());
    }

    //region Loading

    /**
     * Loads the request, shows it, then loads its status history and, for the reporter, the
     * cancellation and escalation reasons that decide whether those buttons show. The refresh
     * indicator stops on every outcome.
     */
    private void loadWorkRequest() {
        if (binding == null) return;
        binding.setIsRefreshing(isInternetConnected());
        makeNetworkRequest(() -> viewModel.loadWorkRequest().observe(getViewLifecycleOwner(), response -> {
            if (binding != null) binding.setIsRefreshing(false);
            handleNetworkResponse(response, () -> {
                if (response.body() == null) return;
                viewModel.setWorkRequest(response.body());
                showWorkRequest();
                loadStatusHistory();
                loadReasons();
            });
        }));
    }

    private void showWorkRequest() {
        if (binding == null || viewModel.getWorkRequest() == null) return;
        binding.setWorkRequest(viewModel.getWorkRequest());
        reloadImages();
        showWorkRequestOnMap();
    }

    private void loadStatusHistory() {
        makeNetworkRequest(() -> viewModel.loadStatusHistory().observe(getViewLifecycleOwner(), response ->
                handleNetworkResponse(response, () -> {
                    List<Status> statusHistory = response.body();
                    viewModel.setStatusHistory(statusHistory != null ? statusHistory : new ArrayList<Status>());
                    showStatusHistory();
                })));
    }

    /**
     * Shows only the latest status until "see more" is pressed, then the whole history, newest
     * first. hasHistory drives the button text: true reads "see more", false "see less".
     */
    private void showStatusHistory() {
        if (binding == null) return;
        List<Status> statuses = new ArrayList<>();
        if (viewModel.getStatusHistory() != null) {
            if (viewModel.isShowingHistory()) {
                statuses.addAll(viewModel.getStatusHistory());
                Collections.sort(statuses, (a, b) -> Long.compare(b.getTimestamp(), a.getTimestamp()));
            } else if (viewModel.getLatestStatus() != null) {
                statuses.addAll(viewModel.getLatestStatus());
            }
        }
        binding.setStatusHistoryAdapter(new StatusHistoryAdapter(statuses));
        binding.setHasHistory(!viewModel.isShowingHistory());
    }

    /**
     * Only the signed-in reporter can cancel or escalate, so only then are the reasons asked for.
     * The view model appends reasons, so each list is loaded once. A failure here only leaves the
     * button hidden; the request itself has already reported any error.
     */
    private void loadReasons() {
        WorkRequest workRequest = viewModel.getWorkRequest();
        if (workRequest == null || !workRequest.isLoggedByMe() || viewModel.userIsNotLoggedIn()) return;
        if (!isInternetConnected()) return;

        try {
            if (workRequest.isOpen() && viewModel.getCancellationReasons().isEmpty()) {
                viewModel.loadCancellationReasons().observe(getViewLifecycleOwner(), response -> {
                    if (response != null && responseIsSuccessful(response) && viewModel.getCancellationReasons().isEmpty()) {
                        viewModel.setCancellationReasons(response.body());
                    }
                });
            }
            if (workRequest.canEscalate() && viewModel.getEscalationReasons().isEmpty()) {
                viewModel.loadEscalationReasons().observe(getViewLifecycleOwner(), response -> {
                    if (response != null && responseIsSuccessful(response) && viewModel.getEscalationReasons().isEmpty()) {
                        viewModel.setEscalationReasons(response.body());
                    }
                });
            }
        } catch (NullPointerException | IllegalStateException e) {
            e.printStackTrace();
        }
    }
    //endregion Loading

    //region Map

    /**
     * The map sits in a child SupportMapFragment of the layout (R.id.map).
     */
    private void setupMapFragment() {
        try {
            SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
            if (mapFragment != null)
                mapFragment.getMapAsync(this);
        } catch (NullPointerException | IllegalStateException | ClassCastException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        map = googleMap;
        try {
            map.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), isNightMode(requireContext()) ?
                    R.raw.google_maps_dark_mode_style : R.raw.google_maps_light_mode_style));
            // The map only points at the request; gestures would fight the scrolling page.
            map.getUiSettings().setAllGesturesEnabled(false);
            map.getUiSettings().setMapToolbarEnabled(false);
        } catch (NullPointerException | IllegalStateException e) {
            e.printStackTrace();
        }
        showWorkRequestOnMap();
    }

    /**
     * Runs when the map is ready and whenever the request loads, whichever comes last draws the
     * marker. The marker uses the request's map icon and falls back to the default pin.
     */
    private void showWorkRequestOnMap() {
        WorkRequest workRequest = viewModel.getWorkRequest();
        if (map == null || workRequest == null || getView() == null) return;

        try {
            LatLng latLng = viewModel.getWorkRequestLatLng();
            MarkerOptions markerOptions = new MarkerOptions().position(latLng);
            map.clear();
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, DEFAULT_ZOOM));
            downloadIcon(viewModel.getMapIconUrl(workRequest.getCustomIcon(), workRequest.isLoggedByMe()), new OnMarkerIconDownloadedListener() {
                @Override
                public void onIconDownloaded(Bitmap bitmap) {
                    try {
                        map.clear();
                        Marker marker = map.addMarker(markerOptions);
                        if (marker != null) {
                            marker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
                            // Same anchor as the home map's markers.
                            marker.setAnchor(0.8f, 1f);
                        }
                    } catch (IllegalArgumentException | NullPointerException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onIconDownloadFailed() {
                    try {
                        map.clear();
                        markerOptions.icon(BitmapDescriptorFactory.defaultMarker());
                        map.addMarker(markerOptions);
                    } catch (IllegalArgumentException | NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (NullPointerException | IllegalStateException e) {
            e.printStackTrace();
        }
    }
    //endregion Map

    //region Cancel and escalate

    private void showAdditionalReasonDialog(boolean isClosing, LabelValue reason) {
        try {
            new AdditionalReasonTextFragment(navController, isClosing, reason, reasonText -> {
                String text = reasonText == null ? "" : reasonText.trim();
                if (isClosing) {
                    cancelWorkRequest(text);
                } else {
                    escalateWorkRequest(text);
                }
            }).show(getChildFragmentManager(), "");
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * The server's reply text is shown, and the request reloaded, now closed.
     */
    private void cancelWorkRequest(String reasonText) {
        makeNetworkRequest(() -> viewModel.cancelWorkRequest(reasonText).observe(getViewLifecycleOwner(), response ->
                handleNetworkResponse(response, () -> {
                    showAlert("Report cancelled", response.body());
                    loadWorkRequest();
                })));
    }

    /**
     * The server's reply text is shown, and the request reloaded, now escalated.
     */
    private void escalateWorkRequest(String reasonText) {
        makeNetworkRequest(() -> viewModel.escalateWorkRequest(reasonText).observe(getViewLifecycleOwner(), response ->
                handleNetworkResponse(response, () -> {
                    showAlert("Report escalated", response.body());
                    loadWorkRequest();
                })));
    }
    //endregion Cancel and escalate

    //region Images

    @Override
    public String getImageFilePath() {
        return viewModel.getImageTakenFilePath();
    }

    /**
     * The new photo goes to the front of the local list, where the upload takes it from.
     */
    @Override
    public void setImagePath(String imagePath) {
        viewModel.setImageTakenFilePath(imagePath);
        if (StringUtils.isNotBlank(imagePath)) {
            viewModel.addUnUploadedImage(0, new Image(imagePath));
        }
    }

    @Override
    public void removeImage() {
        if (viewModel.hasImageFilesForUpload()) {
            viewModel.removeLastUnUploadedImage();
        }
        reloadImages();
    }

    @Override
    public void showImage() {
        showImageViewer(viewModel.getImageTakenFilePath());
    }

    @Override
    public void reloadImages() {
        photosAdapter.loadImages(viewModel.getAllImages());
        photosAdapter.notifyDataSetChanged();
    }

    /**
     * Runs once a photo has been taken or chosen: it appears in the list and the user is asked to
     * confirm the upload.
     */
    @Override
    public void uploadImage() {
        reloadImages();
        if (!viewModel.hasImageFilesForUpload()) return;
        try {
            new ConfirmImageUploadDialogFragment(navController, this, new Image(viewModel.getImageTakenFilePath()))
                    .show(getChildFragmentManager(), "");
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void cameraCaptureCancelled() {
        viewModel.cameraCaptureCancelled();
        reloadImages();
    }

    @Override
    public void onImageUploadConfirmed() {
        uploadPendingImages();
    }

    /**
     * The declined photo is the newest, at the front of the local list; its file is deleted.
     */
    @Override
    public void onImageUploadDeclined() {
        if (viewModel.hasImageFilesForUpload()) {
            viewModel.deleteFirstImageForUpload();
        }
        reloadImages();
    }

    /**
     * Uploads the local photos one at a time, front first. Each success deletes the local copy;
     * once none are left the request is reloaded, which lists the new photo among the server's.
     * A failed upload stops the chain and keeps the photo in the list.
     */
    private void uploadPendingImages() {
        if (!viewModel.hasImageFilesForUpload()) {
            loadWorkRequest();
            return;
        }
        try {
            viewModel.getFirstImageFileForUpload().observe(getViewLifecycleOwner(), imageFile -> {
                if (imageFile == null) {
                    // The entry had no file and has been dropped; go on with the next one.
                    reloadImages();
                    uploadPendingImages();
                    return;
                }
                uploadImageFile(imageFile);
            });
        } catch (NullPointerException | IllegalStateException e) {
            e.printStackTrace();
        }
    }

    private void uploadImageFile(File imageFile) {
        snackBar(getString(R.string.attaching_images), Snackbar.LENGTH_SHORT);
        makeNetworkRequest(() -> viewModel.uploadWorkRequestAttachment(imageFile).observe(getViewLifecycleOwner(), response ->
                handleNetworkResponse(response, () -> {
                    viewModel.deleteFirstImageForUpload();
                    uploadPendingImages();
                })));
    }

    /**
     * Opens the viewer with every photo, starting at the tapped one and wrapping round.
     */
    private void showImageViewer(String startPath) {
        ArrayList<Image> allImages = viewModel.getAllImages();
        ArrayList<Image> images = new ArrayList<>();
        int start = 0;
        for (int i = 0; i < allImages.size(); i++) {
            if (StringUtils.isNotBlank(startPath) && startPath.equals(allImages.get(i).getFilePath())) {
                start = i;
                break;
            }
        }
        for (int i = 0; i < allImages.size(); i++) {
            Image image = allImages.get((start + i) % allImages.size());
            if (image != null && StringUtils.isNotBlank(image.getFilePath())) {
                images.add(image);
            }
        }
        if (images.isEmpty()) return;
        navigate(ViewWorkRequestFragmentDirections.showImageViewer(images));
    }
    //endregion Images

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The map belongs to the destroyed view's child fragment.
        map = null;
        binding = null;
    }

    /**
     * Click handlers bound in fragment_view_work_request, and the photo list's tile clicks.
     */
    public class Listeners implements ImageClickedListener {

        public void statusHistorySeeMoreButtonClicked() {
            viewModel.setShowingHistory(!viewModel.isShowingHistory());
            showStatusHistory();
        }

        public void viewNotesButtonClicked() {
            if (viewModel.getWorkRequest() != null) {
                navigate(ViewWorkRequestFragmentDirections.showWorkRequestNotes(viewModel.getWorkRequest()));
            }
        }

        /**
         * Reason first (bottom sheet), then the free text, then the request is cancelled.
         */
        public void onCancelReportClicked() {
            if (viewModel.userIsNotLoggedIn()) {
                authenticationRequired("cancel this report", () -> navigate(ViewWorkRequestFragmentDirections.requireAuthentication()));
                return;
            }
            if (viewModel.getWorkRequest() == null) return;
            try {
                new CancelReportReasonDialogFragment(navController, viewModel.getWorkRequest().getId(), labelValue -> {
                    viewModel.setCancellationReason(labelValue);
                    showAdditionalReasonDialog(true, labelValue);
                }).show(getChildFragmentManager(), "");
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }

        /**
         * Reason first (bottom sheet), then the free text, then the request is escalated.
         */
        public void onEscalateReportClicked() {
            if (viewModel.userIsNotLoggedIn()) {
                authenticationRequired("escalate this report", () -> navigate(ViewWorkRequestFragmentDirections.requireAuthentication()));
                return;
            }
            if (viewModel.getWorkRequest() == null) return;
            try {
                new EscalateReportReasonDialogFragment(navController, viewModel.getWorkRequest().getId(), labelValue -> {
                    viewModel.setEscalationReason(labelValue);
                    showAdditionalReasonDialog(false, labelValue);
                }).show(getChildFragmentManager(), "");
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }

        /**
         * A blank path is the "add" tile: a signed-in user may add a photo while the request still
         * takes them. Any other tile opens the viewer at that photo.
         */
        @Override
        public void imageClicked(String currentPhotoPath) {
            if (StringUtils.isBlank(currentPhotoPath)) {
                if (viewModel.userIsNotLoggedIn()) {
                    authenticationRequired("add a photo", () -> navigate(ViewWorkRequestFragmentDirections.requireAuthentication()));
                } else if (viewModel.getWorkRequest() == null) {
                    return;
                } else if (!viewModel.canAddImages()) {
                    snackBar("Photos can no longer be added to this report");
                } else {
                    showImageOptionsDialog(false);
                }
            } else {
                showImageViewer(currentPhotoPath);
            }
        }
    }
}
