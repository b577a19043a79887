/*
 * Checks that a pending task due today is counted by the dashboard's upcoming-tasks adapter. The
 * task is posted through the API as the user, then the dashboard is opened from the drawer.
 */
package app.approvals.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.causelist.Court;
import app.label.ui.HomeDrawer;
import backend.Backend;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.ui.home.HomeActivity;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DashboardTasksTest {
    /** Job 68: a pending task due today (stored as the task form writes it, yyyy-MM-dd) is listed under UPCOMING TASKS, asked for as due >= yyyy/MM/dd. */
    @Test
    public void aTaskDueTodayIsAnUpcomingTask() throws Exception {
        HomeActivity home = HomeDrawer.home("up@example.com");
        JsonObject task = new JsonObject();
        task.addProperty("task", "Reply to notice");
        // LocalDate.toString gives the ISO yyyy-MM-dd form for today's date.
        task.addProperty("due", java.time.LocalDate.now().toString());
        Court.call(Backend.login("up@example.com", "secret1"), "POST", "tasks/new", task);
        DashboardFragment dashboard = (DashboardFragment) HomeDrawer.pick(home, R.id.my_dashboard);
        assertTrue(Backends.idleUntil(() -> dashboard.taskAdapter != null, 10000));
        // The adapter exists once loading ends, and the count is read then, so exactly the one
        // seeded task must be listed.
        assertEquals(1, dashboard.taskAdapter.getItemCount());
    }
}
