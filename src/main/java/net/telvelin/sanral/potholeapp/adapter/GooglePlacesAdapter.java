/*
 * Supplies place-search results to a drop-down list. setResult stores a geocoding Result and an
 * origin point. getCount and getItem read straight from the result's features instead of
 * ArrayAdapter's own item list. getView binds each feature with the origin through a
 * GooglePlaceViewHolder cached on the row view.
 */
package net.telvelin.sanral.potholeapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filterable;

import com.google.android.gms.maps.model.LatLng;

import net.telvelin.sanral.potholeapp.R;
import net.telvelin.sanral.potholeapp.databinding.DropDownItemPlacesBinding;
import net.telvelin.sanral.potholeapp.model.geocodeapi.Feature;
import net.telvelin.sanral.potholeapp.model.geocodeapi.Result;
import net.telvelin.sanral.potholeapp.viewholder.GooglePlaceViewHolder;

public class GooglePlacesAdapter extends ArrayAdapter<Feature> implements Filterable {

    private Result result;
    private LatLng origin;

    public GooglePlacesAdapter(Context context) {
        super(context, R.layout.drop_down_item_places);
        // Gives getCount a Result to read before the first search result is set.
        result = new Result();
    }

    public void setResult(Result result, LatLng origin) {
        this.result = result;
        this.origin = origin;
        // When features are present, observers are told the data changed. When there are none,
        // they are told the data set is invalidated instead.
        if(result.getFeatures().size() > 0) {
            notifyDataSetChanged();
        } else {
            notifyDataSetInvalidated();
        }
    }

    @Override
    public int getCount() {
        return result.getFeatures().size();
    }

    @Override
    public Feature getItem(int i) {
        return result.getFeatures().get(i);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GooglePlaceViewHolder holder;
        // A new row stores its holder as the view tag. A recycled row gets its holder back from
        // that tag, so inflation happens only for new rows.
        if(convertView == null) {
            DropDownItemPlacesBinding binding = DropDownItemPlacesBinding.inflate(LayoutInflater.from(getContext()));
            holder = new GooglePlaceViewHolder(binding);
            holder.view = binding.getRoot();
            holder.view.setTag(holder);
        } else {
            holder = (GooglePlaceViewHolder) convertView.getTag();
        }

        holder.bind(getItem(position), origin);

        return holder.view;
    }
}
