/*
 * Shows one kind of linked resource as a list, chosen by the "resource" intent extra. onCreate
 * sets the toolbar title and turns the "data" extra into the list field for that kind, then
 * loadLinkedResources picks an adapter for it. Contacts, companies and client trademarks arrive
 * complete in the extra; cases are looked up by id in the local Realm database; trademark ids,
 * appeal cases, projects, acts and generic cabinet items are fetched from the API. Taps on items
 * come back through the adapter listener methods, which open detail screens. For acts, a menu item
 * opens a picker; when it returns, the list reloads.
 */
package com.belvinia.belvinia.ui.contacts;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.Act;
import com.belvinia.belvinia.data.api.ClientTM;
import com.belvinia.belvinia.data.api.CompanyLite;
import com.belvinia.belvinia.data.api.CompanyModel;
import com.belvinia.belvinia.data.api.Contact;
import com.belvinia.belvinia.data.api.ContactLight;
import com.belvinia.belvinia.data.api.ListOfIds;
import com.belvinia.belvinia.data.api.TrademarkDetailResponse;
import com.belvinia.belvinia.data.api.zallatro.ZallaTroCategory;
import com.belvinia.belvinia.data.api.zallatro.ZallaTroItem;
import com.belvinia.belvinia.data.api.zallatro.ZallaTroListResponse;
import com.belvinia.belvinia.data.db.Case;
import com.belvinia.belvinia.data.db.ModelUser;
import com.belvinia.belvinia.data.db.ProjectModel;
import com.belvinia.belvinia.data.db.RelatedCase;
import com.belvinia.belvinia.data.db.TeamPreferenceResponse;
import com.belvinia.belvinia.ui.acts.ActDetailActivity;
import com.belvinia.belvinia.ui.zallatro.ZallaTroDetailActivity;
import com.belvinia.belvinia.ui.module.linkresource.LinkResourceActivity;
import com.belvinia.belvinia.ui.trademarks.detail.TrademarkDetailActivity;
import com.belvinia.belvinia.ui.workspace.casedetail.CaseDetailActivity;
import com.belvinia.belvinia.ui.workspace.generic.GenericCaseActivity;

import app.network.ApiClient;
import app.notification.text.RequestCallback;
import app.acts.list.ActsAdapter;
import app.zallatro.ui.ZallaTroAdapter;
import app.ui.base.BaseActivity;
import app.contacts.ui.ContactListAdapter;
import app.contacts.ui.ResourceAdapter;
import app.cabinet.projects.LinkedProjectListAdapter;
import app.trademark.list.TrademarkListAdapter;
import app.workspace.CaseAdapter;
import app.casedetail.listeners.RelatedCaseAdapter;

import io.reactivex.functions.Function;
import io.realm.RealmResults;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the listener interface of every adapter this screen can install, so whichever adapter
 * is shown calls back here. Most callbacks are left empty.
 */
