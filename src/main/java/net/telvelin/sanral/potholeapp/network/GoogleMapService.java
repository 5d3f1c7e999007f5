package net.telvelin.sanral.potholeapp.network;

import net.telvelin.sanral.potholeapp.model.google.Place;
import net.telvelin.sanral.potholeapp.model.google.PlacesList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Google Places web calls; the base URL (ending in /maps/) comes from SmartCityManager.
 */
public interface GoogleMapService {

    @GET("api/place/details/json")
    Call<Place> getPlaceDetails(@Query("place_id") String placeId,
                                @Query("key") String apiKey,
                                @Query("fields") String fields);

    /**
     * location is "lat,lng" and radius is in metres.
     */
    @GET("api/place/nearbysearch/json")
    Call<PlacesList> getNearbyPlaces(@Query("key") String apiKey,
                                     @Query("location") String location,
                                     @Query("radius") int radius,
                                     @Query("types") String types,
                                     @Query("sensor") String sensor);
}
