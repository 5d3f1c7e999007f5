/*
 * Checks where the splash sends the app from three starting states, each set up before launch(). A
 * signed-out user goes to sign-in, a Firebase user with a saved token goes to home, and a back-end
 * that serves no city goes to the full-screen message.
 */
package net.telvelin.sanral.potholeapp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.SmartCityBackend;
import net.telvelin.sanral.potholeapp.persistence.AppSettings;

/** The splash loads the cities and routes to sign-in, home or the full-screen message. */
@RunWith(RobolectricTestRunner.class)
public class StartAndRouteTest extends AppTestBase {

    @Test
    public void signedOutUserLandsOnSignInWithTheCitysOptions() {
        launch();
        assertTrue(waitForDestination(R.id.signInFragment));
        List<String> texts = texts(controller.get().getWindow().getDecorView());
        // The sign-in options depend on the city the back-end serves: two providers are shown and
        // a third is not.
        assertTrue(texts.contains("Sign in with Google"));
        assertTrue(texts.contains("Sign in with Apple"));
        assertFalse(texts.contains("Sign in with Facebook"));
    }

    @Test
    public void signedInUserLandsOnHome() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("thandi@example.com", "secret12");
        // The token's value is never checked; it only has to be present alongside the Firebase
        // user.
        AppSettings.getInstance(context).setAuthToken("earlier-token");
        launch();
        assertTrue(waitForDestination(R.id.homeFragment));
    }

    @Test
    public void noCityServedShowsTheFullScreenMessage() throws Exception {
        backend.stop();
        // The seed's city list is emptied, and its old entries move under an unused key so the
        // JSON stays valid. The new server's base URL is saved as the local server before launch,
        // so the app talks to it.
        backend = new SmartCityBackend(0, SmartCityBackend.readDefaultSeed().replaceFirst("\"cities\": \\[", "\"cities\": [], \"unused\": ["));
        backend.start();
        AppSettings.getInstance(context).setLocalServer(backend.getBaseUrl());
        launch();
        assertTrue(waitForDestination(R.id.fullScreenMessageFragment));
        assertTrue(texts(controller.get().getWindow().getDecorView()).contains("It's not you it's us"));
    }
}
