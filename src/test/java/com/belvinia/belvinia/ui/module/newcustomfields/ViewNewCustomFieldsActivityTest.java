/*
 * Exercises the custom fields screen for a project, one field type per test. The types covered are
 * a string value edited in a dialog, a document uploaded through a child screen, a collection pick
 * and a history entry saved through child screens, and an empty group reached by scrolling. Most
 * tests create a project in the store and open the activity with the field groups passed as JSON
 * under "data"; the last reaches it from the project detail screen instead. Child screens are
 * rebuilt from the intent the activity recorded, and their results are forwarded by hand. Stored
 * values are read under keys made of group, underscore and field key.
 */
package com.belvinia.belvinia.ui.module.newcustomfields;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import app.label.ui.HomeDrawer;
import backend.Backend;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.ui.home.HomeActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.JsonObject;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.net.Uri;
import java.io.File;
import java.nio.file.Files;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ViewNewCustomFieldsActivityTest {
    @Test
    public void editAStringFieldSavesItOnTheRecordAndShowsIt() throws Exception {
        Backends.host();
        Backends.signUp("cfd@example.com", "secret1");
        JsonObject user = HomeDrawer.user("cfd@example.com");
        String team = user.get("team").getAsString();
        JsonObject p = new JsonObject();
        p.addProperty("name", "Lease matter");
        String projectId = Backend.store().collection("projects").create(team, user.get("id").getAsString(), p).get("id").getAsString();
        HomeActivity home = HomeDrawer.logInHome("cfd@example.com");

        // as a record screen opens it: the record's field groups under "data"
        String groups = "[{\"key\":\"details\",\"displayName\":\"Details\",\"fields\":[{\"group\":\"details\",\"key\":\"ref\","
                + "\"displayName\":\"Reference\",\"type\":\"string\",\"modify\":true}]}]";
        // The activity gets the resource type, the project id and the groups JSON, which is all it
        // needs to show and save fields.
        ViewNewCustomFieldsActivity fields = Robolectric.buildActivity(ViewNewCustomFieldsActivity.class, new Intent(home, ViewNewCustomFieldsActivity.class)
                .putExtra("resource", "project").putExtra("resource_id", projectId).putExtra("data", groups)).setup().get();
        // The single group renders as one row of the list.
        Backends.idleUntil(() -> fields.fieldsList.getChildCount() == 1, 5000);
        // The group row holds its field rows in custom_fields; index 0 is the only field,
        // Reference.
        ViewGroup row = (ViewGroup) ((ViewGroup) fields.fieldsList.getChildAt(0).findViewById(R.id.custom_fields)).getChildAt(0);
        row.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        findInput(dialog.getWindow().getDecorView()).setText("LM-42");
        // The positive button saves the value to the project's customFields.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Polls until the save lands, since customFields is absent before the first write.
        assertTrue(Backends.idleUntil(() -> {
            JsonObject cf = Backend.store().collection("projects").get(team, projectId).getAsJsonObject("customFields");
            return cf != null && cf.has("details_ref");
        }, 10000));
        assertEquals("LM-42", Backend.store().collection("projects").get(team, projectId).getAsJsonObject("customFields").get("details_ref").getAsString());
        // The condition never holds, so this only lets up to 300 ms of queued work run before the
        // row is read.
        Backends.idleUntil(() -> false, 300);
        // The row is looked up again because the list may have been rebound after the save.
        TextView value = ((ViewGroup) fields.fieldsList.getChildAt(0).findViewById(R.id.custom_fields)).getChildAt(0).findViewById(R.id.value);
        assertEquals("LM-42", value.getText().toString());
    }

    @Test
    public void aDocumentFieldUploadsItsFileToTheRecord() throws Exception {
        Backends.host();
        Backends.signUp("cfd2@example.com", "secret1");
        JsonObject user = HomeDrawer.user("cfd2@example.com");
        String team = user.get("team").getAsString();
        String projectId = Backend.store().collection("projects").create(team, user.get("id").getAsString(), new JsonObject()).get("id").getAsString();
        // A single document-type field, which opens its own screen rather than a dialog.
        String groups = "[{\"key\":\"details\",\"displayName\":\"Details\",\"fields\":[{\"group\":\"details\",\"key\":\"deed\","
                + "\"displayName\":\"Deed\",\"type\":\"document\",\"modify\":true}]}]";
        // the team's project field groups, as its admin set them
        backend.Store.Collection prefs = Backend.store().collection("teampreferences");
        JsonObject set = new JsonObject();
        set.add("fieldGroupsProject", com.google.gson.JsonParser.parseString(groups));
        // The team's settings must define the document field too, not only the passed data.
        prefs.update(team, prefs.list(team, new backend.Store.Query()).get(0).get("id").getAsString(), set);
        HomeActivity home = HomeDrawer.logInHome("cfd2@example.com");
        ViewNewCustomFieldsActivity fields = Robolectric.buildActivity(ViewNewCustomFieldsActivity.class, new Intent(home, ViewNewCustomFieldsActivity.class)
                .putExtra("resource", "project").putExtra("resource_id", projectId).putExtra("data", groups)).setup().get();
        Backends.idleUntil(() -> fields.fieldsList.getChildCount() == 1, 5000);
        ((ViewGroup) ((ViewGroup) fields.fieldsList.getChildAt(0).findViewById(R.id.custom_fields)).getChildAt(0)).performClick();
        // The row tap started the document screen, which is built from the recorded intent.
        DocumentFieldActivity docs = Robolectric.buildActivity(DocumentFieldActivity.class, shadowOf(fields).getNextStartedActivity()).setup().get();

        // Permissions are granted first, so selecting does not stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        docs.findViewById(R.id.select_document).performClick();
        // If a chooser dialog shows, the item at position 1 is clicked; without a dialog, the pick
        // starts directly.
        if (ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()) {
            ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        }
        // A real temporary file gives the upload actual bytes to read through its URI.
        File file = File.createTempFile("deed", ".pdf");
        Files.write(file.toPath(), "%PDF-1.4 deed".getBytes());
        // The activity started by the pick receives OK with the file's URI as data, as a file
        // picker would return.
        shadowOf(docs).receiveResult(shadowOf(docs).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        docs.findViewById(R.id.upload_document).performClick();
        // A document field is stored as an array with one entry per uploaded file, so one upload
        // gives size 1.
        assertTrue(Backends.idleUntil(() -> {
            JsonObject cf = Backend.store().collection("projects").get(team, projectId).getAsJsonObject("customFields");
            return cf != null && cf.has("details_deed") && cf.getAsJsonArray("details_deed").size() == 1;
        }, 10000));
        // The screen must list the upload, too: one document in its data and one row drawn.
        assertTrue(Backends.idleUntil(() -> docs.documents.size() == 1 && docs.recyclerView.getChildCount() == 1, 10000));
        assertEquals(View.GONE, docs.noDocumentsView.getVisibility());  // the list took the place of "No documents"
    }

    @Test
    public void aCollectionPickAndAHistoryEntryAreSavedOnTheRecord() throws Exception {
        Backends.host();
        Backends.signUp("cfd3@example.com", "secret1");
        JsonObject user = HomeDrawer.user("cfd3@example.com");
        String team = user.get("team").getAsString();
        String projectId = Backend.store().collection("projects").create(team, user.get("id").getAsString(), new JsonObject()).get("id").getAsString();
        HomeActivity home = HomeDrawer.logInHome("cfd3@example.com");
        // A collection field with two values and a JSON array field with one keyed subfield,
        // Court.
        String groups = "[{\"key\":\"details\",\"displayName\":\"Details\",\"fields\":["
                + "{\"group\":\"details\",\"key\":\"city\",\"displayName\":\"City\",\"type\":\"collection\",\"modify\":true,"
                + "\"values\":[{\"id\":\"c1\",\"name\":\"Delhi\"},{\"id\":\"c2\",\"name\":\"Mumbai\"}]},"
                + "{\"group\":\"details\",\"key\":\"hearings\",\"displayName\":\"Hearings\",\"type\":\"json\",\"isArray\":true,\"modify\":true,"
                + "\"keyDocs\":[{\"key\":\"court\",\"displayName\":\"Court\",\"type\":\"string\"}]}]}]";
        ViewNewCustomFieldsActivity fields = Robolectric.buildActivity(ViewNewCustomFieldsActivity.class, new Intent(home, ViewNewCustomFieldsActivity.class)
                .putExtra("resource", "project").putExtra("resource_id", projectId).putExtra("data", groups)).setup().get();
        Backends.idleUntil(() -> fields.fieldsList.getChildCount() == 1, 5000);
        // Field rows follow the order of the groups JSON: index 0 is City and index 1 is Hearings.
        ViewGroup rows = fields.fieldsList.getChildAt(0).findViewById(R.id.custom_fields);

        // collection: pick Mumbai from the field's values, confirm
        rows.getChildAt(0).performClick();
        // Tapping the collection row starts the value picker, rebuilt here from its intent.
        Intent pick = shadowOf(fields).getNextStartedActivity();
        CollectionSelectActivity select = Robolectric.buildActivity(CollectionSelectActivity.class, pick).setup().get();
        // One row per listed value, so two are expected.
        Backends.idleUntil(() -> select.resourcesList.getChildCount() == 2, 2000);
        // Row index 1 is the second value, Mumbai, whose id is c2.
        select.resourcesList.getChildAt(1).findViewById(R.id.result_parent).performClick();
        // The confirm menu item is delivered directly, using a Robolectric fake menu item.
        select.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(R.id.add_edit_project));
        shadowOf(fields).receiveResult(pick, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        // The pick is stored as a JSON array of chosen ids, so its string form is ["c2"]; custom
        // yields no value until the write, so the check just fails until then.
        assertTrue(Backends.idleUntil(() -> "[\"c2\"]".equals(String.valueOf(custom(team, projectId).get("details_city"))), 10000));

        // history: add a row, fill it, save
        ((ViewGroup) fields.fieldsList.getChildAt(0).findViewById(R.id.custom_fields)).getChildAt(1).performClick();
        HistoryFieldEditActivity history = Robolectric.buildActivity(HistoryFieldEditActivity.class, shadowOf(fields).getNextStartedActivity()).setup().get();
        // Adds one blank entry to fill in.
        history.findViewById(R.id.addBtn).performClick();
        ((TextView) history.historyList.findViewWithTag("details_hearings_court")).setText("Delhi High Court");
        history.findViewById(R.id.save_field).performClick();
        // The stored array's text must contain the typed court.
        assertTrue(Backends.idleUntil(() -> String.valueOf(custom(team, projectId).get("details_hearings")).contains("Delhi High Court"), 10000));
        // Saving also closes the history editor.
        assertTrue(Backends.idleUntil(history::isFinishing, 5000));
    }

    @Test
    public void aGroupWithoutFieldsShowsNoRowsOfAGroupScrolledPast() throws Exception {
        Backends.host();
        Backends.signUp("cfd4@example.com", "secret1");
        JsonObject user = HomeDrawer.user("cfd4@example.com");
        String projectId = Backend.store().collection("projects").create(user.get("team").getAsString(), user.get("id").getAsString(), new JsonObject()).get("id").getAsString();
        HomeActivity home = HomeDrawer.logInHome("cfd4@example.com");
        // Builds eight groups g0 to g7, one field each, then an empty Notes group at adapter
        // position 8.
        StringBuilder groups = new StringBuilder("[");
        for (int i = 0; i < 8; i++) {
            groups.append("{\"key\":\"g").append(i).append("\",\"displayName\":\"Group ").append(i).append("\",\"fields\":[{\"group\":\"g").append(i)
                    .append("\",\"key\":\"ref\",\"displayName\":\"Reference\",\"type\":\"string\",\"modify\":true}]},");
        }
        groups.append("{\"key\":\"notes\",\"displayName\":\"Notes\",\"fields\":[]}]");
        ViewNewCustomFieldsActivity fields = Robolectric.buildActivity(ViewNewCustomFieldsActivity.class, new Intent(home, ViewNewCustomFieldsActivity.class)
                .putExtra("resource", "project").putExtra("resource_id", projectId).putExtra("data", groups.toString())).setup().get();
        Backends.idleUntil(() -> fields.fieldsList.getChildCount() > 0, 5000);
        // 20 steps of 200 pixels scroll 4000 pixels, far enough to bring the last group on screen.
        for (int i = 0; i < 20; i++) fields.fieldsList.scrollBy(0, 200); // down to the last group, as a person scrolls
        // findViewHolderForAdapterPosition gives null for rows not laid out, so this also fails if
        // the scroll did not reach position 8.
        View notes = fields.fieldsList.findViewHolderForAdapterPosition(8).itemView;
        assertEquals("Notes", ((TextView) notes.findViewById(R.id.field_group_title)).getText().toString());
        // A recycled holder may have held an earlier group's field rows; zero children shows that
        // binding an empty group clears them.
        assertEquals(0, ((ViewGroup) notes.findViewById(R.id.custom_fields)).getChildCount());
    }

    /**
     * Returns the project's customFields, or an empty object when there are none yet, so polling
     * before the first save does not throw on a missing object.
     */
    private static JsonObject custom(String team, String projectId) {
        JsonObject p = Backend.store().collection("projects").get(team, projectId);
        return p.has("customFields") ? p.getAsJsonObject("customFields") : new JsonObject();
    }

    /**
     * Like the search in DependantFieldsTest, but matches only TextInputEditText, so plain
     * EditText views in the dialog are skipped.
     */
    private static TextInputEditText findInput(android.view.View v) {
        if (v instanceof TextInputEditText) return (TextInputEditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextInputEditText found = findInput(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aProjectsCustomFieldsButtonShowsTheTeamsGroupsWithTheProjectsValues() throws Exception {
        app.cabinet.projects.CabinetHome.signUp("cfp@example.com");
        String team = HomeDrawer.user("cfp@example.com").get("team").getAsString();
        // the team's project field groups, as its admin defined them
        backend.Store.Collection prefs = Backend.store().collection("teampreferences");
        // The team's first preferences document gets one group with one string field, Reference.
        prefs.update(team, prefs.list(team, new backend.Store.Query()).get(0).get("id").getAsString(), com.google.gson.JsonParser.parseString(
                "{\"fieldGroupsProject\":[{\"key\":\"details\",\"displayName\":\"Details\",\"fields\":[{\"group\":\"details\",\"key\":\"ref\","
                + "\"displayName\":\"Reference\",\"type\":\"string\",\"modify\":true}]}]}").getAsJsonObject());
        // Projects made through the API need a category; the first one listed is used.
        String category = app.cabinet.projects.CabinetHome.api("GET", "projects/category", null).getAsJsonArray().get(0).getAsJsonObject().get("id").getAsString();
        String id = app.cabinet.projects.CabinetHome.api("POST", "projects", "{\"name\":\"Gamma\",\"project_category\":\"" + category + "\"}")
                .getAsJsonObject().get("id").getAsString();
        // The value is written straight into the project's customFields under the details_ref key.
        Backend.store().collection("projects").update(team, id, com.google.gson.JsonParser.parseString("{\"customFields\":{\"details_ref\":\"LM-7\"}}").getAsJsonObject());
        app.cabinet.projects.CabinetHome.home("cfp@example.com");
        com.belvinia.belvinia.ui.cabinet.projectdetail.ProjectDetailActivity detail = Robolectric.buildActivity(
                com.belvinia.belvinia.ui.cabinet.projectdetail.ProjectDetailActivity.class, new Intent().putExtra("project_id", id)).setup().get();
        // The custom fields button is used only after the project has loaded.
        assertTrue(Backends.idleUntil(() -> detail.project != null, 10000));

        detail.findViewById(R.id.edit_custom_fields).performClick();
        // The fields screen is built from whatever intent the detail screen started, so its extras
        // are the detail screen's own.
        ViewNewCustomFieldsActivity fields = Robolectric.buildActivity(ViewNewCustomFieldsActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        assertTrue(Backends.idleUntil(() -> fields.fieldsList.getChildCount() == 1, 5000));
        // The field definition comes from the team's settings.
        assertEquals("Reference", fields.fieldGroups.get(0).getFields().get(0).getDisplayName());
        // The value comes from the project record.
        assertEquals("LM-7", fields.fieldGroups.get(0).getFields().get(0).getValue());
    }
}
