/*
 * Lists the applications related to one case, fetched from the server 25 at a time and filtered by
 * tracking state. The user can track or untrack them one at a time from a popup menu or in bulk
 * from a selection. resetList cancels any pending load, clears the list and the adapter, and
 * starts again from page 0. loadApplications appends each page to applications and, on the first
 * non-empty page, builds the adapter and the load-more scroll listener. The tab group, switch and
 * buttons are handled by listener classes that receive this activity. isTrackedFilter turns filter
 * and the switch into the tracked parameter sent with each request: true, false or null.
 */
package com.belvinia.belvinia.ui.workspace.casedetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.network.ApiClient;
import app.notification.text.RequestCallback;
import app.ui.base.BaseActivity;
import app.casedetail.listeners.ApplicationRemoveCallback;
import app.casedetail.listeners.ApplicationsCheckedListener;
import app.casedetail.listeners.ApplicationsDisposableConsumer;
import app.casedetail.listeners.ApplicationsDoneConsumer;
import app.casedetail.listeners.ApplicationsLoadMoreListener;
import app.casedetail.listeners.ApplicationsPendingClickListener;
import app.casedetail.listeners.ApplicationsShowAllClickListener;
import app.casedetail.listeners.ApplicationsTabListener;
import app.casedetail.listeners.ApplicationsTrackingCallback;
import app.casedetail.listeners.RelatedCaseAdapter;
import app.casedetail.listeners.RelatedCaseIdList;
import app.common.ConnectivityChecker;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.RelatedMattersResponse;
import com.belvinia.belvinia.data.db.ConnectedCase;
import com.belvinia.belvinia.data.db.RelatedCase;
import com.belvinia.belvinia.ui.workspace.generic.GenericCaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Activity that shows Applications related to a case.
 */
public class ApplicationsActivity extends BaseActivity implements RelatedCaseAdapter.RelatedCaseListener {

    public RadioButton pendingRadio;
    public RadioButton completedRadio;
    public Switch untrackedSwitch;
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView applicationsView;
    public TextView emptyText;
    public LinearLayout buttonsLayout;
    public TextView untrackButton;
    public TextView trackButton;

