/*
 * Tests the document upload modal under Robolectric against the local backend. homeWithCategories
 * signs a user up, writes the team's documentCategories into its teampreferences record, logs in
 * to home, and waits until Realm holds preferences that agree with those categories. Each test
 * then builds AddDocumentModal for a resource, using the resource and resource_id extras, and taps
 * save. One test picks a file and expects a stored document under the project's category. The
 * others expect a toast and a form that stays open when the file or a category is missing.
 */
package com.belvinia.belvinia.ui.module.documents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;
import app.label.ui.HomeDrawer;
import backend.Backend;
import backend.Store;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.db.TeamPreferenceResponse;
import com.belvinia.belvinia.ui.home.HomeActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import io.realm.Realm;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.robolectric.shadows.ShadowToast;
import static org.junit.Assert.assertFalse;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AddDocumentModalTest {
    /** Signs a user up whose team has set project document categories, and opens home. */
    private static HomeActivity homeWithCategories(String email) throws Exception {
        // Sets one project category, Agreements with id agr, and no case categories.
        return homeWithCategories(email, "{\"project\":[{\"id\":\"agr\",\"name\":\"Agreements\"}],\"case\":[]}");
    }

    /** Signs a user up whose team has set these document categories, and opens home. */
    private static HomeActivity homeWithCategories(String email, String categories) throws Exception {
        Backends.host();
        Backends.signUp(email, "secret1");
        String team = HomeDrawer.user(email).get("team").getAsString();
        // the team's document categories, as its admin set them
        Store.Collection prefs = Backend.store().collection("teampreferences");
        // Takes the team's first preferences record, so the team is expected to have one after
        // sign-up.
        String prefsId = prefs.list(team, new Store.Query()).get(0).get("id").getAsString();
        // categories is spliced in as raw JSON, so the string "null" stores a JSON null rather
        // than text.
        prefs.update(team, prefsId, JsonParser.parseString("{\"documentCategories\":" + categories + "}").getAsJsonObject());
        HomeActivity home = HomeDrawer.logInHome(email);
        Realm realm = Realm.getDefaultInstance();
        // a late write of the previous test's preferences can't pass for this team's: wait for these categories
        Backends.idleUntil(() -> {
            // refresh makes writes from other threads visible to this Realm instance before each
            // check.
            realm.refresh();
            TeamPreferenceResponse stored = realm.where(TeamPreferenceResponse.class).findFirst();
            // Compares two booleans: with "null" the stored categories must be null, and with any
            // other value they must be present. The wait is not asserted, so on a timeout the test
            // carries on.
            return stored != null && (stored.getDocumentCategories() == null) == categories.equals("null");
        }, 10000);
        return home;
    }

    @Test
    public void uploadADocumentToAProjectUnderItsCategory() throws Exception {
        HomeActivity home = homeWithCategories("upl@example.com");
        String team = HomeDrawer.user("upl@example.com").get("team").getAsString();

        AddDocumentModal modal = Robolectric.buildActivity(AddDocumentModal.class, new Intent(home, AddDocumentModal.class)
                .putExtra("resource", "project").putExtra("resource_id", "proj1")).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        modal.findViewById(R.id.select_document).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // The temp file is given content starting with a PDF header, so the picker result points
        // to a real, readable file.
        File file = File.createTempFile("lease", ".pdf");
        Files.write(file.toPath(), "%PDF-1.4 lease".getBytes());
        shadowOf(modal).receiveResult(shadowOf(modal).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        ((EditText) modal.findViewById(R.id.desc_edit)).setText("Lease deed");
        shadowOf(modal).clickMenuItem(R.id.add_edit_project);

        // The wait ends when the modal finishes after save; the backend store is then queried by
        // project.
        assertTrue(Backends.idleUntil(modal::isFinishing, 10000));
        Store.Query q = new Store.Query();
        q.where.addProperty("project", "proj1");
        List<JsonObject> docs = Backend.store().collection("documents").list(team, q);
        assertEquals(1, docs.size());
        // No category is chosen in the test, so the tag is expected to be the team's single
        // project category.
        assertEquals("Agreements", docs.get(0).get("tag").getAsString());
        assertEquals("Lease deed", docs.get(0).get("description").getAsString());
    }

    @Test
    public void withoutAFileNothingIsUploaded() throws Exception {
        HomeActivity home = homeWithCategories("upl2@example.com");
        AddDocumentModal modal = Robolectric.buildActivity(AddDocumentModal.class, new Intent(home, AddDocumentModal.class)
                .putExtra("resource", "project").putExtra("resource_id", "proj1")).setup().get();
        // Save with no file picked must be refused with a toast, and the modal must stay open.
        shadowOf(modal).clickMenuItem(R.id.add_edit_project);
        assertEquals("Please select a File", ShadowToast.getTextOfLatestToast());
        assertFalse(modal.isFinishing());
    }

    /** A team that set no document categories (a new team): save on a case's upload asks for a category. */
    @Test
    public void withoutDocumentCategoriesSaveAsksForACategory() throws Exception {
        // Passing "null" makes the team's documentCategories a JSON null, and the helper waits
        // until Realm holds null categories.
        HomeActivity home = homeWithCategories("upl3@example.com", "null");
        AddDocumentModal modal = Robolectric.buildActivity(AddDocumentModal.class, new Intent(home, AddDocumentModal.class)
                .putExtra("resource", "usercase").putExtra("resource_id", "uc1").putExtra("preselect", "custom")).setup().get();
        shadowOf(modal).clickMenuItem(R.id.add_edit_project);
        assertEquals("Please select a Category", ShadowToast.getTextOfLatestToast());
        assertFalse(modal.isFinishing());
    }
}
