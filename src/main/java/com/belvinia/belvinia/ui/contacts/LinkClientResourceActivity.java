/*
 * Lets the user pick companies, contacts or company groups for a calling screen and returns the
 * choice as JSON in the result intent. The 'resource' extra picks a mode in onCreate. Each mode
 * sets the labels, attaches a text watcher and runs a first load with an empty query. Most modes
 * fetch from the server, while the two filter modes query local Realm records when offline.
 * Adapter callbacks such as onCompanySelected, onContactSelected, onGroupClicked and
 * onLiteSelected turn the tapped row into an IdValueModel and either append it or replace the
 * selection, depending on the mode, then redraw the chip row through refreshSelectedViews. Server
 * handlers share one list, one empty view and a stale-response check against the search box, and
 * back, up and the menu item all end in onBackPressed.
 */
package com.belvinia.belvinia.ui.contacts;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.ClientGroupsListResponse;
import com.belvinia.belvinia.data.api.ClientsSearchResponse;
import com.belvinia.belvinia.data.api.CompaniesListResponse;
import com.belvinia.belvinia.data.api.CompanyGroup;
import com.belvinia.belvinia.data.api.CompanyLite;
import com.belvinia.belvinia.data.api.CompanyModel;
import com.belvinia.belvinia.data.api.Contact;
import com.belvinia.belvinia.data.api.ContactLight;
import com.belvinia.belvinia.data.db.IdValueModel;
import com.belvinia.belvinia.data.db.TeamPreferenceResponse;

import app.network.ApiClient;
import app.notification.text.RequestCallback;
import app.contacts.ui.CompanyGroupAdapter;
import app.contacts.ui.ClientsLinkScrollListener;
import app.contacts.ui.ContactListAdapter;
import app.contacts.ui.LinkClientContactsPaging;
import app.contacts.ui.LinkClientSearchPaging;
import app.contacts.ui.LinkResourcePaginationListener;
import app.contacts.ui.ResourceAdapter;
import app.contacts.ui.ResourceScrollListener;
import app.common.ConnectivityChecker;
import app.helpers.AppHelpers;
import app.ui.base.BaseActivity;

import androidx.recyclerview.widget.DividerItemDecoration;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.realm.Case;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements three adapter listener interfaces so the adapters built here with
 * LinkClientResourceActivity.this report taps back to this screen; several of those methods have
 * empty bodies because only selection is handled.
 */
