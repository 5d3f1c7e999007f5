/*
 * Shows one map work request in a bottom sheet and lets the user upvote it or open it, reporting
 * results to the actionsListener passed in by the caller. onCreateView gives the request to a view
 * model scoped to this sheet and binds that view model into the layout. It then asks the base
 * class to refresh the user's location through that view model. An upvote needs a signed-in user:
 * signed-out users are sent to requireAuthentication, and others confirm before the network call
 * runs.
 */
package net.telvelin.sanral.potholeapp.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import net.telvelin.sanral.potholeapp.R;
import net.telvelin.sanral.potholeapp.databinding.BottomSheetWorkRequestBinding;
import net.telvelin.sanral.potholeapp.interfaces.RefreshesUserLocation;
import net.telvelin.sanral.potholeapp.interfaces.WorkRequestBottomSheetActionsListener;
import net.telvelin.sanral.potholeapp.model.MapWorkRequest;
import net.telvelin.sanral.potholeapp.model.WorkRequest;
import net.telvelin.sanral.potholeapp.util.StringUtils;
import net.telvelin.sanral.potholeapp.viewmodel.WorkRequestBottomSheetViewModel;

public class WorkRequestBottomSheet extends BaseBottomSheetDialogFragment {

    /**
     * An inner class, so the layout's click handlers can read this sheet's viewModel and
     * actionsListener.
     */
    private final Listeners clickListener = new Listeners();
    /**
     * Both final fields are set only by the constructor, so they are null when the sheet was built
     * by the no-arg constructor.
     */
    private final WorkRequestBottomSheetActionsListener actionsListener;
    private final MapWorkRequest mapWorkRequest;
    private WorkRequestBottomSheetViewModel viewModel;
    private BottomSheetWorkRequestBinding binding;

    /**
     * Used when the system rebuilds the sheet, as after a rotation. The request and the listener
     * are lost, so the sheet closes.
     */
    public WorkRequestBottomSheet() {
        this(null, null);
    }

    public WorkRequestBottomSheet(WorkRequestBottomSheetActionsListener actionsListener, MapWorkRequest mapWorkRequest) {
        this.actionsListener = actionsListener;
        this.mapWorkRequest = mapWorkRequest;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null listener means the sheet was rebuilt with no request, so it closes and inflates
        // no view.
        if (actionsListener == null) {
            dismiss();
            return null;
        }
        binding = BottomSheetWorkRequestBinding.inflate(inflater);
        binding.setListeners(clickListener);

        // The request is set on the view model before the view model is bound, so the layout reads
        // the current request.
        viewModel = new ViewModelProvider(this).get(WorkRequestBottomSheetViewModel.class);
        viewModel.setWorkRequest(mapWorkRequest);
        binding.setViewModel(viewModel);

        updateDistanceText();

        return binding.getRoot();
    }

    private void updateDistanceText() {
        // Only a disabled location shows an alert; granted location and denied permission both
        // leave this sheet unchanged.
        refreshLocation(viewModel, new RefreshesUserLocation() {
            @Override
            public void performLocationDisabled() {
                showLocationDisabledAlert();
            }

            @Override
            public void performLocationBasedAction() {
            }

            @Override
            public void performLocationPermissionDeniedAction() {
            }
        });
    }

    /**
     * Static and fed only the TextView and request; it sets the time since the request's creation
     * date and no distance.
     */
    public static void setMapWorkRequestTimeDistanceText(TextView textView, WorkRequest workRequest) {
        textView.setText(StringUtils.getAgoTime(workRequest.getCreatedDate()));
    }

    public class Listeners {
        public void onUpVoteButtonClicked(MapWorkRequest workRequest) {

            // Signed-out users get an alert whose sign-in button closes the dialog before handing
            // off to requireAuthentication.
            if (viewModel.userIsNotLoggedIn()) {
                showAlert(getString(R.string.dialog_title_authentication_required), "You need to be logged in to upvote."
                        , getString(R.string.sign_in)
                        , (dialog, which) -> {
                            dialog.dismiss();
                            actionsListener.requireAuthentication();
                        }
                        , getString(R.string.dialog_button_cancel)
                        , (dialog, which) -> dialog.dismiss());
            } else {
                // On "yes" the upvote runs inside makeNetworkRequest, and its LiveData is observed
                // on the view lifecycle, so updates stop once the view is destroyed.
                showAlert(getString(R.string.dialog_title_upvote_confirmation)
                        , getString(R.string.dialog_message_upvote_confirmation)
                        , getString(R.string.dialog_button_yes)
                        , (dialog, which) -> makeNetworkRequest(
                                () -> viewModel.upVote(workRequest).observe(getViewLifecycleOwner(),
                                        response -> handleNetworkResponse(response, () -> {
                                            // Only a true body marks the request upvoted and
                                            // notifies the listener, which receives this sheet's
                                            // own request and not the click argument; the sheet
                                            // stays open.
                                            if (response.body()) {
                                                viewModel.setUpVoted(response.body());
                                                actionsListener.onUpVoteSuccessful(mapWorkRequest);
                                            }
                                        })))
                        , getString(R.string.dialog_button_no)
                        , (dialog, which) -> dialog.dismiss());
            }
        }

        public void onViewButtonClicked(MapWorkRequest workRequest) {
            // The listener is told before the sheet is dismissed.
            actionsListener.onViewButtonClicked(workRequest);
            dismiss();
        }
    }
}
