/*
 * Shows the work types of a searchable drop-down as RecyclerView rows. The entries given to the
 * constructor are copied into the adapter's own list. Each SearchWorkTypeItemViewHolder gets the
 * click listener, so a chosen work type is reported through it.
 */
package net.telvelin.sanral.potholeapp.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import net.telvelin.sanral.potholeapp.databinding.WorkTypeItemRowBinding;
import net.telvelin.sanral.potholeapp.interfaces.LabelValueClickListener;
import net.telvelin.sanral.potholeapp.model.LabelValue;
import net.telvelin.sanral.potholeapp.viewholder.SearchWorkTypeItemViewHolder;

public class SearchWorkTypesDropDownAdapter extends RecyclerView.Adapter<SearchWorkTypeItemViewHolder> {

    /**
     * The adapter's own copy of the entries. It has no setter, so the set shown stays fixed for
     * the adapter's life and changing it needs a new adapter.
     */
    private final List<LabelValue> workTypes = new ArrayList<>();
    private final LabelValueClickListener labelValueClickListener;
    public SearchWorkTypesDropDownAdapter(List<LabelValue> workTypes, LabelValueClickListener labelValueClickListener) {
        this.workTypes.addAll(workTypes);
        this.labelValueClickListener = labelValueClickListener;
    }

    @NonNull
    @NotNull
    @Override
    public SearchWorkTypeItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        WorkTypeItemRowBinding binding = WorkTypeItemRowBinding.inflate(layoutInflater, parent, false);
        // Every row shares the listener passed to the constructor.
        return new SearchWorkTypeItemViewHolder(binding, labelValueClickListener);

    }

    @Override
    public void onBindViewHolder(@NonNull SearchWorkTypeItemViewHolder holder, int position) {
        holder.bind(workTypes.get(position));
    }

    @Override
    public int getItemCount() {
        return workTypes.size();
    }
}
