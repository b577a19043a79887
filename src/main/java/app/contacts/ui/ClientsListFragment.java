/*
 * Shows one of three server-backed lists (companies, company groups or contacts), chosen by the
 * "resource" argument, and lets the user search, add, edit, delete and open items. onViewCreated
 * reads the stored user and team preferences, sets up the list and add button, then calls the load
 * method for the chosen type. The search view handlers update the shared searching and searchQuery
 * fields and call that same load method. Each load method replaces the adapter, resets page and
 * re-attaches scroll listeners for paging. Screens started for a result bring the user back
 * through onActivityResult, which reloads the matching list on RESULT_OK.
 */
package app.contacts.ui;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.ClientGroupsListResponse;
import com.belvinia.belvinia.data.api.ClientsSearchResponse;
import com.belvinia.belvinia.data.api.CompaniesListResponse;
import com.belvinia.belvinia.data.api.CompanyGroup;
import com.belvinia.belvinia.data.api.CompanyLite;
import com.belvinia.belvinia.data.api.CompanyModel;
import com.belvinia.belvinia.data.api.Contact;
import com.belvinia.belvinia.data.api.ContactLight;
import com.belvinia.belvinia.data.db.ModelUser;
import com.belvinia.belvinia.data.db.TeamPreferenceResponse;
import com.belvinia.belvinia.ui.contacts.AddEditCompanyActivity;
import com.belvinia.belvinia.ui.contacts.AddEditCompanyGroupActivity;
import com.belvinia.belvinia.ui.contacts.AddEditContactActivity;
import com.belvinia.belvinia.ui.contacts.ClientResourceDetailActivity;
import com.belvinia.belvinia.ui.contacts.ClientSettingsActivity;
import com.belvinia.belvinia.ui.contacts.ImportClientsActivity;

import app.common.ConnectivityChecker;
import app.helpers.AppHelpers;
import app.network.ApiClient;
import app.notification.text.RequestCallback;
import app.ui.base.BaseFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click and menu listener for all three adapters, so one fragment class handles
 * companies, groups and contacts; the lite company and lite contact callbacks are left empty.
 */
