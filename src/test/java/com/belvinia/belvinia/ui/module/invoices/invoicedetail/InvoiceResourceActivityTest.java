/*
 * Checks that a note added to a project's invoice is saved and shown. A project is created in the
 * store, a raised invoice is seeded and then tied to that project, and the resource activity is
 * opened with type "note". The test waits for the notes adapter and a visible note input. It then
 * feeds a note through the activity's callback and checks both the in-memory list and the store.
 */
package com.belvinia.belvinia.ui.module.invoices.invoicedetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import app.invoice.ui.InvoiceListFragmentTest;
import app.label.ui.HomeDrawer;
import backend.Backend;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.R;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InvoiceResourceActivityTest {
    /** An invoice of a project takes notes (one of no project or case shows no note input). */
    @Test
    public void noteAddedToAnInvoiceIsStoredAndListedFirst() throws Exception {
        HomeDrawer.home("notary@example.com");
        JsonObject user = HomeDrawer.user("notary@example.com");
        JsonObject project = new JsonObject();
        project.addProperty("name", "Delta");
        JsonObject forProject = new JsonObject();
        // create takes the team and the user's id; the id of the returned object becomes the
        // invoice's project.
        forProject.addProperty("project", Backend.store().collection("projects")
                .create(user.get("team").getAsString(), user.get("id").getAsString(), project).get("id").getAsString());
        String id = InvoiceListFragmentTest.seedInvoice(user, "raised", 1500, 0).get("id").getAsString();
        Backend.store().collection("newinvoices").update(null, id, forProject);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InvoiceResourceActivity.class)
                .putExtra("invoice_id", id).putExtra("type", "note");
        InvoiceResourceActivity notes = Robolectric.buildActivity(InvoiceResourceActivity.class, intent).setup().get();
        assertTrue(Backends.idleUntil(() -> notes.notesAdapter != null, 10000));
        // isShown requires the view and all its parents to be visible, not only present in the
        // layout.
        assertTrue(Backends.idleUntil(() -> notes.findViewById(R.id.note_input) != null && notes.findViewById(R.id.note_input).isShown(), 5000));

        // what the add-note row of the list hands over when the user sends a note
        notes.onNoteAdded("Call back on Monday");
        // The new note must appear in the activity's own list.
        assertTrue(Backends.idleUntil(() -> notes.notes.size() == 1, 10000));
        // The first entry must hold the exact text that was sent.
        assertEquals("Call back on Monday", notes.notes.get(0).getContent());
        // One stored note references the invoice through invoiceto.
        assertEquals(1, HomeDrawer.stored("notes", "invoiceto", id));
    }
}
