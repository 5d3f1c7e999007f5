/*
 * Shows escalation reasons in a RecyclerView, one LabelValue per row, using the same row layout
 * and view holder type as the cancellation list. Each holder gets the listener passed to the
 * constructor, so row taps go back to whoever built the adapter. The adapter reports zero rows
 * until addReasons is called.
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

public class EscalationReasonsAdapter extends RecyclerView.Adapter<LabelValueListItemRowViewHolder> {

    private final LabelValueClickListener labelValueClickListener;
    /**
     * Starts as an empty list so getItemCount returns 0 before any reasons arrive.
     */
    private List<LabelValue> escalationReasons = new ArrayList<>();
    public EscalationReasonsAdapter(LabelValueClickListener labelValueClickListener) {
        this.labelValueClickListener = labelValueClickListener;
    }

    /**
     * Swaps in the caller's list by reference, not as a copy, and calls notifyDataSetChanged so
     * every visible row is rebound.
     */
    public void addReasons(List<LabelValue> escalationReasons) {
        this.escalationReasons = escalationReasons;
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
        holder.bind(escalationReasons.get(position));
    }

    @Override
    public int getItemCount() {
        return escalationReasons.size();
    }
}
