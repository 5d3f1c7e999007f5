/*
 * Lists profile menu entries in a RecyclerView. The adapter owns its list, and setMenuItems
 * replaces that list's contents with a copy of the given entries. Each row's ProfileMenuViewHolder
 * receives the click listener from the constructor to report taps.
 */
package net.telvelin.sanral.potholeapp.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.telvelin.sanral.potholeapp.databinding.ProfileMenuItemRowBinding;
import net.telvelin.sanral.potholeapp.interfaces.ProfileMenuItemClickListener;
import net.telvelin.sanral.potholeapp.model.ProfileMenuItem;
import net.telvelin.sanral.potholeapp.viewholder.ProfileMenuViewHolder;

public class ProfileMenuAdapter extends RecyclerView.Adapter<ProfileMenuViewHolder> {

    /**
     * Final and owned by the adapter. It starts empty, so the menu shows no rows until
     * setMenuItems is called.
     */
    private final List<ProfileMenuItem> menuItems = new ArrayList<>();
    private final ProfileMenuItemClickListener clickListener;
    public ProfileMenuAdapter(ProfileMenuItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Clears the same list object and then refills it, so the caller's list is not kept.
     * Duplicates passed in appear as duplicate rows.
     */
    public void setMenuItems(List<ProfileMenuItem> menuItems) {
        this.menuItems.clear();
        this.menuItems.addAll(menuItems);
    }
    @NonNull
    @Override
    public ProfileMenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ProfileMenuItemRowBinding binding = ProfileMenuItemRowBinding.inflate(layoutInflater, parent, false);
        return new ProfileMenuViewHolder(binding, clickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull ProfileMenuViewHolder holder, int position) {
        ProfileMenuItem menuItem = menuItems.get(position);
        holder.bind(menuItem);
    }

    @Override
    public int getItemCount() {
        return menuItems.size();
    }
}
