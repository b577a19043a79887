/*
 * Exercises adding a case from the forum picker through to a stored usercase. The flows covered
 * are lookup by CNR number, search by party name in a favourite forum, and a custom case form. The
 * custom form is checked for its petitioner rule and for the picker of a cabinet the team links to
 * new cases. Each test logs in first. Tests that use the reference court data load it before the
 * home screen opens. Every test then finds fragments in AddCaseActivity and drives them through
 * their fields, waiting on the main looper where results come back asynchronously.
 */
package com.belvinia.belvinia.ui.workspace.addcase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.customfields.AddCaseFragment;
import app.customfields.ForumPickerFragment;
import backend.Backend;
import backend.Store;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.ui.workspace.CaseFixtures;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class AddCaseTest {
    /** Job 18: pick "CNR Number", look the case up by its CNR and add it; the team now follows that court case. */
    @Test
    public void addCaseFoundByCnr() throws Exception {
        CaseFixtures.openHome(CaseFixtures.logIn("addcase@example.com")); // the first-run download keeps the team's preferences
        // The court case is created directly in the backend with the CNR that the lookup will
        // search for; its id is checked against the new usercase at the end.
        JsonObject court = Backend.store().collection("cases").create(null, null, JsonParser.parseString(
                "{\"gov_cino\":\"DLHC010012342023\",\"petitioner\":\"Nisha Kapoor\",\"respondent\":\"NDMC\",\"forum\":\"High Court of Delhi\","
                        + "\"case_nums\":[{\"forum_num\":\"7\",\"case_type_num\":\"3\",\"case_type\":\"W.P.(C)\",\"case_id\":\"1234\",\"case_year\":\"2023\"}]}").getAsJsonObject());
        AddCaseActivity a = Robolectric.buildActivity(AddCaseActivity.class).setup().get();
        ForumPickerFragment picker = CaseFixtures.fragment(a, ForumPickerFragment.class);
        // The picker's categories come from the backend, so the test waits for the list before
        // searching it by value.
        assertTrue(Backends.idleUntil(() -> picker.categories != null, 10000));
        for (int i = 0; i < picker.categories.size(); i++) {
            if ("cnrnumber".equals(picker.categories.get(i).getValue())) picker.onPositionChanged(i);
        }
        // Choosing the CNR category starts the lookup screen, so its intent is taken from the
        // started-activity queue.
        Intent lookup = shadowOf(a).getNextStartedActivity();
        AddCaseCnrActivity cnr = Robolectric.buildActivity(AddCaseCnrActivity.class, lookup).setup().get();
        cnr.numberInput.setText("DLHC010012342023");
        cnr.goButton.performClick();
        // The lookup screen finishes itself once the case is found, leaving its result code and
        // intent on the shadow.
        assertTrue(Backends.idleUntil(cnr::isFinishing, 10000));
        ShadowActivity result = shadowOf(cnr);
        // The two activities are built separately, so the lookup's result is handed back to the
        // add screen by hand.
        shadowOf(a).receiveResult(lookup, result.getResultCode(), result.getResultIntent());
        // Idling the main looper lets the result handler swap in the add fragment before it is
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        AddCaseFragment add = CaseFixtures.fragment(a, AddCaseFragment.class);
        // Found cases are shown as case type, number and year, here "W.P.(C) 1234/2023".
        assertEquals("W.P.(C) 1234/2023", add.foundCaseDetailsText.getText().toString());
        add.addCaseButton.performClick();
        // The wait is on the backend's usercase count, so the add request must have completed and
        // not just been queued.
        assertTrue(Backends.idleUntil(() -> Backend.store().collection("usercases").count(null, new Store.Query()) == 1, 10000));
        List<JsonObject> ucs = Backend.store().collection("usercases").list(null, new Store.Query());
        assertEquals(court.get("id").getAsString(), ucs.get(0).get("case").getAsString());
    }

    /** Job 18, by fields: a favourite forum's "Party Name" tab searches by the petitioner; the found case is added. */
    @Test
    public void addCaseFoundByPartyName() throws Exception {
        Intent home = CaseFixtures.logIn("fields@example.com");
        // courts() runs before the home screen opens, so the first-run download sees the reference
        // forums and cases.
        CaseFixtures.courts();
        CaseFixtures.openHome(home);
        AddCaseActivity a = Robolectric.buildActivity(AddCaseActivity.class).setup().get();
        ForumPickerFragment picker = CaseFixtures.fragment(a, ForumPickerFragment.class);
        assertTrue(Backends.idleUntil(() -> picker.favouriteForumsView.getChildCount() > 0, 10000));
        // The first favourite forum is the only one in this data; clicking it opens the add form
        // for that forum.
        picker.favouriteForumsView.getChildAt(0).performClick(); // High Court of Delhi
        shadowOf(android.os.Looper.getMainLooper()).idle();
        AddCaseFragment add = CaseFixtures.fragment(a, AddCaseFragment.class);
        // The forum offers two add methods; the second tab is the party-name search.
        assertTrue(Backends.idleUntil(() -> add.addMethodTabs.getTabCount() == 2, 10000));
        add.addMethodTabs.getTabAt(1).select(); // "Party Name": its search fields come from addCase/fieldGroup
        // The tab loads a custom-fields fragment whose inputs are tagged by field key. The test
        // waits until the petitioner input exists before typing into it.
        assertTrue(Backends.idleUntil(() -> add.addCaseFragment instanceof app.customfields2.CustomFieldsFragment
                && add.addCaseFragment.getView() != null && add.addCaseFragment.getView().findViewWithTag("party_petitioner_string") != null, 10000));
        ((android.widget.TextView) add.addCaseFragment.getView().findViewWithTag("party_petitioner_string")).setText("Nisha");
        add.searchCaseButton.performClick();
        assertTrue(Backends.idleUntil(() -> "W.P.(C) 1234/2023".contentEquals(add.foundCaseDetailsText.getText()), 10000));
        add.addCaseButton.performClick();
        assertTrue(Backends.idleUntil(() -> Backend.store().collection("usercases").count(null, new Store.Query()) == 1, 10000));
        // The added usercase must point at the matching court case from the loaded reference data.
        assertEquals("case-1", Backend.store().collection("usercases").list(null, new Store.Query()).get(0).get("case").getAsString());
    }

    /** Opens Add Case from home and picks the Custom Case category: its form. */
    private static AddCaseFragment customCaseForm(Intent home) throws Exception {
        // The home screen is opened first so that the first-run download has stored the team's
        // settings the form reads.
        CaseFixtures.openHome(home);
        AddCaseActivity a = Robolectric.buildActivity(AddCaseActivity.class).setup().get();
        ForumPickerFragment picker = CaseFixtures.fragment(a, ForumPickerFragment.class);
        assertTrue(Backends.idleUntil(() -> picker.categories != null, 10000));
        for (int i = 0; i < picker.categories.size(); i++) {
            if ("custom".equals(picker.categories.get(i).getValue())) picker.onPositionChanged(i);
        }
        // Selecting the category commits a fragment transaction; idling runs it so the add
        // fragment can be found.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return CaseFixtures.fragment(a, AddCaseFragment.class);
    }

    /** Job 18, custom case: nothing is sent without a petitioner; then the team's own record is stored and followed. */
    @Test
    public void customCaseNeedsAPetitionerAndIsStoredAsTheTeamsOwn() throws Exception {
        Intent home = CaseFixtures.logIn("custom@example.com");
        CaseFixtures.courts();
        AddCaseFragment add = customCaseForm(home);
        add.forumEt.setText("Arbitral Tribunal");
        add.caseNumberEt.setText("42");
        // With the forum and number filled but no petitioner, the click must only show the toast
        // and send nothing.
        add.addCaseButton.performClick();
        assertEquals("Please enter the petitioner", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The petitioner is padded with spaces, and the stored value is checked without them, so
        // the form trims input.
        add.petitionerEt.setText(" Kiran Rao ");
        add.addCaseButton.performClick();
        assertTrue(Backends.idleUntil(() -> Backend.store().collection("usercases").count(null, new Store.Query()) == 1, 10000));
        String caseId = Backend.store().collection("usercases").list(null, new Store.Query()).get(0).get("case").getAsString();
        JsonObject custom = Backend.store().collection("cases").get(null, caseId);
        // A custom case is stored as a case record of its own, flagged custom, and the usercase
        // points to it.
        assertEquals(true, custom.get("custom").getAsBoolean());
        assertEquals("Kiran Rao", custom.get("petitioner").getAsString());
        assertEquals("Arbitral Tribunal", custom.get("forum").getAsString());
    }

    /** Job 18, custom case: a team that links a cabinet to new cases gets that cabinet's picker on the form. */
    @Test
    public void customCaseOffersThePickerOfTheLinkedCabinet() throws Exception {
        Intent home = CaseFixtures.logIn("cablink@example.com");
        CaseFixtures.courts();
        // The team preferences are read from the backend and updated in place before the form
        // opens, so the form reads the new settings.
        JsonObject prefs = Backend.store().collection("teampreferences").list(null, new Store.Query()).get(0);
        // The cabinet's key "matters" becomes the tag of its picker view, and linked_resources
        // names it with the prefix "zallatro-".
        Backend.store().collection("teampreferences").update(prefs.get("team").getAsString(), prefs.get("id").getAsString(), JsonParser.parseString(
                "{\"zallaTro\":[{\"key\":\"matters\",\"itemName\":\"Matter\"}],"
                        + "\"case_settings\":{\"add_settings\":{\"linked_resources\":[\"zallatro-matters\"]}}}").getAsJsonObject());
        AddCaseFragment add = customCaseForm(home);
        assertTrue(Backends.idleUntil(() -> add.linkResourceLayout.findViewWithTag("matters") != null, 10000));
    }

    /** Job 18: a favourite forum that lacks one of its fields (here forum_dir) is skipped; the screen lists the others. */
    @Test
    public void favouriteForumLackingAFieldIsSkipped() throws Exception {
        CaseFixtures.openHome(CaseFixtures.logIn("nodir@example.com"));
        // The new forum has no forum_dir or short_name, unlike forum 7 seeded at login.
        Backend.store().collection("forums").create(null, null, JsonParser.parseString(
                "{\"index\":12,\"full_name\":\"District Court, Saket\",\"sort_key\":12}").getAsJsonObject());
        AddCaseActivity a = Robolectric.buildActivity(AddCaseActivity.class).setup().get();
        ForumPickerFragment picker = CaseFixtures.fragment(a, ForumPickerFragment.class);
        assertTrue(Backends.idleUntil(() -> picker.categories != null, 10000));
        // Only the forum seeded at login remains in the favourites; the incomplete one is dropped
        // without hiding the rest.
        assertEquals(1, picker.favouriteForums.size());
        assertEquals("High Court of Delhi", picker.favouriteForums.get(0).full_name);
    }
}
