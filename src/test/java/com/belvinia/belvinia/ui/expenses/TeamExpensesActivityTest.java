/*
 * Drives the team expenses screen under Robolectric against the local backend. Expenses are seeded
 * under a copy of the lead's user record that has been given another id, then the activity is
 * built. Each test polls with Backends.idleUntil until the adapter shows the expected rows. One
 * test rejects an expense through the dialog and reads the stored rejection back from the backend
 * store. The other pages through 60 seeded expenses by calling the list's scroll listener directly
 * and checks that no expense id repeats.
 */
package com.belvinia.belvinia.ui.expenses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;
import app.expenses.list.ExpenseListFragmentTest;
import app.label.ui.HomeDrawer;
import backend.Backend;
import com.belvinia.belvinia.Backends;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TeamExpensesActivityTest {
    @Test
    public void teamMembersExpenseIsRejectedWithANote() throws Exception {
        HomeDrawer.home("lead@example.com");
        // The deep copy keeps the lead's other fields, and the new id makes the seeded expense
        // belong to another member, which is what the team view lists.
        JsonObject member = HomeDrawer.user("lead@example.com").deepCopy();
        member.addProperty("id", "member-2");
        String id = ExpenseListFragmentTest.seedExpense(member, "Dinner", 900, false).get("id").getAsString();
        TeamExpensesActivity team = Robolectric.buildActivity(TeamExpensesActivity.class).setup().get();
        assertTrue(Backends.idleUntil(() -> team.expensesAdapter != null && team.expensesAdapter.getItemCount() == 1, 10000));

        // Position 0 is the only row, the expense seeded above.
        TeamExpensesActivity.showRejectDialog(team, 0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        findEdit(dialog).setText("No bill attached");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The flag is read from the backend store, not from the screen, so the wait ends only once
        // the rejection has been saved there. The note is then expected as the content of the
        // first rejectionNotes entry.
        assertTrue(Backends.idleUntil(() -> Backend.store().collection("expenses").get(null, id).get("rejected").getAsBoolean(), 10000));
        assertEquals("No bill attached", Backend.store().collection("expenses").get(null, id)
                .getAsJsonArray("rejectionNotes").get(0).getAsJsonObject().get("content").getAsString());
    }

    @Test
    public void scrollingTwiceLoadsTheNextPagesWithoutRepeats() throws Exception {
        HomeDrawer.home("lead@example.com");
        JsonObject member = HomeDrawer.user("lead@example.com").deepCopy();
        member.addProperty("id", "member-2");
        for (int i = 0; i < 60; i++) ExpenseListFragmentTest.seedExpense(member, "Fare " + i, 100 + i, false);
        TeamExpensesActivity team = Robolectric.buildActivity(TeamExpensesActivity.class).setup().get();
        // With 60 expenses seeded, the first load is expected to stop at 25 rows, so paging is
        // needed to reach the rest.
        assertTrue(Backends.idleUntil(() -> team.expensesAdapter != null && team.expensesAdapter.getItemCount() == 25, 10000));
        // The scroll listener is taken from RecyclerView's private mScrollListeners list by
        // reflection. The cast assumes the first registered listener is the EndlessScrollListener.
        java.lang.reflect.Field f = androidx.recyclerview.widget.RecyclerView.class.getDeclaredField("mScrollListeners");
        f.setAccessible(true);
        app.belvinia.papers.EndlessScrollListener more = (app.belvinia.papers.EndlessScrollListener) ((java.util.List<?>) f.get(team.expensesList)).get(0);

        // Each onLoadMore call is expected to append one page: 25 rows become 50, then the last 10
        // bring the count to 60.
        more.onLoadMore();
        assertTrue(Backends.idleUntil(() -> team.expensesAdapter.getItemCount() == 50, 10000));
        more.onLoadMore();
        // Waiting for at least 60, rather than exactly 60, lets a repeated page show up as a count
        // above 60 in the exact check below instead of as a timeout.
        assertTrue(Backends.idleUntil(() -> team.expensesAdapter.getItemCount() >= 60, 10000));
        java.util.Set<String> ids = new java.util.HashSet<>();
        // Collecting ids into a set catches a page loaded twice, because duplicates would leave
        // the set smaller than the item count.
        for (com.belvinia.belvinia.data.db.Expense e : team.expensesAdapter.expenses) ids.add(e.getId());
        assertEquals(60, team.expensesAdapter.getItemCount());
        assertEquals(60, ids.size());
    }

    /**
     * Walks the view tree breadth-first, with the list doubling as the queue: children are
     * appended as the index advances, so every view under the decor view is reached and the first
     * EditText in level order is returned. If there is none, the test fails.
     */
    private static EditText findEdit(AlertDialog dialog) {
        android.view.View root = dialog.getWindow().getDecorView();
        java.util.ArrayList<android.view.View> all = new java.util.ArrayList<>();
        all.add(root);
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i) instanceof EditText) return (EditText) all.get(i);
            if (all.get(i) instanceof android.view.ViewGroup) {
                android.view.ViewGroup g = (android.view.ViewGroup) all.get(i);
                for (int k = 0; k < g.getChildCount(); k++) all.add(g.getChildAt(k));
            }
        }
        throw new AssertionError("no note field");
    }
}
