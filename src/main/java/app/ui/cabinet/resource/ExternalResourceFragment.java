/*
 * Shows a cabinet's external resources in a paged, searchable list. loadResources fetches the
 * first page for the current search query and hands it to ResourceLoadCallback. That callback
 * attaches a ResourcePaginationListener, which fetches later pages through the shared offset
 * field. The search view, the add button and item clicks all lead back into loadResources; the
 * last two go through request code 3 in onActivityResult. The view fields are set in
 * onViewCreated, which must run before any load.
 */
package app.ui.cabinet.resource;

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

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.zallatro.ZallaTroCategory;
import com.belvinia.belvinia.data.api.zallatro.ZallaTroItem;
import com.belvinia.belvinia.data.api.zallatro.ZallaTroListResponse;
import com.belvinia.belvinia.data.db.ModelUser;
import com.belvinia.belvinia.ui.exteralresource.ExternalResourceDetailActivity;

import androidx.recyclerview.widget.DividerItemDecoration;

import com.google.gson.JsonObject;
import app.network.ApiClient;
import app.zallatro.ui.ZallaTroAdapter;
import app.helpers.AppHelpers;
import app.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.disposables.Disposable;

public class ExternalResourceFragment extends BaseFragment implements ZallaTroAdapter.Callbacks {

    /**
     * Cabinet key read from the "cab_key" argument in onCreateView. It is sent with every fetch
     * and passed to the add screen.
     */
    public String cabinetKey;
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView resourcesList;
    public TextView emptyView;
    public ZallaTroAdapter adapter;
    public ModelUser currentUser;
    public FloatingActionButton addButton;
    /**
     * Offset of the last page requested. loadResources resets it to 0, and each pagination step
     * adds 25.
     */
    public int offset = 0;
    public String searchQuery = "";
    public SearchView searchView;

