package com.belvinia.belvinia.ui.module.tasks;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import androidx.fragment.app.DialogFragment;
import app.label.ui.HomeDrawer;
import backend.Backend;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.ui.workspace.CaseFixtures;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CaseTaskTest {
    /** Job 34: the case detail's "+ New Task" sends the court case's id; the task is stored on the team's usercase of it. */
    @Test
    public void aTaskAddedFromACaseIsStoredOnItsUsercase() throws Exception {
        Intent home = CaseFixtures.logIn("ct@example.com");
        String uc = CaseFixtures.follow("3401", "2022", "Task Case", "State");
        CaseFixtures.openHome(home); // the first-run download stores the team's cases on the phone
        String court = Backend.store().collection("usercases").get(null, uc).get("case").getAsString();
        // as CaseDetailActivity opens it: the case's id (the court case)
        AddTaskActivity add = Robolectric.buildActivity(AddTaskActivity.class, new Intent().putExtra("case_id", court)).setup().get();
        ((EditText) add.findViewById(R.id.task)).setText("File the reply");
        add.findViewById(R.id.set_due_date).performClick();
        Backends.idleUntil(() -> false, 200);
        DialogFragment picker = (DialogFragment) add.getSupportFragmentManager().findFragmentByTag("due_date");
        picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        add.findViewById(R.id.add_task).performClick();
        assertTrue(Backends.idleUntil(() -> HomeDrawer.stored("tasks", "case", uc) == 1, 10000));
    }
}
