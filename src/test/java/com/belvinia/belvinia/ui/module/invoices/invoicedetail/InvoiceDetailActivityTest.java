/*
 * Checks the invoice detail screen: capturing a payment, refusing a blank amount, and listing
 * out-of-pocket expenses. The capture helper seeds a raised invoice for a new user, opens the
 * detail activity and waits for its invoice to load. It then drives the payment dialog through
 * amount text, the date picker and the positive button. The tests read the invoice and its payment
 * records from the store, polling where the write is asynchronous.
 */
package com.belvinia.belvinia.ui.module.invoices.invoicedetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;
import app.invoice.ui.InvoiceListFragmentTest;
import app.label.ui.HomeDrawer;
import backend.Backend;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.R;
import com.google.gson.JsonObject;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class InvoiceDetailActivityTest {
    /** Opens a new user's raised invoice of 1500 and captures a payment of the given amount dated 5 March 2026: the invoice's id. */
    private static String capture(String email, String amount) throws Exception {
        HomeDrawer.home(email);
        JsonObject invoice = InvoiceListFragmentTest.seedInvoice(HomeDrawer.user(email), "raised", 1500, 0);
        String id = invoice.get("id").getAsString();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InvoiceDetailActivity.class).putExtra("invoice_id", id);
        InvoiceDetailActivity detail = Robolectric.buildActivity(InvoiceDetailActivity.class, intent).setup().get();
        // The payment action is used only after the invoice has loaded, so this wait must come
        // first.
        assertTrue(Backends.idleUntil(() -> detail.invoice != null, 10000));

        // Stands in for a tap on the "payment" colored text, after which the latest dialog is the
        // payment dialog.
        detail.onColoredTextClicked("payment");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.payment_amount)).setText(amount);
        dialog.findViewById(R.id.set_payment_date).performClick();
        // The date picker is shown as a fragment, so its tag is polled rather than read right
        // after the click.
        Backends.idleUntil(() -> detail.getSupportFragmentManager().findFragmentByTag("Datepickerdialog") != null, 2000);
        // Calls the activity's date callback directly instead of tapping inside the picker.
        detail.onDateSet((DatePickerDialog) detail.getSupportFragmentManager().findFragmentByTag("Datepickerdialog"), 2026, 2, 5);
        // If the amount is refused, the dialog stays open; the spaces test relies on this.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return id;
    }

    @Test
    public void capturedPaymentIsStoredOnTheInvoice() throws Exception {
        String id = capture("collector@example.com", "600");

        // A payment of 600 against a total of 1500 is stored as amount_paid 600 on the invoice
        // itself.
        assertTrue(Backends.idleUntil(() -> Backend.store().collection("newinvoices").get(null, id).get("amount_paid").getAsDouble() == 600, 10000));
        // Exactly one payment record must point at the invoice through invoice_to.
        assertEquals(1, HomeDrawer.stored("invoicepayments", "invoice_to", id));
    }

    @Test
    public void anAmountOfOnlySpacesIsRefusedWithoutCapturing() throws Exception {
        String id = capture("spaces@example.com", "   ");

        // A refused amount leaves the dialog showing.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // No payment record is written for the refused amount.
        assertEquals(0, HomeDrawer.stored("invoicepayments", "invoice_to", id));
    }

    /** An invoice given only a total, whose expenses were attached with an out-of-pocket sum, lists that sum as its one particular. */
    @Test
    public void pocketExpensesOfAnInvoiceWithoutLineItemsAreListed() throws Exception {
        HomeDrawer.home("pocket@example.com");
        JsonObject invoice = InvoiceListFragmentTest.seedInvoice(HomeDrawer.user("pocket@example.com"), "scheduled", 800, 0);
        JsonObject pocket = new JsonObject();
        pocket.addProperty("pocket_expense_key", "Out-of-pocket expenses");
        pocket.addProperty("pocket_expenses", 250);
        // The out-of-pocket label and the sum of 250 are written onto the stored invoice before
        // the screen reads it.
        Backend.store().collection("newinvoices").update(null, invoice.get("id").getAsString(), pocket);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InvoiceDetailActivity.class).putExtra("invoice_id", invoice.get("id").getAsString());
        InvoiceDetailActivity detail = Robolectric.buildActivity(InvoiceDetailActivity.class, intent).setup().get();
        // Waits only for an adapter, since the exact count is asserted right after.
        assertTrue(Backends.idleUntil(() -> detail.particularsList.getAdapter() != null, 10000));
        // the header row and the pocket expense
        assertEquals(2, detail.particularsList.getAdapter().getItemCount());
    }
}