    /**
     * Page index sent with the next request; resetList sets it back to 0.
     */
    public int page;
    public String caseId;
    /**
     * The adapter is built on this same list, so it is cleared and appended in place, never
     * replaced, and adapter positions index straight into it.
     */
    public List<RelatedCase> applications;
    public RelatedCaseAdapter adapter;
    /**
     * Combined with untrackedSwitch by isTrackedFilter; the enum alone does not decide the
     * request.
     */
    public TrackingFilter filter;
    public ConnectivityChecker connectivity;
    /**
     * Page request in flight, kept so resetList can dispose of it before clearing; otherwise a
     * late response could append an old filter's results to the new list.
     */
    private Disposable loadRequest;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_applications);
        caseId = getIntent().getStringExtra("case_id");

        connectivity = new ConnectivityChecker(this);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        RadioGroup radioGroup = findViewById(R.id.toggle);
        radioGroup.setOnCheckedChangeListener(new ApplicationsTabListener(ApplicationsActivity.this));
        pendingRadio = findViewById(R.id.pending);
        completedRadio = findViewById(R.id.completed);
        untrackedSwitch = findViewById(R.id.untracked_check);
        untrackedSwitch.setOnCheckedChangeListener(new ApplicationsCheckedListener(ApplicationsActivity.this));

        swipeRefresh = findViewById(R.id.swipe_refresh);
        // Pull-to-refresh is disabled, so the layout serves only as a loading spinner.
        swipeRefresh.setEnabled(false);
        applicationsView = findViewById(R.id.applications_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        applicationsView.setLayoutManager(layoutManager);
        androidx.recyclerview.widget.DividerItemDecoration itemDivider = new androidx.recyclerview.widget.DividerItemDecoration(ApplicationsActivity.this, layoutManager.getOrientation());
        applicationsView.addItemDecoration(itemDivider);
        emptyText = findViewById(R.id.no_cases);

        buttonsLayout = findViewById(R.id.buttons_layout);

        trackButton = findViewById(R.id.track_btn);
        trackButton.setOnClickListener(new ApplicationsShowAllClickListener(ApplicationsActivity.this));

        untrackButton = findViewById(R.id.untrack_btn);
        untrackButton.setOnClickListener(new ApplicationsPendingClickListener(ApplicationsActivity.this));

        applications = new ArrayList<>();

        // Starts on the tracked view, so the first load asks for tracked applications only.
        filter = TrackingFilter.TRACKED;

        resetList();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    public final void loadApplications() {
        // Requests page `page` of 25 applications for caseId, passing isTrackedFilter's true,
        // false or null as the last argument.
        ApiClient.getInstance(ApplicationsActivity.this).service.getRelatedMatters(caseId, "application", 25, page, isTrackedFilter())
                .compose(ApiClient::applySchedulers)
                .doOnSubscribe(new Consumer() {
                    @Override
                    public void accept(Object disposable) {
                        // Records the subscription for resetList and shows the spinner as soon as
                        // the request starts.
                        loadRequest = (Disposable) disposable;
                        ApplicationsActivity.showRefreshing(ApplicationsActivity.this);
                    }
                }).subscribe(new RequestCallback() {
            @Override
            public void onResult(Object responseData, String errorMsg) {
                RelatedMattersResponse response = (RelatedMattersResponse) responseData;
                hideRefreshing(ApplicationsActivity.this);
                if (errorMsg == null) {
                    List<RelatedCase> newApps = new ArrayList<>();
                    // Only connected cases that carry a related case are kept, so a page can add
                    // fewer rows than the server returned.
                    if (response != null && response.getApplications() != null && response.getApplications().size() > 0) {
                        for (ConnectedCase connectedCase: response.getApplications()) {
                            if (connectedCase.getRelatedCase() != null) {
                                RelatedCase relatedCase = connectedCase.getRelatedCase();
                                newApps.add(relatedCase);
                            }
                        }
                    }
                    applications.addAll(newApps);

                    if (applications.size() > 0) {
                        // The first non-empty result builds the adapter with row options shown.
                        // Existing scroll listeners are cleared first, so only one load-more
                        // listener is attached.
                        if (adapter == null) {
                            applicationsView.clearOnScrollListeners();
                            adapter = new RelatedCaseAdapter(applications, ApplicationsActivity.this);
                            adapter.optionsVisible = true;
                            applicationsView.setAdapter(adapter);
                            applicationsView.addOnScrollListener(new ApplicationsLoadMoreListener(ApplicationsActivity.this, (LinearLayoutManager) applicationsView.getLayoutManager()));
                        } else {
                            // Later pages notify only the appended range: 25 rows already shown
                            // plus 10 new give notifyItemRangeInserted(25, 10).
                            adapter.notifyItemRangeInserted(applications.size() - newApps.size(), newApps.size());
                        }
                    } else {
                        // Reached only while the whole list is still empty; an empty later page
                        // leaves the shown rows alone. TRUE gives the tracked message, FALSE the
                        // untracked one, null the plain one.
                        if (isTrackedFilter() != null) {
                            if (isTrackedFilter()) {
                                showEmptyMessage("No Tracked Applications");
                            } else {
                                showEmptyMessage("No Untracked Applications");
                            }
                        } else {
                            showEmptyMessage("No Applications");
                        }
                    }
                } else {
                    // A request error hides the list and shows the error text in its place.
                    showEmptyMessage(errorMsg);
                }
            }
        });
    }

    public final void resetList() {
        // The pending request is disposed first, so its result cannot land in the list cleared
        // below.
        if (loadRequest != null) {
            loadRequest.dispose();
            loadRequest = null;
        }
        swipeRefresh.setVisibility(View.VISIBLE);
        emptyText.setVisibility(View.GONE);
        applications.clear();
        // With adapter null, the next non-empty load builds a fresh adapter and scroll listener
        // instead of notifying a detached one.
        adapter = null;
        applicationsView.setAdapter(null);
        page = 0;
        // Clearing the list ends any selection, so the bulk track and untrack buttons are hidden.
        buttonsLayout.setVisibility(View.GONE);

        loadApplications();
    }

    public final Boolean isTrackedFilter() {
        // TRACKED gives TRUE whatever the switch shows. ALL gives null (no tracking filter) when
        // the switch is on, and FALSE (untracked only) when it is off.
        return filter == TrackingFilter.TRACKED ? Boolean.TRUE : untrackedSwitch.isChecked() ? null : Boolean.FALSE;
    }

    public static void showRefreshing(final ApplicationsActivity activity) {
        activity.swipeRefresh.setRefreshing(true);
    }

    public static void refreshList(final ApplicationsActivity activity) {
        activity.resetList();
    }

    public final Boolean getTrackedFilter() {
        return isTrackedFilter();
    }

    public static void reloadList(final ApplicationsActivity activity) {
        activity.resetList();
    }

    public static void hideRefreshing(final ApplicationsActivity activity) {
        activity.swipeRefresh.setRefreshing(false);
    }

    public final void showEmptyMessage(String message) {
        swipeRefresh.setVisibility(View.GONE);
        emptyText.setText(message);
        emptyText.setVisibility(View.VISIBLE);
    }

    /**
     * TRACKED asks only for tracked applications; with ALL, untrackedSwitch decides the request
     * through isTrackedFilter.
     */
    public enum TrackingFilter { TRACKED, ALL }

    public static void updateTracking(final ApplicationsActivity activity, final boolean track) {
        // The selection is a TreeSet, so positions and ids come out in ascending list order; each
        // id is that of the application's first usercase. adapter must already exist, so at least
        // one page must have loaded.
        TreeSet<Integer> selectedAppPositions = activity.adapter.selectedPositions;
        if (selectedAppPositions.size() > 0) {
            List<String> selectedAppIds = new ArrayList<>();
            for (Integer position : selectedAppPositions) {
                selectedAppIds.add(activity.applications.get(position).getUsercase().get(0).getId());
            }

            // One request covers every selected id, and the callback gets the same positions and
            // flag to update the rows.
            ApiClient.getInstance(activity).service.setTracking(selectedAppIds, track)
                    .compose(ApiClient::applySchedulers)
                    .doOnSubscribe(new ApplicationsDoneConsumer(activity))
                    .subscribe(new ApplicationsTrackingCallback(activity, selectedAppPositions, track));
        } else {
            // With nothing selected, no request is sent.
            activity.showToast("Please select some items");
        }
    }

    @Override
    public void onSelectionStarted() {
        // On the tracked view only Untrack makes sense and on the untracked view only Track. With
        // no filter (null), both are shown.
        if (isTrackedFilter() != null) {
            if (isTrackedFilter()) {
                trackButton.setVisibility(View.GONE);
                untrackButton.setVisibility(View.VISIBLE);
            } else {
                trackButton.setVisibility(View.VISIBLE);
                untrackButton.setVisibility(View.GONE);
            }
        } else {
            trackButton.setVisibility(View.VISIBLE);
            untrackButton.setVisibility(View.VISIBLE);
        }

        buttonsLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onOptionsClicked(final int position, final View v) {
        PopupMenu popupMenu = new PopupMenu(ApplicationsActivity.this, v);
        popupMenu.inflate(R.menu.menu_connected_case);
        RelatedCase relatedCase = applications.get(position);
        // The item's title follows the first usercase's current state. Without a first usercase
        // the item keeps whatever visibility the menu resource gives it.
        if (relatedCase.getUsercase() != null && !relatedCase.getUsercase().isEmpty() && relatedCase.getUsercase().get(0) != null) {
            if (relatedCase.getUsercase().get(0).isTracking()) {
                popupMenu.getMenu().findItem(R.id.track_app).setVisible(true);
                popupMenu.getMenu().findItem(R.id.track_app).setTitle("Untrack Case");
            } else {
                popupMenu.getMenu().findItem(R.id.track_app).setVisible(true);
                popupMenu.getMenu().findItem(R.id.track_app).setTitle("Track Case");
            }
        }
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                if (menuItem.getItemId() == R.id.track_app) {
                    // Connectivity is checked at click time, not when the menu opens.
                    if (connectivity.isConnected2()) {
                        RelatedCase selectedCase = applications.get(position);

                        // Asks for the opposite of the current state, so a tracked case is sent
                        // false.
                        boolean trackingStatus = !selectedCase.getUsercase().get(0).isTracking();

                        ApiClient.getInstance(ApplicationsActivity.this).service
                                .setTracking(new RelatedCaseIdList(ApplicationsActivity.this, selectedCase), trackingStatus)
                                .compose(ApiClient::applySchedulers)
                                .doOnSubscribe(new ApplicationsDisposableConsumer(ApplicationsActivity.this))
                                .subscribe(new ApplicationRemoveCallback(ApplicationsActivity.this, position, trackingStatus));
                    } else {
                        showToast("Not connected to internet, Try again.");
                    }
                }
                // Returns false for every menu item.
                return false;
            }
        });
        popupMenu.show();
    }

    @Override
    public void onItemClicked(int position) {
        RelatedCase selectedCase = applications.get(position);
        // Opens the related case by its own id, and only when a connection is available; otherwise
        // a toast is shown.
        if (connectivity.isConnected2()) {
            startActivity(new Intent(ApplicationsActivity.this, GenericCaseActivity.class)
                    .putExtra("case_id", selectedCase.getId())
                );
        } else {
            showToast("No Internet Connection");
        }
    }

    public final void showToast(String message) {
        Toast.makeText(ApplicationsActivity.this, message, Toast.LENGTH_SHORT).show();
    }
}
