/*
 * Shows the clients linked to one stored case and lets the user link more or unlink them. onCreate
 * reads the first stored user and the case named by the usercase_id extra, copies both out of
 * Realm, and hands the case's client list to ContactListAdapter. The adapter then calls back into
 * the ContactActionListener methods here. Linking opens LinkClientResourceActivity with request
 * code 199, and its result starts a contact fetch whose callbacks receive this activity. The
 * static helpers and listener classes share state through this activity's public fields, mainly
 * useCaseId and progressDialog.
 */
package com.belvinia.belvinia.ui.workspace.casedetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.Contact;
import com.belvinia.belvinia.data.api.ContactLight;
import com.belvinia.belvinia.data.db.Case;
import com.belvinia.belvinia.data.db.IdValueModel;
import com.belvinia.belvinia.data.db.ModelUser;
import com.belvinia.belvinia.ui.contacts.ClientResourceDetailActivity;
import com.belvinia.belvinia.ui.contacts.LinkClientResourceActivity;

import app.common.ApiCallback;
import app.network.ApiClient;
import app.ui.base.BaseActivity;
import app.contacts.ui.ContactListAdapter;
import app.casedetail.listeners.ActionModeStartConsumer;
import app.casedetail.listeners.ContactLinkConfirmListener;
import app.casedetail.listeners.ContactUnlinkCallback;
import app.casedetail.listeners.LinkClientCallback;
import app.casedetail.listeners.LinkContactsDialogCallback;
import app.casedetail.listeners.LinkContactsDismissListener;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import io.realm.RealmList;

public class LinkCaseContactsActivity extends BaseActivity implements ContactListAdapter.ContactActionListener {

    public RecyclerView contactsList;
    public ContactListAdapter adapter;
    public androidx.appcompat.app.AppCompatDialog progressDialog;
    public String useCaseId;
    public boolean isRefreshing = false;
    public boolean isLinking = false;

    public TextView emptyListMessage;
    public ModelUser user;

