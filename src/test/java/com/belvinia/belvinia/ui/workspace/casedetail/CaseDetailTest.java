/*
 * Robolectric tests that drive CaseDetailActivity against the backend store, which Backend.store()
 * reaches in process. Each test gets a logged-in user, follows a case to get a usercase id, and
 * starts the activity with that id as the "usercase_id" extra. It then waits until the petitioner
 * name shows, because the details load asynchronously and the views are not ready before that.
 * Each test then acts through views, dialogs or menu callbacks. Last, it polls both the usercase
 * record in the "usercases" collection and the views until the change shows in each.
 */
package com.belvinia.belvinia.ui.workspace.casedetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import backend.Backend;
import com.belvinia.belvinia.ui.workspace.CaseFixtures;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import com.belvinia.belvinia.Backends;

@RunWith(RobolectricTestRunner.class)
public class CaseDetailTest {
    /** Job 19: the case opens from its usercase id and the file number typed in the edit dialog is saved. */
    @Test
    public void openCaseAndSetFileNumber() throws Exception {
        CaseFixtures.logIn("detail@example.com");
        // The returned id is the usercase key: it goes into the intent extra and is the key for
        // reading the record back from the "usercases" collection.
        String uc = CaseFixtures.follow("1201", "2023", "Asha Rao", "State");
        CaseDetailActivity a = Robolectric.buildActivity(CaseDetailActivity.class,
                new Intent().putExtra("usercase_id", uc)).setup().get();
        // The petitioner text is the sign that loading has finished; clicking the file number
        // before this would race the load.
        assertTrue(Backends.idleUntil(() -> "Asha Rao".contentEquals(a.petitionerText.getText()), 10000));
        a.fileNumberText.performClick();
        // The click on the file number label opens the edit dialog, and getLatestDialog returns
        // the most recently shown dialog, which is that one.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        CaseFixtures.find(dialog.getWindow().getDecorView(), EditText.class).setText("F-77");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The stored field is "case_fnum", while the label shows the value after a "File Number: "
        // prefix, so each needs its own wait.
        assertTrue(Backends.idleUntil(() -> "F-77".equals(Backend.store().collection("usercases").get(null, uc).get("case_fnum").getAsString()), 10000));
        assertTrue(Backends.idleUntil(() -> "File Number: F-77".contentEquals(a.fileNumberText.getText()), 10000));
    }

