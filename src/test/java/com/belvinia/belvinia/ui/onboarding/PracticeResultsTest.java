/*
 * Seeds one court record whose petitioner advocates include a number, and saves that number as the
 * user's onboarding detail. It then opens PracticeNumbersActivity with show_results, selects the
 * single listed match and adds it. Finally it checks that the team's only usercase points at that
 * record.
 */
package com.belvinia.belvinia.ui.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import app.causelist.Court;
import app.customfields.CaseResultsFragment;
import backend.Backend;
import backend.Store;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Home's "NEW results" badge: the court records matching the user's practice numbers, listed and added. */
@RunWith(RobolectricTestRunner.class)
public class PracticeResultsTest {
    @Test
    public void theBadgesMatchesAreListedAndAdded() throws Exception {
        Backends.logIn("badge@example.com", "secret1");
        // The team id is needed to list the usercases the add creates.
        String team = Court.user("badge@example.com").get("team").getAsString();
        // a court record naming the user's AOR number among its advocates, and the number saved at onboarding
        String match = Backend.store().collection("cases").create(null, null, JsonParser.parseString("{\"forum\":\"High Court of Delhi\","
                + "\"case_type\":\"W.P.(C)\",\"case_id\":\"4410\",\"case_year\":\"2024\",\"petitioner\":\"Tara Sen\",\"respondent\":\"NDMC\","
                + "\"case_nums\":[{\"forum_num\":\"7\",\"case_type_num\":\"1\",\"case_id\":\"4410\",\"case_year\":\"2024\"}],"
                + "\"pet_advocates\":[\"K. Sen (AOR 2417)\"]}").getAsJsonObject()).get("id").getAsString();
        // Saves the number as onboarding value key 1. StartPathTest shows that key 1 is the first
        // kind, the AOR number, which the seeded record names.
        Court.call(Backend.login("badge@example.com", "secret1"), "POST", "onboardingUser/details",
                JsonParser.parseString("{\"values\":[{\"key\":1,\"value\":{\"num\":\"2417\"}}]}").getAsJsonObject());

        PracticeNumbersActivity a = Robolectric.buildActivity(PracticeNumbersActivity.class,
                new Intent().putExtra("show_results", true)).setup().get();
        // In results mode, the activity's root_container hosts the results fragment.
        CaseResultsFragment results = (CaseResultsFragment) a.getSupportFragmentManager().findFragmentById(R.id.root_container);
        assertTrue("the matches were not listed", Backends.idleUntil(() -> results.cases != null, 10000));
        // Exactly one record matches the saved number.
        assertEquals(1, results.cases.size());
        // The wait's result is ignored. If row 0 never binds, the next line fails.
        Backends.idleUntil(() -> results.recyclerView.findViewHolderForAdapterPosition(0) != null, 2000);
        results.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.select_cb).performClick();
        results.addButton.performClick();
        // Adding the selected cases finishes the activity.
        assertTrue(Backends.idleUntil(a::isFinishing, 10000));

        List<JsonObject> added = Backend.store().collection("usercases").list(team, new Store.Query());
        assertEquals(1, added.size());
        // The new usercase's case field holds the id of the court record created above.
        assertEquals(match, added.get(0).get("case").getAsString());
    }
}
