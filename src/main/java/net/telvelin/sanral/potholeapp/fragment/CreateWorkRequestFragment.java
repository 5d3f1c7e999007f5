/*
 * Drives the screen for logging a work request: it settles the request location, loads the work
 * type choices, lets the user pick nested work types and attach photos, then submits the request.
 * The location comes from the navigation arguments, the device position when the arguments give
 * none, or a map picker result read back in onResume. Work types load either through the org unit
 * chain in onCreateView or directly in onViewCreated when a type is preselected. All form state
 * sits in CreateWorkRequestViewModel, which the layout and the static binding adapters read
 * through the bound Listeners instance. A submission runs in order: create the request, upload
 * each pending photo one at a time, then navigate to the created screen.
 */
package net.telvelin.sanral.potholeapp.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.telvelin.sanral.potholeapp.R;
import net.telvelin.sanral.potholeapp.adapter.WorkRequestPhotosAdapter;
import net.telvelin.sanral.potholeapp.adapter.WorkTypesDropDownAdapter;
import net.telvelin.sanral.potholeapp.databinding.DropDownItemWorkTypeChildrenBinding;
import net.telvelin.sanral.potholeapp.databinding.FragmentCreateWorkRequestBinding;
import net.telvelin.sanral.potholeapp.interfaces.HasNavBar;
import net.telvelin.sanral.potholeapp.interfaces.ImageClickedListener;
import net.telvelin.sanral.potholeapp.interfaces.ImageUploadListener;
import net.telvelin.sanral.potholeapp.interfaces.RefreshesUserLocation;
import net.telvelin.sanral.potholeapp.model.Image;
import net.telvelin.sanral.potholeapp.model.LabelValue;
import net.telvelin.sanral.potholeapp.model.WorkRequest;
import net.telvelin.sanral.potholeapp.util.StringUtils;
import net.telvelin.sanral.potholeapp.viewmodel.CreateWorkRequestViewModel;

import retrofit2.Response;

public class CreateWorkRequestFragment extends BaseFragment implements ImageUploadListener, HasNavBar {

    /**
     * Set in onCreateView and read again in onViewCreated, which works because the fragment
     * lifecycle always runs onCreateView first.
     */
    private CreateWorkRequestFragmentArgs fragmentArgs;
    /**
     * One Listeners instance is bound to the layout and is also handed to each child work type
     * drop-down built by setChildWorkTypes.
     */
    private final Listeners listeners = new Listeners();
    private FragmentCreateWorkRequestBinding binding;
    private CreateWorkRequestViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the view model and the form state it holds outlive view
        // recreation; this fragment is also registered as the image upload listener so the camera
        // callbacks below reach it.
        viewModel = new ViewModelProvider(this).get(CreateWorkRequestViewModel.class);
        imageUploadListener = this;

