/*
 * Row holder for the notifications inbox. Each bind gives the layout the notification and the
 * click listener supplied at construction, then applies the bindings at once. A recycled row
 * therefore never shows the previous notification's text, and the listener is in place before the
 * row is drawn.
 */
package net.telvelin.sanral.potholeapp.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import net.telvelin.sanral.potholeapp.databinding.NotificationItemRowBinding;
import net.telvelin.sanral.potholeapp.interfaces.NotificationRowItemClickListener;
import net.telvelin.sanral.potholeapp.model.Notification;

public class NotificationsInboxViewHolder extends RecyclerView.ViewHolder
{
    private final NotificationItemRowBinding binding;
    private final NotificationRowItemClickListener clickListener;

    public NotificationsInboxViewHolder(NotificationItemRowBinding binding, NotificationRowItemClickListener clickListener)
    {
        super(binding.getRoot());
        this.binding = binding;
        this.clickListener = clickListener;
    }


    public void bind(Notification notification)
    {
        binding.setNotification(notification);
        binding.setListeners(clickListener);
        binding.executePendingBindings();
    }
}
