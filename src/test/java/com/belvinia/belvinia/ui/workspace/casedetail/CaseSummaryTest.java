/*
 * Opens the case summary from the detail screen and checks both the range it shows and the order
 * of its rows. It seeds one listing, dated 2024-03-04, and one order paper, dated 2024-02-01, both
 * against the court case behind a followed usercase. The summary then has to show the range from
 * the earliest to the latest date, with the newest day first.
 */
package com.belvinia.belvinia.ui.workspace.casedetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;
import backend.Backend;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.ui.workspace.CaseFixtures;
import com.google.gson.JsonParser;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CaseSummaryTest {
    /** Job 22: the case summary card opens the day-by-day record of the case, newest day first. */
    @Test
    public void summaryCardShowsListingsAndOrdersByDay() throws Exception {
        CaseFixtures.logIn("summary@example.com");
        String uc = CaseFixtures.follow("1402", "2022", "Meera Das", "State");
        // Listings and papers are keyed by the court case id, read from the usercase's "case"
        // field.
        String court = Backend.store().collection("usercases").get(null, uc).get("case").getAsString();
        Backend.store().collection("listings").create(null, null, JsonParser.parseString("{\"case\":\"" + court
                + "\",\"dated\":\"2024-03-04T00:00:00.000Z\",\"court_num\":\"12\",\"item_num\":\"5\",\"causelist_type\":\"Daily\"}").getAsJsonObject());
        Backend.store().collection("papers").create(null, null, JsonParser.parseString("{\"case\":\"" + court
                + "\",\"type\":\"order\",\"name\":\"Order dated 01.02.2024\",\"date\":\"2024-02-01T00:00:00.000Z\"}").getAsJsonObject());
        CaseDetailActivity detail = Robolectric.buildActivity(CaseDetailActivity.class,
                new Intent().putExtra("usercase_id", uc)).setup().get();
        assertTrue(Backends.idleUntil(() -> "Meera Das".contentEquals(detail.petitionerText.getText()), 10000));
        detail.onCardClicked("case_summary");
        CaseSummaryActivity a = Robolectric.buildActivity(CaseSummaryActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        // Two rows are expected, one per day, since the listing and the paper fall on different
        // dates.
        assertTrue(Backends.idleUntil(() -> a.recyclerView.getAdapter() != null && a.recyclerView.getAdapter().getItemCount() == 2, 10000));
        // The range runs from the oldest to the newest day, in day-month-year form: 2024-02-01
        // becomes 01-02-2024 and 2024-03-04 becomes 04-03-2024.
        assertEquals("01-02-2024 <> 04-03-2024", a.dateFilterText.getText().toString());
        // The rows exist only after a manual measure and layout.
        a.recyclerView.measure(0, 0);
        a.recyclerView.layout(0, 0, 1080, 1920);
        LinearLayout newest = a.recyclerView.getChildAt(0).findViewById(R.id.root_container);
        // Row 0 is the 04-03-2024 listing, whose text joins causelist_type, court_num and item_num
        // as "Daily | Court: 12 | Item: 5".
        assertEquals("Daily | Court: 12 | Item: 5", ((TextView) newest.getChildAt(0).findViewById(R.id.listing_info)).getText().toString());
        LinearLayout oldest = a.recyclerView.getChildAt(1).findViewById(R.id.root_container);
        // Row 1, the older day, holds the paper and shows its name.
        assertEquals("Order dated 01.02.2024", ((TextView) oldest.getChildAt(0).findViewById(R.id.paper_info)).getText().toString());
    }
}
