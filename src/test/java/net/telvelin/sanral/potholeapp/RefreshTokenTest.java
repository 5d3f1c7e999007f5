/*
 * Creates a Firebase user, launches the main activity and recreates it. It then checks that the
 * unique work named refresh-firebase-token has exactly one entry, enqueued and tagged with the
 * worker's class name. Next it overwrites the stored token and enqueues the worker once directly,
 * expecting a new token beginning with stub-token.
 */
package net.telvelin.sanral.potholeapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.firebase.auth.FirebaseAuth;

import net.telvelin.sanral.potholeapp.persistence.AppSettings;
import net.telvelin.sanral.potholeapp.util.RefreshTokenWorker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** MainActivity schedules the token refresh, and the worker stores a fresh token. */
@RunWith(RobolectricTestRunner.class)
public class RefreshTokenTest extends AppTestBase {

    @Test
    public void workerStoresAFreshTokenForTheSignedInUser() throws Exception {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("thandi@example.com", "secret12");
        launch();
        // The activity is created twice, and the size check below still expects a single entry.
        controller.recreate();
        settle();
        List<WorkInfo> work = WorkManager.getInstance(context).getWorkInfosForUniqueWork("refresh-firebase-token").get();
        assertEquals(1, work.size());
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
        assertTrue(work.get(0).getTags().contains(RefreshTokenWorker.class.getName()));

        AppSettings settings = AppSettings.getInstance(context);
        // A marker value, so the poll below can tell when the worker has written a new token.
        settings.setAuthToken("stale");
        WorkManager.getInstance(context).enqueue(OneTimeWorkRequest.from(RefreshTokenWorker.class));
        assertTrue(waitFor(() -> !"stale".equals(settings.getAuthToken())));
        assertTrue(settings.getAuthToken().startsWith("stub-token."));
    }
}
