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
    @Test
    public void pickedAddressBookContactsAreCreatedOnTheBackend() throws Exception {
        Backends.host();
        Backends.signUp("imp@example.com", "secret1");
        ClientsListFragment list = (ClientsListFragment) HomeDrawer.pick(HomeDrawer.logInHome("imp@example.com"), R.id.my_contacts);
        list.onOptionsItemSelected(new RoboMenuItem(R.id.import_contacts));
        // the phone's address book (the start command's provider): two people, each with one number
        Start.AddressBook.people.clear();
        Start.AddressBook.people.add(new String[] {"Kavya Rao", "9822222222"});
        Start.AddressBook.people.add(new String[] {"Tarun Das", "9833333333"});
        Robolectric.setupContentProvider(Start.AddressBook.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        ImportClientsActivity a = Robolectric.buildActivity(ImportClientsActivity.class,
                shadowOf(list.getActivity()).getNextStartedActivityForResult().intent).setup().get();
        ((Button) a.helpLayout.getChildAt(a.helpLayout.getChildCount() - 1)).performClick();
        assertTrue(Backends.idleUntil(() -> a.contactsAdapter != null && a.deviceContacts.size() == 2, 10000));
        a.selectAllButton.performClick();
        a.onOptionsItemSelected(new RoboMenuItem(R.id.done_expense));
        assertTrue(Backends.idleUntil(() -> HomeDrawer.stored("clients", "contact", "9833333333") + HomeDrawer.stored("clients", "phone", "9833333333") == 1, 10000));
        assertEquals(1, HomeDrawer.stored("clients", "name", "Kavya Rao"));
    }

    @Test
    public void anAddressBookContactWithAnEmptyNameIsListed() throws Exception {
        Backends.host();
        Backends.signUp("impempty@example.com", "secret1");
        ClientsListFragment list = (ClientsListFragment) HomeDrawer.pick(HomeDrawer.logInHome("impempty@example.com"), R.id.my_contacts);
        list.onOptionsItemSelected(new RoboMenuItem(R.id.import_contacts));
        Start.AddressBook.people.clear();
        Start.AddressBook.people.add(new String[] {"", "9844444444"});
        Start.AddressBook.people.add(new String[] {"Kavya Rao", "9822222222"});
        Robolectric.setupContentProvider(Start.AddressBook.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        ImportClientsActivity a = Robolectric.buildActivity(ImportClientsActivity.class,
                shadowOf(list.getActivity()).getNextStartedActivityForResult().intent).setup().get();
        ((Button) a.helpLayout.getChildAt(a.helpLayout.getChildCount() - 1)).performClick();
        assertTrue(Backends.idleUntil(() -> a.contactsAdapter != null && a.deviceContacts.size() == 2, 10000));
        assertEquals(1, a.contactsAdapter.getSections().length);
    }
}
