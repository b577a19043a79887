/*
 * Runs the case screen's user-attribute pickers end to end under Robolectric. teamWithAttributes
 * writes team preferences that name the attribute keys and one custom case picker. The first test
 * then seeds attribute values and two members with branch relations, follows a case, and opens
 * CaseDetailActivity. Each picker activity is built from the intent the detail screen started and
 * is driven through its dialogs by tick or choose. Its result intent is then handed back to the
 * detail screen with receiveResult. Saving and redisplay run after that result arrives, so the
 * assertions poll both the store and the views with Backends.idleUntil.
 */
package com.belvinia.belvinia.ui.module.userattributes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;
import app.label.ui.HomeDrawer;
import backend.Backend;
import backend.Store;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.db.TeamPreferenceResponse;
import com.belvinia.belvinia.ui.workspace.CaseFixtures;
import com.belvinia.belvinia.ui.workspace.casedetail.CaseDetailActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import io.realm.Realm;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UserAttributePickerTest {
    /**
     * Job 39, user attributes of a case: the team's attributes (Branch, Practice), their values and the members'
     * relations are the web console's. Ticking Branch and picking North leaves only the member of the North branch
     * to pick for the case picker; the hierarchy picker's row Branch North / Practice Litigation is saved. The case
     * screen shows both and the backend holds them.
     */
    @Test
    public void aBranchNarrowsThePickersMembersAndAHierarchyRowIsSavedOnTheCase() throws Exception {
        // The returned team id is written into every attribute value below, tying those values to
        // this team.
        String team = teamWithAttributes("attr@example.com");
        // Each entry reads "id,key,label": "br-north,branch,North" splits into f[0]="br-north",
        // f[1]="branch", f[2]="North". Two values share the branch key and one has the practice
        // key.
        for (String v : new String[]{"br-north,branch,North", "br-south,branch,South", "pr-lit,practice,Litigation"}) {
            String[] f = v.split(",");
            Backend.store().collection("userattributes").put(JsonParser.parseString("{\"id\":\"" + f[0] + "\",\"key\":\"" + f[1]
                    + "\",\"label\":\"" + f[2] + "\",\"team\":\"" + team + "\"}").getAsJsonObject());
        }
        // CaseFixtures.call uses this token, so the members below are created as the signed-up
        // user.
        CaseFixtures.token = Backend.login("attr@example.com", "secret1");
        // The two members' relations put them in different branches. Only the first member's id is
        // kept, because the saved subscribers must list exactly that id.
        String bob = CaseFixtures.call("POST", "users", "{\"email\":\"bob@example.com\",\"password\":\"secret2\",\"name\":\"bob\","
                + "\"relations\":{\"branch\":[\"br-north\"]}}").get("id").getAsString();
        CaseFixtures.call("POST", "users", "{\"email\":\"cara@example.com\",\"password\":\"secret3\",\"name\":\"cara\","
                + "\"relations\":{\"branch\":[\"br-south\"]}}");
        // The forum record is in the store before the case is followed.
        Backend.store().collection("forums").create(null, null, JsonParser.parseString(
                "{\"index\":7,\"full_name\":\"High Court of Delhi\",\"short_name\":\"DHC\",\"case_types\":[{\"index\":3,\"name\":\"W.P.(C)\"}]}").getAsJsonObject());
        // uc is the usercase id that the detail screen is opened on and that caseHolds reads back.
        String uc = CaseFixtures.follow("1301", "2023", "Mira Das", "State");
        HomeDrawer.logInHome("attr@example.com");
        // The detail screen finds its case through the usercase_id extra.
        CaseDetailActivity detail = Robolectric.buildActivity(CaseDetailActivity.class, new Intent().putExtra("usercase_id", uc)).setup().get();
        // Waits for the single custom picker row, Branch partners from the preferences, and for
        // the empty hierarchy text before anything is clicked.
        assertTrue(Backends.idleUntil(() -> detail.attributesLayout.getChildCount() == 1
                && "No Linked Hierarchy".contentEquals(detail.hierarchiesText.getText()), 10000));

        // the case picker: Branch North offers bob only
        detail.attributesLayout.getChildAt(0).performClick();
        // This intent is used twice: to build the picker, and later as the request that
        // receiveResult answers.
        Intent pickIntent = shadowOf(detail).getNextStartedActivity();
        UserAttributePicker picker = Robolectric.buildActivity(UserAttributePicker.class, pickIntent).setup().get();
        // Each attribute row is tagged with its key, so the branch row is found by the tag
        // "branch".
        View branch = picker.attributesLayout.findViewWithTag("branch");
        ((CheckBox) branch.findViewById(R.id.check)).setChecked(true);
        // the options' arrival asks for all members; that answer lands before North is ticked
        assertTrue(Backends.idleUntil(() -> picker.optionsByKey.containsKey("branch") && picker.members.size() > 1, 10000));
        // The value card opens the multi-select dialog that tick works on.
        branch.findViewById(R.id.picker_card).performClick();
        tick("North");
        // After North is confirmed, the member list shrinks from everyone to the one North member.
        assertTrue(Backends.idleUntil(() -> picker.members.size() == 1, 10000));
        assertEquals("bob", picker.members.get(0).getName());
        // The assignees card opens the member dialog, which now offers only the North member.
        picker.findViewById(R.id.assignees_card).performClick();
        tick("bob");
        // The menu item is what sets the picker's result intent that is read on the next line.
        picker.onOptionsItemSelected(new RoboMenuItem(R.id.add_edit_project));
        shadowOf(detail).receiveResult(pickIntent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        // attributeSubscribers maps the custom picker's key, branch_partners from
        // teamWithAttributes, to the chosen member's id.
        assertTrue(Backends.idleUntil(() -> caseHolds(uc, "attributeSubscribers", "{\"branch_partners\":[\"" + bob + "\"]}"), 10000));
        // The same row then shows the chosen member's name in picker_values.
        assertTrue(Backends.idleUntil(() -> detail.attributesLayout.getChildCount() == 1 && "bob".contentEquals(
                ((TextView) detail.attributesLayout.getChildAt(0).findViewById(R.id.picker_values)).getText()), 10000));

        // the hierarchy picker: one row, Branch North and Practice Litigation
        detail.hierarchiesText.performClick();
        Intent hierarchyIntent = shadowOf(detail).getNextStartedActivity();
        UserAttributeHierarchyPicker hierarchy = Robolectric.buildActivity(UserAttributeHierarchyPicker.class, hierarchyIntent).setup().get();
        // Both attributes' options, branch and practice, must load before a row's cards can offer
        // values.
        assertTrue(Backends.idleUntil(() -> hierarchy.attributeOptions.size() == 2, 10000));
        // Within the first hierarchy row, attributes_layout holds one child per attribute in
        // preference order: child 0 is branch and child 1 is practice.
        ViewGroup row = (ViewGroup) ((ViewGroup) hierarchy.hierarchyLayout.getChildAt(0)).findViewById(R.id.attributes_layout);
        choose(hierarchy, row.getChildAt(0), "North");
        choose(hierarchy, row.getChildAt(1), "Litigation");
        hierarchy.onOptionsItemSelected(new RoboMenuItem(R.id.add_edit_project));
        shadowOf(detail).receiveResult(hierarchyIntent, Activity.RESULT_OK, shadowOf(hierarchy).getResultIntent());
        // The case stores one row whose attributes each carry the value's id, its attribute key as
        // type, and its label as name.
        assertTrue(Backends.idleUntil(() -> caseHolds(uc, "attributeHierarchies", "[{\"attributes\":["
                + "{\"value\":{\"id\":\"br-north\",\"type\":\"branch\",\"name\":\"North\"}},"
                + "{\"value\":{\"id\":\"pr-lit\",\"type\":\"practice\",\"name\":\"Litigation\"}}]}]"), 10000));
        // The summary pairs each attribute's displayName with the chosen label and joins the pairs
        // with ", ".
        assertTrue(Backends.idleUntil(() -> "Branch: North, Practice: Litigation".contentEquals(detail.hierarchiesText.getText()), 10000));
    }

    /**
     * The add-case form hands the picker back what it saved: a row left blank is an empty hierarchy. Reopened with a
     * blank first row and a filled second, the picker shows the filled row.
     */
    @Test
    public void aSavedHierarchyWithABlankRowReopens() throws Exception {
        // Only the preferences matter here, so the returned team id is ignored.
        teamWithAttributes("attr2@example.com");
        HomeDrawer.logInHome("attr2@example.com");
        Realm realm = Realm.getDefaultInstance();
        // The picker is built only after the team preferences reach the local Realm. refresh lets
        // this instance see writes committed elsewhere.
        Backends.idleUntil(() -> { realm.refresh(); return realm.where(TeamPreferenceResponse.class).findFirst() != null; }, 10000);
        // The hierarchy extra holds a blank first row, {}, and a second row with branch North.
        UserAttributeHierarchyPicker hierarchy = Robolectric.buildActivity(UserAttributeHierarchyPicker.class, new Intent()
                .putExtra("resource", "usercases")
                .putExtra("hierarchy", "[{},{\"attributes\":[{\"value\":{\"id\":\"br-north\",\"type\":\"branch\",\"name\":\"North\"}}]}]"))
                .setup().get();
        // Both saved rows are laid out, the blank one included.
        assertEquals(2, hierarchy.hierarchyLayout.getChildCount());
        ViewGroup row = (ViewGroup) ((ViewGroup) hierarchy.hierarchyLayout.getChildAt(0)).findViewById(R.id.attributes_layout);
        // The first laid-out row shows North, so the filled row comes ahead of the blank one.
        assertEquals("North", ((TextView) row.getChildAt(0).findViewById(R.id.picker_text)).getText().toString());
    }

    /** Signs a user up whose team has the attributes Branch and Practice (the web console's), and returns the team. */
    private static String teamWithAttributes(String email) throws Exception {
        Backends.host();
        Backends.signUp(email, "secret1");
        // The user record's team field gives the team id whose preferences are edited.
        String team = HomeDrawer.user(email).get("team").getAsString();
        Store.Collection prefs = Backend.store().collection("teampreferences");
        // Overwrites the first preferences record listed for the team with two attributes and a
        // usercase custom picker keyed branch_partners.
        prefs.update(team, prefs.list(team, new Store.Query()).get(0).get("id").getAsString(), JsonParser.parseString(
                "{\"user_management\":{\"attributes\":[{\"key\":\"branch\",\"displayName\":\"Branch\"},{\"key\":\"practice\",\"displayName\":\"Practice\"}],"
                        + "\"pickers\":{\"usercase\":{\"custom_pickers\":[{\"name\":\"Branch partners\",\"key\":\"branch_partners\"}]}}}}").getAsJsonObject());
        return team;
    }

    /**
     * Compares parsed JSON trees. Gson object equality ignores key order, but array order counts,
     * so hierarchy rows and attributes must match in sequence. A missing field yields false.
     */
    private static boolean caseHolds(String usercase, String field, String json) {
        JsonObject uc = Backend.store().collection("usercases").get(null, usercase);
        return JsonParser.parseString(json).equals(uc.get(field));
    }

    /** Ticks the row showing label in the open multi-select dialog and confirms it. */
    private static void tick(String label) {
        // Assumes the latest dialog is the multi-select AlertDialog opened just before the call.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's list is found by walking its decor view.
        ListView options = find(dialog.getWindow().getDecorView(), ListView.class);
        for (int i = 0; i < options.getCount(); i++) {
            // Every row whose item equals label is clicked, so duplicate labels would each be
            // toggled.
            if (label.equals(options.getItemAtPosition(i))) options.performItemClick(null, i, i);
        }
        // The positive button confirms the ticked rows.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A condition that is never true turns idleUntil into a fixed 300 ms wait, so the
        // confirmation's follow-up work runs.
        Backends.idleUntil(() -> false, 300);
    }

    /** Taps an attribute's value card on a hierarchy row and picks label in the search dialog it opens. */
    private static void choose(UserAttributeHierarchyPicker hierarchy, View attribute, String label) {
        attribute.findViewById(R.id.picker_card).performClick();
        // Gives the search dialog 500 ms to open and fill before its list is read.
        Backends.idleUntil(() -> false, 500);
        ListView list = hierarchy.spinner.searchDialog.listView;
        for (int i = 0; i < list.getCount(); i++) {
            // String.valueOf turns each item into text before it is compared with label.
            if (label.equals(String.valueOf(list.getItemAtPosition(i)))) list.performItemClick(null, i, i);
        }
        Backends.idleUntil(() -> false, 300);
        // If no row matched, the card keeps its old text and this assertion fails.
        assertEquals(label, ((TextView) attribute.findViewById(R.id.picker_text)).getText().toString());
    }

    /**
     * Depth-first search that checks a view before its children. It returns the first view of the
     * type, or null when none is found.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return (T) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
