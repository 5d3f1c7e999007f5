/*
 * Lays out notification categories as grid cells in a RecyclerView. The list and the click
 * listener both come in through the constructor. Each cell's view holder gets that listener, so a
 * tap on a category is reported back to the adapter's creator. No method replaces the list after
 * construction.
 */
package net.telvelin.sanral.potholeapp.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import net.telvelin.sanral.potholeapp.databinding.GridItemNotificationCategoryBinding;
import net.telvelin.sanral.potholeapp.interfaces.NotificationCategoryClickListener;
import net.telvelin.sanral.potholeapp.model.NotificationCategory;
import net.telvelin.sanral.potholeapp.viewholder.NotificationCategoryGridViewHolder;

public class NotificationCategoriesAdapter extends RecyclerView.Adapter<NotificationCategoryGridViewHolder> {

    /**
     * The empty list set here is overwritten by the constructor, which stores the caller's list
     * itself, and that list may be null.
     */
    private List<NotificationCategory> notificationSettingCategories = new ArrayList<>();
    private final NotificationCategoryClickListener notificationCategoryClickListener;
    public NotificationCategoriesAdapter(List<NotificationCategory> notificationCategories, NotificationCategoryClickListener notificationCategoryClickListener) {
        this.notificationSettingCategories = notificationCategories;
        this.notificationCategoryClickListener = notificationCategoryClickListener;
    }

    @NonNull
    @NotNull
    @Override
    public NotificationCategoryGridViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        GridItemNotificationCategoryBinding binding = GridItemNotificationCategoryBinding.inflate(layoutInflater, parent, false);
        return new NotificationCategoryGridViewHolder(binding, notificationCategoryClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull NotificationCategoryGridViewHolder holder, int position) {
        holder.bind(notificationSettingCategories.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list shows as zero cells, so onBindViewHolder is never asked for a position in
        // that case.
        return notificationSettingCategories == null? 0 : notificationSettingCategories.size();
    }
}
