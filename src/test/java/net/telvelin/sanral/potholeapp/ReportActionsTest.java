/*
 * Covers the actions on a report's detail screen for the signed-in reporter: sending a note,
 * cancelling or escalating with a reason, and reason dialogs rebuilt by recreating the activity.
 * Cancel and escalate go through a four-row reason sheet, then a text dialog whose Done button
 * sends the action. The result alert's positive button returns to the updated detail. The note
 * test holds the back-end's state lock while sending, which exposes the app's own copy of the note
 * before the server answers.
 */
package net.telvelin.sanral.potholeapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import net.telvelin.sanral.potholeapp.dialog.AdditionalReasonTextFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Locale;

import backend.SmartCityBackend;

/** Notes, cancel and escalate, from the report detail. */
@RunWith(RobolectricTestRunner.class)
public class ReportActionsTest extends ReportScreens {

    @Test
    public void notesListAndASentNoteShowsAtOnceAndReachesTheServer() throws Exception {
        launchSignedIn();
        // Adds a note to WR1002 through the API before the detail opens, so the note appears as
        // the latest one there.
        api("addWorkRequestNote?workRequestId=1002&noteText=Reported%20to%20the%20council", reporterToken(), json(""));
        openLink(1002);
        assertEquals("Reported to the council", text(R.id.tvNotes));
        view(R.id.btnViewNotes).performClick();
        assertTrue(waitForDestination(R.id.workRequestNotesFragment));
        assertTrue(waitFor(() -> rows(list(R.id.rvItems)).contains("Reported to the council")));
        ((EditText) view(R.id.tietNoteText)).setText("Still dark at night");

        // Uses the default locale and the day, short month and year form that the note rows' date
        // line is compared against.
        String today = String.format(Locale.getDefault(), "%1$td %1$tb %1$tY", System.currentTimeMillis());
        // The server holds its answer back, so what shows is the app's own copy of the note.
        synchronized (backendState()) {
            view(R.id.fabSend).performClick();
            settle();
            List<String> shown = rows(list(R.id.rvItems));
            // Four rows: index 0 is today's date line, 1 is the new text and 3 is the earlier
            // note's text.
            assertEquals(4, shown.size());
            assertTrue(shown.toString(), shown.get(0).startsWith(today + ", "));
            assertEquals("Still dark at night", shown.get(1));
            assertEquals("Reported to the council", shown.get(3));
        }
        // The input clears only after the send completes, which happens once the lock is released.
        assertTrue(waitFor(() -> text(R.id.tietNoteText).isEmpty()));

        view(R.id.ivBack).performClick();
        assertTrue(waitForDestination(R.id.viewWorkRequestFragment));
        // Back on the detail screen, the notes summary shows the newest note.
        assertTrue(waitFor(() -> "Still dark at night".equals(text(R.id.tvNotes))));
    }

    @Test
    public void cancelWithReasonClosesTheReport() {
        // Row 0 of the open list is WR1002, as the cancel alert shows.
        openOwnReport(0, R.id.btnDeleteReport);

        view(R.id.btnDeleteReport).performClick();
        // Reason 1 is the duplicate reason, as the alert text confirms.
        giveReason(1, "Reported it twice");
        assertTrue(waitFor(() -> latestDialogText().startsWith("Report cancelled\n"
                + "Report WR1002 has been cancelled (Duplicate report: Reported it twice).")));
        dialogView(android.R.id.button1).performClick();
        assertTrue(waitFor(() -> rows(list(R.id.rvProgressStatus)).contains("Cancelled")));
        // A cancelled report offers neither the cancel nor the escalate action.
        assertFalse(shown(R.id.btnDeleteReport) || shown(R.id.btnEscalateReport));

        view(R.id.ivBack).performClick();
        assertTrue(waitForDestination(R.id.myIssuesFragment));
        // On My issues, the open list drops from three rows to two, and the report moves to the
        // closed tab.
        assertTrue(waitFor(() -> list(R.id.rvItems).getAdapter().getItemCount() == 2));
        assertFalse(rows(list(R.id.rvItems)).contains("Street Light Out"));
        ((TabLayout) view(R.id.tlStatusToggle)).getTabAt(1).select();
        assertTrue(waitFor(() -> rows(list(R.id.rvItems)).contains("Street Light Out")));
    }

