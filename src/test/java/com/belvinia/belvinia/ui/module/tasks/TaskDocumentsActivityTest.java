/*
 * Robolectric test for a task's documents screen. A task is created directly in the store for a
 * new user, then opened from the task list, and a PDF is attached, uploaded, opened and deleted.
 * The screen is reached through the AlertDialog that the task row shows, whose first item starts
 * TaskDocumentsActivity. Uploads and deletions are checked in two places: the documents
 * collection, by task id, and the screen's own list.
 */
package com.belvinia.belvinia.ui.module.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import androidx.appcompat.app.AlertDialog;
import app.label.ui.HomeDrawer;
import app.tasks.list.TaskListFragment;
import backend.Backend;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.ui.home.HomeActivity;
import com.belvinia.belvinia.ui.util.ViewPdfActivity;
import com.google.gson.JsonObject;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TaskDocumentsActivityTest {
    @Test
    public void attachOpenAndDeleteATaskDocument() throws Exception {
        Backends.host();
        Backends.signUp("doc@example.com", "secret1");
        JsonObject user = HomeDrawer.user("doc@example.com");
        JsonObject t = new JsonObject();
        t.addProperty("task", "Collect papers");
        t.addProperty("status", "pending");
        t.addProperty("due", "2030-01-15T10:00:00.000Z");
        t.addProperty("assigned_to", user.get("id").getAsString());
        t.addProperty("created_by", user.get("id").getAsString());
        // create takes the team id, the creator id and the body, and returns the stored record.
        // That record's id ties documents to the task.
        String taskId = Backend.store().collection("tasks").create(user.get("team").getAsString(), user.get("id").getAsString(), t).get("id").getAsString();
        HomeActivity home = HomeDrawer.logInHome("doc@example.com");
        TaskListFragment tasks = (TaskListFragment) HomeDrawer.pick(home, R.id.title_tasks);
        // The list loads asynchronously, so one child means the created task has arrived.
        assertTrue(Backends.idleUntil(() -> tasks.recyclerView.getChildCount() == 1, 10000));
        tasks.recyclerView.getChildAt(0).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        TaskDocumentsActivity docs = Robolectric.buildActivity(TaskDocumentsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();

        // Camera and storage permissions are both granted, so the document source dialog can act
        // without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        docs.findViewById(R.id.select_document).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        File file = File.createTempFile("reply", ".pdf");
        // A .pdf temporary file with a PDF header line is returned as the picked file.
        Files.write(file.toPath(), "%PDF-1.4 reply".getBytes());
        shadowOf(docs).receiveResult(shadowOf(docs).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        docs.findViewById(R.id.upload_document).performClick();
        assertTrue(Backends.idleUntil(() -> docs.documentsList.getChildCount() == 1, 10000));
        // One document is now stored with this task's id in its task field.
        assertEquals(1, HomeDrawer.stored("documents", "task", taskId));

        docs.documentsList.getChildAt(0).performClick();
        // Tapping this document row opens ViewPdfActivity.
        assertEquals(ViewPdfActivity.class.getName(), shadowOf(docs).getNextStartedActivity().getComponent().getClassName());
        docs.documentsList.getChildAt(0).findViewById(R.id.delete_document).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Deletion counts as done only when both the store and the in-memory documents list are
        // empty for this task.
        assertTrue(Backends.idleUntil(() -> HomeDrawer.stored("documents", "task", taskId) == 0 && docs.documents.isEmpty(), 10000));
    }
}
