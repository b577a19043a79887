/*
 * Shows a paginated list of inventory logs for one project, usercase, company or company group,
 * optionally narrowed to one user and a date range. The launcher passes the scope as extras.
 * onCreate binds the views and requests the first page. The date picker callback fills startDate
 * and endDate, which every later request body reads. fetchLogs replaces the list with the first
 * page and attaches a scroll listener holding an InventoryLogsScope. fetchNextPage rebuilds the
 * same filter body, and loadLogs then requests the page that starts after the rows already shown.
 */
package com.belvinia.belvinia.ui.cabinet.projectdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.InventoryLogsResponse;

import app.network.ApiClient;
import app.notification.text.RequestCallback;
import app.ui.base.BaseActivity;
import app.cabinet.projectdetail.callbacks.ClearLogsClickListener;
import app.cabinet.projectdetail.callbacks.DisposableLogsConsumer;
import app.cabinet.projectdetail.callbacks.EndLogsClickListener;
import app.cabinet.projectdetail.callbacks.ExpenseDocAdapter;
import app.cabinet.projectdetail.callbacks.InventoryLogsCallback;
import app.cabinet.projectdetail.callbacks.InventoryLogsPaginationListener;
import app.cabinet.projectdetail.callbacks.RefreshLogsClickListener;
import app.cabinet.projectdetail.callbacks.StartLogsClickListener;

import androidx.recyclerview.widget.DividerItemDecoration;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;

public class ViewInventoryLogsActivity extends BaseActivity implements com.wdullaer.materialdatetimepicker.date.DatePickerDialog.OnDateSetListener {

    public TextView startDateView;
    public TextView endDateView;
    public TextView noLogsView;
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView logsList;
    public ExpenseDocAdapter adapter;

    public String resource;
    public String resourceId;
    public String userId;
    public String startDate;
    public String endDate;

