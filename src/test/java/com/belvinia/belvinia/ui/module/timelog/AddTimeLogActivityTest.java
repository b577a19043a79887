/*
 * Robolectric tests for the time log form, covering three cases: saving online, reopening a log
 * given by start and end times, and saving offline then uploading through TimeSheetWorker.
 * userWithWorkTypes prepares a logged-in user whose team preferences carry one work type linked to
 * a new project, and waits until those preferences reach Realm. fill opens the form for that
 * project and enters the work type, a description and a duration in hours. The returned user
 * JsonObject carries a locally added project field, which fill and the assertions read.
 */
package com.belvinia.belvinia.ui.module.timelog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;
import androidx.work.Data;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import app.label.ui.HomeDrawer;
import backend.Backend;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.background.workers.TimeSheetWorker;
import com.belvinia.belvinia.data.db.TeamPreferenceResponse;
import com.belvinia.belvinia.data.db.TimeLogModel;
import com.google.gson.JsonObject;
import io.realm.Realm;
import java.util.Collections;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AddTimeLogActivityTest {
    /** Signs a user up whose team has one work type ("Drafting", id 7), logs in; returns the user record. */
    public static JsonObject userWithWorkTypes(String email) throws Exception {
        Backends.host();
        Backends.signUp(email, "secret1");
        JsonObject user = HomeDrawer.user(email);
        String team = user.get("team").getAsString();
        // The team already has a preferences record after sign-up, and the first one listed is the
        // one updated below.
        JsonObject prefs = Backend.store().collection("teampreferences").list(team, new backend.Store.Query()).get(0);
        JsonObject project = new JsonObject();
        project.addProperty("name", "Audit");
        String projectId = Backend.store().collection("projects").create(team, user.get("id").getAsString(), project).get("id").getAsString();
        // The team's work type presets the project the log goes to .
        JsonObject settings = com.google.gson.JsonParser.parseString("{\"timesheet\": {\"work_types\": [{\"id\": 7, \"name\": \"Drafting\", "
                + "\"resourceType\": \"projects\", \"resourceId\": \"" + projectId + "\"}]}}").getAsJsonObject();
        // The project id is added only to the returned JsonObject, not to the store, so that
        // callers can pass it to the form.
        user.addProperty("project", projectId);
        // update writes the timesheet settings onto the team's preferences record by its id.
        Backend.store().collection("teampreferences").update(team, prefs.get("id").getAsString(), settings);
        HomeDrawer.logInHome(email);
        // Waits until a TeamPreferenceResponse with a timesheet is in Realm, so the work type list
        // exists when the form builds its spinner.
        Backends.idleUntil(() -> {
            TeamPreferenceResponse stored = Realm.getDefaultInstance().where(TeamPreferenceResponse.class).findFirst();
            return stored != null && stored.getTimesheet() != null;
        }, 5000);
        return user;
    }

    /**
     * Opens the form with the project_id and project_name extras, then drives the work type
     * spinner by hand. A touch-up event, onItemChosen and the selection listener at position 1
     * make the form record the Drafting type. It then selects duration mode and types the hours.
     */
    static AddTimeLogActivity fill(JsonObject user, String description, String hours) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddTimeLogActivity.class)
                .putExtra("project_id", user.get("project").getAsString()).putExtra("project_name", "Audit");
        AddTimeLogActivity add = Robolectric.buildActivity(AddTimeLogActivity.class, intent).setup().get();
        add.workTypeSpinner.onTouch(add.workTypeSpinner, android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 0, 0, 0));
        add.workTypeSpinner.onItemChosen("Drafting", 1);
        add.workTypeSpinner.getOnItemSelectedListener().onItemSelected(add.workTypeSpinner, null, 1, 1);
        add.descriptionInput.setText(description);
        add.<TextView>findViewById(R.id.duration_rb).performClick();
        add.hoursInput.setText(hours);
        return add;
    }

    @Test
    public void savedLogReachesTheBackendUnderTheUser() throws Exception {
        JsonObject user = userWithWorkTypes("logger@example.com");
        AddTimeLogActivity add = fill(user, "Call with client", "2");
        add.saveButton.performClick();
        assertTrue(Backends.idleUntil(() -> HomeDrawer.stored("logs", "description", "Call with client") == 1, 10000));
        backend.Store.Query q = new backend.Store.Query();
        // Query.where holds field matches, so only the log with this description is listed.
        q.where.addProperty("description", "Call with client");
        JsonObject log = Backend.store().collection("logs").list(null, q).get(0);
        assertEquals(user.get("project").getAsString(), log.get("project").getAsString());
        // work holds the work type id 7 as text, and user is the id of the logged-in user.
        assertEquals("7", log.get("work").getAsString());
        assertEquals(user.get("id").getAsString(), log.get("user").getAsString());
    }

    @Test
    public void editingATimeModeLogKeepsTimeMode() throws Exception {
        userWithWorkTypes("timemode@example.com");
        TimeLogModel log = new TimeLogModel();
        log.setId("log-time-mode");
        log.setDescription("Hearing");
        // The log is given a start at 10:00 and an end at 12:00, and no hours are set on it.
        log.setLog_start(new org.joda.time.DateTime().withTime(10, 0, 0, 0).toDate());
        log.setLog_end(new org.joda.time.DateTime().withTime(12, 0, 0, 0).toDate());
        Realm realm = Realm.getDefaultInstance();
        // copyToRealmOrUpdate inserts the log or replaces any log with the same id. It runs inside
        // a transaction, as Realm writes require.
        realm.executeTransaction(r -> r.copyToRealmOrUpdate(log));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddTimeLogActivity.class).putExtra("log_id", "log-time-mode");
        AddTimeLogActivity edit = Robolectric.buildActivity(AddTimeLogActivity.class, intent).setup().get();
        // Opening a log by log_id when it has start and end times is expected to check the time
        // radio button, not the duration one.
        assertEquals(R.id.time_rb, edit.toggleGroup.getCheckedRadioButtonId());
    }

    @Test
    public void offlineLogIsKeptThenUploadedByTheWorker() throws Exception {
        JsonObject user = userWithWorkTypes("offline@example.com");
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so that it can be restored before the upload.
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network, the save keeps the log in Realm flagged offline instead of
        // sending it, as the next two checks show.
        shadowOf(cm).setActiveNetworkInfo(null);
        AddTimeLogActivity add = fill(user, "Research", "1");
        add.saveButton.performClick();
        assertTrue(Backends.idleUntil(() -> Realm.getDefaultInstance().where(TimeLogModel.class).equalTo("offline", true).count() == 1, 5000));
        assertEquals(0, HomeDrawer.stored("logs", "description", "Research"));

        shadowOf(cm).setActiveNetworkInfo(online);
        // WorkerParameters are built by hand with executors that run each task inline, so doWork
        // runs synchronously on the test thread without WorkManager.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 1, Runnable::run, new WorkManagerTaskExecutor(Runnable::run),
                WorkerFactory.getDefaultWorkerFactory(), null, null);
        // After doWork, the store holds the log and Realm holds no offline entries.
        new TimeSheetWorker(RuntimeEnvironment.getApplication(), params).doWork();
        assertEquals(1, HomeDrawer.stored("logs", "description", "Research"));
        assertEquals(0, Realm.getDefaultInstance().where(TimeLogModel.class).equalTo("offline", true).count());
    }
}
