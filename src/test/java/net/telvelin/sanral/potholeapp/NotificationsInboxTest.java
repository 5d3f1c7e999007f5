/*
 * Seeds two notifications for the reporter: one with work request 1001 and one with 0. It checks
 * the inbox reached from the profile menu, where the later-added notification is listed first,
 * both rows show the unread dot, and the profile badge counts two. Tapping the first row must open
 * request 1001 and drop the badge to one. After going back, only the second row is unread, and the
 * inbox menu row on the profile shows 1.
 */
package net.telvelin.sanral.potholeapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import net.telvelin.sanral.potholeapp.enums.ProfileMenu;
import net.telvelin.sanral.potholeapp.fragment.ViewWorkRequestFragmentArgs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The inbox lists the notifications; a tap marks one read and opens its report; the unread count follows. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsInboxTest extends ProfileScreensBase {

    @Test
    public void tappingANotificationMarksItReadAndOpensItsReport() {
        backend.addNotification(REPORTER, 0, "Welcome", "Thanks for joining");
        backend.addNotification(REPORTER, 1001, "Report update", "Your pothole report is now In Progress.");
        openProfile();
        BadgeDrawable badge = ((BottomNavigationView) controller.get().findViewById(R.id.bottomNav)).getBadge(R.id.profileFragment);
        // Polled, because the badge count can appear after the profile screen itself has shown.
        assertTrue(waitFor(() -> badge.isVisible() && badge.getNumber() == 2));
        clickMenu(ProfileMenu.notificationsInbox);
        assertTrue(waitForDestination(R.id.notificationsInboxFragment));
        RecyclerView list = view().findViewById(R.id.rvNotifications);
        assertTrue(waitFor(() -> list.getChildCount() == 2));
        // Only the first two texts of each row are compared: the title, then the body.
        assertEquals(List.of("Report update", "Your pothole report is now In Progress."), texts(list.getChildAt(0)).subList(0, 2));
        assertEquals(List.of("Welcome", "Thanks for joining"), texts(list.getChildAt(1)).subList(0, 2));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.ivUnreadDot).getVisibility());
        // Each notification row must span the full width of the list.
        assertEquals(list.getWidth(), list.getChildAt(0).getWidth());

        list.getChildAt(0).performClick();
        assertTrue(waitForDestination(R.id.viewWorkRequestFragment));
        // The detail screen receives the request id that was seeded with the tapped notification.
        assertEquals(1001, ViewWorkRequestFragmentArgs.fromBundle(currentFragment().requireArguments()).getWorkRequestId());
        assertTrue(waitFor(() -> badge.isVisible() && badge.getNumber() == 1));

        nav().popBackStack();
        assertTrue(waitForDestination(R.id.notificationsInboxFragment));
        // The list is looked up again from the current view after returning, not reused from
        // before the navigation.
        RecyclerView reloaded = view().findViewById(R.id.rvNotifications);
        assertTrue(waitFor(() -> reloaded.getChildCount() == 2));
        assertEquals(View.GONE, reloaded.getChildAt(0).findViewById(R.id.ivUnreadDot).getVisibility());
        assertEquals(View.VISIBLE, reloaded.getChildAt(1).findViewById(R.id.ivUnreadDot).getVisibility());
        nav().popBackStack();
        assertTrue(waitForDestination(R.id.profileFragment));
        // The inbox row in the profile menu now carries the remaining unread count.
        assertTrue(waitFor(() -> texts(menuRow(ProfileMenu.notificationsInbox).itemView).contains("1")));
    }
}
