/*
 * Checks that attaching from an invoice moves an expense onto it when both belong to the same
 * project. A project is written straight into the team's store, and an expense and a raised
 * invoice are seeded with helper methods from other tests. Both then get the project's id. The
 * activity is opened for the invoice with the "what" extra set to 1, and the one listed expense is
 * confirmed through the done menu item. The stored expense is then polled until it reads as
 * attached.
 */
package com.belvinia.belvinia.ui.module.invoices.invoicedetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.expenses.list.ExpenseListFragmentTest;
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
public class AttachToInvoiceActivityTest {
    @Test
    public void projectsApprovedExpenseIsAttachedToItsInvoice() throws Exception {
        HomeDrawer.home("attach@example.com");
        JsonObject user = HomeDrawer.user("attach@example.com");
        String team = user.get("team").getAsString();
        JsonObject project = new JsonObject();
        project.addProperty("name", "Audit");
        String projectId = Backend.store().collection("projects").create(team, null, project).get("id").getAsString();
        JsonObject expense = ExpenseListFragmentTest.seedExpense(user, "Courier", 300, true);
        JsonObject invoice = InvoiceListFragmentTest.seedInvoice(user, "raised", 1500, 0);
        // A single link object carries the project id to both the expense update and the invoice
        // update below.
        JsonObject link = new JsonObject();
        link.addProperty("project", projectId);
        Backend.store().collection("expenses").update(team, expense.get("id").getAsString(), link);
        Backend.store().collection("newinvoices").update(team, invoice.get("id").getAsString(), link);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AttachToInvoiceActivity.class)
                .putExtra("what", 1).putExtra("invoice_id", invoice.get("id").getAsString());
        AttachToInvoiceActivity attach = Robolectric.buildActivity(AttachToInvoiceActivity.class, intent).setup().get();
        // Exactly one row is expected: the single seeded expense that shares the invoice's
        // project.
        assertTrue(Backends.idleUntil(() -> attach.expenseAdapter != null && attach.resourcesList.getChildCount() == 1, 10000));
        // Robolectric routes the menu click to the activity's options handler without any visible
        // menu.
        shadowOf(attach).clickMenuItem(R.id.done_expense);

        String id = expense.get("id").getAsString();
        // Polls because the attach is written asynchronously, so reading the flag at once could
        // see it unset.
        assertTrue(Backends.idleUntil(() -> Backend.store().collection("expenses").get(null, id).get("attached").getAsBoolean(), 10000));
        // Besides the flag, the expense must record which invoice it was attached to.
        assertEquals(invoice.get("id").getAsString(), Backend.store().collection("expenses").get(null, id).get("invoice").getAsString());
    }
}
