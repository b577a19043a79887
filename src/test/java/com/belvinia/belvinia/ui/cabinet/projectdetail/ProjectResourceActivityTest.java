/*
 * Creates a project and one note through the API, reads the note's id from the project record, and
 * opens the notes view of ProjectResourceActivity. It then deletes the note through
 * showDeleteConfirmation and its dialog. The test checks the note leaves the backend store and the
 * adapter shrinks by one.
 */
package com.belvinia.belvinia.ui.cabinet.projectdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import androidx.appcompat.app.AlertDialog;
import app.cabinet.projects.CabinetHome;
import backend.Backend;
import com.belvinia.belvinia.Backends;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ProjectResourceActivityTest {
    @Test
    public void projectNotesCardListsItsNoteAndDeletesIt() throws Exception {
        CabinetHome.signUp("res@example.com");
        String category = CabinetHome.api("GET", "projects/category", null).getAsJsonArray().get(0).getAsJsonObject().get("id").getAsString();
        String id = CabinetHome.api("POST", "projects", "{\"name\":\"Zeta\",\"project_category\":\"" + category + "\"}").getAsJsonObject().get("id").getAsString();
        CabinetHome.api("POST", "notes", "{\"content\":\"Call the client\",\"project\":\"" + id + "\"}");
        // The note's id is read back from the project's notes array, because the note POST's
        // response is not used.
        String note = CabinetHome.api("GET", "projects/" + id, null).getAsJsonObject().getAsJsonArray("notes").get(0).getAsJsonObject().get("id").getAsString();
        CabinetHome.home("res@example.com");

        ProjectResourceActivity notes = Robolectric.buildActivity(ProjectResourceActivity.class,
                new Intent().putExtra("project_id", id).putExtra("type", "note")).setup().get();
        // There is one note but two adapter items, so the adapter holds one row besides the notes
        // list; the delete below addresses the note as position 1.
        assertEquals(2, notes.noteAdapter.getItemCount());
        assertEquals("Call the client", notes.notes.get(0).getContent());

        // Calls the confirmation directly with type "note" and adapter position 1, and the next
        // line confirms it.
        notes.showDeleteConfirmation("note", 1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The store lookup with a null first argument returns null once the note is deleted, and
        // the adapter drops to its one remaining row.
        assertTrue(Backends.idleUntil(() -> Backend.store().collection("notes").get(null, note) == null
                && notes.noteAdapter.getItemCount() == 1, 10000));
    }
}
