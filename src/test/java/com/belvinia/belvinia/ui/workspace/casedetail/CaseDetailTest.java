package com.belvinia.belvinia.ui.workspace.casedetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import backend.Backend;
import com.belvinia.belvinia.ui.workspace.CaseFixtures;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import com.belvinia.belvinia.Backends;

@RunWith(RobolectricTestRunner.class)
public class CaseDetailTest {
    /** Job 19: the case opens from its usercase id and the file number typed in the edit dialog is saved. */
    @Test
    public void openCaseAndSetFileNumber() throws Exception {
        CaseFixtures.logIn("detail@example.com");
        String uc = CaseFixtures.follow("1201", "2023", "Asha Rao", "State");
        CaseDetailActivity a = Robolectric.buildActivity(CaseDetailActivity.class,
                new Intent().putExtra("usercase_id", uc)).setup().get();
        assertTrue(Backends.idleUntil(() -> "Asha Rao".contentEquals(a.petitionerText.getText()), 10000));
        a.fileNumberText.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        CaseFixtures.find(dialog.getWindow().getDecorView(), EditText.class).setText("F-77");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Backends.idleUntil(() -> "F-77".equals(Backend.store().collection("usercases").get(null, uc).get("case_fnum").getAsString()), 10000));
        assertTrue(Backends.idleUntil(() -> "File Number: F-77".contentEquals(a.fileNumberText.getText()), 10000));
    }

    /** Job 19, archive: the menu moves the case to the archive (PUT usercases location) and the screen reloads it as archived. */
    @Test
    public void archiveFromTheMenuMovesTheCaseAndReloadsIt() throws Exception {
        CaseFixtures.logIn("archive@example.com");
        String uc = CaseFixtures.follow("1202", "2023", "Ravi Sen", "State");
        CaseDetailActivity a = Robolectric.buildActivity(CaseDetailActivity.class,
                new Intent().putExtra("usercase_id", uc)).setup().get();
        assertTrue(Backends.idleUntil(() -> "Ravi Sen".contentEquals(a.petitionerText.getText()), 10000));
        a.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(com.belvinia.belvinia.R.id.archive_case));
        assertTrue(Backends.idleUntil(() -> "archive".equals(Backend.store().collection("usercases").get(null, uc).get("location").getAsString()), 10000));
        assertTrue(Backends.idleUntil(() -> a.archived, 10000));
    }
}
