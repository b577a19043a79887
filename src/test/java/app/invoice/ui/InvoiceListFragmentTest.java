/*
 * Tests that the invoice list totals raised and pending amounts. seedInvoice writes an invoice
 * straight into the backend's newinvoices collection under the user's team and id. The test seeds
 * one raised and one scheduled invoice, opens Invoices from the drawer and reads the two total
 * labels once invoices load. seedInvoice is public static so that the reports test can reuse it.
 */
package app.invoice.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.label.ui.HomeDrawer;
import backend.Backend;
import backend.Store;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.ui.home.HomeActivity;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InvoiceListFragmentTest {
    /** An invoice as POST newinvoices stores it. */
    public static JsonObject seedInvoice(JsonObject user, String type, double total, double paid) {
        JsonObject i = new JsonObject();
        i.addProperty("type", type);
        i.addProperty("total_amount", total);
        i.addProperty("amount_paid", paid);
        i.addProperty("credit_amount", 0);
        i.addProperty("complete", false);
        // Due a week ahead: 7 × 86400000 ms added to now.
        i.addProperty("due_on", Store.iso(System.currentTimeMillis() + 7 * 86400000L));
        // Only a raised invoice gets a raised date and an invoice number. A scheduled one has
        // neither.
        if (type.equals("raised")) {
            i.addProperty("raised_on", Store.iso(System.currentTimeMillis()));
            i.addProperty("invoice_no", "INV-1");
        }
        return Backend.store().collection("newinvoices").create(user.get("team").getAsString(), user.get("id").getAsString(), i);
    }

    @Test
    public void invoicesAreListedWithTheirTotals() throws Exception {
        HomeActivity home = HomeDrawer.home("biller@example.com");
        JsonObject user = HomeDrawer.user("biller@example.com");
        // The expected totals come from this invoice alone: raised 1500 and pending 1500 − 500 =
        // 1000. The scheduled 800 invoice counts in neither figure.
        seedInvoice(user, "raised", 1500, 500);
        seedInvoice(user, "scheduled", 800, 0);
        InvoiceListFragment list = (InvoiceListFragment) HomeDrawer.pick(home, R.id.invoices);
        assertTrue(Backends.idleUntil(() -> list.invoices != null && !list.invoices.isEmpty(), 10000));
        assertEquals("Raised: ₹1,500", list.totalRaisedText.getText().toString());
        assertEquals("Pending: ₹1,000", list.totalPendingText.getText().toString());
    }
}