        if (getActivity() != null) {
            // Back navigation is swallowed; a notice is shown while a report is being submitted
            getActivity().getOnBackPressedDispatcher().addCallback ( this, new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    if (viewModel.isReporting()) {
                        snackBar (getString(R.string.network_request_in_progress), Snackbar.LENGTH_SHORT);
                    }
                }
            });
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments are applied every time the view is created; a location picked on the map is
        // applied later in onResume, so it overrides these values.
        fragmentArgs = CreateWorkRequestFragmentArgs.fromBundle(getArguments());
        viewModel.setWorkRequestLocation(fragmentArgs.getLatLng());
        viewModel.setWorkRequestAddress(fragmentArgs.getAddress());

        // With no location in the arguments, the device location is requested, and each of the
        // three callbacks handles one outcome.
        if (!viewModel.hasLatLng()) {
            refreshLocation(viewModel, new RefreshesUserLocation() {
                @Override
                public void performLocationBasedAction() {
                    // The address lookup and area check run only if the refresh actually produced
                    // a position.
                    viewModel.setWorkRequestLocation(viewModel.getCurrentLatLng());
                    if (viewModel.hasLatLng()) {
                        viewModel.setWorkRequestAddress(viewModel.getAddressFor(viewModel.getWorkRequestLocation()));
                        checkIfIsWithinSanralArea();
                    }
                }

                @Override
                public void performLocationDisabled() {
                    // Without location services the report cannot be placed, so dismissing the
                    // alert leaves the screen.
                    showAlert(getString(R.string.location_is_off),
                            getString(R.string.location_is_off_message),
                            getString(R.string.ok), (dialog, which) -> {
                                dialog.dismiss();
                                navController.popBackStack();
                            });
                }

                @Override
                public void performLocationPermissionDeniedAction() {
                    showAlert(getString(R.string.location_permission_denied_notification),
                            getString(R.string.location_permission_denied_message),
                            getString(R.string.ok), (dialog, which) -> {
                                dialog.dismiss();
                                navController.popBackStack();
                            });
                }
            });
        }

        // A preselected work type skips the org unit chain; the work type list for that case is
        // loaded in onViewCreated instead.
        if (fragmentArgs.getWorkType() == null) {
            loadOrgUnits();
        } else {
            viewModel.setSearchedWorkType(fragmentArgs.getWorkType());
        }


        binding = FragmentCreateWorkRequestBinding.inflate(inflater, container, false);
        reloadImages();
        binding.setListeners(listeners);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Registers this fragment so its setupNavBar configures the toolbar.
        hasNavBar = this;
        return binding.getRoot();
    }

    private void loadOrgUnits() {
        makeNetworkRequest ( () -> viewModel.loadOrgUnits().observe(getViewLifecycleOwner(), response -> {
            handleNetworkResponse(response, () -> {
                // Only the first org unit of a successful non-empty response becomes the top
                // level; an empty list leaves work types unloaded.
                if (response.isSuccessful() && !response.body().getData().isEmpty()) {
                    viewModel.setTopLevelOrgUnit(response.body().getData().get(0));
                    loadWorkTypes();
                }
            });
        }));
    }

    private void loadWorkTypes() {
        makeNetworkRequest(() -> viewModel.loadWorkTypes().observe(getViewLifecycleOwner(), response -> {
            handleNetworkResponse(response, () -> {
                viewModel.setWorkTypes(response.body());
            });
        }));
    }

    @Override
    public void setupNavBar() {
        binding.toolbar.setShowLogo(false);
        binding.toolbar.setPageTitle("Log a Report");
        binding.toolbar.ivBack.setOnClickListener(__ -> navController.popBackStack());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (viewModel.userIsLoggedIn()) {
            try {
                // Both paths end in setWorkTypes: this branch covers the preselected type case
                // that onCreateView left out. The user record is fetched in either case.
                if (fragmentArgs.getWorkType() != null) {
                    makeNetworkRequest(() -> viewModel.loadWorkTypes().observe(getViewLifecycleOwner(), response -> {
                        handleNetworkResponse(response, () -> {
                            viewModel.setWorkTypes(response.body());
                        });
                    }));
                }
                makeNetworkRequest(() -> viewModel.getSmartCityUser().observe(getViewLifecycleOwner(), response -> handleNetworkResponse(response, () -> viewModel.setUser(response.body()))));

            } catch (IllegalStateException | NullPointerException e) {
                e.printStackTrace();
            }
        } else {
            // A user who is not logged in is signed out and sent to authentication before any
            // request is made.
            viewModel.signOut();
            navigate(ProfileFragmentDirections.requireAuthentication());
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The map picker result is read from this entry's saved state under "mapLocation" and is
        // not removed here, so each later resume applies it again.
        NavBackStackEntry backStackEntry = navController.getCurrentBackStackEntry();
        if (backStackEntry != null && backStackEntry.getSavedStateHandle().get("mapLocation") != null) {
            LatLng result = backStackEntry.getSavedStateHandle().get("mapLocation");

            if (result != null) {
                viewModel.setWorkRequestLocation(result);
                viewModel.setWorkRequestAddress(viewModel.getAddressFor(result));
                checkIfIsWithinSanralArea();
            }
        }
        if (viewModel.hasLatLng()) {
            checkIfIsWithinSanralArea();
        }
    }

    private void checkIfIsWithinSanralArea() {
        // Runs the base class area check on the request location with an empty completion action.
        checkIfIsWithinSanralArea(viewModel, viewModel.getWorkRequestLocation(), () -> {});
    }

    @Override
    public void uploadImage() {

    }

    @Override
    public void removeImage() {
        // Undoes the photo that was just added when the capture is abandoned.
        viewModel.removeLastUnUploadedImage();
    }

    @Override
    public void cameraCaptureCancelled() {
        viewModel.cameraCaptureCancelled();
    }

    @Override
    public void setImagePath(String imagePath) {
        viewModel.setImageTakenFilePath(imagePath);
        // New photos go to index 0, so the newest appears first.
        viewModel.addUnUploadedImage(0, new Image(viewModel.getImageTakenFilePath()));
        reloadImages();
    }

    @Override
    public String getImageFilePath() {
        return viewModel.getImageTakenFilePath();
    }

    @Override
    public void showImage() {
        // The viewer receives every image, uploaded or not.
        navigate(CreateWorkRequestFragmentDirections.showImageViewer(viewModel.getAllImages()));
    }

    @Override
    public void reloadImages() {}

    private void confirmCancelCreatingWorkRequest() {
        // Leaving is blocked while a submission runs; otherwise the user must confirm.
        if (viewModel.isReporting()) {
            snackBar(getString(R.string.network_request_in_progress), Snackbar.LENGTH_SHORT);
        } else {
            try {
                showAlert ( getString(R.string.dialog_title_are_you_sure),
                        getString(R.string.dialog_message_cancel_create_report),
                        getString ( R.string.dialog_button_yes), (__, ___) -> navController.navigateUp(),
                        getString(R.string.dialog_button_no), (dialog, whichButton) -> {
                            // Choosing to stay repeats the area check for the current location
                            // before closing the dialog.
                            if (viewModel.hasLatLng()) {
                                checkIfIsWithinSanralArea();
                            }
                            dialog.dismiss();
                        });
            } catch (NullPointerException | IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A non-static inner class so that layout-bound handlers reach the fragment's view model,
     * binding and navigation.
     */
    public class Listeners implements ImageClickedListener {

        public void backButtonClicked() {
            if (viewModel.isReporting()) {
                snackBar (getString(R.string.network_request_in_progress), Snackbar.LENGTH_SHORT);
            } else {
                navController.navigateUp();
            }
        }

        public void laterButtonClicked() {
            confirmCancelCreatingWorkRequest();
        }

        public void reportButtonClicked() {
            Log.d("Create WR", "Logging a report");
            // When the form is invalid, the reasons are checked in order: no work type, then a
            // missing required photo, then any other missing field.
            if (viewModel.isValidSubmission ()) {
                // The reporting flag is raised before submitting so back and cancel are refused;
                // it is cleared on a non-success response or if starting the request throws.
                viewModel.setReporting(true);
                createWorkRequest();
            } else {
                if (viewModel.getSelectedWorkType() == null) {
                    snackBar("Select a report type");
                } else if (!viewModel.meetsPhotoRequirement()) {

                    showAlert("Image required",
                            String.format(Locale.getDefault(), "Reporting an issue of type %s, requires a photo to be attached. Please add a photo to continue", viewModel.getSelectedWorkType().getLabel()));
                } else {
                    snackBar (getString(R.string.complete_all_required_field));
                }
            }
        }

        public void onEditAddressClicked() {
            // The picker is seeded with getCurrentLatLng rather than the request location and
            // shows the request's map icon.
            CreateWorkRequestFragmentDirections.ChangeIssueLocation directions = CreateWorkRequestFragmentDirections.changeIssueLocation (
                    viewModel.getMapIconUrl(viewModel.getWorkRequest().getCustomIcon(), viewModel.getWorkRequest().isLoggedByMe())
            );
            directions.setLatLng(viewModel.getCurrentLatLng());
            navigate(directions);
        }

        public void onNonPremiseClicked() {
            // Opens the picker only while the address text still shows the placeholder, meaning no
            // address has been chosen.
            if (binding.tvSelectMapAddress.getText().toString().equalsIgnoreCase(getString(R.string.select_map_address))) {
                onEditAddressClicked();
            }
        }

        public void topLevelWorkTypeSelected(AdapterView<?> parent, int position) {
            LabelValue selected = ((WorkTypesDropDownAdapter) parent.getAdapter()).getItem(position);
            viewModel.setTopLevelSelectedWorkType(selected);
            // Any new top level choice discards every child level before the first child level is
            // fetched.
            viewModel.clearChildWorkTypes();
            if (viewModel.getTopLevelSelectedWorkType() != null && viewModel.getTopLevelSelectedWorkType().hasChildren()) {
                makeNetworkRequest(() -> viewModel.getWorkTypeChildren().observe(getViewLifecycleOwner(), response -> {
                    CreateWorkRequestFragment.this.handleNetworkResponse(response, () -> viewModel.appendWorkTypeChildren(response.body()));
                }));
            }
        }

        public void childWorkTypeSelected(AdapterView<?> parent, int position, int parentIndex) {
            LabelValue selected = ((WorkTypesDropDownAdapter) parent.getAdapter()).getItem(position);
            viewModel.setSelectedChildWorkTypes(selected, parentIndex);
            // The size check guards against no selection being stored at parentIndex. For example,
            // a pick in the drop-down at index 0 that has children requests
            // getWorkTypeChildren(1); once it arrives, levels from index 1 are cleared and the new
            // children are appended.
            if (viewModel.getSelectedChildWorkTypes().size() > parentIndex && viewModel.getSelectedChildWorkTypes().get(parentIndex).hasChildren()) {
                makeNetworkRequest(() -> viewModel.getWorkTypeChildren(parentIndex + 1).observe(getViewLifecycleOwner(), response -> {
                    handleNetworkResponse(response, () -> {
                        viewModel.clearChildWorkTypes(parentIndex + 1);
                        viewModel.appendWorkTypeChildren(response.body());
                    });
                }));
            } else {
                viewModel.clearChildWorkTypes(parentIndex + 1);
            }
        }

        @Override
        public void imageClicked(String id) {
            // A blank id opens the add-photo options, or login for anonymous users; a non-blank id
            // offers viewing or deleting that image.
            if (StringUtils.isBlank(id)) {
                if (viewModel.userIsLoggedIn()) {
                    showImageOptionsDialog(false);
                } else {
                    navigate(CreateWorkRequestFragmentDirections.requireAuthentication());
                }
            } else {
                showViewOrDeleteImageOptionsDialog();
            }
        }
    }

    @Override
    protected void handleNonSuccessServerResponse(Response response) {
        // The flag is cleared first so the user can retry or leave after a failed submission.
        viewModel.setReporting(false);
        super.handleNonSuccessServerResponse(response);
    }

    private void createWorkRequest() {
        try {
            makeNetworkRequest(() -> viewModel.submitWorkRequest().observe(getViewLifecycleOwner(), response -> {
                handleNetworkResponse(response, () -> {
                    // Photos are attached to the request the server returned, not the local draft.
                    uploadImagesFor(response.body());
                });
            }));
        } catch (IllegalStateException | NullPointerException e) {
            viewModel.setReporting(false);
            e.printStackTrace();
        }
    }

    private void uploadImagesFor(WorkRequest workRequest) {
        // Once no files remain, both branches end at the created screen. For example, with two
        // files: upload the first, delete it, recurse, upload the second, delete it, recurse, then
        // navigate.
        if (viewModel.isReporting() || viewModel.hasImageFilesForUpload()) {
            if (viewModel.hasImageFilesForUpload()) {
                viewModel.getFirstImageFileForUpload().observe(getViewLifecycleOwner(), imageFile -> {
                    if (imageFile == null) {
                        // Pressing OK calls this method again, which asks the view model for the
                        // first file again.
                        showAlert("File Missing",
                                "Could not find image file.", getString(R.string.ok), (dialog, which) -> uploadImagesFor(workRequest));
                    } else {
                        snackBar(getString(R.string.attaching_images), Snackbar.LENGTH_SHORT);
                        loading();
                        makeNetworkRequest(() -> viewModel.uploadWorkRequestAttachment(imageFile, workRequest).observe(getViewLifecycleOwner(), response -> handleNetworkResponse(response, () -> {
                            // Only a non-empty response removes the uploaded file and moves on to
                            // the next one.
                            if (response.body().size() > 0) {
                                viewModel.deleteFirstImageForUpload();
                                uploadImagesFor(workRequest);
                            }
                        })));
                    }
                });
            } else {
                showWorkRequestCreated(workRequest);
            }
        } else {
            showWorkRequestCreated(workRequest);
        }
    }

    private void showWorkRequestCreated(WorkRequest workRequest) {
        navigate(CreateWorkRequestFragmentDirections.workRequestCreated(workRequest));
    }

    @BindingAdapter(value = {"childWorkTypes", "viewModel", "listeners"})
    public static void setChildWorkTypes (LinearLayout layout, List<List<LabelValue>> childWorkTypes, CreateWorkRequestViewModel viewModel, Listeners listeners) {
        // Child drop-downs are rebuilt from scratch whenever the list changes.
        layout.removeAllViews();
        for (List<LabelValue> item: childWorkTypes) {
            if (!item.isEmpty()) {
                DropDownItemWorkTypeChildrenBinding workTypeChildrenBinding = DropDownItemWorkTypeChildrenBinding.inflate(LayoutInflater.from(layout.getContext()));
                // The index is the count of views already added, so empty levels are skipped
                // without leaving gaps. For example, levels [A], [], [B] get indices 0 and 1, and
                // these indices come back as parentIndex.
                workTypeChildrenBinding.setIndex(layout.getChildCount());
                workTypeChildrenBinding.setViewModel(viewModel);
                workTypeChildrenBinding.setListeners(listeners);
                layout.addView(workTypeChildrenBinding.getRoot());
            }
        }
    }

    @BindingAdapter ("workTypes")
    public static void setupWorkTypesDropDown (MaterialAutoCompleteTextView view, List<LabelValue> workTypes) {
        // A null list leaves any existing adapter in place.
        if (workTypes != null) {
            view.setAdapter(new WorkTypesDropDownAdapter(view.getContext(), workTypes ));
        }
    }

    @BindingAdapter(value = {"workRequestImages", "imageClickListener"})
    public static void setupWorkRequestImages(RecyclerView view, ArrayList<Image> images, ImageClickedListener clickedListener) {
        // A fresh adapter is created on every binding update rather than reused.
        WorkRequestPhotosAdapter adapter = new WorkRequestPhotosAdapter(clickedListener);
        view.setAdapter(adapter);
        adapter.loadImages(images);
    }

    @BindingAdapter("requestViewFocus")
    public static void setFocus(View view, boolean focus) {
        // False does not clear existing focus.
        if (focus) {
            view.requestFocus();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Pops back to and including the org units grid destination, so going back does not return
        // to it.
        navController.popBackStack(R.id.createWorkRequestOrgUnitsGridFragment, true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding reference so the destroyed view hierarchy is not kept alive by this
        // fragment.
        binding = null;
    }
}
