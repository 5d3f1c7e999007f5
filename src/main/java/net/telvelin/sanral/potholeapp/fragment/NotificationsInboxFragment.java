package net.telvelin.sanral.potholeapp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import net.telvelin.sanral.potholeapp.MainNavGraphDirections;
import net.telvelin.sanral.potholeapp.R;
import net.telvelin.sanral.potholeapp.adapter.NotificationsInboxAdapter;
import net.telvelin.sanral.potholeapp.databinding.FragmentNotificationsInboxBinding;
import net.telvelin.sanral.potholeapp.interfaces.HasNavBar;
import net.telvelin.sanral.potholeapp.interfaces.NotificationRowItemClickListener;
import net.telvelin.sanral.potholeapp.model.Notification;
import net.telvelin.sanral.potholeapp.util.StringUtils;
import net.telvelin.sanral.potholeapp.viewmodel.NotificationsInboxViewModel;

/**
 * Lists the signed-in user's active notifications. Tapping one marks it read on the server and
 * opens the report it is about.
 */
public class NotificationsInboxFragment extends BaseFragment implements HasNavBar, NotificationRowItemClickListener {

    private FragmentNotificationsInboxBinding binding;
    private NotificationsInboxViewModel viewModel;

    public NotificationsInboxFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNotificationsInboxBinding.inflate(inflater);
        viewModel = new ViewModelProvider(this).get(NotificationsInboxViewModel.class);
        // Assigned after inflation, because setupNavBar reads binding.toolbar.
        this.hasNavBar = this;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.setListeners(new Listeners());
        binding.setRefreshListener(new SwipeRefreshListener());

        loadNotifications();
    }

    @Override
    public void setupNavBar() {
        binding.toolbar.setShowLogo(false);
        binding.toolbar.setPageTitle("Notifications");
        binding.toolbar.ivBack.setOnClickListener(view -> navController.popBackStack());
    }

    /**
     * Each successful load replaces the adapter with one over the active notifications. A failure
     * leaves the list on screen as it was. The refresh indicator stops on every outcome.
     */
    private void loadNotifications() {
        if (isInternetConnected()) {
            loading();
            viewModel.loadNotifications().observe(getViewLifecycleOwner(), response -> {
                ready();
                binding.setRefreshing(false);
                if (response != null && response.isSuccessful() && response.body() != null) {
                    viewModel.setNotifications(response.body());
                    binding.setAdapter(new NotificationsInboxAdapter(this, viewModel.getNotifications()));
                } else {
                    handleNonSuccessServerResponse(response);
                }
            });
        } else {
            binding.setRefreshing(false);
            snackBar(getString(R.string.no_internet_connection));
        }
    }

    /**
     * A read notification, or one tapped while offline, opens at once. Otherwise it is marked read
     * first and opened once the server answers, whatever the answer; a failed mark leaves it
     * unread.
     */
    @Override
    public void notificationSelected(Notification notification) {
        if (notification == null) return;

        if (notification.isRead() || !isInternetConnected()) {
            openReport(notification);
            return;
        }

        loading();
        try {
            viewModel.markNotificationRead(notification).observe(getViewLifecycleOwner(), response -> {
                ready();
                if (response != null && response.isSuccessful()) {
                    notification.setRead(true);
                    if (binding != null && binding.getAdapter() != null) {
                        binding.getAdapter().notifyDataSetChanged();
                    }
                    updateUnreadNotificationsCountBadge();
                }
                openReport(notification);
            });
        } catch (NullPointerException | IllegalStateException e) {
            ready();
            e.printStackTrace();
        }
    }

    /**
     * Only notifications about a report (a work request id above 0) lead anywhere.
     */
    private void openReport(Notification notification) {
        if (notification.getWorkRequestId() > 0) {
            navigate(MainNavGraphDirections.viewReport(notification.getWorkRequestId()));
        }
    }

    /**
     * Called by NotificationItemRowBindingImpl. Shows how long ago the notification was created,
     * e.g. "2 hours ago", from its date in epoch seconds. A null notification or a missing date
     * clears the text.
     */
    public static void setNotificationTimeDistanceText(TextView textView, Notification notification) {
        if (notification == null || notification.getCreatedDate() <= 0) {
            textView.setText("");
            return;
        }
        textView.setText(StringUtils.getAgoTime(notification.getCreatedDate()));
    }

    /**
     * Called by NotificationItemRowBindingImpl. Shows the notification's message, or when that is
     * blank, the reason it carries. A null notification clears the text.
     */
    public static void setNotificationText(TextView textView, Notification notification) {
        if (notification == null) {
            textView.setText("");
            return;
        }
        if (StringUtils.isNotBlank(notification.getMessage())) {
            textView.setText(notification.getMessage());
        } else if (StringUtils.isNotBlank(notification.getReason())) {
            textView.setText(notification.getReason());
        } else {
            textView.setText("");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is released with the view. Callbacks that run later check it for null.
        binding = null;
    }

    public class Listeners {
    }

    public class SwipeRefreshListener {

        public void refreshList() {
            loadNotifications();
        }
    }
}
