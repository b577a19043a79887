package com.belvinia.belvinia.ui.module.invoices.invoicedetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import app.invoice.ui.InvoiceListFragmentTest;
import app.label.ui.HomeDrawer;
import com.belvinia.belvinia.Backends;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InvoiceResourceActivityTest {
    @Test
    public void noteAddedToAnInvoiceIsStoredAndListedFirst() throws Exception {
        HomeDrawer.home("notary@example.com");
        String id = InvoiceListFragmentTest.seedInvoice(HomeDrawer.user("notary@example.com"), "raised", 1500, 0).get("id").getAsString();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InvoiceResourceActivity.class)
                .putExtra("invoice_id", id).putExtra("type", "note");
        InvoiceResourceActivity notes = Robolectric.buildActivity(InvoiceResourceActivity.class, intent).setup().get();
        assertTrue(Backends.idleUntil(() -> notes.notesAdapter != null, 10000));

        // what the add-note row of the list hands over when the user sends a note
        notes.onNoteAdded("Call back on Monday");
        assertTrue(Backends.idleUntil(() -> notes.notes.size() == 1, 10000));
        assertEquals("Call back on Monday", notes.notes.get(0).getContent());
        assertEquals(1, HomeDrawer.stored("notes", "invoiceto", id));
    }
}
