package net.telvelin.sanral.potholeapp.network;

import net.telvelin.sanral.potholeapp.model.geocodeapi.Result;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Address search on the geocoding web API; the base URL (ending in /api/v1/) comes from
 * SmartCityManager.
 */
public interface GeocodeApiService {

    /**
     * The values arrive in this order from BaseViewModel.search, through Repository.search and
     * SmartCityManager.search, whose own parameter names differ: API key, search text, country
     * code, focus latitude, focus longitude, layers.
     */
    @GET("search")
    Call<Result> search(@Query("api_key") String apiKey,
                        @Query("text") String text,
                        @Query("boundary.country") String country,
                        @Query("focus.point.lat") String focusLatitude,
                        @Query("focus.point.lon") String focusLongitude,
                        @Query("layers") String layers);
}
