/*
 * Feeds a RecyclerView with cancellation reasons, one LabelValue per row. Rows are inflated from
 * the label-value row layout and handed to LabelValueListItemRowViewHolder along with the shared
 * click listener, so a tap on any row is reported through the listener given at construction. The
 * list starts empty and addReasons swaps it whole.
 */
package net.telvelin.sanral.potholeapp.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import net.telvelin.sanral.potholeapp.databinding.LabelValueItemRowBinding;
import net.telvelin.sanral.potholeapp.interfaces.LabelValueClickListener;
import net.telvelin.sanral.potholeapp.model.LabelValue;
import net.telvelin.sanral.potholeapp.viewholder.LabelValueListItemRowViewHolder;

public class CancellationReasonsAdapter extends RecyclerView.Adapter<LabelValueListItemRowViewHolder> {

    /**
     * Passed to every view holder this adapter creates, so all rows report clicks to this one
     * listener.
     */
    private final LabelValueClickListener labelValueClickListener;
    private List<LabelValue> cancellationReasons = new ArrayList<>();
    public CancellationReasonsAdapter(LabelValueClickListener labelValueClickListener) {
        this.labelValueClickListener = labelValueClickListener;
    }

    /**
     * Replaces the current list with the given one rather than appending to it. It keeps the
     * caller's list object itself and redraws all rows.
     */
    public void addReasons(List<LabelValue> cancellationReasons) {
        this.cancellationReasons = cancellationReasons;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public LabelValueListItemRowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        LabelValueItemRowBinding binding = LabelValueItemRowBinding.inflate(layoutInflater, parent, false);
        return new LabelValueListItemRowViewHolder(binding, labelValueClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull LabelValueListItemRowViewHolder holder, int position) {
        holder.bind(cancellationReasons.get(position));
    }

    @Override
    public int getItemCount() {
        return cancellationReasons.size();
    }
}
