package com.belvinia.belvinia.ui.invoices.addinvoice;

import static org.junit.Assert.assertEquals;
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

        edit.totalAmount.setText("2000");
        shadowOf(edit).clickMenuItem(R.id.add_edit_project);
        assertTrue(Backends.idleUntil(() -> Backend.store().collection("newinvoices").get(null, id).get("total_amount").getAsDouble() == 2000, 10000));
        assertEquals("scheduled", Backend.store().collection("newinvoices").get(null, id).get("type").getAsString());
    }
}
