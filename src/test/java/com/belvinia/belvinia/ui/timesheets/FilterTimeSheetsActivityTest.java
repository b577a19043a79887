/*
 * Robolectric tests for the timesheet filter screen in its own and team modes. Each test seeds a
 * user whose team has work types through AddTimeLogActivityTest.userWithWorkTypes. Some also add a
 * submitted member log or delete cached Realm rows. The test then builds FilterTimeSheetsActivity
 * and checks its lists, flags or stored dates. ViewTimeSheetActivityTest reuses submittedLog.
 */
package com.belvinia.belvinia.ui.timesheets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.app.AlertDialog;
import backend.Backend;
import com.belvinia.belvinia.Backends;
import com.google.gson.JsonObject;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FilterTimeSheetsActivityTest {
    /** A member's 2 h log of today, submitted, in the user's team. */
    static JsonObject submittedLog(JsonObject me) {
        JsonObject log = new JsonObject();
        log.addProperty("user", "member-3");
        log.addProperty("description", "Filing");
        log.addProperty("log_start", backend.Store.iso(System.currentTimeMillis() - 3 * 3600000L));
        log.addProperty("log_end", backend.Store.iso(System.currentTimeMillis() - 3600000L));
        log.addProperty("duration", 7200);
        log.addProperty("saved", true);
        log.addProperty("approved", false);
        log.addProperty("rejected", false);
        return Backend.store().collection("logs").create(me.get("team").getAsString(), "member-3", log);
    }

    @Test
    public void membersSubmittedWeekIsListedAndApproved() throws Exception {
        // a team with timesheet settings (the screen reads them)
        JsonObject me = com.belvinia.belvinia.ui.module.timelog.AddTimeLogActivityTest.userWithWorkTypes("manager@example.com");
        String id = submittedLog(me).get("id").getAsString();

        // The team_time_sheets extra switches the screen from the user's own logs to the team's
        // submitted logs.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilterTimeSheetsActivity.class).putExtra("team_time_sheets", true);
        FilterTimeSheetsActivity team = Robolectric.buildActivity(FilterTimeSheetsActivity.class, intent).setup().get();
        assertTrue(Backends.idleUntil(() -> team.teamLogs.size() == 1, 10000));
        // 7200 s is formatted as 2 whole hours and 0 minutes.
        assertEquals("2 hours 0 mins", team.teamLogs.get(0).getTimeLogged());

        // Approval first shows an AlertDialog, so nothing is sent until its positive button is
        // clicked.
        FilterTimeSheetsActivity.approveTimeLog(team, team.teamLogs.get(0));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The store is polled instead of the UI because the approval is confirmed only when the
        // backend flag flips.
        assertTrue(Backends.idleUntil(() -> Backend.store().collection("logs").get(null, id).get("approved").getAsBoolean(), 10000));
    }

    @Test
    public void opensWithoutCachedTeamPreferences() throws Exception {
        com.belvinia.belvinia.ui.module.timelog.AddTimeLogActivityTest.userWithWorkTypes("own@example.com");
        // Removing every cached team preference checks that the screen still opens, and then it
        // defaults to approvalNeeded true.
        io.realm.Realm.getDefaultInstance().executeTransaction(r -> r.delete(com.belvinia.belvinia.data.db.TeamPreferenceResponse.class));

        FilterTimeSheetsActivity own = Robolectric.buildActivity(FilterTimeSheetsActivity.class).setup().get();
        assertTrue(own.approvalNeeded);
    }

    @Test
    public void opensWithoutCachedUser() throws Exception {
        com.belvinia.belvinia.ui.module.timelog.AddTimeLogActivityTest.userWithWorkTypes("nouser@example.com");
        // Without a cached user the screen still opens, with approve left false.
        io.realm.Realm.getDefaultInstance().executeTransaction(r -> r.delete(com.belvinia.belvinia.data.db.ModelUser.class));

        FilterTimeSheetsActivity own = Robolectric.buildActivity(FilterTimeSheetsActivity.class).setup().get();
        assertFalse(own.approve);
    }

    @Test
    public void teamTimesheetsListWithoutCachedUser() throws Exception {
        JsonObject me = com.belvinia.belvinia.ui.module.timelog.AddTimeLogActivityTest.userWithWorkTypes("lead@example.com");
        submittedLog(me);
        // The cached user is deleted after the log is seeded, so the team list must load from the
        // backend alone.
        io.realm.Realm.getDefaultInstance().executeTransaction(r -> r.delete(com.belvinia.belvinia.data.db.ModelUser.class));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilterTimeSheetsActivity.class).putExtra("team_time_sheets", true);
        FilterTimeSheetsActivity team = Robolectric.buildActivity(FilterTimeSheetsActivity.class, intent).setup().get();
        assertTrue(Backends.idleUntil(() -> team.teamLogs.size() == 1, 10000));
    }

    @Test
    public void pickedStartDayIsStoredWithTwoDigits() throws Exception {
        com.belvinia.belvinia.ui.module.timelog.AddTimeLogActivityTest.userWithWorkTypes("dates@example.com");
        FilterTimeSheetsActivity own = Robolectric.buildActivity(FilterTimeSheetsActivity.class).setup().get();

        own.startDate.performClick();
        // The result is not asserted; a missing fragment makes the cast and call below fail
        // instead.
        Backends.idleUntil(() -> own.getSupportFragmentManager().findFragmentByTag("start") != null, 2000);
        // Month index 2 is stored as "03" and day 5 as "05", so the month is taken as zero-based
        // and both parts are padded to two digits.
        own.onDateSet((DatePickerDialog) own.getSupportFragmentManager().findFragmentByTag("start"), 2026, 2, 5);
        assertEquals("2026-03-05", own.start);
    }
}
