package net.telvelin.sanral.potholeapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

import net.telvelin.sanral.potholeapp.activity.MainActivity;
import net.telvelin.sanral.potholeapp.network.SmartCityManager;
import net.telvelin.sanral.potholeapp.persistence.AppSettings;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.SmartCityBackend;

/**
 * Runs the app in Robolectric against the replacement back-end on 127.0.0.1, with the app's
 * singletons and the sign-in stand-in reset before each test.
 */
public abstract class AppTestBase {
    /** The seed's reporter, who has reports on the replacement back-end. */
    protected static final String REPORTER = "lerato.reporter@example.com";

    protected SmartCityBackend backend;
    protected Context context;
    protected ActivityController<MainActivity> controller;

    @Before
    public void startBackend() throws Exception {
        resetStatic(AppSettings.class, "instance");
        resetStatic(SmartCityManager.class, "instance");
        // Material's snackbar queue is process-wide: a bar a previous test left showing would hold
        // back this test's bars until its fade-out, which the paused clock never finishes.
        resetStatic(Class.forName("com.google.android.material.snackbar.SnackbarManager"), "snackbarManager");
        FirebaseAuth.reset();
        // FileProvider keeps each authority's roots for the process; every test has new directories.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        backend = new SmartCityBackend(0);
        backend.start();
        context = RuntimeEnvironment.getApplication();
        // Robolectric runs no content provider of the manifest: start what InitializationProvider
        // (WorkManager) and FirebaseInitProvider start on a device.
        WorkManagerImpl.setDelegate(null);
        WorkManager.initialize(context, new Configuration.Builder().setDefaultProcessName(context.getPackageName()).build());
        FirebaseApp.clearInstancesForTest();
        FirebaseApp.initializeApp(context);
        AppSettings.getInstance(context).setLocalServer(backend.getBaseUrl());
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private static void resetStatic(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    protected MainActivity launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        return controller.get();
    }

    /** The reporter is signed in (the stand-in's session, as after her last sign-in) and lands on home. */
    protected void launchSignedIn() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(REPORTER, "secret12");
        FirebaseAuth.verifyEmail(REPORTER);
        launch();
        assertTrue(waitForDestination(R.id.homeFragment));
    }

    /** Runs the main looper until the condition holds (network answers come from other threads). */
    protected boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean())
                return true;
            sleep(20);
        }
        return false;
    }

    /** Lets pending work and network answers arrive for a short while. */
    protected void settle() {
        long end = System.currentTimeMillis() + 700;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(20);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    protected NavController nav() {
        Fragment host = controller.get().getSupportFragmentManager().findFragmentById(R.id.root_nav_host);
        return NavHostFragment.findNavController(host);
    }

    protected boolean waitForDestination(int id) {
        return waitFor(() -> nav().getCurrentDestination() != null && nav().getCurrentDestination().getId() == id);
    }

    protected Fragment currentFragment() {
        Fragment host = controller.get().getSupportFragmentManager().findFragmentById(R.id.root_nav_host);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Whether the current screen holds no child fragment of that type, as once its dialog has gone. */
    protected boolean noChildFragment(Class<? extends Fragment> type) {
        return currentFragment().getChildFragmentManager().getFragments().stream().noneMatch(type::isInstance);
    }

    /** Every text shown under the view, in document order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collectTexts(view, texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE)
            return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
    }

    protected String latestDialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? "" : String.join("\n", texts(dialog.getWindow().getDecorView()));
    }
}
