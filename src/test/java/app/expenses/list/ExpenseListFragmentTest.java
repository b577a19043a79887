/*
 * Tests of the expense list. seedExpense writes an expense straight into the backend store under
 * the user's team and id. Each test opens the list from the drawer, waits until the adapter holds
 * that one row, and then either deletes it or checks how a rejected row binds its notes.
 * seedExpense is public static so that the reports test can seed data the same way.
 */
package app.expenses.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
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
public class ExpenseListFragmentTest {
    /** An expense of the user's as POST expenses stores it. */
    public static JsonObject seedExpense(JsonObject user, String description, double amount, boolean approved) {
        JsonObject e = new JsonObject();
        e.addProperty("amount", amount);
        e.addProperty("description", description);
        // The expense is dated now, in the ISO form produced by Store.iso.
        e.addProperty("date", Store.iso(System.currentTimeMillis()));
        e.addProperty("billable", true);
        // added_by is the user's id, which ties the expense to that user in their own list.
        e.addProperty("added_by", user.get("id").getAsString());
        e.addProperty("approved", approved);
        e.addProperty("rejected", false);
        e.addProperty("paid", false);
        e.addProperty("attached", false);
        // create takes the team, the creating user's id and the body, and returns the stored
        // record including its id, which the delete test reads back.
        return Backend.store().collection("expenses").create(user.get("team").getAsString(), user.get("id").getAsString(), e);
    }

    @Test
    public void myExpenseIsListedAndDeleted() throws Exception {
        HomeActivity home = HomeDrawer.home("spender@example.com");
        JsonObject e = seedExpense(HomeDrawer.user("spender@example.com"), "Court fee", 250, false);
        ExpenseListFragment list = (ExpenseListFragment) HomeDrawer.pick(home, R.id.expenses);
        // Waits for exactly one row, since only one expense was seeded for this new user.
        assertTrue(Backends.idleUntil(() -> list.adapter != null && list.adapter.getItemCount() == 1, 10000));
        assertEquals("Court fee", list.adapter.expenses.get(0).getDescription());

        // "Delete" in the row's options menu asks first; this is its "Yes".
        new FragmentExpenseDeleteListener(list, 0).onClick(null, DialogInterface.BUTTON_POSITIVE);
        String id = e.get("id").getAsString();
        // The backend get returns null once the record is gone, so this shows the delete reached
        // the server.
        assertTrue(Backends.idleUntil(() -> Backend.store().collection("expenses").get(null, id) == null, 10000));
        // The adapter must also drop the row, which shows the list updates after the server
        // confirms.
        assertTrue(Backends.idleUntil(() -> list.adapter.getItemCount() == 0, 5000));
    }

    @Test
    public void aRejectedExpenseShowsItsNewestNoteOnEveryBind() throws Exception {
        HomeActivity home = HomeDrawer.home("spender@example.com");
        seedExpense(HomeDrawer.user("spender@example.com"), "Taxi", 300, false);
        ExpenseListFragment list = (ExpenseListFragment) HomeDrawer.pick(home, R.id.expenses);
        assertTrue(Backends.idleUntil(() -> list.adapter != null && list.adapter.getItemCount() == 1, 10000));
        // The row as the server sends it (not stored in Realm), rejected with an older and a newer note.
        com.belvinia.belvinia.data.db.NotesModel older = new com.belvinia.belvinia.data.db.NotesModel();
        older.setContent("Older note");
        com.belvinia.belvinia.data.db.NotesModel newer = new com.belvinia.belvinia.data.db.NotesModel();
        newer.setContent("Newer note");
        // Replaces the row's notes through Realm's generated accessor, older first, so the newest
        // note is the last element of the list.
        list.adapter.expenses.get(0).realmSet$rejectionNotes(new io.realm.RealmList<>(older, newer));
        // Setting the adapter to the REJECTED status makes the bind fill the rejection note view.
        list.adapter.status = app.common.ExpenseListConfig.ApprovalStatus.REJECTED;
        app.expense.listeners.ExpenseListAdapter.ExpenseViewHolder row =
                (app.expense.listeners.ExpenseListAdapter.ExpenseViewHolder) list.adapter.onCreateViewHolder(list.expenseList, 0);
        // Binding the same holder twice and getting the same text both times shows that the note
        // is set fresh on each bind and does not pile up from the earlier one.
        list.adapter.onBindViewHolder(row, 0);
        assertEquals("Rejected: Newer note", row.rejectionNoteView.getText().toString());
        list.adapter.onBindViewHolder(row, 0);
        assertEquals("Rejected: Newer note", row.rejectionNoteView.getText().toString());
    }
}
