/*
 * Drives the My issues screen for the signed-in reporter. The first test checks the three open
 * rows and their order, switches between the status tabs, and resolves a report on the fake
 * back-end. It then forces a refresh, opens the first row and backs out to home. The second test
 * signs out after launch and expects the sign-in prompt. The refresh is forced by calling the
 * layout's own listener through reflection, not by a swipe.
 */
package net.telvelin.sanral.potholeapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;

/** My issues lists the open and the closed reports, refreshes on pull and opens a report. */
@RunWith(RobolectricTestRunner.class)
public class MyIssuesTest extends ReportScreens {

    @Test
    public void listsOpenAndClosedReportsRefreshesOnPullAndOpensOne() throws Exception {
        launchSignedIn();
        openMyIssues();
        assertEquals(3, list(R.id.rvItems).getAdapter().getItemCount());
        List<String> open = rows(list(R.id.rvItems));
        // The street light row must come before the pothole row. The list's string is the failure
        // message, so a failure shows the actual order.
        assertTrue(open.toString(), open.indexOf("Street Light Out") < open.indexOf("Single pothole"));
        assertTrue(open.contains("Blocked Storm Water Drain"));

        TabLayout tabs = (TabLayout) view(R.id.tlStatusToggle);
        // Tab 1 holds the closed reports. The assertion polls because the closed row may appear
        // only after the tab change is processed.
        tabs.getTabAt(1).select();
        assertTrue(waitFor(() -> rows(list(R.id.rvItems)).contains("Damaged sign")));
        assertEquals(1, list(R.id.rvItems).getAdapter().getItemCount());
        tabs.getTabAt(0).select();
        assertTrue(waitFor(() -> list(R.id.rvItems).getAdapter().getItemCount() == 3));

        // The city resolves the drain report; a pull shows it gone from the open list.
        backend.setStatus(1003, "Resolved", false);
        pull((SwipeRefreshLayout) view(R.id.srlRefreshLayout));
        assertTrue(waitFor(() -> list(R.id.rvItems).getAdapter().getItemCount() == 2));
        assertFalse(rows(list(R.id.rvItems)).contains("Blocked Storm Water Drain"));

        // After the refresh, the first open row is WR1002, as the code check on the detail screen
        // confirms.
        clickRow(list(R.id.rvItems), 0, 0);
        assertTrue(waitForDestination(R.id.viewWorkRequestFragment));
        assertTrue(waitFor(() -> "WR1002".equals(text(R.id.tvCode))));

        // Two back presses unwind the detail screen, then My issues, and land on home.
        controller.get().getOnBackPressedDispatcher().onBackPressed();
        assertTrue(waitForDestination(R.id.myIssuesFragment));
        controller.get().getOnBackPressedDispatcher().onBackPressed();
        assertTrue(waitForDestination(R.id.homeFragment));
    }

    @Test
    public void signedOutUserIsAskedToSignIn() {
        launchSignedIn();
        // Signing out after launch leaves the app running with no Firebase user, so tapping My
        // issues must raise the prompt instead of opening the list.
        FirebaseAuth.getInstance().signOut();
        controller.get().findViewById(R.id.myIssuesFragment).performClick();
        settle();
        assertTrue(latestDialogText().startsWith("Sign in required\nYou need to sign in to perform this action.\n"));
        // button1 is the alert's positive button, and it leads to the sign-in screen.
        dialogView(android.R.id.button1).performClick();
        assertTrue(waitForDestination(R.id.signInFragment));
    }

    /** What the layout's pull gesture ends in: the refresh listener runs. */
    private static void pull(SwipeRefreshLayout layout) throws Exception {
        // mListener is a private SwipeRefreshLayout field read by name. If no listener were set,
        // the cast call below would throw a NullPointerException.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }
}
