/*
 * Displays a list of Status entries as RecyclerView rows in the order given, each bound through a
 * StatusViewHolder.
 */
package net.telvelin.sanral.potholeapp.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.telvelin.sanral.potholeapp.databinding.StatusItemRowBinding;
import net.telvelin.sanral.potholeapp.model.Status;
import net.telvelin.sanral.potholeapp.viewholder.StatusViewHolder;

public class StatusHistoryAdapter extends RecyclerView.Adapter<StatusViewHolder> {

    private final List<Status> statusHistory = new ArrayList<>();
    /**
     * Copies the caller's entries, so later edits to that list don't change the rows. There is no
     * setter, so the history is fixed for the adapter's life.
     */
    public StatusHistoryAdapter(List<Status> statusHistory) {
        this.statusHistory.clear();
        this.statusHistory.addAll(statusHistory);
    }

    @NonNull
    @Override
    public StatusViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        StatusItemRowBinding binding = StatusItemRowBinding.inflate(layoutInflater, parent, false);
        // Rows have no click handling, because the holder gets only its binding.
        return new StatusViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull StatusViewHolder holder, int position) {
        Status status = statusHistory.get(position);
        holder.bind(status);
    }

    @Override
    public int getItemCount() {
        return statusHistory.size();
    }
}