public class LinkedResourceListActivity extends BaseActivity implements
        ContactListAdapter.ContactActionListener, ResourceAdapter.ResourceClickListener,
        CaseAdapter.OnCaseActionListener, TrademarkListAdapter.TrademarkListListener,
        LinkedProjectListAdapter.ProjectAdapterListener, ZallaTroAdapter.Callbacks,
        RelatedCaseAdapter.RelatedCaseListener, ActsAdapter.ActsListener {

    public RecyclerView recyclerView;
    public TextView emptyMessageView;
    /**
     * Key from the "resource" extra. It drives the switches in onCreate and loadLinkedResources
     * and the menu visibility check. Any key not listed there is treated as a cabinet module key
     * and sent to the API.
     */
    public String resourceType;
    public List<ContactLight> contacts = new ArrayList<>();
    public List<CompanyLite> companies = new ArrayList<>();
    public List<ClientTM> clientTrademarks = new ArrayList<>();
    public List<RelatedCase> relatedCases = new ArrayList<>();
    public String title;
    /**
     * Ids of the linked items. For "acts" it is rebuilt from each server response, sent to the
     * picker as "blacklist" and pruned by unlinkAct; other kinds parse it from the intent.
     */
    public List<String> linkedIds = new ArrayList<>();
    /**
     * True only when a stored user exists, has account settings and has the file-number flag set.
     * It is handed to CaseAdapter.
     */
    public boolean showFileNumber = false;
    /**
     * Chooses which Realm field the linked case ids are matched against: usercase_id when true, id
     * otherwise.
     */
    public boolean isUserCase = false;
    /**
     * For "acts", the raw "data" extra is stored here as the case id itself, not parsed as JSON.
     */
    public String userCaseId;
    /**
     * Detached copy of the stored team preferences. Only the company file-number display name is
     * read from it.
     */
    public TeamPreferenceResponse teamPreference;

    /**
     * Retrofit callback for the projects request. An unsuccessful response or a null body leaves
     * the list as it is, with no message.
     */
    public Callback<List<ProjectModel>> projectsCallback = new Callback<List<ProjectModel>>() {
        @Override
        public void onResponse(Call<List<ProjectModel>> call, Response<List<ProjectModel>> response) {

            if (response.isSuccessful()) {
                List<ProjectModel> projects = response.body();
                if (projects != null) {
                    LinkedProjectListAdapter listAdapter = new LinkedProjectListAdapter(projects,
                            LinkedResourceListActivity.this);
                    recyclerView.setAdapter(listAdapter);
                }
            }
        }

        @Override
        public void onFailure(Call<List<ProjectModel>> call, Throwable t) {

            showToast(LinkedResourceListActivity.this, "Unable to connect");
            t.printStackTrace();
            // Network failures arrive as IOException and only get the toast. Any other throwable
            // is also sent to Crashlytics.
            if (!(t instanceof IOException)) FirebaseCrashlytics.getInstance().recordException(t);
        }
    };

    /**
     * Request code 99 is used by the act picker and by the contact and company detail screens
     * started here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // For acts, the list reloads so newly linked acts appear. For every other kind, RESULT_OK
        // is passed back to the screen that opened this one, and this screen closes.
        if (resultCode == RESULT_OK && requestCode == 99) {
            if (resourceType.equals("acts")) {
                loadLinkedResources();
            } else {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_realm_list);

        // copyFromRealm gives plain copies, so their getters can be read without a live Realm
        // object. Both lookups may find nothing, so the copies can stay null.
        ModelUser modelUser = realm.where(ModelUser.class).findFirst();
        ModelUser copyOfModelUser = null;
        if (modelUser != null) {
            copyOfModelUser = realm.copyFromRealm(modelUser);
        }

        TeamPreferenceResponse teamPreferences = realm.where(TeamPreferenceResponse.class).findFirst();
        if (teamPreferences != null) {
            teamPreference = realm.copyFromRealm(teamPreferences);
        }

        recyclerView = findViewById(R.id.realm_list);
        // The orientation value 1 is LinearLayoutManager's vertical orientation. The divider below
        // takes the same orientation from the layout manager.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
        recyclerView.setLayoutManager(layoutManager);

        DividerItemDecoration decoration = new DividerItemDecoration(this, layoutManager.getOrientation());
        recyclerView.addItemDecoration(decoration);

        emptyMessageView = findViewById(R.id.empty_list_message);
        Toolbar toolbar = findViewById(R.id.toolbar);

        // The "resource" extra is required: switching on a null String throws a
        // NullPointerException in both switches.
        resourceType = getIntent().getStringExtra("resource");
        String json = getIntent().getStringExtra("data");
        title = getIntent().getStringExtra("title");
        showFileNumber = copyOfModelUser != null && copyOfModelUser.getAccountSettings() != null && copyOfModelUser.getAccountSettings().isShow_fnum();
        isUserCase = getIntent().getBooleanExtra("usercase", false);

        // Each case sets the title and fills the field its branch in loadLinkedResources reads.
        // For example, resource "tmids" with data ["a","b"] fills linkedIds with two ids, which
        // are then fetched.
        switch (resourceType) {
            case "cont":
                toolbar.setTitle("Contacts");
                contacts = new Gson().fromJson(json,
                        new TypeToken<ArrayList<ContactLight>>() {
                        }.getType());
                break;
            case "comp":
                toolbar.setTitle("Companies");
                companies = new Gson().fromJson(json,
                        new TypeToken<ArrayList<CompanyLite>>() {
                        }.getType());
                break;
            case "cases":
                toolbar.setTitle("Linked Cases");
                linkedIds = new Gson().fromJson(json,
                        new TypeToken<ArrayList<String>>() {
                        }.getType());
                break;
            case "tm":
                toolbar.setTitle("Linked Trademarks");
                clientTrademarks = new Gson().fromJson(json,
                        new TypeToken<ArrayList<ClientTM>>() {
                        }.getType());
                break;
            case "tmids":
                toolbar.setTitle("Linked Trademarks");
                linkedIds = new Gson().fromJson(json,
                        new TypeToken<ArrayList<String>>() {
                        }.getType());
                break;
            case "appealcases":
                toolbar.setTitle("Linked Appeal Cases");
                linkedIds = new Gson().fromJson(json,
                        new TypeToken<ArrayList<String>>() {
                        }.getType());
                break;
            case "proj":
                toolbar.setTitle("Linked Projects");
                linkedIds = new Gson().fromJson(json,
                        new TypeToken<ArrayList<String>>() {
                        }.getType());
                break;
            // For acts, "data" is the case id, used later both to fetch and to unlink acts.
            case "acts":
                toolbar.setTitle("Linked Acts");
                userCaseId = json;
                break;
            // Any other key is taken as a cabinet module. Without a title, the toolbar keeps its
            // default title, linkedIds stays empty, and loadLinkedResources does nothing for this
            // kind.
            default:
                if (title != null) {
                    toolbar.setTitle("Linked " + title);
                    linkedIds = new Gson().fromJson(json, new TypeToken<ArrayList<String>>() {
                    }.getType());
                }
                break;
        }

        // The title is set on the toolbar before it becomes the action bar. The up arrow is
        // handled as android.R.id.home below.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        loadLinkedResources();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_project_resources, menu);

        // Only acts can link more items here, so only they show the link item. Other kinds keep
        // the visibility set in the menu resource.
        if (resourceType.equals("acts")) {
            menu.findItem(R.id.link_resource).setVisible(true);
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.link_resource:

                // Opens the picker with the case id and the current linked act ids as a JSON
                // array. Request code 99 makes onActivityResult reload the acts when the picker
                // returns RESULT_OK.
                Intent linkResourceIntent = new Intent(LinkedResourceListActivity.this, LinkResourceActivity.class);
                linkResourceIntent.putExtra("what", 6);
                linkResourceIntent.putExtra("usercase", userCaseId);
                String json = new Gson().toJson(linkedIds);
                linkResourceIntent.putExtra("blacklist", json);
                startActivityForResult(linkResourceIntent, 99);
                break;
            // Up navigation closes the screen; the switch then falls through to the superclass
            // call.
            case android.R.id.home:
                finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs from onCreate and again after the act picker returns. Each branch either installs an
     * adapter or hides the list and shows an empty message. The cont, comp, tm and cases branches
     * finish at once. The others set their adapter later in a network callback, and the Rx
     * subscriptions are added to the inherited disposables collection.
     */
    public final void loadLinkedResources() {
        switch (resourceType) {
            case "cont":
                if (contacts.size() != 0) {
                    ContactListAdapter adapter = new ContactListAdapter(contacts, this, false);
                    recyclerView.setAdapter(adapter);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    emptyMessageView.setText("No Contacts");
                    emptyMessageView.setVisibility(View.VISIBLE);
                }
                break;
            case "comp":
                if (companies.size() != 0) {
                    // The company file-number display name is passed only when every link in the
                    // chain is non-null; otherwise the adapter gets null.
                    if (teamPreference != null && teamPreference.getFile_number() != null && teamPreference.getFile_number().getCompany() != null) {
                        ResourceAdapter adapter = new ResourceAdapter(companies, this, teamPreference.getFile_number().getCompany().getDisplayName());
                        recyclerView.setAdapter(adapter);
                    } else {
                        ResourceAdapter adapter = new ResourceAdapter(companies, this, null);
                        recyclerView.setAdapter(adapter);
                    }
                } else {
                    recyclerView.setVisibility(View.GONE);
                    emptyMessageView.setText("No Companies");
                    emptyMessageView.setVisibility(View.VISIBLE);
                }
                break;
            case "cases":
                if (linkedIds.size() > 0) {

                    RealmResults<Case> cases;
                    // The same id list matches a different Realm field depending on the "usercase"
                    // extra. Ids with no local Case row are simply missing from the results.
                    if (isUserCase) {
                        cases = realm.where(Case.class)
                                .in("usercase_id",
                                        linkedIds.toArray(new String[]{}))
                                .findAll();
                    } else {
                        cases = realm.where(Case.class)
                                .in("id", linkedIds.toArray(new String[]{}))
                                .findAll();
                    }

                    CaseAdapter listAdapter =
                            new CaseAdapter(this, cases, this, false, showFileNumber);
                    recyclerView.setAdapter(listAdapter);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    emptyMessageView.setText("No Linked Cases");
                    emptyMessageView.setVisibility(View.VISIBLE);
                }

                break;
            case "tm":
                if (clientTrademarks.size() != 0) {
                    TrademarkListAdapter adapter = new TrademarkListAdapter(clientTrademarks, this);
                    recyclerView.setAdapter(adapter);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    emptyMessageView.setText("No Linked Trademarks");
                    emptyMessageView.setVisibility(View.VISIBLE);
                }
                break;
            case "tmids":
                if (linkedIds.size() != 0) {
                    // Sends the ids to the server and replaces clientTrademarks with the parsed
                    // "results" array. A response without "results" shows a generic toast and
                    // leaves the list without an adapter.
                    ApiClient.getInstance(this)
                            .clientV2
                            .getTrademarksByIds(new ListOfIds(linkedIds))
                            .compose(ApiClient::applySchedulers)
                            .doOnSubscribe(disposable -> disposables.add(disposable))
                            .subscribe(new RequestCallback<JsonObject>() {
                                @Override
                                public void onResult(JsonObject response, String error) {
                                    if (error == null) {
                                        if (response != null && response.has("results")) {
                                            clientTrademarks = new Gson().fromJson(response.get("results"),
                                                    new TypeToken<List<ClientTM>>() {
                                                    }.getType());
                                            TrademarkListAdapter adapter = new TrademarkListAdapter(clientTrademarks,
                                                    LinkedResourceListActivity.this);
                                            recyclerView.setAdapter(adapter);
                                        } else {
                                            showToast(LinkedResourceListActivity.this, "Some Error Occurred");
                                        }
                                    } else {
                                        showToast(LinkedResourceListActivity.this, error);
                                    }
                                }
                            });
                } else {
                    recyclerView.setVisibility(View.GONE);
                    emptyMessageView.setText("No Linked Trademarks");
                    emptyMessageView.setVisibility(View.VISIBLE);
                }
                break;
            case "appealcases":
                if (linkedIds.size() != 0) {
                    // The parsed cases are kept in relatedCases because onItemClicked(int) looks
                    // up the tapped position in that field.
                    ApiClient.getInstance(this)
                            .clientV2
                            .getRelatedCasesByIds(new ListOfIds(linkedIds))
                            .compose(ApiClient::applySchedulers)
                            .doOnSubscribe(disposable -> disposables.add(disposable))
                            .subscribe(new RequestCallback<JsonObject>() {
                                @Override
                                public void onResult(JsonObject response, String error) {
                                    if (error == null) {
                                        if (response != null && response.has("results")) {
                                            relatedCases = new Gson().fromJson(response.get("results"),
                                                    new TypeToken<List<RelatedCase>>() {
                                                    }.getType());
                                            // The adapter reports taps by position, which maps
                                            // straight into relatedCases.
                                            RelatedCaseAdapter adapter = new RelatedCaseAdapter(relatedCases,
                                                    LinkedResourceListActivity.this);
                                            recyclerView.setAdapter(adapter);
                                        } else {
                                            showToast(LinkedResourceListActivity.this, "Some Error Occurred");
                                        }
                                    } else {
                                        showToast(LinkedResourceListActivity.this, error);
                                    }
                                }
                            });
                } else {
                    recyclerView.setVisibility(View.GONE);
                    emptyMessageView.setText("No Linked Appeal Cases");
                    emptyMessageView.setVisibility(View.VISIBLE);
                }
                break;
            case "proj":
                if (linkedIds.size() != 0) {
                    // Uses a plain Retrofit call rather than Rx. The result arrives in
                    // projectsCallback and is not added to disposables.
                    ApiClient.getInstance(this)
                            .clientV2
                            .getProjectsByIds(new ListOfIds(linkedIds))
                            .enqueue(projectsCallback);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    emptyMessageView.setText("No Linked Projects");
                    emptyMessageView.setVisibility(View.VISIBLE);
                }
                break;
            case "acts":
                // There is no emptiness check before the request: the linked acts come from the
                // server each time, including after the picker returns.
                ApiClient.getInstance(this)
                        .clientV2
                        .getLinkedActs(userCaseId)
                        .compose(ApiClient::applySchedulers)
                        .doOnSubscribe(disposable -> disposables.add(disposable))
                        .subscribe(new RequestCallback<JsonArray>() {
                            @Override
                            public void onResult(JsonArray response, String error) {

                                // An error, a null body or an empty array all lead to the empty
                                // message. The error text itself is not shown.
                                if (error == null && response != null && response.size() > 0) {
                                    // drop the sections of each act before parsing
                                    for (JsonElement element : response) {
                                        // Each act object loses its "sections" member before Gson
                                        // parses the array, so the parsed Act objects are built
                                        // without it.
                                        JsonElement removed = element.getAsJsonObject().remove("sections");
                                    }

                                    // Each load builds a new, empty adapter in "unlink" mode and
                                    // then adds the parsed acts. Any earlier adapter is replaced.
                                    ActsAdapter actsAdapter =
                                                    new ActsAdapter(LinkedResourceListActivity.this,
                                                    LinkedResourceListActivity.this, "unlink", new ArrayList<>());
                                    // linkedIds is cleared and refilled from these acts. An act
                                    // linked elsewhere therefore shows up in the next picker
                                    // blacklist, and a removed one drops out.
                                    List<Act> acts = new
                                            Gson()
                                            .fromJson(response,
                                                    new TypeToken<List<Act>>() {
                                                    }.getType());

                                    // Collect the loaded act ids so the picker's "blacklist" and
                                    // unlinkAct work on the current set. Ids are replaced on every
                                    // reload.
                                    linkedIds.clear();
                                    for (Act act : acts) {
                                        linkedIds.add(act.getId());
                                    }

                                    actsAdapter.addActs(acts);
                                    // Undoes an earlier empty state. For example, the first load
                                    // finds zero acts, the user links one, and the reload shows
                                    // the list again.
                                    if (emptyMessageView.getVisibility() == View.VISIBLE) {
                                        emptyMessageView.setVisibility(View.GONE);
                                        recyclerView.setVisibility(View.VISIBLE);
                                    }
                                    recyclerView.setAdapter(actsAdapter);

                                } else {
                                    recyclerView.setVisibility(View.GONE);
                                    emptyMessageView.setText("No Linked Acts");
                                    emptyMessageView.setVisibility(View.VISIBLE);
                                }
                            }
                        });


                break;
            // The adapter is installed with an empty list at once, and the fetched items are added
            // to it when they arrive.
            default:
                if (title != null) {
                    if (linkedIds.size() != 0) {
                        // resourceType contains key for api call
                        List<ZallaTroItem> anyCabinets = new ArrayList<>();
                        ZallaTroAdapter zallaTroAdapter = new ZallaTroAdapter(this, this, anyCabinets, false);
                        recyclerView.setAdapter(zallaTroAdapter);
                        ApiClient.getInstance(this)
                                .clientV2
                                .getAnyCabinetsByIds(resourceType, new ListOfIds(linkedIds))
                                .compose(ApiClient::applySchedulers)
                                .doOnSubscribe(disposable -> disposables.add(disposable))
                                .map(new Function<ZallaTroListResponse, List<ZallaTroItem>>() {
                                    @Override
                                    public List<ZallaTroItem> apply(ZallaTroListResponse response) {
                                        if (response != null && response.getAnyCabinets() != null) {
                                            // update empty message
                                            if (response.getConfig() != null) {
                                                String itemName = response.getConfig().getItemName();
                                                String pluralItemName = response.getConfig().getPluralItemName();
                                                // The plural name is preferred. Otherwise "s" is
                                                // added to the singular, so an item name of
                                                // "Invoice" gives "No Invoices Found". If neither is
                                                // set, the message keeps its earlier text.
                                                if (pluralItemName != null) {
                                                    emptyMessageView.setText("No " + pluralItemName + " Found");
                                                } else if (itemName != null) {
                                                    emptyMessageView.setText("No " + itemName + "s Found");
                                                }

                                                if (response.getConfig().getCategories() != null) {
                                                    List<ZallaTroCategory> cats = response.getConfig().getCategories();
                                                    // Builds a map from category key to display name for
                                                    // the adapter. A repeated key keeps the last display
                                                    // name.
                                                    HashMap<String, String> map = new HashMap<>();
                                                    for (ZallaTroCategory cat : cats) {
                                                        map.put(cat.getKey(), cat.getDisplayName());
                                                    }
                                                    zallaTroAdapter.categoryNames = map;
                                                }
                                            }
                                            return response.getAnyCabinets();
                                        }

                                        return new ArrayList<>();
                                    }
                                })
                                .subscribe(new RequestCallback<List<ZallaTroItem>>() {
                                    @Override
                                    public void onResult(List<ZallaTroItem> response, String error) {

                                        if (error == null) {
                                            // On success the list is never null, because the map
                                            // step returns an empty list instead.
                                            if (!response.isEmpty()) {
                                                zallaTroAdapter.addItems(response);
                                            } else {
                                                // The message shown here is the config-based text
                                                // set during mapping, if the config had a name.
                                                recyclerView.setVisibility(View.GONE);
                                                emptyMessageView.setVisibility(View.VISIBLE);
                                            }
                                        } else {
                                            showToast(LinkedResourceListActivity.this, error);
                                        }

                                    }
                                });
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        emptyMessageView.setText("No Linked " + title);
                        emptyMessageView.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
    }

    /**
     * Opens the company detail with request code 99. A RESULT_OK from there closes this list too,
     * through onActivityResult.
     */
    @Override
    public void onLiteSelected(CompanyLite item) {
        // open company details page
        Intent intent = new Intent(this, ClientResourceDetailActivity.class);
        intent.putExtra("resource", "company");
        intent.putExtra("resource_id", item.getId());
        startActivityForResult(intent, 99);
    }

    /**
     * Left empty: the full-Contact callbacks of ContactListAdapter do nothing on this screen.
     */
    @Override
    public void onContactMenu(Contact contact, View view) {

    }

    @Override
    public void onContactSelected(Contact contact) {

    }

    @Override
    public void onTrademarkClick(String recordNumber, View view, TrademarkDetailResponse res, int position) {

    }

    /**
     * Opens the trademark detail by id. fileNumber is not used.
     */
    @Override
    public void onTrademarkChosen(String id, String fileNumber) {
        startActivity(TrademarkDetailActivity.createIntent(this, id));
    }

    @Override
    public void filter(List<JsonObject> filters) {

    }

    @Override
    public void search(String searchText, boolean just_this_act, List<String> searchIn) {

    }

    @Override
    public void onFiltersApplied(Map<String, String> filterMap) {

    }

    @Override
    public void onSelectLabels() {

    }

    @Override
    public void onSelectionStarted() {

    }

    @Override
    public void onOptionsClick(Case aCase, View view) {

    }

    /**
     * The parameter hides the userCaseId field; the id the adapter passes in is the one sent.
     */
    @Override
    public void onCaseSelected(String userCaseId) {
        Intent intent = new Intent(this, CaseDetailActivity.class);
        intent.putExtra("usercase_id", userCaseId);
        startActivity(intent);
    }

    @Override
    public void openDatePicker(String userCaseId) {

    }

    public void onSelectionChanged(String id, boolean selected, List<String> selectedIds) {

    }

    public void onCaseSelectionStarted() {

    }

    @Override
    public void onStatusPick() {

    }

    @Override
    public void onFiltersApplied(JsonObject requestBody) {

    }

    @Override
    public void onMetricCardsRequested() {

    }

    @Override
    public void onSortCleared() {

    }

    @Override
    public void onSortChanged(JsonObject requestBody) {

    }

    @Override
    public void onOptionsClicked(int position, View view) {

    }

    /**
     * Asks the server to unlink the act from the case. On success it removes the row and the id,
     * so the next picker blacklist no longer lists the act. On failure it only shows the error.
     */
    @Override
    public void unlinkAct(final int position, final Act act) {
        ApiClient.getInstance(this)
                .clientV2
                .unlinkActFromCase(userCaseId, act.getId(), null)
                .compose(ApiClient::applySchedulers)
                .doOnSubscribe(disposable -> disposables.add(disposable))
                .subscribe(new RequestCallback<JsonObject>() {
                    @Override
                    public void onResult(JsonObject response, String error) {
                        if (error == null) {
                            // The cast holds as long as the installed adapter is the ActsAdapter
                            // that issued this callback.
                            ActsAdapter actsAdapter = (ActsAdapter) recyclerView.getAdapter();
                            // Skips the row removal when the position is past the end of the list.
                            // The id is still removed from linkedIds.
                            if (actsAdapter.acts.size() > position) {
                                actsAdapter.acts.remove(position);
                                actsAdapter.notifyItemRemoved(position);
                            }
                            linkedIds.remove(act.getId());
                        } else {
                            showToast(LinkedResourceListActivity.this, error);
                        }
                    }
                });
    }

    @Override
    public void linkAct(int position, Act act) {
        // do nothing
    }

    @Override
    public void onCompanyOptionsClicked(CompanyModel company, View view) {
        // Unused
    }

    @Override
    public void onCompanySelected(CompanyModel company) {
        // Unused
    }

    @Override
    public void onLightContactMenu(ContactLight lite, View v, int position) {
        // Unused
    }

    /**
     * Opens the contact detail with request code 99, so a RESULT_OK there also closes this list.
     */
    @Override
    public void onLightContactSelected(ContactLight lite) {
        // open contact/resource details
        Intent intent = new Intent(this, ClientResourceDetailActivity.class);
        intent.putExtra("resource", "contact");
        intent.putExtra("resource_id", lite.getId());
        startActivityForResult(intent, 99);
    }

    @Override
    public void onSelectClasses() {

    }

    /**
     * Passes the module type and item id on to the cabinet detail screen.
     */
    @Override
    public void onItemClicked(String moduleType, String ID) {
        startActivity(
                new Intent(this, ZallaTroDetailActivity.class)
                        .putExtra("resource", moduleType)
                        .putExtra("resource_id", ID));
    }

    /**
     * id is a position in relatedCases. Positions outside the list are ignored.
     */
    @Override
    public void onItemClicked(int id) {
        if (relatedCases.size() > id) {
            RelatedCase caseDetailResponse = relatedCases.get(id);
            startActivity(new Intent(this, GenericCaseActivity.class)
                    .putExtra("case_id", caseDetailResponse.getId()));
        }
    }

    /**
     * Opens the act detail with the act id and the case id. readOnly is not passed on.
     */
    @Override
    public void openAct(Act act, boolean readOnly) {
        Intent intent = new Intent(this, ActDetailActivity.class).putExtra("act_id",
                act.getId());
        intent.putExtra("usercase", userCaseId);
        startActivity(intent);
    }

    /**
     * Static helper that takes this activity as the toast context, so the anonymous callbacks can
     * call it with LinkedResourceListActivity.this.
     */
    public static void showToast(LinkedResourceListActivity context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
