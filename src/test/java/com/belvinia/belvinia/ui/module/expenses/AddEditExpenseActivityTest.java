/*
 * Tests the expense form under Robolectric against the local backend, both online and offline.
 * user signs up, gives the team one expense type named Travel with a chosen id and one project
 * named Audit, puts that project's id on the returned JSON, and logs in. addExpense fills and
 * saves the form for that project, and stored finds the backend record by description. Tests cover
 * amount, type id, project and date reaching the backend, edits opened from a full expense or from
 * a stored list row, and a project linked in the form. Offline tests save with no active network,
 * then restore it and run ExpenseWorker directly through runWorker.
 */
package com.belvinia.belvinia.ui.module.expenses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.MotionEvent;
import androidx.appcompat.app.AlertDialog;
import androidx.work.Data;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import app.label.ui.HomeDrawer;
import backend.Backend;
import backend.Store;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.background.workers.ExpenseWorker;
import com.belvinia.belvinia.data.db.Expense;
import com.belvinia.belvinia.data.db.ExpenseLite;
import com.belvinia.belvinia.data.db.TeamPreferenceResponse;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import io.realm.Realm;
import java.util.Collections;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AddEditExpenseActivityTest {
    /** Signs up a user whose team has the expense type "Travel" (id 3), with one project, and logs in. */
    static JsonObject user(String email) throws Exception {
        return user(email, 3);
    }

    static JsonObject user(String email, int type) throws Exception {
        Backends.host();
        Backends.signUp(email, "secret1");
        JsonObject user = HomeDrawer.user(email);
        String team = user.get("team").getAsString();
        // get(0) takes the team's first preferences record. The update sets expenses_types to a
        // single Travel entry with the given id; for example, type 3 gives [{"id": 3, "name":
        // "Travel"}].
        JsonObject prefs = Backend.store().collection("teampreferences").list(team, new Store.Query()).get(0);
        Backend.store().collection("teampreferences").update(team, prefs.get("id").getAsString(),
                JsonParser.parseString("{\"expenses_types\": [{\"id\": " + type + ", \"name\": \"Travel\"}]}").getAsJsonObject());
        JsonObject project = new JsonObject();
        project.addProperty("name", "Audit");
        // The project id is stored on the returned JSON under "project", and tests read it back
        // for the project_id extra and for assertions.
        user.addProperty("project", Backend.store().collection("projects").create(team, user.get("id").getAsString(), project).get("id").getAsString());
        HomeDrawer.logInHome(email);
        // Waits, without asserting, until Realm's preferences hold exactly one expense type, so
        // the type spinner has it when a form opens.
        Backends.idleUntil(() -> {
            TeamPreferenceResponse p = Realm.getDefaultInstance().where(TeamPreferenceResponse.class).findFirst();
            return p != null && p.getExpenses_types() != null && p.getExpenses_types().size() == 1;
        }, 5000);
        return user;
    }

    /** Fills the form opened from a project's detail screen and taps Done, then "Yes" to go on without a receipt. */
    static void addExpense(JsonObject user, String description) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddEditExpenseActivity.class)
                .putExtra("project_id", user.get("project").getAsString());
        AddEditExpenseActivity add = Robolectric.buildActivity(AddEditExpenseActivity.class, intent).setup().get();
        add.expenseAmount.setText("120");
        add.expenseDescription.setText(description);
        // A touch release is sent before the choice, as a tap would be, and then Travel at
        // position 0 is picked.
        add.expenseTypeSpinner.onTouch(add.expenseTypeSpinner, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        add.expenseTypeSpinner.onItemChosen("Travel", 0);
        // The month counts from 0, so 2026, 2, 5 is 5 March 2026, which the first test checks as
        // "2026-03-05".
        add.onDateSet(null, 2026, 2, 5);
        // Done opens a confirmation for an expense with no receipt, and the positive button of the
        // latest dialog goes on with the save.
        shadowOf(add).clickMenuItem(R.id.done_expense);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    static JsonObject stored(String description) {
        // Searches every team (null) by description. Each test uses its own description, so the
        // first match is the expense just saved, or null while it has not arrived.
        Store.Query q = new Store.Query();
        q.where.addProperty("description", description);
        java.util.List<JsonObject> found = Backend.store().collection("expenses").list(null, q);
        return found.isEmpty() ? null : found.get(0);
    }

    @Test
    public void expenseForAProjectReachesTheBackend() throws Exception {
        JsonObject user = user("payer@example.com");
        addExpense(user, "Train to court");
        // Polls until the record appears, then checks the amount of 120, the type id 3, the
        // project and the date.
        assertTrue(Backends.idleUntil(() -> stored("Train to court") != null, 10000));
        JsonObject e = stored("Train to court");
        assertEquals(120, e.get("amount").getAsInt());
        assertEquals(3, e.get("expense_type").getAsInt());
        assertEquals(user.get("project").getAsString(), e.get("project").getAsString());
        assertTrue(e.get("date").getAsString().startsWith("2026-03-05"));
    }

    /** The list's "Edit" opens the form filled from the expense (type ids start at 1); Done sends the change. */
    @Test
    public void editedExpenseReachesTheBackend() throws Exception {
        JsonObject user = user("editor@example.com", 1);
        addExpense(user, "Bus to court");
        assertTrue(Backends.idleUntil(() -> stored("Bus to court") != null, 10000));
        // The Expense is built by hand with the stored id and serialized with Gson into the
        // expense_string extra, which opens the form in edit mode.
        Expense e = new Expense();
        e.setId(stored("Bus to court").get("id").getAsString());
        e.setAmount(120.0);
        e.setDescription("Bus to court");
        e.setExpense_type(1);
        e.setDate(new java.util.Date());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddEditExpenseActivity.class)
                .putExtra("project_id", user.get("project").getAsString())
                .putExtra("expense_string", new com.google.gson.Gson().toJson(e));
        AddEditExpenseActivity edit = Robolectric.buildActivity(AddEditExpenseActivity.class, intent).setup().get();
        // editing shows the linked project, not the link picker that the form hides
        assertTrue(edit.resourceName.isShown());
        assertFalse(edit.selectResource.isShown());
        edit.expenseAmount.setText("150");
        shadowOf(edit).clickMenuItem(R.id.done_expense);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Only the amount changes, to 150; the type id must still be 1.
        assertTrue(Backends.idleUntil(() -> stored("Bus to court").get("amount").getAsInt() == 150, 10000));
        assertEquals(1, stored("Bus to court").get("expense_type").getAsInt());
    }

    /** An expense of a project's list opens by its id from the stored list row; its type (id 3, the list's first) stays on save. */
    @Test
    public void listedExpenseKeepsItsTypeWhenEdited() throws Exception {
        JsonObject user = user("lister@example.com");
        addExpense(user, "Metro to court");
        assertTrue(Backends.idleUntil(() -> stored("Metro to court") != null, 10000));
        // The row holds the type only by name, with no type id, so the 3 asserted below has to
        // come from the team's type list.
        ExpenseLite row = new ExpenseLite();
        row.id = stored("Metro to court").get("id").getAsString();
        row.description = "Metro to court";
        row.amount = 120.0;
        row.date = new java.util.Date();
        row.expense_type_name = "Travel";
        // The row is written to Realm so the form can load it by the expense_id extra.
        Realm.getDefaultInstance().executeTransaction(r -> r.copyToRealmOrUpdate(row));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddEditExpenseActivity.class)
                .putExtra("project_id", user.get("project").getAsString())
                .putExtra("expense_id", row.id);
        AddEditExpenseActivity edit = Robolectric.buildActivity(AddEditExpenseActivity.class, intent).setup().get();
        edit.expenseAmount.setText("150");
        shadowOf(edit).clickMenuItem(R.id.done_expense);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Backends.idleUntil(() -> stored("Metro to court").get("amount").getAsInt() == 150, 10000));
        assertEquals(3, stored("Metro to court").get("expense_type").getAsInt());
    }

    /** From the Expenses screen: the Project radio shows the link card; the project picked there is sent with the expense. */
    @Test
    public void projectLinkedInTheFormReachesTheBackend() throws Exception {
        JsonObject user = user("linker@example.com");
        // Built with no extras, the form starts with no project linked and the link card hidden.
        AddEditExpenseActivity add = Robolectric.buildActivity(AddEditExpenseActivity.class).setup().get();
        assertFalse(add.selectResource.isShown());
        add.resourceRadioGroup.check(R.id.resource_project);
        assertTrue(add.selectResource.isShown());
        assertEquals("Link Project", add.selectResource.getText().toString());

        add.selectResource.performClick();
        // The picker's result carries the project id, and the form then shows that project's name,
        // Audit, created in user().
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivity(), android.app.Activity.RESULT_OK,
                new Intent().putExtra("project_id", user.get("project").getAsString()));
        assertEquals("Audit", add.resourceText.getText().toString());
        add.expenseAmount.setText("120");
        add.expenseDescription.setText("Cab to the registry");
        add.onDateSet(null, 2026, 2, 5);
        // No type is chosen in this test, yet the save is still expected to reach the backend.
        shadowOf(add).clickMenuItem(R.id.done_expense);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Backends.idleUntil(() -> stored("Cab to the registry") != null, 10000));
        assertEquals(user.get("project").getAsString(), stored("Cab to the registry").get("project").getAsString());
    }

    @Test
    public void offlineExpenseIsKeptThenUploadedByTheWorker() throws Exception {
        JsonObject user = user("cash@example.com");
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is kept so it can be restored later; setting it to null makes the app
        // see no connection.
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        addExpense(user, "Parking");
        // While offline, the expense is expected to stay in Realm, flagged offline, instead of
        // reaching the backend.
        assertTrue(Backends.idleUntil(() -> Realm.getDefaultInstance().where(Expense.class).equalTo("offline", true).count() == 1, 5000));

        shadowOf(cm).setActiveNetworkInfo(online);
        // runWorker is not followed by idleUntil, so the checks below rely on doWork having
        // uploaded the expense and cleared its offline flag by the time it returns.
        runWorker();
        assertEquals(user.get("project").getAsString(), stored("Parking").get("project").getAsString());
        assertEquals(0, Realm.getDefaultInstance().where(Expense.class).equalTo("offline", true).count());
    }

    static void runWorker() {
        // The Runnable::run executors run any task handed to them on the calling thread. The id is
        // random and the input data is empty.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 1, Runnable::run, new WorkManagerTaskExecutor(Runnable::run),
                WorkerFactory.getDefaultWorkerFactory(), null, null);
        // doWork is called directly on the test thread instead of going through WorkManager
        // scheduling.
        new ExpenseWorker(RuntimeEnvironment.getApplication(), params).doWork();
    }

    /** A receipt picked offline is kept with the expense on the phone and the worker uploads it with the expense. */
    @Test
    public void offlineReceiptIsUploadedByTheWorker() throws Exception {
        JsonObject user = user("slip@example.com");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE");
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        // The receipt file is written to the app's cache directory under the name the test expects
        // back as the receipt name.
        java.io.File slip = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "slip.pdf");
        java.nio.file.Files.write(slip.toPath(), "Parking slip".getBytes());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddEditExpenseActivity.class)
                .putExtra("project_id", user.get("project").getAsString());
        AddEditExpenseActivity add = Robolectric.buildActivity(AddEditExpenseActivity.class, intent).setup().get();
        add.expenseAmount.setText("80");
        add.expenseDescription.setText("Parking slip");
        add.onDateSet(null, 2026, 2, 5);
        // addReceiptView attaches the file directly, without opening a picker.
        add.addReceiptView(null, slip);
        // Unlike addExpense, no confirmation is answered after Done, since a receipt is attached.
        shadowOf(add).clickMenuItem(R.id.done_expense);
        assertTrue(Backends.idleUntil(() -> Realm.getDefaultInstance().where(Expense.class).equalTo("offline", true).count() == 1, 5000));

        shadowOf(cm).setActiveNetworkInfo(online);
        runWorker();
        // After the worker has run, the stored expense's first receipt must carry the file name
        // slip.pdf.
        assertEquals("slip.pdf", stored("Parking slip").getAsJsonArray("receipts").get(0).getAsJsonObject().get("name").getAsString());
    }
}
