/*
 * Tests the compliance calendar screen. Each test posts a trademark, with the opponent as party
 * and a journal date a month back, to the usertm endpoint. It expects that to yield exactly one
 * deadline in the default list. The first test marks the deadline done through the row's button
 * and confirm dialog, checks the team's tmcompliances record, and brings the item back with the
 * Complete status filter. The second test reloads the list twice and counts the RecyclerView's
 * scroll listeners.
 */
package app.compliance.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.appcompat.app.AlertDialog;
import app.causelist.Court;
import backend.Backend;
import backend.Store;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.ui.home.HomeActivity;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ComplianceCalendarTest {
    @Test
    public void theOppositionDeadlineIsListedAndMarkedDone() throws Exception {
        Intent intent = Backends.logIn("cc@example.com", "secret1");
        // The team id scopes the later read of the tmcompliances collection.
        String team = Court.user("cc@example.com").get("team").getAsString();
        JsonObject mark = new JsonObject();
        mark.addProperty("trademark_no", "7700001");
        mark.addProperty("brand_name", "NOVA");
        mark.addProperty("party", "opponent");
        mark.addProperty("journal_date", LocalDate.now().minusMonths(1).toString());
        Court.call(Backend.login("cc@example.com", "secret1"), "POST", "usertm", mark);
        HomeActivity home = Court.home(intent);
        Court.drawer(home, R.id.compliance_calendar);
        ComplianceCalendarFragment calendar = (ComplianceCalendarFragment) Court.shown(home);
        assertTrue(Backends.idleUntil(() -> calendar.adapter != null && calendar.adapter.complianceItems.size() == 1, 10000));
        assertEquals("7700001", calendar.adapter.complianceItems.get(0).getTrademark().getTm_application_no());

        // The row is scrolled into place, and the test waits until its view holder is bound before
        // clicking its button.
        calendar.complianceList.scrollToPosition(0);
        Backends.idleUntil(() -> calendar.complianceList.findViewHolderForAdapterPosition(0) != null, 2000);
        ((ComplianceAdapter.ComplianceViewHolder) calendar.complianceList.findViewHolderForAdapterPosition(0)).markDoneButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Once marked done, the item leaves the default list, which is expected to hold no
        // completed deadlines.
        assertTrue(Backends.idleUntil(() -> calendar.adapter.complianceItems.isEmpty(), 10000));
        // The only compliance record for the team must now be stored as complete.
        JsonObject item = Backend.store().collection("tmcompliances").list(team, new Store.Query()).get(0);
        assertTrue(item.get("complete").getAsBoolean());

        // the status filter: "Complete" lists the done deadline again
        ((android.widget.RadioButton) calendar.statusGroup.getChildAt(1)).setChecked(true);
        calendar.applyButton.performClick();
        assertTrue(Backends.idleUntil(() -> calendar.adapter != null && calendar.adapter.complianceItems.size() == 1, 10000));
        assertEquals("7700001", calendar.adapter.complianceItems.get(0).getTrademark().getTm_application_no());
    }

    @Test
    public void reloadingTheListKeepsASingleScrollListener() throws Exception {
        Intent intent = Backends.logIn("cc2@example.com", "secret1");
        JsonObject mark = new JsonObject();
        mark.addProperty("trademark_no", "7700002");
        mark.addProperty("brand_name", "LUMA");
        mark.addProperty("party", "opponent");
        mark.addProperty("journal_date", LocalDate.now().minusMonths(1).toString());
        Court.call(Backend.login("cc2@example.com", "secret1"), "POST", "usertm", mark);
        HomeActivity home = Court.home(intent);
        Court.drawer(home, R.id.compliance_calendar);
        ComplianceCalendarFragment calendar = (ComplianceCalendarFragment) Court.shown(home);
        assertTrue(Backends.idleUntil(() -> calendar.adapter != null && calendar.adapter.complianceItems.size() == 1, 10000));

        // each reload must not leave the earlier page loader attached, or one scroll loads several pages
        calendar.applyButton.performClick();
        assertTrue(Backends.idleUntil(() -> calendar.adapter != null && calendar.adapter.complianceItems.size() == 1, 10000));
        calendar.applyButton.performClick();
        assertTrue(Backends.idleUntil(() -> calendar.adapter != null && calendar.adapter.complianceItems.size() == 1, 10000));
        // Reads RecyclerView's private listener list by reflection. Each apply adds a page loader,
        // so after the first load and two reloads a count of 1 shows each earlier loader was
        // removed; if none were removed the count would be 3.
        java.util.List<?> listeners = org.robolectric.util.ReflectionHelpers.getField(calendar.complianceList, "mScrollListeners");
        assertEquals(1, listeners.size());
    }
}
