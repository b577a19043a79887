/*
 * Checks that a project's inventory totals all of a user's logged time, while the logs screen it
 * opens lists only qualifying logs. A user signs up, creates a project in the first project
 * category through the API, and logs two entries. Only the second entry is then marked saved,
 * approved and billable, directly in the store. The inventory activity is built for the project
 * and polled until its one user row appears. The intent started by its view-all button is then
 * used to build the logs activity, whose single row is checked.
 */
package com.belvinia.belvinia.ui.module.inventory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import app.cabinet.projects.CabinetHome;
import backend.Backend;
import com.google.gson.JsonParser;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.ui.cabinet.projectdetail.ViewInventoryLogsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InventoryViewActivityTest {
    @Test
    public void projectInventorySumsLoggedHoursPerUserAndOpensTheLogs() throws Exception {
        CabinetHome.signUp("inv@example.com");
        String category = CabinetHome.api("GET", "projects/category", null).getAsJsonArray().get(0).getAsJsonObject().get("id").getAsString();
        String id = CabinetHome.api("POST", "projects", "{\"name\":\"Eps\",\"project_category\":\"" + category + "\"}").getAsJsonObject().get("id").getAsString();
        String logId = null;
        // The loop overwrites logId, so after it logId names the 60-minute log, which is the one
        // flagged below.
        for (int minutes : new int[]{90, 60}) {
            logId = CabinetHome.api("POST", "logs", "{\"project\":\"" + id + "\",\"log_start\":\"2024-03-04T10:00:00.000Z\",\"duration_dict\":{\"hours\":0,\"minutes\":" + minutes + "}}")
                    .getAsJsonObject().get("id").getAsString();
        }
        // The logs screen lists only approved, saved and billable logs; the inventory sums every log.
        Backend.store().collection("logs").update(null, logId, new JsonParser().parse("{\"saved\":true,\"approved\":true,\"billable\":true}").getAsJsonObject());
        CabinetHome.home("inv@example.com");

        InventoryViewActivity inventory = Robolectric.buildActivity(InventoryViewActivity.class,
                new Intent().putExtra("resource", "project").putExtra("resource_id", id)).setup().get();
        // One row is expected because both logs belong to the one signed-up user, whose durations
        // are summed into it.
        assertTrue(Backends.idleUntil(() -> inventory.resourcesList.getAdapter() != null
                && inventory.resourcesList.getChildCount() == 1, 10000));
        // 90 + 60 = 150 minutes, and 150 / 60 = 2.5 hours, shown with two decimals and an "hrs"
        // suffix.
        assertEquals("2.50 hrs", ((TextView) inventory.resourcesList.getChildAt(0).findViewById(R.id.inventory_duration)).getText().toString());

        inventory.findViewById(R.id.view_all_logs).performClick();
        // Robolectric only records the started intent, so the logs activity is built from it by
        // hand.
        Intent logsIntent = shadowOf(inventory).getNextStartedActivity();
        ViewInventoryLogsActivity logs = Robolectric.buildActivity(ViewInventoryLogsActivity.class, logsIntent).setup().get();
        // Only the flagged 60-minute log passes the logs screen's filter, so the adapter holds one
        // item, shown as one hour and zero minutes.
        assertTrue(Backends.idleUntil(() -> logs.adapter != null && logs.adapter.getItemCount() == 1, 10000));
        // Waits separately for the row to be laid out, since the adapter can be filled before the
        // list has drawn its child.
        assertTrue(Backends.idleUntil(() -> logs.logsList.getChildCount() == 1, 10000));
        assertEquals("2024-03-04 • 1h 0m", ((TextView) logs.logsList.getChildAt(0).findViewById(R.id.timesheet_duration)).getText().toString());
    }
}
