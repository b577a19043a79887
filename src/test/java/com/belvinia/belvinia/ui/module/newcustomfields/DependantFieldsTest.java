/*
 * Checks that saving a custom field with dependants keeps the dependant fields that the team's
 * settings name. A user's project is created in the store. The team's project field groups are set
 * to one group of two fields, the first naming the second as a dependant by its group-and-key id.
 * The fields activity opens with the same groups as data. The first row is tapped, a value is
 * entered in the edit dialog and saved, and the group is read back after the backend's answer.
 */
package com.belvinia.belvinia.ui.module.newcustomfields;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;
import app.label.ui.HomeDrawer;
import backend.Backend;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.ui.home.HomeActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DependantFieldsTest {
    /**
     * Job 39: a saved field with dependants takes them off its group and asks the backend which come back
     * (customFields/change); the team's field settings name them, so they stay on the screen.
     */
    @Test
    public void savingAFieldKeepsTheDependantsItsSettingsName() throws Exception {
        Backends.host();
        Backends.signUp("dep@example.com", "secret1");
        JsonObject user = HomeDrawer.user("dep@example.com");
        String team = user.get("team").getAsString();
        String projectId = Backend.store().collection("projects").create(team, user.get("id").getAsString(), new JsonObject()).get("id").getAsString();
        // "details_court" joins the group key and the field key with an underscore, the same form
        // the stored custom field keys take.
        String groups = "[{\"key\":\"details\",\"displayName\":\"Details\",\"fields\":["
                + "{\"group\":\"details\",\"key\":\"ref\",\"displayName\":\"Reference\",\"type\":\"string\",\"modify\":true,\"dependantFields\":[\"details_court\"]},"
                + "{\"group\":\"details\",\"key\":\"court\",\"displayName\":\"Court\",\"type\":\"string\",\"modify\":true}]}]";
        backend.Store.Collection prefs = Backend.store().collection("teampreferences");
        JsonObject set = new JsonObject();
        set.add("fieldGroupsProject", JsonParser.parseString(groups));
        // The first listed preferences document of the team is taken, and only fieldGroupsProject
        // is changed on it.
        prefs.update(team, prefs.list(team, new backend.Store.Query()).get(0).get("id").getAsString(), set);
        HomeActivity home = HomeDrawer.logInHome("dep@example.com");
        ViewNewCustomFieldsActivity fields = Robolectric.buildActivity(ViewNewCustomFieldsActivity.class, new Intent(home, ViewNewCustomFieldsActivity.class)
                .putExtra("resource", "project").putExtra("resource_id", projectId).putExtra("data", groups)).setup().get();
        Backends.idleUntil(() -> fields.fieldsList.getChildCount() == 1, 5000);
        // Both fields show before the save: the reference and its dependant.
        assertEquals(2, fields.fieldGroups.get(0).getFields().size());
        ((ViewGroup) fields.fieldsList.getChildAt(0).findViewById(com.belvinia.belvinia.R.id.custom_fields)).getChildAt(0).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The edit dialog's input is found by searching its whole view tree rather than by id.
        input(dialog.getWindow().getDecorView()).setText("LM-42");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The toast marks that the save went through.
        assertTrue(Backends.idleUntil(() -> ShadowToast.showedToast("Custom Field Updated"), 10000));
        // The return value is ignored; this only gives the dependants' reply time to arrive, and
        // the assertion below does the check.
        Backends.idleUntil(() -> fields.fieldGroups.get(0).getFields().size() == 2, 5000); // the dependants' answer
        assertEquals(2, fields.fieldGroups.get(0).getFields().size());
        // The dependant stays second in the group, with its display name intact.
        assertEquals("Court", fields.fieldGroups.get(0).getFields().get(1).getDisplayName());
    }

    /**
     * Depth-first search of a view tree for the first EditText; it returns null when there is
     * none, and callers use the result without checking.
     */
    private static EditText input(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText found = input(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
