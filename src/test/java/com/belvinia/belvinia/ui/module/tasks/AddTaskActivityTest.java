/*
 * Robolectric tests for the task form, which is reached either from the home screen's task list or
 * opened directly. The first test adds a task through the menu and accepts the date picker's date.
 * It then hands the form's result back to the list and reopens the saved task by its id to rename
 * it. The second test checks the two validation toasts and that nothing reaches the store.
 */
package com.belvinia.belvinia.ui.module.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import androidx.fragment.app.DialogFragment;
import app.label.ui.HomeDrawer;
import app.tasks.list.TaskListFragment;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.db.Task;
import com.belvinia.belvinia.ui.home.HomeActivity;
import io.realm.Realm;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import backend.Backend;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AddTaskActivityTest {
    /**
     * Creates, starts and resumes the form through setup, then returns the live activity.
     */
    private static AddTaskActivity open(Intent intent) {
        return Robolectric.buildActivity(AddTaskActivity.class, intent).setup().get();
    }

    @Test
    public void addTaskFromTheListThenEditItReachesTheBackend() throws Exception {
        HomeActivity home = HomeDrawer.home("add@example.com");
        // Picking the tasks drawer item yields the list fragment. The add_task menu item then
        // starts the form, and its Intent is kept so the form's result can be delivered back.
        TaskListFragment tasks = (TaskListFragment) HomeDrawer.pick(home, R.id.title_tasks);
        shadowOf(home).clickMenuItem(R.id.add_task);
        Intent adding = shadowOf(home).getNextStartedActivity();
        AddTaskActivity add = open(adding);

        ((EditText) add.findViewById(R.id.task)).setText("Draft the appeal");
        add.findViewById(R.id.set_due_date).performClick();
        // A 200 ms idle lets the date picker fragment be added before it is looked up by its
        // due_date tag.
        Backends.idleUntil(() -> false, 200);
        DialogFragment picker = (DialogFragment) add.getSupportFragmentManager().findFragmentByTag("due_date");
        // Pressing the picker's OK button accepts the date it already shows, which satisfies the
        // form's due-date check.
        picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        // Dialogs that are showing before the save are counted, so the count after the save can
        // show that nothing extra stayed open.
        long showing = ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).count();
        add.findViewById(R.id.add_task).performClick();
        // Both conditions must hold together: one stored record, and the form finishing after the
        // save.
        assertTrue(Backends.idleUntil(() -> HomeDrawer.stored("tasks", "task", "Draft the appeal") == 1 && add.isFinishing(), 10000));
        // the form leaves no wait dialog behind
        assertEquals(showing, ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).count());
        // back on the list, the first task shows
        shadowOf(home).receiveResult(adding, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        assertEquals(1, tasks.adapter.getItemCount());
        // The saved task's id is read from the default Realm so that the edit form can be opened
        // with task_id.
        Task saved = Realm.getDefaultInstance().where(Task.class).equalTo("task", "Draft the appeal").findFirst();

        AddTaskActivity edit = open(new Intent(home, AddTaskActivity.class).putExtra("task_id", saved.getId()));
        ((EditText) edit.findViewById(R.id.task)).setText("Draft and file the appeal");
        edit.findViewById(R.id.add_task).performClick();
        assertTrue(Backends.idleUntil(() -> HomeDrawer.stored("tasks", "task", "Draft and file the appeal") == 1, 10000));
        // An edit changes the same record rather than adding a new one, so the old text has no
        // match left.
        assertEquals(0, HomeDrawer.stored("tasks", "task", "Draft the appeal"));
    }

    @Test
    public void aNewTaskNeedsItsTextAndADueDate() throws Exception {
        HomeActivity home = HomeDrawer.home("add2@example.com");
        AddTaskActivity add = open(new Intent(home, AddTaskActivity.class));
        // Empty text is checked first. With text but no picked date, the second toast asks for the
        // date.
        add.findViewById(R.id.add_task).performClick();
        assertEquals("Please enter a task", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.task)).setText("Draft the appeal");
        add.findViewById(R.id.add_task).performClick();
        assertEquals("Please pick a due date", ShadowToast.getTextOfLatestToast());
        // A 500 ms idle gives any asynchronous save time to run before the store is counted.
        Backends.idleUntil(() -> false, 500);
        assertEquals(0, Backend.store().collection("tasks").count(null, new backend.Store.Query()));
    }
}
