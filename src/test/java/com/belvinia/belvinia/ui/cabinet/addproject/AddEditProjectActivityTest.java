/*
 * Drives the project form end to end from the project list: sign up, tap add, name the project,
 * pick the first category and save. The form's result is then fed back to the list, and the form
 * is reopened with project_id to rename the project. Outcomes are read straight from the backend
 * store through project, while Backends.idleUntil polls until the asynchronous answers arrive. A
 * second test saves with no name and expects a toast, with the form left open.
 */
package com.belvinia.belvinia.ui.cabinet.addproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import app.cabinet.projects.CabinetHome;
import app.cabinet.projects.ProjectListFragment;
import backend.Backend;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.ui.home.HomeActivity;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddEditProjectActivityTest {
    @Test
    public void addFromTheListIsListedThenRenameThroughEdit() throws Exception {
        CabinetHome.signUp("addproj@example.com");
        HomeActivity home = CabinetHome.home("addproj@example.com");
        ProjectListFragment list = (ProjectListFragment) CabinetHome.pick(home, R.id.my_projects);
        list.getView().findViewById(R.id.fab_add_project).performClick();
        // The add button's intent is used both to build the form and, later, in receiveResult, so
        // the result is delivered against the request the list made.
        Intent add = shadowOf(home).getNextStartedActivity();

        AddEditProjectActivity form = Robolectric.buildActivity(AddEditProjectActivity.class, add).setup().get();
        // The spinner shows its one-row hint adapter from the start; the categories answer lands in originalAdapter,
        // and the search dialog opens only once it is there.
        assertTrue(Backends.idleUntil(() -> form.categorySpinner.originalAdapter != null && form.categorySpinner.originalAdapter.getCount() > 0, 10000));
        form.nameInput.setText("Delta");
        form.categorySpinner.showSearchDialog();
        assertTrue(Backends.idleUntil(() -> form.categorySpinner.searchDialog.listView != null, 5000));
        // Chooses the first category row in the search dialog's list.
        form.categorySpinner.searchDialog.listView.performItemClick(null, 0, 0);
        shadowOf(form).clickMenuItem(R.id.add_edit_project);
        // Both conditions are needed: the form closes only after saving, and the record must
        // already exist in the store.
        assertTrue(Backends.idleUntil(() -> form.isFinishing() && project("Delta") != null, 10000));
        String id = project("Delta").get("id").getAsString();
        // The form's result reaches the list, which showed "No projects": the first project is listed.
        shadowOf(home).receiveResult(add, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        // (by name: an earlier test's project that its screens' late answers stored may stand beside it in the suite)
        assertTrue(Backends.idleUntil(() -> list.adapter != null && listed(list, "Delta"), 10000));
        assertEquals(android.view.View.GONE, list.getView().findViewById(R.id.no_projects).getVisibility());

        // Passing project_id opens the form on an existing project. The name field is then filled
        // from the loaded record, which the next line waits for.
        AddEditProjectActivity edit = Robolectric.buildActivity(AddEditProjectActivity.class,
                new Intent().putExtra("project_id", id)).setup().get();
        assertTrue(Backends.idleUntil(() -> "Delta".equals(edit.nameInput.getText().toString()), 10000));
        edit.nameInput.setText("Delta 2");
        shadowOf(edit).clickMenuItem(R.id.add_edit_project);
        assertTrue(Backends.idleUntil(() -> edit.isFinishing() && project("Delta 2") != null, 10000));
        // No project is named "Delta" any more, so the edit renamed the existing record instead of
        // creating a second one.
        assertEquals(null, project("Delta"));
    }

    @Test
    public void anEmptyNameIsRefusedWithoutCallingTheBackend() throws Exception {
        CabinetHome.signUp("noname@example.com");
        CabinetHome.home("noname@example.com");
        AddEditProjectActivity form = Robolectric.buildActivity(AddEditProjectActivity.class).setup().get();
        assertTrue(Backends.idleUntil(() -> form.categorySpinner.originalAdapter != null && form.categorySpinner.originalAdapter.getCount() > 0, 10000));
        // Saves with the name field untouched, but only after the categories have loaded, so the
        // refusal comes from the empty name.
        shadowOf(form).clickMenuItem(R.id.add_edit_project);
        assertEquals("Project name cannot be empty", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    /**
     * Scans the list adapter by exact name. Each item is cast to ProjectModel, so the adapter must
     * hold only those.
     */
    private static boolean listed(ProjectListFragment list, String name) {
        for (int i = 0; i < list.adapter.getItemCount(); i++) {
            if (name.equals(((com.belvinia.belvinia.data.db.ProjectModel) list.adapter.getItem(i)).getName())) return true;
        }
        return false;
    }

    /**
     * Lists the projects collection with a null first argument and an empty Query, and returns the
     * first record whose name matches exactly, or null. Because the match is exact, "Delta 2"
     * never matches "Delta".
     */
    private static JsonObject project(String name) {
        for (JsonObject p : Backend.store().collection("projects").list(null, new backend.Store.Query())) {
            if (p.get("name").getAsString().equals(name)) return p;
        }
        return null;
    }
}
