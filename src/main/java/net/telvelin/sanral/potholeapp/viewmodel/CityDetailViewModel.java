/*
 * A view model that adds nothing to BaseViewModel, so the city detail screen uses only the shared
 * repository, login, location and city helpers.
 */
package net.telvelin.sanral.potholeapp.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

public class CityDetailViewModel extends BaseViewModel {
    public CityDetailViewModel(@NonNull Application application) {
        super(application);
    }
}
