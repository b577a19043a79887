/*
 * Checks that the display board row for the user's own listing names the bench. The test seeds the
 * forum, a followed case and today's listing itself, like Court.listToday, but with a bench field
 * added. It opens the board from the drawer, waits for at least one group, and builds the first
 * group's first child row directly through the adapter to read its judge text, without expanding
 * anything.
 */
package app.displayboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;
import app.causelist.Court;
import backend.Backend;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.ui.home.HomeActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DisplayBoardBenchTest {
    /** Job 27: the board's row of my item names the bench of today's listing. */
    @Test
    public void myItemShowsTheBench() throws Exception {
        Intent intent = Backends.logIn("bench@example.com", "secret1");
        String token = Backend.login("bench@example.com", "secret1");
        Court.forum();
        String usercase = Court.call(token, "POST", "usercases", JsonParser.parseString(
                "{\"case_num\":{\"forum\":\"7\",\"case_type\":\"1\",\"case_id\":\"327\",\"case_year\":\"2024\"}}").getAsJsonObject())
                .getAsJsonObject().get("id").getAsString();
        JsonObject listing = new JsonObject();
        listing.addProperty("usercase", usercase);
        listing.addProperty("dated", backend.Store.iso(System.currentTimeMillis()).substring(0, 10));
        listing.addProperty("court_num", "5");
        listing.addProperty("item_num", "12");
        listing.addProperty("bench", "Justice A. Rao");
        // Custom listing for today in court 5 as item 12, carrying the bench name the row must
        // show.
        Court.call(token, "POST", "listings/custom", listing);
        HomeActivity home = Court.home(intent);
        Court.drawer(home, R.id.display_board);
        DisplayBoardFragment board = (DisplayBoardFragment) Court.shown(home);
        assertTrue(Backends.idleUntil(() -> board.adapter != null && board.adapter.getGroupCount() > 0, 20000));
        // Building the child view directly avoids expanding a group or laying out the list.
        TextView judge = board.adapter.getChildView(0, 0, true, null, board.expandableList).findViewById(R.id.judge_name);
        // The row prefixes the stored bench with "Bench: ".
        assertEquals("Bench: Justice A. Rao", judge.getText().toString());
    }
}
