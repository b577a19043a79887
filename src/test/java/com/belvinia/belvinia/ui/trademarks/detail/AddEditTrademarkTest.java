/*
 * Robolectric tests for the trademark add and edit screen: adding a mark from the list's plus
 * button, moving a mark to another brand, and refusing a number the team already holds. Marks are
 * seeded directly with Marks.add, and results are read back from the team's usertm collection.
 * Each screen saves through onOptionsItemSelected with the add_edit_project menu id and finishes
 * only when the backend accepts.
 */
package com.belvinia.belvinia.ui.trademarks.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import app.causelist.Court;
import app.trademark.Marks;
import app.trademark.list.TrademarkListFragment;
import backend.Backend;
import backend.Store;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.ui.home.HomeActivity;
import com.google.gson.JsonObject;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class AddEditTrademarkTest {
    /**
     * Lists every usertm record in the team; used to count marks and read the stored fields.
     */
    private static List<JsonObject> marks(String team) {
        return Backend.store().collection("usertm").list(team, new Store.Query());
    }

    @Test
    public void plusOnTheListAddsAnApplicantMarkAndTheListShowsIt() throws Exception {
        Intent intent = Backends.logIn("ta@example.com", "secret1");
        String team = Court.user("ta@example.com").get("team").getAsString();
        HomeActivity home = Court.home(intent);
        Court.drawer(home, R.id.my_trademarks);
        TrademarkListFragment list = (TrademarkListFragment) Court.shown(home);
        // Waits for the empty view, meaning the first load found no marks; the result is not
        // asserted.
        Backends.idleUntil(() -> list.emptyView.getVisibility() == android.view.View.VISIBLE, 10000);

        list.addButton.performClick();
        // The add screen is started for a result from the home activity, so its result is
        // delivered back to home below.
        Intent add = shadowOf(home).getNextStartedActivityForResult().intent;
        ActivityController<AddEditTrademarkActivity> c = Robolectric.buildActivity(AddEditTrademarkActivity.class, add).setup();
        AddEditTrademarkActivity screen = c.get();
        screen.tmNumberInput.setText("5200301");
        // Saving goes through the menu item; on success the screen sets RESULT_OK and finishes.
        screen.onOptionsItemSelected(new RoboMenuItem(R.id.add_edit_project));
        assertTrue(Backends.idleUntil(screen::isFinishing, 10000));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(1, marks(team).size());
        // Only the number is typed, so the stored party comes from the screen or the intent the
        // list built.
        assertEquals("applicant", marks(team).get(0).get("party").getAsString());

        // Passing RESULT_OK to home makes the list reload and pick up the new mark.
        shadowOf(home).receiveResult(add, Activity.RESULT_OK, null);
        assertTrue(Backends.idleUntil(() -> list.adapter.results.size() == 1, 10000));
        assertEquals("5200301", list.adapter.results.get(0).getTrademark().getTm_application_no());
    }

    @Test
    public void editingMovesTheMarkToThePickedBrand() throws Exception {
        Backends.logIn("te@example.com", "secret1");
        String team = Court.user("te@example.com").get("team").getAsString();
        String id = Marks.add("te@example.com", "5200302", "NOVA", "applicant", "9");
        Marks.add("te@example.com", "5200303", "ORBIT", "applicant", "9");
        // Picks the record that is not NOVA, so orbit holds the ORBIT mark's brand id.
        String orbit = marks(team).stream().filter(m -> !m.get("id").getAsString().equals(id)).findFirst().get().get("brand").getAsString();

        Intent edit = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), AddEditTrademarkActivity.class).putExtra("tm_id", id);
        AddEditTrademarkActivity screen = Robolectric.buildActivity(AddEditTrademarkActivity.class, edit).setup().get();
        // The edit screen loads the mark asynchronously; selectedBrand is set only once that load
        // is done.
        assertTrue(Backends.idleUntil(() -> screen.selectedBrand != null, 10000));
        assertEquals("NOVA", screen.selectedBrand.getValue());
        screen.findViewById(R.id.brand_selector).performClick();
        // The brand picker's result is delivered by hand, with the extras the screen reads:
        // brand_id and brand_name.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("brand_id", orbit).putExtra("brand_name", "ORBIT"));
        screen.onOptionsItemSelected(new RoboMenuItem(R.id.add_edit_project));
        assertTrue(Backends.idleUntil(screen::isFinishing, 10000));
        assertEquals(orbit, Backend.store().collection("usertm").get(team, id).get("brand").getAsString());
    }

    @Test
    public void aNumberTheTeamAlreadyHoldsIsRefusedWithTheServersMessage() throws Exception {
        Court.home(Backends.logIn("tr@example.com", "secret1")); // the home screen stores the team's preferences
        String team = Court.user("tr@example.com").get("team").getAsString();
        Marks.add("tr@example.com", "5200304", "NOVA", "applicant", "9");
        // The party matches the existing mark's party, so the number is a duplicate within the
        // team.
        Intent add = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), AddEditTrademarkActivity.class).putExtra("party", "applicant");
        AddEditTrademarkActivity screen = Robolectric.buildActivity(AddEditTrademarkActivity.class, add).setup().get();
        screen.tmNumberInput.setText("5200304");
        screen.onOptionsItemSelected(new RoboMenuItem(R.id.add_edit_project));
        // String.valueOf turns a missing toast into "null", so the check is safe to run before any
        // toast appears.
        assertTrue(Backends.idleUntil(() -> String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()).contains("already added"), 10000));
        assertEquals("Trademark 5200304 is already added as applicant", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // A refused save keeps the screen open, and the store still holds only the first mark.
        assertTrue(!screen.isFinishing());
        assertEquals(1, marks(team).size());
    }
}
