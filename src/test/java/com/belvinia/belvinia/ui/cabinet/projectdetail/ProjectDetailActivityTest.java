/*
 * Tests the project detail screen against the local backend. Each test signs up, takes the first
 * category from projects/category, and creates a project through CabinetHome.api. It then opens
 * ProjectDetailActivity with project_id and waits for the project to load. The tests check menu
 * visibility with archive and delete, moving a stage by tapping the stepper, and the cards a
 * pending project's creator sees. Results are confirmed by reading the backend store through
 * project, and for deletion also the Realm cache.
 */
package com.belvinia.belvinia.ui.cabinet.projectdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import androidx.appcompat.app.AlertDialog;
import app.cabinet.projects.CabinetHome;
import backend.Backend;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.db.ProjectModel;
import com.google.gson.JsonObject;
import io.realm.Realm;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ProjectDetailActivityTest {
    @Test
    public void archiveForMeThenDeleteFromTheDetailMenu() throws Exception {
        CabinetHome.signUp("detail@example.com");
        // Takes the id of the first listed category, so at least one category must exist.
        String category = CabinetHome.api("GET", "projects/category", null).getAsJsonArray().get(0).getAsJsonObject().get("id").getAsString();
        // The JSON body is built by string concatenation; the category id is inserted unescaped.
        String id = CabinetHome.api("POST", "projects", "{\"name\":\"Gamma\",\"project_category\":\"" + category + "\"}").getAsJsonObject().get("id").getAsString();
        CabinetHome.home("detail@example.com");
        Intent intent = new Intent().putExtra("project_id", id);
        ProjectDetailActivity detail = Robolectric.buildActivity(ProjectDetailActivity.class, intent).setup().get();
        assertTrue(Backends.idleUntil(() -> detail.project != null, 10000));
        // the menu built for the loaded project: an approved project offers no Approve / Reject
        assertTrue(Backends.idleUntil(() -> detail.optionsMenu != null && detail.optionsMenu.findItem(R.id.archive_project_me).isVisible(), 5000));
        assertFalse(detail.optionsMenu.findItem(R.id.approve_project).isVisible());
        assertFalse(detail.optionsMenu.findItem(R.id.reject_project).isVisible());

        shadowOf(detail).clickMenuItem(R.id.archive_project_me);
        // Archiving for the current user adds exactly one entry to archivedBy.
        assertTrue(Backends.idleUntil(() -> project(id).getAsJsonArray("archivedBy").size() == 1, 10000));

        // Delete first shows a confirmation dialog, and the next line presses its positive button.
        shadowOf(detail).clickMenuItem(R.id.delete_project);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The project must leave both the backend store and the local Realm copy. The Realm check
        // is polled separately because it updates after the backend reply.
        assertTrue(Backends.idleUntil(() -> project(id) == null, 10000));
        assertTrue(Backends.idleUntil(() -> Realm.getDefaultInstance().where(ProjectModel.class).equalTo("id", id).count() == 0, 5000));
    }

    @Test
    public void aTapOnTheStageStepperMovesTheProjectToThatStage() throws Exception {
        CabinetHome.signUp("stage@example.com");
        String category = CabinetHome.api("GET", "projects/category", null).getAsJsonArray().get(0).getAsJsonObject().get("id").getAsString();
        String id = CabinetHome.api("POST", "projects", "{\"name\":\"Kappa\",\"project_category\":\"" + category + "\"}").getAsJsonObject().get("id").getAsString();
        CabinetHome.home("stage@example.com");
        ProjectDetailActivity detail = Robolectric.buildActivity(ProjectDetailActivity.class, new Intent().putExtra("project_id", id)).setup().get();
        // The stepper must show three steps and have a non-zero width, or the tap coordinates
        // computed below would be zero.
        assertTrue(Backends.idleUntil(() -> detail.project != null && detail.stepper.getStepCount() == 3 && detail.stepper.getWidth() > 0, 10000));

        // time passes as on a device: the menu, which redraws the stepper, is built more than once
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        // A finger's tap in the middle of the three stages (Open, In progress, Closed), then Yes.
        float x = detail.stepper.getWidth() / 2f, y = detail.stepper.getHeight() / 2f;
        // DOWN at 0 ms and UP at 50 ms at the same point make one tap. The x value is half the
        // width, which falls on the middle of the three stages, "In progress". The last argument
        // is the meta state, 0.
        detail.stepper.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        detail.stepper.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        assertTrue("the tap asks to move the project", ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // Exactly one AlertDialog is showing, even though the menu, and with it the stepper, was
        // rebuilt during the two idle seconds.
        assertEquals("and asks once", 1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog && d.isShowing()).count());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Backends.idleUntil(() -> "In progress".equals(project(id).get("status").getAsString()), 10000));
    }

    @Test
    public void theCreatorOfAPendingProjectSeesItsCards() throws Exception {
        CabinetHome.signUp("maker@example.com");
        // Creates a second user with the partner role. The project created with this partner is
        // then expected to load with approval status "pending".
        String partner = CabinetHome.api("POST", "users", "{\"email\":\"lead@example.com\",\"name\":\"Lead\",\"password\":\"secret2\",\"role\":\"partner\"}").getAsJsonObject().get("id").getAsString();
        String category = CabinetHome.api("GET", "projects/category", null).getAsJsonArray().get(0).getAsJsonObject().get("id").getAsString();
        String id = CabinetHome.api("POST", "projects", "{\"name\":\"Sigma\",\"project_category\":\"" + category + "\",\"partner\":\"" + partner + "\"}").getAsJsonObject().get("id").getAsString();
        CabinetHome.home("maker@example.com");
        ProjectDetailActivity detail = Robolectric.buildActivity(ProjectDetailActivity.class, new Intent().putExtra("project_id", id)).setup().get();
        assertTrue(Backends.idleUntil(() -> detail.project != null && "pending".equals(detail.project.getApproval_status())
                && detail.optionsMenu != null && detail.optionsMenu.findItem(R.id.edit_project).isVisible(), 10000));
        // the pending project's menu is built: its cards (TASKS, NOTES, ...) are built with it
        assertTrue(Backends.idleUntil(() -> detail.tabsList.getAdapter() != null && detail.tabsList.getAdapter().getItemCount() > 0, 5000));
    }

    /**
     * Scans the projects collection for an exact id and returns null once the project is deleted,
     * which the delete test polls for.
     */
    private static JsonObject project(String id) {
        for (JsonObject p : Backend.store().collection("projects").list(null, new backend.Store.Query())) {
            if (p.get("id").getAsString().equals(id)) return p;
        }
        return null;
    }
}
