/*
 * Row holder for a geocoding search result in a places drop-down list; it binds the feature along
 * with its distance from the current position.
 */
package net.telvelin.sanral.potholeapp.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;

import net.telvelin.sanral.potholeapp.databinding.DropDownItemPlacesBinding;
import net.telvelin.sanral.potholeapp.model.geocodeapi.Feature;
import net.telvelin.sanral.potholeapp.util.LocationUtil;

public class GooglePlaceViewHolder extends RecyclerView.ViewHolder
{
    /**
     * Public alias of the binding root, which is the same view as itemView.
     */
    public View view;
    private final DropDownItemPlacesBinding binding;

    public GooglePlaceViewHolder(DropDownItemPlacesBinding binding)
    {
        super(binding.getRoot());
        this.binding = binding;
        view = binding.getRoot();
    }

    public void bind(Feature feature, LatLng currentLocation)
    {
        binding.setFeature(feature);
        // The distance is computed on every bind, in kilometres, from the feature's geometry point
        // to currentLocation, so rows show up-to-date distances when a new location is passed in.
        binding.setDistance(LocationUtil.distanceBetween(feature.getGeometry().getLatLng(), currentLocation, LocationUtil.DistanceUnit.KILOMETERS));
        // Applies the bindings now instead of on the next frame, so a recycled row never shows the
        // previous feature's data.
        binding.executePendingBindings();
    }

}
