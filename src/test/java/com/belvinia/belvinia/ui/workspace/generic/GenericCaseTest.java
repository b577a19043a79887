/*
 * Tests GenericCaseActivity, which opens a court case from the "cases" collection by its "case_id"
 * extra rather than by a usercase. Each test logs in and creates a case record straight in the
 * store. It then launches the activity and waits for the screen to fill. The three tests cover
 * adding an unfollowed case, a paper with no type, and the parties tabs.
 */
package com.belvinia.belvinia.ui.workspace.generic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import app.ui.workspace.generic.listeners.PetitionTabsFragment;
import backend.Backend;
import backend.Store;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.ui.workspace.CaseFixtures;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GenericCaseTest {
    /** Job 23: a court case the team does not follow opens by its id and "add" makes the team follow it. */
    @Test
    public void openUnfollowedCaseAndAddIt() throws Exception {
        CaseFixtures.logIn("generic@example.com");
        // The case record is written straight to the store, with one case_nums entry besides the
        // top-level fields, and carries no usercase.
        JsonObject court = Backend.store().collection("cases").create(null, null, JsonParser.parseString(
                "{\"case_nums\":[{\"forum_num\":\"7\",\"case_type_num\":\"3\",\"case_id\":\"2301\",\"case_year\":\"2020\","
                        + "\"forum\":\"High Court of Delhi\",\"case_type\":\"W.P.(C)\"}],\"forum\":\"High Court of Delhi\","
                        + "\"case_type\":\"W.P.(C)\",\"case_id\":\"2301\",\"case_year\":\"2020\",\"petitioner\":\"Meera Das\","
                        + "\"respondent\":\"Union of India\",\"custom\":false,\"is_disposed\":false}").getAsJsonObject());
        // The generated id is the case id that the activity is opened with.
        String caseId = court.get("id").getAsString();
        GenericCaseActivity a = Robolectric.buildActivity(GenericCaseActivity.class,
                new Intent().putExtra("case_id", caseId)).setup().get();
        assertTrue(Backends.idleUntil(() -> "Meera Das".contentEquals(a.petitioner.getText()), 10000));
        // The add_proactive_case button is the "add" that makes the team follow the case.
        a.findViewById(R.id.add_proactive_case).performClick();
        // A where of {"case": caseId} counts the usercases pointing at this case, and exactly one
        // must appear.
        JsonObject where = new JsonObject();
        where.addProperty("case", caseId);
        Store.Query q = new Store.Query();
        q.where = where;
        assertTrue(Backends.idleUntil(() -> Backend.store().collection("usercases").count(null, q) == 1, 10000));
        // The result of this wait is ignored so that the assertion below reports the refreshing
        // state itself.
        Backends.idleUntil(() -> !a.swipeRefresh.isRefreshing(), 5000);
        assertEquals(false, a.swipeRefresh.isRefreshing());
    }

    /** A paper of the case that arrives without a type still lets the card list be built. */
    @Test
    public void aPaperWithoutATypeStillBuildsTheCards() throws Exception {
        CaseFixtures.logIn("generic2@example.com");
        // The only paper carries just an id, with no type.
        JsonObject court = Backend.store().collection("cases").create(null, null, JsonParser.parseString(
                "{\"forum\":\"High Court of Delhi\",\"case_type\":\"W.P.(C)\",\"case_id\":\"2302\",\"case_year\":\"2020\","
                        + "\"petitioner\":\"Meera Das\",\"respondent\":\"Union of India\",\"custom\":false,\"is_disposed\":false,"
                        + "\"papers\":[{\"id\":\"gp-untyped\"}]}").getAsJsonObject());
        GenericCaseActivity a = Robolectric.buildActivity(GenericCaseActivity.class,
                new Intent().putExtra("case_id", court.get("id").getAsString())).setup().get();
        // An adapter being set means the card list was built despite the untyped paper.
        assertTrue(Backends.idleUntil(() -> a.paperCardsList.getAdapter() != null, 10000));
    }

    /** Tapping a tab of the parties dialog shows that tab's page. */
    @Test
    public void aPartiesTabShowsItsOwnPage() throws Exception {
        CaseFixtures.logIn("generic3@example.com");
        JsonObject court = Backend.store().collection("cases").create(null, null, JsonParser.parseString(
                "{\"forum\":\"High Court of Delhi\",\"case_type\":\"W.P.(C)\",\"case_id\":\"2303\",\"case_year\":\"2020\","
                        + "\"petitioner\":\"Meera Das\",\"respondent\":\"Union of India\",\"custom\":false,\"is_disposed\":false,"
                        + "\"petitioners\":[\"Meera Das\"],\"respondents\":[\"Union of India\"]}").getAsJsonObject());
        GenericCaseActivity a = Robolectric.buildActivity(GenericCaseActivity.class,
                new Intent().putExtra("case_id", court.get("id").getAsString())).setup().get();
        assertTrue(Backends.idleUntil(() -> "Meera Das".contentEquals(a.petitioner.getText()), 10000));
        // The tap shows the parties dialog as a fragment tagged "more_pet_res". The short wait
        // lets it attach before it is looked up.
        a.petResLayout.performClick();
        Backends.idleUntil(() -> false, 500);
        PetitionTabsFragment parties = (PetitionTabsFragment) a.getSupportFragmentManager().findFragmentByTag("more_pet_res");
        ((TabLayout) parties.getView().findViewById(R.id.tabs)).getTabAt(2).select();
        // Selecting tab index 2 must move the pager to page 2.
        assertEquals(2, parties.pager.getCurrentItem());
    }
}
