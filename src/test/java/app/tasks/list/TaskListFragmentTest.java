/*
 * Runs the task list against the test backend. Tasks are written straight into the backend's tasks
 * collection, the user logs in, the task tab is picked from the drawer and rows are tapped. The
 * outcome is then checked in the backend store or in the local Realm database. The task helper
 * builds a pending task assigned to and created by the given user, stores it under that user's
 * team and returns the stored object. Tests wait with Backends.idleUntil for the list's child
 * count before touching rows, since rows are reached by child index.
 */
package app.tasks.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import app.label.ui.HomeDrawer;
import app.util.AppUtils;
import backend.Backend;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.db.Case;
import com.belvinia.belvinia.data.db.ProjectModel;
import com.belvinia.belvinia.data.db.Task;
import com.belvinia.belvinia.ui.cabinet.projectdetail.ProjectDetailActivity;
import com.belvinia.belvinia.ui.home.HomeActivity;
import com.google.gson.JsonObject;
import io.realm.Realm;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TaskListFragmentTest {
    private static JsonObject task(JsonObject user, String text) {
        JsonObject t = new JsonObject();
        t.addProperty("task", text);
        t.addProperty("status", "pending");
        t.addProperty("due", "2030-01-15T10:00:00.000Z");
        t.addProperty("assigned_to", user.get("id").getAsString());
        t.addProperty("created_by", user.get("id").getAsString());
        // The returned object carries the id that the tests later use to look the task up.
        return Backend.store().collection("tasks").create(user.get("team").getAsString(), user.get("id").getAsString(), t);
    }

    @Test
    public void tasksListMarksDoneAndDeletesAgainstTheBackend() throws Exception {
        Backends.host();
        Backends.signUp("tas@example.com", "secret1");
        JsonObject user = HomeDrawer.user("tas@example.com");
        String done = task(user, "File reply").get("id").getAsString();
        String gone = task(user, "Call client").get("id").getAsString();
        HomeActivity home = HomeDrawer.logInHome("tas@example.com");
        TaskListFragment tasks = (TaskListFragment) HomeDrawer.pick(home, R.id.title_tasks);
        assertTrue(Backends.idleUntil(() -> tasks.recyclerView.getChildCount() == 2, 10000));

        // The two rows may come back in either order, so the row holding the task to complete is
        // found by id rather than assumed to be first.
        int doneAt = tasks.adapter.getItem(0).getId().equals(done) ? 0 : 1;
        tasks.recyclerView.getChildAt(doneAt).findViewById(R.id.task_mark_done).performClick();
        String team = user.get("team").getAsString();
        // Completion is checked in the backend store itself, read by team and id.
        assertTrue(Backends.idleUntil(() -> "completed".equals(Backend.store().collection("tasks").get(team, done).get("status").getAsString()), 10000));

        // Once completed the task leaves the list. This wait's result is not asserted, but row 0
        // below is meant to be the remaining task.
        Backends.idleUntil(() -> tasks.recyclerView.getChildCount() == 1, 5000);
        tasks.recyclerView.getChildAt(0).performClick();
        AlertDialog options = (AlertDialog) ShadowDialog.getLatestDialog();
        // For a task with no case or project, the third option is Delete Task. performItemClick
        // with a null view triggers the same listener a tap would.
        assertEquals("Delete Task", options.getListView().getAdapter().getItem(2).toString());
        options.getListView().performItemClick(null, 2, 2);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The delete needs the confirmation dialog's positive button; a null lookup in the backend
        // shows the task is gone.
        assertTrue(Backends.idleUntil(() -> Backend.store().collection("tasks").get(team, gone) == null, 10000));
    }

    @Test
    public void theOwnersTeamTasksToggleListsAMembersTask() throws Exception {
        Backends.host();
        Backends.signUp("tao@example.com", "secret1");
        Backends.signUp("tab@example.com", "secret1");
        // tab joins the owner's team as a plain member, as the owner's POST users does
        JsonObject member = HomeDrawer.user("tab@example.com");
        // The member's record is changed in place, given the owner's team and the member role,
        // then put back, so the task below is created under the owner's team.
        member.add("team", HomeDrawer.user("tao@example.com").get("team"));
        member.addProperty("role", "member");
        task(Backend.store().collection("users").put(member), "Serve the notice");
        HomeActivity home = HomeDrawer.logInHome("tao@example.com");
        TaskListFragment tasks = (TaskListFragment) HomeDrawer.pick(home, R.id.title_tasks);
        // the fetched tasks are stored and the owner's own (My tasks) listed: none
        assertTrue(Backends.idleUntil(() -> AppUtils.getBooleanPref(home, "loaded_tasks", false), 10000));
        // Both the empty message and the filter buttons must be visible, so an empty personal list
        // does not hide the way to the team's tasks.
        assertTrue(tasks.emptyText.isShown());
        assertTrue(tasks.filterGroup.isShown());

        // The tap on completedButton is what brings the member's pending task into the list here.
        tasks.completedButton.performClick();
        assertTrue(Backends.idleUntil(() -> tasks.recyclerView.getChildCount() == 1, 10000));
        assertEquals("Serve the notice", tasks.adapter.getItem(0).getTask());
    }

    @Test
    public void aTaskWithACaseAndAProjectOpensTheProjectFromViewProject() throws Exception {
        Backends.host();
        Backends.signUp("tcp@example.com", "secret1");
        task(HomeDrawer.user("tcp@example.com"), "Draft the brief");
        HomeActivity home = HomeDrawer.logInHome("tcp@example.com");
        TaskListFragment tasks = (TaskListFragment) HomeDrawer.pick(home, R.id.title_tasks);
        assertTrue(Backends.idleUntil(() -> tasks.recyclerView.getChildCount() == 1, 10000));
        // the task's case and project are both stored locally
        tasks.realm.executeTransaction(r -> {
            Case c = new Case();
            c.setId("case-tcp");
            r.copyToRealm(c);
            ProjectModel p = new ProjectModel();
            p.setId("project-tcp");
            r.copyToRealm(p);
            // The task is changed inside the same transaction, because Realm objects can be
            // changed only inside a write transaction.
            Task t = tasks.adapter.getItem(0);
            t.setCase_id("case-tcp");
            t.setProject("project-tcp");
        });

        tasks.recyclerView.getChildAt(0).performClick();
        AlertDialog options = (AlertDialog) ShadowDialog.getLatestDialog();
        // With both a case and a project stored, index 2 of the options is View Project instead of
        // Delete Task.
        assertEquals("View Project", options.getListView().getAdapter().getItem(2).toString());
        options.getListView().performItemClick(null, 2, 2);
        // The project screen is started from the home activity, which hosts the list fragment.
        assertEquals(ProjectDetailActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTaskDeletedJustBeforeLeavingTheListLeavesTheLocalStoreToo() throws Exception {
        Backends.host();
        Backends.signUp("tdl@example.com", "secret1");
        JsonObject user = HomeDrawer.user("tdl@example.com");
        String gone = task(user, "Call client").get("id").getAsString();
        HomeActivity home = HomeDrawer.logInHome("tdl@example.com");
        TaskListFragment tasks = (TaskListFragment) HomeDrawer.pick(home, R.id.title_tasks);
        assertTrue(Backends.idleUntil(() -> tasks.recyclerView.getChildCount() == 1, 10000));
        tasks.recyclerView.getChildAt(0).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // the list is closed after the backend deleted the task but before its reply is handled
        String team = user.get("team").getAsString();
        // The backend is polled directly while the main looper is not run, so the list's handling
        // of the delete reply stays pending.
        long end = System.currentTimeMillis() + 10000;
        while (Backend.store().collection("tasks").get(team, gone) != null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        // A further 200 ms passes after the backend change before the fragment is removed.
        Thread.sleep(200);
        // commitNow removes the fragment at once, ahead of the queued reply.
        home.getSupportFragmentManager().beginTransaction().remove(tasks).commitNow();
        Realm realm = Realm.getDefaultInstance();
        // The removed fragment's pending work must still delete the task from the local store. A
        // fresh default Realm on the test thread checks this and is closed afterwards.
        assertTrue(Backends.idleUntil(() -> realm.where(Task.class).equalTo("id", gone).findFirst() == null, 5000));
        realm.close();
    }
}
