/*
 * Shows a bottom sheet that lists escalation reasons for one work request and passes the reason
 * the user picks to a listener. Reasons load once the view is created and reach the RecyclerView
 * through setEscalationReasons. The adapter reports clicks to this sheet's onLabelValueClicked.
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

import net.telvelin.sanral.potholeapp.adapter.EscalationReasonsAdapter;
import net.telvelin.sanral.potholeapp.databinding.DialogEscalateReportReasonBinding;
import net.telvelin.sanral.potholeapp.interfaces.LabelValueClickListener;
import net.telvelin.sanral.potholeapp.model.LabelValue;
import net.telvelin.sanral.potholeapp.viewmodel.EscalateReportReasonViewModel;

public class EscalateReportReasonDialogFragment extends BaseBottomSheetDialogFragment implements LabelValueClickListener {

    DialogEscalateReportReasonBinding binding;

    private EscalateReportReasonViewModel viewModel;

    /**
     * Zero when the sheet is built without arguments, which skips loading the reasons.
     */
    private long workRequestId;

    /**
     * Because the field is final, the no-argument constructor must assign it. It uses the sheet
     * itself, which onLabelValueClicked treats as having no outside listener.
     */
    private final LabelValueClickListener listener;

    public EscalateReportReasonDialogFragment() {
        listener = this;
    }

    public EscalateReportReasonDialogFragment(NavController navController, long workRequestId, LabelValueClickListener listener) {
        this.navController = navController;
        this.workRequestId = workRequestId;
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(EscalateReportReasonViewModel.class);
        binding = DialogEscalateReportReasonBinding.inflate(inflater);
        // With this sheet as lifecycle owner, the layout can observe the bound view model's
        // LiveData.
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        binding.setAdapter(new EscalationReasonsAdapter(this));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.setWorkRequestId(workRequestId);

        // Only a non-zero id triggers the load. The observer is tied to the view's lifecycle, so
        // it stops when the view is destroyed. A successful body becomes the view model's reasons.
        if(viewModel.getWorkRequestId() != 0) {
            makeNetworkRequest(() -> viewModel.loadEscalationReasons().observe(getViewLifecycleOwner(), response ->
                    handleNetworkResponse(response, () -> viewModel.setEscalationReasons(response.body()))));
        }

    }

    @Override
    public void onLabelValueClicked(LabelValue labelValue) {
        // The listener is called before dismiss, while the fragment is still attached. A sheet
        // recreated through the no-argument constructor is its own listener and only closes.
        if (listener != this) {
            listener.onLabelValueClicked(labelValue);
        }
        this.dismiss();
    }

    /**
     * Data binding calls this for a RecyclerView that sets both attributes, and again whenever the
     * bound list changes; the adapter is attached each time before the reasons are added.
     */
    @BindingAdapter({"adapter", "list"})
    public static void  setEscalationReasons(RecyclerView recyclerView, EscalationReasonsAdapter adapter, List<LabelValue> data){
        recyclerView.setAdapter(adapter);
        adapter.addReasons(data);
    }
}
