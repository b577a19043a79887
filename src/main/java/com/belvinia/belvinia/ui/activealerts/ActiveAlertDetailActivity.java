/*
 * Shows the results of one saved search alert, named by the "alert_id" intent extra, as a list
 * with a summary header and a sort control. onCreate binds the views and calls fetchResults, which
 * asks ApiClient for results using the current sort field and an optional date range. Its callback
 * turns the JSON response into a new ActiveAlertResultsAdapter and swaps it into the list. The
 * adapter reports sort clicks back through onSortButtonClick, whose popup changes sortKey and
 * fetches again. sortKey, page and the date fields are activity state that fetchResults and its
 * callback read on every fetch.
 */
package com.belvinia.belvinia.ui.activealerts;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.belvinia.belvinia.R;

import app.network.ApiClient;
import app.notification.text.RequestCallback;
import app.activealerts.ui.ActiveAlertEndlessScroll;
import app.activealerts.ui.ActiveAlertResultListTypeToken;
import app.activealerts.ui.ActiveAlertResultsAdapter;
import app.ui.base.BaseActivity;
import app.common.DateFormatUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

public class ActiveAlertDetailActivity extends BaseActivity implements ActiveAlertResultsAdapter.SortListener {

    /**
     * A display label, not an API field: it must be a key of sortOptions, or sortOptions.get
     * returns null and the request goes out with a null sort. It is also compared with "Last
     * Added" to decide whether sticky headers are drawn.
     */
    public String sortKey = "Last Added";

    /**
     * Used only as a pair: if either is null, the request and the adapter both get null for both
     * dates.
     */
    public DateTime fromDate;
    public DateTime toDate;

    public TextView noResourcesText;
    public RecyclerView resultsList;

    public StickyRecyclerHeadersDecoration headerDecoration;

    public String alertId;
    /**
     * Reset to 0 at the start of every fetch.
     */
    public int page = 0;

    public ActiveAlertResultsAdapter resultsAdapter;

    public Gson gson = new Gson();

    /**
     * Maps each menu label to the field name sent as sortBy. HashMap iteration order is not
     * insertion order, so the popup may list the labels in a different order than they are put
     * here.
     */
    public Map<String, String> sortOptions = new HashMap<String, String>() {{
        put("Last Added", "createdAt");
        put("Next Date", "next_date");
        put("Forum", "forum");
        put("Pendency", "is_disposed");
    }};

    /**
     * Pull-to-refresh is disabled in onCreate, so this serves only as a loading spinner and as the
     * container hidden when there are no results.
     */
    public SwipeRefreshLayout swipeRefresh;

