/*
 * Shows a bottom sheet that lists cancellation reasons for one work request and passes the reason
 * the user picks back to a listener. The view model fetches the reasons once the view exists. The
 * layout binds them to a RecyclerView through setCancellationReasons. The adapter then reports
 * clicks to onLabelValueClicked, which forwards the choice and closes the sheet.
 */
package net.telvelin.sanral.potholeapp.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.telvelin.sanral.potholeapp.adapter.CancellationReasonsAdapter;
import net.telvelin.sanral.potholeapp.databinding.DialogCancelReportReasonBinding;
import net.telvelin.sanral.potholeapp.interfaces.LabelValueClickListener;
import net.telvelin.sanral.potholeapp.model.LabelValue;
import net.telvelin.sanral.potholeapp.viewmodel.CancelReportReasonViewModel;

public class CancelReportReasonDialogFragment extends BaseBottomSheetDialogFragment implements LabelValueClickListener {

    private CancelReportReasonViewModel viewModel;
    private DialogCancelReportReasonBinding binding;
    private LabelValueClickListener labelValueClickListener;
    /**
     * Zero means there is no request to load reasons for; the no-argument constructor leaves it at
     * zero.
     */
    private long workRequestId;

    public CancelReportReasonDialogFragment() {
    }

    public CancelReportReasonDialogFragment(NavController navController, long workRequestId, LabelValueClickListener labelValueClickListener) {
        this.labelValueClickListener = labelValueClickListener;
        this.navController = navController;
        this.workRequestId = workRequestId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(CancelReportReasonViewModel.class);
        binding = DialogCancelReportReasonBinding.inflate(inflater);
        // Setting the lifecycle owner lets the layout follow the bound view model's LiveData, so
        // the list refreshes when the reasons arrive.
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        binding.setAdapter(new CancellationReasonsAdapter(this));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.setWorkRequestId(workRequestId);

        // Reasons are fetched only for a non-zero id, so a sheet recreated without arguments shows
        // no list. On success the response body becomes the view model's reasons, and the binding
        // passes them on to setCancellationReasons.
        if(viewModel.getWorkRequestId() != 0) {
            makeNetworkRequest(() -> viewModel.loadCancellationReasons().observe(getViewLifecycleOwner(), response ->
                    handleNetworkResponse(response, () -> viewModel.setCancellationReasons(response.body()))));
        }
    }

    @Override
    public void onLabelValueClicked(LabelValue labelValue) {
        // The listener is null when the sheet was built with the no-argument constructor; a click
        // then only dismisses the sheet.
        if (labelValueClickListener != null) {
            labelValueClickListener.onLabelValueClicked(labelValue);
        }
        this.dismiss();
    }

    /**
     * Data binding calls this for a RecyclerView that sets both attributes, and again whenever the
     * bound list changes; it attaches the adapter each time and then hands it the reasons.
     */
    @BindingAdapter({"adapter", "list"})
    public static void  setCancellationReasons(RecyclerView recyclerView, CancellationReasonsAdapter adapter, List<LabelValue> data){
        recyclerView.setAdapter(adapter);
        adapter.addReasons(data);
    }
}
