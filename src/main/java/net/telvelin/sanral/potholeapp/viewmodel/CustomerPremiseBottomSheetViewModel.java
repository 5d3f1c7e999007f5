/*
 * Answers, for a given latitude and longitude, the isWithinSanralArea query through the repository
 * with the current auth token, returning the response as LiveData.
 */
package net.telvelin.sanral.potholeapp.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import net.telvelin.sanral.potholeapp.model.InCityBoundsResponse;

import retrofit2.Response;

public class CustomerPremiseBottomSheetViewModel extends BaseViewModel {
    public CustomerPremiseBottomSheetViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Response<InCityBoundsResponse>> isWithinSanralArea(double latitude, double longitude) {
        return getRepository().isWithinSanralArea(getAuthToken(), latitude, longitude);
    }
}
