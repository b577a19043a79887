/*
 * Tests the case actions screen. Each test follows a case through CaseFixtures, writes listings
 * for the court case behind it straight into the backend, opens home and picks Case actions, then
 * waits for the adapter to load the hearing days. One test records a hearing through the result of
 * a modal activity and checks the stored case action and the row's heard mark. The other scrolls
 * to the end and checks that the next page is appended and announced as a single insert.
 */
package app.mellera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import backend.Backend;
import backend.Store;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.db.ModelUser;
import com.belvinia.belvinia.ui.workspace.CaseFixtures;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import io.realm.Realm;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CaseActionTest {
    /** Job 25: the drawer's case actions list a followed case's hearing day; recording the hearing marks it heard. */
    @Test
    public void recordHearingOnAListedDay() throws Exception {
        Intent home = CaseFixtures.logIn("actions@example.com");
        String uc = CaseFixtures.follow("1707", "2020", "Ravi Nair", "State of Kerala");
        // follow returns the user-case id. Its case field is the court case the listings and the
        // recorded action must point at.
        String court = Backend.store().collection("usercases").get(null, uc).get("case").getAsString();
        Backend.store().collection("listings").create(null, null, JsonParser.parseString("{\"case\":\"" + court
                + "\",\"dated\":\"2024-05-06T00:00:00.000Z\",\"court_num\":\"3\",\"item_num\":\"14\"}").getAsJsonObject());
        com.belvinia.belvinia.ui.home.HomeActivity a = CaseFixtures.openHome(home);
        CaseFixtures.pick(a, R.id.case_actions);
        CaseActionFragment f = CaseFixtures.fragment(a, CaseActionFragment.class);
        assertTrue(Backends.idleUntil(() -> f.adapter.items.size() == 1, 10000));
        // Robolectric does not lay out views by itself, so the list is measured and laid out at
        // 1080 × 1920 before findViewByPosition can return a row.
        f.recyclerView.measure(0, 0);
        f.recyclerView.layout(0, 0, 1080, 1920);
        // Position 1 is the first hearing day, because position 0 holds the header.
        View item = f.recyclerView.getLayoutManager().findViewByPosition(1);
        // The heard mark is hidden while no action has been recorded for the day.
        assertEquals(View.GONE, item.findViewById(R.id.listings_heard).getVisibility());
        item.findViewById(R.id.listings_btn).performClick();
        // The button starts a modal activity for the action's fields. The test answers it with
        // RESULT_OK and an actionData JSON, as the modal would.
        Intent modal = shadowOf(a).getNextStartedActivity();
        shadowOf(a).receiveResult(modal, Activity.RESULT_OK, new Intent().putExtra("actionData", "{\"outcome\":\"Adjourned\"}"));
        assertTrue(Backends.idleUntil(() -> Backend.store().collection("caseactions").count(null, new Store.Query()) == 1, 10000));
        JsonObject action = Backend.store().collection("caseactions").list(null, new Store.Query()).get(0);
        assertEquals(court, action.get("case").getAsString());
        // The stored day is only the date part of the listing's dated timestamp.
        assertEquals("2024-05-06", action.get("day").getAsString());
        assertEquals("Adjourned", action.getAsJsonObject("fields").get("outcome").getAsString());
        // the list reloads and the day shows as heard
        assertTrue(Backends.idleUntil(() -> f.adapter.items.size() == 1 && f.adapter.items.get(0).getHearingData().getCustomFields_listings() != null, 10000));
        // The reload rebinds the rows, so the list is laid out again before the new row view is
        // read.
        f.recyclerView.measure(0, 0);
        f.recyclerView.layout(0, 0, 1080, 1920);
        assertEquals(View.VISIBLE, f.recyclerView.getLayoutManager().findViewByPosition(1).findViewById(R.id.listings_heard).getVisibility());
    }

    /** Job 25: scrolled to the end, the list appends the next page of hearing days and tells the list of the inserted row. */
    @Test
    public void theNextPageOfDaysIsAppendedWhenScrolledToTheEnd() throws Exception {
        Intent home = CaseFixtures.logIn("pages@example.com");
        String court = Backend.store().collection("usercases").get(null, CaseFixtures.follow("1708", "2020", "Ravi Nair", "State of Kerala")).get("case").getAsString();
        // Seeds 26 hearing days, one per day of the month, numbered 1 to 26, which is one more
        // than the first page holds.
        for (int d = 1; d <= 26; d++) {
            Backend.store().collection("listings").create(null, null, JsonParser.parseString("{\"case\":\"" + court
                    + "\",\"dated\":\"2024-05-" + String.format("%02d", d) + "T00:00:00.000Z\",\"court_num\":\"3\",\"item_num\":\"" + d + "\"}").getAsJsonObject());
        }
        com.belvinia.belvinia.ui.home.HomeActivity a = CaseFixtures.openHome(home);
        CaseFixtures.pick(a, R.id.case_actions);
        CaseActionFragment f = CaseFixtures.fragment(a, CaseActionFragment.class);
        // The first load stops at 25 days, so the 26th must come from a second page.
        assertTrue(Backends.idleUntil(() -> f.adapter.items.size() == 25, 10000));
        java.util.List<Integer> inserted = new java.util.ArrayList<>();
        // The observer records the start and count of each insert, so the test can check that the
        // adapter signals an append rather than a full reload.
        f.adapter.registerAdapterDataObserver(new androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                inserted.add(start);
                inserted.add(count);
            }
        });
        // Forty scrolls of 300 px move the list past its last row, which is what asks for the next
        // page.
        for (int i = 0; i < 40; i++) f.recyclerView.scrollBy(0, 300);
        assertTrue(Backends.idleUntil(() -> f.adapter.items.size() == 26, 10000));
        assertEquals(java.util.Arrays.asList(26, 1), inserted); // after the header and the first 25 rows
    }
}
