package net.telvelin.sanral.potholeapp;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;


import net.telvelin.sanral.potholeapp.enums.ProfileMenu;

import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The seed's user signed in (a returning user: Firebase remembers the account, the splash takes
 * its ID token), on a phone-sized screen, with helpers for the profile menu and the alerts.
 */
@Config(qualifiers = "w411dp-h891dp")
public abstract class ProfileScreensBase extends AppTestBase {
    /** Signed in, then the bottom nav's Profile item, until the user's name shows. */
    protected View openProfile() {
        launchSignedIn();
        controller.get().findViewById(R.id.profileFragment).performClick();
        assertTrue(waitForDestination(R.id.profileFragment));
        assertTrue(waitFor(() -> texts(view()).contains("Lerato Reporter")));
        return view();
    }

    protected View view() {
        return currentFragment().requireView();
    }

    protected RecyclerView.ViewHolder menuRow(ProfileMenu item) {
        RecyclerView menu = view().findViewById(R.id.rvProfileMenu);
        return menu.findViewHolderForAdapterPosition(item.index());
    }

    protected void clickMenu(ProfileMenu item) {
        menuRow(item).itemView.performClick();
        settle();
    }

    protected AlertDialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AlertDialog && dialog.isShowing());
        return (AlertDialog) dialog;
    }

    protected void clickDialogButton(int which) {
        dialog().getButton(which).performClick();
        settle();
    }

    protected void clickDialogItem(String text) {
        ListView list = dialog().getListView();
        for (int i = 0; i < list.getCount(); i++) {
            if (text.equals(String.valueOf(list.getItemAtPosition(i)))) {
                list.performItemClick(list.getChildAt(i), i, i);
                settle();
                return;
            }
        }
        throw new AssertionError("No item " + text + " in " + latestDialogText());
    }
}
