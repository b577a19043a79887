package com.belvinia.belvinia.ui.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.Button;
import app.contacts.ui.ClientsListFragment;
import app.label.ui.HomeDrawer;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class ImportClientsActivityTest {
    /** The phone's address book: two people, each with one number. */
    public static class AddressBook extends ContentProvider {
        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            String path = uri.getPath();
            if (path.equals("/contacts")) {
                MatrixCursor c = new MatrixCursor(new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.HAS_PHONE_NUMBER});
                c.addRow(new Object[]{"1", "Kavya Rao", 1});
                c.addRow(new Object[]{"2", "Tarun Das", 1});
                return c;
            }
            if (path.equals("/data/phones")) {
                MatrixCursor c = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER});
                c.addRow(new Object[]{"1".equals(args[0]) ? "9822222222" : "9833333333"});
                return c;
            }
            return new MatrixCursor(projection != null ? projection : new String[]{"data1"});
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void pickedAddressBookContactsAreCreatedOnTheBackend() throws Exception {
        Backends.host();
        Backends.signUp("imp@example.com", "secret1");
        ClientsListFragment list = (ClientsListFragment) HomeDrawer.pick(HomeDrawer.logInHome("imp@example.com"), R.id.my_contacts);
        list.onOptionsItemSelected(new RoboMenuItem(R.id.import_contacts));
        Robolectric.setupContentProvider(AddressBook.class, ContactsContract.AUTHORITY);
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
}
