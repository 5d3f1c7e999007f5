/*
 * Drives the sign-in screens under Robolectric much as a user would. Each test launches the
 * activity, types into fields by view id, and clicks views and dialog buttons. It then checks the
 * navigation destination, the newest dialog's text, the field errors and the session kept in
 * AppSettings. The private steps at the bottom all work on the inherited activity controller and
 * context. The click and press steps drain the main looper, so work posted by the app has run
 * before the next assertion. Accounts are set up beforehand through the static FirebaseAuth
 * helpers, and a Google choice is fed back to the activity as the result of the intent it
 * launched.
 */
package net.telvelin.sanral.potholeapp;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;

import net.telvelin.sanral.potholeapp.fragment.AuthBaseFragment;
import net.telvelin.sanral.potholeapp.fragment.ForgotPasswordDialogFragment;
import net.telvelin.sanral.potholeapp.persistence.AppSettings;
import net.telvelin.sanral.potholeapp.util.StringUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

/**
 * Sign up, sign in with e-mail, Google and Apple, forgot password, sign out and session
 * expiry; then the sign-up form's rules and the branches of the back-end's sign-in answer.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInJobsTest extends AppTestBase {
    /** Registered on the back-end by its seed. */
    private static final String LERATO_UUID = "4f1c2a0e-0000-4000-8000-000000000001";

    /**
     * Walks the whole e-mail sign-up. Both boxes must be ticked before the consent dialog appears,
     * and accepting it leads to the verification dialog. The new account stays signed out until
     * its address is verified; the later sign-in and the profile name prove the back-end got the
     * typed name.
     */
    @Test
    public void signUpWithEmailSendsTheVerificationMailAndReturnsToTheSplash() {
        openSignIn();
        click(R.id.btnRegister);
        assertTrue(waitForDestination(R.id.signUpFragment));
        fillSignUp("Thandi Mokoena", "thandi@example.com", "0821234567", "secret123");
        click(R.id.mcbTermsAndPolicy);
        click(R.id.mcb18);
        click(R.id.btnAgreeAndContinue);
        assertDialog(R.string.dialog_title_terms_and_conditions_consent);
        press(BUTTON_POSITIVE);
        // The verification dialog appears only after the sign-up work finishes, so it is waited
        // for rather than checked at once. A dialog's text is its title, message and button labels
        // joined by newlines, so a title check is a prefix check.
        assertTrue(waitFor(() -> latestDialogText().startsWith(context.getString(R.string.dialog_title_email_verification))));
        press(BUTTON_POSITIVE);

        // The splash routes the signed-out user on to sign-in.
        assertTrue(waitForDestination(R.id.signInFragment));
        // Sent mails render as one "KIND to address" entry each, so this proves exactly one
        // verification mail went out.
        assertEquals("[VERIFY_EMAIL to thandi@example.com]", FirebaseAuth.sentMails().toString());
        assertSignedOut();

        // Once the address is verified, the account the app registered on the back-end signs in.
        FirebaseAuth.verifyEmail("thandi@example.com");
        signInWithEmail("thandi@example.com", "secret123");
        assertTrue(waitForDestination(R.id.homeFragment));
        click(R.id.profileFragment);
        // The profile loads the name after the screen opens, hence the wait.
        assertTrue(waitFor(() -> "Thandi Mokoena".equals(((TextView) controller.get().findViewById(R.id.tvFullName)).getText().toString())));
    }

    /**
     * Both fields fail together on the first try. "lerato.reporter" has no @, and the 6-character
     * "secret" breaks the password rule.
     */
    @Test
    public void signInWithEmailChecksTheFieldsThenLandsOnHome() {
        firebaseAccount(REPORTER, "secret123", true);
        openSignIn();
        signInWithEmail("lerato.reporter", "secret");
        assertEquals(context.getString(R.string.invalid_email_address), error(R.id.tilEmailPhoneWrapper));
        assertEquals(context.getString(R.string.validation_error_password), error(R.id.tilPasswordWrapper));
        // No Firebase user after the bad attempt shows that the field checks stopped the sign-in
        // before it ran.
        assertNull(FirebaseAuth.getInstance().getCurrentUser());

        signInWithEmail(REPORTER, "secret123");
        assertTrue(waitForDestination(R.id.homeFragment));
        // The saved token and UUID are the ones the seeded back-end returns for this account.
        assertTrue(settings().getAuthToken().startsWith("stub-token."));
        assertEquals(LERATO_UUID, settings().getUserUuid());
    }

    // Google's account picker needs Play services; the test answers for it, as it answers.
    @Test
    public void signInWithGoogleRegistersOnFirstUseAndLandsOnHome() {
        // A Google sign-in asks for terms consent and then an age confirmation before it launches
        // the account picker, which chooseGoogleAccount answers.
        openSignIn();
        click(R.id.mcvGoogle);
        assertDialog(R.string.dialog_title_terms_and_conditions_consent);
        press(BUTTON_POSITIVE);
        assertTrue(latestDialogText().startsWith("Age Confirmation"));
        press(BUTTON_POSITIVE);
        chooseGoogleAccount("sipho@gmail.com", "sipho dlamini");

        assertTrue(waitForDestination(R.id.homeFragment));
        assertEquals("sipho@gmail.com", FirebaseAuth.getInstance().getCurrentUser().getEmail());
        // A non-blank UUID that differs from the seeded one shows that a new back-end account was
        // registered on first use.
        assertTrue(StringUtils.isNotBlank(settings().getUserUuid()));
        assertFalse(LERATO_UUID.equals(settings().getUserUuid()));
    }

    @Test
    public void signInWithAppleRegistersOnFirstUseAndLandsOnHome() {
        // The provider account must be set before the click so the Apple flow finds it.
        FirebaseAuth.setProviderAccount("apple.com", "naledi@icloud.com", "naledi khumalo");
        openSignIn();
        click(R.id.mcvApple);
        assertDialog(R.string.dialog_title_to_sign_in_with_apple);
        press(BUTTON_POSITIVE);
        assertDialog(R.string.dialog_title_terms_and_conditions_consent);
        press(BUTTON_POSITIVE);
        // A third dialog follows the consent; its positive button is pressed without checking its
        // title.
        press(BUTTON_POSITIVE);

        assertTrue(waitForDestination(R.id.homeFragment));
        // The profile shows the account signUp registered from the Apple user.
        click(R.id.profileFragment);
        // The expected name differs from the provider's "naledi khumalo" only in its upper-cased
        // first letter.
        assertTrue(waitFor(() -> "Naledi khumalo".equals(((TextView) controller.get().findViewById(R.id.tvFullName)).getText().toString())));
    }

    @Test
    public void forgotPasswordChecksTheAddressAndSendsTheResetMail() {
        firebaseAccount(REPORTER, "secret123", true);
        openSignIn();
        click(R.id.btnForgotPassword);
        // The dialog's views live in the dialog's own window, not the activity's. So the form is
        // the decor view of the sign-in fragment's first child dialog.
        DialogFragment forgot = (DialogFragment) currentFragment().getChildFragmentManager().getFragments().get(0);
        View form = forgot.getDialog().getWindow().getDecorView();

        // An address without a domain fails validation inline, and nothing is sent.
        sendReset(form, "lerato@");
        assertTrue(texts(form).contains(context.getString(R.string.invalid_email_address)));

        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current NetworkInfo is kept so it can be put back after the offline case.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        sendReset(form, REPORTER);
        assertTrue(waitFor(() -> screenTexts().contains(context.getString(R.string.no_internet_connection))));
        shadowOf(connectivity).setActiveNetworkInfo(network);

        // An address with no account gets a failure dialog, and dismissing it leaves the
        // forgot-password dialog open for another try.
        sendReset(form, "nobody@example.com");
        assertTrue(latestDialogText().startsWith("Verification email failed"));
        press(BUTTON_POSITIVE);
        assertTrue(forgot.isAdded());

        // A known address shows the success dialog, closes the forgot-password dialog and records
        // exactly one reset mail.
        sendReset(form, REPORTER);
        assertTrue(latestDialogText().startsWith("Message sent"));
        assertFalse(forgot.isAdded());
        assertEquals("[PASSWORD_RESET to " + REPORTER + "]", FirebaseAuth.sentMails().toString());
    }

    /** The dialog, rebuilt by a rotation, has lost the sign-in screen's handler, so it closes. */
    @Test
    public void aForgotPasswordDialogRebuiltByARotationCloses() {
        openSignIn();
        click(R.id.btnForgotPassword);
        assertTrue(currentFragment().getChildFragmentManager().getFragments().get(0) instanceof ForgotPasswordDialogFragment);
        // recreate rebuilds the activity along with its fragments. The test then waits until the
        // sign-in fragment has no child fragment left.
        controller.recreate();
        assertTrue(waitFor(() -> currentFragment().getChildFragmentManager().getFragments().isEmpty()));
    }

    @Test
    public void signOutFromTheProfileMenuClearsTheSession() {
        firebaseAccount(REPORTER, "secret123", true);
        openSignIn();
        signInWithEmail(REPORTER, "secret123");
        assertTrue(waitForDestination(R.id.homeFragment));
        click(R.id.profileFragment);
        assertTrue(waitForDestination(R.id.profileFragment));

        // The menu row is found by its title text, not by its position.
        clickProfileMenu(context.getString(R.string.profile_menu_sign_out));
        assertTrue(waitForDestination(R.id.signInFragment));
        assertSignedOut();
    }

    // A user Firebase still holds but the back-end does not know gets 401 on the profile.
    @Test
    public void anUnauthorisedAnswerEndsTheSession() {
        // createUserWithEmailAndPassword leaves this user signed in, unlike firebaseAccount, which
        // signs out. So the splash goes to home, and only the profile request meets the back-end's
        // refusal.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("ghost@example.com", "secret123");
        launch();
        assertTrue(waitForDestination(R.id.homeFragment));
        click(R.id.profileFragment);
        assertTrue(waitFor(() -> latestDialogText().startsWith(context.getString(R.string.dialog_title_session_expired))));
        press(BUTTON_POSITIVE);
        assertTrue(waitForDestination(R.id.signInFragment));
        assertSignedOut();
    }

    /** AuthViewModel's field checks (all marked at once), then the terms and age consents, in that order. */
    @Test
    public void signUpMarksEveryBadFieldAndNeedsBothConsents() {
        // The address is registered but left unverified, so the final step fails with the
        // already-in-use error.
        firebaseAccount("taken@example.com", "secret123", false);
        openSignIn();
        click(R.id.btnRegister);
        assertTrue(waitForDestination(R.id.signUpFragment));

        // All four fields are bad at once: a blank name, an address without a top-level domain, a
        // number with spaces and a 7-character password. One click must mark every one of them.
        fillSignUp(" ", "thandi@example", "082 123 4567", "1234567");
        click(R.id.btnAgreeAndContinue);
        assertEquals(context.getString(R.string.helper_text_fullname), error(R.id.tilFullNameWrapper));
        assertEquals(context.getString(R.string.validation_error_email), error(R.id.tilEmailWrapper));
        assertEquals(context.getString(R.string.validation_error_phone), error(R.id.tilMobileNumberWrapper));
        assertEquals(context.getString(R.string.helper_text_password), error(R.id.tilPasswordWrapper));

        // Now only the 17-character password fails. The e-mail is not checked here because the
        // address is well formed.
        fillSignUp("Thandi", "taken@example.com", "0821234567", "12345678901234567");
        click(R.id.btnAgreeAndContinue);
        assertNull(error(R.id.tilFullNameWrapper));
        assertNull(error(R.id.tilMobileNumberWrapper));
        assertEquals(context.getString(R.string.helper_text_password), error(R.id.tilPasswordWrapper));

        // The 16-character password passes. With 7 and 17 rejected and 9 accepted in the first
        // test, the allowed length covers at least 9 to 16.
        fillSignUp("Thandi", "taken@example.com", "0821234567", "1234567890123456");
        click(R.id.btnAgreeAndContinue);
        assertNull(error(R.id.tilPasswordWrapper));
        String terms = "Accept terms & conditions to register.";
        // The missing consent is reported on the checkbox itself and as on-screen text. An empty
        // latestDialogText means no dialog was shown.
        assertEquals(terms, ((TextView) controller.get().findViewById(R.id.mcbTermsAndPolicy)).getError().toString());
        assertTrue(waitFor(() -> screenTexts().contains(terms)));
        assertEquals("", latestDialogText());

        // Ticking terms clears its error and moves the check on to the age box. This proves the
        // two consents are checked in that order.
        click(R.id.mcbTermsAndPolicy);
        click(R.id.btnAgreeAndContinue);
        String age = "You must be over the age of 18 or have parental or guardian consent to register.";
        assertNull(((TextView) controller.get().findViewById(R.id.mcbTermsAndPolicy)).getError());
        assertEquals(age, ((TextView) controller.get().findViewById(R.id.mcb18)).getError().toString());
        assertTrue(waitFor(() -> screenTexts().contains(age)));
        assertEquals("", latestDialogText());

        click(R.id.mcb18);
        click(R.id.btnAgreeAndContinue);
        assertDialog(R.string.dialog_title_terms_and_conditions_consent);
        press(BUTTON_POSITIVE);
        // The account cannot be created because the address is taken. The dialog ends with that
        // message and the OK label, and nobody is signed in.
        assertTrue(latestDialogText().endsWith("The email address is already in use by another account.\nOK"));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    /** The LoginResponse branches of AuthBaseFragment.signInWithSmartCity for an e-mail sign-in. */
    @Test
    public void signInFollowsTheBackEndsAnswer() throws Exception {
        // Both addresses exist and are verified in Firebase, but the back-end answers the second
        // one with user-does-not-exist, and no token is saved.
        firebaseAccount(REPORTER, "secret123", true);
        firebaseAccount("nobody@example.com", "secret123", true);
        openSignIn();

        signInWithEmail("nobody@example.com", "secret123");
        assertTrue(waitFor(() -> latestDialogText().equals(context.getString(R.string.dialog_title_request_failed)
                + "\n" + context.getString(R.string.dialog_message_user_does_not_exist) + "\nOK")));
        press(BUTTON_POSITIVE);
        assertTrue(StringUtils.isBlank(settings().getAuthToken()));

        // A minimum version code of 12 makes sign-in stop at the version error. Its positive
        // button opens the store page for this package, and the app stays on sign-in. Setting it
        // back to 0 lets the last step reach the request itself.
        backend.setMinimumAppVersionCode(12);
        signInWithEmail(REPORTER, "secret123");
        assertTrue(waitFor(() -> latestDialogText().startsWith(context.getString(R.string.dialog_title_app_version_error))));
        press(BUTTON_POSITIVE);
        assertEquals("market://details?id=net.telvelin.sanral.potholeapp",
                shadowOf(controller.get()).getNextStartedActivity().getDataString());
        assertEquals(R.id.signInFragment, nav().getCurrentDestination().getId());
        backend.setMinimumAppVersionCode(0);

        // No answer at all.
        backend.stop();
        // With the server stopped, the generic request-failed message shows and no token is kept.
        signInWithEmail(REPORTER, "secret123");
        assertTrue(waitFor(() -> latestDialogText().equals(context.getString(R.string.dialog_title_request_failed)
                + "\n" + context.getString(R.string.dialog_message_request_failed) + "\nOK")));
        assertTrue(StringUtils.isBlank(settings().getAuthToken()));
    }

    @Test
    public void anUnverifiedEmailGetsTheVerificationMailAndIsSignedOut() {
        // Signing in with an unverified address sends a fresh verification mail and then signs the
        // user back out.
        firebaseAccount(REPORTER, "secret123", false);
        openSignIn();
        signInWithEmail(REPORTER, "secret123");
        assertTrue(waitFor(() -> latestDialogText().startsWith(context.getString(R.string.dialog_title_email_verification))));
        press(BUTTON_POSITIVE);
        assertEquals("[VERIFY_EMAIL to " + REPORTER + "]", FirebaseAuth.sentMails().toString());
        assertSignedOut();
    }

    /** A Google sign-in on an address that signs in with a password names the password way. */
    @Test
    public void anAddressTakenByAnotherSignInMethodNamesThatMethod() {
        firebaseAccount(REPORTER, "secret123", true);
        openSignIn();
        click(R.id.mcvGoogle);
        // These two presses accept the consent and age dialogs.
        press(BUTTON_POSITIVE);
        press(BUTTON_POSITIVE);
        // The Google account shares the password account's address, so the social-login error
        // names "email and password" and no one stays signed in.
        chooseGoogleAccount(REPORTER, "Lerato");
        assertTrue(waitFor(() -> latestDialogText().equals(context.getString(R.string.dialog_title_social_login_error)
                + "\n" + context.getString(R.string.dialog_message_email_already_exists, "email and password") + "\nOK")));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals(R.id.signInFragment, nav().getCurrentDestination().getId());
    }

    // region steps

    private void firebaseAccount(String email, String password, boolean verified) {
        // Signs out after creating the account, so the app starts signed out and each test begins
        // at sign-in.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, password);
        if (verified)
            FirebaseAuth.verifyEmail(email);
        FirebaseAuth.getInstance().signOut();
    }

    /**
     * Launches the app and waits for the splash to route to sign-in. This needs no Firebase user
     * signed in.
     */
    private void openSignIn() {
        launch();
        assertTrue(waitForDestination(R.id.signInFragment));
    }

    /**
     * Only the click idles the looper, so results that arrive later still need waitFor.
     */
    private void signInWithEmail(String email, String password) {
        type(R.id.tietEmail, email);
        type(R.id.tietPassword, password);
        click(R.id.btnSignIn);
    }

    /**
     * Sets the texts without clicking. The sign-up screen uses the same tietEmail and tietPassword
     * ids as sign-in.
     */
    private void fillSignUp(String name, String email, String phone, String password) {
        type(R.id.tietFullName, name);
        type(R.id.tietEmail, email);
        type(R.id.tietPhone, phone);
        type(R.id.tietPassword, password);
    }

    private void sendReset(View form, String email) {
        ((TextView) form.findViewById(R.id.tietEmail)).setText(email);
        // btnReport is the dialog's send button. Idling afterwards lets the error, the offline
        // notice or the result dialog appear.
        form.findViewById(R.id.btnReport).performClick();
        idle();
    }

    /**
     * Scrolls to each adapter position in turn, because a RecyclerView binds only the rows on
     * screen and returns null for unbound ones. It clicks the first row whose texts include the
     * title, or fails the test.
     */
    private void clickProfileMenu(String title) {
        RecyclerView menu = controller.get().findViewById(R.id.rvProfileMenu);
        assertTrue(waitFor(() -> menu.getAdapter() != null && menu.getAdapter().getItemCount() > 0));
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
            menu.scrollToPosition(i);
            settle();
            RecyclerView.ViewHolder row = menu.findViewHolderForAdapterPosition(i);
            if (row != null && texts(row.itemView).contains(title)) {
                row.itemView.performClick();
                idle();
                return;
            }
        }
        fail("no menu row " + title);
    }

    /**
     * setText fires any text watchers on the field, but no click happens and the looper is not
     * idled.
     */
    private void type(int id, String text) {
        ((TextView) controller.get().findViewById(id)).setText(text);
    }

    /**
     * Idles after the click so that navigation, dialogs and handlers posted by it have run.
     */
    private void click(int id) {
        controller.get().findViewById(id).performClick();
        idle();
    }

    /**
     * The newest dialog must be an androidx AlertDialog, or the cast fails.
     */
    private void press(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle();
    }

    /**
     * Runs the tasks already due on the main looper without moving its clock forward.
     */
    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The title must be followed by a newline, so a title that is only the start of a longer one
     * does not match. The full dialog text is the failure message.
     */
    private void assertDialog(int title) {
        assertTrue(latestDialogText(), latestDialogText().startsWith(context.getString(title) + "\n"));
    }

    /**
     * A full sign-out clears the Firebase user and both the token and the user UUID in
     * AppSettings.
     */
    private void assertSignedOut() {
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertTrue(StringUtils.isBlank(settings().getAuthToken()));
        assertTrue(StringUtils.isBlank(settings().getUserUuid()));
    }

    /**
     * Returns null when no error is set, so passing fields can be checked with assertNull.
     */
    private String error(int textInputLayout) {
        CharSequence error = ((TextInputLayout) controller.get().findViewById(textInputLayout)).getError();
        return error == null ? null : error.toString();
    }

    private List<String> screenTexts() {
        return texts(controller.get().getWindow().getDecorView());
    }

    private AppSettings settings() {
        return AppSettings.getInstance(context);
    }

    /**
     * Answers the Google sign-in intent the app launched as Google's sign-in activity does: the
     * chosen account, made with the library's own factory (id, ID token, e-mail, display, given
     * and family name, photo, expiry, obfuscated id, scopes), its ID token naming the e-mail.
     */
    private void chooseGoogleAccount(String email, String name) {
        ShadowActivity activity = shadowOf(controller.get());
        // The next activity started for a result must be Google's sign-in hub.
        ShadowActivity.IntentForResult picker = activity.getNextStartedActivityForResult();
        assertEquals(SignInHubActivity.class.getName(), picker.intent.getComponent().getClassName());
        // The claims JSON is encoded as URL-safe base64 without padding and placed between
        // placeholder header and signature parts, giving a token with three dot-separated parts.
        String claims = "{\"email\":\"" + email + "\",\"name\":\"" + name + "\"}";
        String idToken = "header." + Base64.getUrlEncoder().withoutPadding()
                .encodeToString(claims.getBytes(StandardCharsets.UTF_8)) + ".signature";
        GoogleSignInAccount account = GoogleSignInAccount.zaa("1", idToken, email, name, name, name, null,
                9_999_999_999L, "1", Collections.emptySet());
        // Delivers the account as a RESULT_OK answer to the intent the picker was launched with.
        activity.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        idle();
    }

    // endregion
}
