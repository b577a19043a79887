package com.belvinia.belvinia.ui.invoices.addinvoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.invoice.ui.InvoiceListFragmentTest;
import app.label.ui.HomeDrawer;
import backend.Backend;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RaiseEditInvoiceActivityTest {
    @Test
    public void editedTotalIsSavedOnTheInvoice() throws Exception {
        HomeDrawer.home("editor@example.com");
        String id = InvoiceListFragmentTest.seedInvoice(HomeDrawer.user("editor@example.com"), "scheduled", 800, 0).get("id").getAsString();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RaiseEditInvoiceActivity.class).putExtra("invoice_id", id);
        RaiseEditInvoiceActivity edit = Robolectric.buildActivity(RaiseEditInvoiceActivity.class, intent).setup().get();
        assertTrue(Backends.idleUntil(() -> edit.totalAmount.getText().toString().startsWith("800"), 10000));
        // editing hides the resource picker
        assertFalse(edit.selectResource.isShown());

        edit.totalAmount.setText("2000");
        shadowOf(edit).clickMenuItem(R.id.add_edit_project);
        assertTrue(Backends.idleUntil(() -> Backend.store().collection("newinvoices").get(null, id).get("total_amount").getAsDouble() == 2000, 10000));
        assertEquals("scheduled", Backend.store().collection("newinvoices").get(null, id).get("type").getAsString());
    }

    /** A new invoice shows the link card once the Project radio is picked, and the client spinner only for a case's clients. */
    @Test
    public void projectRadioShowsTheLinkCard() throws Exception {
        HomeDrawer.home("raiser@example.com");
        RaiseEditInvoiceActivity add = Robolectric.buildActivity(RaiseEditInvoiceActivity.class).setup().get();
        assertFalse(add.selectResource.isShown());
        add.resourceRadioGroup.check(R.id.resource_project);
        assertTrue(add.selectResource.isShown());
        assertEquals("Link Project", add.selectResource.getText().toString());
        assertFalse(add.clientsSpinner.isShown());
    }
}
