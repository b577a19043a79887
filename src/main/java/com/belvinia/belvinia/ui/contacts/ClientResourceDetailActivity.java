/*
 * Shows the detail page of one client resource (a contact, a company or a company group), picked
 * by the "resource" and "resource_id" intent extras. onCreate first takes detached copies of the
 * first stored user and the team preferences, binds every view, and then calls the load method
 * that matches the type. Each load fetches the resource through the API client, shows the spinner
 * while the request runs and, on success, passes the result to a populate method. A populate
 * method hides every detail row, shows the rows that have data, and rebuilds the paper card list
 * according to the user's permissions, keeping the linked lists that onCardClicked later
 * serializes into the next screen. Screens started for a result call reloadResource when they
 * return, which repeats the same load for the same type and ID.
 */
package com.belvinia.belvinia.ui.contacts;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.transition.Slide;
import android.transition.TransitionManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.ClientProject;
import com.belvinia.belvinia.data.api.ClientTM;
import com.belvinia.belvinia.data.api.CompanyGroup;
import com.belvinia.belvinia.data.api.CompanyLite;
import com.belvinia.belvinia.data.api.CompanyModel;
import com.belvinia.belvinia.data.api.Contact;
import com.belvinia.belvinia.data.api.ContactLight;
import com.belvinia.belvinia.data.api.PaperCard;
import com.belvinia.belvinia.data.db.ClientCustomField;
import com.belvinia.belvinia.data.db.ClientUserCase;
import com.belvinia.belvinia.data.db.FieldGroup;
import com.belvinia.belvinia.data.db.ModelUser;
import com.belvinia.belvinia.data.db.TeamPreferenceResponse;
import com.belvinia.belvinia.ui.module.inventory.InventoryViewActivity;
import com.belvinia.belvinia.ui.module.notes.NewNotesActivity;

import app.network.ApiClient;
import app.notification.text.RequestCallback;
import app.ui.base.BaseActivity;
import app.contacts.ui.CustomFieldsClickListener;
import app.contacts.ui.NoOpDialogClickListener;
import app.contacts.ui.DeleteCompanyDialogListener;
import app.contacts.ui.ClientResourceNoOpListener;
import app.contacts.ui.DeleteCompanyGroupClickListener;
import app.contacts.ui.ClientResourceCancelListener;
import app.contacts.ui.DeleteContactDialogListener;
import app.belvinia.papers.PaperCardAdapter;
import app.helpers.AppHelpers;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the paper card callbacks, so every card built by the populate methods reports its tag
 * back to onCardClicked or onColoredTextClicked.
 */
public class ClientResourceDetailActivity extends BaseActivity implements PaperCardAdapter.OnPaperCardClickListener {

    /**
     * Set only from a contact's sort-by value. The messages card does nothing until it is set, and
     * company or group loads never set it.
     */
    public String contactName;
    /**
     * Both values come from the launching intent and never change afterwards. Every load, reload,
     * edit, delete and card action uses this pair. resourceType only has an effect when it is
     * contact, group or company, because each switch matches just those strings.
     */
    public String resourceType, resourceId;
    /**
     * A detached copy of the first stored ModelUser. It is read by every permission check in
     * onCreateOptionsMenu and in the three populate methods.
     */
    public ModelUser currentUser;
    /**
     * Starts as an empty unmanaged RealmList. It is replaced by the loaded resource's field groups
     * only when those are non-null, so a resource without them leaves the earlier value in place.
     */
    public List<FieldGroup> fieldGroups = new RealmList<>();
    /**
     * Cleared and refilled on each populate call, then handed to a new PaperCardAdapter, so the
     * card order equals the order of the add calls.
     */
    public List<PaperCard> paperCards = new ArrayList<>();
    /**
     * Flipped to false by the first populate call, so only the first load animates the card list.
     * Reloads after an edit appear without the slide.
     */
    public boolean firstLoad = true;
    /**
     * A detached copy of the stored team preferences. It supplies the label shown in front of file
     * numbers, and while it is null the code row stays hidden for every type.
     */
    public TeamPreferenceResponse teamPreferences;
    public Typeface boldTypeface;
    /**
     * Recreated on every populate call, so it always wraps the paperCards list as it was at that
     * call.
     */
    public PaperCardAdapter paperCardAdapter;
    /**
     * These are the linked items that onCardClicked converts to JSON. contacts and companies are
     * cleared even when the new list is empty, while caseIds, projectIds and trademarks are
     * replaced only when the new list has entries.
     */
    public List<ContactLight> contacts = new ArrayList<>();
    public List<CompanyLite> companies = new ArrayList<>();
    public List<String> caseIds = new ArrayList<>();
    public List<String> projectIds = new ArrayList<>();
    public List<ClientTM> trademarks = new ArrayList<>();

    /**
     * Works only as a progress spinner, through startRefreshing and stopRefreshing. onCreate
     * disables the pull gesture, so the user cannot start a refresh by hand.
     */
    public SwipeRefreshLayout swipeRefresh;
    public NestedScrollView scrollView;
    public TextView nameView;
    public TextView descriptionView;
    public TextView emailView;
    public TextView companyView;
    public TextView groupView;
    public TextView gstinView;
    public TextView codeView;
    public LinearLayout addressLayout;
    public TextView addressView;
    public LinearLayout keyValueLayout;
    public TextView customFieldsView;
    public TextView editCustomFieldsButton;
    public RecyclerView cardList;

