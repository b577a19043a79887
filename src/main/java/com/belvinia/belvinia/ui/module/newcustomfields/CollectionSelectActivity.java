/*
 * Lets the user pick collection items for one custom field and sends the picks back to the calling
 * screen. The field config comes as JSON in the "new_cf" extra, and it decides where options come
 * from: an inline "values" array, a "url" searched as the user types, a "url" fetched once, or
 * nothing, which shows "No Results". Picks live in selectedItems and are drawn in a strip that
 * shows three rows until expanded. Every pick or removal re-runs refreshList, so the offered
 * options always exclude what is already selected. The confirm menu action returns the picks as
 * JSON along with the passed-through extras.
 */
package com.belvinia.belvinia.ui.module.newcustomfields;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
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

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.CollectionModel;

import app.ui.base.BaseActivity;
import app.network.ApiClient;
import app.customfields2.CollectionSearchCallback;
import app.customfields2.CollectionSelectSubscriber;
import app.customfields2.CollectionsAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Hands itself to each CollectionsAdapter it builds as the selection listener, and to the network
 * callbacks, which rebuild the option list directly through its public fields.
 */
public class CollectionSelectActivity extends BaseActivity implements CollectionsAdapter.SelectionListener {
    public Toolbar toolbar;
    public EditText searchInput;
    public TextView noResultsView;
    public RecyclerView resourcesList;
    public LinearLayout selectedContainer;
    /**
     * The current picks; onCreate may replace this list, but after that it is only changed in
     * place, by index removal.
     */
    public List<CollectionModel> selectedItems = new ArrayList<>();
    /**
     * Every fetchResults resets this to 0, so each new search text requests from offset 0.
     */
    public int offset = 0;
    /**
     * Keys read from it are "url", "value", "values", "displayName" and "searchable"; it is
     * serialized back out unchanged as "new_cf".
     */
    public JsonObject config;

    public String searchText = "";
    /**
     * Gson type for ArrayList<CollectionModel>, set in onCreate and used by refreshList and
     * ResultCallback to parse option arrays.
     */
    public Type listType;
    public CollectionsAdapter adapter;
    /**
     * True while the strip lists every pick; refreshSelected reads it to choose which view to
     * redraw.
     */
    public boolean expanded = false;
    public LayoutInflater inflater;
    public TextView moreButton;
    // Names the collection listeners use: config, selectedItems and resourcesList; resultsAdapter
    // is the adapter CollectionSearchCallback shows.
    public JsonObject fieldConfig;
    public List<CollectionModel> selectedCollections;
    public RecyclerView resultsList;
    public CollectionsAdapter resultsAdapter;

