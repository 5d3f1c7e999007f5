/*
 * Renders inbox notifications as rows in a RecyclerView, each bound by a
 * NotificationsInboxViewHolder that carries the click listener given at construction.
 */
package net.telvelin.sanral.potholeapp.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import net.telvelin.sanral.potholeapp.databinding.NotificationItemRowBinding;
import net.telvelin.sanral.potholeapp.interfaces.NotificationRowItemClickListener;
import net.telvelin.sanral.potholeapp.model.Notification;
import net.telvelin.sanral.potholeapp.viewholder.NotificationsInboxViewHolder;

public class NotificationsInboxAdapter extends RecyclerView.Adapter<NotificationsInboxViewHolder> {

    /**
     * Holds the caller's list by reference rather than as a copy, so rows follow the caller's
     * changes to it once the RecyclerView is told about them.
     */
    private final List<Notification> notifications;
    /**
     * Shared by all row holders; each tap is reported through it.
     */
    private final NotificationRowItemClickListener clickListener;

    public NotificationsInboxAdapter(NotificationRowItemClickListener clickListener, List<Notification> notifications) {
        this.notifications = notifications;
        this.clickListener = clickListener;
    }

    @NonNull
    @NotNull
    @Override
    public NotificationsInboxViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        NotificationItemRowBinding binding = NotificationItemRowBinding.inflate(layoutInflater, parent, false);
        return new NotificationsInboxViewHolder(binding, clickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull NotificationsInboxViewHolder holder, int position) {
        // The position maps directly to the list index, so row order is the list's order.
        holder.bind(notifications.get(position));
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }
}
