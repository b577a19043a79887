/*
 * Checks that a member's week screen shows the accept and reject buttons only while one of its
 * logs is ticked. The test seeds a submitted log through FilterTimeSheetsActivityTest.submittedLog
 * and opens ViewTimeSheetActivity with the extras a team row would pass. It finds the first
 * visible checkbox with a depth-first walk of the recycler's views.
 */
package com.belvinia.belvinia.ui.timesheets;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.R;
import com.google.gson.JsonObject;
import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")  // tall enough for every day of the week to be laid out
public class ViewTimeSheetActivityTest {
    @Test
    public void membersWeekOffersAcceptAndRejectOnlyWhileALogIsTicked() throws Exception {
        JsonObject me = com.belvinia.belvinia.ui.module.timelog.AddTimeLogActivityTest.userWithWorkTypes("partner@example.com");
        FilterTimeSheetsActivityTest.submittedLog(me);

        // the team timesheets' row opens the member's week with the member's name
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewTimeSheetActivity.class)
                .putExtra("log_start", new LocalDate().minusDays(7).toString())
                .putExtra("log_end", new LocalDate().plusDays(1).toString())
                .putExtra("user_id", "member-3").putExtra("user_name", "member");
        ViewTimeSheetActivity week = Robolectric.buildActivity(ViewTimeSheetActivity.class, intent).setup().get();
        // Waits until a checkbox is both laid out and visible, which means the log's row has
        // loaded.
        assertTrue(Backends.idleUntil(() -> shownTick(week.casesRecyclerView) != null, 10000));
        View accept = week.findViewById(R.id.accept_btn);
        View reject = week.findViewById(R.id.reject_btn);
        // isShown also checks every ancestor, so the buttons count as hidden if any parent is
        // hidden.
        assertFalse(accept.isShown() || reject.isShown());

        shownTick(week.casesRecyclerView).performClick();
        assertTrue(accept.isShown() && reject.isShown());
        // The second click unticks the same box, and both buttons must hide again.
        shownTick(week.casesRecyclerView).performClick();
        assertFalse(accept.isShown() || reject.isShown());
    }

    /**
     * Searches depth-first, checking each view before its children, and returns the first view
     * with id selection_cb that is shown; returns null when none is found. For a view that is not
     * a ViewGroup the loop never runs.
     */
    private static View shownTick(View v) {
        if (v.getId() == R.id.selection_cb && v.isShown()) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = shownTick(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
