/*
 * Shows a bottom sheet about a customer premise at a given position: its address and how far it is
 * from the user. The view model supplies the address when the view is created. The distance line
 * starts as a placeholder. It is replaced once refreshLocation reports a location, reports that
 * location is off, or reports that permission was denied.
 */
package net.telvelin.sanral.potholeapp.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import com.google.android.gms.maps.model.LatLng;

import java.util.Locale;

import net.telvelin.sanral.potholeapp.R;
import net.telvelin.sanral.potholeapp.databinding.BottomSheetCustomerPremiseBinding;
import net.telvelin.sanral.potholeapp.interfaces.CustomerPremiseBottomSheetListener;
import net.telvelin.sanral.potholeapp.interfaces.RefreshesUserLocation;
import net.telvelin.sanral.potholeapp.util.LocationUtil;
import net.telvelin.sanral.potholeapp.viewmodel.CustomerPremiseBottomSheetViewModel;

public class CustomerPremiseBottomSheet extends BaseBottomSheetDialogFragment {

    private final LatLng latLng;

    private CustomerPremiseBottomSheetListener customerPremiseBottomSheetListener;

    private BottomSheetCustomerPremiseBinding binding;
    private CustomerPremiseBottomSheetViewModel viewModel;

    /**
     * Placeholder until onCreateView replaces it with the address the view model resolves for
     * latLng.
     */
    private String address = "...";

    public CustomerPremiseBottomSheet(){
        // A rebuilt sheet has no position, so it falls back to latitude 0, longitude 0, and its
        // address and distance are worked out for that point.
        this.latLng = new LatLng(0, 0);
    }

    public CustomerPremiseBottomSheet(NavController navController, CustomerPremiseBottomSheetListener customerPremiseBottomSheetListener, LatLng latLng){
        this.navController = navController;
        this.customerPremiseBottomSheetListener = customerPremiseBottomSheetListener;
        this.latLng = latLng;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = BottomSheetCustomerPremiseBinding.inflate(inflater);
        viewModel = new ViewModelProvider(this).get(CustomerPremiseBottomSheetViewModel.class);

        binding.setLifecycleOwner(this);

        // Shown until one of the location callbacks below overwrites it.
        binding.setDistanceText(getString(R.string.calculating_distance));
        binding.setListener(customerPremiseBottomSheetListener);
        binding.setLatLng(latLng);

        address = viewModel.getAddressFor(latLng);
        binding.setCustomerPremiseAddress(address);

        // Started only after the binding is fully set up, since each callback writes to it.
        updateDistanceText();

        return binding.getRoot();
    }

    private void updateDistanceText() {

        refreshLocation(viewModel, new RefreshesUserLocation() {

            @Override
            public void performLocationBasedAction() {
                // Distance in kilometres from the view model's current position to the premise,
                // formatted into the string resource with the device locale.
                double distance = LocationUtil.distanceBetween( viewModel.getCurrentLatLng(), latLng, LocationUtil.DistanceUnit.KILOMETERS);
                try {
                    binding.setDistanceText(String.format(Locale.getDefault(), getString(R.string.premise_distance_away_from_you_text), distance));
                } catch (NullPointerException | IllegalStateException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void performLocationDisabled() {
                try {
                    binding.setDistanceText(getString(R.string.location_is_off));
                } catch (NullPointerException | IllegalStateException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void performLocationPermissionDeniedAction() {
                try {
                    binding.setDistanceText(getString(R.string.location_permission_required_title));
                } catch (NullPointerException | IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
