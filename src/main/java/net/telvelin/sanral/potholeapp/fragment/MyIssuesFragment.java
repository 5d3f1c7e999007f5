package net.telvelin.sanral.potholeapp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import net.telvelin.sanral.potholeapp.MainNavGraphDirections;
import net.telvelin.sanral.potholeapp.R;
import net.telvelin.sanral.potholeapp.activity.MainActivity;
import net.telvelin.sanral.potholeapp.adapter.WorkRequestListAdapter;
import net.telvelin.sanral.potholeapp.databinding.FragmentMyIssuesBinding;
import net.telvelin.sanral.potholeapp.interfaces.HasNavBar;
import net.telvelin.sanral.potholeapp.interfaces.WorkRequestClickListener;
import net.telvelin.sanral.potholeapp.model.LabelValue;
import net.telvelin.sanral.potholeapp.model.WorkRequest;
import net.telvelin.sanral.potholeapp.viewmodel.MyIssuesViewModel;

/**
 * The signed-in user's own reports, open or closed as picked in the status tabs. Tapping a report
 * opens its detail. Back always goes to the home screen.
 */
public class MyIssuesFragment extends BaseFragment implements HasNavBar {

    private static final int OPEN_TAB = 0;
    private static final int CLOSED_TAB = 1;

    private FragmentMyIssuesBinding binding;
    private MyIssuesViewModel viewModel;
    private final Listeners listeners = new Listeners();
    private final WorkRequestListAdapter adapter = new WorkRequestListAdapter(listeners);

    public MyIssuesFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getActivity() != null) {
            // Bound to this fragment's lifecycle, so it only intercepts Back while the fragment is
            // started. Back goes to the home screen instead of popping the stack.
            getActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    navigate(MainNavGraphDirections.goToHomeScreen());
                }
            });
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(MyIssuesViewModel.class);
        binding = FragmentMyIssuesBinding.inflate(inflater, container, false);

        // The adapter and the view model are both set before the first bind, because the list
        // binding hands the view model's list to the adapter.
        binding.setAdapter(adapter);
        binding.setViewModel(viewModel);
        binding.setListeners(listeners);
        binding.setIsRefreshing(false);
        LabelValue currentCity = viewModel.getCurrentCity();
        binding.setCityName(currentCity != null ? currentCity.getLabel() : null);

        // Assigned after inflation, because setupNavBar reads binding.toolbar.
        hasNavBar = this;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A signed-out user only gets the sign-in prompt; nothing is requested.
        if (viewModel.userIsNotLoggedIn()) {
            authenticationRequired("view your reports", () -> navigate(MyIssuesFragmentDirections.requireAuthentication()));
        } else {
            MainActivity activity = (MainActivity) getActivity();
            if (activity != null) {
                activity.changeBottomNavSelection(R.id.myIssuesFragment);
            }

            setupStatusToggle();

            // Pull-to-refresh reloads the list of the selected status.
            binding.srlRefreshLayout.setOnRefreshListener(this::loadWorkRequests);

            loadWorkRequests();
        }
    }

    @Override
    public void setupNavBar() {
        binding.toolbar.setShowLogo(true);
        binding.toolbar.setPageTitle("My Reports");
    }

    /**
     * Tab 0 is open, tab 1 closed, as the layout declares them. The tab matching the view model's
     * status is selected before the listener is attached, so that selection does not load twice.
     */
    private void setupStatusToggle() {
        TabLayout tabLayout = binding.tlStatusToggle;
        TabLayout.Tab selected = tabLayout.getTabAt(viewModel.getStatus() == MyIssuesViewModel.MyIssuesStatus.open ? OPEN_TAB : CLOSED_TAB);
        if (selected != null) selected.select();

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewModel.setStatus(tab.getPosition() == OPEN_TAB ? MyIssuesViewModel.MyIssuesStatus.open : MyIssuesViewModel.MyIssuesStatus.closed);
                // The other status's reports are cleared so they do not show under this tab
                // while the list loads.
                viewModel.setWorkRequests(new ArrayList<>());
                loadWorkRequests();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Loads the reports of the current status. A reply for a status that is no longer selected is
     * dropped. The refresh indicator stops on every outcome.
     */
    private void loadWorkRequests() {
        if (binding == null) return;
        final MyIssuesViewModel.MyIssuesStatus requestedStatus = viewModel.getStatus();
        binding.setIsRefreshing(isInternetConnected());
        makeNetworkRequest(() -> viewModel.loadWorkRequests().observe(getViewLifecycleOwner(), response -> {
            if (binding != null) binding.setIsRefreshing(false);
            handleNetworkResponse(response, () -> {
                if (viewModel.getStatus() != requestedStatus) return;
                List<WorkRequest> workRequests = response.body() != null ? response.body().getData() : null;
                viewModel.setWorkRequests(workRequests != null ? workRequests : new ArrayList<WorkRequest>());
            });
        }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding with the view; code that touches binding must not run after this.
        binding = null;
    }

    public class Listeners implements WorkRequestClickListener {

        @Override
        public void workRequestClicked(WorkRequest workRequest) {
            if (workRequest == null) return;
            navigate(MyIssuesFragmentDirections.viewReport(workRequest.getId()));
        }
    }
}
