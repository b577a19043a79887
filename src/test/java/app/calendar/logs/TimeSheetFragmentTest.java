/*
 * Tests the time sheet's week view. seedLog writes logs straight into the store, the sheet is
 * opened from the drawer, and its total time text is polled as logs are deleted. Submitting the
 * week then marks the remaining log as saved in the store.
 */
package app.calendar.logs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import app.label.ui.HomeDrawer;
import backend.Backend;
import backend.Store;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.db.TimeLogModel;
import com.belvinia.belvinia.ui.home.HomeActivity;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TimeSheetFragmentTest {
    /**
     * Builds a log from start for the given whole hours and stores it under the user's team and
     * id. For example, hours 2 gives log_end at start plus 7,200,000 ms, a duration of 7200
     * seconds, and a duration_dict of 2 hours and 0 minutes.
     */
    public static JsonObject seedLog(String email, String description, long start, int hours) {
        JsonObject user = HomeDrawer.user(email);
        JsonObject log = new JsonObject();
        log.addProperty("user", user.get("id").getAsString());
        log.addProperty("description", description);
        log.addProperty("log_start", Store.iso(start));
        log.addProperty("log_end", Store.iso(start + hours * 3600000L));
        JsonObject dict = new JsonObject();
        dict.addProperty("hours", hours);
        dict.addProperty("minutes", 0);
        log.add("duration_dict", dict);
        log.addProperty("duration", hours * 3600);
        log.addProperty("billable", true);
        log.addProperty("saved", false);
        log.addProperty("approved", false);
        log.addProperty("rejected", false);
        return Backend.store().collection("logs").create(user.get("team").getAsString(), user.get("id").getAsString(), log);
    }

    @Test
    public void weekShowsLogsDeletesOneAndSubmitsTheRest() throws Exception {
        HomeActivity home = HomeDrawer.home("week@example.com");
        // Today at 09:00 local time, in epoch milliseconds.
        long nine = new org.joda.time.LocalDate().toDateTime(new org.joda.time.LocalTime(9, 0)).getMillis();
        JsonObject keep = seedLog("week@example.com", "Drafting", nine, 2);
        // The second log starts three hours later, at 12:00, so it does not overlap the 09:00 to
        // 11:00 log. Together they make 3 hours.
        JsonObject drop = seedLog("week@example.com", "Typo", nine + 3 * 3600000L, 1);
        TimeSheetFragment sheet = (TimeSheetFragment) HomeDrawer.pick(home, R.id.time_sheet);
        assertTrue(Backends.idleUntil(() -> sheet.totalTimeText.getText().toString().contains("3hrs 0mins"), 10000));

        TimeLogModel typo = null;
        for (TimeLogModel log : sheet.weekLogs) if ("Typo".equals(log.getDescription())) typo = log;
        // Selecting the log opens an options dialog. Its second item, confirmed with the positive
        // button, deletes the log, which the total and the store checks below confirm.
        sheet.onTimeLogSelected(typo);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // With the one-hour log gone, the week's total falls from 3 hours to 2.
        assertTrue(Backends.idleUntil(() -> sheet.totalTimeText.getText().toString().contains("2hrs 0mins"), 10000));
        assertEquals(null, Backend.store().collection("logs").get(null, drop.get("id").getAsString()));

        sheet.getView().findViewById(R.id.submit_timesheet).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        String id = keep.get("id").getAsString();
        // Submitting the week marks the remaining log's saved flag true in the store.
        assertTrue(Backends.idleUntil(() -> Backend.store().collection("logs").get(null, id).get("saved").getAsBoolean(), 10000));
    }
}