public class ClientsListFragment extends BaseFragment implements ResourceAdapter.ResourceClickListener,
    CompanyGroupAdapter.CompanyGroupActionListener, ContactListAdapter.ContactActionListener{

    /**
     * Holds "client", "group" or "contact". Any other value matches no case in the switches below,
     * so no empty-view text is set, the add button gets no click handler and nothing is loaded.
     */
    public String resourceType;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView resourcesList;
    public TextView emptyView;
    public ResourceAdapter companiesAdapter;
    public CompanyGroupAdapter groupsAdapter;
    public ConnectivityChecker accessHelper;
    public ContactListAdapter contactsAdapter;
    /**
     * Only read when searching is true; the load methods send an empty search string otherwise.
     */
    public String searchQuery;
    public ModelUser user;
    /**
     * Set true by a non-empty submitted query and false when the search text is cleared; it also
     * tells onCreateOptionsMenu to restore the query into a recreated search view.
     */
    public boolean searching;
    public TeamPreferenceResponse teamPreferences;
    /**
     * Reset to 0 by every load method after the first page of a fresh result arrives.
     */
    public int page = 0;
    public SearchView searchView;
    /**
     * Kept in a field so the load methods can re-attach it after clearing all scroll listeners; it
     * stays null when the add button is hidden.
     */
    private RecyclerView.OnScrollListener fabScrollListener;

    public ClientsListFragment() {
        searching = false;
    }

    /**
     * Stores the type under "resource"; onAttach reads it from the arguments, so the fragment must
     * be created here rather than through the bare constructor.
     */
    public static ClientsListFragment newInstance(String resourceType){
        ClientsListFragment fragment = new ClientsListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("resource", resourceType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Read in onAttach so resourceType is set before onViewCreated and onCreateOptionsMenu
        // switch on it.
        resourceType = getArguments().getString("resource");
        accessHelper = new ConnectivityChecker(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_client_resource, container, false);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
        // The user and team preferences are copied out with copyFromRealm, giving detached objects
        // that the later callbacks read without touching the live realm.
        final ModelUser user1 = (ModelUser) AppHelpers.queryResult(realm, realm, ModelUser.class);
        if (user1 != null)
            user = realm.copyFromRealm(user1);
        final TeamPreferenceResponse teamPreference = (TeamPreferenceResponse) AppHelpers.queryResult(realm, realm, TeamPreferenceResponse.class);
        if (teamPreference != null) {
            teamPreferences = realm.copyFromRealm(teamPreference);
        }
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh);
        // The swipe gesture is turned off; the layout serves only as a loading indicator driven by
        // startRefreshing and stopRefreshing.
        refreshLayout.setEnabled(false);
        resourcesList = (RecyclerView) view.findViewById(R.id.resources_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        resourcesList.setLayoutManager(layoutManager);
        DividerItemDecoration divider = new DividerItemDecoration(getContext(), layoutManager.getOrientation());
        resourcesList.addItemDecoration(divider);
        emptyView = (TextView) view.findViewById(R.id.no_resources_found);
        FloatingActionButton fab = (FloatingActionButton) view.findViewById(R.id.fab_add_resource);
        // The add button is made visible only when the user's client permission has a non-zero add
        // value; otherwise it keeps the visibility from the layout.
        if (user.getNewPermissions() != null && user.getNewPermissions().getClient() != null) {
            if (user.getNewPermissions().getClient().getAdd() != 0)
                fab.setVisibility(View.VISIBLE);
        }
        // The hide-on-scroll listener is attached only when the button is visible, which is what
        // leaves fabScrollListener null in the other case.
        if (fab.getVisibility() == View.VISIBLE) {
            fabScrollListener = new FabScrollListener(this, fab);
            resourcesList.addOnScrollListener(fabScrollListener);
        }
        // Sets the empty-state text and the add action for the list type; the second switch below
        // then starts the first load.
        switch (resourceType) {
            case "client":
                emptyView.setText("No Companies Found");
                fab.setOnClickListener(new AddCompanyClickListener(this));
                break;
            case "group":
                emptyView.setText("No Groups Found");
                fab.setOnClickListener(new AddCompanyGroupClickListener(this));
                break;
            case "contact":
                emptyView.setText("No Contacts Found");
                fab.setOnClickListener(new AddContactClickListener(this));
                break;

        }
        switch (resourceType) {
            case "group":
                loadCompanyGroups();
                break;
            case "contact":
                loadContacts();
                break;
            case "client":
                loadCompanies();
                break;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_client_list, menu);
        // Settings and import menu items are only considered for contacts while a connection is
        // available. Settings appears when client settings allow editing. Import appears when the
        // user has no project permission (null, or hasProjectPermission false) and the client
        // modify value is non-zero.
        if (resourceType.equals("contact") && accessHelper.isConnected()) {
            if (user != null)
                if (user.getClient_settings() != null) {
                    if (user.getClient_settings().getEdit())
                        menu.findItem(R.id.clients_settings).setVisible(true);
                }
            if (user != null) {
                if ((user.getPermissions().getProject() == null || !AppHelpers.hasProjectPermission(user))
                    && user.getNewPermissions() != null && user.getNewPermissions().getClient() != null) {
                    if (user.getNewPermissions().getClient().getModify() != 0)
                        menu.findItem(R.id.import_contacts).setVisible(true);
                }
            }

        }
        // The search view is wired to the host activity's searchable configuration, and its
        // listener drives the same load methods as the initial load.
        SearchManager manager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        searchView = (SearchView) menu.findItem(R.id.clients_search).getActionView();
        searchView.setSearchableInfo(manager.getSearchableInfo(getActivity().getComponentName()));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // An empty submit is ignored. A non-empty one switches into search mode and
                // reloads the current list type filtered by the query.
                if (!query.equals("")) {
                    searching = true;
                    searchQuery = query;
                    searchView.clearFocus();
                    switch (resourceType) {
                        case "client":
                            loadCompanies();
                            break;
                        case "group":
                            loadCompanyGroups();
                            break;
                        case "contact":
                            loadContacts();
                            break;
                    }
                }
                // Returning false leaves the SearchView free to run its default submit handling
                // after this listener.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Only clearing the text reloads the unfiltered list; typing other text does
                // nothing until it is submitted.
                if (newText.equals("")) {
                    searching = false;
                    searchQuery = "";
                    switch (resourceType) {
                        case "client":
                            loadCompanies();
                            break;
                        case "group":
                            loadCompanyGroups();
                            break;
                        case "contact":
                            loadContacts();
                            break;
                    }
                }
                return false;
            }
        });
        // When the menu is rebuilt during a search, the query is put back in the expanded view
        // without submitting it again (the false argument), so no extra request is made.
        if (searching) {
            searchView.setQuery(searchQuery, false);
            searchView.setIconified(false);
            searchView.clearFocus();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.clients_settings:
                startActivity(new Intent(getContext(), ClientSettingsActivity.class));
                break;
            case R.id.import_contacts:
                // open client list import screen
                startActivityForResult(new Intent(getContext(), ImportClientsActivity.class), 49);
                break;
        }
        // The result of super is returned even when one of the items above was handled.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed screen triggers no reload. Codes map to lists: 299 reloads groups,
        // 99 and 49 reload contacts, and 199 reloads companies. These match the codes passed to
        // startActivityForResult in this class.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 299) {
                loadCompanyGroups();
            } else if (requestCode == 99) {
                loadContacts();
            } else if (requestCode == 199) {
                loadCompanies();
            } else if (requestCode == 49) {
                loadContacts();
            }
        }

    }

    /**
     * Static helpers used by the load callbacks to show the spinner when a request is subscribed
     * and hide it when a result comes back.
     */
    public static void startRefreshing(ClientsListFragment fragment) {
        fragment.refreshLayout.setRefreshing(true);
    }

    public static void stopRefreshing(ClientsListFragment fragment) {
        fragment.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onGroupClicked(CompanyGroup group) {
        // Started with code 299 so that a RESULT_OK return reloads the groups list.
        startActivityForResult(new Intent(getContext(), ClientResourceDetailActivity.class).
                putExtra("resource", "group").putExtra("resource_id", group.getId()), 299);
    }

    @Override
    public void onCompanySelected(CompanyModel company) {
        startActivityForResult(new Intent(getContext(), ClientResourceDetailActivity.class).
                putExtra("resource", "company").putExtra("resource_id", company.getId()), 199);
    }

    @Override
    public void onLiteSelected(CompanyLite company) {

    }

    @Override
    public void onOptionsClicked(final CompanyGroup group, View v) {
        // The same options menu resource serves groups, companies and contacts. Edit and delete
        // are made visible only when the client modify or delete permission value is non-zero.
        PopupMenu menu = new PopupMenu(getContext(), v);
        menu.inflate(R.menu.menu_client_options);
        if (user.getNewPermissions() != null && user.getNewPermissions().getClient() != null) {
            if (user.getNewPermissions().getClient().getModify() != 0)
                menu.getMenu().findItem(R.id.edit_client).setVisible(true);
        }
        if (user.getNewPermissions() != null && user.getNewPermissions().getClient() != null) {
            if (user.getNewPermissions().getClient().getDelete() != 0)
                menu.getMenu().findItem(R.id.delete_client).setVisible(true);
        }
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.edit_client:
                        startActivityForResult(new Intent(getContext(), AddEditCompanyGroupActivity.class).
                                putExtra("cg_id", group.getId()), 299);
                        break;
                    case R.id.delete_client:
                        // Deletion is not done directly; it goes through a confirmation dialog
                        // first.
                        confirmDeleteCompanyGroup(ClientsListFragment.this, group.getId());
                        break;
                }
                // Returning false reports the click as not consumed by this listener.
                return false;
            }
        });
        menu.show();
    }

    @Override
    public void onCompanyOptionsClicked(final CompanyModel company, View v) {
        // Same permission-driven options as for groups. Edit opens the company editor with code
        // 199, so a successful edit reloads companies.
        PopupMenu menu = new PopupMenu(getContext(), v);
        menu.inflate(R.menu.menu_client_options);
        if (user.getNewPermissions() != null && user.getNewPermissions().getClient() != null) {
            if (user.getNewPermissions().getClient().getModify() != 0)
                menu.getMenu().findItem(R.id.edit_client).setVisible(true);
        }
        if (user.getNewPermissions() != null && user.getNewPermissions().getClient() != null) {
            if (user.getNewPermissions().getClient().getDelete() != 0)
                menu.getMenu().findItem(R.id.delete_client).setVisible(true);
        }
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.edit_client:
                        startActivityForResult(new Intent(getContext(), AddEditCompanyActivity.class).
                                putExtra("company_id", company.getId()), 199);
                        break;
                    case R.id.delete_client:
                        confirmDeleteCompany(ClientsListFragment.this, company.getId());
                        break;
                }
                return false;
            }
        });
        menu.show();
    }

    /**
     * Fetches the first batch of companies (arguments 0 and 25) for the current query, or for an
     * empty string when not searching. It then rebuilds the list, the empty state and the paging
     * listener from the response.
     */
    public final void loadCompanies() {
        final String search_word = (searching) ? searchQuery : "";
        ApiClient.getInstance(getContext()).
                fetchCompanies(search_word, 0, 25).
                doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The subscription is added to the inherited disposables so it can be
                        // disposed with the fragment, and the spinner starts as soon as the
                        // request is subscribed.
                        disposables.add(disposable);
                        startRefreshing(ClientsListFragment.this);
                    }
                }).
                subscribe(new RequestCallback() {
                    @Override
                    public void onResult(Object result, String error) {
                        CompaniesListResponse response = (CompaniesListResponse) result;
                        // The spinner is stopped before the error check, so it stops on both
                        // success and error.
                        stopRefreshing(ClientsListFragment.this);
                        if (error == null) {
                            if (response != null) {
                                // All scroll listeners are cleared first so the paging listener
                                // from an earlier load is not kept alongside the new one. The
                                // add-button listener is then put back, if there is one.
                                resourcesList.clearOnScrollListeners();
                                if (fabScrollListener != null)
                                    resourcesList.addOnScrollListener(fabScrollListener);
                                List<CompanyModel> clist = response.getCompanies();
                                if (clist != null) {
                                    // The company display name from team preferences is passed to
                                    // the adapter only when the whole file_number chain is
                                    // present; otherwise null is passed. The two boolean flags are
                                    // the client modify and delete permissions, each false when
                                    // the permission objects are missing.
                                    if (teamPreferences != null && teamPreferences.getFile_number() != null && teamPreferences.getFile_number().getCompany() != null) {
                                        companiesAdapter = new ResourceAdapter(clist, ClientsListFragment.this,
                                            user.getNewPermissions() != null && user.getNewPermissions().getClient() != null &&
                                                user.getNewPermissions().getClient().getModify() != 0,
                                            user.getNewPermissions() != null && user.getNewPermissions().getClient() != null &&
                                                user.getNewPermissions().getClient().getDelete() != 0, teamPreferences.getFile_number().getCompany().getDisplayName());
                                    } else {
                                        companiesAdapter = new ResourceAdapter(clist, ClientsListFragment.this,
                                            user.getNewPermissions() != null && user.getNewPermissions().getClient() != null &&
                                                user.getNewPermissions().getClient().getModify() != 0,
                                            user.getNewPermissions() != null && user.getNewPermissions().getClient() != null &&
                                                user.getNewPermissions().getClient().getDelete() != 0, null);
                                    }
                                    // Example: an empty result hides the list content behind the
                                    // "No Companies Found" text, while any non-empty result hides
                                    // that text if it was showing.
                                    if (!clist.isEmpty()) {
                                        if (emptyView.getVisibility() == View.VISIBLE)
                                            emptyView.setVisibility(View.GONE);
                                    } else emptyView.setVisibility(View.VISIBLE);
                                    resourcesList.setAdapter(companiesAdapter);
                                    // Paging restarts from 0, and the new listener captures
                                    // search_word so later pages use the same query as this first
                                    // one, even if the search text changes afterwards.
                                    page = 0;
                                    resourcesList.addOnScrollListener(new ClientsScrollListener(new CompanyListPagingState(ClientsListFragment.this, search_word), (LinearLayoutManager) resourcesList.getLayoutManager()));
                                } else emptyView.setVisibility(View.VISIBLE);
                            }
                        } else AppHelpers.showToast(ClientsListFragment.this, error, Toast.LENGTH_SHORT);
                    }
                });
    }

    /**
     * Shows a Yes/No dialog; the company is only acted on by the listener attached to "Yes".
     */
    public static void confirmDeleteCompany(ClientsListFragment fragment, final String companyId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getContext());
        builder.setTitle("Delete this Company?");
        builder.setPositiveButton("Yes", new DeleteCompanyClickListener(fragment, companyId));
        builder.setNegativeButton("No", new CancelDialogListener(fragment));
        builder.show();
    }

    /**
     * The group is only deleted through CompanyGroupListDeleteListener after "Yes". "No" goes to
     * EmptyDialogClickListener.
     */
    public static void confirmDeleteCompanyGroup(ClientsListFragment fragment, final String groupId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getContext());
        builder.setTitle("Delete this Company Group?");
        builder.setPositiveButton("Yes", new CompanyGroupListDeleteListener(fragment, groupId));
        builder.setNegativeButton("No", new EmptyDialogClickListener(fragment));
        builder.show();
    }

    /**
     * Same flow as loadCompanies but for contacts: searchClients gets an empty string and an empty
     * list before the query, plus the same 0 and 25 arguments. No team-preference display name is
     * used for contacts.
     */
    public final void loadContacts() {
        final String search_query = (searching) ? searchQuery : "";
        ApiClient.getInstance(getContext()).searchClients("", new ArrayList<>(), search_query, 0, 25).
                doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        disposables.add(disposable);
                        startRefreshing(ClientsListFragment.this);
                    }
                }).
                subscribe(new RequestCallback() {
                    @Override
                    public void onResult(Object result, String error) {
                        ClientsSearchResponse response = (ClientsSearchResponse) result;
                        stopRefreshing(ClientsListFragment.this);
                        if (error == null) {
                            if (response != null) {
                                resourcesList.clearOnScrollListeners();
                                if (fabScrollListener != null)
                                    resourcesList.addOnScrollListener(fabScrollListener);
                                List<Contact> clist = response.getClients();
                                if (clist != null) {
                                    contactsAdapter = new ContactListAdapter(clist, ClientsListFragment.this,
                                        user.getNewPermissions() != null && user.getNewPermissions().getClient() != null &&
                                            user.getNewPermissions().getClient().getModify() != 0,
                                        user.getNewPermissions() != null && user.getNewPermissions().getClient() != null &&
                                            user.getNewPermissions().getClient().getDelete() != 0);

                                    // When the returned client list is null, nothing below runs,
                                    // so the previous adapter and empty state stay as they were.
                                    resourcesList.setAdapter(contactsAdapter);
                                    if (!clist.isEmpty()) {
                                        if (emptyView.getVisibility() == View.VISIBLE)
                                            emptyView.setVisibility(View.GONE);
                                    } else emptyView.setVisibility(View.VISIBLE);
                                    page = 0;
                                    // Contacts page through LoadMoreScrollListener, built from the
                                    // same paging state type as the other lists, with the query
                                    // captured at load time.
                                    resourcesList.addOnScrollListener(new LoadMoreScrollListener(new CompanyListPagingState(ClientsListFragment.this, search_query), (LinearLayoutManager) resourcesList.getLayoutManager()));
                                }
                            }
                        } else AppHelpers.showToast(ClientsListFragment.this, error, Toast.LENGTH_SHORT);
                    }
                });
    }

    /**
     * Shows a Yes/No dialog; only the "Yes" listener acts on the contact.
     */
    public static void confirmDeleteContact(ClientsListFragment fragment, final String contactId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getContext());
        builder.setTitle("Delete this Contact?");
        builder.setPositiveButton("Yes", new DeleteContactClickListener(fragment, contactId));
        builder.setNegativeButton("No", new DismissDialogListener(fragment));
        builder.show();
    }

    /**
     * Lite contact callbacks need no handling in this fragment.
     */
    @Override
    public void onLightContactMenu(final ContactLight contact, View v, int position) {

    }

    @Override
    public void onLightContactSelected(ContactLight contact) {

    }

    /**
     * Same flow as loadCompanies for company groups. The display name comes from the companygroup
     * entry of the team preferences' file_number, and paging uses CompanyPaging.
     */
    public final void loadCompanyGroups() {
        final String search_query = (searching) ? searchQuery : "";
        ApiClient.getInstance(getContext()).
                fetchClientGroups(search_query, 0, 25).
                doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        disposables.add(disposable);
                        startRefreshing(ClientsListFragment.this);
                    }
                }).
                subscribe(new RequestCallback() {
                    @Override
                    public void onResult(Object result, String error) {
                        ClientGroupsListResponse response = (ClientGroupsListResponse) result;
                        stopRefreshing(ClientsListFragment.this);
                        if (error == null) {
                            if (response != null) {
                                resourcesList.clearOnScrollListeners();
                                if (fabScrollListener != null)
                                    resourcesList.addOnScrollListener(fabScrollListener);
                                List<CompanyGroup> glist = response.getResults();
                                if (glist != null) {
                                    // The display name is passed only when teamPreferences, its
                                    // file_number and the companygroup entry are all present;
                                    // otherwise null is passed.
                                    if (teamPreferences != null && teamPreferences.getFile_number() != null && teamPreferences.getFile_number().getCompanygroup() != null) {
                                        groupsAdapter = new CompanyGroupAdapter(glist, ClientsListFragment.this,
                                            user.getNewPermissions() != null && user.getNewPermissions().getClient() != null &&
                                                user.getNewPermissions().getClient().getModify() != 0,
                                            user.getNewPermissions() != null && user.getNewPermissions().getClient() != null &&
                                                user.getNewPermissions().getClient().getDelete() != 0, teamPreferences.getFile_number().getCompanygroup().getDisplayName());
                                    } else {
                                        groupsAdapter = new CompanyGroupAdapter(glist, ClientsListFragment.this,
                                            user.getNewPermissions() != null && user.getNewPermissions().getClient() != null &&
                                                user.getNewPermissions().getClient().getModify() != 0,
                                            user.getNewPermissions() != null && user.getNewPermissions().getClient() != null &&
                                                user.getNewPermissions().getClient().getDelete() != 0, null);
                                    }
                                    if (!glist.isEmpty()) {
                                        if (emptyView.getVisibility() == View.VISIBLE)
                                            emptyView.setVisibility(View.GONE);
                                    } else emptyView.setVisibility(View.VISIBLE);
                                    resourcesList.setAdapter(groupsAdapter);
                                    page = 0;
                                    resourcesList.addOnScrollListener(new CompanyPaging(new CompanyListPagingState(ClientsListFragment.this, search_query), (LinearLayoutManager) resourcesList.getLayoutManager()));
                                } else emptyView.setVisibility(View.VISIBLE);
                            }
                        } else AppHelpers.showToast(ClientsListFragment.this, error, Toast.LENGTH_SHORT);
                    }
                });
    }

    @Override
    public void onContactMenu(final Contact contact, View menuView) {
        // Edit opens the contact editor with code 99 and view opens the detail screen with code
        // 99, so a RESULT_OK return from either reloads the contacts list.
        PopupMenu menu = new PopupMenu(getContext(), menuView);
        menu.inflate(R.menu.menu_client_options);
        if (user.getNewPermissions() != null && user.getNewPermissions().getClient() != null) {
            if (user.getNewPermissions().getClient().getModify() != 0)
                menu.getMenu().findItem(R.id.edit_client).setVisible(true);
        }
        if (user.getNewPermissions() != null && user.getNewPermissions().getClient() != null) {
            if (user.getNewPermissions().getClient().getDelete() != 0)
                menu.getMenu().findItem(R.id.delete_client).setVisible(true);
        }
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.edit_client:
                        startActivityForResult(new Intent(getContext(), AddEditContactActivity.class).
                                putExtra("contact_id", contact.getId()), 99);
                        break;
                    case R.id.delete_client:
                        confirmDeleteContact(ClientsListFragment.this, contact.getId());
                        break;
                }
                return false;
            }
        });
        menu.show();
    }

    @Override
    public void onContactSelected(Contact contact) {
        startActivityForResult(new Intent(getContext(), ClientResourceDetailActivity.class).
                putExtra("resource", "contact").putExtra("resource_id", contact.getId()), 99);
    }

    /**
     * The list being paged and the query it was loaded with, handed to the scroll listeners that
     * fetch the next page.
     */
    public static class CompanyListPagingState {
        /**
         * Both fields are final, so each paging listener keeps the fragment and query from the
         * load that created it.
         */
        public final ClientsListFragment fragment;
        public final String query;

        public CompanyListPagingState(ClientsListFragment fragment, String query) {
            this.fragment = fragment;
            this.query = query;
        }

        public ClientsListFragment getFragment() {
            return fragment;
        }

        public String getSearchQuery() {
            return query;
        }
    }
}