    /**
     * Request code 99 comes from the linked contact and company lists, and 55 comes from the three
     * add or edit screens. A result other than RESULT_OK is ignored, so cancelling either screen
     * leaves the page as it is.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            // Only the contacts and companies cards start the list screen with code 99. Cases,
            // projects and trademarks start it without a result, so closing those lists never
            // reloads.
            if (requestCode == 99) {
                // coming back from other activity
                reloadResource();
            } else if (requestCode == 55) {
                // coming back from add/edit activity
                setResult(RESULT_OK);
                // The setResult call above means that whoever opened this screen receives
                // RESULT_OK when it closes. The edited resource is then fetched again, so the
                // header shows the saved values.
                reloadResource();
            }
        }
    }

    /**
     * Order matters here. The user and preferences are read before any load starts, and all view
     * fields are bound before the switch at the end, because the load callbacks and populate
     * methods use those fields as soon as data arrives.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_client_resource_detail);

        // queryFirst returns the first stored object of the class, or null. copyFromRealm turns it
        // into an unmanaged object, which stays readable apart from the live Realm. If no user is
        // stored, currentUser stays null.
        ModelUser modelUser = (ModelUser) AppHelpers.queryFirst(realm, realm, ModelUser.class);
        if (modelUser != null) {
            currentUser = realm.copyFromRealm(modelUser);
        }
        TeamPreferenceResponse preferenceResponse = (TeamPreferenceResponse) AppHelpers.queryFirst(realm, realm,
                TeamPreferenceResponse.class);
        if (preferenceResponse != null) {
            teamPreferences = realm.copyFromRealm(preferenceResponse);
        }

        // Loaded once from the app assets and applied only to the name row, which sets the heading
        // apart from the labelled rows below it.
        boldTypeface = Typeface.createFromAsset(getAssets(), "fonts/nunito_bold.ttf");

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar acts as the action bar with an empty title and an up arrow. The up arrow
        // arrives in onOptionsItemSelected as android.R.id.home.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        swipeRefresh = findViewById(R.id.swipe_refresh);
        // Disabling only blocks the pull gesture. setRefreshing still shows the spinner, which is
        // how the load methods use it.
        swipeRefresh.setEnabled(false);

        scrollView = findViewById(R.id.nested_scroll);
        scrollView.setFocusableInTouchMode(true);
        // Because the scroll view takes focus before its descendants, focus lands on the container
        // instead of a child view as content is laid out.
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);

        nameView = findViewById(R.id.client_name);
        nameView.setTypeface(boldTypeface);
        emailView = findViewById(R.id.client_email);
        descriptionView = findViewById(R.id.client_contact);
        companyView = findViewById(R.id.client_company);
        groupView = findViewById(R.id.client_group);
        gstinView = findViewById(R.id.client_gstin);
        codeView = findViewById(R.id.client_code);
        addressLayout = findViewById(R.id.address_layout);
        addressView = findViewById(R.id.address_view);
        keyValueLayout = findViewById(R.id.keyval_layout);
        customFieldsView = findViewById(R.id.keyval_entries);

        cardList = findViewById(R.id.paper_cards_list);
        // With nested scrolling off, the cards scroll as part of the outer NestedScrollView
        // instead of inside the RecyclerView. The adapter is set later, by whichever populate
        // method runs.
        ViewCompat.setNestedScrollingEnabled(cardList, false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        cardList.setLayoutManager(linearLayoutManager);

        editCustomFieldsButton = findViewById(R.id.edit_custom_fields);
        // The listener receives the whole activity, so it can reach the public fields, such as
        // resourceType, resourceId and fieldGroups, at the time of the click.
        editCustomFieldsButton.setOnClickListener(new CustomFieldsClickListener(this));

        // The extras are read once. A resource value other than the three cases loads nothing, and
        // the page keeps its layout defaults.
        if (getIntent() != null) {
            resourceType = getIntent().getStringExtra("resource");
            resourceId = getIntent().getStringExtra("resource_id");
            switch (resourceType) {
                case "contact":
                    loadContact(resourceId);
                    break;
                case "group":
                    loadCompanyGroup(resourceId);
                    break;
                case "company":
                    loadCompany(resourceId);
                    break;
            }
        }
    }

    /**
     * This method only switches items to visible; nothing here hides one. Modify permission
     * reveals edit, plus alert settings when the resource is a contact. Delete permission reveals
     * delete. A permission counts when its number is present and not zero: a modify value of 1
     * passes, 0 fails.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_client_resource_detail, menu);
        if (currentUser.getNewPermissions() != null && currentUser.getNewPermissions().getClient() != null
                && currentUser.getNewPermissions().getClient().getModify() != null
                && currentUser.getNewPermissions().getClient().getModify().floatValue() != 0.0F) {

            // this user has modify permission
            menu.findItem(R.id.edit_resource).setVisible(true);
            if (resourceType.equals("contact")) {
                menu.findItem(R.id.client_alert_settings).setVisible(true);
            }
        }
        if (currentUser.getNewPermissions() != null && currentUser.getNewPermissions().getClient() != null
                && currentUser.getNewPermissions().getClient().getDelete() != null
                && currentUser.getNewPermissions().getClient().getDelete().floatValue() != 0.0F) {

            // this user has delete permission
            menu.findItem(R.id.delete_resource).setVisible(true);
        }
        return true;
    }

    /**
     * Every branch breaks and then falls through to the superclass call, whose return value is
     * passed back. No case returns true by itself.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow behaves like the back button, so no result is set here. Only a
                // completed edit sets one.
                onBackPressed();
                break;
            // All three editors start with code 55. The ID goes under a key that depends on the
            // type (contact_id, cg_id or company_id), and onActivityResult reloads after a save.
            case R.id.edit_resource:
                switch (resourceType) {
                    case "contact":
                        startActivityForResult(new Intent(this, AddEditContactActivity.class)
                                .putExtra("contact_id", resourceId), 55);
                        break;
                    case "group":
                        startActivityForResult(new Intent(this, AddEditCompanyGroupActivity.class)
                                .putExtra("cg_id", resourceId), 55);
                        break;
                    case "company":
                        startActivityForResult(new Intent(this, AddEditCompanyActivity.class)
                                .putExtra("company_id", resourceId), 55);
                        break;
                }
                break;
            // Each type gets its own confirmation dialog titled for that resource. The Yes
            // listener receives the activity and the resource ID; the No listener receives only
            // the activity.
            case R.id.delete_resource:
                switch (resourceType) {
                    case "contact":
                        new AlertDialog.Builder(this)
                                .setTitle("Delete this Contact?")
                                .setPositiveButton("Yes", new DeleteContactDialogListener(this, resourceId))
                                .setNegativeButton("No", new ClientResourceCancelListener(this))
                                .show();
                        break;
                    case "group":
                        new AlertDialog.Builder(this)
                                .setTitle("Delete this Company Group?")
                                .setPositiveButton("Yes", new DeleteCompanyGroupClickListener(this, resourceId))
                                .setNegativeButton("No", new ClientResourceNoOpListener(this))
                                .show();
                        break;
                    case "company":
                        new AlertDialog.Builder(this)
                                .setTitle("Delete this Company?")
                                .setPositiveButton("Yes", new DeleteCompanyDialogListener(this, resourceId))
                                .setNegativeButton("No", new NoOpDialogClickListener(this))
                                .show();
                        break;
                }
                break;
            // Opened with a plain startActivity, so returning from the settings screen does not
            // reload this page.
            case R.id.client_alert_settings:
                startActivity(new Intent(ClientResourceDetailActivity.this, ClientSettingsActivity.class)
                        .putExtra("client_id", resourceId));
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * All three load methods follow one pattern. compose applies ApiClient's schedulers.
     * doOnSubscribe starts the spinner and adds the disposable to the inherited disposables
     * collection. The RequestCallback then receives either the data or an error string.
     */
    public final void loadContact(String id) {
        ApiClient.getInstance(this).clientV2.getContact(id)
                .compose(ApiClient::applySchedulers)
                .doOnSubscribe(d -> {
                    startRefreshing(ClientResourceDetailActivity.this);
                    disposables.add(d);
                })
                .subscribe(new RequestCallback() {
                    @Override
                    public void onResult(Object data, String error) {
                        // The cast runs before the error is checked, but the contact is only used
                        // when error is null, in which case it goes to populateClientContact.
                        Contact contact = (Contact) data;
                        // The spinner is cleared on both outcomes. On error a toast shows the
                        // message.
                        stopRefreshing(ClientResourceDetailActivity.this);
                        if (error == null) {
                            ClientResourceDetailActivity.this.populateClientContact(contact);
                        } else {
                            Toast.makeText(ClientResourceDetailActivity.this, error, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Same flow as loadContact, with the data cast to CompanyModel and shown through
     * populateCompany.
     */
    public final void loadCompany(String id) {
        ApiClient.getInstance(this).clientV2.getCompany(id)
                .compose(ApiClient::applySchedulers)
                .doOnSubscribe(d -> {
                    startRefreshing(ClientResourceDetailActivity.this);
                    disposables.add(d);
                })
                .subscribe(new RequestCallback() {
                    @Override
                    public void onResult(Object data, String error) {
                        // The spinner stops before the branch, so it clears whether the company
                        // arrived or an error toast is shown.
                        CompanyModel companyModel = (CompanyModel) data;
                        stopRefreshing(ClientResourceDetailActivity.this);
                        if (error == null) {
                            ClientResourceDetailActivity.this.populateCompany(companyModel);
                        } else {
                            Toast.makeText(ClientResourceDetailActivity.this, error, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Same flow again, with the data cast to CompanyGroup and shown through populateCompanyGroup.
     */
    public final void loadCompanyGroup(String id) {
        ApiClient.getInstance(this).clientV2.getCompanyGroup(id)
                .compose(ApiClient::applySchedulers)
                .doOnSubscribe(d -> {
                    startRefreshing(ClientResourceDetailActivity.this);
                    disposables.add(d);
                })
                .subscribe(new RequestCallback() {
                    @Override
                    public void onResult(Object data, String error) {
                        // The group is used only when error is null. Otherwise the error text is
                        // shown briefly as a toast and the page keeps its previous content.
                        CompanyGroup companyGroup = (CompanyGroup) data;
                        stopRefreshing(ClientResourceDetailActivity.this);
                        if (error == null) {
                            ClientResourceDetailActivity.this.populateCompanyGroup(companyGroup);
                        } else {
                            Toast.makeText(ClientResourceDetailActivity.this, error, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * A static helper that takes the activity, so lambdas and anonymous callbacks can toggle the
     * spinner. It needs swipeRefresh to be bound, which onCreate does before any load starts.
     */
    public static void startRefreshing(ClientResourceDetailActivity activity) {
        activity.swipeRefresh.setRefreshing(true);
    }

    public static void stopRefreshing(ClientResourceDetailActivity activity) {
        activity.swipeRefresh.setRefreshing(false);
    }

    /**
     * Sets every optional row to GONE before a populate call shows only what the new data
     * contains. Without this, a field that had a value before a reload but is now null would keep
     * its old text. The salutation row has no field, so it is looked up here.
     */
    private void hideDetailViews() {
        findViewById(R.id.client_salutation).setVisibility(View.GONE);
        nameView.setVisibility(View.GONE);
        descriptionView.setVisibility(View.GONE);
        emailView.setVisibility(View.GONE);
        companyView.setVisibility(View.GONE);
        groupView.setVisibility(View.GONE);
        gstinView.setVisibility(View.GONE);
        codeView.setVisibility(View.GONE);
        addressLayout.setVisibility(View.GONE);
        keyValueLayout.setVisibility(View.GONE);
    }

    /**
     * Fills the header from a contact and then builds the cards in this order: messages; cases,
     * projects and trademarks when permitted; notes last.
     */
    private void populateClientContact(Contact contact) {
        hideDetailViews();
        // The salutation row is looked up each time because no field holds it. When the salutation
        // is null, hideDetailViews has already hidden it.
        if (contact.getSalutation() != null) {
            TextView salutation = findViewById(R.id.client_salutation);
            salutation.setText(contact.getSalutation());
            salutation.setVisibility(View.VISIBLE);
        }
        // The sort-by value is both the heading text and the name kept for the messages card.
        if (contact.getSortBy() != null) {
            nameView.setVisibility(View.VISIBLE);
            nameView.setText(contact.getSortBy());

            contactName = contact.getSortBy();
        }
        if (contact.getEmail() != null) {
            emailView.setVisibility(View.VISIBLE);
            emailView.setText(AppHelpers.newBuilderWith("Email: ").append(contact.getEmail()).toString());
        }
        // A nested company object takes priority over the plain company value, and its name is
        // shown. With neither, the row stays hidden.
        if (contact.getCompanyModel() != null) {
            companyView.setVisibility(View.VISIBLE);
            companyView.setText(AppHelpers.newBuilderWith("Company: ").append(contact.getCompanyModel().getName()).toString());
        } else if (contact.getCompany() != null) {
            companyView.setVisibility(View.VISIBLE);
            companyView.setText(AppHelpers.newBuilderWith("Company: ").append(contact.getCompany()).toString());
        }
        // The primary and alternate numbers share one row. With 123 and 456 the row reads
        // "Contact: 123, 456". With only the alternate it reads "Contact: 456".
        if (contact.getContact() != null) {
            StringBuilder builder = new StringBuilder();
            descriptionView.setVisibility(View.VISIBLE);
            builder.append("Contact: ");
            builder.append(contact.getContact());

            if (contact.getAlt_contact() != null) {
                builder.append(", ").append(contact.getAlt_contact());
            }

            descriptionView.setText(builder.toString());
        } else if (contact.getAlt_contact() != null) {
            descriptionView.setVisibility(View.VISIBLE);
            descriptionView.setText(AppHelpers.newBuilderWith("Contact: ").append(contact.getAlt_contact()).toString());
        }
        if (contact.getGroup() != null) {
            groupView.setVisibility(View.VISIBLE);
            groupView.setText(AppHelpers.newBuilderWith("Group: ").append(contact.getGroup()).toString());
        }
        // getAsString turns the address into the single string shown under the address layout.
        if (contact.getAddress() != null) {
            addressLayout.setVisibility(View.VISIBLE);
            String addressString = contact.getAddress().getAsString();
            addressView.setText(addressString);
        }
        // The code row needs both a file number and a client display label in the team
        // preferences. For example, the label "Client Code" and the number "C-7" give "Client
        // Code: C-7".
        if (contact.getFile_number() != null && teamPreferences != null) {
            if (teamPreferences.getFile_number() != null && teamPreferences.getFile_number().getClient() != null
                    && teamPreferences.getFile_number().getClient().getDisplayName() != null) {

                codeView.setVisibility(View.VISIBLE);
                codeView.setText(teamPreferences.getFile_number().getClient().getDisplayName() + ": " + contact.getFile_number());
            }
        }
        if (contact.getGstin() != null) {
            gstinView.setVisibility(View.VISIBLE);
            gstinView.setText(AppHelpers.newBuilderWith("GSTIN: ").append(contact.getGstin()).toString());
        }
        // Each custom field becomes one line of the form "name : value", with " - " printed for a
        // missing part. For example, the name "Region" with no value gives "Region :  - " plus a
        // newline. A non-null but empty list shows the layout with empty text.
        if (contact.getCustom() != null) {
            keyValueLayout.setVisibility(View.VISIBLE);
            List<ClientCustomField> customFields = contact.getCustom();
            StringBuilder builder = new StringBuilder();
            for (ClientCustomField field : customFields) {
                if (field.getName() != null) {
                    builder.append(field.getName()).append(" : ");
                } else {
                    builder.append(" - ").append(" : ");
                }
                if (field.getValue() != null) {
                    builder.append(field.getValue());
                } else {
                    builder.append(" - ");
                }
                builder.append("\n");
            }
            customFieldsView.setText(builder.toString());
        }
        // The list is kept on the activity after the page is drawn; nothing in this class displays
        // it directly.
        if (contact.getFieldGroups() != null) {
            fieldGroups = contact.getFieldGroups();
        }

        // Cleared before rebuilding, so a reload never duplicates cards.
        paperCards.clear();

        List<ClientUserCase> userCases = contact.getUsercases();
        List<ClientProject> projects = contact.getProjects();
        List<ClientTM> tms = contact.getTrademark();

        // The messages card is added first for every contact, with no permission check. Its tag,
        // cont_msg, opens the message history.
        PaperCard paperCard = AppHelpers.createInfoColoredCard("MESSAGES",
                "cont_msg",
                R.drawable.msgs,
                "Tap here to view the Messages sent to this Contact",
                "VIEW ALL");
        paperCards.add(paperCard);

        // check if the user has case view permission
        if (this.currentUser.getNewPermissions() != null && this.currentUser.getNewPermissions().getCaseNPerms() != null
                && this.currentUser.getNewPermissions().getCaseNPerms().getView() != null
                && AppHelpers.getCaseNView(this.currentUser) != 0.0F) {

            // this user has case view permission
            if (userCases != null && userCases.size() != 0) {
                // AppHelpers.appendListSize builds the title from the "CASES (" prefix, the case
                // list and the closing bracket.
                PaperCard card = new PaperCard(AppHelpers.appendListSize(userCases, AppHelpers.newBuilderWith("CASES ("), ")"));

                AppHelpers.configureCardAll(card, "cases",
                        R.drawable.cases, "VIEW ALL",
                        "Tap here to view the Cases linked to this Contact");
                paperCards.add(card);

                // The list is replaced only on this non-empty path. The contact page records each
                // case's getCaseId, while the company and group pages record getId.
                this.caseIds.clear();
                for (ClientUserCase useCase : userCases) {
                    caseIds.add(useCase.getCaseId());
                }
            } else {
                // The empty card keeps the cases tag, so tapping it still goes through
                // onCardClicked with whatever caseIds currently holds.
                PaperCard card = AppHelpers.createColoredCard("CASES",
                        "cases",
                        R.drawable.cases, null);
                card.setInfo("(This contact has no linked cases)", true);
                paperCards.add(card);
            }
        }
        // check if user has project view permission
        if (this.currentUser.getPermissions() != null && this.currentUser.getPermissions().getProject() != null
                && AppHelpers.hasProjectPermission(this.currentUser)) {

            // this user has project view permission
            if (this.currentUser.getNewPermissions() != null && this.currentUser.getNewPermissions().getProject() != null &&
                    this.currentUser.getNewPermissions().getProject().getView() != null
                    && AppHelpers.getProjectView(this.currentUser) != 0.0F) {

                // this user has new project view permission
                if (projects != null && projects.size() != 0) {
                    // The project card appears only when both checks pass: the older project
                    // permission confirmed by hasProjectPermission, and a non-zero new project
                    // view value.
                    PaperCard card = new PaperCard(AppHelpers.appendListSize(projects, AppHelpers.newBuilderWith("PROJECTS ("), ")"));

                    AppHelpers.configureCardAll(card, "projects",
                            R.drawable.projects, "VIEW ALL",
                            "Tap here to view the Projects linked to this Contact");
                    paperCards.add(card);

                    // Cleared and refilled only when projects exist. In that case projectIds holds
                    // the IDs in the same order as the loaded list.
                    this.projectIds.clear();
                    for (ClientProject project : projects) {
                        projectIds.add(project.getId());
                    }

                } else {
                    PaperCard card = AppHelpers.createColoredCard("PROJECTS",
                            "projects",
                            R.drawable.projects, null);
                    card.setInfo("(This contact has no linked projects)", true);
                    paperCards.add(card);
                }
            }
        }
        // check if user has trademark view permission
        if (this.currentUser.getPermissions() != null && this.currentUser.getPermissions().getTrademarks() != 0L &&
                this.currentUser.getNewPermissions() != null &&
                this.currentUser.getNewPermissions().getTrademark() != null &&
                this.currentUser.getNewPermissions().getTrademark().getView() != null
                && AppHelpers.getTrademarkView(this.currentUser) != 0.0F) {

            // this user has trademark view permission
            if (contact.getTrademark() != null && contact.getTrademark().size() != 0) {

                // This card is built field by field instead of through configureCardAll, but the
                // result matches: with 3 trademarks the title reads "TRADEMARKS (3)", the tag is
                // tms, and the text reads VIEW ALL.
                PaperCard card = new PaperCard(AppHelpers.newBuilderWith("TRADEMARKS (").append(contact.getTrademark().size()).append(")").toString());
                card.setPaperType("tms");
                card.setIcon(R.drawable.trademarks);
                card.setColoredText("VIEW ALL");
                card.setInfo("Tap here to view the Trademarks linked to this Contact", false);
                paperCards.add(card);

                this.trademarks.clear();
                // tms was read from the same getter before the checks, so the full trademark
                // objects, not just their IDs, are kept for the trademark list screen.
                this.trademarks.addAll(tms);

            } else {
                PaperCard card = AppHelpers.createColoredCard("TRADEMARKS", "tms", R.drawable.trademarks, null);
                card.setInfo("(This contact has no linked trademarks)", true);
                paperCards.add(card);
            }
        }

        // Notes always come last on the contact page. Its tag, cont_notes, opens notes under the
        // client resource name.
        PaperCard notesCard = AppHelpers.createInfoColoredCard("NOTES",
                "cont_notes",
                R.drawable.notes,
                "Tap here to view Notes",
                "VIEW ALL");
        paperCards.add(notesCard);

        // A new adapter is set on every populate, replacing the old one instead of notifying it of
        // changes.
        paperCardAdapter = new PaperCardAdapter(paperCards, this);
        cardList.setAdapter(paperCardAdapter);
        // The slide lasts 600 ms and is set up just before the first layout with cards, so only
        // that first appearance is animated.
        if (firstLoad) {
            firstLoad = false;
            Slide slide = AppHelpers.createSlide(600L);
            TransitionManager.beginDelayedTransition(cardList, slide);
        }
    }

    /**
     * Reuses the contact rows with other labels: the description goes in the contact row, the
     * website in the email row, and the company group name in the company row. Cards: contacts,
     * then cases, projects and trademarks when permitted, then inventory when permitted, and notes
     * last.
     */
    private void populateCompany(CompanyModel companyModel) {
        hideDetailViews();
        if (companyModel.getName() != null) {
            this.nameView.setVisibility(View.VISIBLE);
            this.nameView.setText(companyModel.getName());
        }
        if (companyModel.getDescription() != null) {
            descriptionView.setVisibility(View.VISIBLE);
            descriptionView.setText(AppHelpers.newBuilderWith("Description: ").append(companyModel.getDescription()).toString());
        }
        if (companyModel.getUrl() != null) {
            emailView.setVisibility(View.VISIBLE);
            emailView.setText(AppHelpers.newBuilderWith("Website: ").append(companyModel.getUrl()).toString());
        }
        if (companyModel.getCompanyGroup() != null) {
            companyView.setVisibility(View.VISIBLE);
            companyView.setText(AppHelpers.newBuilderWith("Company Group: ").append(companyModel.getCompanyGroup().getName()).toString());
        }
        if (companyModel.getAddress() != null) {
            addressLayout.setVisibility(View.VISIBLE);
            String addressString = companyModel.getAddress().getAsString();
            addressView.setText(addressString);
        }
        // Same rule as for contacts, but the label comes from the company entry in the file number
        // preferences.
        if (companyModel.getFile_number() != null) {
            if (teamPreferences != null) {
                if (teamPreferences.getFile_number() != null && teamPreferences.getFile_number().getCompany() != null
                        && teamPreferences.getFile_number().getCompany().getDisplayName() != null) {

                    codeView.setVisibility(View.VISIBLE);
                    codeView.setText(teamPreferences.getFile_number().getCompany().getDisplayName() + ": " + companyModel.getFile_number());
                }
            }
        }
        if (companyModel.getGstin() != null) {
            gstinView.setVisibility(View.VISIBLE);
            gstinView.setText(AppHelpers.newBuilderWith("GSTIN: ").append(companyModel.getGstin()).toString());
        }
        // As on the contact page, null field groups leave the earlier value in fieldGroups.
        if (companyModel.getFieldGroups() != null) {
            fieldGroups = companyModel.getFieldGroups();
        }

        paperCards.clear();

        List<ContactLight> contactLights = companyModel.getContacts();
        List<ClientUserCase> userCases = companyModel.getUsercases();
        List<ClientProject> projects = companyModel.getProjects();
        List<ClientTM> tms = companyModel.getTrademark();

        // The contacts card is shown without any permission check. On the empty path the stored
        // list is cleared too, so a tap sends an empty JSON array instead of an earlier company's
        // contacts.
        if (contactLights != null && contactLights.size() != 0) {
            PaperCard card = new PaperCard(AppHelpers.appendListSize(contactLights, AppHelpers.newBuilderWith("CONTACTS ("), ")"));
            AppHelpers.configureCardAll(card, "contacts", R.drawable.clients,
                    "VIEW ALL",
                    "Tap here to view the Contacts linked to this Company");
            paperCards.add(card);

            this.contacts.clear();
            this.contacts.addAll(contactLights);
        } else {
            this.contacts.clear();
            PaperCard card = AppHelpers.createColoredCard("CONTACTS", "contacts", R.drawable.clients, null);
            card.setInfo("(This company has no contacts)", true);
            paperCards.add(card);
        }
        // check if user has case view permission
        if (this.currentUser.getNewPermissions() != null && this.currentUser.getNewPermissions().getCaseNPerms() != null
                && this.currentUser.getNewPermissions().getCaseNPerms().getView() != null
                && AppHelpers.getCaseNView(this.currentUser) != 0.0F) {

            // this user has case view permission
            if (userCases != null && userCases.size() != 0) {
                PaperCard card = new PaperCard(AppHelpers.appendListSize(userCases, AppHelpers.newBuilderWith("CASES ("), ")"));
                AppHelpers.configureCardAll(card, "cases",
                        R.drawable.cases, "VIEW ALL",
                        "Tap here to view the Cases linked to this Company");
                paperCards.add(card);

                // Company cases are recorded by getId, unlike the contact page.
                this.caseIds.clear();
                for (ClientUserCase useCase : userCases) {
                    caseIds.add(useCase.getId());
                }
            } else {
                PaperCard card = AppHelpers.createColoredCard("CASES",
                        "cases",
                        R.drawable.cases, null);
                card.setInfo("(This company has no linked cases)", true);
                paperCards.add(card);
            }
        }
        // check if user has project view permission
        if (this.currentUser.getPermissions() != null && this.currentUser.getPermissions().getProject() != null
                && AppHelpers.hasProjectPermission(this.currentUser)) {

            // this user has project view permission
            if (this.currentUser.getNewPermissions() != null && this.currentUser.getNewPermissions().getProject() != null &&
                    this.currentUser.getNewPermissions().getProject().getView() != null
                    && AppHelpers.getProjectView(this.currentUser) != 0.0F) {

                // this user has new project view permission
                if (projects != null && projects.size() != 0) {
                    // Same two-step project permission check and ID collection as on the contact
                    // page.
                    PaperCard card = new PaperCard(AppHelpers.appendListSize(projects, AppHelpers.newBuilderWith("PROJECTS ("), ")"));
                    AppHelpers.configureCardAll(card, "projects",
                            R.drawable.projects, "VIEW ALL",
                            "Tap here to view the Projects linked to this Company");
                    paperCards.add(card);

                    this.projectIds.clear();
                    for (ClientProject project : projects) {
                        projectIds.add(project.getId());
                    }

                } else {
                    PaperCard card = AppHelpers.createColoredCard("PROJECTS",
                            "projects",
                            R.drawable.projects, null);
                    card.setInfo("(This company has no linked projects)", true);
                    paperCards.add(card);
                }
            }
        }
        // check if user has trademark view permission
        if (this.currentUser.getPermissions() != null && this.currentUser.getPermissions().getTrademarks() != 0L &&
                this.currentUser.getNewPermissions() != null &&
                this.currentUser.getNewPermissions().getTrademark() != null &&
                this.currentUser.getNewPermissions().getTrademark().getView() != null
                && AppHelpers.getTrademarkView(this.currentUser) != 0.0F) {

            // this user has trademark view permission
            if (companyModel.getTrademark() != null && companyModel.getTrademark().size() != 0) {
                // Unlike the contact page, this card goes through configureCardAll, with the same
                // tms tag and VIEW ALL text.
                PaperCard card = new PaperCard(AppHelpers.newBuilderWith("TRADEMARKS (").append(companyModel.getTrademark().size()).append(")").toString());
                AppHelpers.configureCardAll(card, "tms",
                        R.drawable.trademarks, "VIEW ALL",
                        "Tap here to view the Trademarks linked to this Company");
                paperCards.add(card);

                this.trademarks.clear();
                this.trademarks.addAll(tms);

            } else {
                PaperCard card = AppHelpers.createColoredCard("TRADEMARKS", "tms", R.drawable.trademarks, null);
                card.setInfo("(This company has no linked trademarks)", true);
                paperCards.add(card);
            }
        }
        // check if user has inventory view permission
        if (this.currentUser.getPermissions() != null && this.currentUser.getNewPermissions() != null
                && this.currentUser.getNewPermissions().getClient() != null
                && this.currentUser.getNewPermissions().getClient().getInventory() != null
                && this.currentUser.getNewPermissions().getClient().getInventory().getView() != null
                && this.currentUser.getNewPermissions().getClient().getInventory().getView().floatValue() != 0.0F) {

            // The comp_inventory tag opens InventoryViewActivity for this company.
            PaperCard card = AppHelpers.createColoredInfoCard("INVENTORY",
                    "comp_inventory",
                    R.drawable.magic, null,
                    "Click here to view the inventory for this company\n");
            paperCards.add(card);
        }

        // The comp_notes tag opens notes under the company resource name.
        PaperCard notesCard = AppHelpers.createInfoColoredCard("NOTES",
                "comp_notes",
                R.drawable.notes,
                "Tap here to view the Notes",
                "VIEW ALL");
        paperCards.add(notesCard);

        // Same adapter replacement and one-time slide as on the contact page.
        this.paperCardAdapter = new PaperCardAdapter(paperCards, this);
        this.cardList.setAdapter(paperCardAdapter);
        if (firstLoad) {
            firstLoad = false;
            Slide slide = AppHelpers.createSlide(600L);
            TransitionManager.beginDelayedTransition(cardList, slide);
        }
    }

    /**
     * Shows only the name, description and file number in the header; every other row stays
     * hidden. Cards: companies, then cases, projects and trademarks when permitted, then inventory
     * when permitted, and notes last.
     */
    private void populateCompanyGroup(CompanyGroup companyGroup) {
        hideDetailViews();
        if (companyGroup.getName() != null) {
            this.nameView.setVisibility(View.VISIBLE);
            this.nameView.setText(companyGroup.getName());
        }
        if (companyGroup.getDescription() != null) {
            this.descriptionView.setVisibility(View.VISIBLE);
            this.descriptionView.setText(AppHelpers.newBuilderWith("Description: ").append(companyGroup.getDescription()).toString());
        }
        // The label comes from the company group entry in the file number preferences. Without it
        // the code row stays hidden even when a number exists.
        if (companyGroup.getFile_number() != null) {
            if (teamPreferences != null) {
                if (teamPreferences.getFile_number() != null && teamPreferences.getFile_number().getCompanygroup() != null
                        && teamPreferences.getFile_number().getCompanygroup().getDisplayName() != null) {

                    codeView.setVisibility(View.VISIBLE);
                    codeView.setText(teamPreferences.getFile_number().getCompanygroup().getDisplayName() + ": " + companyGroup.getFile_number());
                }
            }
        }
        if (companyGroup.getFieldGroups() != null) {
            this.fieldGroups = companyGroup.getFieldGroups();
        }

        paperCards.clear();

        List<ClientUserCase> userCases = companyGroup.getUsercases();
        List<ClientProject> projects = companyGroup.getProjects();
        List<CompanyLite> companyLites = companyGroup.getCompanies();
        List<ClientTM> tms = companyGroup.getTrademark();

        // The companies card is always present. As with company contacts, the stored list is
        // cleared on the empty path, so a tap never shows a previous group's companies.
        if (companyLites != null && companyLites.size() != 0) {
            PaperCard card = new PaperCard(AppHelpers.appendListSize(companyLites, AppHelpers.newBuilderWith("COMPANIES ("), ")"));
            AppHelpers.configureCardAll(card, "companies", R.drawable.companies,
                    "VIEW ALL",
                    "Tap here to view the Companies linked to this Company Group");
            paperCards.add(card);

            this.companies.clear();
            this.companies.addAll(companyLites);
        } else {
            this.companies.clear();
            PaperCard card = AppHelpers.createColoredCard("COMPANIES", "companies", R.drawable.companies, null);
            card.setInfo("(This company group has no companies)", true);
            paperCards.add(card);
        }
        // check if user has case view permission
        if (this.currentUser.getNewPermissions() != null && this.currentUser.getNewPermissions().getCaseNPerms() != null
                && this.currentUser.getNewPermissions().getCaseNPerms().getView() != null
                && AppHelpers.getCaseNView(this.currentUser) != 0.0F) {

            // this user has case view permission
            if (userCases != null && userCases.size() != 0) {
                PaperCard card = new PaperCard(AppHelpers.appendListSize(userCases, AppHelpers.newBuilderWith("CASES ("), ")"));
                AppHelpers.configureCardAll(card, "cases",
                        R.drawable.cases, "VIEW ALL",
                        "Tap here to view the Cases linked to this Company Group");
                paperCards.add(card);

                this.caseIds.clear();
                // Group cases, like company cases, are recorded by getId.
                for (ClientUserCase useCase : userCases) {
                    caseIds.add(useCase.getId());
                }
            } else {
                PaperCard card = AppHelpers.createColoredCard("CASES",
                        "cases",
                        R.drawable.cases, null);
                card.setInfo("(This company group has no linked cases)", true);
                paperCards.add(card);
            }
        }
        // check if user has project view permission
        if (this.currentUser.getPermissions() != null && this.currentUser.getPermissions().getProject() != null
                && AppHelpers.hasProjectPermission(this.currentUser)) {

            // this user has project view permission
            if (this.currentUser.getNewPermissions() != null && this.currentUser.getNewPermissions().getProject() != null &&
                    this.currentUser.getNewPermissions().getProject().getView() != null
                    && AppHelpers.getProjectView(this.currentUser) != 0.0F) {

                // this user has new project view permission
                if (projects != null && projects.size() != 0) {
                    // Same two-step project permission check as the other pages, with projectIds
                    // filled only when projects exist.
                    PaperCard card = new PaperCard(AppHelpers.appendListSize(projects, AppHelpers.newBuilderWith("PROJECTS ("), ")"));
                    AppHelpers.configureCardAll(card, "projects", R.drawable.projects,
                            "VIEW ALL",
                            "Tap here to view the Projects linked to this Company Group");
                    paperCards.add(card);

                    this.projectIds.clear();
                    for (ClientProject project : projects) {
                        projectIds.add(project.getId());
                    }

                } else {
                    PaperCard card = AppHelpers.createColoredCard("PROJECTS",
                            "projects",
                            R.drawable.projects, null);
                    card.setInfo("(This company group has no linked projects)", true);
                    paperCards.add(card);
                }
            }
        }
        // check if user has trademark view permission
        if (this.currentUser.getPermissions() != null && this.currentUser.getPermissions().getTrademarks() != 0L &&
                this.currentUser.getNewPermissions() != null &&
                this.currentUser.getNewPermissions().getTrademark() != null &&
                this.currentUser.getNewPermissions().getTrademark().getView() != null
                && AppHelpers.getTrademarkView(this.currentUser) != 0.0F) {

            // this user has trademark view permission
            if (companyGroup.getTrademark() != null && companyGroup.getTrademark().size() != 0) {
                // With 2 trademarks the title reads "TRADEMARKS (2)", and the full list is kept
                // for the trademark list screen.
                PaperCard card = new PaperCard(AppHelpers.newBuilderWith("TRADEMARKS (").append(companyGroup.getTrademark().size()).append(")").toString());
                AppHelpers.configureCardAll(card, "tms",
                        R.drawable.trademarks, "VIEW ALL",
                        "Tap here to view the Trademarks linked to this Company Group");
                paperCards.add(card);

                this.trademarks.clear();
                this.trademarks.addAll(tms);

            } else {
                PaperCard card = AppHelpers.createColoredCard("TRADEMARKS", "tms", R.drawable.trademarks, null);
                card.setInfo("(This company group has no linked trademarks)", true);
                paperCards.add(card);
            }
        }
        // check if user has inventory view permission
        if (this.currentUser.getPermissions() != null && this.currentUser.getNewPermissions() != null
                && this.currentUser.getNewPermissions().getClient() != null
                && this.currentUser.getNewPermissions().getClient().getInventory() != null
                && this.currentUser.getNewPermissions().getClient().getInventory().getView() != null
                && this.currentUser.getNewPermissions().getClient().getInventory().getView().floatValue() != 0.0F) {

            PaperCard card = AppHelpers.createColoredInfoCard("INVENTORY",
                    "gr_inventory",
                    R.drawable.magic, null,
                    "Click here to view the inventory for this company group\n");
            paperCards.add(card);
        }

        // The gr_notes tag opens notes under the clientgroup resource name.
        PaperCard notesCard = AppHelpers.createInfoColoredCard("NOTES",
                "gr_notes",
                R.drawable.notes,
                "Tap here to view Notes",
                "VIEW ALL");
        paperCards.add(notesCard);

        // Same adapter replacement and one-time slide as the other two pages.
        this.paperCardAdapter = new PaperCardAdapter(paperCards, this);
        this.cardList.setAdapter(paperCardAdapter);
        if (firstLoad) {
            firstLoad = false;
            Slide slide = AppHelpers.createSlide(600L);
            TransitionManager.beginDelayedTransition(cardList, slide);
        }
    }

    /**
     * Dispatches on the tag that was set when the card was built. Contact and company lists open
     * with code 99, so a change made there reloads this page; the case, project and trademark
     * lists open without a result. Lists travel as Gson JSON in the data extra, with a short code
     * in the resource extra. An unknown tag does nothing.
     */
    @Override
    public void onCardClicked(String tag) {
        switch (tag) {
            case "contacts":
                startActivityForResult(new Intent(this, LinkedResourceListActivity.class)
                        .putExtra("resource", "cont")
                        .putExtra("data", new Gson().toJson(contacts)), 99);
                break;
            case "companies":
                startActivityForResult(new Intent(this, LinkedResourceListActivity.class)
                        .putExtra("resource", "comp")
                        .putExtra("data", new Gson().toJson(companies)), 99);
                break;
            case "cases":
                // Cases pass only the IDs collected by the populate method, not full objects,
                // under the resource code cases.
                startActivity(new Intent(this, LinkedResourceListActivity.class)
                        .putExtra("resource", "cases")
                        .putExtra("data", new Gson().toJson(caseIds)));
                break;
            case "projects":
                startActivity(new Intent(this, LinkedResourceListActivity.class)
                        .putExtra("resource", "proj")
                        .putExtra("data", new Gson().toJson(projectIds)));
                break;
            case "tms":
                // Trademarks pass the full ClientTM objects, unlike cases and projects, which pass
                // only IDs.
                startActivity(new Intent(this, LinkedResourceListActivity.class)
                        .putExtra("resource", "tm")
                        .putExtra("data", new Gson().toJson(trademarks)));
                break;
            // Contact notes are opened under the resource name client, with the same ID this page
            // loaded.
            case "cont_notes":
                startActivity(new Intent(this, NewNotesActivity.class)
                        .putExtra("resource", "client")
                        .putExtra("resource_id", resourceId));
                break;
            // Nothing happens while no contact name is known, for example before the first load
            // finishes or when the contact had no sort-by value.
            case "cont_msg":
                if (contactName != null)
                    startActivity(new Intent(this, MessageHistoryActivity.class)
                            .putExtra("client_id", resourceId)
                            .putExtra("client_name", contactName));
                break;
            // The two inventory tags differ only in the resource name sent: company for companies,
            // companygroup for groups.
            case "comp_inventory":
                startActivity(new Intent(this, InventoryViewActivity.class)
                        .putExtra("resource", "company")
                        .putExtra("resource_id", resourceId));
                break;
            case "gr_inventory":
                startActivity(new Intent(this, InventoryViewActivity.class)
                        .putExtra("resource", "companygroup")
                        .putExtra("resource_id", resourceId));
                break;
            case "comp_notes":
                startActivity(new Intent(this, NewNotesActivity.class)
                        .putExtra("resource", "company")
                        .putExtra("resource_id", resourceId));
                break;
            // The last case needs no break, since the switch ends here.
            case "gr_notes":
                startActivity(new Intent(this, NewNotesActivity.class)
                        .putExtra("resource", "clientgroup")
                        .putExtra("resource_id", resourceId));
        }
    }

    /**
     * Repeats the initial load for the stored type and ID, using the same switch as onCreate. Any
     * other type does nothing.
     */
    public final void reloadResource() {
        switch (resourceType) {
            case "contact":
                loadContact(resourceId);
                break;
            case "company":
                loadCompany(resourceId);
                break;
            case "group":
                loadCompanyGroup(resourceId);
                break;
        }
    }

    /**
     * The VIEW ALL text on a card leads to the same action as tapping the card itself.
     */
    @Override
    public void onColoredTextClicked(String tag) {
        onCardClicked(tag);
    }
}
