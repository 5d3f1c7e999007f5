/*
 * Exercises the support form opened from the profile menu. field and error reach each input
 * through its TextInputLayout wrapper, because the test looks the wrappers up by id. The form is
 * prefilled from the signed-in profile, its errors update as the text changes, and a valid submit
 * shows the server's reply in an alert whose positive button returns to the profile.
 */
package net.telvelin.sanral.potholeapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import net.telvelin.sanral.potholeapp.enums.ProfileMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The support message, prefilled from the profile, is validated and logged; the server's text shows in the "sent" alert. */
@RunWith(RobolectricTestRunner.class)
public class SupportTest extends ProfileScreensBase {

    /**
     * For the subject wrapper this is an AutoCompleteTextView, which the test casts to pick from
     * the list.
     */
    private EditText field(int wrapper) {
        return ((TextInputLayout) view().findViewById(wrapper)).getEditText();
    }

    private CharSequence error(int wrapper) {
        return ((TextInputLayout) view().findViewById(wrapper)).getError();
    }

    @Test
    public void aValidMessageIsLoggedAndTheServersTextShown() {
        openProfile();
        clickMenu(ProfileMenu.support);
        assertTrue(waitForDestination(R.id.supportFragment));
        assertTrue(waitFor(() -> field(R.id.tilContactNameWrapper).getText().toString().equals("Lerato Reporter")));
        assertEquals("0820000001", field(R.id.tilContactNumberWrapper).getText().toString());
        assertEquals(REPORTER, field(R.id.tilEmailWrapper).getText().toString());
        // The e-mail comes from the account and cannot be edited.
        assertFalse(field(R.id.tilEmailWrapper).isEnabled());

        // btnClose submits the form. With the subject and message empty, both are marked while the
        // prefilled name passes, and no dialog opens.
        view().findViewById(R.id.btnClose).performClick();
        settle();
        assertEquals(context.getString(R.string.invalid_subject), error(R.id.tilSubjectWrapper));
        assertEquals(context.getString(R.string.invalid_message), error(R.id.tilMessageWrapper));
        assertNull(error(R.id.tilContactNameWrapper));
        assertEquals("", latestDialogText());

        // The subject is picked from its dropdown: the list is shown, row 1 is selected and
        // completed, and the field reads "Problem with the app".
        AutoCompleteTextView subject = (AutoCompleteTextView) field(R.id.tilSubjectWrapper);
        subject.showDropDown();
        settle();
        subject.setListSelection(1);
        subject.performCompletion();
        // A 2-character message is still too short; its error stays until longer text is typed,
        // with no second submit.
        field(R.id.tilMessageWrapper).setText("ab");
        settle();
        assertEquals("Problem with the app", subject.getText().toString());
        assertNull(error(R.id.tilSubjectWrapper));
        assertEquals(context.getString(R.string.invalid_message), error(R.id.tilMessageWrapper));
        field(R.id.tilMessageWrapper).setText("The map does not load on my phone.");
        settle();
        assertNull(error(R.id.tilMessageWrapper));

        // The alert echoes the contact name, the subject, a reference and the reply address. This
        // shows the server received the submitted values.
        view().findViewById(R.id.btnClose).performClick();
        assertTrue(waitFor(() -> latestDialogText().contains(context.getString(R.string.dialog_title_support_message_sent))));
        assertTrue(latestDialogText(), latestDialogText().contains("Thank you, your message has been sent. Thank you, Lerato Reporter. "
                + "Your message \"Problem with the app\" has been logged with reference SC-0001. We will reply to " + REPORTER + "."));
        // Leaving the alert returns to the profile.
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(waitForDestination(R.id.profileFragment));
    }
}
