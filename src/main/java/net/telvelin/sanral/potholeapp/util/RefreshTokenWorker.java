package net.telvelin.sanral.potholeapp.util;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import net.telvelin.sanral.potholeapp.persistence.AppSettings;

/**
 * Forces a fresh Firebase ID token and stores it as the app's auth token.
 */
public class RefreshTokenWorker extends Worker {

    public RefreshTokenWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
        // With no signed-in user there is nothing to refresh, and the work still reports success.
        if (currentUser != null) {
            // true forces a network refresh. doWork waits for it on the worker thread, and a
            // failed refresh asks WorkManager to retry.
            try {
                // Tasks.await throws on a failed task. The catch below reports that case.
                String idToken = Tasks.await(currentUser.getIdToken(true)).getToken();
                if (StringUtils.isNotBlank(idToken)) {
                    AppSettings.getInstance(getApplicationContext()).setAuthToken(idToken);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return Result.retry();
            }
        }
        return Result.success();
    }
}
