/*
 * Lists work requests in a RecyclerView. setWorkRequests copies the given requests into the
 * adapter's own list. Each row's WorkRequestViewHolder carries the click listener from the
 * constructor, so taps on a request go back through it.
 */
package net.telvelin.sanral.potholeapp.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.telvelin.sanral.potholeapp.databinding.WorkRequestItemRowBinding;
import net.telvelin.sanral.potholeapp.interfaces.WorkRequestClickListener;
import net.telvelin.sanral.potholeapp.model.WorkRequest;
import net.telvelin.sanral.potholeapp.viewholder.WorkRequestViewHolder;

public class WorkRequestListAdapter extends RecyclerView.Adapter<WorkRequestViewHolder> {
    /**
     * Never replaced, only cleared and refilled, so the list object the adapter reads from stays
     * the same for its whole life.
     */
    private final ArrayList<WorkRequest> workRequests = new ArrayList<>();
    private final WorkRequestClickListener workRequestClickListener;
    public WorkRequestListAdapter(WorkRequestClickListener workRequestClickListener) {
        this.workRequestClickListener = workRequestClickListener;
    }

    /**
     * Copies the requests rather than keeping the caller's list, and clears old entries first. For
     * example, passing 5 requests after 3 leaves exactly the 5.
     */
    public void setWorkRequests(List<WorkRequest> workRequests) {
        this.workRequests.clear();
        this.workRequests.addAll(workRequests);
    }

    @NonNull
    @Override
    public WorkRequestViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        WorkRequestItemRowBinding binding = WorkRequestItemRowBinding.inflate(layoutInflater, parent, false);
        return new WorkRequestViewHolder(binding, workRequestClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull WorkRequestViewHolder holder, int position) {
        WorkRequest workRequest = workRequests.get(position);
        holder.bind(workRequest);
    }

    @Override
    public int getItemCount() {
        return workRequests.size();
    }
}