    /**
     * Sends the current searchText at offset 0 to the config URL. The subscription goes into the
     * inherited disposables, and the response is handled by ResultCallback, which replaces the
     * adapter.
     */
    public final void fetchResults() {
        ApiClient.getInstance(this).service.searchResources(config.get("url").getAsString(), offset = 0, searchText)
                .compose(ApiClient::applySchedulers).doOnSubscribe(disposable -> disposables.add(disposable))
                .subscribe(new ResultCallback(CollectionSelectActivity.this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_link_clientresource);
        toolbar = findViewById(R.id.toolbar);
        searchInput = findViewById(R.id.search_input);
        noResultsView = findViewById(R.id.no_resources_found);
        resourcesList = findViewById(R.id.resources_list);
        // The alias must be set before refreshList runs below, because the collection callbacks
        // read resultsList.
        resultsList = resourcesList;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        resourcesList.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(CollectionSelectActivity.this,
                layoutManager.getOrientation());
        resourcesList.addItemDecoration(dividerItemDecoration);
        moreButton = findViewById(R.id.more_tv);
        // Starts with the arrow drawn on top; showCollapsedSelected moves it to the end side.
        moreButton.setCompoundDrawablesWithIntrinsicBounds(null, AppCompatResources.getDrawable(this, R.drawable.filter_open), null, null);
        selectedContainer = findViewById(R.id.selected);
        inflater = getLayoutInflater();
        listType = new TypeToken<ArrayList<CollectionModel>>() {
        }.getType();
        // The caller must pass the field config in "new_cf"; everything that follows reads it.
        config = JsonParser.parseString(getIntent().getStringExtra("new_cf")).getAsJsonObject();
        String dataString = getIntent().getStringExtra("prev_data");
        // A "prev_data" selection takes precedence over the config's "value". Note that "value"
        // holds the array as a JSON string (getAsString), while "values" is an actual JSON array.
        if (dataString != null) {
            selectedItems = new Gson().fromJson(dataString, new TypeToken<ArrayList<CollectionModel>>() {
            }.getType());
            showCollapsedSelected();
        } else if (config != null && config.get("value") != null) {
            selectedItems = new Gson().fromJson(config.get("value").getAsString(), new TypeToken<ArrayList<CollectionModel>>() {
            }.getType());
            showCollapsedSelected();
        }
        // These aliases are assigned only after selectedItems may have been replaced above, so
        // they refer to the same list that the screen edits.
        fieldConfig = config;
        selectedCollections = selectedItems;
        if (config.get("displayName") != null) {
            toolbar.setTitle(new StringBuilder("Select ")
                    .append(config.get("displayName").getAsString()).toString());
        }
        noResultsView.setText("No Results");
        // Builds the option list now, leaving out anything already selected.
        refreshList();
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Rebuilds the strip with one row per pick. After a removal it stays expanded while more than
     * three picks remain; otherwise it collapses. For example, with 5 picks, removing one leaves 4
     * and the strip stays expanded, and removing another leaves 3 and the strip collapses.
     */
    public final void showAllSelected() {
        selectedContainer.removeAllViews();
        for (int i = 0; i < selectedItems.size(); i++) {
            View itemView = inflater.inflate(R.layout.selected_clientresource_item, null);
            TextView nameText = itemView.findViewById(R.id.name);
            nameText.setText(selectedItems.get(i).getName());
            ImageView removeButton = itemView.findViewById(R.id.cross);
            // Each row stores its index as a string tag. Because the whole strip is rebuilt after
            // every removal, the tags stay in step with the positions in selectedItems.
            removeButton.setTag(Integer.toString(i));
            removeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedItems.remove(Integer.parseInt(v.getTag().toString()));
                    // Options are rebuilt first so the removed item appears among them again.
                    refreshList();
                    if (selectedItems.size() > 3) {
                        showAllSelected();
                    } else {
                        expanded = false;
                        showCollapsedSelected();
                    }
                }
            });
            selectedContainer.addView(itemView);
        }
    }

    public final void showCollapsedSelected() {
        // Resets the arrow to the open drawable on the end side whenever the strip is collapsed.
        moreButton.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(this, R.drawable.filter_open), null);
        selectedContainer.removeAllViews();
        // Only the first three selections are listed until the list is expanded
        if (selectedItems.size() > 3) {
            moreButton.setVisibility(View.VISIBLE);
            // For example, 7 picks gives "+ 4 more".
            moreButton.setText(new StringBuilder("+ ").append(selectedItems.size() - 3).append(" more").toString());
        } else if (moreButton.getVisibility() == View.VISIBLE) {
            moreButton.setVisibility(View.GONE);
        }
        // The listener is set again on every call and toggles expanded. Collapsing goes back
        // through this method, which rewrites the label only when there are more than three picks.
        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View aView) {
                if (expanded) {
                    expanded = false;
                    moreButton.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(CollectionSelectActivity.this, R.drawable.filter_open), null);
                    showCollapsedSelected();
                } else {
                    expanded = true;
                    moreButton.setText("Less");
                    moreButton.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(CollectionSelectActivity.this, R.drawable.filter_close), null);
                    showAllSelected();
                }
            }
        });
        // The j != 3 check caps the strip at three rows; with 2 picks, both are shown.
        for (int j = 0; j < selectedItems.size() && j != 3; ++j) {
            View itemView = inflater.inflate(R.layout.selected_clientresource_item, null);
            TextView nameText = itemView.findViewById(R.id.name);
            nameText.setText(selectedItems.get(j).getName());
            ImageView removeButton = itemView.findViewById(R.id.cross);
            removeButton.setTag(Integer.toString(j));
            removeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View aView) {
                    selectedItems.remove(Integer.parseInt(aView.getTag().toString()));
                    refreshList();
                    showCollapsedSelected();
                }
            });
            selectedContainer.addView(itemView);
        }
    }

    /**
     * Builds the offered options from one source, tried in this order: a non-empty inline "values"
     * array, then the "url" (live search if "searchable" is true, otherwise a single fetch), and
     * otherwise the no-results view.
     */
    public final void refreshList() {
        List<CollectionModel> list;
        if (config.get("values") != null) {
            // Parsed again from config on every call, which is how items removed from the
            // selection come back.
            list = new Gson().fromJson(config.get("values"), listType);
        } else {
            list = new ArrayList<>();
        }
        // An empty "values" array falls through to the URL branch.
        if (list != null && !list.isEmpty()) {
            if (noResultsView.getVisibility() == View.VISIBLE) {
                noResultsView.setVisibility(View.GONE);
                resourcesList.setVisibility(View.VISIBLE);
            }
            // Uses List.removeAll, which matches items by CollectionModel.equals.
            list.removeAll(selectedItems);
            adapter = new CollectionsAdapter(list, this);
            resourcesList.setAdapter(adapter);
        } else if (config.get("url") != null) {
            if (config.get("searchable") != null && config.get("searchable").getAsBoolean()) {
                if (config.get("displayName") != null) {
                    searchInput.setHint(new StringBuilder("Search ")
                            .append(config.get("displayName").getAsString()).toString());
                }
                searchInput.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Each text change stores the new text and starts a fresh search.
                        searchText = s.toString();
                        fetchResults();
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                // The first search uses the current searchText, which starts empty.
                fetchResults();
            } else {
                searchInput.setVisibility(View.GONE);
                // For a non-searchable field the search box is hidden and the options are fetched
                // once. The results go to CollectionSearchCallback instead of ResultCallback.
                ApiClient.getInstance(this).service.fetchResourceOptions(config.get("url").getAsString())
                        .compose(ApiClient::applySchedulers).doOnSubscribe(new CollectionSelectSubscriber(this))
                        .subscribe(new CollectionSearchCallback(this));
            }
        } else {
            // With neither inline values nor a URL, there is nothing to offer.
            noResultsView.setVisibility(View.VISIBLE);
            resourcesList.setVisibility(View.GONE);
        }
    }

    /** Sends the picks back to the caller, as the confirm action does. */
    public final void returnSelection() {
        // "new_data" holds the picks as a JSON array; "position" and "cf_tag" are echoed back only
        // if the caller sent them, and "new_cf" holds the re-serialized config.
        Intent intent = new Intent().putExtra("new_data", new Gson().toJson(selectedItems));
        if (getIntent().hasExtra("position")) {
            intent.putExtra("position", getIntent().getStringExtra("position"));
        }
        if (getIntent().hasExtra("cf_tag")) {
            intent.putExtra("cf_tag", getIntent().getStringExtra("cf_tag"));
        }
        intent.putExtra("new_cf", new Gson().toJson(config));
        setResult(RESULT_OK, intent);
        finish();
    }

    /** After a pick: the offered list drops it and the selected strip shows it. */
    public final void refreshSelected() {
        // The options are rebuilt before the strip is redrawn.
        refreshList();
        if (expanded) {
            showAllSelected();
        } else {
            showCollapsedSelected();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add_edit_project, menu);
        // The confirm action stays hidden unless a connected network is found. If the lookup
        // throws, the exception is recorded to Crashlytics and the device is treated as offline.
        boolean isDeviceOnline = false;
        try {
            ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connMgr != null) {
                if (connMgr.getActiveNetworkInfo() != null) {
                    isDeviceOnline = connMgr.getActiveNetworkInfo().isConnected();
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        if (!isDeviceOnline) {
            menu.findItem(R.id.add_edit_project).setVisible(false);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.add_edit_project:
                // Builds the same result as returnSelection, then finishes the activity.
                Intent intent = new Intent().putExtra("new_data", new Gson().toJson(selectedItems));
                if (getIntent().hasExtra("position")) {
                    intent.putExtra("position", getIntent().getStringExtra("position"));
                }
                if (getIntent().hasExtra("cf_tag")) {
                    intent.putExtra("cf_tag", getIntent().getStringExtra("cf_tag"));
                }
                intent.putExtra("new_cf", new Gson().toJson(config));
                setResult(RESULT_OK, intent);
                finish();
                break;
            case android.R.id.home:
                // The up arrow behaves like back, so no RESULT_OK is set.
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

}
