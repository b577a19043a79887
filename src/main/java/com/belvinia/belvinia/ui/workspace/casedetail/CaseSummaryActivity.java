/*
 * Shows a case's summary grouped by day in a list with sticky day headers. Chips can narrow it to
 * one category, and a date-range control sits above it. loadSummaries fetches days for usercaseId
 * between latestDate and oldestDate, replaces summaries, records the range that came back and
 * calls rebuildList. rebuildList makes a new adapter from summaries, or from copies holding only
 * the selected category's entries, and swaps in a matching header decoration. The chip group and
 * date text use listener classes that receive this activity.
 */
package com.belvinia.belvinia.ui.workspace.casedetail;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.util.AppUtils;
import app.network.ApiClient;
import app.notification.text.RequestCallback;
import app.ui.base.BaseActivity;
import app.casedetail.listeners.CaseSummaryAdapter;
import app.casedetail.listeners.CaseSummaryChipListener;
import app.casedetail.listeners.CaseSummaryDateRangeListener;
import app.casedetail.listeners.CaseSummaryTypeToken;

import com.google.android.material.chip.ChipGroup;
import com.google.gson.Gson;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.CaseSummarySingleDay;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity that shows a day-by-day summary of a case, optionally filtered by category.
 */
public class CaseSummaryActivity extends BaseActivity implements CaseSummaryAdapter.CaseSummaryListener {

    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerView;
    public com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration stickyHeaderDecoration;
    public TextView dateFilterText;

    public String usercaseId;
    public Gson gson;
    /**
     * Days from the last successful response, replaced wholesale on each load; null until the
     * first load succeeds.
     */
    public List<CaseSummarySingleDay> summaries;
    /**
     * Date ids of the first and last day returned. Both are null on the first request and are sent
     * as the range on later ones.
     */
    public String latestDate;
    public String oldestDate;

    public enum SummaryCategory { LISTINGS, ORDERS, JUDGEMENTS, OFFICE_REPORTS, NOTICES }

    /**
     * null means no category filter, and rebuildList then shows every day unchanged.
     */
    public SummaryCategory selectedCategory;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_case_summary);
        gson = new Gson();

        usercaseId = getIntent().getStringExtra("usercase_id");

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        swipeRefresh = findViewById(R.id.swipe_refresh);
        // Pull-to-refresh is disabled, so the layout serves only as a loading spinner.
        swipeRefresh.setEnabled(false);
        recyclerView = findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        dateFilterText = findViewById(R.id.date_filter_text);
        dateFilterText.setOnClickListener(new CaseSummaryDateRangeListener(CaseSummaryActivity.this));

        ChipGroup chipGroup = findViewById(R.id.filter_group);
        chipGroup.setOnCheckedChangeListener(new CaseSummaryChipListener(CaseSummaryActivity.this));

        loadSummaries();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    public final void loadSummaries() {
        // latestDate and oldestDate are passed as they stand, including null before any day has
        // been received.
        ApiClient.getInstance(CaseSummaryActivity.this).service.getCaseSummary(usercaseId, latestDate, oldestDate)
                .compose(ApiClient::applySchedulers)
                .doOnSubscribe(new io.reactivex.functions.Consumer() {
                    @Override
                    public void accept(Object o) {
                        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) o;
                        // The subscription goes into the inherited disposables collection, and the
                        // spinner starts at the same moment.
                        disposables.add(disposable);
                        swipeRefresh.setRefreshing(true);
                    }
                }).subscribe(new RequestCallback() {
                    @Override
                    public void onResult(Object responseData, String errorMsg) {
                        JsonObject response = (JsonObject) responseData;
                        swipeRefresh.setRefreshing(false);
                        if (errorMsg == null) {
                            if (response.has("results")) {
                                // Parses the results array with the list type from
                                // CaseSummaryTypeToken, replacing any earlier list.
                                summaries = (List<CaseSummarySingleDay>) gson.fromJson(response.getAsJsonArray("results"), new CaseSummaryTypeToken(this).getType());

                                if (summaries.size() > 0) {
                                    // The first day's id becomes latestDate and the last day's
                                    // oldestDate. The text shows them oldest first, each passed
                                    // through reverseDashedParts, as "oldest <> latest". An empty
                                    // result keeps the previous range and text.
                                    latestDate = summaries.get(0).getId();
                                    oldestDate = summaries.get(summaries.size() - 1).getId();
                                    dateFilterText.setText(AppUtils.reverseDashedParts(oldestDate) + " <> " + AppUtils.reverseDashedParts(latestDate));
                                }

                                // Rebuilds even when no days came back, so the list matches the
                                // new, possibly empty, summaries.
                                CaseSummaryActivity.rebuildList(CaseSummaryActivity.this);
                            } else {
                                // A response without "results" leaves summaries and the list as
                                // they were.
                                Toast.makeText(CaseSummaryActivity.this, "No Results", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(CaseSummaryActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    public static void rebuildList(CaseSummaryActivity activity) {
        CaseSummaryAdapter adapter;

        if (activity.selectedCategory != null) {
            // Maps the chosen category to the key its entries use inside each day's data object.
            String tag = "";
            List<CaseSummarySingleDay> filteredDays = new ArrayList<>();

            switch (activity.selectedCategory) {
                case LISTINGS:
                    tag = "listing";
                    break;
                case ORDERS:
                    tag = "order";
                    break;
                case JUDGEMENTS:
                    tag = "judgement";
                    break;
                case OFFICE_REPORTS:
                    tag = "office report";
                    break;
                case NOTICES:
                    tag = "notice";
                    break;
            }

            // With no summaries loaded yet, the filtered list stays empty.
            if (activity.summaries != null) {
                for (CaseSummarySingleDay day : activity.summaries) {
                    // Days without the key are dropped. Each kept day is copied with the same id
                    // and a new data object holding only that key, so the day objects in summaries
                    // are not modified.
                    if (day.getData().has(tag)) {
                        CaseSummarySingleDay filtered = new CaseSummarySingleDay();
                        JsonElement element = day.getData().getAsJsonArray(tag);
                        filtered.setId(day.getId());
                        JsonObject filteredData = new JsonObject();
                        JsonObject members = filteredData;
                        // A null element is stored as JsonNull so the copied day still carries the
                        // key.
                        if (element == null) {
                            element = JsonNull.INSTANCE;
                        }
                        members.add(tag, element);
                        filtered.setData(filteredData);
                        filteredDays.add(filtered);
                    }
                }
            }

            adapter = new CaseSummaryAdapter(activity, filteredDays, activity);
        } else {
            // Without a category the adapter gets summaries itself, which is still null before the
            // first successful load.
            adapter = new CaseSummaryAdapter(activity, activity.summaries, activity);
        }

        // The header decoration is bound to one adapter, so the old one is invalidated and removed
        // before a new one is made; otherwise both would draw headers.
        if (activity.stickyHeaderDecoration != null) {
            activity.stickyHeaderDecoration.invalidateHeaders();
            activity.recyclerView.removeItemDecoration(activity.stickyHeaderDecoration);
        }

        activity.stickyHeaderDecoration = new com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration(adapter);

        activity.recyclerView.addItemDecoration(activity.stickyHeaderDecoration);

        activity.recyclerView.setAdapter(adapter);
    }
}
