/*
 * Robolectric tests for the keyword list, the add-keyword screen and the suggestions fragment, all
 * run against the in-process backend store. Each test logs in through CaseFixtures. It seeds
 * forums, keywords or reference cases either in the store directly or through Court.call, then
 * builds the screens and polls with Backends.idleUntil until the UI or the store reaches the
 * expected state. openSuggestions prepares a suggestions fragment with every row selected.
 * waitForDelete polls the store while leaving queued replies unrun on the main looper, which lets
 * two deletes overlap.
 */
package com.belvinia.belvinia.ui.suggestions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import backend.Backend;
import backend.Store;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.ui.workspace.CaseFixtures;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchKeywordTest {
    /** Job 24: from the keyword list, add a search keyword for a picked forum group; the list reloads with it. */
    @Test
    public void addKeywordForPickedForum() throws Exception {
        CaseFixtures.logIn("kw@example.com");
        // Gives the store's first forum a group before any screen is built, so every screen below
        // loads that forum with its group already set.
        JsonObject forum = Backend.store().collection("forums").list(null, new Store.Query()).get(0);
        JsonObject group = new JsonObject();
        group.addProperty("group", "Delhi courts");
        Backend.store().collection("forums").update(null, forum.get("id").getAsString(), group);
        AddSuggestionListActivity list = Robolectric.buildActivity(AddSuggestionListActivity.class).setup().get();
        // suggestionMap fills only once the list's first load has finished, so the add button is
        // not clicked while that load is still pending.
        assertTrue(Backends.idleUntil(() -> !list.suggestionMap.isEmpty(), 10000));
        list.findViewById(R.id.fab_add_keyword).performClick();
        // The same intent is used to build the add screen and later to hand the result back to the
        // list, so the request it carries matches on both sides.
        Intent next = shadowOf(list).getNextStartedActivity();
        AddSearchKeywordActivity add = Robolectric.buildActivity(AddSearchKeywordActivity.class, next).setup().get();
        add.practiceName.setText("Sharma");
        add.selectForumRadio.setChecked(true);
        // Clicking the spinner opens a dialog; its ListView is found in the dialog's decor view
        // and row 0 is clicked, which picks the first forum.
        add.forumSpinner.performClick();
        ListView forums = CaseFixtures.find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        forums.performItemClick(forums.getChildAt(0), 0, 0);
        // The dialog is cancelled and the main looper is run so that the selection callbacks have
        // run before submit reads the picked forum.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().cancel();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        add.submitButton.performClick();
        // The add screen finishes only after the backend accepted the keyword, so finishing is the
        // signal that the store now holds it.
        assertTrue(Backends.idleUntil(add::isFinishing, 10000));
        JsonObject k = Backend.store().collection("keywords").list(null, new Store.Query()).get(0);
        assertEquals("Sharma", k.get("searched_str").getAsString());
        // Compared as raw JSON text, so the field must be an array holding the string "7", not a
        // number.
        assertEquals("[\"7\"]", k.get("forums").toString());
        // Delivers RESULT_OK to the list as if the add screen had returned; the list then reloads
        // and shows the new keyword.
        shadowOf(list).receiveResult(next, android.app.Activity.RESULT_OK, new Intent());
        assertTrue(Backends.idleUntil(() -> list.keywords.size() == 1, 10000));
    }

    /** Two keywords deleted before either reply: each reply removes its own keyword. */
    @Test
    public void deletingTwoKeywordsBeforeEitherReplyRemovesThoseTwo() throws Exception {
        CaseFixtures.logIn("kwd@example.com");
        JsonObject forum = Backend.store().collection("forums").list(null, new Store.Query()).get(0);
        JsonObject group = new JsonObject();
        group.addProperty("group", "Delhi courts");
        Backend.store().collection("forums").update(null, forum.get("id").getAsString(), group);
        String token = Backend.login("kwd@example.com", "secret1");
        // Keywords are created through the API path with a real token, so the list loads all three
        // from the backend on its first fetch.
        for (String word : new String[]{"Sharma", "Kapoor", "Mehta"}) {
            JsonObject body = new JsonObject();
            body.addProperty("searched_keyword", word);
            app.causelist.Court.call(token, "POST", "keywords", body);
        }
        AddSuggestionListActivity list = Robolectric.buildActivity(AddSuggestionListActivity.class).setup().get();
        assertTrue(Backends.idleUntil(() -> list.keywords.size() == 3, 10000));
        // The ids are read before any delete, because positions shift once rows are removed.
        String first = list.keywords.get(0).getId();
        String second = list.keywords.get(1).getId();
        String third = list.keywords.get(2).getId();

        // the first reply waits until the second delete is sent
        new app.suggestions.KeywordMenuItemListener(list, 0).onMenuItemClick(new org.robolectric.fakes.RoboMenuItem(R.id.delete_keyword));
        waitForDelete(first);
        // Position 1 still names the second keyword because the first reply has not been applied
        // yet and the list still holds three rows.
        new app.suggestions.KeywordMenuItemListener(list, 1).onMenuItemClick(new org.robolectric.fakes.RoboMenuItem(R.id.delete_keyword));
        waitForDelete(second);
        // idleUntil runs the main looper, so both queued replies are applied here; if each removes
        // its own keyword, only the third one remains.
        assertTrue(Backends.idleUntil(() -> list.adapter.keywords.size() == 1, 10000));
        assertEquals(third, list.adapter.keywords.get(0).getId());
    }

    /** Job 24: the cases are added, but the server refuses the call that marks them added: the spinner stops. */
    @Test
    public void addedCasesWhoseMarkIsRefusedStopTheSpinner() throws Exception {
        // Returns once the fragment has loaded suggestions and every row is selected.
        app.suggestions.SuggestionsFragment shown = openSuggestions("kwa@example.com");
        shown.addToAccount.performClick();
        // the password is changed on the web once the cases are in, before the app reads the reply
        long end = System.currentTimeMillis() + 10000;
        // Polls for up to 10 s without running the main looper, so the app has not yet read the
        // reply to the add when the password changes.
        while (Backend.store().collection("usercases").list(null, new Store.Query()).isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        backend.Accounts.setPasswordFromConsole("kwa@example.com", "secret2");
        // The spinner must stop within 5 s even though the add succeeded and only the follow-up
        // call failed.
        assertTrue(Backends.idleUntil(() -> !shown.mSwipeLayout.isRefreshing(), 5000));
    }

    /** Job 24: the server refuses the add itself: the spinner stops. */
    @Test
    public void refusedAddStopsTheSpinner() throws Exception {
        app.suggestions.SuggestionsFragment shown = openSuggestions("kwr@example.com");
        // The password changes before the click, so the add call itself is refused.
        backend.Accounts.setPasswordFromConsole("kwr@example.com", "secret2");
        shown.addToAccount.performClick();
        assertTrue(Backends.idleUntil(() -> !shown.mSwipeLayout.isRefreshing(), 5000));
    }

    /** Suggestions for a keyword that matches the reference cases, all of them selected. */
    private static app.suggestions.SuggestionsFragment openSuggestions(String email) throws Exception {
        // logIn returns the home intent used below to open the drawer item.
        Intent home = CaseFixtures.logIn(email);
        // Seeds the reference cases that the keyword is meant to match.
        CaseFixtures.courts();
        JsonObject body = new JsonObject();
        body.addProperty("searched_keyword", "Kapoor");
        // The keyword is posted with the fixtures' token before the fragment opens, so the
        // fragment's first load already sees it.
        app.causelist.Court.call(CaseFixtures.token, "POST", "keywords", body);
        app.suggestions.SuggestionsFragment shown = (app.suggestions.SuggestionsFragment) CaseFixtures.openFromDrawer(home, R.id.suggestions)
                .getSupportFragmentManager().findFragmentById(R.id.container_body);
        // All three conditions must hold before the click: an adapter with rows whose refresh has
        // ended, or else select-all could act on an empty or reloading list.
        assertTrue(Backends.idleUntil(() -> shown.adapter != null && shown.adapter.getItemCount() > 0 && !shown.mSwipeLayout.isRefreshing(), 10000));
        shown.selectAll.performClick();
        return shown;
    }

    /** Waits, without running the main looper, until the backend no longer holds the keyword. */
    private static void waitForDelete(String id) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        // The loop ends when no stored keyword has this id or after 10 s; a timeout raises
        // nothing, and the caller's later assertion decides the outcome.
        while (!Backend.store().collection("keywords").list(null, new Store.Query()).stream().noneMatch(k -> k.get("id").getAsString().equals(id))
                && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        // Waits a further 200 ms after the store changes so the delete call has time to return
        // before the next step.
        Thread.sleep(200);
    }
}
