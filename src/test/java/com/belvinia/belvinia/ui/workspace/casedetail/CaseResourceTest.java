/*
 * Tests the screens that CaseDetailActivity opens from its cards and coloured links: notes and
 * expenses in CaseResourceActivity, and document upload in AddDocumentModal. Each test opens a
 * followed case and waits for the petitioner name. It triggers onCardClicked or
 * onColoredTextClicked and builds the next activity from the intent that Robolectric captured
 * through shadowOf(...).getNextStartedActivity(). It then drives that screen and checks what
 * reached the store.
 */
package com.belvinia.belvinia.ui.workspace.casedetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import app.label.ui.HomeDrawer;
import backend.Backend;
import backend.Store;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.db.TeamPreferenceResponse;
import com.belvinia.belvinia.ui.module.documents.AddDocumentModal;
import com.belvinia.belvinia.ui.workspace.CaseFixtures;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import io.realm.Realm;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CaseResourceTest {
    /** Job 20: the notes card opens the case's notes; a note typed in the add row is saved and listed first. */
    @Test
    public void notesCardAddsANote() throws Exception {
        CaseFixtures.logIn("notes@example.com");
        String uc = CaseFixtures.follow("1503", "2021", "Kiran Bedi", "Union of India");
        CaseDetailActivity detail = Robolectric.buildActivity(CaseDetailActivity.class,
                new android.content.Intent().putExtra("usercase_id", uc)).setup().get();
        assertTrue(Backends.idleUntil(() -> "Kiran Bedi".contentEquals(detail.petitionerText.getText()), 10000));
        // The "note" card starts CaseResourceActivity, which is built next from the captured
        // intent.
        detail.onCardClicked("note");
        CaseResourceActivity a = Robolectric.buildActivity(CaseResourceActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        // The list is laid out by hand so that its rows exist; row 0 is the add row holding
        // note_input and add_note.
        a.paperList.measure(0, 0);
        a.paperList.layout(0, 0, 1080, 1920);
        ((EditText) a.paperList.getChildAt(0).findViewById(R.id.note_input)).setText("  File rejoinder before next date ");
        a.paperList.getChildAt(0).findViewById(R.id.add_note).performClick();
        // A count of 2 is the add row plus the one saved note.
        assertTrue(Backends.idleUntil(() -> a.paperList.getAdapter().getItemCount() == 2, 10000));
        JsonObject note = Backend.store().collection("notes").list(null, new Store.Query()).get(0);
        // The text was typed with spaces around it but is stored trimmed.
        assertEquals("File rejoinder before next date", note.get("content").getAsString());
        assertEquals(uc, note.get("usercase").getAsString());
        // The adapter has changed, so the list is laid out again. The new note is row 1, right
        // under the add row, which is first among the notes.
        a.paperList.measure(0, 0);
        a.paperList.layout(0, 0, 1080, 1920);
        assertEquals("File rejoinder before next date", ((TextView) a.paperList.getChildAt(1).findViewById(R.id.note_content)).getText().toString());
    }

    /** Job 20, expenses: "Mark as Paid" on an approved expense of the case marks its row paid once the server accepts it. */
    @Test
    public void markingAnExpensePaidMarksItsRowPaid() throws Exception {
        CaseFixtures.logIn("paid@example.com");
        String uc = CaseFixtures.follow("1504", "2021", "Kiran Bedi", "Union of India");
        JsonObject user = HomeDrawer.user("paid@example.com");
        // The seeded "Court fee" expense of 250 comes from a helper in the expense list tests and
        // gets its own id.
        JsonObject e = app.expenses.list.ExpenseListFragmentTest.seedExpense(user, "Court fee", 250, true);
        // The expense's "usercase" field is set to the court case id taken from the usercase's
        // "case" field, not to the usercase id itself.
        Backend.store().collection("expenses").update(user.get("team").getAsString(), e.get("id").getAsString(), JsonParser.parseString(
                "{\"usercase\":\"" + Backend.store().collection("usercases").get(null, uc).get("case").getAsString() + "\"}").getAsJsonObject());
        CaseDetailActivity detail = Robolectric.buildActivity(CaseDetailActivity.class, new Intent().putExtra("usercase_id", uc)).setup().get();
        assertTrue(Backends.idleUntil(() -> "Kiran Bedi".contentEquals(detail.petitionerText.getText()), 10000));
        detail.onCardClicked("expense");
        CaseResourceActivity a = Robolectric.buildActivity(CaseResourceActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        // The expenses adapter is set only after an asynchronous load, so the filter cannot be
        // used before it exists.
        assertTrue(Backends.idleUntil(() -> a.expensesAdapter != null, 10000));
        a.filterSpinner.setSelection(1); // Approved
        // After the Approved filter, the only row should be the seeded expense.
        assertTrue(Backends.idleUntil(() -> a.expensesAdapter.liteExpenses.size() == 1, 5000));

        // "Mark as Paid" in the row's options menu asks first; this is its "Yes".
        new app.casedetail.listeners.ResourceStatusDialogListener(a, false, 0).onClick(null, android.content.DialogInterface.BUTTON_POSITIVE);
        // Row 0 flips to paid only after the server has accepted the change, hence the wait; the
        // store is checked after that.
        assertTrue(Backends.idleUntil(() -> a.expensesAdapter.liteExpenses.get(0).isPaid(), 10000));
        assertTrue(Backend.store().collection("expenses").get(null, e.get("id").getAsString()).get("paid").getAsBoolean());
    }

    /** Job 20: "+ Upload Document" on a case sends the court case's id; the document is filed under the team's usercase of it. */
    @Test
    public void documentUploadedFromTheCaseIsStoredUnderItsUsercase() throws Exception {
        // The returned Intent is kept so that the home screen can be opened later with it.
        Intent home = CaseFixtures.logIn("docs@example.com");
        String team = HomeDrawer.user("docs@example.com").get("team").getAsString();
        // the team's case document categories, as its admin set them on the web console
        Store.Collection prefs = Backend.store().collection("teampreferences");
        // The first teampreferences record of the team gets one case document category, "plead"
        // named "Pleadings".
        prefs.update(team, prefs.list(team, new Store.Query()).get(0).get("id").getAsString(), JsonParser.parseString(
                "{\"documentCategories\":{\"case\":[{\"id\":\"plead\",\"name\":\"Pleadings\"}]}}").getAsJsonObject());
        String uc = CaseFixtures.follow("1503", "2021", "Kiran Bedi", "Union of India");
        // Opening home is what brings the team preferences into Realm; the loop below waits for
        // them there.
        CaseFixtures.openHome(home);
        Realm realm = Realm.getDefaultInstance();
        // realm.refresh() is called on each check so this thread's Realm instance sees writes that
        // were made elsewhere.
        assertTrue(Backends.idleUntil(() -> { realm.refresh(); TeamPreferenceResponse p = realm.where(TeamPreferenceResponse.class).findFirst();
            return p != null && p.getDocumentCategories() != null; }, 10000));
        CaseDetailActivity detail = Robolectric.buildActivity(CaseDetailActivity.class, new Intent().putExtra("usercase_id", uc)).setup().get();
        assertTrue(Backends.idleUntil(() -> "Kiran Bedi".contentEquals(detail.petitionerText.getText()), 10000));

        // The "document" link starts AddDocumentModal with the court case's id.
        detail.onColoredTextClicked("document");
        AddDocumentModal modal = Robolectric.buildActivity(AddDocumentModal.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        ((EditText) modal.findViewById(R.id.custom_tag_edit)).setText("Petition");
        // The date field opens a date picker dialog fragment. The short wait with a never-true
        // condition lets it attach, and the loop then presses OK on each DialogFragment present.
        modal.findViewById(R.id.date_layout).performClick();
        Backends.idleUntil(() -> false, 200);
        for (Fragment f : modal.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) ((DialogFragment) f).getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        }
        // The camera and storage permissions are granted first, so choosing a document goes on
        // without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        modal.findViewById(R.id.select_document).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // A small temp PDF file is returned as the chooser's result, as if the user had picked it.
        File file = File.createTempFile("petition", ".pdf");
        Files.write(file.toPath(), "%PDF-1.4 petition".getBytes());
        shadowOf(modal).receiveResult(shadowOf(modal).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The add_edit_project menu item submits the document; the modal finishing marks the end
        // of the save.
        shadowOf(modal).clickMenuItem(R.id.add_edit_project);

        assertTrue(Backends.idleUntil(modal::isFinishing, 10000));
        List<JsonObject> docs = Backend.store().collection("documents").list(team, new Store.Query());
        // Exactly one document is expected for the team, filed under the usercase id even though
        // the modal was given the court case's id.
        assertEquals(1, docs.size());
        assertEquals(uc, docs.get(0).get("usercase").getAsString());
        assertEquals("Petition", docs.get(0).get("tag").getAsString());
    }
}
