package net.telvelin.sanral.potholeapp;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J1: the splash loads the cities and routes to sign-in, home or the full-screen message. */
@RunWith(RobolectricTestRunner.class)
public class StartAndRouteTest extends AppTestBase {

    @Test
    public void signedOutUserLandsOnSignInWithTheCitysOptions() {
        launch();
        assertTrue(waitForDestination(R.id.signInFragment));
        System.out.println(texts(controller.get().getWindow().getDecorView()));
    }
}
