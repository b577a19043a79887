/*
 * Robolectric tests that drive the active alerts screens from the home drawer, with data seeded
 * and checked through Backend.store() and the Court helpers. The first two log a user in, open
 * HomeActivity and act on views directly, waiting on Backends.idleUntil before each check because
 * loading and saving finish later. Robolectric only records the activities that home starts, so
 * open() builds them from the recorded intent and the tests hand results back to the list fragment
 * themselves. The last test checks how one result row renders a snippet.
 */
package app.activealerts.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.appcompat.app.AlertDialog;
import app.causelist.Court;
import backend.Backend;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.ui.home.HomeActivity;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ActiveAlertsTest {
    @Test
    public void drawerActiveAlertsListsTheTeamsAlertsAndDeletesOne() throws Exception {
        // Court.home launches HomeActivity from this Intent; the team is read so the store can be
        // queried for it at the end.
        Intent intent = Backends.logIn("ac@example.com", "secret1");
        String team = Court.user("ac@example.com").get("team").getAsString();
        // Seeds one alert through the API before the screen opens, so the first load must show it;
        // terms_to_match comes back through getContains().
        JsonObject alert = new JsonObject();
        alert.add("terms_to_match", com.google.gson.JsonParser.parseString("[\"Sharma\"]"));
        alert.add("forums", com.google.gson.JsonParser.parseString("[\"-1\"]"));
        Court.call(Backend.login("ac@example.com", "secret1"), "POST", "proactivealerts", alert);
        HomeActivity home = Court.home(intent);
        Court.drawer(home, R.id.active_alerts);
        assertTrue(Court.shown(home) instanceof ActiveAlertsFragment);
        ActiveAlertsFragment list = (ActiveAlertsFragment) Court.shown(home);
        assertTrue(Backends.idleUntil(() -> list.adapter != null && list.adapter.getItemCount() == 1, 10000));
        assertEquals("Sharma", list.alerts.get(0).getContains().get(0));

        // long press, "Delete Alert", then "Yes"
        list.alertsList.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        AlertDialog options = (AlertDialog) ShadowDialog.getLatestDialog();
        // When canEdit is true, Edit Alert comes first (the second test taps index 0 for it), so
        // Delete Alert sits at index 1; otherwise it is at 0.
        int delete = list.canEdit ? 1 : 0;
        options.getListView().performItemClick(null, delete, delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Checks both the list and the store, so a delete that only removed the row on screen
        // would fail here.
        assertTrue(Backends.idleUntil(() -> list.adapter.getItemCount() == 0, 10000));
        assertTrue(Backend.store().collection("proactivealerts").list(team, new backend.Store.Query()).isEmpty());
    }

    @Test
    public void anAlertIsAddedEditedAndShowsItsResults() throws Exception {
        Intent intent = Backends.logIn("ae@example.com", "secret1");
        String team = Court.user("ae@example.com").get("team").getAsString();
        Court.forum();
        // a filing that names the party to watch
        Backend.store().collection("cases").create(null, null, com.google.gson.JsonParser.parseString("{\"forum\":\"" + Court.FORUM
                + "\",\"petitioner\":\"R. Mehta\",\"respondent\":\"Union of India\",\"case_nums\":[{\"case_type\":\"W.P.(C)\","
                + "\"case_id\":\"55\",\"case_year\":\"2024\"}]}").getAsJsonObject());
        // The case stored above names the party the alert will watch, giving the detail screen one
        // case to find.
        HomeActivity home = Court.home(intent);
        Court.drawer(home, R.id.active_alerts);
        ActiveAlertsFragment list = (ActiveAlertsFragment) Court.shown(home);
        assertTrue(Backends.idleUntil(() -> list.adapter != null, 10000));

        // add: type a term and take the "+ Add" suggestion, all forums, then save
        list.getView().findViewById(R.id.fab_add_tm).performClick();
        com.belvinia.belvinia.ui.activealerts.AddActiveAlertActivity add = open(home);
        add.containsText.setText("Mehta");
        // onItemClick is called by hand with a throwaway ListView over the same adapter, so the
        // listener receives item 0, the + Add suggestion, as if it were tapped in the dropdown.
        android.widget.ListView drop = new android.widget.ListView(add);
        drop.setAdapter(add.containsText.getAdapter());
        add.containsText.getOnItemClickListener().onItemClick(drop, null, 0, 0);
        add.forumGroup.check(R.id.allForumRb);
        shadowOf(add).clickMenuItem(R.id.add_edit_project);
        assertTrue(Backends.idleUntil(() -> shadowOf(add).getResultCode() == android.app.Activity.RESULT_OK, 10000));
        // The add screen was built apart from home, so its result never reaches the fragment;
        // calling onActivityResult here makes the list reload.
        list.onActivityResult(99, android.app.Activity.RESULT_OK, null);
        // Also waits for row 0's view holder, since the long press below needs a laid-out item
        // view.
        assertTrue(Backends.idleUntil(() -> list.adapter.getItemCount() == 1 && list.alertsList.findViewHolderForAdapterPosition(0) != null, 10000));
        assertEquals("Mehta", list.alerts.get(0).getContains().get(0));

        // edit: long press, "Edit Alert", pick the one forum, save
        list.alertsList.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        com.belvinia.belvinia.ui.activealerts.AddActiveAlertActivity edit = open(home);
        edit.forumGroup.check(R.id.selectForumRb);
        edit.forumsText.performClick();
        // The forum picker's ListView is found by walking the dialog's decor view with findList.
        android.widget.ListView forums = findList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        forums.setItemChecked(0, true);
        // setItemChecked does not fire the click listener, so the listener is called as well.
        forums.getOnItemClickListener().onItemClick(forums, null, 0, 0);
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs queued main-thread work from the dialog's positive button before the save is
        // clicked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        shadowOf(edit).clickMenuItem(R.id.add_edit_project);
        assertTrue(Backends.idleUntil(() -> shadowOf(edit).getResultCode() == android.app.Activity.RESULT_OK, 10000));
        JsonObject stored = Backend.store().collection("proactivealerts").list(team, new backend.Store.Query()).get(0);
        assertEquals(Court.FORUM, stored.getAsJsonArray("forums").get(0).getAsJsonObject().get("name").getAsString());

        // results: a tap on the alert
        list.onActivityResult(99, android.app.Activity.RESULT_OK, null);
        // Delivering the result again refreshes the list after the edit, so row 0 has a view
        // holder to tap.
        assertTrue(Backends.idleUntil(() -> list.alertsList.findViewHolderForAdapterPosition(0) != null, 10000));
        list.alertsList.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent results = shadowOf(home).getNextStartedActivity();
        com.belvinia.belvinia.ui.activealerts.ActiveAlertDetailActivity detail = org.robolectric.Robolectric
                .buildActivity(com.belvinia.belvinia.ui.activealerts.ActiveAlertDetailActivity.class, results).setup().get();
        // a header row, then one row per case found
        assertTrue(Backends.idleUntil(() -> detail.resultsAdapter != null && detail.resultsAdapter.getItemCount() == 2, 10000));
    }

    @Test
    public void aSnippetWithADollarSignIsHighlightedAsIs() {
        // The Java literal holds a single backslash; since $ and backslash are special in
        // java.util.regex replacement strings, the check shows both reach the screen unchanged
        // with only the mark tags removed.
        com.belvinia.belvinia.data.api.ActiveAlertResult result = new com.belvinia.belvinia.data.api.ActiveAlertResult();
        result.contextString = "fee of <mark>$1 \\ 2</mark> paid";
        java.util.List<com.belvinia.belvinia.data.api.ActiveAlertResult> results = new java.util.ArrayList<>();
        results.add(result);
        ActiveAlertResultsAdapter adapter = new ActiveAlertResultsAdapter("", "", "", "", "", results, null);
        android.widget.FrameLayout parent = new android.widget.FrameLayout(org.robolectric.Robolectric
                .buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get());
        // Position 1 is the single result, after the header row at position 0; getItemViewType(1)
        // picks the result-row layout.
        androidx.recyclerview.widget.RecyclerView.ViewHolder row = adapter.onCreateViewHolder(parent, adapter.getItemViewType(1));
        adapter.onBindViewHolder(row, 1);
        assertEquals("fee of $1 \\ 2 paid", ((ActiveAlertResultsAdapter.ResultViewHolder) row).resultText.getText().toString());
    }

    /**
     * Takes the next intent home started for a result and creates, starts and resumes that
     * activity; each call consumes one intent, and if none is pending the null return fails with a
     * NullPointerException.
     */
    private static com.belvinia.belvinia.ui.activealerts.AddActiveAlertActivity open(HomeActivity home) {
        Intent next = shadowOf(home).getNextStartedActivityForResult().intent;
        return org.robolectric.Robolectric.buildActivity(com.belvinia.belvinia.ui.activealerts.AddActiveAlertActivity.class, next)
                .setup().get();
    }

    /**
     * Depth-first search that returns the first ListView in the view tree, or null when there is
     * none.
     */
    private static android.widget.ListView findList(android.view.View v) {
        if (v instanceof android.widget.ListView) return (android.widget.ListView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.widget.ListView l = findList(((android.view.ViewGroup) v).getChildAt(i));
                if (l != null) return l;
            }
        }
        return null;
    }
}
