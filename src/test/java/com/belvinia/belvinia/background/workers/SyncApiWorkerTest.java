/*
 * Checks that SyncApiWorker copies backend changes into Realm. The test logs in and creates two
 * tasks for the user's team directly in the backend store. It runs the worker once and expects
 * both tasks locally, then deletes one on the backend and runs the worker again. The second run
 * depends on the last_sync_time preference written by the first run, so the two runs must happen
 * in this order.
 */
package com.belvinia.belvinia.background.workers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import backend.Backend;
import backend.Store;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.data.db.Task;
import com.google.gson.JsonObject;
import io.realm.Realm;
import java.util.Collections;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The 15-minute background sync, run as WorkManager runs it: a new worker, doWork on a worker thread. */
@RunWith(RobolectricTestRunner.class)
public class SyncApiWorkerTest {
    /**
     * The worker class must extend androidx.work.Worker and have a (Context, WorkerParameters)
     * constructor, or the reflective call or the cast fails. The result comes back through a
     * one-element array because the lambda cannot assign a local variable. join waits at most 20
     * seconds, so a stuck worker leaves result[0] null and the caller's assertEquals fails instead
     * of hanging.
     */
    static ListenableWorker.Result run(Class<? extends ListenableWorker> type) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Data.EMPTY gives the worker no input. Runnable::run is the task executor, so any work
        // handed to it runs inline on the calling thread.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null);
        androidx.work.Worker worker = (androidx.work.Worker) type.getConstructor(Context.class, WorkerParameters.class).newInstance(app, params);
        ListenableWorker.Result[] result = new ListenableWorker.Result[1];
        Thread thread = new Thread(() -> result[0] = worker.doWork());
        thread.start();
        thread.join(20000);
        return result[0];
    }

    @Test
    public void appliesWhatChangedOnTheBackendSinceTheLastSync() throws Exception {
        Backends.logIn("worker@example.com", "secret1");
        JsonObject me = null;
        // The loop leaves me at the last user the store lists. An empty list would leave it null,
        // and the next line would throw.
        for (JsonObject u : Backend.store().collection("users").list(null, new Store.Query())) me = u;
        String team = me.get("team").getAsString();
        Store.Collection tasks = Backend.store().collection("tasks");
        // Both task ids are kept: kept is compared with the surviving Realm row at the end, and
        // gone is deleted between the runs.
        String kept = tasks.create(team, me.get("id").getAsString(), task("File reply")).get("id").getAsString();
        String gone = tasks.create(team, me.get("id").getAsString(), task("Call client")).get("id").getAsString();
        Realm realm = Realm.getDefaultInstance();

        assertEquals(ListenableWorker.Result.success(), run(SyncApiWorker.class));
        assertEquals(2, realm.where(Task.class).count());
        assertNotNull(RuntimeEnvironment.getApplication().getSharedPreferences(Backends.PREFS, Context.MODE_PRIVATE)
                .getString("last_sync_time", null));  // the next run asks only for what changed after this one

        // The deletion happens only on the backend, so the local row can disappear only if the
        // second sync removes it.
        tasks.delete(team, gone);
        assertEquals(ListenableWorker.Result.success(), run(SyncApiWorker.class));
        assertEquals(1, realm.where(Task.class).count());
        assertEquals(kept, realm.where(Task.class).findFirst().getId());
    }

    private static JsonObject task(String text) {
        JsonObject t = new JsonObject();
        t.addProperty("task", text);
        t.addProperty("status", "pending");
        t.addProperty("due", "2030-01-15T10:00:00.000Z");
        return t;
    }
}
