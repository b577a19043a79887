/*
 * Checks that deleting a project document stays deleted. The test creates a project through the
 * API and one document tagged "Open" directly in the backend store. It opens the document view of
 * ProjectResourceActivity, opens the "Open" card and deletes the first row through its button and
 * confirmation dialog. It then checks that the document is gone from the screen's list, from the
 * cached ProjectModel and from the store, and that a newly built screen has no "Open" group.
 */
package com.belvinia.belvinia.ui.cabinet.projectdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import androidx.appcompat.app.AlertDialog;
import app.belvinia.papers.PaperItemViewHolder;
import app.cabinet.projects.CabinetHome;
import backend.Backend;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.data.db.ProjectModel;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import io.realm.Realm;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ProjectDocumentDeleteTest {
    @Test
    public void aDeletedDocumentStaysGoneWhenTheDocumentsAreReopened() throws Exception {
        CabinetHome.signUp("pdoc@example.com");
        String category = CabinetHome.api("GET", "projects/category", null).getAsJsonArray().get(0).getAsJsonObject().get("id").getAsString();
        JsonObject project = CabinetHome.api("POST", "projects", "{\"name\":\"Zeta\",\"project_category\":\"" + category + "\"}").getAsJsonObject();
        String id = project.get("id").getAsString();
        String team = project.get("team").getAsString();
        // The document is written under the project's team with a null user id. Its "tag" of
        // "Open" is the stage card opened below.
        Backend.store().collection("documents").create(team, null, JsonParser.parseString(
                "{\"project\":\"" + id + "\",\"name\":\"brief.pdf\",\"tag\":\"Open\"}").getAsJsonObject());
        CabinetHome.home("pdoc@example.com");
        // "type" set to "document" selects the documents view. The same intent is reused to reopen
        // the screen at the end.
        Intent intent = new Intent().putExtra("project_id", id).putExtra("type", "document");

        ProjectResourceActivity documents = Robolectric.buildActivity(ProjectResourceActivity.class, intent).setup().get();
        // Opening the "Open" card lists that stage's documents in resourcesList.
        documents.onCardClicked("Open");
        // The wait's result is ignored. If no row appears, the cast on the next line meets null
        // and the test fails there.
        Backends.idleUntil(() -> documents.resourcesList.findViewHolderForAdapterPosition(0) != null, 2000);
        ((PaperItemViewHolder) documents.resourcesList.findViewHolderForAdapterPosition(0)).deleteDocument.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Both copies must be empty: the screen's documents list and the documents of the project
        // cached in Realm.
        assertTrue(Backends.idleUntil(() -> documents.documents.isEmpty()
                && Realm.getDefaultInstance().where(ProjectModel.class).equalTo("id", id).findFirst().getDocuments().isEmpty(), 10000));
        // The team's documents collection must be empty too, so the delete reached the backend.
        assertEquals(0, Backend.store().collection("documents").list(team, new backend.Store.Query()).size());

        ProjectResourceActivity reopened = Robolectric.buildActivity(ProjectResourceActivity.class, intent).setup().get();
        // A fresh screen rebuilds documentsByStage from its data. No "Open" key means the deleted
        // document did not come back from any cached copy.
        assertFalse(reopened.documentsByStage.containsKey("Open"));
    }
}