    /** Job 19, archive: the menu moves the case to the archive (PUT usercases location) and the screen reloads it as archived. */
    @Test
    public void archiveFromTheMenuMovesTheCaseAndReloadsIt() throws Exception {
        CaseFixtures.logIn("archive@example.com");
        String uc = CaseFixtures.follow("1202", "2023", "Ravi Sen", "State");
        CaseDetailActivity a = Robolectric.buildActivity(CaseDetailActivity.class,
                new Intent().putExtra("usercase_id", uc)).setup().get();
        assertTrue(Backends.idleUntil(() -> "Ravi Sen".contentEquals(a.petitionerText.getText()), 10000));
        // The menu handler is called directly with a RoboMenuItem that carries only the
        // archive_case id, so no inflated menu is needed for this path.
        a.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(com.belvinia.belvinia.R.id.archive_case));
        // Archiving is seen in the store as the usercase's "location" field becoming "archive".
        assertTrue(Backends.idleUntil(() -> "archive".equals(Backend.store().collection("usercases").get(null, uc).get("location").getAsString()), 10000));
        // The archived flag on the activity turns true only after the screen has reloaded the
        // case, which is why it has its own wait after the store check.
        assertTrue(Backends.idleUntil(() -> a.archived, 10000));
    }

    /** Job 19, archive: a solo user (team "") who holds case modify is offered "Archive Case" in the detail's menu, then "Unarchive Case". */
    @Test
    public void soloUserIsOfferedArchiveCase() throws Exception {
        // This user is built by hand instead of through CaseFixtures.logIn: host, sign-up, home
        // login, then the token from Backend.login is kept on CaseFixtures.token before courts and
        // follow run.
        Backends.host();
        Backends.signUp("solo@example.com", "secret1", true);
        app.label.ui.HomeDrawer.logInHome("solo@example.com");
        CaseFixtures.token = Backend.login("solo@example.com", "secret1");
        CaseFixtures.courts();
        String uc = CaseFixtures.follow("1205", "2023", "Tara Sen", "State");
        CaseDetailActivity a = Robolectric.buildActivity(CaseDetailActivity.class,
                new Intent().putExtra("usercase_id", uc)).setup().get();
        assertTrue(Backends.idleUntil(() -> "Tara Sen".contentEquals(a.petitionerText.getText()), 10000));
        // A real MenuBuilder lets onCreateOptionsMenu inflate into it, so the item's visibility
        // and title can be read afterwards.
        android.view.Menu menu = new androidx.appcompat.view.menu.MenuBuilder(a);
        a.onCreateOptionsMenu(menu);
        assertTrue(menu.findItem(com.belvinia.belvinia.R.id.archive_case).isVisible());
        assertEquals("Archive Case", menu.findItem(com.belvinia.belvinia.R.id.archive_case).getTitle().toString());
        // once archived, the same item moves it back
        a.onOptionsItemSelected(menu.findItem(com.belvinia.belvinia.R.id.archive_case));
        assertTrue(Backends.idleUntil(() -> a.archived, 10000));
        // The menu is cleared before it is built again, because a second inflate adds items with
        // the same id and findItem could then return the older one with the old title.
        menu.clear();
        a.onCreateOptionsMenu(menu);
        assertEquals("Unarchive Case", menu.findItem(com.belvinia.belvinia.R.id.archive_case).getTitle().toString());
    }

    /** Job 19, subscribers: EDIT in the "Users Assigned" dialog, a tick on a team member and Done assign them; the dialog then lists them. */
    @Test
    public void assigneesDialogAssignsATeamMemberAndListsThem() throws Exception {
        CaseFixtures.logIn("subs@example.com");
        // a member the owner added to the team on the web console; the next login brings the team's members
        CaseFixtures.call("POST", "users", "{\"email\":\"bob@example.com\",\"name\":\"bob\",\"password\":\"secret2\"}");
        app.label.ui.HomeDrawer.logInHome("subs@example.com");
        String uc = CaseFixtures.follow("1203", "2023", "Mira Das", "State");
        CaseDetailActivity a = Robolectric.buildActivity(CaseDetailActivity.class,
                new Intent().putExtra("usercase_id", uc)).setup().get();
        assertTrue(Backends.idleUntil(() -> "Mira Das".contentEquals(a.petitionerText.getText()), 10000));

        // A tap on the assignee names opens the "Users Assigned" dialog; its save_user_groups view
        // is the EDIT button that opens the picker.
        a.assigneeNamesText.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(com.belvinia.belvinia.R.id.save_user_groups).performClick();
        AlertDialog pick = (AlertDialog) ShadowDialog.getLatestDialog();
        // The row position is the name's index in assigneeNameList. The same index is used in
        // assigneeIdList, so for names ["owner", "bob"] the test ticks row 1 and reads id 1.
        int bob = a.assigneeNameList.indexOf("bob");
        // getChildAt relies on the picker row already being built; performItemClick ticks it the
        // way a tap would.
        pick.getListView().performItemClick(pick.getListView().getChildAt(bob), bob, bob);
        pick.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        String bobId = a.assigneeIdList.get(bob);
        // JsonArray.contains compares JsonElements with equals, so the id must be wrapped as a
        // JsonPrimitive to match a string entry.
        assertTrue(Backends.idleUntil(() -> Backend.store().collection("usercases").get(null, uc).getAsJsonArray("subscribers")
                .contains(new com.google.gson.JsonPrimitive(bobId)), 10000));
        assertTrue(Backends.idleUntil(() -> "bob".contentEquals(a.assigneeNamesText.getText()), 10000));

        a.assigneeNamesText.performClick();
        androidx.recyclerview.widget.RecyclerView names = ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(com.belvinia.belvinia.R.id.user_groups_list);
        // A RecyclerView here has no child rows until it is measured and laid out, so the two
        // calls give it a 1080 by 1920 space.
        names.measure(0, 0);
        names.layout(0, 0, 1080, 1920);
        // Exactly one row is expected, because bob is the only subscriber.
        assertEquals(1, names.getChildCount());
        assertEquals("bob", CaseFixtures.find(names.getChildAt(0), android.widget.TextView.class).getText().toString());
    }

    /** Job 19, user groups: the groups dialog's Save puts the picked groups on the usercase, and the case shows their names. */
    @Test
    public void savingUserGroupsStoresThemOnTheCaseAndShowsTheirNames() throws Exception {
        CaseDetailActivity a = openCaseOfATeamWithAGroup("groups@example.com", "1204", "Neel Roy");
        String uc = a.userCaseId;

        // The static updateUserGroups is called with a set of group ids, which saves without going
        // through the dialog.
        CaseDetailActivity.updateUserGroups(a, java.util.Collections.singleton("grp-lit"));
        assertTrue(Backends.idleUntil(() -> Backend.store().collection("usercases").get(null, uc).has("usergroups"), 10000));
        // The field holds the group ids as a JSON array, so a single pick serialises as
        // ["grp-lit"].
        assertEquals("[\"grp-lit\"]", Backend.store().collection("usercases").get(null, uc).get("usergroups").toString());
        // The name "Litigation" comes from the group record that the helper seeded, found by its
        // id.
        assertTrue(Backends.idleUntil(() -> "Litigation".contentEquals(a.userGroupNamesText.getText()), 10000));
    }

    /** Job 19, user groups: a group taken off the case on the web console is unticked after a refresh, so Save does not put it back. */
    @Test
    public void aGroupTakenOffElsewhereIsNotSavedBack() throws Exception {
        CaseDetailActivity a = openCaseOfATeamWithAGroup("groups2@example.com", "1206", "Uma Iyer");
        String uc = a.userCaseId;
        CaseDetailActivity.updateUserGroups(a, java.util.Collections.singleton("grp-lit"));
        assertTrue(Backends.idleUntil(() -> "Litigation".contentEquals(a.userGroupNamesText.getText()), 10000));

        // The PUT empties usergroups through the API directly, playing the change made on the web
        // console.
        CaseFixtures.call("PUT", "usercases/" + uc, "{\"usergroups\":[]}");
        a.refreshCaseDetails();
        assertTrue(Backends.idleUntil(() -> "(No user groups assigned to this case)".contentEquals(a.userGroupNamesText.getText()), 10000));
        // The usergroups value is [] both before and after the save, so the save can only be seen
        // by updatedAt changing; the value is taken first for that comparison.
        String before = Backend.store().collection("usercases").get(null, uc).get("updatedAt").getAsString();
        a.userGroupNamesText.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(com.belvinia.belvinia.R.id.save_user_groups).performClick();
        assertTrue(Backends.idleUntil(() -> !before.equals(Backend.store().collection("usercases").get(null, uc).get("updatedAt").getAsString()), 10000));
        assertEquals("[]", Backend.store().collection("usercases").get(null, uc).get("usergroups").toString());
    }

    /** Job 22, parties: a tab tapped in the parties bar brings its own list into view. */
    @Test
    public void partiesTabShowsItsOwnList() throws Exception {
        CaseFixtures.logIn("parties@example.com");
        String uc = CaseFixtures.follow("1207", "2023", "Uma Das", "State");
        CaseDetailActivity a = Robolectric.buildActivity(CaseDetailActivity.class,
                new Intent().putExtra("usercase_id", uc)).setup().get();
        assertTrue(Backends.idleUntil(() -> "Uma Das".contentEquals(a.petitionerText.getText()), 10000));
        // The tap starts PetResDetailsActivity, and the intent captured by getNextStartedActivity
        // is used to build it.
        a.petResLayout.performClick();
        PetResDetailsActivity p = Robolectric.buildActivity(PetResDetailsActivity.class,
                org.robolectric.Shadows.shadowOf(a).getNextStartedActivity()).setup().get();
        // The parties fragment is attached to all_info after setup, so the test waits for it
        // before reading it.
        assertTrue(Backends.idleUntil(() -> p.getSupportFragmentManager().findFragmentById(com.belvinia.belvinia.R.id.all_info) != null, 5000));
        app.casedetail.listeners.PartiesTabsFragment f = (app.casedetail.listeners.PartiesTabsFragment)
                p.getSupportFragmentManager().findFragmentById(com.belvinia.belvinia.R.id.all_info);
        ((com.google.android.material.tabs.TabLayout) f.getView().findViewById(com.belvinia.belvinia.R.id.tabs)).getTabAt(2).select();
        // Tab index 2 is the third tab, and the pager's current page has to follow it to 2.
        assertEquals(2, f.pager.getCurrentItem());
    }

    /** Logs in, puts a group the team made on the web console ("Litigation", grp-lit) in the store, follows a case and opens it. */
    private static CaseDetailActivity openCaseOfATeamWithAGroup(String email, String caseId, String petitioner) throws Exception {
        CaseFixtures.logIn(email);
        // The team id is read from the user record so that the seeded group belongs to the same
        // team as the case.
        String team = app.label.ui.HomeDrawer.user(email).get("team").getAsString();
        Backend.store().collection("usergroups").put(com.google.gson.JsonParser.parseString(
                "{\"id\":\"grp-lit\",\"name\":\"Litigation\",\"users\":[],\"team\":\"" + team + "\"}").getAsJsonObject());
        String uc = CaseFixtures.follow(caseId, "2023", petitioner, "State");
        CaseDetailActivity a = Robolectric.buildActivity(CaseDetailActivity.class,
                new Intent().putExtra("usercase_id", uc)).setup().get();
        // The helper returns only once the petitioner shows, so callers can read userCaseId and
        // the views at once.
        assertTrue(Backends.idleUntil(() -> petitioner.contentEquals(a.petitionerText.getText()), 10000));
        return a;
    }
}
