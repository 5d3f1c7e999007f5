/*
 * Checks the three places that open the terms page. Each test step triggers a view intent, and
 * assertTermsOpened takes the next started activity and checks its action and address. Because
 * each check consumes one started intent, every trigger needs its own check. The sign-in and
 * sign-up consent dialogs both open the terms through their neutral button.
 */
package net.telvelin.sanral.potholeapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import net.telvelin.sanral.potholeapp.enums.ProfileMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The profile menu and the consent dialogs of sign-in and sign-up open the city's terms in a browser. */
@RunWith(RobolectricTestRunner.class)
public class TermsAndConditionsTest extends ProfileScreensBase {

    /**
     * getNextStartedActivity removes the intent it returns, so each call checks a new opening.
     */
    private void assertTermsOpened() {
        Intent browser = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://example.com/terms-and-conditions", browser.getDataString());
    }

    @Test
    public void termsOpenFromTheProfileMenuAndTheConsentDialogs() {
        openProfile();
        clickMenu(ProfileMenu.termsAndConditions);
        assertTermsOpened();

        // Signing out lands on sign-in, whose Google button must be showing before it is clicked.
        clickMenu(ProfileMenu.signOut);
        assertTrue(waitForDestination(R.id.signInFragment));
        assertTrue(waitFor(() -> view().findViewById(R.id.mcvGoogle).isShown()));
        view().findViewById(R.id.mcvGoogle).performClick();
        assertTrue(latestDialogText().contains(context.getString(R.string.dialog_message_terms_and_conditions_consent)));
        // The consent dialog's neutral button opens the terms without accepting them.
        clickDialogButton(DialogInterface.BUTTON_NEUTRAL);
        assertTermsOpened();

        // The sign-up consent dialog appears only after valid fields and both ticked boxes, so all
        // of these are filled first.
        view().findViewById(R.id.btnRegister).performClick();
        assertTrue(waitForDestination(R.id.signUpFragment));
        ((EditText) view().findViewById(R.id.tietFullName)).setText("Sipho Dlamini");
        ((EditText) view().findViewById(R.id.tietEmail)).setText("sipho@example.com");
        ((EditText) view().findViewById(R.id.tietPhone)).setText("0841112222");
        ((EditText) view().findViewById(R.id.tietPassword)).setText("secret123");
        view().findViewById(R.id.mcbTermsAndPolicy).performClick();
        view().findViewById(R.id.mcb18).performClick();
        view().findViewById(R.id.btnAgreeAndContinue).performClick();
        settle();
        assertTrue(latestDialogText().contains(context.getString(R.string.dialog_message_terms_and_conditions_consent)));
        clickDialogButton(DialogInterface.BUTTON_NEUTRAL);
        assertTermsOpened();
    }
}