    public List<ContactLight> linkedContacts;
    /** Set when the user may modify clients; the link dialog's alert boxes are then editable. */
    public boolean canEdit = false;
    /** Set when the contact uses its own (not the global) alert settings. */
    public boolean customAlertsEnabled = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_view_realm_list);

        // Only the first ModelUser record is read; copyFromRealm detaches it, so the permission
        // checks in the menu code work on a plain object kept in user.
        ModelUser u = realm.where(ModelUser.class).findFirst();
        if (u != null) this.user = u = this.realm.copyFromRealm(u);

        contactsList = findViewById(R.id.realm_list);
        LinearLayoutManager llm = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        contactsList.setLayoutManager(llm);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, llm.getOrientation());
        contactsList.addItemDecoration(itemDecoration);

        emptyListMessage = findViewById(R.id.empty_list_message);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Linked Clients");
        useCaseId = getIntent().getStringExtra("usercase_id");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // unlinkAllowed stays true only when every level of the permission chain exists and the
        // case-clients link value is nonzero; a null at any level or a 0 value turns it off.
        boolean unlinkAllowed = true;

        if (u.getNewPermissions() == null) unlinkAllowed = false;
        else if (u.getNewPermissions().getCaseNPerms() == null) unlinkAllowed = false;
        else if(u.getNewPermissions().getCaseNPerms().getClients() == null) unlinkAllowed = false;
        else if (u.getNewPermissions().getCaseNPerms().getClients().getLink() == 0F) unlinkAllowed = false;

        // Matches usercase_id case-sensitively, then detaches the case so its client list can be
        // held past the Realm query.
        Case c = realm.where(Case.class).equalTo("usercase_id", useCaseId, io.realm.Case.SENSITIVE).findFirst();
        c = this.realm.copyFromRealm(c);
        // With no usercase or no clients, the list is hidden, the empty message is shown and
        // onCreate returns early, so linkedContacts and adapter stay unset.
        if (c.getUsercase() == null || c.getUsercase().getClients() == null){
            contactsList.setVisibility(View.GONE);
            emptyListMessage.setText("No linked Contacts");
            emptyListMessage.setVisibility(View.VISIBLE);
            return;
        }
        this.linkedContacts = c.getUsercase().getClients();

        // The cast needs the client list to be a RealmList; unlinkAllowed decides whether the
        // adapter offers unlinking.
        this.adapter = new ContactListAdapter((RealmList<ContactLight>) this.linkedContacts, this, unlinkAllowed);
        contactsList.setAdapter(this.adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_link_new, menu);

            // The link item is made visible only when the user can view clients and the
            // case-clients link value is nonzero; the empty branches leave it as inflated when any
            // level is missing or zero.
            ModelUser u = this.user;

            if (u.getNewPermissions() != null) {
                if (u.getNewPermissions().getClient() != null) {
                    if (u.getNewPermissions().getClient().getView() != 0F) {
                        if (u.getNewPermissions().getCaseNPerms() == null) {
                        } else if (u.getNewPermissions().getCaseNPerms().getClients() == null) {
                        } else if (u.getNewPermissions().getCaseNPerms().getClients().getLink() == 0F) {
                        } else {
                            menu.findItem(R.id.link_res).setVisible(true);
                        }
                    }
                }
            }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;

            case R.id.link_res:

                // Gathers the ids of the clients already linked, which go to the picker as a JSON
                // string array under the blacklist extra.
                List<String> cids = new ArrayList<>();

                for (ContactLight c : this.linkedContacts) {
                    cids.add(c.getId());
                }

                Intent intent = new Intent(this, LinkClientResourceActivity.class)
                        .putExtra("blacklist", new Gson().toJson(cids))
                        .putExtra("resource", "case_cont");

                // Request code 199 is the one onActivityResult acts on.
                startActivityForResult(intent, 199);

                break;
        }


        // Both handled items still fall through to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onLightContactSelected(ContactLight contact) {
        // Request code 99 has no branch in onActivityResult, so returning from the detail screen
        // changes nothing here.
        Intent intent = new Intent(this, ClientResourceDetailActivity.class)
                .putExtra("resource", "contact")
                .putExtra("resource_id", contact.getId());
        startActivityForResult(intent, 99);
    }

    /**
     * Left empty because the adapter is built from ContactLight items, which arrive through
     * onLightContactSelected instead.
     */
    @Override
    public void onContactSelected(Contact contact) {

    }

    @Override
    public void onLightContactMenu(final ContactLight contact, View view, final int position) {
        final PopupMenu popupMenu = new PopupMenu(this, view);
        popupMenu.inflate(R.menu.menu_con_opt);

        // Uses the same case-clients link check as onCreate to reveal the unlink item.
        ModelUser u =  this.user;
        if (u.getNewPermissions() != null) {
            if (u.getNewPermissions().getCaseNPerms() != null) {
                if (u.getNewPermissions().getCaseNPerms().getClients() != null) {
                    if (u.getNewPermissions().getCaseNPerms().getClients().getLink() != 0F) {
                        popupMenu.getMenu().findItem(R.id.unlink_res).setVisible(true);
                    }
                }
            }
        }

            popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    switch (item.getItemId()) {
                        case R.id.unlink_res:
                            showUnlinkConfirm(LinkCaseContactsActivity.this, contact, position);
                            break;
                    }
                    // Returning false reports the click as not consumed, even after the confirm
                    // dialog is shown.
                    return false;
                }
            });

        popupMenu.show();

    }

    @Override
    public void onContactMenu(final Contact contact, View view) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the link picker is handled; a missing new_data extra or an
        // empty list ends it quietly.
        if (resultCode == RESULT_OK && requestCode == 199){
            String id_val = data.getStringExtra("new_data");
            if (id_val == null) return;
            // Parses the JSON into IdValueModel items and uses only the first id, so one contact
            // is fetched even when the list holds several.
            List<IdValueModel> newDataList = new Gson().fromJson(id_val, (new TypeToken<ArrayList<IdValueModel>>() {}).getType());
            if (newDataList.isEmpty()) return;
            String cid = newDataList.get(0).getId();
            // ActionModeStartConsumer runs when the request is subscribed, and
            // LinkContactsDialogCallback gets the fetched contact; both receive this activity.
            ApiClient.getInstance(this).api.getContact(cid)
                    .compose(ApiClient::applySchedulers)
                    .doOnSubscribe(new ActionModeStartConsumer(this))
                    .subscribe(new LinkContactsDialogCallback(this));
        }
    }

    /**
     * The message uses the contact's sort value, so a value "A" reads "Un-link A from this case?".
     * Yes hands the contact and its list position to ContactLinkConfirmListener, and No goes to
     * LinkContactsDismissListener.
     */
    public static void showUnlinkConfirm(LinkCaseContactsActivity context, ContactLight contact, int position){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setMessage(new StringBuilder("Un-link ").append(contact.getSortBy()).append(" from this case?").toString())
                .setNegativeButton("No",
                        new LinkContactsDismissListener(context))
                .setPositiveButton("Yes", new ContactLinkConfirmListener(context, contact, position));

        builder.create().show();
    }

    /**
     * showProgress and showLoading both end in the same wait dialog.
     */
    public static void showProgress(LinkCaseContactsActivity context) {
        showWaitDialog(context);
    }

    public static void showLoading(LinkCaseContactsActivity context) {
        showWaitDialog(context);
    }

    public static void linkContactToCase(LinkCaseContactsActivity context, Contact contact) {
        linkContact(context, contact);
    }

    /**
     * Each call stores a new dialog in progressDialog, where callbacks holding the activity can
     * reach it.
     */
    public static void showWaitDialog(LinkCaseContactsActivity context){
        context.progressDialog = AppUtils.showProgressDialog(context, "Please wait", false);
    }
    /**
     * Sends a one-element id array for this case; ApiCallback wraps LinkClientCallback, which gets
     * the activity and the linked contact.
     */
    public static void linkContact(LinkCaseContactsActivity context, Contact id_name){
        ApiClient.getInstance(context).api.linkClients(context.useCaseId, new String[]{id_name.getId()})
                .enqueue(new ApiCallback<>(new LinkClientCallback(context, id_name)));
    }

    /**
     * Unlike linkContact, this shows the wait dialog itself before the call; ContactUnlinkCallback
     * gets the list position of the removed row.
     */
    public static void unlinkContact(LinkCaseContactsActivity context, ContactLight contact, int position){
        context.progressDialog = AppUtils.showProgressDialog(context, "Please wait", false);
        ApiClient.getInstance(context).api.unlinkClient(context.useCaseId, contact.getId())
                .enqueue(new ContactUnlinkCallback(context, position));
    }
}
