/*
 * Exercises the trademark watch screens. Reference marks are written straight into the backend's
 * trademarks collection with no team or user, the team's own marks go through Marks.add, and the
 * watch list compares the two. The first test adds a watch item through the add screen and then
 * rejects it; the second rejects two rows while the backend's replies are held back. Results are
 * checked both in the fragment's adapter and in the team's tmwatch collection. Row 0 of the watch
 * list holds the filters, so adapter position n shows trademarks entry n - 1.
 */
package app.trademark.watch.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import app.causelist.Court;
import app.trademark.Marks;
import backend.Backend;
import backend.Store;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.ui.home.HomeActivity;
import com.belvinia.belvinia.ui.trademarks.watch.AddWatchItemActivity;
import com.google.gson.JsonObject;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class TrademarkWatchTest {
    @Test
    public void aMarkProposedForOppositionIsStoredAndListed() throws Exception {
        Intent intent = Backends.logIn("tw@example.com", "secret1");
        // The tmwatch collection is listed and looked up by this team id.
        String team = Court.user("tw@example.com").get("team").getAsString();
        String mine = Marks.add("tw@example.com", "7500001", "NOVA", "applicant", "9");
        // the conflicting mark as the register holds it (reference data)
        Backend.store().collection("trademarks").create(null, null, com.google.gson.JsonParser.parseString(
                "{\"tm_application_no\":\"5200302\",\"tm_word\":\"NOVAA\",\"tm_class\":\"9\",\"date_of_application\":\"2024-05-10\"}").getAsJsonObject());
        HomeActivity home = Court.home(intent);
        Court.drawer(home, R.id.tmw_proposed);
        TrademarkWatchFragment watch = (TrademarkWatchFragment) Court.shown(home);
        // Before any item is added, the proposed list shows its no-results view.
        assertTrue(Backends.idleUntil(() -> watch.noResultsView.isShown(), 10000));

        watch.addButton.performClick();
        Intent add = shadowOf(home).getNextStartedActivityForResult().intent;
        // The add screen is built from the very intent the home activity started for a result, so
        // its extras reach the screen as they do in the app.
        AddWatchItemActivity screen = Robolectric.buildActivity(AddWatchItemActivity.class, add).setup().get();
        // Tapping the mark card starts a picker for a result. The test answers it with the mark's
        // usertm id and display text instead of running the picker.
        screen.findViewById(R.id.tm_select_card).performClick();
        // the picker answers with the chosen mark of the team
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("tm_id", mine).putExtra("tm_content", "7500001 - NOVA"));
        screen.conflictNumberInput.setText("NOVAA");
        screen.tmTypeGroup.check(R.id.tm_type_word);
        screen.findViewById(R.id.save_btn).performClick();
        // The wait ends once the add screen is finishing after save, and the stored item is
        // checked next.
        assertTrue(Backends.idleUntil(screen::isFinishing, 10000));

        List<JsonObject> items = Backend.store().collection("tmwatch").list(team, new Store.Query());
        assertEquals(1, items.size());
        // The newly stored item's action is accept.
        assertEquals("accept", items.get(0).get("action").getAsString());
        // Handing RESULT_OK for the add intent back to the home activity lets the watch fragment
        // reload and pick up the new item.
        shadowOf(home).receiveResult(add, Activity.RESULT_OK, null);
        assertTrue(Backends.idleUntil(() -> watch.adapter != null && watch.adapter.trademarks.size() == 1, 10000));

        // rejecting the proposed item (row 1: row 0 holds the filters)
        watch.resourcesList.scrollToPosition(1);
        Backends.idleUntil(() -> watch.resourcesList.findViewHolderForAdapterPosition(1) != null, 2000);
        ((TrademarkWatchAdapter.TrademarkViewHolder) watch.resourcesList.findViewHolderForAdapterPosition(1)).rejectBtn.performClick();
        assertTrue(Backends.idleUntil(() -> watch.adapter.trademarks.isEmpty(), 10000));
        // The reject is recorded on the same stored item, which stays in the collection.
        assertEquals("reject", Backend.store().collection("tmwatch").list(team, new Store.Query()).get(0).get("action").getAsString());
    }

    @Test
    @Config(qualifiers = "w360dp-h2000dp")  // tall enough for both rejected rows to be laid out
    public void rejectingTwoRowsBeforeEitherReplyRemovesThoseTwoRows() throws Exception {
        Intent intent = Backends.logIn("tw2@example.com", "secret1");
        String team = Court.user("tw2@example.com").get("team").getAsString();
        // Each of the three reference words is the team's word ORBIT plus one letter, in the same
        // class 9. All three are expected as watch results.
        for (String word : new String[]{"ORBITA", "ORBITB", "ORBITC"}) {
            Backend.store().collection("trademarks").create(null, null, com.google.gson.JsonParser.parseString(
                    "{\"tm_word\":\"" + word + "\",\"tm_class\":\"9\",\"date_of_application\":\"2024-05-10\"}").getAsJsonObject());
        }
        Marks.add("tw2@example.com", "7500002", "ORBIT", "applicant", "9");
        HomeActivity home = Court.home(intent);
        Court.drawer(home, R.id.trademark_watch);
        TrademarkWatchFragment watch = (TrademarkWatchFragment) Court.shown(home);
        assertTrue(Backends.idleUntil(() -> watch.adapter != null && watch.adapter.trademarks.size() == 3, 10000));
        ((androidx.recyclerview.widget.LinearLayoutManager) watch.resourcesList.getLayoutManager()).scrollToPositionWithOffset(1, 0);
        assertTrue(Backends.idleUntil(() -> watch.resourcesList.findViewHolderForAdapterPosition(2) != null, 2000));
        // trademarks entries 0, 1 and 2 are shown at adapter positions 1, 2 and 3.
        String first = watch.adapter.trademarks.get(0).getId();
        String second = watch.adapter.trademarks.get(1).getId();
        String third = watch.adapter.trademarks.get(2).getId();

        // rows 1 and 2 are rejected, and the first reply waits until the second request is sent
        ((TrademarkWatchAdapter.TrademarkViewHolder) watch.resourcesList.findViewHolderForAdapterPosition(1)).rejectBtn.performClick();
        // waitForAction blocks without running the main looper, so the first reply is left
        // unhandled while the second row is rejected.
        waitForAction(team, first);
        ((TrademarkWatchAdapter.TrademarkViewHolder) watch.resourcesList.findViewHolderForAdapterPosition(2)).rejectBtn.performClick();
        waitForAction(team, second);
        // Only now are both replies handled. The row left must be the third, so each reply has to
        // remove its own item and not whatever sits at its old position.
        assertTrue(Backends.idleUntil(() -> watch.adapter.trademarks.size() == 1, 10000));
        assertEquals(third, watch.adapter.trademarks.get(0).getId());
    }

    /** Waits, without running the main looper, until the backend has stored an action for the item. */
    private static void waitForAction(String team, String id) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        // Polls every 20 ms, for up to 10 s, for an actionBy field on the stored item; the extra
        // 200 ms afterwards still leaves the main looper idle.
        while (!Backend.store().collection("tmwatch").get(team, id).has("actionBy") && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        Thread.sleep(200);
    }
}
