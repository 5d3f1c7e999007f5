/*
 * Tests the personal information screen reached from the profile menu. One test edits name, email
 * and mobile, saves, and dismisses the success alert. It then checks the new name on the profile
 * and the new email and mobile on a second visit. Another enters a blank name, an email without @
 * and an empty mobile, and expects an error on each input wrapper and no alert. The third deletes
 * the account and requires that Firebase has no user, the stored token is empty, and Profile asks
 * for sign-in.
 */
package net.telvelin.sanral.potholeapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;

import net.telvelin.sanral.potholeapp.enums.ProfileMenu;
import net.telvelin.sanral.potholeapp.persistence.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Personal information is edited and saved; the account is deleted and the user left signed out. */
@RunWith(RobolectricTestRunner.class)
public class PersonalInformationTest extends ProfileScreensBase {

    private void openPersonalInformation() {
        openProfile();
        clickMenu(ProfileMenu.personalInformation);
        assertTrue(waitForDestination(R.id.personalInformationFragment));
    }

    private void type(int id, String text) {
        ((EditText) view().findViewById(id)).setText(text);
        // Settles after each edit so the next field or the click runs after whatever the text
        // change queued.
        settle();
    }

    private String text(int id) {
        return ((EditText) view().findViewById(id)).getText().toString();
    }

    private CharSequence error(int id) {
        return ((TextInputLayout) view().findViewById(id)).getError();
    }

    @Test
    public void editsAndSavesThePersonalInformation() {
        openPersonalInformation();
        // Before any edit, the form holds the seeded account's values.
        assertEquals("Lerato Reporter", text(R.id.tietFirstName));
        assertEquals(REPORTER, text(R.id.tietEmail));
        assertEquals("0820000001", text(R.id.tietMobileNumber));

        type(R.id.tietFirstName, "Lerato Mokoena");
        type(R.id.tietEmail, "lerato.m@example.com");
        type(R.id.tietMobileNumber, "0831234567");
        view().findViewById(R.id.btnUpdateProfile).performClick();
        // The save's answer arrives later, so the alert is polled for.
        assertTrue(waitFor(() -> latestDialogText().contains("Your personal information has been saved.")));
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);

        nav().popBackStack();
        assertTrue(waitForDestination(R.id.profileFragment));
        // The profile shows the new full name, so it reads the saved data rather than the old
        // values.
        assertTrue(waitFor(() -> texts(view()).contains("Lerato Mokoena")));
        clickMenu(ProfileMenu.personalInformation);
        assertTrue(waitForDestination(R.id.personalInformationFragment));
        assertEquals("lerato.m@example.com", text(R.id.tietEmail));
        assertEquals("0831234567", text(R.id.tietMobileNumber));
    }

    @Test
    public void eachFieldIsValidatedBeforeSaving() {
        openPersonalInformation();
        // A name of only spaces must count as no name.
        type(R.id.tietFirstName, "  ");
        type(R.id.tietEmail, "lerato.example.com");
        type(R.id.tietMobileNumber, "");
        view().findViewById(R.id.btnUpdateProfile).performClick();
        settle();
        assertEquals("Enter a full name", error(R.id.tilFullNameWrapper));
        assertEquals("Enter a valid email", error(R.id.tilEmailWrapper));
        assertEquals("Enter a valid mobile number", error(R.id.tilMobileNumberWrapper));
        // Expects no alert text: failed validation must stop before the save step's alert.
        assertEquals("", latestDialogText());
    }

    @Test
    public void deletingTheAccountSignsTheUserOut() {
        openPersonalInformation();
        view().findViewById(R.id.btnDeleteAccount).performClick();
        // The first alert is a confirmation, and only its positive button goes on to delete.
        assertTrue(latestDialogText().contains("Delete account?"));
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(waitFor(() -> latestDialogText().contains("Your account has been deleted.")));
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(waitForDestination(R.id.homeFragment));
        // Both the Firebase session and the app's stored token must be cleared.
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals("", AppSettings.getInstance(context).getAuthToken());

        // Tapping Profile afterwards must raise the authentication-required alert, which shows the
        // signed-out state holds in the running app.
        controller.get().findViewById(R.id.profileFragment).performClick();
        settle();
        assertTrue(latestDialogText().contains(context.getString(R.string.dialog_title_authentication_required)));
    }
}