public class LinkClientResourceActivity extends BaseActivity implements
        ResourceAdapter.ResourceClickListener, ContactListAdapter.ContactActionListener, CompanyGroupAdapter.CompanyGroupActionListener {
    public Toolbar toolbar;
    /**
     * Current selection in the order picked. onCreate replaces it with the list from the extra
     * named after the mode, and onBackPressed sends it back as JSON. Single-select modes clear it
     * before adding.
     */
    public List<IdValueModel> selectedItems = new ArrayList<>();
    /**
     * Mode key from the 'resource' extra, such as cg_comp or filter_cont. It chooses the branch in
     * onCreate and in every selection callback, and it is also the key of the extra holding
     * preselected items.
     */
    public String resourceType;
    /**
     * Each fetch builds a new adapter, stores it in the field for its source and then installs it,
     * so each field holds the adapter last shown for that source. companyAdapter is for orphan
     * companies, companySearchAdapter for the general company search, and the Local fields for
     * offline Realm results.
     */
    public ResourceAdapter companyAdapter;
    public ContactListAdapter contactAdapter;
    public CompanyGroupAdapter groupAdapter;
    public ResourceAdapter companySearchAdapter;
    public ContactListAdapter contactSearchAdapter;
    /**
     * Unmanaged copy of the first stored TeamPreferenceResponse, or null if none is stored. It is
     * only read to pass a company display name to the offline company adapter.
     */
    public TeamPreferenceResponse teamPreference;
    public ResourceAdapter companyLocalAdapter;
    public ContactListAdapter contactLocalAdapter;
    /**
     * Used to inflate one chip view for each selected item.
     */
    public LayoutInflater inflater;
    /**
     * Row of chips for the selected items; every redraw clears it and fills it again instead of
     * updating chips in place.
     */
    public LinearLayout selectedContainer;
    /**
     * Toggle that shows only when more than three items are selected; its text and end-side arrow
     * show the collapsed or expanded state.
     */
    public TextView moreButton;
    /**
     * Reset to 0 each time a server fetch installs a new list.
     */
    public int scrollPosition = 0;
    /**
     * True while every chip is drawn; refreshSelectedViews sets it to false, and the toggle's
     * click handler sets it to true before rebuilding.
     */
    public boolean expanded = false;
    /**
     * Company tied to the selection. It is read from the 'rel_res' extra and scopes the contact
     * link searches to one company. A single-select contact pick that has a company replaces it,
     * and it is returned under 'rel_res'.
     */
    public IdValueModel relatedResource;
    /**
     * Strings decoded from the 'blacklist' extra; case_cont passes them to every client search and
     * loads nothing when they are absent.
     */
    public List<String> blacklist;
    /**
     * The filter modes check it on the first load and again on each keystroke, so their source can
     * switch between server and local data while the screen is open.
     */
    public ConnectivityChecker connectionChecker;
    /**
     * Its current text decides whether a server response is still wanted: every handler drops a
     * result whose query differs from it.
     */
    public EditText searchInput;
    public RecyclerView resultsList;
    public TextView emptyView;

    /**
     * Always returns RESULT_OK, also for the hardware back key. The selection goes under
     * 'new_data' and the related company under 'rel_res', both as Gson JSON; a null
     * relatedResource is written as the JSON literal null.
     */
    @Override
    public void onBackPressed() {
        Intent myIntent = new Intent();
        myIntent.putExtra("new_data", new Gson().toJson(selectedItems));
        myIntent.putExtra("rel_res", new Gson().toJson(relatedResource));
        // Activity finished ok, return the data
        setResult(RESULT_OK, myIntent);
        finish();
    }

    /**
     * Binds the shared list and chip views and decodes the extras, then lets the mode branch
     * attach its watcher and start the first load; the preselected chips are drawn after that.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_link_clientresource);
        toolbar = findViewById(R.id.toolbar);
        searchInput = findViewById(R.id.search_input);
        emptyView = findViewById(R.id.no_resources_found);
        resultsList = findViewById(R.id.resources_list);
        // One vertical list serves every mode; fetches swap its adapter, and the fetch handlers
        // cast its layout manager back to LinearLayoutManager when building scroll listeners.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        resultsList.setLayoutManager(layoutManager);
        DividerItemDecoration itemDecor = new DividerItemDecoration(this, layoutManager.getOrientation());
        resultsList.addItemDecoration(itemDecor);
        moreButton = findViewById(R.id.more_tv);
        // Puts the arrow on top here; the first refreshSelectedViews call moves it to the end side
        // and clears the top.
        moreButton.setCompoundDrawablesWithIntrinsicBounds(null, androidx.appcompat.content.res.AppCompatResources.getDrawable(LinkClientResourceActivity.this, R.drawable.filter_open), null, null);
        selectedContainer = findViewById(R.id.selected);

        inflater = this.getLayoutInflater();
        connectionChecker = new ConnectivityChecker(LinkClientResourceActivity.this);
        // queryFirst gives the first stored record or null; copyFromRealm makes an unmanaged copy
        // whose fields can be read apart from the Realm instance.
        TeamPreferenceResponse tempPrefs = (TeamPreferenceResponse) AppHelpers.queryFirst(realm, realm, TeamPreferenceResponse.class);
        if (tempPrefs != null) {
            teamPreference = realm.copyFromRealm(tempPrefs);
        }
        // The 'resource' extra must be present, since a switch on a null String throws
        // NullPointerException.
        resourceType = getIntent().getStringExtra("resource");
        // rel_res and blacklist are optional JSON extras; each field stays null when its extra is
        // missing.
        String relData = getIntent().getStringExtra("rel_res");
        String blacklistString = getIntent().getStringExtra("blacklist");
        if (relData != null) {
            relatedResource = new Gson().fromJson(relData, new com.google.gson.reflect.TypeToken<IdValueModel>() {
            }.getType());
        }
        if (blacklistString != null) {
            blacklist = new Gson().fromJson(blacklistString, new com.google.gson.reflect.TypeToken<ArrayList<String>>() {
            }.getType());
        }
        // Each branch sets the title, the empty text and the hint, attaches a watcher that reloads
        // with the full text on every change, and starts a first load with an empty query so the
        // list fills before any typing. An unknown mode loads nothing, and the selection callbacks
        // ignore it too.
        switch (resourceType) {
            // Multi-select mode for orphan companies, loaded through fetchCompanyList.
            case "cg_comp":
                toolbar.setTitle("Add Companies");
                emptyView.setText("No Orphan Companies Found");
                searchInput.setHint("Search for Companies");
                searchInput.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        // onTextChanged fires once per edit, so fast typing sends one request per
                        // character; the stale check in the handler keeps only the response that
                        // matches the final text.
                        String search = charSequence.toString();
                        fetchCompanyList(search);
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });
                // First load; its handler applies the result only while the box is still empty.
                fetchCompanyList("");
                break;
            // Single-select company pick using the general company search.
            case "con_comp":
                toolbar.setTitle("Select Company");
                emptyView.setText("No Companies Found");
                searchInput.setHint("Search for Companies");
                searchInput.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        String search = charSequence.toString();
                        fetchCompanies(search);
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });
                fetchCompanies("");
                break;
            // Multi-select company filter; the title is left blank.
            case "filter_comp":
                toolbar.setTitle("");
                searchInput.setHint("Search for Companies");
                emptyView.setText("No Companies Found");
                searchInput.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        String search = charSequence.toString();
                        // Connectivity is checked on each keystroke. For example, 'ac' typed
                        // online goes to the server, and 'acm' typed after the connection drops
                        // runs against Realm.
                        if (connectionChecker.isConnected2())
                            fetchCompanies(search);
                        else
                            searchLocalCompanies(search);
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });
                if (connectionChecker.isConnected2())
                    fetchCompanies("");
                else
                    searchLocalCompanies("");
                break;
            // Multi-select mode for orphan contacts, loaded through fetchContacts.
            case "comp_con":
                toolbar.setTitle("Add Contacts");
                emptyView.setText("No Orphan Contacts Found");
                searchInput.setHint("Search for Contacts");
                searchInput.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        String search = charSequence.toString();
                        fetchContacts(search);
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });
                fetchContacts("");
                break;
            // Multi-select contact filter. Online it runs the unscoped client search with an empty
            // company id and an empty list; offline it searches ContactLight records.
            case "filter_cont":
                toolbar.setTitle("");
                searchInput.setHint("Search for Contacts");
                emptyView.setText("No Contacts Found");
                searchInput.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        String search = charSequence.toString();
                        if (connectionChecker.isConnected2())
                            fetchClients("", new ArrayList<>(), search);
                        else
                            searchLocalContacts(search);
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });
                if (connectionChecker.isConnected2())
                    fetchClients("", new ArrayList<>(), "");
                else
                    searchLocalContacts("");
                break;
            // Three modes share this single-select company link branch.
            case "proj_comp":
            case "tm_comp":
            case "inv_comp":
                toolbar.setTitle("Link Company");
                emptyView.setText("No Companies Found");
                searchInput.setHint("Search for Companies");
                searchInput.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        String search = charSequence.toString();
                        fetchCompanies(search);
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });
                fetchCompanies("");
                break;
            // Contact link modes. With a related company the search is scoped to its id and the
            // empty text says so; without one, an empty company id is sent.
            case "proj_cont":
            case "inv_cont":
            case "tm_cont":
                toolbar.setTitle("Link Contact");
                searchInput.setHint("Search for Contacts");
                if (relatedResource != null) {
                    emptyView.setText("No Contacts Found for this Company");
                    searchInput.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            String search = charSequence.toString();
                            // relatedResource is read each time the watcher fires, so a company
                            // set later by onContactSelected scopes the later searches.
                            fetchClients(relatedResource.getId(), new ArrayList<>(), search);
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                        }
                    });
                    fetchClients(relatedResource.getId(), new ArrayList<>(), "");
                } else {
                    emptyView.setText("No Contacts Found");
                    searchInput.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            String search = charSequence.toString();
                            fetchClients("", new ArrayList<>(), search);
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                        }
                    });
                    fetchClients("", new ArrayList<>(), "");
                }
                break;
            // The watcher and the first load exist only when a blacklist was passed; without one
            // the list keeps its layout state and typing loads nothing.
            case "case_cont":
                toolbar.setTitle("Link Contact");
                searchInput.setHint("Search for Contacts");
                emptyView.setText("No Contacts Found");
                if (blacklist != null) {
                    searchInput.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            String search = charSequence.toString();
                            fetchClients("", blacklist, search);
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                        }
                    });
                    fetchClients("", blacklist, "");
                }
                break;
            // Single-select company group pick.
            case "comp_cg":
                toolbar.setTitle("Select Company Group");
                emptyView.setText("No Company Groups Found");
                searchInput.setHint("Search for Company Groups");
                searchInput.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        String search = charSequence.toString();
                        fetchCompanyGroups(search);
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });
                fetchCompanyGroups("");
                break;
        }
        // Preselected items come from the extra whose key is the mode string itself. For example,
        // mode cg_comp reads extra 'cg_comp' as a JSON array of IdValueModel, and
        // refreshSelectedViews then draws them.
        String selector = getIntent().getStringExtra(resourceType);
        if (selector != null) {
            selectedItems = new Gson().fromJson(selector, new com.google.gson.reflect.TypeToken<ArrayList<IdValueModel>>() {
            }.getType());
            refreshSelectedViews();
        }

        // The toolbar becomes the action bar; the up arrow arrives as android.R.id.home in
        // onOptionsItemSelected.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_add_edit_project, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Both the menu item and the up arrow finish through onBackPressed, so the result is the same
     * whichever is used; the superclass is still called afterwards.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.add_edit_project:
                onBackPressed();
                break;
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Expanded chip row: draws a chip for every selected item, where refreshSelectedViews stops at
     * three, and leaves the expanded flag unchanged.
     */
    public final void rebuildSelectedViews() {//if expand button pressed
        selectedContainer.removeAllViews();
        for (int i = 0; i < selectedItems.size(); i++) {
            // Inflated with a null parent, so the item root's layout_ attributes are not applied
            // when it is added to the row.
            View itemView = inflater.inflate(R.layout.selected_clientresource_item, null);
            TextView name_item = itemView.findViewById(R.id.name);
            name_item.setText(selectedItems.get(i).getValue());
            ImageView cross = itemView.findViewById(R.id.cross);
            // The tag stores the chip's index as text and stays valid only until the list changes,
            // which is why every removal redraws the whole row and assigns new tags.
            cross.setTag(Integer.toString(i));
            cross.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // parseInt yields an int, so List.remove(int) removes by position, not by
                    // equality. Removing one of five leaves four and the row stays expanded;
                    // removing one of four leaves three and goes through refreshSelectedViews,
                    // which hides the toggle.
                    selectedItems.remove(Integer.parseInt(view.getTag().toString()));
                    if (selectedItems.size() > 3)
                        rebuildSelectedViews();
                    else
                        refreshSelectedViews();
                }
            });
            selectedContainer.addView(itemView);
        }
    }

    /**
     * Collapsed chip row: resets the expanded flag and the arrow, clears the row, updates the
     * toggle, then draws at most the first three chips.
     */
    public final void refreshSelectedViews() {
        expanded = false;
        moreButton.setCompoundDrawablesWithIntrinsicBounds(null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(LinkClientResourceActivity.this, R.drawable.filter_open), null);
        selectedContainer.removeAllViews();

        // The label counts the hidden chips: with 5 selected it reads '+ 2 more'. With three or
        // fewer, the toggle is hidden.
        if (selectedItems.size() > 3) {
            moreButton.setVisibility(View.VISIBLE);
            moreButton.setText(AppHelpers.builderOf("+ ").append(selectedItems.size() - 3).append(" more").toString());
        } else {
            if (moreButton.getVisibility() == View.VISIBLE)
                moreButton.setVisibility(View.GONE);
        }
        // Each redraw sets a new listener that replaces the old one. Clicking while collapsed sets
        // expanded, shows 'Less' and the closing arrow, and draws every chip. Clicking while
        // expanded goes back through refreshSelectedViews, which restores the '+ N more' text.
        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (expanded) {
                    expanded = false;
                    moreButton.setCompoundDrawablesWithIntrinsicBounds(null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(LinkClientResourceActivity.this, R.drawable.filter_open), null);
                    refreshSelectedViews();
                } else {
                    expanded = true;
                    moreButton.setText("Less");
                    moreButton.setCompoundDrawablesWithIntrinsicBounds(null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(LinkClientResourceActivity.this, R.drawable.filter_close), null);
                    rebuildSelectedViews();
                }
            }
        });
        for (int i = 0; i < selectedItems.size(); i++) {
            // Stops after index 2, so only three chips show while collapsed.
            if (i == 3) break;
            View itemView = inflater.inflate(R.layout.selected_clientresource_item, null);
            TextView name_item = itemView.findViewById(R.id.name);
            name_item.setText(selectedItems.get(i).getValue());
            ImageView cross = itemView.findViewById(R.id.cross);
            cross.setTag(Integer.toString(i));
            cross.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removes by position, then redraws so the remaining chips get fresh index
                    // tags and the toggle count is recomputed.
                    selectedItems.remove(Integer.parseInt(view.getTag().toString()));
                    selectedContainer.removeView((View) view.getParent());
                    refreshSelectedViews();
                }
            });
            selectedContainer.addView(itemView);
        }
    }

    /**
     * Duplicate check by id alone, compared with equals, so the same record with a different
     * display value still counts as present. It returns false for an empty selection and scans the
     * whole list even after a match.
     */
    public final boolean containsModel(IdValueModel idValueModel) {
        boolean status = false;
        for (IdValueModel m : selectedItems) {
            if (m.getId().equals(idValueModel.getId())) {
                status = true;
            }
        }
        return status;
    }

    /**
     * General company search, used by the single-select company modes and by filter_comp when
     * online. The request uses the fixed arguments 0 and 25, and its subscription is added to the
     * inherited disposables collection. A result replaces the list with a fresh ResourceAdapter
     * and a ClientsLinkScrollListener holding a ClientPageOwner with this query.
     */
    public final void fetchCompanies(String search) {
        ApiClient.getInstance(this).clientV2
                .getCompanies(search, 0, 25)
                .compose(ApiClient::applySchedulers)
                .doOnSubscribe(new Consumer() {
                    @Override
                    public void accept(Object disposable) {
                        disposables.add((Disposable) disposable);
                    }
                })
                .subscribe(new RequestCallback<CompaniesListResponse>() {
                    @Override
                    public void onResult(CompaniesListResponse companiesListResponse, String error) {
                        // Responses can arrive out of order, so a result is applied only if its
                        // query still equals the box text. For example, 'a' answered after 'ab' is
                        // dropped because the box reads 'ab'.
                        if (!search.equals(searchInput.getText().toString())) return;
                        // A non-null error string is shown as a toast, and the list keeps what it
                        // showed before.
                        if (error == null) {
                            List<CompanyModel> companies = companiesListResponse.getCompanies();
                            // No results: show the empty text and hide the list. The list is shown
                            // again only when the empty view was showing, so a result after an
                            // empty one brings it back.
                            if (companies == null || companies.isEmpty()) {
                                emptyView.setVisibility(View.VISIBLE);
                                resultsList.setVisibility(View.GONE);
                            } else {
                                if (emptyView.getVisibility() == View.VISIBLE) {
                                    emptyView.setVisibility(View.GONE);
                                    resultsList.setVisibility(View.VISIBLE);
                                }
                                companySearchAdapter = new ResourceAdapter(companies, LinkClientResourceActivity.this,
                                        false, false, null);
                                resultsList.setAdapter(companySearchAdapter);
                                scrollPosition = 0;
                                // Old scroll listeners are removed before adding the new one, so
                                // only the listener built for this query stays attached.
                                resultsList.clearOnScrollListeners();
                                resultsList.addOnScrollListener(new ClientsLinkScrollListener(new ClientPageOwner(LinkClientResourceActivity.this, search), (LinearLayoutManager) resultsList.getLayoutManager()));
                            }
                        } else {
                            Toast.makeText(LinkClientResourceActivity.this, error, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Same flow as fetchCompanies, but against the orphan company endpoint for cg_comp; the
     * adapter goes into companyAdapter and paging uses a ResourceScrollListener with a
     * ResourcePageOwner.
     */
    public final void fetchCompanyList(String search) {
        ApiClient.getInstance(this).clientV2
                .getOrphanCompanies(search, 0, 25)
                .compose(ApiClient::applySchedulers)
                .doOnSubscribe(new Consumer() {
                    @Override
                    public void accept(Object disposable) {
                        disposables.add((Disposable) disposable);
                    }
                })
                .subscribe(new RequestCallback<CompaniesListResponse>() {
                    @Override
                    public void onResult(CompaniesListResponse companiesListResponse, String error) {
                        if (!search.equals(searchInput.getText().toString())) return;
                        if (error == null) {
                            List<CompanyModel> companies = companiesListResponse.getCompanies();
                            if (companies == null || companies.isEmpty()) {
                                emptyView.setVisibility(View.VISIBLE);
                                resultsList.setVisibility(View.GONE);
                            } else {
                                if (emptyView.getVisibility() == View.VISIBLE) {
                                    emptyView.setVisibility(View.GONE);
                                    resultsList.setVisibility(View.VISIBLE);
                                }
                                companyAdapter = new ResourceAdapter(companies, LinkClientResourceActivity.this,
                                        false, false, null);
                                resultsList.setAdapter(companyAdapter);
                                scrollPosition = 0;
                                resultsList.clearOnScrollListeners();
                                resultsList.addOnScrollListener(new ResourceScrollListener(new ResourcePageOwner(LinkClientResourceActivity.this, search), (LinearLayoutManager) resultsList.getLayoutManager()));
                            }
                        } else {
                            Toast.makeText(LinkClientResourceActivity.this, error, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Turns a tapped server company into an id and name pair. cg_comp and filter_comp append, so
     * several companies can be chosen; the link modes clear first, so the newest pick replaces the
     * old one. An id already present shows 'Already Added' and changes nothing. The chips are
     * redrawn either way, and other modes ignore the tap.
     */
    @Override
    public void onCompanySelected(CompanyModel model) {
        IdValueModel idValueModel = new IdValueModel(model.getId(), model.getName());
        switch (resourceType) {
            case "cg_comp":
            case "filter_comp":
                if (!containsModel(idValueModel)) {
                    selectedItems.add(idValueModel);
                } else
                    Toast.makeText(LinkClientResourceActivity.this, "Already Added", Toast.LENGTH_SHORT).show();
                refreshSelectedViews();
                break;
            case "con_comp":
            case "tm_comp":
            case "proj_comp":
            case "inv_comp":
                if (!containsModel(idValueModel)) {
                    selectedItems.clear();
                    selectedItems.add(idValueModel);
                } else
                    Toast.makeText(LinkClientResourceActivity.this, "Already Added", Toast.LENGTH_SHORT).show();
                refreshSelectedViews();
                break;
        }
    }

    /**
     * Empty body: this screen offers no per-company options.
     */
    @Override
    public void onCompanyOptionsClicked(CompanyModel model, View view) {

    }

    /**
     * Group search for comp_cg with the same response handling as the company fetches; groups come
     * from getResults, and paging uses LinkClientContactsPaging with a LinkClientPagingState.
     */
    public final void fetchCompanyGroups(String search) {
        ApiClient.getInstance(this).clientV2
                .getCompanyGroups(search, 0, 25)
                .compose(ApiClient::applySchedulers)
                .doOnSubscribe(new Consumer() {
                    @Override
                    public void accept(Object disposable) {
                        disposables.add((Disposable) disposable);
                    }
                })
                .subscribe(new RequestCallback<ClientGroupsListResponse>() {
                    @Override
                    public void onResult(ClientGroupsListResponse response, String error) {
                        if (!search.equals(searchInput.getText().toString())) return;
                        if (error == null) {
                            List<CompanyGroup> companies = response.getResults();
                            if (companies == null || companies.isEmpty()) {
                                emptyView.setVisibility(View.VISIBLE);
                                resultsList.setVisibility(View.GONE);
                            } else {
                                if (emptyView.getVisibility() == View.VISIBLE) {
                                    emptyView.setVisibility(View.GONE);
                                    resultsList.setVisibility(View.VISIBLE);
                                }
                                groupAdapter = new CompanyGroupAdapter(companies, LinkClientResourceActivity.this, false, false, null);
                                resultsList.setAdapter(groupAdapter);
                                scrollPosition = 0;
                                resultsList.clearOnScrollListeners();
                                resultsList.addOnScrollListener(new LinkClientContactsPaging(new LinkClientPagingState(LinkClientResourceActivity.this, search), (LinearLayoutManager) resultsList.getLayoutManager()));
                            }
                        } else {
                            Toast.makeText(LinkClientResourceActivity.this, error, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Client search shared by the contact link modes, case_cont and the online contact filter; the
     * unscoped callers pass an empty companyId and an empty list. It calls searchClients on
     * ApiClient rather than on clientV2, and this chain has no compose step.
     */
    public final void fetchClients(String companyId, List<String> blacklist, String search) {
        ApiClient.getInstance(this).searchClients(companyId, blacklist, search, 0, 25)
                .doOnSubscribe(new Consumer() {
                    @Override
                    public void accept(Object disposable) {
                        disposables.add((Disposable) disposable);
                    }
                })
                .subscribe(new RequestCallback<ClientsSearchResponse>() {
                    @Override
                    public void onResult(ClientsSearchResponse response, String error) {
                        if (!search.equals(searchInput.getText().toString())) return;
                        if (error == null) {
                            List<Contact> clients = response.getClients();
                            if (clients == null || clients.isEmpty()) {
                                emptyView.setVisibility(View.VISIBLE);
                                resultsList.setVisibility(View.GONE);
                            } else {
                                if (emptyView.getVisibility() == View.VISIBLE) {
                                    emptyView.setVisibility(View.GONE);
                                    resultsList.setVisibility(View.VISIBLE);
                                }
                                contactSearchAdapter = new ContactListAdapter(clients, LinkClientResourceActivity.this, false, false);
                                resultsList.setAdapter(contactSearchAdapter);
                                scrollPosition = 0;
                                resultsList.clearOnScrollListeners();
                                // Unlike the other fetches, the state given to this listener
                                // records the company id and the blacklist as well as the search
                                // text.
                                resultsList.addOnScrollListener(new LinkClientSearchPaging(new LinkClientSearchState(LinkClientResourceActivity.this, companyId, blacklist, search), (LinearLayoutManager) resultsList.getLayoutManager()));
                            }
                        } else {
                            Toast.makeText(LinkClientResourceActivity.this, error, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Orphan contact search for comp_con; results fill a ContactListAdapter, and paging uses a
     * LinkResourcePaginationListener with a SearchCallback that holds the query.
     */
    public final void fetchContacts(String search) {
        ApiClient.getInstance(this).clientV2
                .getOrphanContacts(search, 0, 25)
                .compose(ApiClient::applySchedulers)
                .doOnSubscribe(new Consumer() {
                    @Override
                    public void accept(Object disposable) {
                        disposables.add((Disposable) disposable);
                    }
                })
                .subscribe(new RequestCallback<ClientsSearchResponse>() {
                    @Override
                    public void onResult(ClientsSearchResponse response, String error) {
                        if (!search.equals(searchInput.getText().toString())) return;
                        if (error == null) {
                            List<Contact> contacts = response.getClients();
                            if (contacts == null || contacts.isEmpty()) {
                                emptyView.setVisibility(View.VISIBLE);
                                resultsList.setVisibility(View.GONE);
                            } else {
                                if (emptyView.getVisibility() == View.VISIBLE) {
                                    emptyView.setVisibility(View.GONE);
                                    resultsList.setVisibility(View.VISIBLE);
                                }
                                contactAdapter = new ContactListAdapter(contacts, LinkClientResourceActivity.this, false, false);
                                resultsList.setAdapter(contactAdapter);
                                scrollPosition = 0;
                                resultsList.clearOnScrollListeners();
                                resultsList.addOnScrollListener(new LinkResourcePaginationListener(new SearchCallback(LinkClientResourceActivity.this, search), (LinearLayoutManager) resultsList.getLayoutManager()));
                            }
                        } else {
                            Toast.makeText(LinkClientResourceActivity.this, error, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Picks a server contact, using getSortBy as the display text. filter_cont and comp_con
     * append. case_cont, proj_cont, inv_cont and tm_cont replace the selection. Duplicates only
     * show 'Already Added'.
     */
    @Override
    public void onContactSelected(Contact contact) {
        IdValueModel idValueModel = new IdValueModel(contact.getId(), contact.getSortBy());
        switch (resourceType) {
            case "filter_cont":
            case "comp_con":
                if (!containsModel(idValueModel)) {
                    selectedItems.add(idValueModel);
                } else
                    Toast.makeText(LinkClientResourceActivity.this, "Already Added", Toast.LENGTH_SHORT).show();
                refreshSelectedViews();
                break;
            case "case_cont":
            case "proj_cont":
            case "inv_cont":
            case "tm_cont":
                if (!containsModel(idValueModel)) {
                    selectedItems.clear();
                    selectedItems.add(idValueModel);
                    // The contact's company becomes relatedResource and is returned with the
                    // result. A contact without a company leaves the earlier value in place, and a
                    // duplicate pick never reaches this line.
                    if (contact.getCompanyModel() != null)
                        relatedResource = new IdValueModel(contact.getCompanyModel().getId(), contact.getCompanyModel().getName());
                } else
                    Toast.makeText(LinkClientResourceActivity.this, "Already Added", Toast.LENGTH_SHORT).show();
                refreshSelectedViews();
                break;
        }
    }

    /**
     * Empty body: contact menus are not offered here.
     */
    @Override
    public void onContactMenu(Contact contactList, View view) {

    }

    /**
     * Empty body, like the other menu callback.
     */
    @Override
    public void onLightContactMenu(ContactLight contact, View view, int position) {

    }

    /**
     * Handles taps on ContactLight rows, the type the offline contact search lists; only
     * filter_cont reacts, appending with the same id check as the server contact filter.
     */
    @Override
    public void onLightContactSelected(ContactLight contact) {
        IdValueModel idValueModel = new IdValueModel(contact.getId(), contact.getSortBy());
        switch (resourceType) {
            case "filter_cont":
                if (!containsModel(idValueModel)) {
                    selectedItems.add(idValueModel);
                } else
                    Toast.makeText(LinkClientResourceActivity.this, "Already Added", Toast.LENGTH_SHORT).show();
                refreshSelectedViews();
                break;
        }
    }

    /**
     * Offline company search over local CompanyLite records, run on each call. A blank or
     * whitespace-only query returns every record. Otherwise a record matches when its name or
     * file_number contains the untrimmed text, ignoring case, so 'ac' matches a name such as
     * 'Acme'.
     */
    public final void searchLocalCompanies(String search) {
        Case sensitivity = Case.INSENSITIVE;
        RealmQuery query = AppHelpers.query(realm, realm, CompanyLite.class);
        if (search.trim().length() > 0) {
            query.contains("name", search, sensitivity);
            query.or();
            query.contains("file_number", search, sensitivity);
        }
        RealmResults results = query.findAll();
        // Copies the live results into a plain list before handing them to the adapter.
        List<CompanyLite> companies = new ArrayList<>(results);
        if (companies == null || companies.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            resultsList.setVisibility(View.GONE);
        } else {
            if (emptyView.getVisibility() == View.VISIBLE) {
                emptyView.setVisibility(View.GONE);
                resultsList.setVisibility(View.VISIBLE);
            }
            // Passes the team's company display name to the adapter when the stored preferences
            // carry one, otherwise null; this path loads every match at once.
            if (teamPreference != null && teamPreference.getFile_number() != null
                    && teamPreference.getFile_number().getCompany() != null)
                companyLocalAdapter = new ResourceAdapter(companies, this,
                        teamPreference.getFile_number().getCompany().getDisplayName());
            else
                companyLocalAdapter = new ResourceAdapter(companies, this, null);
            resultsList.setAdapter(companyLocalAdapter);
        }
    }

    /**
     * Offline contact search over ContactLight records. Non-blank text matches sortBy, contact or
     * email, ignoring case, and a blank query lists every record. The results fill
     * contactLocalAdapter.
     */
    public final void searchLocalContacts(String search) {
        Case sensitivity = Case.INSENSITIVE;
        RealmQuery query = AppHelpers.query(realm, realm, ContactLight.class);
        if (search.trim().length() > 0) {
            query.contains("sortBy", search, sensitivity);
            query.or();
            query.contains("contact", search, sensitivity);
            query.or();
            query.contains("email", search, sensitivity);
        }
        RealmResults results = query.findAll();
        List<ContactLight> contactLights = new ArrayList<>(results);
        if (contactLights == null || contactLights.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            resultsList.setVisibility(View.GONE);
        } else {
            if (emptyView.getVisibility() == View.VISIBLE) {
                emptyView.setVisibility(View.GONE);
                resultsList.setVisibility(View.VISIBLE);
            }
            contactLocalAdapter = new ContactListAdapter(contactLights, this, false);
            resultsList.setAdapter(contactLocalAdapter);
        }
    }

    /**
     * Empty body: no group options.
     */
    @Override
    public void onOptionsClicked(CompanyGroup model, View view) {

    }

    /**
     * Only comp_cg reacts. The tapped group replaces the whole selection unless its id is already
     * present, in which case 'Already Added' is shown and nothing changes.
     */
    @Override
    public void onGroupClicked(CompanyGroup model) {
        IdValueModel idValueModel = new IdValueModel(model.getId(), model.getName());
        switch (resourceType) {
            case "comp_cg":
                if (!containsModel(idValueModel)) {
                    selectedItems.clear();
                    selectedItems.add(idValueModel);
                } else
                    Toast.makeText(LinkClientResourceActivity.this, "Already Added", Toast.LENGTH_SHORT).show();
                refreshSelectedViews();
                break;
        }
    }

    /**
     * Handles taps on local CompanyLite rows; only filter_comp reacts, appending with the same id
     * check used for server companies.
     */
    @Override
    public void onLiteSelected(CompanyLite lite) {
        IdValueModel idValueModel = new IdValueModel(lite.getId(), lite.getName());
        switch (resourceType) {
            case "filter_comp":
                if (!containsModel(idValueModel)) {
                    selectedItems.add(idValueModel);
                } else
                    Toast.makeText(LinkClientResourceActivity.this, "Already Added", Toast.LENGTH_SHORT).show();
                refreshSelectedViews();
                break;
        }
    }

    /**
     * What a picker list was loaded with, kept by the scroll listener that fetches its next page:
     * the query, and for the server contact search also the filters and the sort value.
     */
    public static class LinkClientSearchState {
        /**
         * All four fields are final and set once. Only fetchClients fills filters and sortBy; each
         * subclass passes null for both. filters is a raw List.
         */
        public final LinkClientResourceActivity activity;
        public final String query;
        public final List filters;
        public final String sortBy;

        /**
         * Stores the arguments by position without checks. fetchClients passes the company id,
         * blacklist and search text in that order, so there query holds the company id and sortBy
         * holds the search text.
         */
        public LinkClientSearchState(LinkClientResourceActivity activity, String query, List filters, String sortBy) {
            this.activity = activity;
            this.query = query;
            this.filters = filters;
            this.sortBy = sortBy;
        }
    }

    /** Paging state of the company search list. */
    public static class ClientPageOwner extends LinkClientSearchState {
        /**
         * Built by fetchCompanies and records only the company query.
         */
        public ClientPageOwner(LinkClientResourceActivity activity, String query) {
            super(activity, query, null, null);
        }
    }

    /** Paging state of the orphan company list. */
    public static class ResourcePageOwner extends LinkClientSearchState {
        /**
         * Built by fetchCompanyList and records only the orphan company query.
         */
        public ResourcePageOwner(LinkClientResourceActivity activity, String query) {
            super(activity, query, null, null);
        }
    }

    /** Paging state of the company group list. */
    public static class LinkClientPagingState extends LinkClientSearchState {
        /**
         * Built by fetchCompanyGroups and records only the group query.
         */
        public LinkClientPagingState(LinkClientResourceActivity activity, String query) {
            super(activity, query, null, null);
        }
    }

    /** Paging state of the orphan contact list. */
    public static class SearchCallback extends LinkClientSearchState {
        /**
         * Built by fetchContacts; it has no methods of its own and only stores the activity and
         * the orphan contact query.
         */
        public SearchCallback(LinkClientResourceActivity activity, String query) {
            super(activity, query, null, null);
        }
    }
}
