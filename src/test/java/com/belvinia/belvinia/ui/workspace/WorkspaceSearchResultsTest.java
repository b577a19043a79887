package com.belvinia.belvinia.ui.workspace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;
import com.belvinia.belvinia.R;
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
        WorkspaceSearchResultsActivity a = Robolectric.buildActivity(WorkspaceSearchResultsActivity.class,
                new Intent().putExtra("query", "Zebra")).setup().visible().get();
        TextView message = a.findViewById(R.id.no_results_text);
        assertTrue(message.isShown());
        assertEquals("Could not find \"Zebra\". Let's sail back.", message.getText().toString());
    }
}