    /**
     * Puts user_id only when it is non-null, so onCreate leaves userId null and no users filter is
     * sent. resource and resource_id are always put.
     */
    public static void launch(Context fromContext, String resource, String resourceId, String userId) {
        Intent launchIntent = new Intent(fromContext, ViewInventoryLogsActivity.class);
        if (userId!=null) {
            launchIntent.putExtra("user_id", userId);
        }
        launchIntent.putExtra("resource", resource);
        launchIntent.putExtra("resource_id", resourceId);
        fromContext.startActivity(launchIntent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_filter_timesheets);

        // Each extra is read only if present, so a missing one leaves its field null.
        if (getIntent().hasExtra("user_id")) {
            userId = getIntent().getStringExtra("user_id");
        }
        if (getIntent().hasExtra("resource")) {
            resource = getIntent().getStringExtra("resource");
        }
        if (getIntent().hasExtra("resource_id")) {
            resourceId = getIntent().getStringExtra("resource_id");
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        startDateView = findViewById(R.id.log_filter_start);
        startDateView.setOnClickListener(new StartLogsClickListener(this));

        endDateView = findViewById(R.id.log_filter_end);
        endDateView.setOnClickListener(new EndLogsClickListener(this));

        AppCompatButton filterTimesheets = findViewById(R.id.filter_logs);
        filterTimesheets.setOnClickListener(new RefreshLogsClickListener(this));

        noLogsView = findViewById(R.id.no_timesheets);

        AppCompatButton resetTimesheets = findViewById(R.id.reset_filter);
        resetTimesheets.setOnClickListener(new ClearLogsClickListener(this));

        swipeRefresh = findViewById(R.id.swipe_refresh);
        // The pull gesture is turned off, so swipeRefresh serves only as the loading spinner that
        // fetchLogs turns on and off.
        swipeRefresh.setEnabled(false);

        logsList = findViewById(R.id.time_sheet_list);
        // Orientation 1 is LinearLayoutManager.VERTICAL, and items are not reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
        logsList.setLayoutManager(layoutManager);


        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, layoutManager.getOrientation());

        logsList.addItemDecoration(dividerItemDecoration);
        // Both fields point at one adapter. fetchNextPage reads its row count through logsAdapter.
        adapter = logsAdapter = new ExpenseDocAdapter(new ArrayList<>());
        logsList.setAdapter(adapter);
        // This listener is stored on the adapter but not registered on the list. Scrolling only
        // triggers paging after the handler in fetchLogs adds a new listener for a non-empty first
        // page.
        adapter.paginationListener = new InventoryLogsPaginationListener(new InventoryLogsScope(this, resource, resourceId, userId), layoutManager);

        // The first load starts at offset 0 with no dates, since startDate and endDate are still
        // null.
        fetchLogs(resource, resourceId, userId, 0);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens the picker on today's date. The tag given here is what onDateSet reads to decide which
     * end of the range is set.
     */
    public static void showDatePicker(ViewInventoryLogsActivity activity, String tag) {
        final Calendar cal = Calendar.getInstance();
        com.wdullaer.materialdatetimepicker.date.DatePickerDialog newFragment = com.wdullaer.materialdatetimepicker.date.DatePickerDialog.newInstance(activity, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
        newFragment.show(activity.getSupportFragmentManager(), tag);
    }

    @Override
    public void onDateSet(com.wdullaer.materialdatetimepicker.date.DatePickerDialog datePicker, int year, int month, int dayOfMonth) {
        StringBuilder dayBuilder= new StringBuilder();

        if (dayOfMonth < 10) {
            dayBuilder.append("0");
            dayBuilder.append(dayOfMonth);
        } else {
            dayBuilder.append(dayOfMonth);
            dayBuilder.append("");
        }

        String day = dayBuilder.toString();

        StringBuilder monthBuilder;

        if((month+1) < 10){
            monthBuilder= new StringBuilder();
            monthBuilder.append("0");
            monthBuilder.append((month+1));
        }else{
            monthBuilder= new StringBuilder();
            monthBuilder.append(month+1);
            monthBuilder.append("");
        }

        String monthS=monthBuilder.toString();
        // Only the tag "start" sets the start date; any other tag sets the end date. The stored
        // value is year-month-day for the request body, while the shown text is day-month-year.
        if (datePicker.getTag().equals("start")) {
            startDate = year + "-" + monthS + "-" + day;

            startDateView.setText(day + "-" + monthS + "-" + year);
        } else {
            endDate = year + "-" + monthS + "-" + day;
            endDateView.setText(day + "-" + monthS + "-" + year);
        }

    }

    /**
     * Builds the filter as JSON, sends it with the given offset, and on success replaces the whole
     * list with the returned page.
     */
    public final void fetchLogs(String resource, String resourceId, String userId, int offset) {
        JsonObject treq = new JsonObject();

        JsonArray resource_id = new JsonArray();
        resource_id.add(resourceId);

        // The resource picks the key under which the single id is sent. A value outside these four
        // adds no resource key at all.
        switch(resource) {
            case "project":
                treq.add("projects", resource_id);
                break;
            case "usercase":
                treq.add("usercases", resource_id);
                break;
            case "company":
                treq.add("companies", resource_id);
                break;
            case "companygroup":
                treq.add("companygroups", resource_id);
                break;
        }

        if (userId!=null) {
            JsonArray userid = new JsonArray();
            userid.add(userId);
            treq.add("users", userid);
        }
        // Dates go in only once the user has picked them, so an unset date leaves the range open
        // on that side.
        if (startDate!=null) {
            treq.addProperty("from", startDate);
        }
        if (endDate!=null) {
            treq.addProperty("to", endDate);
        }
        // These three flags are sent as true on every request, including the next-page requests
        // built by fetchNextPage.
        treq.addProperty("approved", true);
        treq.addProperty("saved", true);
        treq.addProperty("billable", true);

        String postBody = new Gson().toJson(treq);
        ApiClient.getInstance(this).clientV2
                .getInventoryLogs(postBody, offset, resource)
                .compose(ApiClient::applySchedulers)
                .doOnSubscribe(disposable -> {
                    disposables.add(disposable);
                    swipeRefresh.setRefreshing(true);
                })
                .subscribe(new InventoryLogsScope(this, resource, resourceId, userId) {
                    @Override
                    public void onResult(Object data, String err) {
                        InventoryLogsResponse logsResponse = (InventoryLogsResponse) data;
                        // The spinner stops on every reply. An error or null response changes
                        // nothing else, so the rows already shown stay.
                        swipeRefresh.setRefreshing(false);
                        if (err==null && logsResponse != null) {
                            if (logsResponse.getResults() != null && logsResponse.getResults().size() > 0) {
                                if (noLogsView.getVisibility() == View.VISIBLE) noLogsView.setVisibility(View.GONE);
                                if (swipeRefresh.getVisibility() == View.GONE) swipeRefresh.setVisibility(View.VISIBLE);
                                // Old rows are cleared before the new page is appended, so a
                                // refresh with a new filter does not mix results.
                                adapter.docs.clear();
                                adapter.notifyDataSetChanged();
                                adapter.appendDocs(logsResponse.getResults());
                                // Removing existing scroll listeners first leaves exactly one
                                // pagination listener. This callback, which carries the filter, is
                                // handed to the new listener.
                                logsList.clearOnScrollListeners();
                                logsList.addOnScrollListener(adapter.paginationListener = new InventoryLogsPaginationListener(this, (LinearLayoutManager) logsList.getLayoutManager()));
                            } else {
                                // An empty page hides the list and shows the empty message
                                // instead.
                                swipeRefresh.setVisibility(View.GONE);
                                noLogsView.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }

    /**
     * Requests offset nextPage plus 25, so callers pass the offset of the last page loaded. The
     * reply goes to InventoryLogsCallback rather than to the handler in fetchLogs.
     */
    public static void loadLogs(ViewInventoryLogsActivity activity, String postBody, int nextPage, String resource) {
        ApiClient.getInstance(activity).clientV2
                .getInventoryLogs(postBody, nextPage + 25, resource)
                .compose(ApiClient::applySchedulers)
                .doOnSubscribe(new DisposableLogsConsumer(activity))
                .subscribe(new InventoryLogsCallback(activity));
    }

    /** The inventory logs adapter under the name the listeners use (the same object as adapter). */
    public ExpenseDocAdapter logsAdapter;

    public static void start(Context fromContext, String resource, String resourceId, String userId) {
        launch(fromContext, resource, resourceId, userId);
    }

    public static void openDatePicker(ViewInventoryLogsActivity activity, String tag) {
        showDatePicker(activity, tag);
    }

    /**
     * Loads the page after the rows already shown, with the same filter body fetchLogs sends.
     */
    public static void fetchNextPage(ViewInventoryLogsActivity activity, String resource, String resourceId, String userId) {
        JsonObject treq = new JsonObject();
        JsonArray resourceIds = new JsonArray();
        resourceIds.add(resourceId);
        // Uses the same four mappings as the switch in fetchLogs. An unknown resource gives no
        // key.
        String key = "project".equals(resource) ? "projects" : "usercase".equals(resource) ? "usercases"
                : "company".equals(resource) ? "companies" : "companygroup".equals(resource) ? "companygroups" : null;
        if (key != null) treq.add(key, resourceIds);
        if (userId != null) {
            JsonArray userIds = new JsonArray();
            userIds.add(userId);
            treq.add("users", userIds);
        }
        if (activity.startDate != null) treq.addProperty("from", activity.startDate);
        if (activity.endDate != null) treq.addProperty("to", activity.endDate);
        treq.addProperty("approved", true);
        treq.addProperty("saved", true);
        treq.addProperty("billable", true);
        // Passing the row count minus 25 makes loadLogs ask for an offset equal to the row count.
        // With 50 rows shown, 25 is passed and offset 50 is requested.
        loadLogs(activity, new Gson().toJson(treq), activity.logsAdapter.docs.size() - 25, resource);
    }

    /**
     * The filter a page of logs was asked for, kept with the reply handler so the scroll listener
     * can ask for the next page with the same values.
     */
    public static class InventoryLogsScope extends RequestCallback {
        public final ViewInventoryLogsActivity activity;
        public final String logType;
        public final String sortOrder;
        public final String searchQuery;

        /**
         * The constructor stores resource in logType, resourceId in sortOrder and userId in
         * searchQuery.
         */
        public InventoryLogsScope(ViewInventoryLogsActivity activity, String resource, String resourceId, String userId) {
            this.activity = activity;
            this.logType = resource;
            this.sortOrder = resourceId;
            this.searchQuery = userId;
        }

        /**
         * Empty here; fetchLogs overrides it with the handler that fills the list.
         */
        @Override
        public void onResult(Object result, String error) {
        }
    }
}
