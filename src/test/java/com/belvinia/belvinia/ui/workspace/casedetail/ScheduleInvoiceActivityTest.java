/*
 * Checks that the invoices link on a case leads to ScheduleInvoiceActivity and ends in a scheduled
 * invoice. The test creates a client in the case's team and links it to the usercase. It opens the
 * detail screen and fills the amount, the date, one particular and the client. It then submits and
 * reads the only record in "newinvoices". The checks cover the type, usercase, client, total and
 * first line item.
 */
package com.belvinia.belvinia.ui.workspace.casedetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.widget.EditText;
import androidx.fragment.app.DialogFragment;
import backend.Backend;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.ui.workspace.CaseFixtures;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScheduleInvoiceActivityTest {
    /** Job 67: "+ Schedule Invoice" on a case's invoices card schedules a one-time invoice for the case's client. */
    @Test
    public void oneTimeInvoiceIsScheduledForTheCasesClient() throws Exception {
        CaseFixtures.logIn("schedule@example.com");
        String uc = CaseFixtures.follow("1201", "2023", "Asha Rao", "State");
        // The team is read from the usercase so that the client is created in the same team.
        String team = Backend.store().collection("usercases").get(null, uc).get("team").getAsString();
        // a client the team linked to the case earlier
        JsonObject client = new JsonObject();
        client.addProperty("name", "Meera Shah");
        client.addProperty("sortBy", "Meera Shah");
        // create returns the stored record, and its generated id is the one linked to the case.
        String clientId = Backend.store().collection("clients").create(team, null, client).get("id").getAsString();
        JsonObject link = new JsonObject();
        JsonArray clients = new JsonArray();
        clients.add(clientId);
        link.add("clients", clients);
        // The usercase is linked to the client by putting the client's id in its "clients" array.
        Backend.store().collection("usercases").update(null, uc, link);

        CaseDetailActivity detail = Robolectric.buildActivity(CaseDetailActivity.class, new Intent().putExtra("usercase_id", uc)).setup().get();
        assertTrue(Backends.idleUntil(() -> "Asha Rao".contentEquals(detail.petitionerText.getText()), 10000));
        // The "invoice" link should start ScheduleInvoiceActivity; assertNotNull fails at once if
        // nothing was started.
        detail.onColoredTextClicked("invoice");
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertNotNull(next);
        ScheduleInvoiceActivity schedule = Robolectric.buildActivity(ScheduleInvoiceActivity.class, next).setup().get();

        schedule.totalAmountField.setText("5000");
        schedule.setInvoiceDateView.performClick();
        // A wait on a condition that never holds lets the picker dialog fragment attach before it
        // is looked up by its tag.
        Backends.idleUntil(() -> false, 200);
        DialogFragment picker = (DialogFragment) schedule.getSupportFragmentManager().findFragmentByTag("Datepickerdialog");
        picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        // one-time rows stay when the amount and the date are set; the added row stays empty and is skipped on submit
        schedule.findViewById(R.id.add_particular).performClick();
        ((EditText) schedule.particularsLayout.getChildAt(0).findViewById(R.id.particular_name)).setText("Drafting");
        ((EditText) schedule.particularsLayout.getChildAt(0).findViewById(R.id.particular_cost)).setText("5000");
        // An ACTION_UP touch goes to the clients spinner before onItemChosen picks entry 0, "Meera
        // Shah", the client linked above.
        schedule.clientsSpinner.onTouch(schedule.clientsSpinner, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        schedule.clientsSpinner.onItemChosen("Meera Shah", 0);
        // The add_edit_project menu item submits the form; the activity finishing marks the end of
        // the submit.
        shadowOf(schedule).clickMenuItem(R.id.add_edit_project);

        assertTrue(Backends.idleUntil(schedule::isFinishing, 10000));
        // Index 0 is taken because this is the only invoice created in the test.
        JsonObject invoice = Backend.store().collection("newinvoices").list(null, new backend.Store.Query()).get(0);
        assertEquals("scheduled", invoice.get("type").getAsString());
        assertEquals(uc, invoice.get("usercase").getAsString());
        assertEquals(clientId, invoice.get("client").getAsString());
        // The total is the 5000 typed in totalAmountField; the delta of 0.001 allows for the
        // double comparison.
        assertEquals(5000, invoice.get("total_amount").getAsDouble(), 0.001);
        assertEquals("Drafting", invoice.getAsJsonArray("line_items").get(0).getAsJsonObject().get("particular").getAsString());
    }
}
