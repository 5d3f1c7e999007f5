/*
 * Fills a grid of quick-report work types, one LabelValue per cell, and gives each
 * QuickReportGridViewHolder the listener so a tapped cell is reported back.
 */
package net.telvelin.sanral.potholeapp.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.telvelin.sanral.potholeapp.databinding.QuickReportGridItemBinding;
import net.telvelin.sanral.potholeapp.interfaces.LabelValueClickListener;
import net.telvelin.sanral.potholeapp.model.LabelValue;
import net.telvelin.sanral.potholeapp.viewholder.QuickReportGridViewHolder;

public class QuickReportGridAdapter extends RecyclerView.Adapter<QuickReportGridViewHolder> {

    /**
     * Stored by reference from the constructor and never replaced, so the grid shows the caller's
     * list as it stands when rows are bound.
     */
    private final List<LabelValue> workTypes;
    private final LabelValueClickListener labelValueClickListener;

    public QuickReportGridAdapter(LabelValueClickListener labelValueClickListener, List<LabelValue> workTypes) {
        this.labelValueClickListener = labelValueClickListener;
        this.workTypes = workTypes;
    }

    @NonNull
    @Override
    public QuickReportGridViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        QuickReportGridItemBinding binding = QuickReportGridItemBinding.inflate(layoutInflater, parent, false);
        return new QuickReportGridViewHolder(binding, labelValueClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull QuickReportGridViewHolder holder, int position) {
        // Cell position equals list index, so the grid order follows the order of the work types
        // passed in.
        holder.bind(workTypes.get(position));
    }

    @Override
    public int getItemCount() {
        return workTypes.size();
    }
}
