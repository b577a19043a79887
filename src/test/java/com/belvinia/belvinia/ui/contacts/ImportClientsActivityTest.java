/*
 * Tests importing clients from the device address book. importScreen signs up, opens Import
 * contacts from the contacts menu, and loads Start.AddressBook's static people list with the two
 * given entries. It registers that class as the ContactsContract provider and grants
 * READ_CONTACTS. It then taps the help layout's last button and waits until both people are
 * loaded. One test selects all, saves and finds both as clients on the backend; the other checks
 * that a person with an empty name still loads.
 */
package com.belvinia.belvinia.ui.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.provider.ContactsContract;
import android.widget.Button;
import app.contacts.ui.ClientsListFragment;
import app.label.ui.HomeDrawer;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.Start;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class ImportClientsActivityTest {
    /** Signs up, opens Import contacts from the Contacts menu and lists the address book's two people. */
    private static ImportClientsActivity importScreen(String email, String[] first, String[] second) throws Exception {
        Backends.host();
        Backends.signUp(email, "secret1");
        ClientsListFragment list = (ClientsListFragment) HomeDrawer.pick(HomeDrawer.logInHome(email), R.id.my_contacts);
        list.onOptionsItemSelected(new RoboMenuItem(R.id.import_contacts));
        // the phone's address book (the start command's provider): two people, each with one number
        Start.AddressBook.people.clear();
        Start.AddressBook.people.add(first);
        Start.AddressBook.people.add(second);
        // The provider is registered under ContactsContract.AUTHORITY, so the screen's contact
        // queries reach it. The permission below is granted before the activity is built.
        Robolectric.setupContentProvider(Start.AddressBook.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        ImportClientsActivity a = Robolectric.buildActivity(ImportClientsActivity.class,
                shadowOf(list.getActivity()).getNextStartedActivityForResult().intent).setup().get();
        ((Button) a.helpLayout.getChildAt(a.helpLayout.getChildCount() - 1)).performClick();
        // deviceContacts must reach 2, so both given people were read from the provider.
        assertTrue(Backends.idleUntil(() -> a.contactsAdapter != null && a.deviceContacts.size() == 2, 10000));
        return a;
    }

    @Test
    public void pickedAddressBookContactsAreCreatedOnTheBackend() throws Exception {
        ImportClientsActivity a = importScreen("imp@example.com", new String[] {"Kavya Rao", "9822222222"}, new String[] {"Tarun Das", "9833333333"});
        a.selectAllButton.performClick();
        a.onOptionsItemSelected(new RoboMenuItem(R.id.done_expense));
        // The number may be stored under either "contact" or "phone". A sum of 1 means exactly one
        // client holds it.
        assertTrue(Backends.idleUntil(() -> HomeDrawer.stored("clients", "contact", "9833333333") + HomeDrawer.stored("clients", "phone", "9833333333") == 1, 10000));
        assertEquals(1, HomeDrawer.stored("clients", "name", "Kavya Rao"));
    }

    @Test
    public void anAddressBookContactWithAnEmptyNameIsListed() throws Exception {
        ImportClientsActivity a = importScreen("impempty@example.com", new String[] {"", "9844444444"}, new String[] {"Kavya Rao", "9822222222"});
        // importScreen has already waited for both people, the empty-named one included. The
        // adapter then reports a single section.
        assertEquals(1, a.contactsAdapter.getSections().length);
    }
}
