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
import com.belvinia.belvinia.ui.contacts.AddEditContactActivity;
import com.belvinia.belvinia.ui.contacts.ClientResourceDetailActivity;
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
    static JsonObject contact(JsonObject user, String first, String last) {
        JsonObject c = new JsonObject();
        c.addProperty("firstname", first);
        c.addProperty("lastname", last);
        c.addProperty("name", first + " " + last);
        c.addProperty("sortBy", first + " " + last);
        c.addProperty("contact", "9800000000");
        return Backend.store().collection("clients").create(user.get("team").getAsString(), user.get("id").getAsString(), c);
    }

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
        Intent add = shadowOf(list.getActivity()).getNextStartedActivityForResult().intent;
        assertEquals(AddEditContactActivity.class.getName(), add.getComponent().getClassName());
        AddEditContactActivity form = Robolectric.buildActivity(AddEditContactActivity.class, add).setup().get();
        Backends.idleUntil(() -> false, 300);
        form.firstNameInput.setText("Meera");
        form.lastNameInput.setText("Iyer");
        form.phoneInput.setText("9811111111");
        form.onOptionsItemSelected(new RoboMenuItem(R.id.done_expense));
        assertTrue(Backends.idleUntil(form::isFinishing, 10000));
        assertEquals(1, HomeDrawer.stored("clients", "phone", "9811111111") + HomeDrawer.stored("clients", "contact", "9811111111"));

        list.onActivityResult(99, Activity.RESULT_OK, null);
        assertTrue(Backends.idleUntil(() -> list.resourcesList.getChildCount() == 1, 10000));
        assertEquals("Meera Iyer", ((TextView) list.resourcesList.getChildAt(0).findViewById(R.id.resource_name)).getText().toString().trim());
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
        int at = list.contactsAdapter.contacts.get(0).getId().equals(ravi) ? 0 : 1;

        list.resourcesList.getChildAt(at).findViewById(R.id.resource_content).performClick();
        Intent detail = shadowOf(list.getActivity()).getNextStartedActivityForResult().intent;
        ClientResourceDetailActivity d = Robolectric.buildActivity(ClientResourceDetailActivity.class, detail).setup().get();
        assertTrue(Backends.idleUntil(() -> d.nameView.getText().toString().contains("Ravi Kumar"), 10000));

        ClientsListFragment.confirmDeleteContact(list, ravi); // the row menu's "delete" (an appcompat popup)
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        String team = user.get("team").getAsString();
        assertTrue(Backends.idleUntil(() -> Backend.store().collection("clients").get(team, ravi) == null, 10000));
        assertTrue(Backends.idleUntil(() -> list.resourcesList.getChildCount() == 1, 10000));
    }
}
