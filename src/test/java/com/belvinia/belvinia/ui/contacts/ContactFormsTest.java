/*
 * Covers three contact screens. The first test links a company, picked in
 * LinkClientResourceActivity, to a new contact in the contact form. The second saves the alert
 * settings screen opened from the contacts menu, and the third shows the message history screen
 * with and without messages. Seed records are written straight into the backend store by create,
 * and results are read back through HomeDrawer.user and HomeDrawer.stored while Backends.idleUntil
 * polls.
 */
package com.belvinia.belvinia.ui.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import app.contacts.ui.ClientsListFragment;
import app.label.ui.HomeDrawer;
import backend.Backend;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.R;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ContactFormsTest {
    /**
     * Writes a record under the user's team and id, so the user JSON must carry both "team" and
     * "id".
     */
    private static JsonObject create(JsonObject user, String collection, JsonObject record) {
        return Backend.store().collection(collection).create(user.get("team").getAsString(), user.get("id").getAsString(), record);
    }

    @Test
    public void companyPickedInThePickerIsSavedWithTheContact() throws Exception {
        HomeDrawer.home("pick@example.com"); // home stores the team preferences the form reads
        JsonObject user = HomeDrawer.user("pick@example.com");
        JsonObject company = new JsonObject();
        company.addProperty("name", "Acme Traders");
        String acme = create(user, "companies", company).get("id").getAsString();

        AddEditContactActivity form = Robolectric.buildActivity(AddEditContactActivity.class).setup().get();
        form.findViewById(R.id.company_selector).performClick();
        // The selector starts the picker for a result. Its intent and request code, 5, are kept so
        // the picker's result can be handed back below.
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(5, pick.requestCode);
        LinkClientResourceActivity picker = Robolectric.buildActivity(LinkClientResourceActivity.class, pick.intent).setup().get();
        // Exactly one row is expected, the company created above for this user's team.
        assertTrue(Backends.idleUntil(() -> picker.resultsList.getChildCount() == 1, 10000));
        picker.resultsList.getChildAt(0).findViewById(R.id.resource_content).performClick();
        // The back press finishes the picker with the selection as its result. receiveResult then
        // delivers that result to the form.
        picker.onBackPressed();
        shadowOf(form).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals(acme, form.selectedCompany.getId());

        form.clientNameInput.setText("Leela");
        // done_expense is the menu item that saves this form.
        form.onOptionsItemSelected(new RoboMenuItem(R.id.done_expense));
        assertTrue(Backends.idleUntil(form::isFinishing, 10000));
        // Exactly one stored client has companyModel set to the picked company's id.
        assertEquals(1, HomeDrawer.stored("clients", "companyModel", acme));
    }

    @Test
    public void globalClientAlertSettingsAreSavedFromTheContactsMenu() throws Exception {
        Backends.host();
        Backends.signUp("alert@example.com", "secret1");
        ClientsListFragment list = (ClientsListFragment) HomeDrawer.pick(HomeDrawer.logInHome("alert@example.com"), R.id.my_contacts);
        list.onOptionsItemSelected(new RoboMenuItem(R.id.clients_settings));
        Intent open = shadowOf(list.getActivity()).getNextStartedActivity();
        ClientSettingsActivity a = Robolectric.buildActivity(ClientSettingsActivity.class, open).setup().get();
        // The stored settings fill the form once the user has loaded; taps made before that would be overwritten.
        assertTrue(Backends.idleUntil(() -> a.alertSettingsGroup.getCheckedRadioButtonId() != -1, 5000));
        // Sets global alerts and SMS for orders, which the poll below expects in client_settings
        // as global=true and alert_for.order.sms=true.
        a.findViewById(R.id.global_alerts).performClick();
        a.smsOrdersCheckBox.setChecked(true);
        a.saveButton.performClick();
        assertTrue(Backends.idleUntil(() -> {
            JsonObject s = HomeDrawer.user("alert@example.com").getAsJsonObject("client_settings");
            return s != null && s.get("global").getAsBoolean()
                    && s.getAsJsonObject("alert_for").getAsJsonObject("order").get("sms").getAsBoolean();
        }, 10000));
        // The screen stores the settings and closes only after the reply; left running, that save lands in the next test.
        assertTrue(Backends.idleUntil(() -> ShadowToast.showedToast("Settings saved") && a.isFinishing(), 10000));
    }

    @Test
    public void messageHistoryListsTheClientsMessagesOrSaysThereAreNone() throws Exception {
        Backends.logIn("msg@example.com", "secret1");
        JsonObject user = HomeDrawer.user("msg@example.com");
        // Both messages are stored for client "c-1". Client "c-2", used below, has none.
        for (String text : new String[]{"Hearing on 12 May", "Order uploaded"}) {
            JsonObject m = new JsonObject();
            m.addProperty("client", "c-1");
            m.addProperty("content", text);
            m.addProperty("mode", "sms");
            create(user, "messages", m);
        }
        MessageHistoryActivity a = Robolectric.buildActivity(MessageHistoryActivity.class,
                new Intent().putExtra("client_id", "c-1").putExtra("client_name", "Ravi Kumar")).setup().get();
        // One list row per stored message, so the count is 2.
        assertTrue(Backends.idleUntil(() -> a.messagesList.getChildCount() == 2, 10000));
        assertEquals("Sent to Ravi Kumar", a.clientTitleView.getText().toString());

        MessageHistoryActivity none = Robolectric.buildActivity(MessageHistoryActivity.class,
                new Intent().putExtra("client_id", "c-2").putExtra("client_name", "Anil")).setup().get();
        // With no messages for "c-2", the empty-state view becomes visible.
        assertTrue(Backends.idleUntil(() -> none.noMessagesView.getVisibility() == View.VISIBLE, 10000));
    }
}
