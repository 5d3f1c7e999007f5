/*
 * Follows notification settings from the profile menu. The grid must show four labelled
 * categories, in order. The second category's two switches are flipped, and popping back to the
 * grid must send the change and reload the list from the back-end. A fresh visit from the profile
 * then shows the flipped switches on that category, while the first category keeps its defaults.
 * The private helpers all read the current fragment's view, so each works only while the matching
 * screen is showing.
 */
package net.telvelin.sanral.potholeapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import net.telvelin.sanral.potholeapp.enums.ProfileMenu;
import net.telvelin.sanral.potholeapp.fragment.NotificationSettingFragmentArgs;
import net.telvelin.sanral.potholeapp.model.NotificationCategory;
import net.telvelin.sanral.potholeapp.viewmodel.NotificationCategoriesViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The categories list; a switch changed on a category's settings reaches the back-end and shows on the next visit. */
@RunWith(RobolectricTestRunner.class)
public class NotificationSettingsTest extends ProfileScreensBase {

    private RecyclerView categories() {
        RecyclerView grid = view().findViewById(R.id.rvMunicipalServiceCategories);
        // Polls until the adapter is attached and four rows are laid out. Returning earlier would
        // let getChildAt return null for a missing row.
        assertTrue(waitFor(() -> grid.getAdapter() != null && grid.getChildCount() == 4));
        return grid;
    }

    private void openCategory(int position) {
        // Clicks the laid-out child at that index, which categories() has already checked exists.
        categories().getChildAt(position).performClick();
        assertTrue(waitForDestination(R.id.notificationSettingFragment));
    }

    private CompoundButton toggle(int id) {
        return view().findViewById(id);
    }

    @Test
    public void aChangedSwitchIsSavedAndShownOnTheNextVisit() {
        openProfile();
        clickMenu(ProfileMenu.notificationSettings);
        assertTrue(waitForDestination(R.id.notificationCategoriesFragment));
        RecyclerView grid = categories();
        List<String> labels = new ArrayList<>();
        // Texts are collected row by row in child order, so the expected list below also fixes the
        // display order.
        for (int i = 0; i < grid.getChildCount(); i++)
            labels.addAll(texts(grid.getChildAt(i)));
        assertEquals(List.of("Road Surface", "Road Signs", "Street Lighting", "Storm Water"), labels);

        openCategory(1);
        assertTrue(toggle(R.id.smLoggedByMe).isChecked());
        assertFalse(toggle(R.id.smNearMe).isChecked());
        toggle(R.id.smLoggedByMe).performClick();
        toggle(R.id.smNearMe).performClick();
        // Keeps the category object this screen was given, so the check below can tell a reloaded
        // list from the one passed in.
        NotificationCategory edited = NotificationSettingFragmentArgs.fromBundle(currentFragment().requireArguments()).getNotificationCategory();
        nav().popBackStack();
        assertTrue(waitForDestination(R.id.notificationCategoriesFragment));
        // Sent on return; the list is then reloaded from the back-end.
        NotificationCategoriesViewModel viewModel = new ViewModelProvider(currentFragment()).get(NotificationCategoriesViewModel.class);
        assertTrue(waitFor(() -> {
            List<NotificationCategory> loaded = viewModel.getMunicipalServiceNotificationCategories();
            // The identity check requires a new object at index 1, which proves a reload happened,
            // and that object must carry the near-me change.
            return loaded != null && loaded.get(1) != edited && loaded.get(1).isNearMe();
        }));

        // A fresh visit from the profile reads the settings from the back-end again.
        nav().popBackStack();
        assertTrue(waitForDestination(R.id.profileFragment));
        clickMenu(ProfileMenu.notificationSettings);
        assertTrue(waitForDestination(R.id.notificationCategoriesFragment));
        openCategory(1);
        // Category 1's switches are now the reverse of the values seen before the edit.
        assertFalse(toggle(R.id.smLoggedByMe).isChecked());
        assertTrue(toggle(R.id.smNearMe).isChecked());
        nav().popBackStack();
        assertTrue(waitForDestination(R.id.notificationCategoriesFragment));
        openCategory(0);
        // Category 0 was never touched, so it still shows logged-by-me on and near-me off.
        assertTrue(toggle(R.id.smLoggedByMe).isChecked());
        assertFalse(toggle(R.id.smNearMe).isChecked());
    }
}