    /**
     * Always starts again from the first set of results: the literal 0 goes to the request and
     * page is reset, whatever page was before.
     */
    public final void fetchResults() {
        String sortBy = sortOptions.get(sortKey);

        String fromDateString = null;
        String toDateString = null;

        // Example: fromDate set and toDate null gives null for both strings, so no range is sent.
        if (fromDate != null && toDate != null) {
            fromDateString = DateFormatUtils.formatIsoDate(fromDate);
            toDateString = DateFormatUtils.formatIsoDate(toDate);
        }

        ApiClient.getInstance(this)
                .fetchTrademarkSearch(alertId, 0, sortBy, fromDateString, toDateString)
                .doOnSubscribe(new io.reactivex.functions.Consumer() {
                    @Override
                    public void accept(Object o) {
                        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) o;
                        // Kept in the disposables collection inherited from BaseActivity.
                        disposables.add(disposable);
                        swipeRefresh.setRefreshing(true);
                        page = 0;
                        // Removes the endless-scroll listener of the previous load while the new
                        // first page loads; a new one is added only after a successful response.
                        resultsList.clearOnScrollListeners();
                    }
                })
                .subscribe(new ResultsCallback() {
                    @Override
                    public void onResult(Object result, String errorMessage) {
                        // Turned off before the error check, so the spinner stops on failures as
                        // well.
                        swipeRefresh.setRefreshing(false);

                        if (errorMessage == null) {
                            JsonObject response = (JsonObject) result;

                            // A null response or one missing any of the three keys is handled the
                            // same way as zero results.
                            if (response != null &&
                                    response.has("count") &&
                                    response.has("keyword") &&
                                    response.has("results")) {

                                swipeRefresh.setVisibility(View.VISIBLE);
                                noResourcesText.setVisibility(View.GONE);

                                JsonObject keyword = response.get("keyword").getAsJsonObject();

                                StringBuilder searchDescription = new StringBuilder();

                                // Example: strict true, match_terms_csv "a,b" and a blank
                                // not_match_csv give "Strict search containing: a,b"; a non-blank
                                // exclusion list adds " and excluding " plus that list.
                                if (keyword.get("strict").getAsBoolean()) {
                                    searchDescription.append("Strict ");
                                }

                                searchDescription.append("search containing: ").append(keyword.get("match_terms_csv").getAsString());

                                String excludedTerms = keyword.get("not_match_csv").getAsString();

                                if (excludedTerms.trim().length() > 0) {
                                    searchDescription.append(" and excluding ").append(excludedTerms);
                                }

                                String resultCount = response.get("count").getAsString();
                                String lastTime = keyword.get("last_search_at").getAsString();

                                StringBuilder resultSummary = new StringBuilder();
                                resultSummary.append(resultCount).append(" results found as on ");
                                // Example: count "42" gives "42 results found as on " followed by
                                // the formatted time; a blank last_search_at leaves the text
                                // ending in "as on ".
                                if (lastTime.trim().length() > 0) {
                                    resultSummary.append(DateFormatUtils.formatDateTimeLong(lastTime));
                                }

                                JsonArray results = response.get("results").getAsJsonArray();

                                String fromDateString = null;
                                String toDateString = null;

                                // Recomputed here, so the adapter gets the dates as they stand
                                // when the response arrives, not when the request was sent.
                                if (fromDate != null && toDate != null) {
                                    fromDateString = DateFormatUtils.formatIsoDate(fromDate);
                                    toDateString = DateFormatUtils.formatIsoDate(toDate);
                                }

                                // Here "this" is the callback instance, not the activity.
                                List trademarkResults = (List) gson.fromJson(results, new ActiveAlertResultListTypeToken(this).getType());

                                // A new adapter is built on every successful fetch and replaces
                                // the old one.
                                resultsAdapter = new ActiveAlertResultsAdapter(
                                        resultSummary.toString(),
                                        searchDescription.toString(),
                                        fromDateString,
                                        toDateString,
                                        sortKey,
                                        trademarkResults,
                                        ActiveAlertDetailActivity.this);

                                resultsList.setAdapter(resultsAdapter);

                                // The previous decoration is removed first; without this, each
                                // fetch would add another header decoration to the list.
                                if (headerDecoration != null) {
                                    headerDecoration.invalidateHeaders();
                                    resultsList.removeItemDecoration(headerDecoration);
                                }

                                // Sticky date headers are drawn only for the "Last Added" sort;
                                // the other sorts show a plain list.
                                if (sortKey.equals("Last Added")) {
                                    headerDecoration = new StickyRecyclerHeadersDecoration(resultsAdapter);
                                    resultsList.addItemDecoration(headerDecoration);
                                }

                                // The scroll listener is given this callback, not the activity,
                                // and is attached only after the new adapter is in place.
                                resultsList.addOnScrollListener(new ActiveAlertEndlessScroll(this, (LinearLayoutManager) resultsList.getLayoutManager()));

                            } else {
                                //Zero results
                                noResourcesText.setVisibility(View.VISIBLE);
                                swipeRefresh.setVisibility(View.GONE);
                            }
                        } else {
                            // On an error the current list and visibility are left unchanged.
                            Toast.makeText(ActiveAlertDetailActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * The views must be bound before fetchResults, because its doOnSubscribe step uses
     * swipeRefresh and resultsList at once. A missing "alert_id" extra leaves alertId null for the
     * request.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activealert_detail);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        swipeRefresh = findViewById(R.id.swipe_refresh);
        swipeRefresh.setEnabled(false);

        resultsList = findViewById(R.id.resources_list);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        resultsList.setLayoutManager(layoutManager);

        noResourcesText = findViewById(R.id.no_resources_found);

        alertId = getIntent().getStringExtra("alert_id");

        fetchResults();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Home closes the screen, and the item is still passed on to the superclass.
        if (item.getItemId() == android.R.id.home) {

            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a popup with one item per sortOptions key. Picking an item whose title is a key sets
     * sortKey and fetches again; any other title is not handled.
     */
    @Override
    public void onSortButtonClick(View v) {
        PopupMenu poppy = new PopupMenu(this, v);
        Menu menu = poppy.getMenu();

        for (String option : sortOptions.keySet()) {
            menu.add(option);
        }

        poppy.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                if (sortOptions.containsKey(item.getTitle().toString())) {

                    sortKey = item.getTitle().toString();
                    fetchResults();

                    return true;
                } else {
                    return false;
                }
            }
        });

        poppy.show();
    }

    /** The results observer of fetchResults; the endless scroll listener reads the activity through it. */
    public abstract class ResultsCallback extends RequestCallback {
        /**
         * Holds the outer activity instance.
         */
        public final ActiveAlertDetailActivity activity = ActiveAlertDetailActivity.this;
    }

    /** Reloads the first page after the date range changes. */
    public void reloadResults() {
        // Same as a new fetch, so paging starts again from 0.
        fetchResults();
    }
}