    /**
     * Reloads from the first page, discarding the loaded items and the previous pagination
     * listener.
     */
    public final void loadResources() {
        offset = 0;
        // Captures the query at call time, so the load callback and its later pages keep the query
        // this load started with even if searchQuery changes.
        final String query = searchQuery;
        ApiClient.getInstance(getContext()).clientV2.getExternalResources(cabinetKey, query, offset)
                .compose(ApiClient::applySchedulers)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        swipeRefresh.setRefreshing(true);
                        // Removes all scroll listeners, including the previous load's pagination
                        // listener, so it stops fetching pages once the list is reset.
                        resourcesList.clearOnScrollListeners();
                        adapter.clearItems();
                        offset = 0;
                        disposables.add(disposable);
                    }
                })
                .map(new Function<ZallaTroListResponse, List<ZallaTroItem>>() {
                    @Override
                    public List<ZallaTroItem> apply(ZallaTroListResponse object) {
                        // A null response or a missing resource list maps to an empty list, so the
                        // callback shows the empty view instead of failing.
                        if (object != null && object.getExternalResource() != null) {
                            if (object.getConfig() != null) {
                                String itemName = object.getConfig().getItemName();
                                String plural = object.getConfig().getPluralItemName();
                                // The empty-view text prefers the plural name; otherwise it
                                // appends "s" to the singular, so an item name of "Invoice" gives
                                // "No Invoices Found". With neither name the text is left as it
                                // was.
                                if (plural != null) {
                                    AppHelpers.setTripleConcatText(
                                            "No ",
                                            plural,
                                            " Found", emptyView);
                                } else if (itemName != null){
                                    AppHelpers.setTripleConcatText(
                                            "No ",
                                            itemName,
                                            "s Found", emptyView);
                                }
                                if (object.getConfig().getCategories() != null) {
                                    List<ZallaTroCategory> categories = object.getConfig().getCategories();
                                    // Maps each category key to its display name for the adapter;
                                    // a repeated key keeps the last display name.
                                    HashMap<String, String> namesMap = new HashMap<>();
                                    for (ZallaTroCategory category : categories) {
                                        namesMap.put(category.getKey(), category.getDisplayName());
                                    }
                                    adapter.categoryNames = namesMap;
                                }
                            }
                            return object.getExternalResource();
                        } else {
                            return new ArrayList<>();
                        }
                    }
                })
                .subscribe(new ResourceLoadCallback(this, query));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_zallatro_list, menu);
        // The shared list menu has a customize item, which this screen hides.
        menu.findItem(R.id.customize).setVisible(false);
        SearchManager searchManager =
                (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);

        MenuItem searchItem = menu.findItem(R.id.search);

        searchView = (SearchView) searchItem.getActionView();
        searchView.setSearchableInfo(
                searchManager.getSearchableInfo(getActivity().getComponentName()));

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing alone never reloads. Only clearing the text to empty resets the filter
                // and reloads the unfiltered list.
                if (newText.equals("")) {
                    searchQuery = "";
                    loadResources();
                }
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String submittedQuery) {
                // An empty submission is ignored. A non-empty one becomes the filter, and the
                // search view loses focus before the reload.
                if (!submittedQuery.equals("")) {
                    searchQuery = submittedQuery;
                    searchView.clearFocus();
                    loadResources();
                }
                return false;
            }
        });
        // When the menu is rebuilt while a query is active, the search view reopens with that text
        // without submitting it again.
        if (!searchQuery.equals("")) {
            searchView.setQuery(searchQuery, false);
            searchView.setIconified(false);
            searchView.clearFocus();
        }
    }

    /**
     * The adapter's filter, sort, metric, date and status callbacks have no effect on this screen.
     */
    @Override
    public void onFiltersApplied(JsonObject response) {
    }

    @Override
    public void onSortChanged(JsonObject response) {
    }

    @Override
    public void onSortCleared() {
    }

    @Override
    public void onMetricCardsRequested() {
    }

    @Override
    public void openDatePicker(String key) {
    }

    @Override
    public void onItemClicked(String type, String id) {
        // Request code 3 is shared with the add screen, so a RESULT_OK from either screen triggers
        // a reload.
        startActivityForResult(new Intent(getContext(), ExternalResourceDetailActivity.class)
                .putExtra("resource", type)
                .putExtra("resource_id", id), 3);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a cancelled result, leaves the list as it is.
        if (resultCode == Activity.RESULT_OK && requestCode == 3) {
            loadResources();
        }
    }

    @Override
    public void onStatusPick() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        cabinetKey = getArguments().getString("cab_key");
        return inflater.inflate(R.layout.fragment_client_resource, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
        ModelUser user = (ModelUser) AppHelpers.queryResult(realm, realm, ModelUser.class);
        if (user != null) {
            // copyFromRealm keeps a detached copy of the user that can be read without the Realm
            // instance.
            currentUser = realm.copyFromRealm(user);
        }
        swipeRefresh = view.findViewById(R.id.swipe_refresh);
        // Pull-to-refresh is disabled; the layout serves only as a loading spinner driven by the
        // load callbacks.
        swipeRefresh.setEnabled(false);
        resourcesList = view.findViewById(R.id.resources_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        resourcesList.setLayoutManager(layoutManager);
        emptyView = view.findViewById(R.id.no_resources_found);
        // The adapter starts empty; items arrive through addItems from the load and pagination
        // callbacks.
        adapter = new ZallaTroAdapter(getContext(), this, new ArrayList<ZallaTroItem>(), false);
        DividerItemDecoration divider = new DividerItemDecoration(getContext(),
                layoutManager.getOrientation());
        resourcesList.addItemDecoration(divider);
        resourcesList.setAdapter(adapter);
        addButton = view.findViewById(R.id.fab_add_resource);
        // The add button is shown only when the user's external resource permission has a non-zero
        // add value.
        if (currentUser.getNewPermissions() != null && currentUser.getNewPermissions().getExternalResource() != null && currentUser.getNewPermissions().getExternalResource().getAdd() != 0) {
            addButton.setVisibility(View.VISIBLE);
        }
        // The hide-on-scroll listener is attached only when the button is visible.
        if (addButton.getVisibility() == View.VISIBLE) {
            resourcesList.addOnScrollListener(new ResourceScrollListener(this));
        }
        addButton.setOnClickListener(new AddResourceClickListener(this));
        // The first load runs after all view fields and the adapter exist, because the load
        // callbacks use them.
        loadResources();
    }
}
