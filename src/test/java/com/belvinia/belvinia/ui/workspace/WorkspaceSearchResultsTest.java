/*
 * Checks the workspace search results screen when nothing matches. The test covers a query that
 * matches no case, and a query that matches the party of a case the team has moved to the archive.
 * In both cases the no-results text must be visible and must quote the query.
 */
package com.belvinia.belvinia.ui.workspace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.ui.workspace.casedetail.CaseDetailActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WorkspaceSearchResultsTest {
    /** Job 16: a search that matches no case says so on the screen. */
    @Test
    public void aSearchWithNoMatchSaysSo() throws Exception {
        CaseFixtures.logIn("search@example.com");
        assertNoResults("Zebra");
    }

    /** Job 16: a case the team archived is not listed, though its party name matches the search. */
    @Test
    public void anArchivedCaseIsNotListed() throws Exception {
        CaseFixtures.logIn("searcharchive@example.com");
        String uc = CaseFixtures.follow("1603", "2021", "Put Away", "State");
        // The archive move is made over the backend's HTTP API, as another device of the team
        // would.
        CaseFixtures.call("PUT", "usercases/" + uc, "{\"location\":\"archive\"}");
        CaseDetailActivity detail = Robolectric.buildActivity(CaseDetailActivity.class,
                new Intent().putExtra("usercase_id", uc)).setup().get();
        // Opening the case detail and waiting for its archived flag makes sure the app has fetched
        // the archived state before the search runs.
        assertTrue(Backends.idleUntil(() -> detail.archived, 10000));
        assertNoResults("Put Away");
    }

    private static void assertNoResults(String query) {
        WorkspaceSearchResultsActivity a = Robolectric.buildActivity(WorkspaceSearchResultsActivity.class,
                new Intent().putExtra("query", query)).setup().visible().get();
        TextView message = a.findViewById(R.id.no_results_text);
        assertTrue(message.isShown());
        // The message embeds the query in double quotes, so the expected text is built from the
        // same query string.
        assertEquals("Could not find \"" + query + "\". Let's sail back.", message.getText().toString());
    }
}
