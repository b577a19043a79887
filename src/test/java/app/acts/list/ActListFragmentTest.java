/*
 * Exercises the acts screens under Robolectric against a backend whose store the tests seed
 * directly. Each test writes "bareacts" records (and, for linking, "usercases" and "linkedacts"
 * records), opens a screen through the home drawer or an explicit Intent, then polls with
 * Backends.idleUntil until the UI or the store reaches the expected state. The first test browses
 * an act and toggles a section's link to a case. The second lists a case's linked acts and unlinks
 * one. The third narrows the list by search text and then by ministry, using listIn to reach the
 * dialog's choice list.
 */
package app.acts.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import app.label.ui.HomeDrawer;
import backend.Backend;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.ui.acts.ActDetailActivity;
import com.belvinia.belvinia.ui.home.HomeActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActListFragmentTest {
    @Test
    public void browseAnActThenLinkAndUnlinkASectionToACase() throws Exception {
        Backends.host();
        Backends.signUp("act@example.com", "secret1");
        JsonObject user = HomeDrawer.user("act@example.com");
        String team = user.get("team").getAsString();
        // The act is created with a null team and user. Its "sections" nest chapter, then heading,
        // then a list of sections, here a single section with id "s1" that the link screen later
        // shows as its only row.
        String actId = Backend.store().collection("bareacts").create(null, null, JsonParser.parseString(
                "{\"short_title\":\"The Limitation Act\",\"name\":\"The Limitation Act\",\"ministry\":\"Law\",\"sections\":"
                        + "{\"Chapter I\":{\"Preliminary\":[{\"id\":\"s1\",\"section\":\"1\",\"title\":\"Short title\",\"contents\":\"This Act...\"}]}}}")
                .getAsJsonObject()).get("id").getAsString();
        // The case is stored under the user's team and id, so the link screen opened below can
        // attach sections to it.
        String caseId = Backend.store().collection("usercases").create(team, user.get("id").getAsString(), new JsonObject()).get("id").getAsString();
        HomeActivity home = HomeDrawer.logInHome("act@example.com");

        ActListFragment acts = (ActListFragment) HomeDrawer.pick(home, R.id.acts);
        // One seeded act gives two items. The search test shows the adapter keeps a filterHolder
        // header, so position 0 is the header and position 1 is the act; that is why row 1 is the
        // one scrolled to and tapped.
        assertTrue(Backends.idleUntil(() -> acts.adapter.getItemCount() == 2, 10000));
        acts.recyclerView.scrollToPosition(1);
        // Scrolling only requests the row, and the wait lets it be laid out. The result is not
        // asserted, so a timeout shows up as a NullPointerException on the next line.
        Backends.idleUntil(() -> acts.recyclerView.findViewHolderForAdapterPosition(1) != null, 5000);
        acts.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.resource_content).performClick();
        // The tap starts the detail screen through the home activity. Its Intent is taken from the
        // shadow and built into a real activity so the act's loaded name can be checked.
        ActDetailActivity detail = Robolectric.buildActivity(ActDetailActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertTrue(Backends.idleUntil(() -> "The Limitation Act".equals(((TextView) detail.findViewById(R.id.act_name)).getText().toString()), 10000));

        // as the case's link-resource screen opens it
        ActDetailActivity link = Robolectric.buildActivity(ActDetailActivity.class, new Intent(home, ActDetailActivity.class)
                .putExtra("act_id", actId).putExtra("usercase", caseId)).setup().get();
        assertTrue(Backends.idleUntil(() -> link.sectionsList.getChildCount() == 1, 10000));
        // The first tap links s1 to the case, which writes one "linkedacts" record with that
        // section_id.
        link.sectionsList.getChildAt(0).performClick();
        assertTrue(Backends.idleUntil(() -> HomeDrawer.stored("linkedacts", "section_id", "s1") == 1, 10000));
        // The second tap must see s1 as already linked, or it would link again instead of
        // unlinking. So the test waits for linkedSectionIds to pick up the new link first.
        Backends.idleUntil(() -> link.linkedSectionIds.contains("s1"), 5000);
        link.sectionsList.getChildAt(0).performClick();
        // The second tap removes the record, so the count for s1 drops from 1 to 0.
        assertTrue(Backends.idleUntil(() -> HomeDrawer.stored("linkedacts", "section_id", "s1") == 0, 10000));
        assertEquals(caseId, link.userCaseId);
    }

    /** The case's "Linked Acts" screen lists each act linked to the case once (whole or by a section); Unlink Act removes the act's link. */
    @Test
    public void aCasesLinkedActsListTheActAndUnlinkActRemovesItsLink() throws Exception {
        HomeActivity home = HomeDrawer.home("act3@example.com");
        JsonObject user = HomeDrawer.user("act3@example.com");
        String team = user.get("team").getAsString();
        // put stores the act under the fixed id "a1" so that both links below can name it.
        Backend.store().collection("bareacts").put(JsonParser.parseString("{\"id\":\"a1\",\"short_title\":\"The Limitation Act\",\"sections\":"
                + "{\"Part II\":{\"Limitation\":[{\"id\":\"s3\",\"title\":\"Bar\"}]}}}").getAsJsonObject());
        String caseId = Backend.store().collection("usercases").create(team, user.get("id").getAsString(), new JsonObject()).get("id").getAsString();
        // Two links point to the same act, one to the whole act and one through section s3. The
        // screen is expected to show a1 as a single row.
        for (String link : new String[]{"{\"act_id\":\"a1\"}", "{\"act_id\":\"a1\",\"section_id\":\"s3\"}"}) {
            JsonObject l = JsonParser.parseString(link).getAsJsonObject();
            // The "usercase" property ties each link to the case. The list screen is then opened
            // with that case id as its "data" extra.
            l.addProperty("usercase", caseId);
            Backend.store().collection("linkedacts").create(team, user.get("id").getAsString(), l);
        }
        com.belvinia.belvinia.ui.contacts.LinkedResourceListActivity linked = Robolectric.buildActivity(
                com.belvinia.belvinia.ui.contacts.LinkedResourceListActivity.class,
                new Intent(home, com.belvinia.belvinia.ui.contacts.LinkedResourceListActivity.class).putExtra("resource", "acts").putExtra("data", caseId))
                .setup().get();
        androidx.recyclerview.widget.RecyclerView list = linked.findViewById(R.id.realm_list);
        assertTrue(Backends.idleUntil(() -> list.getAdapter() instanceof ActsAdapter && list.getAdapter().getItemCount() == 1, 10000));
        assertEquals("a1", ((ActsAdapter) list.getAdapter()).acts.get(0).getId());
        // Nothing lays the list out on its own here. Measuring and laying it out gives it a child
        // at 0, so that row's Unlink button can be found.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        TextView unlink = list.getChildAt(0).findViewById(R.id.link_act);
        assertEquals("Unlink Act", unlink.getText().toString());
        unlink.performClick();
        // Of the two links tied to the case, one remains. The next assertion shows it is the s3
        // section link, so Unlink Act removed the whole-act link.
        assertTrue(Backends.idleUntil(() -> HomeDrawer.stored("linkedacts", "usercase", caseId) == 1, 10000));
        assertEquals(1, HomeDrawer.stored("linkedacts", "section_id", "s3"));
    }

    @Test
    public void aSearchThenAMinistryFilterNarrowTheList() throws Exception {
        HomeActivity home = HomeDrawer.home("act2@example.com");
        backend.Store.Collection bare = Backend.store().collection("bareacts");
        // Only a1 has section contents containing "suit"; a2 has no sections at all, so the search
        // below can only match a1.
        bare.put(JsonParser.parseString("{\"id\":\"a1\",\"short_title\":\"The Limitation Act\",\"ministry\":\"Law\",\"sections\":"
                + "{\"Part II\":{\"Limitation\":[{\"id\":\"s3\",\"title\":\"Bar\",\"contents\":\"Every suit instituted late is dismissed\"}]}}}").getAsJsonObject());
        bare.put(JsonParser.parseString("{\"id\":\"a2\",\"short_title\":\"The Rent Act\",\"ministry\":\"Housing\"}").getAsJsonObject());
        ActListFragment acts = (ActListFragment) HomeDrawer.pick(home, R.id.acts);
        // The header must be bound before its search field and buttons can be used.
        assertTrue(Backends.idleUntil(() -> acts.adapter.acts.size() == 2 && acts.adapter.filterHolder != null, 10000));
        ActsAdapter.FilterHolder header = acts.adapter.filterHolder;

        // a word of a section's contents finds its act only
        header.searchText.setText("suit");
        header.searchButton.performClick();
        assertTrue(Backends.idleUntil(() -> acts.adapter.acts.size() == 1 && acts.adapter.acts.get(0).getId().equals("a1"), 10000));

        // the ministries picked in the filter panel keep only their acts
        header.searchText.setText("");
        header.searchButton.performClick();
        // Clearing the search brings back both acts, and the filter panel then offers both
        // ministries, Law and Housing.
        assertTrue(Backends.idleUntil(() -> acts.adapter.acts.size() == 2 && header.ministryOptions.size() == 2, 10000));
        header.ministriesLabel.performClick();
        // Tapping the label opens the ministry dialog, which is taken as the latest dialog shown.
        android.app.AlertDialog dialog = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.ListView options = listIn(dialog.getWindow().getDecorView());
        // Options are matched by text, not position, so only Housing is checked whatever order the
        // dialog lists them in.
        for (int i = 0; i < options.getCount(); i++) {
            if ("Housing".equals(options.getItemAtPosition(i))) options.performItemClick(null, i, i);
        }
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Backends.idleUntil(() -> "Ministries (1)".equals(header.ministriesLabel.getText().toString()), 2000));
        // Picking a ministry only updates the label. The filter button applies it, which leaves
        // a2, the only Housing act.
        header.filterButton.performClick();
        assertTrue(Backends.idleUntil(() -> acts.adapter.acts.size() == 1 && acts.adapter.acts.get(0).getId().equals("a2"), 10000));
    }

    /**
     * Walks the view tree depth first and returns the first ListView found, or null if there is
     * none. A dialog's choice list sits several levels inside its decor view.
     */
    private static android.widget.ListView listIn(android.view.View v) {
        if (v instanceof android.widget.ListView) return (android.widget.ListView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.widget.ListView found = listIn(((android.view.ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
