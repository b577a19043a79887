/*
 * Shows the user's notifications in a swipe-to-refresh list, loaded from the API with an optional
 * JSON filter. onCreate reads the stored user and team preference from Realm and builds the filter
 * form from the team's notification filter config. It then loads the first page, and asks the
 * server to mark notifications seen when the stored unseen count is not "0". Applying a filter
 * through the ZallaTroAdapter.Callbacks methods stores currentFilter, clears the adapter and
 * reloads. Resetting does the same with an empty filter and a rebuilt form, and the no-internet
 * banner doubles as the "Reset Filter" button while a filter is active.
 */
package com.belvinia.belvinia.ui.notifications;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.CollectionModel;
import com.belvinia.belvinia.data.api.Notification;
import com.belvinia.belvinia.data.api.zallatro.ZallaTroFilterItem;
import com.belvinia.belvinia.data.api.zallatro.ZallaTroUtil;
import com.belvinia.belvinia.data.db.ModelUser;
import com.belvinia.belvinia.data.db.TeamPreferenceResponse;
import com.belvinia.belvinia.ui.home.HomeActivity;

import app.network.ApiClient;
import app.zallatro.ui.ZallaTroAdapter;
import app.ui.base.BaseActivity;
import app.notifications.recent.NotificationsConfirmListener;
import app.notifications.recent.NotificationsDisposableConsumer;
import app.notifications.recent.NotificationsFilterDialogListener;
import app.notifications.recent.NotificationsRefreshListener;
import app.notifications.recent.NotificationsScrollListener;
import app.notifications.recent.NotificationsUnseenHandler;
import app.notifications.recent.NotificationsUserCallback;
import app.notifications.recent.RecentAdapter;
import com.google.gson.JsonObject;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.util.AppUtils;
import app.util.datepicker.DatePickerDialog;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationsActivity extends BaseActivity implements ZallaTroAdapter.Callbacks {

    /**
     * Static, so its value outlives any one instance. It is passed to setResult when leaving
     * through the up button, and set to RESULT_CANCELED here when the seen-mark cannot be sent
     * offline.
     */
    public static int resultCode;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    public RecentAdapter adapter;
    public int page = 0;
    public AlertDialog filterDialog;
    public LinearLayout filterLayout;
    /**
     * Chosen value per filter key, filled by ZallaTroUtil, for example by filterDateSet after a
     * date range is picked.
     */
    public Map<String, String> filterValues;
    /**
     * Multi-select choices per filter key, updated from onActivityResult.
     */
    public Map<String, List<CollectionModel>> filterCollections;
    public List<ZallaTroFilterItem> filterItems;
    /**
     * padding is 4dp in pixels and horizontalPadding twice that, so the filter form's sides get 4
     * * 8dp = 32dp.
     */
    public int padding;
    public int horizontalPadding;
    public TextView noInternetText;
    public TeamPreferenceResponse teamPreference;
    /**
     * Posted by showNoInternet to hide the banner 5000 ms after it appears.
     */
    public Runnable hideNoInternetTask = new Runnable() {
        @Override
        public void run() {
            noInternetText.setVisibility(View.GONE);
        }
    };
    /**
     * Null means no filter is sent, while onStatusPick sets an empty object, which Gson sends as
     * "{}".
     */
    public JsonObject currentFilter;
    public ClipboardManager clipboardManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recent);
        boolean connected;
        // User details are fetched only when a stored user exists, it has no newPermissions yet,
        // and the device is online; NotificationsUserCallback handles the reply.
        final ModelUser modelUser = realm.where(ModelUser.class).findFirst();
        if (modelUser != null) {
            // copyFromRealm yields a detached copy, so the check reads plain object state rather
            // than the live Realm object.
            if (realm.copyFromRealm(modelUser).getNewPermissions() == null) {
                //Check for internet
                try {
                    ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                    // getActiveNetworkInfo may be null, so each part is checked before
                    // isConnected; any exception is reported and treated as offline.
                    connected = connectivityManager != null && connectivityManager.getActiveNetworkInfo() != null
                            && connectivityManager.getActiveNetworkInfo().isConnected();
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    connected = false;
                }
                if (connected) {
                    ApiClient.getInstance(this)
                            .rawClient
                            .getUserDetails()
                            .enqueue(new NotificationsUserCallback(this));
                }
            }
        }
        // Must be read before setupFilters below, which takes the filter config from
        // teamPreference.
        TeamPreferenceResponse tempPreference = realm.where(TeamPreferenceResponse.class).findFirst();
        if (tempPreference != null) {
            teamPreference = realm.copyFromRealm(tempPreference);
        }

        padding = AppUtils.dpToPx(this, 4);
        horizontalPadding = 2 * padding;

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        noInternetText = findViewById(R.id.noInternet);
        if (noInternetText != null) {
            noInternetText.setVisibility(View.GONE);
        }

        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        refreshLayout = findViewById(R.id.refresh);
        refreshLayout.setOnRefreshListener(new NotificationsRefreshListener(this));
        setupFilters();
        adapter = new RecentAdapter(this);

        // The flag defaults to true, so the first opening loads without a connectivity check and
        // then clears the flag; later openings load only when online and otherwise just show the
        // banner.
        if (getSharedPreferences("com.belvinia.belvinia.PREFERENCE_BELVINIA_KEY", Context.MODE_PRIVATE).getBoolean("newNotification", true)) {
            loadNotifications();
            AppUtils.saveBoolean(this, "newNotification", false);
        } else {
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                connected = connectivityManager != null && connectivityManager.getActiveNetworkInfo() != null
                        && connectivityManager.getActiveNetworkInfo().isConnected();
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                connected = false;
            }
            if (connected) {
                loadNotifications();
            } else {
                showNoInternet();
            }
        }
        // Stored as a string, and the default "0" means there is nothing to mark seen.
        String unseen = getSharedPreferences("com.belvinia.belvinia.PREFERENCE_BELVINIA_KEY", Context.MODE_PRIVATE).getString("unseen", "0");
        if (!unseen.equals("0")) {
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                connected = connectivityManager != null && connectivityManager.getActiveNetworkInfo() != null
                        && connectivityManager.getActiveNetworkInfo().isConnected();
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                connected = false;
            }
            if (connected) {
                AppUtils.logMethodCalled("Recent", "notificationSeen");
                // Runs through the Rx schedulers from ApiClient; NotificationsDisposableConsumer
                // receives the subscription and NotificationsUnseenHandler the result.
                ApiClient.getInstance(this)
                        .clientV2
                        .markNotificationsSeen().compose(ApiClient::applySchedulers)
                        .doOnSubscribe(new NotificationsDisposableConsumer(this))
                        .subscribe(new NotificationsUnseenHandler(this));
            } else {
                showNoInternet();
                resultCode = RESULT_CANCELED;
            }
        }
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
    }

    /**
     * Builds a new form and empty value maps on every call, so earlier choices are dropped.
     * Without a non-empty config the form stays empty. The open dialog keeps the old form until
     * filterDialog is cleared, which onStatusPick does.
     */
    public final void setupFilters() {
        filterItems = teamPreference != null ? teamPreference.getNotificationFiltersConfig() : null;
        filterLayout = new LinearLayout(NotificationsActivity.this);
        filterLayout.setOrientation(LinearLayout.VERTICAL);
        filterLayout.setPadding(4 * horizontalPadding, padding, 4 * horizontalPadding, 0);
        filterValues = new HashMap<>();
        filterCollections = new HashMap<>();
        if (filterItems != null && filterItems.size() > 0) {
            ZallaTroUtil.populateFilters(NotificationsActivity.this,
                    NotificationsActivity.this,
                    filterLayout,
                    filterItems,
                    filterValues,
                    filterCollections);
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_recent, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                // When nothing sits below this activity in its task, the home screen is opened on
                // tab 0 and this activity finishes; otherwise the stored resultCode is returned
                // through normal back navigation.
                if (isTaskRoot()) {
                    Intent intent = new Intent(this, HomeActivity.class);
                    intent.putExtra("tab", 0);
                    startActivity(intent);
                    finish();
                } else {
                    setResult(resultCode);
                    onBackPressed();
                }
                break;
            case R.id.filter_notifications:
                // Built once and reused, so its view stays the filterLayout that existed at that
                // moment. It cannot be dismissed by tapping outside: Filter goes to
                // NotificationsFilterDialogListener and Reset to NotificationsConfirmListener.
                if (filterDialog == null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(NotificationsActivity.this);
                    builder.setTitle("Filter Notfications");
                    builder.setCancelable(false);
                    builder.setView(filterLayout);
                    builder.setPositiveButton("Filter", new NotificationsFilterDialogListener(this));
                    builder.setNegativeButton("Reset", new NotificationsConfirmListener(this));
                    filterDialog = builder
                            .create();
                }
                filterDialog.show();
                break;
        }

        // Every item, handled or not, also reaches the superclass.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Always requests page 0 and appends the result through addMoreData, so callers that want a
     * fresh list clear the adapter first, as onFiltersApplied and onStatusPick do.
     */
    public final void loadNotifications() {
        AppUtils.logMethodCalled("Recent", "recentNotification");
        refreshLayout.setRefreshing(true);
        String filterJson = null;
        if (currentFilter != null) {
            filterJson = new Gson().toJson(currentFilter);
        }
        ApiClient.getInstance(this)
                .clientV2
                .getNotificationsPage(0, filterJson)
                .enqueue(new Callback<List<Notification>>() {
                    @Override
                    public void onResponse(Call<List<Notification>> call, Response<List<Notification>> response) {
                        refreshLayout.setRefreshing(false);
                        // An unsuccessful response only stops the spinner and leaves the list as
                        // it was.
                        if (response.isSuccessful()) {
                            List<Notification> notifications = response.body();
                            addMoreData(notifications);
                        }
                    }

                    @Override
                    public void onFailure(Call<List<Notification>> call, Throwable t) {
                        refreshLayout.setRefreshing(false);
                        // IOExceptions are network failures and are not reported to Crashlytics;
                        // every failure still shows the toast.
                        if (!(t instanceof IOException)) {
                            FirebaseCrashlytics.getInstance().recordException(t);
                        }
                        Toast.makeText(NotificationsActivity.this,
                                "Unable to fetch notifications",
                                Toast.LENGTH_SHORT)
                                .show();
                    }
                });
    }

    /**
     * A null body is ignored. Otherwise the items are appended, and the layout manager, animator
     * and adapter are set again. Old scroll listeners are cleared before a new
     * NotificationsScrollListener is bound to the new layout manager, so listeners do not pile up
     * with each page.
     */
    private void addMoreData(List<Notification> notifications) {
        if (notifications != null) {
            refreshLayout.setRefreshing(false);
            adapter.notifications.addAll(notifications);
            adapter.notifyDataSetChanged();
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(adapter);
            recyclerView.clearOnScrollListeners();
            recyclerView.addOnScrollListener(new NotificationsScrollListener(this, (LinearLayoutManager) recyclerView.getLayoutManager()));
        }
    }

    /**
     * The banner shows for 5000 ms, then hideNoInternetTask hides it.
     */
    public void showNoInternet() {
        refreshLayout.setRefreshing(false);
        noInternetText.setVisibility(View.VISIBLE);
        noInternetText.postDelayed(hideNoInternetTask, 5000);
    }

    @Override
    public void onItemClicked(String id, String type) {
    }

    @Override
    public void onMetricCardsRequested() {

    }

    /**
     * Turns the banner into a "Reset Filter" button that calls onStatusPick. It stays visible
     * until that reset, since no hide is posted here.
     */
    @Override
    public void onFiltersApplied(JsonObject filter) {
        this.currentFilter = filter;
        noInternetText.setText("Reset Filter");
        noInternetText.setVisibility(View.VISIBLE);
        noInternetText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onStatusPick();
            }
        });
        adapter.clearItems();
        loadNotifications();
    }

    @Override
    public void onSortChanged(JsonObject filter) {

    }

    @Override
    public void onSortCleared() {

    }

    /**
     * The tag combines filterKey with "$$filter". The picker's months are zero-based, hence the
     * +1: day 5 and month index 0 give AppUtils.twoDigit(5) + "-" + AppUtils.twoDigit(1) + "-" +
     * year, stored for filterKey in filterValues.
     */
    @Override
    public void openDatePicker(final String filterKey) {
        DatePickerDialog.newInstance(new DatePickerDialog.DateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog view, int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay) {
                String start = AppUtils.twoDigit(startDay) + "-" + AppUtils.twoDigit(startMonth + 1) + "-" + startYear;
                String end = AppUtils.twoDigit(endDay) + "-" + AppUtils.twoDigit(endMonth + 1) + "-" + endYear;
                ZallaTroUtil.filterDateSet(filterLayout, filterKey, start, end, filterValues);
            }
        }).show(getFragmentManager(), filterKey + "$$filter");
    }

    @Override
    public void onStatusPick() {
        // The filter becomes empty rather than null, so the reload sends "{}".
        currentFilter = new JsonObject();
        setupFilters();
        // Dropping the dialog makes the next filter tap build it around the form just rebuilt.
        filterDialog = null;
        // Restores the banner's normal text and removes the reset click so it acts as a
        // no-internet notice again.
        noInternetText.setText(R.string.no_internet);
        noInternetText.setVisibility(View.GONE);
        noInternetText.setOnClickListener(null);
        adapter.clearItems();
        loadNotifications();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The resultCode parameter shadows the static field, and only the parameter is read here.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 299:
                    // Only request code 299 with RESULT_OK is handled; ZallaTroUtil updates the
                    // multi-select collections and form.
                    ZallaTroUtil.multiSelectResult(data, filterCollections, filterLayout);
                    break;
            }
        }
    }
}
