package net.telvelin.sanral.potholeapp.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import java.util.List;

import net.telvelin.sanral.potholeapp.model.LabelValue;

import retrofit2.Response;

public class SplashViewModel extends BaseViewModel {

    public SplashViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Unlike the other repository calls in these view models, this one sends no auth token.
     */
    public LiveData<Response<List<LabelValue>>> getAvailableCities() {
        return getRepository().getAvailableCities();
    }
}
