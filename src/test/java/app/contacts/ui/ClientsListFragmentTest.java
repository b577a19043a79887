/*
 * Tests the contacts, companies and company-group screens opened from the drawer. Helpers seed
 * client and company records straight into the store under the user's team and user id.
 * Robolectric only records activities started for a result, so each form is built by hand from the
 * recorded intent, and its result is passed back through onActivityResult or receiveResult.
 * Outcomes are checked both in the store and in the list's rows, including paging past the first
 * 25 companies and loading with no stored team preference.
 */
package app.contacts.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import app.label.ui.HomeDrawer;
import backend.Backend;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.ui.contacts.AddEditCompanyActivity;
import com.belvinia.belvinia.ui.contacts.AddEditCompanyGroupActivity;
import com.belvinia.belvinia.ui.contacts.AddEditContactActivity;
import com.belvinia.belvinia.ui.contacts.ClientResourceDetailActivity;
import com.belvinia.belvinia.ui.contacts.LinkClientResourceActivity;
import com.belvinia.belvinia.ui.home.HomeActivity;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ClientsListFragmentTest {
    /**
     * Stores a client under the user's team and id, with name and sortBy both set to "first last",
     * and returns the stored record, whose id the tests use.
     */
    static JsonObject contact(JsonObject user, String first, String last) {
        JsonObject c = new JsonObject();
        c.addProperty("firstname", first);
        c.addProperty("lastname", last);
        c.addProperty("name", first + " " + last);
        c.addProperty("sortBy", first + " " + last);
        c.addProperty("contact", "9800000000");
        return Backend.store().collection("clients").create(user.get("team").getAsString(), user.get("id").getAsString(), c);
    }

    /**
     * Logs in, opens the home screen and picks My contacts from the drawer.
     */
    static ClientsListFragment contacts(String email) throws Exception {
        HomeActivity home = HomeDrawer.logInHome(email);
        ClientsListFragment list = (ClientsListFragment) HomeDrawer.pick(home, R.id.my_contacts);
        return list;
    }

    @Test
    public void addedContactIsStoredAndListed() throws Exception {
        Backends.host();
        Backends.signUp("add@example.com", "secret1");
        ClientsListFragment list = contacts("add@example.com");
        assertTrue(Backends.idleUntil(() -> list.contactsAdapter != null, 10000));
        list.getView().findViewById(R.id.fab_add_resource).performClick();
        // The add button starts the contact form for a result; the recorded intent is used to
        // build the form as a separate activity.
        Intent add = shadowOf(list.getActivity()).getNextStartedActivityForResult().intent;
        assertEquals(AddEditContactActivity.class.getName(), add.getComponent().getClassName());
        AddEditContactActivity form = Robolectric.buildActivity(AddEditContactActivity.class, add).setup().get();
        // A short idle lets the form finish its own loading before the fields are filled.
        Backends.idleUntil(() -> false, 300);
        form.clientNameInput.setText("Meera Iyer"); // one name field: the team sets no split-name client setting
        form.phoneInput.setText("9811111111");
        form.onOptionsItemSelected(new RoboMenuItem(R.id.done_expense));
        assertTrue(Backends.idleUntil(form::isFinishing, 10000));
        // The phone may be stored under either the phone or the contact key, so the two counts are
        // summed and exactly one match is required.
        assertEquals(1, HomeDrawer.stored("clients", "phone", "9811111111") + HomeDrawer.stored("clients", "contact", "9811111111"));

        // The form's result is not delivered on its own, so onActivityResult is called directly
        // with RESULT_OK and no data to make the list reload.
        list.onActivityResult(99, Activity.RESULT_OK, null);
        assertTrue(Backends.idleUntil(() -> list.resourcesList.getChildCount() == 1, 10000));
        assertEquals("Meera Iyer", ((TextView) list.resourcesList.getChildAt(0).findViewById(R.id.resource_name)).getText().toString().trim());
    }

    /** Job 52: a user whose plan lacks the project module and who holds client modify is offered "Import contacts". */
    @Test
    public void importContactsIsOfferedWhenThePlanLacksProjects() throws Exception {
        Backends.host();
        Backends.signUp("imp@example.com", "secret1");
        // Sets the plan's project module to false for this user before the home screen loads.
        backend.Accounts.setPlanModules("imp@example.com", com.google.gson.JsonParser.parseString("{\"project\":false}").getAsJsonObject());
        ClientsListFragment list = contacts("imp@example.com");
        assertTrue(Backends.idleUntil(() -> list.contactsAdapter != null, 10000));
        // A fresh MenuBuilder gives the fragment a menu to inflate into, apart from the activity's
        // toolbar.
        android.view.Menu menu = new androidx.appcompat.view.menu.MenuBuilder(list.getActivity());
        list.onCreateOptionsMenu(menu, list.getActivity().getMenuInflater());
        assertTrue(menu.findItem(R.id.import_contacts).isVisible());
    }

    @Test
    public void contactsListOpensDetailAndDeletesOnTheBackend() throws Exception {
        Backends.host();
        Backends.signUp("cl@example.com", "secret1");
        JsonObject user = HomeDrawer.user("cl@example.com");
        String ravi = contact(user, "Ravi", "Kumar").get("id").getAsString();
        contact(user, "Anil", "Shah");
        ClientsListFragment list = contacts("cl@example.com");
        assertTrue(Backends.idleUntil(() -> list.resourcesList.getChildCount() == 2, 10000));
        // The test does not fix the list order, so the row whose contact id matches the first
        // seeded contact is chosen.
        int at = list.contactsAdapter.contacts.get(0).getId().equals(ravi) ? 0 : 1;

        list.resourcesList.getChildAt(at).findViewById(R.id.resource_content).performClick();
        Intent detail = shadowOf(list.getActivity()).getNextStartedActivityForResult().intent;
        ClientResourceDetailActivity d = Robolectric.buildActivity(ClientResourceDetailActivity.class, detail).setup().get();
        assertTrue(Backends.idleUntil(() -> d.nameView.getText().toString().contains("Ravi Kumar"), 10000));

        ClientsListFragment.confirmDeleteContact(list, ravi); // the row menu's "delete" (an appcompat popup)
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        String team = user.get("team").getAsString();
        // The backend's get returns null once the contact is gone.
        assertTrue(Backends.idleUntil(() -> Backend.store().collection("clients").get(team, ravi) == null, 10000));
        assertTrue(Backends.idleUntil(() -> list.resourcesList.getChildCount() == 1, 10000));
    }

    @Test
    public void companyAddedAndLinkedToANewGroupIsStoredAndListed() throws Exception {
        Backends.host();
        Backends.signUp("co@example.com", "secret1");
        HomeActivity home = HomeDrawer.logInHome("co@example.com");
        ClientsListFragment companies = (ClientsListFragment) HomeDrawer.pick(home, R.id.my_clients);
        companies.getView().findViewById(R.id.fab_add_resource).performClick();
        Intent add = shadowOf(home).getNextStartedActivityForResult().intent;
        AddEditCompanyActivity form = Robolectric.buildActivity(AddEditCompanyActivity.class, add).setup().get();
        form.nameInput.setText("Acme Traders");
        form.onOptionsItemSelected(new RoboMenuItem(R.id.done_expense));
        assertTrue(Backends.idleUntil(form::isFinishing, 10000));
        // The form's result code and intent are handed back to the home screen by hand, which
        // makes the companies list reload.
        shadowOf(home).receiveResult(add, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        assertTrue(Backends.idleUntil(() -> companies.resourcesList.getChildCount() == 1, 10000));
        assertEquals("Acme Traders", ((TextView) companies.resourcesList.getChildAt(0).findViewById(R.id.resource_name)).getText().toString());

        ClientsListFragment groups = (ClientsListFragment) HomeDrawer.pick(home, R.id.my_clientgroups);
        groups.getView().findViewById(R.id.fab_add_resource).performClick();
        AddEditCompanyGroupActivity group = Robolectric.buildActivity(AddEditCompanyGroupActivity.class,
                shadowOf(home).getNextStartedActivityForResult().intent).setup().get();
        group.nameInput.setText("North Group");
        // Opens the company picker for the group; the picker is then built from the recorded
        // intent.
        group.findViewById(R.id.add_companies).performClick();
        Intent pick = shadowOf(group).getNextStartedActivityForResult().intent;
        LinkClientResourceActivity picker = Robolectric.buildActivity(LinkClientResourceActivity.class, pick).setup().get();
        // The picker lists the single company added earlier in this test.
        assertTrue(Backends.idleUntil(() -> picker.resultsList.getChildCount() == 1, 10000));
        picker.resultsList.getChildAt(0).findViewById(R.id.resource_content).performClick();
        // Going back returns the ticked company to the group form as its result.
        picker.onBackPressed();
        shadowOf(group).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // This menu item saves the group form.
        group.onOptionsItemSelected(new RoboMenuItem(R.id.add_edit_project));
        assertTrue(Backends.idleUntil(group::isFinishing, 10000));
        JsonObject stored = Backend.store().collection("clientgroups").list(null, new backend.Store.Query()).get(0);
        assertEquals("North Group", stored.get("name").getAsString());
        // Exactly one company must now carry the new group's id in its companyGroup field.
        assertEquals(1, HomeDrawer.stored("companies", "companyGroup", stored.get("id").getAsString()));
    }

    @Test
    public void companiesListLoadsTheNextPageOfCompaniesWhenScrolledToTheEnd() throws Exception {
        Backends.host();
        Backends.signUp("page@example.com", "secret1");
        JsonObject user = HomeDrawer.user("page@example.com");
        // 26 companies, one more than the first page of 25, so one row arrives only with the next
        // page.
        for (int i = 0; i < 26; i++) {
            JsonObject c = new JsonObject();
            c.addProperty("name", String.format("Company %02d", i));
            Backend.store().collection("companies").create(user.get("team").getAsString(), user.get("id").getAsString(), c);
        }
        ClientsListFragment list = (ClientsListFragment) HomeDrawer.pick(HomeDrawer.logInHome("page@example.com"), R.id.my_clients);
        assertTrue(Backends.idleUntil(() -> list.companiesAdapter != null && list.companiesAdapter.getItemCount() == 25, 10000));
        // Scrolling to row 24, the last one loaded, and laying out the list lets its scroll
        // handling see the end and load the next page.
        list.resourcesList.scrollToPosition(24);
        list.resourcesList.measure(0, 0);
        list.resourcesList.layout(0, 0, 1000, 2000);
        assertTrue(Backends.idleUntil(() -> list.companiesAdapter.getItemCount() == 26, 10000));
    }

    @Test
    public void companiesListLoadsWithoutAStoredTeamPreference() throws Exception {
        Backends.host();
        Backends.signUp("nopref@example.com", "secret1");
        JsonObject user = HomeDrawer.user("nopref@example.com");
        JsonObject c = new JsonObject();
        c.addProperty("name", "Acme Traders");
        Backend.store().collection("companies").create(user.get("team").getAsString(), user.get("id").getAsString(), c);
        HomeActivity home = HomeDrawer.logInHome("nopref@example.com");
        // the team preference fetch failed at sign-in, so none is stored
        io.realm.Realm.getDefaultInstance().executeTransaction(r -> r.delete(com.belvinia.belvinia.data.db.TeamPreferenceResponse.class));
        ClientsListFragment list = (ClientsListFragment) HomeDrawer.pick(home, R.id.my_clients);
        // The list must still load its one company with no preference record present.
        assertTrue(Backends.idleUntil(() -> list.companiesAdapter != null && list.companiesAdapter.getItemCount() == 1, 10000));
    }
}