    @Test
    public void escalateWithReasonMarksTheReportEscalated() {
        // Row 1 of the open list is WR1001.
        openOwnReport(1, R.id.btnEscalateReport);

        view(R.id.btnEscalateReport).performClick();
        giveReason(2, "Cars swerve into the oncoming lane");
        assertTrue(waitFor(() -> latestDialogText().startsWith("Report escalated\nReport WR1001 has been escalated "
                + "(Problem is getting worse: Cars swerve into the oncoming lane). It will be looked at with priority.")));
        dialogView(android.R.id.button1).performClick();
        assertTrue(waitFor(() -> shown(R.id.tvEscalated)));
        assertTrue(rows(list(R.id.rvProgressStatus)).contains("Escalated"));
        assertFalse(shown(R.id.btnEscalateReport));
        // After escalating, only cancel remains available.
        assertTrue(shown(R.id.btnDeleteReport));
    }

    /** A reason sheet rebuilt by a rotation has no caller to answer: a pick only closes it. */
    @Test
    public void aReasonSheetRebuiltByARotationClosesOnAPick() {
        // Each pass opens a sheet, recreates the activity and picks the first reason. The rebuilt
        // sheet must close without starting any action.
        openOwnReport(1, R.id.btnEscalateReport);
        for (int button : new int[]{R.id.btnDeleteReport, R.id.btnEscalateReport}) {
            view(button).performClick();
            assertTrue(waitFor(ReportActionsTest::fourReasonsListed));
            controller.recreate();
            assertTrue(waitFor(ReportActionsTest::fourReasonsListed));
            clickRow((RecyclerView) dialogView(R.id.rvCancellationReasons), 0, 0);
            assertTrue(waitFor(() -> latestDialogText().isEmpty()));
        }
        // Both buttons are still shown, so neither action ran.
        assertTrue(waitFor(() -> shown(R.id.btnEscalateReport) && shown(R.id.btnDeleteReport)));
    }

    /** The reason's text dialog, rebuilt by a rotation, has lost its reason and caller, so it closes. */
    @Test
    public void aReasonTextDialogRebuiltByARotationCloses() {
        openOwnReport(0, R.id.btnDeleteReport);
        view(R.id.btnDeleteReport).performClick();
        assertTrue(waitFor(ReportActionsTest::fourReasonsListed));
        // Reason 1 opens the extra-text dialog.
        clickRow((RecyclerView) dialogView(R.id.rvCancellationReasons), 1, 0);
        assertTrue(waitFor(() -> dialogView(R.id.tietDescription) != null));
        controller.recreate();
        // After recreation, no AdditionalReasonTextFragment may remain as a child fragment.
        assertTrue(waitFor(() -> noChildFragment(AdditionalReasonTextFragment.class)));
        assertTrue(waitFor(() -> shown(R.id.btnDeleteReport)));
    }

    /** Signs the reporter in and opens her report at that row of My issues, once the button shows. */
    private void openOwnReport(int row, int button) {
        launchSignedIn();
        openMyIssues();
        clickRow(list(R.id.rvItems), row, 0);
        assertTrue(waitForDestination(R.id.viewWorkRequestFragment));
        // Waits for the button because the detail screen fills in after the navigation completes.
        assertTrue(waitFor(() -> shown(button)));
    }

    private static boolean fourReasonsListed() {
        // Handles a missing sheet or adapter, because this runs inside polls that start before the
        // sheet exists.
        RecyclerView reasons = (RecyclerView) dialogView(R.id.rvCancellationReasons);
        return reasons != null && reasons.getAdapter() != null && reasons.getAdapter().getItemCount() == 4;
    }

    /** Picks the reason in the sheet, then types the extra text and presses Done. */
    private void giveReason(int position, String text) {
        assertTrue(waitFor(ReportActionsTest::fourReasonsListed));
        clickRow((RecyclerView) dialogView(R.id.rvCancellationReasons), position, 0);
        assertTrue(waitFor(() -> dialogView(R.id.tietDescription) != null));
        ((EditText) dialogView(R.id.tietDescription)).setText(text);
        // Done sends the action with the picked reason and the typed text.
        dialogView(R.id.btnDone).performClick();
    }

    /** The back-end's state, whose lock every request takes. */
    private Object backendState() throws Exception {
        // The private field is read by name through reflection, so renaming it in SmartCityBackend
        // fails this test at run time.
        Field data = SmartCityBackend.class.getDeclaredField("data");
        data.setAccessible(true);
        return data.get(backend);
    }
}
