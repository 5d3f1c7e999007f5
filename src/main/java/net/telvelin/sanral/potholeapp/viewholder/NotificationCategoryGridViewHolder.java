/*
 * Grid cell holder for notification categories. Each bind hands the layout the category and the
 * click listener from the constructor, through the setter named setOrgUnitClickedListener, then
 * forces the bindings to run at once. Forcing them means a recycled cell shows its new category,
 * and taps reach the listener, before the cell is next drawn rather than a frame later.
 */
package net.telvelin.sanral.potholeapp.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import net.telvelin.sanral.potholeapp.databinding.GridItemNotificationCategoryBinding;
import net.telvelin.sanral.potholeapp.interfaces.NotificationCategoryClickListener;
import net.telvelin.sanral.potholeapp.model.NotificationCategory;

public class NotificationCategoryGridViewHolder extends RecyclerView.ViewHolder
{
    private final GridItemNotificationCategoryBinding binding;
    private final NotificationCategoryClickListener clickListener;

    public NotificationCategoryGridViewHolder(GridItemNotificationCategoryBinding binding, NotificationCategoryClickListener clickListener)
    {
        super(binding.getRoot());
        this.binding = binding;
        this.clickListener = clickListener;
    }

    public void bind(NotificationCategory notificationCategory)
    {
        binding.setNotificationCategory(notificationCategory);
        binding.setOrgUnitClickedListener(clickListener);
        binding.executePendingBindings();
    }
}
