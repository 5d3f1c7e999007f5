/*
 * Backs a drop-down of work types with an ArrayAdapter over the given LabelValue list. Each row is
 * drawn from its label, and its value is used as the item id.
 */
package net.telvelin.sanral.potholeapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import net.telvelin.sanral.potholeapp.databinding.DropDownItemBinding;
import net.telvelin.sanral.potholeapp.model.LabelValue;
import net.telvelin.sanral.potholeapp.viewholder.DropDownItemViewHolder;

public class WorkTypesDropDownAdapter extends ArrayAdapter<LabelValue> {
    public WorkTypesDropDownAdapter(@NonNull Context context, List<LabelValue> workTypes) {
        // The layout resource is 0 because getView builds every row from a binding instead.
        super(context, 0, workTypes);
    }

    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        DropDownItemBinding binding = DropDownItemBinding.inflate(LayoutInflater.from(parent.getContext()));
        DropDownItemViewHolder holder = new DropDownItemViewHolder(binding);
        holder.bind(getItem(position).getLabel());
        return holder.getView();
    }

    @Override
    public long getItemId(int position) {
        // Item ids are the work type's value, not the position, so an id received on selection is
        // that value.
        return getItem(position).getValue();
    }

    @Override
    public Filter getFilter() {
        // publishResults does nothing, so typing into the attached field never changes the items
        // shown.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                return null;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
            }
        };
    }
}
