/*
 * Two Robolectric tests drive the trademark-suggestions screen against the backend store. Each
 * logs a fresh user in and seeds one watched keyword for the user's team and one register mark
 * whose word contains it. It then opens the suggestions entry from the home drawer and waits until
 * the adapter holds that single suggestion. Both tests select all and press an action-mode button,
 * then wait for the adapter's client items to empty. One test checks that the accepted mark was
 * written to the team's usertm collection; the other checks that no mark was written and a
 * declined decision was recorded.
 */
package app.trademarks.suggest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import app.causelist.Court;
import backend.Backend;
import backend.Store;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.ui.home.HomeActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class TmSuggestionsTest {
    @Test
    public void acceptingASuggestionAddsItAsTheTeamsMark() throws Exception {
        // Backends.logIn resets the backend before signing the address up, so the team id is read
        // back from the stored user rather than assumed.
        Intent intent = Backends.logIn("ts@example.com", "secret1");
        org.robolectric.Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class); // the library's manifest entry
        String team = Court.user("ts@example.com").get("team").getAsString();
        // a watched keyword of the team and a register mark that matches it
        Backend.store().collection("keywords").create(team, null, JsonParser.parseString("{\"searched_str\":\"nova\"}").getAsJsonObject());
        // The keyword is stored under the team while the register mark is stored with a null first
        // argument. The only link between them is the text: lowercase "nova" in the keyword
        // against "NOVA STAR" in the mark.
        Backend.store().collection("trademarks").create(null, null,
                JsonParser.parseString("{\"tm_application_no\":\"7600001\",\"tm_word\":\"NOVA STAR\",\"tm_class\":\"9\"}").getAsJsonObject());
        HomeActivity home = Court.home(intent);
        Court.drawer(home, R.id.tm_suggestions);
        TmSuggestionsFragment suggestions = (TmSuggestionsFragment) Court.shown(home);
        // Loading is asynchronous, so the main looper is pumped for up to ten seconds until
        // exactly one client item is listed. A count of zero or two would mean the keyword matched
        // nothing, or something extra in the store.
        assertTrue(Backends.idleUntil(() -> suggestions.adapter.clientItems.size() == 1, 10000));

        // Selection is made through the options menu first so the add action has an item to act
        // on. The action mode passed next is read from the fragment after that call.
        suggestions.onOptionsItemSelected(new RoboMenuItem(R.id.select_all_btn));
        suggestions.onActionItemClicked(suggestions.actionMode, new RoboMenuItem(R.id.add_btn));
        // An empty list signals that the add has finished. After that the store is read directly:
        // there must be one usertm record for the team, and its embedded trademark object must
        // carry the mark's word.
        assertTrue(Backends.idleUntil(() -> suggestions.adapter.clientItems.isEmpty(), 10000));
        List<JsonObject> marks = Backend.store().collection("usertm").list(team, new Store.Query());
        assertEquals(1, marks.size());
        assertEquals("NOVA STAR", marks.get(0).getAsJsonObject("trademark").get("tm_word").getAsString());
    }

    @Test
    public void decliningASuggestionDropsItWithoutAddingAMark() throws Exception {
        // A separate email and application number keep this test's records distinct from the
        // accepting test's.
        Intent intent = Backends.logIn("tx@example.com", "secret1");
        org.robolectric.Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class); // the library's manifest entry
        String team = Court.user("tx@example.com").get("team").getAsString();
        Backend.store().collection("keywords").create(team, null, JsonParser.parseString("{\"searched_str\":\"nova\"}").getAsJsonObject());
        Backend.store().collection("trademarks").create(null, null,
                JsonParser.parseString("{\"tm_application_no\":\"7600002\",\"tm_word\":\"NOVA LUX\",\"tm_class\":\"9\"}").getAsJsonObject());
        HomeActivity home = Court.home(intent);
        Court.drawer(home, R.id.tm_suggestions);
        TmSuggestionsFragment suggestions = (TmSuggestionsFragment) Court.shown(home);
        assertTrue(Backends.idleUntil(() -> suggestions.adapter.clientItems.size() == 1, 10000));

        suggestions.onOptionsItemSelected(new RoboMenuItem(R.id.select_all_btn));
        // remove_btn takes the place of add_btn; every earlier step matches the accepting test.
        suggestions.onActionItemClicked(suggestions.actionMode, new RoboMenuItem(R.id.remove_btn));
        assertTrue(Backends.idleUntil(() -> suggestions.adapter.clientItems.isEmpty(), 10000));
        assertTrue(Backend.store().collection("usertm").list(team, new Store.Query()).isEmpty());
        // get(0) needs at least one decision record for the team; an empty list fails here with an
        // index error rather than an assertion message.
        assertEquals("declined", Backend.store().collection("tmsuggestiondecisions").list(team, new Store.Query()).get(0).get("status").getAsString());
    }
}
