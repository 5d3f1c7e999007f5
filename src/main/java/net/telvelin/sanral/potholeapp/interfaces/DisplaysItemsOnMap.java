/*
 * Generic contract that maps an item of type T to its map marker icon.
 */
package net.telvelin.sanral.potholeapp.interfaces;

import com.google.android.gms.maps.model.BitmapDescriptor;

public interface DisplaysItemsOnMap<T> {
    BitmapDescriptor getMarkerIcon(T item);
}
