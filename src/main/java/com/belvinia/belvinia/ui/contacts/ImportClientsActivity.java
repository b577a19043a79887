/*
 * Lets the user pick phone contacts from the device and send them to the server as new clients. On
 * first use a help layout is shown. After that, or once the user starts the import, the
 * READ_CONTACTS permission is checked and LoadContactsTask reads every contact name and phone
 * number into deviceContacts, which backs the selection adapter. Pressing the done menu item
 * copies the checked positions into selectedContacts. ImportClientsTask then looks up company,
 * postal address and email for each selected contact, builds ClientPOST objects and posts them in
 * one createClients call.
 */
package com.belvinia.belvinia.ui.contacts;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.SparseBooleanArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.ClientContact;
import com.belvinia.belvinia.data.api.ClientPOST;
import com.belvinia.belvinia.data.db.Address;

import androidx.appcompat.app.AppCompatDialog;

import app.common.ApiCallback;
import app.network.ApiClient;
import app.ui.base.BaseActivity;
import app.contacts.ui.ClearSelectionListener;
import app.contacts.ui.ClientSelectionAdapter;
import app.contacts.ui.ImportClientsCallback;
import app.contacts.ui.SelectAllClickListener;
import app.util.AppUtils;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ImportClientsActivity extends BaseActivity {
    public LinearLayout helpLayout;
    public TextView importContactsText;
    public IndexFastScrollRecyclerView contactsList;
    public ClientSelectionAdapter contactsAdapter;
    public SwipeRefreshLayout swipeRefresh;
    public Button selectAllButton, deselectAllButton;

    public AppCompatDialog progressDialog;

    /**
     * Filled by LoadContactsTask in cursor order (display name, case-insensitive ascending); the
     * adapter is built from this same list, so adapter positions double as indexes into it.
     */
    public List<ClientContact> deviceContacts = new ArrayList<>();
    /**
     * Rebuilt from the adapter's checked positions on each done press, then read by
     * ImportClientsTask on its background thread.
     */
    public List<ClientContact> selectedContacts = new ArrayList<>();

    /**
     * Stores the dialog on the activity rather than returning it, so any code holding the activity
     * can reach progressDialog later.
     */
    public static void showAddingDialog(ImportClientsActivity activity) {
        activity.progressDialog = AppUtils.showProgressDialog(activity, "Adding clients...", false);
    }

    public void getContacts(View view) {
        // Clears the help flag so that the next onCreate skips the help layout and calls
        // getContacts directly.
        AppUtils.saveBoolean(this, "import_clients_help", false);
        // Runtime permission checks only apply from API 23 (M); on older releases READ_CONTACTS is
        // granted at install, so the else branch loads straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int readContactsPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS);

            if (readContactsPermission != PackageManager.PERMISSION_GRANTED) {
                // Request code 100 is matched in onRequestPermissionsResult, which starts the load
                // if the grant succeeds; until then the help layout stays up with a prompt.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, 100);
                helpLayout.setVisibility(View.VISIBLE);
                importContactsText.setText("Please grant the permission to read contacts");
            } else {
                helpLayout.setVisibility(View.GONE);
                swipeRefresh.setVisibility(View.VISIBLE);
                loadContacts();
            }
        } else {
            helpLayout.setVisibility(View.GONE);
            swipeRefresh.setVisibility(View.VISIBLE);
            loadContacts();
        }
    }

    public final void loadContacts() {
        new LoadContactsTask().execute();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_import_clients);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Typeface bold_font_family = Typeface.createFromAsset(getAssets(), "fonts/nunito_bold.ttf");

        helpLayout = (LinearLayout) findViewById(R.id.help_layout);

        importContactsText = (TextView) findViewById(R.id.import_contacts_text);
        importContactsText.setTypeface(bold_font_family);

        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh);
        // Pull-to-refresh is turned off, so the layout serves only as the loading spinner that
        // LoadContactsTask toggles.
        swipeRefresh.setEnabled(false);

        contactsList = (IndexFastScrollRecyclerView) findViewById(R.id.contacts_list);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        contactsList.setLayoutManager(layoutManager);

        DividerItemDecoration itemDecor = new DividerItemDecoration(this,
                layoutManager.getOrientation());
        contactsList.addItemDecoration(itemDecor);

        selectAllButton = (Button) findViewById(R.id.select_all_contacts);
        selectAllButton.setOnClickListener(new SelectAllClickListener(this));
        deselectAllButton = (Button) findViewById(R.id.deselect_all_contacts);
        deselectAllButton.setOnClickListener(new ClearSelectionListener(this));

        SharedPreferences preferences = getSharedPreferences("com.belvinia.belvinia.PREFERENCE_BELVINIA_KEY",
                Context.MODE_PRIVATE);
        // A missing key counts as true, so a first launch always shows the help layout.
        boolean showHelpLayout = preferences.getBoolean("import_clients_help", true);

        if (showHelpLayout) {
            helpLayout.setVisibility(View.VISIBLE);
        } else {
            // Passing null is fine because getContacts never reads its view argument.
            getContacts(null);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add_edit_expense, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            // The menu is inflated from menu_add_edit_expense, and its done_expense item acts as
            // the import confirm button here; a press before contacts have loaded is ignored.
            case R.id.done_expense:
                if (contactsAdapter == null) {
                    break;
                }

                selectedContacts.clear();
                // selectedItems maps adapter positions to booleans and may hold false entries for
                // items that were unchecked, so valueAt is tested before use.
                SparseBooleanArray selected = contactsAdapter.selectedItems;

                for (int i = 0; i < selected.size(); i++) {
                    if (selected.valueAt(i)) {
                        // keyAt gives the adapter position, which indexes deviceContacts directly.
                        // For example, entries {0:true, 3:false, 5:true} import only
                        // deviceContacts[0] and deviceContacts[5].
                        ClientContact contact = deviceContacts.get(selected.keyAt(i));
                        selectedContacts.add(contact);
                    }
                }
                // With nothing checked, only a toast appears and no import task is started.
                if(selectedContacts.size() == 0) {
                    Toast.makeText(this, "No contacts selected", Toast.LENGTH_SHORT).show();
                } else {
                    new ImportClientsTask().execute();
                }
                break;
        }
        // Every item, the home button included, still falls through to the superclass handler
        // after the switch.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 100 is the request code used for READ_CONTACTS in getContacts
        switch (requestCode) {
            case 100:
                // Loading starts only when AppUtils.allZero accepts grantResults;
                // PackageManager.PERMISSION_GRANTED is 0. Otherwise the help layout stays visible
                // and only a toast appears.
                if (AppUtils.allZero(grantResults)) {
                    helpLayout.setVisibility(View.GONE);
                    swipeRefresh.setVisibility(View.VISIBLE);
                    loadContacts();
                } else {
                    Toast.makeText(this, "Please grant the proper permissions",
                            Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }

    }

    /**
     * Reads the device contact list off the main thread while the swipe spinner shows, then builds
     * the adapter and reveals the list and selection buttons in onPostExecute.
     */
    public class LoadContactsTask extends AsyncTask<Void, Void, Void> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            swipeRefresh.setRefreshing(true);
        }

        @Override
        public Void doInBackground(Void... voids) {
            ContentResolver cr = getContentResolver();

            // A null projection returns all columns, sorted by primary display name ignoring case;
            // this order fixes the list positions the adapter and index bar use.
            Cursor cur = cr.query(ContactsContract.Contacts.CONTENT_URI, null, null, null,
                    ContactsContract.Contacts.DISPLAY_NAME_PRIMARY + " COLLATE NOCASE ASC");

            // A null cursor counts as zero rows, so nothing is added and the cursor is closed
            // below.
            if ((cur != null ? cur.getCount() : 0) > 0) {
                while (cur != null && cur.moveToNext()) {
                    String id = cur.getString(
                            cur.getColumnIndex(ContactsContract.Contacts._ID));
                    String name = cur.getString(cur.getColumnIndex(
                            ContactsContract.Contacts.DISPLAY_NAME));

                    ClientContact contact = new ClientContact(id);
                    contact.setName(name);

                    // HAS_PHONE_NUMBER skips the per-contact phone query for contacts with no
                    // number.
                    if (cur.getInt(cur.getColumnIndex(
                            ContactsContract.Contacts.HAS_PHONE_NUMBER)) > 0) {
                        Cursor pCur = cr.query(
                                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                                new String[] { id }, null);
                        // setPhoneNumber runs once for each phone row of this contact, in the
                        // order the query returns them.
                        while (pCur.moveToNext()) {
                            String phoneNo = pCur.getString(pCur.getColumnIndex(
                                    ContactsContract.CommonDataKinds.Phone.NUMBER));

                            contact.setPhoneNumber(phoneNo);
                        }
                        pCur.close();
                    }

                    // Contacts are added whether or not they have a phone number.
                    deviceContacts.add(contact);
                }
            }

            if (cur != null) {
                cur.close();
            }

            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            swipeRefresh.setRefreshing(false);
            // The adapter is created only after the whole list has been read, on the main thread,
            // so it never sees a partly filled list.
            contactsAdapter = new ClientSelectionAdapter(deviceContacts);
            contactsList.setAdapter(contactsAdapter);

            contactsList.setVisibility(View.VISIBLE);
            selectAllButton.setVisibility(View.VISIBLE);
            deselectAllButton.setVisibility(View.VISIBLE);
            // Styles the alphabetical fast-scroll index bar: teal background at 0.6 transparency,
            // white letters, teal highlight, 40 wide.
            contactsList.setIndexTextSize(12);
            contactsList.setIndexBarColor("#009688");
            contactsList.setIndexBarCornerRadius(0);
            contactsList.setIndexBarTransparentValue((float) 0.6);
            contactsList.setIndexbarMargin(0);
            contactsList.setIndexbarWidth(40);
            contactsList.setPreviewPadding(0);
            contactsList.setIndexBarTextColor("#FFFFFF");
            contactsList.setIndexBarVisibility(true);
            contactsList.setIndexbarHighLateTextColor("#009688");
            contactsList.setIndexBarHighLateTextVisibility(true);
        }
    }

    /**
     * Enriches each selected contact with extra contact data in the background, then hands the
     * built list to the API in onPostExecute.
     */
    public class ImportClientsTask extends AsyncTask<Void, Void, Void> {
        public List<ClientPOST> clientPosts = new ArrayList<>();
        /**
         * Gives anything holding the task, such as the callback built in onPostExecute, a path
         * back to the activity.
         */
        public final ImportClientsActivity activity = ImportClientsActivity.this;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            showAddingDialog(ImportClientsActivity.this);
        }

        @Override
        public Void doInBackground(Void... voids) {
            ContentResolver cr = getContentResolver();

            // Each contact takes three more queries (organization, postal, email); only the first
            // matching row of each is used.
            for (ClientContact contact : selectedContacts) {
                Cursor organizationCur = cr.query(ContactsContract.Data.CONTENT_URI,
                        null,
                        ContactsContract.Data.CONTACT_ID + " = ? AND " +
                                ContactsContract.Data.MIMETYPE + " = ?",
                        new String[] { contact.getId(),
                                ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE },
                                null);

                // moveToFirst reads only the first organization row; a contact with none keeps
                // whatever company it already had.
                if (organizationCur != null && organizationCur.moveToFirst()) {
                    String company = organizationCur.getString(
                            organizationCur.getColumnIndex(
                                    ContactsContract.CommonDataKinds.Organization.COMPANY));
                    contact.setCompany(company);
                }

                if (organizationCur != null) {
                    organizationCur.close();
                }

                Cursor postalCur = cr.query(ContactsContract.Data.CONTENT_URI,
                        new String[] {
                            ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS },
                        ContactsContract.Data.CONTACT_ID + " = ? AND "
                                + ContactsContract.Data.MIMETYPE + " = ?",
                        new String[] { contact.getId(),
                                ContactsContract.CommonDataKinds.StructuredPostal.
                                        CONTENT_ITEM_TYPE }, null);
                // The one-column projection holds only FORMATTED_ADDRESS. The whole formatted
                // string goes into the street field of a new Address, and the other Address fields
                // are left as constructed.
                if (postalCur != null && postalCur.moveToNext()) {
                    String address = postalCur.getString(
                        postalCur.getColumnIndex(
                            ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS));
                    Address address_ = new Address();
                    address_.setStreet(address);
                    contact.setAddress(address_);
                }
                if (postalCur != null) {
                    postalCur.close();
                }

                Cursor emailCur = cr.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                        null,
                        ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = " + contact.getId(),
                        null, null);

                // The break stops after the first email row, so a contact with several addresses
                // sends only the first.
                while (emailCur != null && emailCur.moveToNext()) {
                    String email = emailCur.getString(
                            emailCur.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA));
                    contact.setEmail(email);
                    break;
                }
                if (emailCur != null) {
                    emailCur.close();
                }

                // The second constructor argument is passed as null. Any phone, email or address
                // that was never found is sent as whatever the contact holds for it.
                ClientPOST client = new ClientPOST(contact.getPhoneNumber(), null, contact.getEmail(),
                        contact.getAddress());
                client.setName(contact.getName());
                client.setCompany(contact.getCompany());
                clientPosts.add(client);
            }

            return null;
        }

        @Override
        public void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            // The request is queued from the main thread once all ClientPOSTs are built; its
            // outcome is handled by ImportClientsCallback, wrapped in ApiCallback, which receives
            // this task.
            ApiClient.getInstance(ImportClientsActivity.this).apiService
                    .createClients(clientPosts)
                    .enqueue(new ApiCallback<>(
                            new ImportClientsCallback(ImportClientsTask.this)
                    ));
        }
    }
}
